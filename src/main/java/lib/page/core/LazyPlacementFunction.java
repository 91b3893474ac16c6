/*
 * Serves as the Function1 placement block for a Compose lazy layout. It forwards the placement
 * scope, plus a captured MutableState, two lists and a flag, to either the lazy grid or the lazy
 * list measure helper. The lists and flag pass through untouched; this class only picks the target
 * and fixes the argument order.
 */
package lib.page.core;

import androidx.compose.foundation.lazy.LazyListMeasureKt;
import androidx.compose.foundation.lazy.grid.LazyGridMeasureKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.layout.Placeable;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class LazyPlacementFunction implements Function1 {

    public final int type;
    public final MutableState state;
    public final List items;
    public final List otherItems;
    public final boolean flag;

    public LazyPlacementFunction(MutableState mutableState, List list, List list2, boolean z, int i) {
        this.type = i;
        this.state = mutableState;
        this.items = list;
        this.otherItems = list2;
        this.flag = z;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The cast happens before the branch, so both targets receive the same
        // Placeable.PlacementScope, and a wrong argument type throws for either one.
        Placeable.PlacementScope placementScope = (Placeable.PlacementScope) obj;
        int i = this.type;
        MutableState mutableState = this.state;
        List list = this.items;
        List list2 = this.otherItems;
        switch (i) {
            // Type 0 picks LazyGridMeasureKt.c; every other value picks LazyListMeasureKt.d.
            case 0:
                return LazyGridMeasureKt.c(mutableState, list, list2, this.flag, placementScope);
            default:
                return LazyListMeasureKt.d(mutableState, list, list2, this.flag, placementScope);
        }
    }
}
