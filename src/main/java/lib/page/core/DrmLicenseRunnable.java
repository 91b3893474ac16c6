/*
 * Runs one of three static OfflineLicenseHelper methods with a DRM session, the helper and a
 * SettableFuture, so that step can be scheduled as a Runnable. The same future instance reaches
 * whichever method runs.
 */
package lib.page.core;

import androidx.media3.exoplayer.drm.DrmSession;
import androidx.media3.exoplayer.drm.OfflineLicenseHelper;

import com.google.common.util.concurrent.SettableFuture;

public final class DrmLicenseRunnable implements Runnable {
    public final int kind;
    public final OfflineLicenseHelper helper;
    public final SettableFuture future;
    public final DrmSession session;

    /**
     * This constructor takes the session first and always sets kind 1, so an instance built this
     * way always runs OfflineLicenseHelper.a.
     */
    public DrmLicenseRunnable(DrmSession session, OfflineLicenseHelper helper, SettableFuture future) {
        kind = 1;
        this.helper = helper;
        this.session = session;
        this.future = future;
    }

    /**
     * Here the caller picks the kind: 0 runs e, 1 runs a, and any other value runs c.
     */
    public DrmLicenseRunnable(OfflineLicenseHelper helper, SettableFuture future, DrmSession session, int kind) {
        this.kind = kind;
        this.helper = helper;
        this.future = future;
        this.session = session;
    }

    @Override
    public final void run() {
        // Every branch passes the arguments as session, helper, future, whichever constructor
        // order was used.
        switch (kind) {
            case 0:
                OfflineLicenseHelper.e(session, helper, future);
                break;
            case 1:
                OfflineLicenseHelper.a(session, helper, future);
                break;
            default:
                OfflineLicenseHelper.c(session, helper, future);
                break;
        }
    }
}
