/*
 * Defers a SimpleBasePlayer state call until get is invoked. The constructor stores a State, a
 * float and a kind. get passes the state and float to the exoplayer2 helper for kind 0, or to the
 * media3 helper for any other kind. The call is repeated on every get and nothing is cached.
 */
package lib.page.core;

import com.google.android.exoplayer2.SimpleBasePlayer;
import com.google.common.base.Supplier;

public final class PlayerStateSupplier4 implements Supplier {
    public final int kind;
    public final Object state;
    public final float value;

    /**
     * The constructor takes kind between value and state, not last.
     */
    public PlayerStateSupplier4(float value, int kind, Object state) {
        this.kind = kind;
        this.state = state;
        this.value = value;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                // Kind 0 needs an exoplayer2 State in state, and other kinds a media3 State. A
                // mismatch throws ClassCastException inside get.
                return SimpleBasePlayer.a((SimpleBasePlayer.State) this.state, this.value);
            default:
                return androidx.media3.common.SimpleBasePlayer.b0((androidx.media3.common.SimpleBasePlayer.State) this.state, this.value);
        }
    }
}
