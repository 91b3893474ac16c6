/*
 * Stores every argument of a navigation rail item composable and replays the call as a Function2
 * of Composer and int. invoke copies each field into a local and passes them to NavigationRailKt.c
 * in constructor order, followed by the caller's Composer and unboxed int. All fields are final,
 * so each replay uses the values captured at construction.
 */
package lib.page.core;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material.NavigationRailKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class NavigationRailContent implements Function2 {
    public final int changed;
    /**
     * Colors are held as long values and passed through as they are; this class does not interpret
     * their bits.
     */
    public final long activeColor;
    public final boolean alwaysShowLabel;
    public final int defaults;
    public final boolean enabled;
    public final Function2 icon;
    public final long inactiveColor;
    public final Function2 label;
    public final MutableInteractionSource interactionSource;
    public final Modifier modifier;
    public final Function0 onClick;

    public final boolean selected;

    /**
     * The parameter order must match NavigationRailKt.c. activeColor and inactiveColor are both
     * long, and changed and defaults are both int, so swapping either pair still compiles but
     * changes the result.
     */
    public NavigationRailContent(boolean selected, Function0 onClick, Function2 icon, Modifier modifier, boolean enabled, Function2 label, boolean alwaysShowLabel, MutableInteractionSource interactionSource, long activeColor, long inactiveColor, int changed, int defaults) {
        this.selected = selected;
        this.onClick = onClick;
        this.icon = icon;
        this.modifier = modifier;
        this.enabled = enabled;
        this.label = label;
        this.alwaysShowLabel = alwaysShowLabel;
        this.interactionSource = interactionSource;
        this.activeColor = activeColor;
        this.inactiveColor = inactiveColor;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // A null second argument throws NullPointerException here when it is unboxed, before the
        // call is made.
        int intValue = ((Integer) obj2).intValue();
        boolean selected = this.selected;
        Function0 onClick = this.onClick;
        Function2 icon = this.icon;
        Modifier modifier = this.modifier;
        boolean enabled = this.enabled;
        Function2 label = this.label;
        boolean alwaysShowLabel = this.alwaysShowLabel;
        MutableInteractionSource interactionSource = this.interactionSource;
        long activeColor = this.activeColor;
        long inactiveColor = this.inactiveColor;
        int changed = this.changed;
        int defaults = this.defaults;
        return NavigationRailKt.c(selected, onClick, icon, modifier, enabled, label, alwaysShowLabel, interactionSource, activeColor, inactiveColor, changed, defaults, composer, intValue);
    }
}
