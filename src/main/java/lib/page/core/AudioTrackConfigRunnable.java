/*
 * Delivers an audio track configuration to the dispatcher's b member as a Runnable, so the
 * delivery can be scheduled to run later. The kind code decides which of two calls on b, l or c,
 * receives the config.
 */
package lib.page.core;

import io.bidmachine.media3.common.util.Util;
import io.bidmachine.media3.exoplayer.audio.AudioRendererEventListener;
import io.bidmachine.media3.exoplayer.audio.AudioSink;

public final class AudioTrackConfigRunnable implements Runnable {
    public final int kind;
    public final AudioRendererEventListener.EventDispatcher dispatcher;
    public final AudioSink.AudioTrackConfig config;

    public AudioTrackConfigRunnable(AudioRendererEventListener.EventDispatcher dispatcher,
            AudioSink.AudioTrackConfig config, int kind) {
        this.kind = kind;
        this.dispatcher = dispatcher;
        this.config = config;
    }

    @Override
    public final void run() {
        AudioSink.AudioTrackConfig config = this.config;
        AudioRendererEventListener.EventDispatcher dispatcher = this.dispatcher;
        int kind = this.kind;
        // Calling getClass() on a null dispatcher throws NullPointerException here, before any
        // branch runs.
        dispatcher.getClass();

        // Only kind 0 goes to l; every other value, including negatives, goes to c.
        switch (kind) {
            case 0:
                int sdkInt = Util.a;
                dispatcher.b.l(config);
                break;
            default:
                int sdkInt2 = Util.a;
                dispatcher.b.c(config);
                break;
        }
    }
}
