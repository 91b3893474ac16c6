/*
 * Wraps a LoadControl in a Guava Supplier. get returns the result of one of two static
 * ExoPlayer.Builder methods given that LoadControl: kind 0 picks g, and any other value picks v.
 */
package lib.page.core;

import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.LoadControl;

import com.google.common.base.Supplier;

public final class PlayerLoadControlSupplier implements Supplier {
    public final int kind;

    public final LoadControl loadControl;

    public PlayerLoadControlSupplier(LoadControl loadControl, int kind) {
        this.kind = kind;
        this.loadControl = loadControl;
    }

    @Override // com.google.common.base.Supplier
    public final Object get() {
        switch (this.kind) {
            case 0:
                return ExoPlayer.Builder.g(this.loadControl);
            default:
                return ExoPlayer.Builder.v(this.loadControl);
        }
    }
}
