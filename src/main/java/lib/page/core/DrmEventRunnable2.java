/*
 * Wraps the delivery of one DRM session event as a Runnable. The constructor pairs an event
 * dispatcher with the listener to notify and a mode that names the event.
 */
package lib.page.core;

import io.bidmachine.media3.exoplayer.drm.DrmSessionEventListener;

public final class DrmEventRunnable2 implements Runnable {

    public final int mode;

    public final DrmSessionEventListener.EventDispatcher dispatcher;

    /**
     * Typed as Object, but the constructor only accepts a DrmSessionEventListener and the field is
     * final, so the casts in run cannot fail.
     */
    public final Object listener;

    public DrmEventRunnable2(DrmSessionEventListener.EventDispatcher eventDispatcher, DrmSessionEventListener drmSessionEventListener, int i) {
        this.mode = i;
        this.dispatcher = eventDispatcher;
        this.listener = drmSessionEventListener;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Each branch reads the dispatcher's a and b when run is called, not at construction, and
        // passes them to a different listener method: 0 calls t, 1 calls K, and any other value
        // calls H.
        switch (mode) {
            case 0:
                DrmSessionEventListener.EventDispatcher eventDispatcher = this.dispatcher;
                ((DrmSessionEventListener) listener).t(eventDispatcher.a, eventDispatcher.b);
                return;
            case 1:
                DrmSessionEventListener.EventDispatcher eventDispatcher2 = this.dispatcher;
                ((DrmSessionEventListener) listener).K(eventDispatcher2.a, eventDispatcher2.b);
                return;
            default:
                DrmSessionEventListener.EventDispatcher eventDispatcher3 = this.dispatcher;
                ((DrmSessionEventListener) listener).H(eventDispatcher3.a, eventDispatcher3.b);
                return;
        }
    }
}
