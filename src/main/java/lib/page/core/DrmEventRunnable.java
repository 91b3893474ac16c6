/*
 * Runnable that pairs an ExoPlayer DRM event dispatcher with one DrmSessionEventListener and, when
 * run, hands both to one of four static EventDispatcher methods chosen by kind. Holding both
 * values lets the call be made later by whatever runs this runnable.
 */
package lib.page.core;

import com.google.android.exoplayer2.drm.DrmSessionEventListener;

public final class DrmEventRunnable implements Runnable {
    // Selects which DRM event is dispatched.
    public final int kind;
    public final DrmSessionEventListener.EventDispatcher dispatcher;
    public final DrmSessionEventListener listener;

    public DrmEventRunnable(DrmSessionEventListener.EventDispatcher eventDispatcher, DrmSessionEventListener drmSessionEventListener, int i) {
        this.kind = i;
        this.dispatcher = eventDispatcher;
        this.listener = drmSessionEventListener;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        DrmSessionEventListener drmSessionEventListener = this.listener;
        DrmSessionEventListener.EventDispatcher eventDispatcher = this.dispatcher;
        // Kinds 0, 1 and 2 select b, c and a; every other value, negative ones included, selects
        // f.
        switch (i) {
            case 0:
                DrmSessionEventListener.EventDispatcher.b(eventDispatcher, drmSessionEventListener);
                break;
            case 1:
                DrmSessionEventListener.EventDispatcher.c(eventDispatcher, drmSessionEventListener);
                break;
            case 2:
                DrmSessionEventListener.EventDispatcher.a(eventDispatcher, drmSessionEventListener);
                break;
            default:
                DrmSessionEventListener.EventDispatcher.f(eventDispatcher, drmSessionEventListener);
                break;
        }
    }
}
