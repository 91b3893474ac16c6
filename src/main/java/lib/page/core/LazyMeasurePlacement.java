/*
 * Placement lambda for lazy layouts. When invoked with a Placeable.PlacementScope, it passes the
 * two stored lists, the flag and that scope to LazyGridMeasureKt.a for kind 0, or to
 * LazyListMeasureKt.b for any other kind, and returns that helper's result.
 */
package lib.page.core;

import androidx.compose.foundation.lazy.LazyListMeasureKt;
import androidx.compose.foundation.lazy.grid.LazyGridMeasureKt;
import androidx.compose.ui.layout.Placeable;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class LazyMeasurePlacement implements Function1 {
    public final int kind;
    /**
     * Both lists go to either helper unchanged and in the same positions; this class neither reads
     * nor copies them.
     */
    public final List primaryItems;
    public final List secondaryItems;
    public final boolean flag;

    public LazyMeasurePlacement(List primaryItems, List secondaryItems, boolean flag, int kind) {
        this.kind = kind;
        this.primaryItems = primaryItems;
        this.secondaryItems = secondaryItems;
        this.flag = flag;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Object result;
        int kind = this.kind;
        // The cast happens before the switch, so an argument that is not a PlacementScope throws
        // for every kind.
        Placeable.PlacementScope placementScope = (Placeable.PlacementScope) obj;
        switch (kind) {
            case 0:
                result = LazyGridMeasureKt.a(this.primaryItems, this.secondaryItems, this.flag, placementScope);
                break;
            default:
                result = LazyListMeasureKt.b(this.primaryItems, this.secondaryItems, this.flag, placementScope);
                break;
        }
        return result;
    }
}
