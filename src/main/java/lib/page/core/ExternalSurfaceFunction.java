/*
 * Function1 that applies captured surface settings to a SurfaceView. On invoke, it passes the
 * size, opacity, z-order and secure flag, together with the view, to
 * AndroidExternalSurface_androidKt.d and returns that result.
 */
package lib.page.core;

import android.view.SurfaceView;

import androidx.compose.foundation.AndroidExternalSurface_androidKt;

import kotlin.jvm.functions.Function1;

public final class ExternalSurfaceFunction implements Function1 {
    public final long surfaceSize;
    public final boolean isOpaque;
    public final int zOrder;
    public final boolean isSecure;

    /**
     * The parameter order differs from the field order, with zOrder first. The packed long
     * surfaceSize is stored exactly as passed.
     */
    public ExternalSurfaceFunction(int zOrder, boolean isOpaque, long surfaceSize, boolean isSecure) {
        this.surfaceSize = surfaceSize;
        this.isOpaque = isOpaque;
        this.zOrder = zOrder;
        this.isSecure = isSecure;
    }

    @Override
    public final Object invoke(Object viewArg) {
        SurfaceView view = (SurfaceView)viewArg;
        viewArg = AndroidExternalSurface_androidKt.d(this.surfaceSize, this.isOpaque, this.zOrder, this.isSecure, view);
        return viewArg;
    }
}
