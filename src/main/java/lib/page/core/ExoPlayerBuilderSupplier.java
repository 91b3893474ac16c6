package lib.page.core;

import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.RenderersFactory;

import com.google.common.base.Supplier;

/**
 * A Guava Supplier that passes the stored RenderersFactory to one of four static ExoPlayer.Builder
 * methods, chosen by kind. Nothing is cached, so each get() makes a fresh call.
 */
public final class ExoPlayerBuilderSupplier implements Supplier {
    public final int kind;
    public final RenderersFactory renderersFactory;

    public ExoPlayerBuilderSupplier(RenderersFactory renderersFactory, int i) {
        this.kind = i;
        this.renderersFactory = renderersFactory;
    }

    @Override // com.google.common.base.Supplier
    public final Object get() {
        // Kinds 0, 1 and 2 map to a(), f() and q(). Every other value, including 3, uses n().
        switch (this.kind) {
            case 0:
                return ExoPlayer.Builder.a(this.renderersFactory);
            case 1:
                return ExoPlayer.Builder.f(this.renderersFactory);
            case 2:
                return ExoPlayer.Builder.q(this.renderersFactory);
            default:
                return ExoPlayer.Builder.n(this.renderersFactory);
        }
    }
}
