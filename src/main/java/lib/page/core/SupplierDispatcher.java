/*
 * Supplies new objects through java.util.function.Supplier. Kinds 0 and 1 build a multimap from a
 * stored Guava builder on each get(). Kind 2 makes a sorted multiset from a stored comparator.
 * Other kinds forward to a helper in another library.
 */
package lib.page.core;

import com.google.common.collect.ImmutableSortedMultiset;
import com.google.common.collect.MultimapBuilder;

import java.util.Comparator;
import java.util.function.Supplier;

public final class SupplierDispatcher implements Supplier {
    public final int kind;
    public final Object target;

    public SupplierDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // java.util.function.Supplier
    public final Object get() {
        switch (this.kind) {
            case 0:
                // Each get() call builds a separate multimap, so callers do not share one
                // instance.
                return ((MultimapBuilder.ListMultimapBuilder) this.target).build();
            case 1:
                return ((MultimapBuilder.SetMultimapBuilder) this.target).build();
            case 2:
                return ImmutableSortedMultiset.b((Comparator) this.target);
            default:
                return com.chartboost.sdk.impl.r1.a((com.chartboost.sdk.impl.uh) this.target);
        }
    }
}
