/*
 * Adds one element to a Guava immutable-collection builder wherever a BiConsumer of builder and
 * element is expected. The variant fixes the builder type: 0 is ImmutableList, 1 is ImmutableSet,
 * 2 is ImmutableRangeSet, and any other value is ImmutableSortedSet.
 */
package lib.page.core;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableRangeSet;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.ImmutableSortedSet;
import com.google.common.collect.Range;

import java.util.function.BiConsumer;

public final class BuilderAccumulator implements BiConsumer {
    public final int variant;

    /**
     * The builder's runtime type must match variant, or the cast throws ClassCastException. For
     * variant 2 the element must also be a Range.
     */
    @Override
    public final void accept(Object builder, Object element) {
        switch (this.variant) {
            case 0:
                ((ImmutableList.Builder) builder).add(element);
                return;
            case 1:
                ((ImmutableSet.Builder) builder).add(element);
                return;
            case 2:
                ((ImmutableRangeSet.Builder) builder).add((Range) element);
                return;
            default:
                ((ImmutableSortedSet.Builder) builder).add(element);
                return;
        }
    }

    public BuilderAccumulator(int variant) {
        this.variant = variant;
    }

}
