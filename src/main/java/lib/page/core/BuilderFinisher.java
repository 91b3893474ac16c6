/*
 * Turns one input into an immutable result, with the variant fixed at construction choosing how.
 * Variants 0 to 13 finish a Guava builder or copy a mutable collection into its immutable
 * counterpart. Variants 14 to 28 pass a DynamicScheme to one named MaterialDynamicColors method,
 * and any other value goes to C0. The input is cast to the type its branch expects, so an input of
 * another type throws ClassCastException.
 */
package lib.page.core;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;
import com.google.common.collect.ImmutableBiMap;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableListMultimap;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableRangeMap;
import com.google.common.collect.ImmutableRangeSet;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.ImmutableSetMultimap;
import com.google.common.collect.ImmutableSortedMap;
import com.google.common.collect.ImmutableSortedSet;
import com.google.common.collect.ListMultimap;
import com.google.common.collect.SetMultimap;

import java.util.LinkedHashMap;
import java.util.TreeMap;
import java.util.function.Function;


public final class BuilderFinisher implements Function {
    /**
     * Set once in the constructor and read only by apply, so an instance applies the same
     * conversion on every call.
     */
    public final int variant;

    public BuilderFinisher(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object apply(Object input) {
        switch (this.variant) {
            case 0: {
                // buildOrThrow throws IllegalArgumentException on duplicates; for a bimap that
                // covers repeated values as well as repeated keys, because both directions must be
                // one-to-one.
                return ((ImmutableBiMap.Builder)input).buildOrThrow();
            }
            case 1: {
                // Adjacent ranges added to the builder are merged here, while overlapping ranges
                // make build throw.
                return ((ImmutableRangeSet.Builder)input).build();
            }
            case 2: {
                return ((ImmutableList.Builder)input).build();
            }
            case 3: {
                // Duplicates are dropped, keeping the first occurrence and its insertion order.
                return ((ImmutableSet.Builder)input).build();
            }
            case 4: {
                return ImmutableListMultimap.copyOf((ListMultimap)input);
            }
            case 5: {
                return ImmutableSetMultimap.copyOf((SetMultimap)input);
            }
            case 6: {
                // copyOfSorted keeps the TreeMap's own comparator, so the result iterates in the
                // same key order as the source.
                return ImmutableSortedMap.copyOfSorted((TreeMap)input);
            }
            case 7: {
                // Build throws if any two ranges added to the builder overlap.
                return ((ImmutableRangeMap.Builder)input).build();
            }
            case 8: {
                return ((ImmutableMap.Builder)input).buildOrThrow();
            }
            case 9: {
                // Elements that compare equal under the builder's comparator collapse to one, and
                // the result is ordered by that comparator.
                return ((ImmutableSortedSet.Builder)input).build();
            }
            case 10: {
                return ((ImmutableListMultimap.Builder)input).build();
            }
            case 11: {
                return ((ImmutableSetMultimap.Builder)input).build();
            }
            case 12: {
                // ImmutableMap keeps its source's iteration order, so the LinkedHashMap's
                // insertion order survives the copy.
                return ImmutableMap.copyOf((LinkedHashMap)input);
            }
            case 13: {
                // Keys that compare equal under the builder's comparator count as duplicates and
                // make buildOrThrow throw.
                return ((ImmutableSortedMap.Builder)input).buildOrThrow();
            }
            case 14: {
                return MaterialDynamicColors.n1((DynamicScheme)input);
            }
            case 15: {
                return MaterialDynamicColors.b2((DynamicScheme)input);
            }
            case 16: {
                return MaterialDynamicColors.N((DynamicScheme)input);
            }
            case 17: {
                return MaterialDynamicColors.l((DynamicScheme)input);
            }
            case 18: {
                return MaterialDynamicColors.n((DynamicScheme)input);
            }
            case 19: {
                return MaterialDynamicColors.n0((DynamicScheme)input);
            }
            case 20: {
                return MaterialDynamicColors.s((DynamicScheme)input);
            }
            case 21: {
                return MaterialDynamicColors.e((DynamicScheme)input);
            }
            case 22: {
                return MaterialDynamicColors.G((DynamicScheme)input);
            }
            case 23: {
                return MaterialDynamicColors.b0((DynamicScheme)input);
            }
            case 24: {
                return MaterialDynamicColors.e0((DynamicScheme)input);
            }
            case 25: {
                return MaterialDynamicColors.F0((DynamicScheme)input);
            }
            case 26: {
                return MaterialDynamicColors.i((DynamicScheme)input);
            }
            case 27: {
                return MaterialDynamicColors.E0((DynamicScheme)input);
            }
            case 28: {
                return MaterialDynamicColors.e2((DynamicScheme)input);
            }
        }
        // Reached for every variant outside 0 to 28, including negative values.
        return MaterialDynamicColors.C0((DynamicScheme)input);
    }
}
