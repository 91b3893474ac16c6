/*
 * Stores a receiver, an argument and an int so that a Compose callback taking a Composer and an
 * int can be built once. Each invoke then calls a static helper of Transition or
 * ToggleableAppBarItem with those values.
 */
package lib.page.core;

import androidx.compose.animation.core.Transition;
import androidx.compose.material3.AppBarMenuState;
import androidx.compose.material3.ToggleableAppBarItem;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

/** Composable callback that forwards to one of two targets, chosen by {@link #actionId}. */
public final class ComposeSlotAdapter implements Function2 {

    /**
     * 0 routes to Transition.b; any other value routes to ToggleableAppBarItem.a, which requires
     * receiver and argument to be a ToggleableAppBarItem and an AppBarMenuState.
     */
    public final int actionId;

    public final Object receiver;

    public final Object argument;

    public final int flags;

    public ComposeSlotAdapter(final Object receiver, final Object argument, final int flags, final int actionId) {
        this.actionId = actionId;
        this.receiver = receiver;
        this.argument = argument;
        this.flags = flags;
    }

    @Override
    public final Object invoke(final Object p1, final Object p2) {
        switch (this.actionId) {
            case 0: {
                // The (int) cast unboxes p2 as an Integer, so a null p2 throws
                // NullPointerException.
                return Transition.b((Transition) this.receiver, this.argument, this.flags, (Composer) p1, (int) p2);
            }
            default: {
                return ToggleableAppBarItem.a((ToggleableAppBarItem) this.receiver, (AppBarMenuState) this.argument, this.flags, (Composer) p1, (int) p2);
            }
        }
    }
}
