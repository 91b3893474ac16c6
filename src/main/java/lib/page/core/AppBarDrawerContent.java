/*
 * Captures the arguments of one of three composable calls so the call can be replayed later as a
 * two-argument function of a Composer and an Integer. Each constructor fixes variant and stores
 * its arguments in a shared set of fields, several of which hold a different type depending on the
 * variant. invoke casts them back and forwards everything to AppBarKt.p, AppBarKt.a or
 * NavigationDrawerKt.w. The fields are final and only these constructors set them, so variant is
 * always 0, 1 or 2, and the casts in invoke match what was stored.
 */
package lib.page.core;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.material3.AppBarKt;
import androidx.compose.material3.BottomAppBarScrollBehavior;
import androidx.compose.material3.DrawerPredictiveBackState;
import androidx.compose.material3.NavigationDrawerKt;
import androidx.compose.material3.internal.FloatProducer;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class AppBarDrawerContent implements Function2 {
    // Selects which composable is invoked: 0 and 1 are bottom app bars, 2 is the drawer sheet.
    public final int variant;
    /**
     * Holds the drawer state in variant 2, a Function2 slot in variant 0 and an
     * Arrangement.Horizontal in variant 1.
     */
    public final Object stateOrSlot;
    public final WindowInsets windowInsets;
    public final Modifier modifier;
    /**
     * Holds a Shape in variant 2 and PaddingValues in variants 0 and 1.
     */
    public final Object shapeOrPadding;
    public final long containerColor;
    public final long contentColor;
    public final float tonalElevation;
    /**
     * Holds a FloatProducer in variant 2 and a BottomAppBarScrollBehavior in variants 0 and 1.
     */
    public final Object scrollBehaviorOrProducer;
    public final Function3 content;
    /**
     * changed and changed1 are passed through untouched as the two int arguments after the
     * captured values in every target call.
     */
    public final int changed;
    public final int changed1;

    /**
     * Drawer-sheet constructor; its parameter order matches the order in which
     * NavigationDrawerKt.w receives the values in invoke.
     */
    public AppBarDrawerContent(DrawerPredictiveBackState drawerState, WindowInsets windowInsets, Modifier modifier,
            Shape drawerShape, long containerColor, long contentColor, float tonalElevation, FloatProducer producer,
            Function3 content, int changed, int changed1) {
        variant = 2;
        this.stateOrSlot = drawerState;
        this.windowInsets = windowInsets;
        this.modifier = modifier;
        this.shapeOrPadding = drawerShape;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.tonalElevation = tonalElevation;
        this.scrollBehaviorOrProducer = producer;
        this.content = content;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // p1 must be a Composer and p2 an Integer, or the casts throw ClassCastException; the
        // target's return value is passed back as is.
        Composer composer = (Composer) p1;
        switch (variant) {
            case 0:
                return AppBarKt.p(content, modifier, (Function2) stateOrSlot, containerColor, contentColor,
                        tonalElevation, (PaddingValues) shapeOrPadding, windowInsets,
                        (BottomAppBarScrollBehavior) scrollBehaviorOrProducer, changed, changed1, composer,
                        (Integer) p2);
            case 1:
                return AppBarKt.a(modifier, containerColor, contentColor, (PaddingValues) shapeOrPadding,
                        (Arrangement.Horizontal) stateOrSlot, tonalElevation, windowInsets,
                        (BottomAppBarScrollBehavior) scrollBehaviorOrProducer, content, changed, changed1, composer,
                        (Integer) p2);
            default:
                return NavigationDrawerKt.w((DrawerPredictiveBackState) stateOrSlot, windowInsets, modifier,
                        (Shape) shapeOrPadding, containerColor, contentColor, tonalElevation,
                        (FloatProducer) scrollBehaviorOrProducer, content, changed, changed1, composer, (Integer) p2);
        }
    }

    /**
     * Variant 1 constructor; its parameter order is the order AppBarKt.a takes the values, so the
     * arrangement lands in stateOrSlot and the padding in shapeOrPadding.
     */
    public AppBarDrawerContent(Modifier modifier, long containerColor, long contentColor, PaddingValues contentPadding,
            Arrangement.Horizontal arrangement, float tonalElevation, WindowInsets windowInsets,
            BottomAppBarScrollBehavior scrollBehavior, Function3 content, int changed, int changed1) {
        variant = 1;
        this.modifier = modifier;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.shapeOrPadding = contentPadding;
        this.stateOrSlot = arrangement;
        this.tonalElevation = tonalElevation;
        this.windowInsets = windowInsets;
        this.scrollBehaviorOrProducer = scrollBehavior;
        this.content = content;
        this.changed = changed;
        this.changed1 = changed1;
    }

    /**
     * Variant 0 constructor; content comes first, matching the argument order of AppBarKt.p in
     * invoke, and the slot is stored in stateOrSlot.
     */
    public AppBarDrawerContent(Function3 content, Modifier modifier, Function2 slot, long containerColor,
            long contentColor, float tonalElevation, PaddingValues contentPadding, WindowInsets windowInsets,
            BottomAppBarScrollBehavior scrollBehavior, int changed, int changed1) {
        variant = 0;
        this.content = content;
        this.modifier = modifier;
        this.stateOrSlot = slot;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.tonalElevation = tonalElevation;
        this.shapeOrPadding = contentPadding;
        this.windowInsets = windowInsets;
        this.scrollBehaviorOrProducer = scrollBehavior;
        this.changed = changed;
        this.changed1 = changed1;
    }
}
