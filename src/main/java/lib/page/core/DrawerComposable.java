/*
 * Captures the arguments of a drawer composable so that Compose can re-run it later through a
 * callback taking a Composer and an Integer. Invoke unboxes the second argument, forwards all
 * stored fields unchanged to NavigationDrawerKt.j or DrawerKt.e, and returns that result.
 */
package lib.page.core;

import androidx.compose.material.DrawerKt;
import androidx.compose.material3.NavigationDrawerKt;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Composable callback that forwards to one of two drawer functions, chosen by {@link #actionId}. */
public final class DrawerComposable implements Function2 {

    /**
     * Only 0 selects DrawerKt from androidx.compose.material; every other value selects the
     * material3 NavigationDrawerKt.
     */
    public final int actionId;

    public final boolean enabled;

    public final Function0 primaryCallback;

    public final Function0 secondaryCallback;

    public final long value;

    public final int flags;

    public DrawerComposable(final boolean enabled, final Function0 primaryCallback, final Function0 secondaryCallback, final long value, final int flags, final int actionId) {
        this.actionId = actionId;
        this.enabled = enabled;
        this.primaryCallback = primaryCallback;
        this.secondaryCallback = secondaryCallback;
        this.value = value;
        this.flags = flags;
    }

    @Override
    public final Object invoke(final Object p1, final Object p2) {
        switch (this.actionId) {
            default: {
                final Composer composer = (Composer) p1;
                // Unboxing p2 throws NullPointerException when it is null and ClassCastException
                // when it is not an Integer.
                final int intValue = (Integer) p2;
                return NavigationDrawerKt.j(this.enabled, this.primaryCallback, this.secondaryCallback, this.value, this.flags, composer, intValue);
            }
            case 0: {
                final Composer composer2 = (Composer) p1;
                final int intValue2 = (Integer) p2;
                return DrawerKt.e(this.enabled, this.primaryCallback, this.secondaryCallback, this.value, this.flags, composer2, intValue2);
            }
        }
    }
}
