/*
 * Supplies a playback position to either of two SimpleBasePlayer types, since the class implements
 * both PositionSupplier interfaces. An $arity of 0 calls the exoplayer2 static c, and any other
 * value calls the media3 static a. Each receives factor first and then the two longs.
 */
package lib.page.core;

import com.google.android.exoplayer2.SimpleBasePlayer;

public final class PlayerPositionSupplier implements SimpleBasePlayer.PositionSupplier, androidx.media3.common.SimpleBasePlayer.PositionSupplier {
    // Index of the call this instance makes.
    public final int $arity;
    public final long firstValue;
    public final long secondValue;
    public final float factor;

    /**
     * The argument order differs from the call order: the index sits between the two longs, and
     * factor comes last.
     */
    public PlayerPositionSupplier(long firstValue, int i, long secondValue, float factor) {
        this.$arity = i;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.factor = factor;
    }

    @Override // androidx.media3.common.SimpleBasePlayer.PositionSupplier
    public final long get() {
        switch (this.$arity) {
            case 0:
                return SimpleBasePlayer.PositionSupplier.c(this.factor, this.firstValue, this.secondValue);
            default:
                return androidx.media3.common.SimpleBasePlayer.PositionSupplier.a(this.factor, this.firstValue, this.secondValue);
        }
    }
}
