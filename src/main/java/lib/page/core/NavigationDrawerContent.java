/*
 * Stores the arguments of a navigation drawer call and replays them as a (Composer, Integer)
 * function. invoke sends the same stored values to NavigationDrawerKt.E when mode is 0, or to
 * NavigationDrawerKt.y otherwise. Both targets therefore share one argument layout: drawer state,
 * modifier, shape, two color longs, elevation, insets, content and two changed ints.
 */
package lib.page.core;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.material3.DrawerState;
import androidx.compose.material3.NavigationDrawerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

// Navigation drawer
public final class NavigationDrawerContent implements Function2 {
    public final Shape shape;
    /**
     * containerColor and contentColor are both longs, so swapping them compiles without error;
     * keep the order invoke uses.
     */
    public final long containerColor;
    public final long contentColor;
    public final DrawerState drawerState;
    public final WindowInsets windowInsets;
    public final Function3 content;
    public final int changed;
    public final int changed2;
    public final Modifier modifier;
    public final float tonalElevation;
    /**
     * Zero chooses E; any nonzero value chooses y.
     */
    public final int mode;

    public NavigationDrawerContent(DrawerState drawerState, Modifier modifier, Shape shape, long containerColor,
                                   long contentColor, float tonalElevation, WindowInsets windowInsets,
                                   Function3 content, int changed, int changed2, int mode) {
        this.mode = mode;
        this.drawerState = drawerState;
        this.modifier = modifier;
        this.shape = shape;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.tonalElevation = tonalElevation;
        this.windowInsets = windowInsets;
        this.content = content;
        this.changed = changed;
        this.changed2 = changed2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (mode) {
            case 0:
                // The Composer cast and Integer unboxing sit inside the argument list, so a wrong
                // obj type throws before E is entered.
                return NavigationDrawerKt.E(drawerState, modifier, shape, containerColor, contentColor,
                        tonalElevation, windowInsets, content, changed, changed2, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return NavigationDrawerKt.y(drawerState, modifier, shape, containerColor, contentColor,
                        tonalElevation, windowInsets, content, changed, changed2, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
