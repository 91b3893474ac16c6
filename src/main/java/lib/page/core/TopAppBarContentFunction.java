/*
 * Two-argument function that captures every argument of a top app bar call and, when invoked with
 * a Composer and an int, replays the call through AppBarKt.j for kind 0 or AppBarKt.z for any
 * other kind.
 */
package lib.page.core;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.material3.AppBarKt;
import androidx.compose.material3.TopAppBarColors;
import androidx.compose.material3.TopAppBarScrollBehavior;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class TopAppBarContentFunction implements Function2 {
    public final int kind;
    public final Function2 title;
    public final Modifier modifier;
    public final Function2 navigationIcon;
    public final Function3 actions;
    public final float collapsedHeight;
    public final float expandedHeight;
    public final WindowInsets windowInsets;
    public final TopAppBarColors colors;
    public final TopAppBarScrollBehavior scrollBehavior;
    /**
     * changed and defaults are stored once and passed through unchanged on every invocation, next
     * to the int supplied by each call.
     */
    public final int changed;
    public final int defaults;

    /**
     * All values are kept as given, so repeated invocations repeat the identical call with only
     * the Composer and the int argument changing.
     */
    public TopAppBarContentFunction(Function2 title, Modifier modifier, Function2 navigationIcon, Function3 actions, float collapsedHeight, float expandedHeight, WindowInsets windowInsets, TopAppBarColors colors, TopAppBarScrollBehavior scrollBehavior, int changed, int defaults, int i) {
        this.kind = i;
        this.title = title;
        this.modifier = modifier;
        this.navigationIcon = navigationIcon;
        this.actions = actions;
        this.collapsedHeight = collapsedHeight;
        this.expandedHeight = expandedHeight;
        this.windowInsets = windowInsets;
        this.colors = colors;
        this.scrollBehavior = scrollBehavior;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        Composer composer = (Composer) obj;
        // Both arguments are cast before the switch, so a non-Composer or non-Integer argument
        // throws ClassCastException whatever the kind.
        int intValue = ((Integer) obj2).intValue();
        // Only kind 0 selects AppBarKt.j; every other kind, negative ones included, goes to
        // AppBarKt.z.
        switch (kind) {
            case 0:
                return AppBarKt.j(this.title, this.modifier, this.navigationIcon, this.actions, this.collapsedHeight, this.expandedHeight, this.windowInsets, this.colors, this.scrollBehavior, this.changed, this.defaults, composer, intValue);
            default:
                return AppBarKt.z(this.title, this.modifier, this.navigationIcon, this.actions, this.collapsedHeight, this.expandedHeight, this.windowInsets, this.colors, this.scrollBehavior, this.changed, this.defaults, composer, intValue);
        }
    }
}
