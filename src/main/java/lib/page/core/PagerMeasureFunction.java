/*
 * Captures the inputs of a pager layout pass so that a lookup by integer can be passed around as a
 * Function1. invoke unboxes its Integer argument and appends it after the ten captured values,
 * which it forwards in constructor order. It then calls PagerMeasureKt.b for opcode 0 or
 * PagerMeasureKt.c for any other opcode. Every invocation reuses the same scope, provider and
 * pinned-items map.
 */
package lib.page.core;

import androidx.collection.MutableIntObjectMap;
import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasureScope;
import androidx.compose.foundation.pager.PagerLazyLayoutItemProvider;
import androidx.compose.foundation.pager.PagerMeasureKt;
import androidx.compose.ui.Alignment;

import kotlin.jvm.functions.Function1;

// Measures a pager item by index; opcode selects the measure helper.
public final class PagerMeasureFunction implements Function1 {

    public final int opcode;
    public final int pageCount;
    public final Alignment.Horizontal horizontal;
    public final Alignment.Vertical vertical;
    public final Orientation orientation;
    public final boolean reverseLayout;
    /**
     * spacing and viewportStart are long values passed through without any arithmetic in this
     * class.
     */
    public final long spacing;
    /**
     * The same map instance is handed to every call. This class neither reads nor writes it, so
     * any change to it comes from the callees or from whoever created the function.
     */
    public final MutableIntObjectMap pinnedItems;
    public final long viewportStart;
    public final LazyLayoutMeasureScope scope;
    public final PagerLazyLayoutItemProvider itemProvider;

    /**
     * opcode is the last parameter and is the only captured value not forwarded to the helpers.
     */
    public PagerMeasureFunction(
            LazyLayoutMeasureScope scope,
            long viewportStart,
            PagerLazyLayoutItemProvider itemProvider,
            long spacing,
            Orientation orientation,
            Alignment.Horizontal horizontal,
            Alignment.Vertical vertical,
            boolean reverseLayout,
            int pageCount,
            MutableIntObjectMap pinnedItems,
            int opcode
    ) {
        this.opcode = opcode;
        this.scope = scope;
        this.viewportStart = viewportStart;
        this.itemProvider = itemProvider;
        this.spacing = spacing;
        this.orientation = orientation;
        this.horizontal = horizontal;
        this.vertical = vertical;
        this.reverseLayout = reverseLayout;
        this.pageCount = pageCount;
        this.pinnedItems = pinnedItems;
    }

    @Override
    public final Object invoke(Object obj) {
        // Both branches take identical arguments and differ only in the helper. The Integer is
        // cast and unboxed first, so a null or non-Integer argument throws before either helper
        // runs.
        switch (this.opcode) {
            case 0:
                return PagerMeasureKt.b(this.scope, this.viewportStart, this.itemProvider,
                        this.spacing, this.orientation, this.horizontal, this.vertical, this.reverseLayout,
                        this.pageCount, this.pinnedItems, ((Integer) obj).intValue());
            default:
                return PagerMeasureKt.c(this.scope, this.viewportStart, this.itemProvider,
                        this.spacing, this.orientation, this.horizontal, this.vertical, this.reverseLayout,
                        this.pageCount, this.pinnedItems, ((Integer) obj).intValue());
        }
    }
}
