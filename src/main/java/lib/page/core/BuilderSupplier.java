/*
 * Returns a collection builder or collection on each get call, chosen by kind. The options are
 * Guava's immutable builders, a LinkedHashMultiset, a LinkedHashMap or the result of Utf8Old.a.
 * Apart from the default branch, each kind creates a new instance, so callers do not share mutable
 * state.
 */
package lib.page.core;

import androidx.emoji2.text.flatbuffer.Utf8Old;

import com.google.common.collect.ImmutableBiMap;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableListMultimap;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableRangeMap;
import com.google.common.collect.ImmutableRangeSet;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.ImmutableSetMultimap;
import com.google.common.collect.ImmutableTable;
import com.google.common.collect.LinkedHashMultiset;

import java.util.LinkedHashMap;
import java.util.function.Supplier;

public final class BuilderSupplier implements Supplier {
    /** Selects which object get creates. */
    public final int kind;

    /**
     * The kind is not validated here. Values outside 0 to 10 all fall through to the default
     * branch.
     */
    public BuilderSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return ImmutableList.builder();
            case 1:
                return ImmutableRangeMap.builder();
            case 2:
                return ImmutableSet.builder();
            case 3:
                return ImmutableRangeSet.builder();
            case 4:
                // Kinds 4 and 8 return mutable collections rather than builders, so the caller
                // gets no build method for those kinds.
                return LinkedHashMultiset.create();
            case 5:
                return new ImmutableMap.Builder();
            case 6:
                return ImmutableListMultimap.builder();
            case 7:
                return ImmutableSetMultimap.builder();
            case 8:
                return new LinkedHashMap();
            case 9:
                return new ImmutableBiMap.Builder();
            case 10:
                return new ImmutableTable.Builder();
            // Kind 11 and every other unmatched value, negatives included, end up here.
            default:
                return Utf8Old.a();
        }
    }
}
