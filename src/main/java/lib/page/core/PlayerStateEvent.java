/*
 * Delivers one player state change to a Player.Listener by calling one of twenty-five static
 * SimpleBasePlayer helpers, each given the stored State and the listener. The kind set at
 * construction picks the helper, so this one class can stand in for many different listener
 * callbacks queued on a ListenerSet.
 */
package lib.page.core;

import androidx.media3.common.Player;
import androidx.media3.common.SimpleBasePlayer;
import androidx.media3.common.util.ListenerSet;

public final class PlayerStateEvent implements ListenerSet.Event {
    /**
     * The snapshot handed to every helper. The field is final, so each listener this event reaches
     * is given the same state.
     */
    public final SimpleBasePlayer.State state;
    /**
     * Values 0 to 23 each map to their own helper, and any other value, negative or above 23,
     * falls through to Q.
     */
    public final int kind;

    public PlayerStateEvent(SimpleBasePlayer.State state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    /**
     * The listener set calls this once per listener. The listener must be a Player.Listener, or
     * the cast throws before the helper runs.
     */
    @Override // ListenerSet.Event
    public final void invoke(Object listener) {
        switch (kind) {
            case  0: SimpleBasePlayer.L(this.state, (Player.Listener) listener); return;
            case  1: SimpleBasePlayer.G(this.state, (Player.Listener) listener); return;
            case  2: SimpleBasePlayer.j(this.state, (Player.Listener) listener); return;
            case  3: SimpleBasePlayer.b(this.state, (Player.Listener) listener); return;
            case  4: SimpleBasePlayer.V(this.state, (Player.Listener) listener); return;
            case  5: SimpleBasePlayer.f0(this.state, (Player.Listener) listener); return;
            case  6: SimpleBasePlayer.R(this.state, (Player.Listener) listener); return;
            case  7: SimpleBasePlayer.v(this.state, (Player.Listener) listener); return;
            case  8: SimpleBasePlayer.X(this.state, (Player.Listener) listener); return;
            case  9: SimpleBasePlayer.i(this.state, (Player.Listener) listener); return;
            case 10: SimpleBasePlayer.Y(this.state, (Player.Listener) listener); return;
            case 11: SimpleBasePlayer.T(this.state, (Player.Listener) listener); return;
            case 12: SimpleBasePlayer.g0(this.state, (Player.Listener) listener); return;
            case 13: SimpleBasePlayer.e(this.state, (Player.Listener) listener); return;
            case 14: SimpleBasePlayer.x(this.state, (Player.Listener) listener); return;
            case 15: SimpleBasePlayer.k0(this.state, (Player.Listener) listener); return;
            case 16: SimpleBasePlayer.D(this.state, (Player.Listener) listener); return;
            case 17: SimpleBasePlayer.C(this.state, (Player.Listener) listener); return;
            case 18: SimpleBasePlayer.e0(this.state, (Player.Listener) listener); return;
            case 19: SimpleBasePlayer.h0(this.state, (Player.Listener) listener); return;
            case 20: SimpleBasePlayer.S(this.state, (Player.Listener) listener); return;
            case 21: SimpleBasePlayer.h(this.state, (Player.Listener) listener); return;
            case 22: SimpleBasePlayer.k(this.state, (Player.Listener) listener); return;
            case 23: SimpleBasePlayer.q(this.state, (Player.Listener) listener); return;
            // Catch-all: kind 24 and any out-of-range number reach Q here, so a mistyped kind
            // raises no error.
            default: SimpleBasePlayer.Q(this.state, (Player.Listener) listener); return;
        }
    }
}
