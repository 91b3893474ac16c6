/*
 * Posts a video renderer event as a Runnable that calls one of two EventDispatcher static methods
 * with the stored dispatcher, an int and a long.
 */
package lib.page.core;

import com.google.android.exoplayer2.video.VideoRendererEventListener;

public final class DroppedFramesRunnable implements Runnable {
    public final int kind;
    public final VideoRendererEventListener.EventDispatcher dispatcher;
    public final int arg1;
    public final long arg2;

    /**
     * The two constructors differ only in parameter order: (long, int) sets kind 1 and (int, long)
     * sets kind 0. Both store the values in the same fields.
     */
    public DroppedFramesRunnable(VideoRendererEventListener.EventDispatcher eventDispatcher, long j, int i) {
        this.kind = 1;
        this.dispatcher = eventDispatcher;
        this.arg2 = j;
        this.arg1 = i;
    }

    public DroppedFramesRunnable(VideoRendererEventListener.EventDispatcher eventDispatcher, int i, long j) {
        this.kind = 0;
        this.dispatcher = eventDispatcher;
        this.arg1 = i;
        this.arg2 = j;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Kind 0 calls a and anything else calls e, both with the int passed before the long.
        switch (this.kind) {
            case 0:
                VideoRendererEventListener.EventDispatcher.a(this.dispatcher, this.arg1, this.arg2);
                return;
            default:
                VideoRendererEventListener.EventDispatcher.e(this.dispatcher, this.arg1, this.arg2);
                return;
        }
    }
}
