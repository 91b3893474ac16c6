/*
 * Function1 that turns a value argument into a sheet state by forwarding it to a Companion b
 * method of either BottomDrawerState or BottomSheetState, together with the stored Density,
 * AnimationSpec and Function1. As in BasicTooltipAction, the constructor's parameter order fixes
 * the index and so the target. The two targets take the spec and the function in opposite orders.
 */
package lib.page.core;

import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.material.BottomDrawerState;
import androidx.compose.material.BottomDrawerValue;
import androidx.compose.material.BottomSheetState;
import androidx.compose.material.BottomSheetValue;
import androidx.compose.ui.unit.Density;

import kotlin.jvm.functions.Function1;

public final class BottomSheetStateFunction implements Function1 {
    public final int index;
    public final Density density;
    public final AnimationSpec animationSpec;
    public final Function1 confirmValueChange;

    /**
     * Putting the function before the spec sets index 0, the drawer path, whose call passes the
     * function third and the spec fourth.
     */
    public BottomSheetStateFunction(Density density, Function1 function1, AnimationSpec animationSpec) {
        this.index = 0;
        this.density = density;
        this.confirmValueChange = function1;
        this.animationSpec = animationSpec;
    }

    /**
     * Putting the spec before the function sets index 1, the sheet path, which passes them in that
     * same order.
     */
    public BottomSheetStateFunction(Density density, AnimationSpec animationSpec, Function1 function1) {
        this.index = 1;
        this.density = density;
        this.animationSpec = animationSpec;
        this.confirmValueChange = function1;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.index) {
            case 0:
                // The argument is cast to BottomDrawerValue here and to BottomSheetValue below, so
                // passing the other kind throws ClassCastException.
                BottomDrawerState.Companion companion = (BottomDrawerState.Companion) null;
                return companion.b((BottomDrawerValue) obj, this.density, this.confirmValueChange, this.animationSpec);
            default:
                BottomSheetState.Companion companion2 = (BottomSheetState.Companion) null;
                return companion2.b((BottomSheetValue) obj, this.density, this.animationSpec, this.confirmValueChange);
        }
    }
}
