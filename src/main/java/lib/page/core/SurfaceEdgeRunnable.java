/*
 * Wraps a call that takes two ints as a Runnable, aimed at either a SurfaceEdge or a
 * ViewControllerVast target. The target is cast from the shared Object field when the runnable
 * runs.
 */
package lib.page.core;

import androidx.camera.core.processing.SurfaceEdge;

import net.pubnative.lite.sdk.vpaid.vast.ViewControllerVast;

public final class SurfaceEdgeRunnable implements Runnable {
    public final int type;
    public final Object target;
    public final int arg1;
    public final int arg2;

    /**
     * Argument order is the two ints, then the type, then the target. Swapping the type with one
     * of the ints would select the wrong branch without any error.
     */
    public SurfaceEdgeRunnable(int i, int i2, int i3, Object target2) {
        this.type = i3;
        this.target = target2;
        this.arg1 = i;
        this.arg2 = i2;
    }

    @Override
    public final void run() {
        int i = this.type;
        if (i == 0) {
            SurfaceEdge.c((SurfaceEdge) this.target, this.arg1, this.arg2);
        } else {
            ViewControllerVast.e((ViewControllerVast) this.target, this.arg1, this.arg2);
        }
    }
}
