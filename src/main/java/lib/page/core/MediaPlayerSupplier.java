/*
 * A Guava Supplier that creates one media-related object from the stored Context on each get, with
 * kind choosing which one. The branches cover an audio manager, renderer, media-source and
 * track-selector factories, and several ExoPlayer builder helpers from both the exoplayer2 and
 * media3 packages. The result is returned as Object, so the caller must know which type its kind
 * produces.
 */
package lib.page.core;

import android.content.Context;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.common.base.Supplier;
import com.google.common.collect.ImmutableList;

import io.bidmachine.media3.common.audio.AudioManagerCompat;
import io.bidmachine.media3.exoplayer.DefaultRenderersFactory;
import io.bidmachine.media3.exoplayer.source.DefaultMediaSourceFactory;
import io.bidmachine.media3.exoplayer.trackselection.DefaultTrackSelector;
import io.bidmachine.media3.exoplayer.upstream.DefaultBandwidthMeter;
import io.bidmachine.media3.extractor.DefaultExtractorsFactory;
import io.bidmachine.media3.extractor.text.DefaultSubtitleParserFactory;

public final class MediaPlayerSupplier implements Supplier {
    public final int kind;

    public final Context context;

    public MediaPlayerSupplier(Context context, int kind) {
        this.kind = kind;
        this.context = context;
    }


    @Override  // com.google.common.base.Supplier
    public final Object get() {
        Context _context;
        // Kind 0 returns AudioManagerCompat.a and 1 returns a DefaultRenderersFactory. Kinds 2 to
        // 15 each have a listed branch. Any value above 15 falls to media3 ExoPlayer.Builder.k.
        switch (this.kind) {
            case 1: {

                return new DefaultRenderersFactory(this.context);
            }
            case 2: {

                return ExoPlayer.Builder.b(this.context);
            }
            case 3: {

                // The extractors factory is given a DefaultSubtitleParserFactory in d and has c
                // set to true before the media-source factory is built on it.
                DefaultExtractorsFactory _extractorsFactory = new DefaultExtractorsFactory();
                _extractorsFactory.d = new DefaultSubtitleParserFactory();
                _extractorsFactory.c = true;

                return new DefaultMediaSourceFactory(this.context, _extractorsFactory);
            }
            case 4: {

                return androidx.media3.exoplayer.ExoPlayer.Builder.b(this.context);
            }
            case 5: {

                return androidx.media3.exoplayer.ExoPlayer.Builder.e(this.context);
            }
            case 6: {

                return ExoPlayer.Builder.m(this.context);
            }
            case 7: {

                return ExoPlayer.Builder.i(this.context);
            }
            case 8: {

                return ExoPlayer.Builder.p(this.context);
            }
            case 9: {

                return androidx.media3.exoplayer.ExoPlayer.Builder.d(this.context);
            }
            case 10: {

                return ExoPlayer.Builder.k(this.context);
            }
            case 11: {

                return ExoPlayer.Builder.j(this.context);
            }
            case 12: {

                return new DefaultTrackSelector(this.context);
            }
            case 13: {

                return androidx.media3.exoplayer.ExoPlayer.Builder.u(this.context);
            }
            case 14: {

                _context = this.context;

                ImmutableList DEFAULT_INITIAL_BITRATE_ESTIMATES_IMMUTABLE;
                DEFAULT_INITIAL_BITRATE_ESTIMATES_IMMUTABLE = DefaultBandwidthMeter.p;
                DefaultBandwidthMeter meter;
                // Locking on the class lets only one thread create the shared meter, so two
                // threads calling at once end up with the same instance.
                synchronized (DefaultBandwidthMeter.class) {
                    // The meter is created on first use only. Later calls, from any supplier of
                    // kind 14, return the instance stored in DefaultBandwidthMeter.v.
                    if (DefaultBandwidthMeter.v == null) {
                        DefaultBandwidthMeter.Builder builder = new DefaultBandwidthMeter.Builder(_context);
                        DefaultBandwidthMeter.v = new DefaultBandwidthMeter(builder.a, builder.b,
                                builder.c, builder.d, builder.e);
                    }
                    meter = DefaultBandwidthMeter.v;
                }
                return meter;
            }
            case 15: {

                return androidx.media3.exoplayer.ExoPlayer.Builder.l(this.context);
            }
            default: {

                return androidx.media3.exoplayer.ExoPlayer.Builder.k(this.context);
            }
            case 0: {

                return AudioManagerCompat.a(this.context);
            }
        }
    }

}
