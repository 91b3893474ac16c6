/*
 * Holds every argument of a navigation-bar composable call so the call can be replayed later as a
 * Compose Function2. Which constructor is used fixes the kind. invoke() then feeds the stored
 * values, followed by the composer and changed value it receives, to either BottomNavigationKt.b
 * or NavigationBarKt.g. No field changes after construction, so each replay repeats the same
 * arguments.
 */
package lib.page.core;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.material.BottomNavigationKt;
import androidx.compose.material3.NavigationBarKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class BottomNavigationLambda2 implements Function2 {
    // 0 recomposes the material bottom navigation, 1 the material3 navigation bar
    public final int kind;
    public final WindowInsets insets;
    public final Modifier modifier;
    public final long containerColor;
    public final long contentColor;
    public final float elevation;
    public final Function3 content;
    /**
     * Both flag ints are copied from the caller and passed on unchanged, just before the composer
     * and changed value.
     */
    public final int changedFlags;
    public final int changedFlags2;

    /**
     * Taking WindowInsets first selects kind 0. Both constructors take the same parameter types,
     * so only where the insets sit in the list tells them apart. Swapping the order at a call site
     * silently switches the composable that is called.
     */
    public BottomNavigationLambda2(WindowInsets insets, Modifier modifier, long containerColor, long contentColor, float elevation, Function3 content, int changedFlags, int changedFlags2) {
        this.kind = 0;
        this.insets = insets;
        this.modifier = modifier;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.elevation = elevation;
        this.content = content;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }

    /**
     * Taking WindowInsets fifth, after the elevation, selects kind 1.
     */
    public BottomNavigationLambda2(Modifier modifier, long containerColor, long contentColor, float elevation, WindowInsets insets, Function3 content, int changedFlags, int changedFlags2) {
        this.kind = 1;
        this.modifier = modifier;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.elevation = elevation;
        this.insets = insets;
        this.content = content;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Object invoke;
        switch (this.kind) {
            case 0:
                // composer must be a Composer and changed an Integer. Any other runtime type makes
                // these casts throw ClassCastException inside invoke().
                invoke = BottomNavigationKt.b(this.insets, this.modifier, this.containerColor, this.contentColor, this.elevation, this.content, this.changedFlags, this.changedFlags2, (Composer) composer, (Integer) changed);
                break;
            default:
                // The arguments follow the order of the modifier-first constructor that built
                // the object.
                invoke = NavigationBarKt.g(this.modifier, this.containerColor, this.contentColor, this.elevation, this.insets, this.content, this.changedFlags, this.changedFlags2, (Composer) composer, (Integer) changed);
                break;
        }
        return invoke;
    }
}
