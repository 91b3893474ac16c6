/*
 * Supplies a binary combine step for Guava immutable collection builders. The single mode field
 * fixes which builder type both arguments are cast to. The builder's own combine method does the
 * merging, and its return value becomes the result. Instances carry no other state, so one
 * instance per mode can be reused.
 */
package lib.page.core;

import com.google.common.collect.ImmutableBiMap;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableListMultimap;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableRangeMap;
import com.google.common.collect.ImmutableRangeSet;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.ImmutableSetMultimap;
import com.google.common.collect.ImmutableSortedMap;
import com.google.common.collect.ImmutableSortedMultiset;
import com.google.common.collect.ImmutableSortedSet;
import com.google.common.collect.ImmutableTable;
import com.google.common.collect.Multiset;

import java.util.function.BinaryOperator;

// Combines Guava builders
public final class ImmutableBuilderCombiner implements BinaryOperator {
    /**
     * Values 0 through 10 each select one collection type; every other value, not just 11, treats
     * the arguments as ImmutableTable builders.
     */
    public final int mode;

    public ImmutableBuilderCombiner(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        // Both arguments must be of the type expected for the mode, or the cast throws
        // ClassCastException. For example, mode 2 given two ImmutableSet builders fails on the
        // ImmutableList cast.
        switch (mode) {
            case 0:
                return ((ImmutableBiMap.Builder) obj).combine((ImmutableBiMap.Builder) obj2);
            case 1:
                return ((ImmutableRangeSet.Builder) obj).combine((ImmutableRangeSet.Builder) obj2);
            case 2:
                return ((ImmutableList.Builder) obj).combine((ImmutableList.Builder) obj2);
            case 3:
                return ((ImmutableSet.Builder) obj).combine((ImmutableSet.Builder) obj2);
            case 4:
                return ((ImmutableRangeMap.Builder) obj).combine((ImmutableRangeMap.Builder) obj2);
            case 5:
                return ((ImmutableMap.Builder) obj).combine((ImmutableMap.Builder) obj2);
            case 6:
                return ((ImmutableSortedSet.Builder) obj).combine((ImmutableSortedSet.Builder) obj2);
            case 7:
                return ((ImmutableListMultimap.Builder) obj).combine((ImmutableListMultimap.Builder) obj2);
            case 8:
                return ((ImmutableSetMultimap.Builder) obj).combine((ImmutableSetMultimap.Builder) obj2);
            case 9:
                return ((ImmutableSortedMap.Builder) obj).combine((ImmutableSortedMap.Builder) obj2);
            case 10:
                // Mode 10 differs from the others: it casts the arguments to Multiset rather than
                // to a builder and returns the result of ImmutableSortedMultiset.h.
                return ImmutableSortedMultiset.h((Multiset) obj, (Multiset) obj2);
            default:
                return ((ImmutableTable.Builder) obj).combine((ImmutableTable.Builder) obj2);
        }
    }
}
