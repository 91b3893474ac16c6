/*
 * Exposes one SimpleBasePlayer.State as a Guava Supplier. Its get forwards the state to one of
 * seven static SimpleBasePlayer helpers, picked by type.
 */
package lib.page.core;

import com.google.android.exoplayer2.SimpleBasePlayer;
import com.google.common.base.Supplier;

public final class PlayerStateSupplier implements Supplier {
    /** Selects which call get makes. */
    public final int type;
    /**
     * Final, so repeated get calls always pass the same state object.
     */
    public final SimpleBasePlayer.State state;

    public PlayerStateSupplier(SimpleBasePlayer.State state, int type) {
        this.type = type;
        this.state = state;
    }

    @Override
    public final Object get() {
        switch (this.type) {
            case 0:
                return SimpleBasePlayer.r(this.state);
            case 1:
                return SimpleBasePlayer.O(this.state);
            case 2:
                return SimpleBasePlayer.l(this.state);
            case 3:
                return SimpleBasePlayer.B(this.state);
            case 4:
                return SimpleBasePlayer.c0(this.state);
            case 5:
                return SimpleBasePlayer.M(this.state);
            // Type 6 and any other value outside 0 to 5 select helper e.
            default:
                return SimpleBasePlayer.e(this.state);
        }
    }
}
