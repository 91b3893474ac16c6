/*
 * A placement function for Jetpack Compose layouts that, given a placement scope, calls one of
 * five library placement routines with a stored offset, placeable and size. The mode, fixed at
 * construction, picks the routine, and the two constructors only differ in parameter order, not in
 * what is stored.
 */
package lib.page.core;

import androidx.compose.foundation.ScrollNode;
import androidx.compose.foundation.layout.InsetsPaddingModifier;
import androidx.compose.material.NavigationRailKt;
import androidx.compose.material3.MinimumInteractiveModifierNode;
import androidx.compose.ui.layout.Placeable;

import kotlin.jvm.functions.Function1;

public final class PlacementFunction implements Function1 {
    public final int mode;
    public final int offset;
    public final Placeable placeable;
    public final int size;

    /**
     * Stores the second argument as offset and the third as size, the same fields the other
     * constructor fills.
     */
    public PlacementFunction(Placeable placeable, int placementOffsetX, int additionalSpace, int mode) {
        this.mode = mode;
        this.placeable = placeable;
        this.offset = placementOffsetX;
        this.size = additionalSpace;
    }

    /**
     * For example, new PlacementFunction(10, p, 4, 0) and new PlacementFunction(p, 10, 4, 0) set
     * identical fields, so both call InsetsPaddingModifier.a(10, p, 4, scope).
     */
    public PlacementFunction(int placementOffsetY, Placeable placeable, int index, int mode) {
        this.mode = mode;
        this.offset = placementOffsetY;
        this.placeable = placeable;
        this.size = index;
    }

    @Override
    public final Object invoke(Object obj) {
        int offset = this.offset;
        Placeable placeable = this.placeable;
        int size = this.size;
        // invoke is expected to receive a Placeable.PlacementScope; any other non-null argument
        // throws ClassCastException.
        Placeable.PlacementScope placementScope = (Placeable.PlacementScope) obj;
        switch (this.mode) {
            case 0:
                return InsetsPaddingModifier.a(offset, placeable, size, placementScope);
            case 1:
                return MinimumInteractiveModifierNode.a(offset, placeable, size, placementScope);
            case 2:
                return androidx.compose.material.MinimumInteractiveModifierNode.a(offset, placeable, size, placementScope);
            case 3:
                return NavigationRailKt.d(offset, placeable, size, placementScope);
            // Mode 4 and every value outside 0 to 3 go to ScrollNode.b.
            default:
                return ScrollNode.b(offset, placeable, size, placementScope);
        }
    }
}
