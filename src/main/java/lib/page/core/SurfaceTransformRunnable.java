/*
 * Packages a SurfaceRequest transformation listener and the info object to deliver into a
 * Runnable. Delivery can then be posted to an executor. Mode 0 runs one static SurfaceRequest
 * helper and any other value runs the other; both get the same listener and info pair.
 */
package lib.page.core;

import androidx.camera.core.SurfaceRequest;

public final class SurfaceTransformRunnable implements Runnable {

    public final int mode;
    public final SurfaceRequest.TransformationInfoListener listener;
    public final SurfaceRequest.TransformationInfo info;

    /**
     * Both objects are captured at construction, so a later change to the request's info does not
     * affect this runnable.
     */
    public SurfaceTransformRunnable(SurfaceRequest.TransformationInfoListener transformationInfoListener, SurfaceRequest.TransformationInfo transformationInfo, int mode) {
        this.mode = mode;
        this.listener = transformationInfoListener;
        this.info = transformationInfo;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Only 0 is special-cased; every other mode takes the second helper.
        switch (this.mode) {
            case 0:
                SurfaceRequest.i(this.listener, this.info);
                return;
            default:
                SurfaceRequest.a(this.listener, this.info);
                return;
        }
    }
}
