/*
 * Defers one of three static SimpleBasePlayer calls on a captured player State and boolean until
 * the Guava Supplier is asked for a value. Variant 0 picks x, 1 picks P, and any other value picks
 * J.
 */
package lib.page.core;

import com.google.android.exoplayer2.SimpleBasePlayer;
import com.google.common.base.Supplier;

public final class PlayerStateSupplier3 implements Supplier {
    public final int variant;
    public final SimpleBasePlayer.State state;
    public final boolean flag;

    public PlayerStateSupplier3(SimpleBasePlayer.State state, boolean z, int i) {
        this.variant = i;
        this.state = state;
        this.flag = z;
    }

    @Override
    public final Object get() {
        switch (this.variant) {
            case 0:
                return SimpleBasePlayer.x(this.state, this.flag);
            case 1:
                return SimpleBasePlayer.P(this.state, this.flag);
            default:
                return SimpleBasePlayer.J(this.state, this.flag);
        }
    }
}
