/*
 * Carries one decoder-counter report from an audio renderer's EventDispatcher to its listener as a
 * Runnable. Kind 0 enters the counters' monitor and then calls listener method g. Any other kind
 * calls method f directly.
 */
package lib.page.core;

import io.bidmachine.media3.common.util.Util;
import io.bidmachine.media3.exoplayer.DecoderCounters;
import io.bidmachine.media3.exoplayer.audio.AudioRendererEventListener;

public final class AudioEventRunnable implements Runnable {
    // Selects which listener callback run() delivers
    public final int kind;
    /**
     * The listener is read from this dispatcher's b field when run() executes, not when the
     * runnable is built.
     */
    public final AudioRendererEventListener.EventDispatcher dispatcher;
    public final DecoderCounters decoderCounters;

    public AudioEventRunnable(AudioRendererEventListener.EventDispatcher dispatcher, DecoderCounters decoderCounters,
            int kind) {
        this.kind = (kind);
        this.dispatcher = (dispatcher);
        this.decoderCounters = (decoderCounters);
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                {
                    // Synchronizes on the counters before reporting them
                    synchronized (decoderCounters) {}
                    AudioRendererEventListener listener = dispatcher.b;
                    int ignored = Util.a;
                    // Both branches hand over the same DecoderCounters object that was captured at
                    // construction.
                    listener.g(decoderCounters);
                    return;
                }
            default:
                {
                    int ignored = Util.a;
                    dispatcher.b.f(decoderCounters);
                    return;
                }
        }
    }
}
