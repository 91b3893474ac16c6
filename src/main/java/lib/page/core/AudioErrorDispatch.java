/*
 * Runnable that reports a stored exception to the listener held by an EventDispatcher. Mode 0
 * reports it as an audio codec error and any other mode as an audio sink error.
 */
package lib.page.core;

import io.bidmachine.media3.common.util.Util;
import io.bidmachine.media3.exoplayer.audio.AudioRendererEventListener;

public final class AudioErrorDispatch implements Runnable {
    public final AudioRendererEventListener.EventDispatcher dispatcher;
    public final Exception error;
    public final int mode;

    public AudioErrorDispatch(AudioRendererEventListener.EventDispatcher eventDispatcher, Exception exc, int i) {
        this.mode = i;
        this.dispatcher = eventDispatcher;
        this.error = exc;
    }

    @Override
    public final void run() {
        Exception exc = error;
        AudioRendererEventListener.EventDispatcher eventDispatcher = dispatcher;
        int i = mode;
        // Calling getClass() throws NullPointerException right away when the dispatcher is null,
        // before either branch runs.
        eventDispatcher.getClass();
        switch (i) {
            case 0:
                int codecUtilValue = Util.a;
                eventDispatcher.b.onAudioCodecError(exc);
                return;
            // Any mode other than 0 reports through onAudioSinkError.
            default:
                int sinkUtilValue = Util.a;
                eventDispatcher.b.onAudioSinkError(exc);
                return;
        }
    }
}
