/*
 * Serves two separate Function1 uses that share Object-typed field slots. Kind 0 builds a
 * ModalBottomSheetState from the sheet value passed in, through the ModalBottomSheetState
 * companion. It uses the density, confirm callback, animation spec and skipHalfExpanded from the
 * fields. Any other kind treats the argument as a GraphicsLayerScope. It hands an Animatable, the
 * rail state, the predictive-back state and the boolean to WideNavigationRailKt.i.
 */
package lib.page.core;

import androidx.compose.animation.core.Animatable;
import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.material.ModalBottomSheetState;
import androidx.compose.material.ModalBottomSheetValue;
import androidx.compose.material3.ModalWideNavigationRailState;
import androidx.compose.material3.RailPredictiveBackState;
import androidx.compose.material3.WideNavigationRailKt;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.unit.Density;

import kotlin.jvm.functions.Function1;

public final class SheetStateAnimator implements Function1 {
    // 0 = bottom sheet state, otherwise navigation rail layer
    public final int kind;
    /**
     * Holds a Density for kind 0 and an Animatable for other kinds.
     */
    public final Object density;
    /**
     * Holds the confirm Function1 for kind 0 and the ModalWideNavigationRailState for other kinds.
     */
    public final Object stateOrConfirm;
    /**
     * Holds an AnimationSpec for kind 0 and a RailPredictiveBackState for other kinds.
     */
    public final Object animationSpec;
    /**
     * Named for the sheet case but forwarded to WideNavigationRailKt.i as well, as the argument
     * just before the scope.
     */
    public final boolean skipHalfExpanded;

    /**
     * The arguments are untyped, so nothing here checks that they suit kind; a mismatch shows up
     * as ClassCastException in invoke().
     */
    public SheetStateAnimator(Object density, Object stateOrConfirm, Object animationSpec, boolean skipHalfExpanded,
            int kind) {
        this.kind = (kind);
        this.density = (density);
        this.stateOrConfirm = (stateOrConfirm);
        this.animationSpec = (animationSpec);
        this.skipHalfExpanded = (skipHalfExpanded);
    }

    @Override
    public Object invoke(Object type) {
        switch (kind) {
            case 0:
                {
                    ModalBottomSheetValue value = (ModalBottomSheetValue) type;
                    Function1 confirmValueChange = (Function1) stateOrConfirm;
                    AnimationSpec spec = (AnimationSpec) animationSpec;
                    // The companion reference is a typed null, so only its static type picks the
                    // method a.
                    return ((ModalBottomSheetState.Companion) null).a(value, (Density) density, confirmValueChange, spec,
                            skipHalfExpanded);
                }
            default:
                {
                    GraphicsLayerScope scope = (GraphicsLayerScope) type;
                    ModalWideNavigationRailState railState = (ModalWideNavigationRailState) stateOrConfirm;
                    RailPredictiveBackState backState = (RailPredictiveBackState) animationSpec;
                    return WideNavigationRailKt.i((Animatable) density, railState, backState, skipHalfExpanded, scope);
                }
        }
    }
}
