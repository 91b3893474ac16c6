/*
 * Wraps three different composable calls behind one Function2 that takes a Composer and a boxed
 * int. Each constructor fixes the variant and stores its arguments in shared fields whose meaning
 * depends on that variant. As a result, the same field can hold a position provider or item
 * colors, and a tooltip state or an interaction source. invoke unboxes the int and forwards the
 * fields, cast back to the types the chosen callee expects, together with the Composer and that
 * int.
 */
package lib.page.core;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.NavigationRailItemColors;
import androidx.compose.material3.NavigationRailKt;
import androidx.compose.material3.TooltipKt;
import androidx.compose.material3.TooltipState;
import androidx.compose.material3.internal.BasicTooltipKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.window.PopupPositionProvider;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class TooltipOrRailComposable implements Function2 {
    // 0: basic tooltip, 1: navigation rail item, 2: tooltip box.
    public final int variant;
    /**
     * Holds a PopupPositionProvider for variants 0 and 2 and NavigationRailItemColors for variant
     * 1.
     */
    public final Object providerOrColors;
    public final Function2 primarySlot;
    /**
     * Holds a TooltipState for variants 0 and 2 and a MutableInteractionSource for variant 1.
     */
    public final Object stateOrInteractions;
    public final Modifier modifier;
    public final Function0 onAction;
    /**
     * The three flags are passed by position; in variant 1 they sit first, fifth and seventh in
     * the call instead of together.
     */
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final boolean thirdFlag;
    /**
     * Typed as the common kotlin.Function because variants 0 and 1 store a Function2 here while
     * variant 2 stores a Function3; invoke casts it back in each branch.
     */
    public final Function secondarySlot;
    public final int changed;
    public final int defaults;

    /**
     * Fixes variant 0. It differs from the variant 2 constructor only in whether the second
     * parameter is a Function2 or a Function3, so the overload chosen depends on that argument's
     * static type.
     */
    public TooltipOrRailComposable(PopupPositionProvider popupPositionProvider, Function2 primarySlot, TooltipState tooltipState, Modifier modifier, Function0 onAction, boolean firstFlag, boolean secondFlag, boolean thirdFlag, Function2 secondarySlot, int changed, int defaults) {
        this.variant = 0;
        this.providerOrColors = popupPositionProvider;
        this.primarySlot = primarySlot;
        this.stateOrInteractions = tooltipState;
        this.modifier = modifier;
        this.onAction = onAction;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.thirdFlag = thirdFlag;
        this.secondarySlot = secondarySlot;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        Composer composer = (Composer) obj;
        // Unboxing throws NullPointerException if obj2 is null.
        int intValue = (Integer) obj2;
        // Only the three constructors set variant, to 0, 1 or 2, so the default branch runs only
        // for variant 2.
        switch (variant) {
            case 0:
                // Variant 0 passes primarySlot second and secondarySlot, cast to Function2, ninth.
                return BasicTooltipKt.f((PopupPositionProvider) this.providerOrColors, this.primarySlot, (TooltipState) this.stateOrInteractions, this.modifier, this.onAction, this.firstFlag, this.secondFlag, this.thirdFlag, (Function2) this.secondarySlot, this.changed, this.defaults, composer, intValue);
            case 1:
                // The rail call starts with the first flag and the action, then places the colors
                // and interaction source just before the two trailing ints.
                return NavigationRailKt.a(this.firstFlag, this.onAction, this.primarySlot, this.modifier, this.secondFlag, (Function2) this.secondarySlot, this.thirdFlag, (NavigationRailItemColors) this.providerOrColors, (MutableInteractionSource) this.stateOrInteractions, this.changed, this.defaults, composer, intValue);
            default:
                // Variant 2 swaps the slots relative to variant 0: secondarySlot, cast to
                // Function3, goes second and primarySlot goes ninth, mirroring how its constructor
                // stored them.
                return TooltipKt.a((PopupPositionProvider) this.providerOrColors, (Function3) this.secondarySlot, (TooltipState) this.stateOrInteractions, this.modifier, this.onAction, this.firstFlag, this.secondFlag, this.thirdFlag, this.primarySlot, this.changed, this.defaults, composer, intValue);
        }
    }

    /**
     * Fixes variant 2, storing the Function3 in secondarySlot and the trailing Function2 in
     * primarySlot, so the two slot fields play the opposite roles from variant 0.
     */
    public TooltipOrRailComposable(PopupPositionProvider popupPositionProvider, Function3 secondarySlot, TooltipState tooltipState, Modifier modifier, Function0 onAction, boolean firstFlag, boolean secondFlag, boolean thirdFlag, Function2 primarySlot, int changed, int defaults) {
        this.variant = 2;
        this.providerOrColors = popupPositionProvider;
        this.secondarySlot = secondarySlot;
        this.stateOrInteractions = tooltipState;
        this.modifier = modifier;
        this.onAction = onAction;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.thirdFlag = thirdFlag;
        this.primarySlot = primarySlot;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Fixes variant 1, with a parameter order that matches the NavigationRailKt.a call exactly.
     */
    public TooltipOrRailComposable(boolean firstFlag, Function0 onAction, Function2 primarySlot, Modifier modifier, boolean secondFlag, Function2 secondarySlot, boolean thirdFlag, NavigationRailItemColors navigationRailItemColors, MutableInteractionSource mutableInteractionSource, int changed, int defaults) {
        this.variant = 1;
        this.firstFlag = firstFlag;
        this.onAction = onAction;
        this.primarySlot = primarySlot;
        this.modifier = modifier;
        this.secondFlag = secondFlag;
        this.secondarySlot = secondarySlot;
        this.thirdFlag = thirdFlag;
        this.providerOrColors = navigationRailItemColors;
        this.stateOrInteractions = mutableInteractionSource;
        this.changed = changed;
        this.defaults = defaults;
    }
}
