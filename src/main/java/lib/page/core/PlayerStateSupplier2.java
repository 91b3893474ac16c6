/*
 * A Guava Supplier that defers a call on a media3 SimpleBasePlayer.State at a stored int position.
 * Variant 0 calls w, 1 calls O, and any other value calls u, each with the same state and
 * position. Nothing is cached, so each get repeats the call.
 */
package lib.page.core;

import androidx.media3.common.SimpleBasePlayer;

import com.google.common.base.Supplier;

public final class PlayerStateSupplier2 implements Supplier {
    public final int position;
    public final SimpleBasePlayer.State state;
    public final int variant;

    @Override
    public final Object get() {
        switch (this.variant) {
            case 0:
                return SimpleBasePlayer.w(this.state, this.position);
            case 1:
                return SimpleBasePlayer.O(this.state, this.position);
            default:
                return SimpleBasePlayer.u(this.state, this.position);
        }
    }

    public PlayerStateSupplier2(SimpleBasePlayer.State state, int position, int variant) {
        this.variant = variant;
        this.state = state;
        this.position = position;
    }

}
