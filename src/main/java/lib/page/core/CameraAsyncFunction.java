/*
 * Wraps three static camera steps as one AsyncFunction so they can be chained onto futures; apply
 * returns the ListenableFuture the chosen step produces. Modes 0 and 1 cast the target to a
 * ListenableFuture. Any other mode casts it to a Function1 and passes the input on untyped.
 */
package lib.page.core;

import androidx.camera.core.imagecapture.CameraCapturePipeline;
import androidx.camera.core.impl.utils.futures.AsyncFunction;
import androidx.camera.core.streamsharing.VirtualCameraControl;
import androidx.camera.lifecycle.ProcessCameraProvider;

import com.google.common.util.concurrent.ListenableFuture;

import kotlin.jvm.functions.Function1;

public final class CameraAsyncFunction implements AsyncFunction {
    public final int mode;
    public final Object target;

    public CameraAsyncFunction(Object obj, int i) {
        this.mode = i;
        this.target = obj;
    }

    @Override // androidx.camera.core.impl.utils.futures.AsyncFunction
    public final ListenableFuture apply(Object obj) {
        switch (this.mode) {
            case 0:
                return VirtualCameraControl.c((ListenableFuture) this.target, (CameraCapturePipeline) obj);
            case 1:
                return VirtualCameraControl.b((ListenableFuture) this.target, (Void) obj);
            default:
                return ProcessCameraProvider.a(obj, (Function1) this.target);
        }
    }
}
