/*
 * Wraps an audio renderer event dispatcher and a decoder counters object in a Runnable, so a
 * static dispatcher entry point can run later on whichever thread executes it. Kind chooses
 * between the two entry points, and both receive the same pair.
 */
package lib.page.core;

import com.google.android.exoplayer2.audio.AudioRendererEventListener;
import com.google.android.exoplayer2.decoder.DecoderCounters;

public final class AudioDecoderEventTask implements Runnable {
    public final int kind;
    public final AudioRendererEventListener.EventDispatcher value;
    public final DecoderCounters counters;

    public AudioDecoderEventTask(AudioRendererEventListener.EventDispatcher eventDispatcher, DecoderCounters decoderCounters, int kind) {
        this.kind = kind;
        this.value = eventDispatcher;
        this.counters = decoderCounters;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Only kind 0 selects e; every other value runs i, so callers must pass exactly 0 to reach
        // e.
        switch (this.kind) {
            case 0:
                AudioRendererEventListener.EventDispatcher.e(this.value, this.counters);
                return;
            default:
                AudioRendererEventListener.EventDispatcher.i(this.value, this.counters);
                return;
        }
    }
}
