/*
 * Runnable that carries an audio event dispatcher and an audio track configuration. When run, it
 * passes both to one of two static EventDispatcher helpers, chosen by the mode fixed at
 * construction.
 */
package lib.page.core;

import androidx.media3.exoplayer.audio.AudioRendererEventListener;
import androidx.media3.exoplayer.audio.AudioSink;

public final class AudioEventRunnable2 implements Runnable {
    public final int mode;
    public final AudioSink.AudioTrackConfig config;
    public final AudioRendererEventListener.EventDispatcher dispatcher;
    
    public AudioEventRunnable2(final AudioRendererEventListener.EventDispatcher dispatcher, final AudioSink.AudioTrackConfig config, final int mode) {
        this.mode = mode;
        this.dispatcher = dispatcher;
        this.config = config;
    }
    
    @Override
    public final void run() {
        // Mode 0 selects i. Every other value, negative ones included, falls to the default branch
        // and f.
        switch (this.mode) {
            default: {
                AudioRendererEventListener.EventDispatcher.f(this.dispatcher, this.config);
                return;
            }
            case 0: {
                AudioRendererEventListener.EventDispatcher.i(this.dispatcher, this.config);
                return;
            }
        }
    }
}
