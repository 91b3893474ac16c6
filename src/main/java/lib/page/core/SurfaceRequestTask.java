/*
 * A Runnable that, when an executor runs it, passes the stored androidx Consumer and Surface to
 * one of two SurfaceRequest static methods chosen by tmp.
 */
package lib.page.core;

import android.view.Surface;

import androidx.camera.core.SurfaceRequest;
import androidx.core.util.Consumer;

public final class SurfaceRequestTask implements Runnable {
    public final Consumer consumer;

    public final Surface surface;
    public final int tmp;

    public SurfaceRequestTask(Consumer consumer, Surface surface,int tmp){
        this.tmp = tmp;
        this.consumer = consumer;
        this.surface =surface;
    }

    @Override
    public final void run() {
        // tmp 0 calls f and every other value calls e, with the same two arguments.
        switch (tmp){
            case 0:
                SurfaceRequest.f(consumer ,surface);
                return;
            default:
                SurfaceRequest.e(consumer ,surface);
        }
    }
}
