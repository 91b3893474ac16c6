/*
 * Supplier that holds a media source factory. On each get call, it returns what one of four static
 * builder helpers produces from that factory, picked by the type code.
 */
package lib.page.core;

import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.source.MediaSource;

import com.google.common.base.Supplier;

public final class ExoPlayerBuilderSupplier2 implements Supplier {
    public final int type;
    public final MediaSource.Factory factory;

    public ExoPlayerBuilderSupplier2(MediaSource.Factory factory, int i) {
        this.type = i;
        this.factory = factory;
    }

    @Override // com.google.common.base.Supplier
    public final Object get() {
        // Codes 0, 1 and 2 map to distinct helpers, and every other code, negatives included, uses
        // the fallback h.
        switch (this.type) {
            case 0:
                return ExoPlayer.Builder.j(this.factory);
            case 1:
                return ExoPlayer.Builder.p(this.factory);
            case 2:
                return ExoPlayer.Builder.c(this.factory);
            default:
                return ExoPlayer.Builder.h(this.factory);
        }
    }
}
