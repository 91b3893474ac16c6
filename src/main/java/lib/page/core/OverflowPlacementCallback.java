/*
 * Runs one of two placement routines of OverflowMeasurePolicy inside a Placeable.PlacementScope,
 * passing the two stored placeable lists and the scope it receives.
 */
package lib.page.core;

import androidx.compose.material3.OverflowMeasurePolicy;
import androidx.compose.ui.layout.Placeable;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

// Overflow layout placement
public final class OverflowPlacementCallback implements Function1 {
    public final ArrayList placeables;
    public final ArrayList otherPlaceables;
    /**
     * Mode 0 calls OverflowMeasurePolicy.a and any other value calls .b. The lists are held by
     * reference, so changes made to them before invoke are seen by the placement call.
     */
    public final int mode;

    public OverflowPlacementCallback(ArrayList placeables, ArrayList otherPlaceables, int mode) {
        this.mode = mode;
        this.placeables = placeables;
        this.otherPlaceables = otherPlaceables;
    }

    @Override
    public final Object invoke(Object obj) {
        Placeable.PlacementScope scope = (Placeable.PlacementScope) obj;
        switch (mode) {
            case 0:
                return OverflowMeasurePolicy.a(placeables, otherPlaceables, scope);
            default:
                return OverflowMeasurePolicy.b(placeables, otherPlaceables, scope);
        }
    }
}
