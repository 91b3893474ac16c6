/*
 * Stores the arguments of either a NavHost call or a wide navigation rail call, depending on the
 * constructor used, and replays that call when invoked with a composer and an integer flag. The
 * two constructors share one set of fields. For kind 0, anchor holds the controller, content the
 * graph, edgePadding the alignment, and slotOne, spacing, railWidth and slotTwo the four
 * transition functions. For kind 1, the same fields hold the rail state, shape, colours, header,
 * insets, arrangement and rail content. The casts in each invoke branch must stay aligned with the
 * matching constructor's assignments.
 */
package lib.page.core;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.material3.WideNavigationRailColors;
import androidx.compose.material3.WideNavigationRailKt;
import androidx.compose.material3.WideNavigationRailState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.navigation.NavGraph;
import androidx.navigation.NavHostController;
import androidx.navigation.compose.NavHostKt;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class NavigationRailComposable implements Function2 {
    public final int kind;
    public final Modifier modifier;
    public final Object anchor;
    public final Object content;
    public final Object edgePadding;
    public final Function slotOne;
    public final Object spacing;
    public final Object railWidth;
    public final Function slotTwo;
    /**
     * Receives the constructor's changed argument; targetSlot receives the default mask. Both are
     * passed to the target just before the composer.
     */
    public final int scopedSlot;
    public final int targetSlot;

    /**
     * Sets kind 1, whose branch hands every stored value to WideNavigationRailKt.g in the order
     * these parameters are received.
     */
    public NavigationRailComposable(Modifier modifier, WideNavigationRailState wideNavigationRailState, Shape shape, WideNavigationRailColors wideNavigationRailColors, Function2 header, WindowInsets windowInsets, Arrangement.Vertical vertical, Function2 railContent, int changed, int defaultMask) {
        this.kind = 1;
        this.modifier = modifier;
        this.anchor = wideNavigationRailState;
        this.content = shape;
        this.edgePadding = wideNavigationRailColors;
        this.slotOne = header;
        this.spacing = windowInsets;
        this.railWidth = vertical;
        this.slotTwo = railContent;
        this.scopedSlot = changed;
        this.targetSlot = defaultMask;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object flagsObject) {
        Composer composer = (Composer) composerObject;
        int intValue = (Integer) flagsObject;
        switch (this.kind) {
            case 0:
                // The controller and graph are passed ahead of the modifier. The four transition
                // functions in slotOne, spacing, railWidth and slotTwo follow the alignment in
                // that order.
                return NavHostKt.l((NavHostController) this.anchor, (NavGraph) this.content, this.modifier, (Alignment) this.edgePadding, (Function1) this.slotOne, (Function1) this.spacing, (Function1) this.railWidth, (Function1) this.slotTwo, this.scopedSlot, this.targetSlot, composer, intValue);
            default:
                // Any kind other than 0 lands here, and only the kind 1 constructor stores field
                // types this branch's casts accept.
                return WideNavigationRailKt.g(this.modifier, (WideNavigationRailState) this.anchor, (Shape) this.content, (WideNavigationRailColors) this.edgePadding, (Function2) this.slotOne, (WindowInsets) this.spacing, (Arrangement.Vertical) this.railWidth, (Function2) this.slotTwo, this.scopedSlot, this.targetSlot, composer, intValue);
        }
    }

    /**
     * Sets kind 0. The enter, exit, pop enter and pop exit transitions go to slotOne, spacing,
     * railWidth and slotTwo in that order, which the kind 0 branch of invoke relies on.
     */
    public NavigationRailComposable(NavHostController navHostController, NavGraph navGraph, Modifier modifier, Alignment alignment, Function1 enterTransition, Function1 exitTransition, Function1 popEnterTransition, Function1 popExitTransition, int changed, int defaultMask) {
        this.kind = 0;
        this.anchor = navHostController;
        this.content = navGraph;
        this.modifier = modifier;
        this.edgePadding = alignment;
        this.slotOne = enterTransition;
        this.spacing = exitTransition;
        this.railWidth = popEnterTransition;
        this.slotTwo = popExitTransition;
        this.scopedSlot = changed;
        this.targetSlot = defaultMask;
    }
}
