/*
 * Carries one boolean into several callback interfaces, so a single instance can serve as a lazy
 * value, a listener-set event and two single-argument callbacks. Only invoke reads kind. The
 * methods get and a make the same call whatever kind holds.
 */
package lib.page.core;

import io.bidmachine.BidMachine;
import io.bidmachine.media3.common.Player;
import io.bidmachine.media3.common.util.ListenerSet;
import io.bidmachine.utils.lazy.LazyValue;

import yads.cd2;
import yads.fe1;

public final class BidMachineAdapter implements LazyValue, ListenerSet.Event, fe1, com.zmaticoo.sdk.video.guava.we {
    /** Selects which call invoke makes. */
    public final int kind;
    public final boolean state;

    public BidMachineAdapter(boolean state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public void a(Object p0) {
        com.zmaticoo.sdk.video.exo.x.a(this.state, (com.zmaticoo.sdk.video.exo.z1) p0);
    }

    @Override
    public Object get() {
        return BidMachine.i(this.state);
    }

    @Override
    public void invoke(Object p0) {
        switch (this.kind) {
            // Kind 1 hands the flag directly to the listener's skip-silence callback.
            case 1:
                ((Player.Listener) p0).onSkipSilenceEnabledChanged(this.state);
                return;
            // Every other kind, 0 included, expects a cd2 argument.
            default:
                yads.wm0.a(this.state, (cd2) p0);
                return;
        }
    }
}
