package lib.page.core;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableRangeSet;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.ImmutableSortedSet;
import com.google.common.collect.Range;

import java.util.function.BiConsumer;

/**
 * Accumulator for Guava immutable builders. The variant fixes the builder type: 0 is a list, 1 a
 * set, 2 a range set, and any other value a sorted set.
 */
public final class BuilderAccumulator implements BiConsumer {
    public final int variant;

    @Override
    public final void accept(Object object, Object object2) {
        switch (this.variant) {
            case 0:
                ((ImmutableList.Builder) object).add(object2);
                return;
            case 1:
                ((ImmutableSet.Builder) object).add(object2);
                return;
            case 2:
                ((ImmutableRangeSet.Builder) object).add((Range) object2);
                return;
            default:
                ((ImmutableSortedSet.Builder) object).add(object2);
                return;
        }
    }

    public BuilderAccumulator(int variant) {
        this.variant = variant;
    }

}
