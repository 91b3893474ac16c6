/*
 * Packages an audio exception with the dispatcher that reports it, so the report can be handed off
 * and run later as a plain Runnable.
 */
package lib.page.core;

import androidx.media3.exoplayer.audio.AudioRendererEventListener;

// Reports an audio exception to the event dispatcher; opcode selects the callback.
public final class AudioErrorRunnable implements Runnable {

    public final int opcode;

    public final AudioRendererEventListener.EventDispatcher dispatcher;

    public final Exception error;

    public AudioErrorRunnable(AudioRendererEventListener.EventDispatcher dispatcher, Exception error, int opcode) {
        this.opcode = opcode;
        this.dispatcher = dispatcher;
        this.error = error;
    }

    @Override
    public final void run() {
        // Opcode 0 goes to g. Every other value, not only 1, falls through to j, so an unexpected
        // opcode still reports the error rather than dropping it.
        switch (this.opcode) {
            case 0:
                AudioRendererEventListener.EventDispatcher.g(this.dispatcher, this.error);
                return;
            default:
                AudioRendererEventListener.EventDispatcher.j(this.dispatcher, this.error);
                return;
        }
    }
}
