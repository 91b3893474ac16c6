/*
 * ToIntFunction that maps each element to an int through a static Guava multiset helper:
 * ImmutableMultiset.a for kind 0, ImmutableSortedMultiset.e for every other kind.
 */
package lib.page.core;

import com.google.common.collect.ImmutableMultiset;
import com.google.common.collect.ImmutableSortedMultiset;

import java.util.function.ToIntFunction;

public final class CountFunction implements ToIntFunction {
    public final int kind;

    public CountFunction(int kind){
        super();
        this.kind = kind;
    }

    @Override
    public final int applyAsInt(Object element) {
        // Any kind other than 0, including negative values, takes the sorted-multiset path.
        switch (this.kind) {
            case 0: {
                return ImmutableMultiset.a(element);
            }
        }
        return ImmutableSortedMultiset.e(element);
    }
}
