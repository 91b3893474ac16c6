/*
 * Defers one CameraX call as a Runnable by holding the camera instance, context, executor, retry
 * count, completer and timeout until run. The constructor used fixes variant: the first sets 0 and
 * leads to CameraX.e, and the second sets 1 and leads to CameraX.a. Both calls receive the same
 * six values in the same order.
 */
package lib.page.core;

import android.content.Context;

import androidx.camera.core.CameraX;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.concurrent.Executor;

public final class CameraXRunnable implements Runnable {
    public final int initRetryCount;
    public final Context context;
    public final CallbackToFutureAdapter.Completer completer;
    public final long timeoutMillis;
    public final Executor executor;
    public final CameraX cameraX;
    public final int variant;

    @Override
    public final void run() {
        switch (this.variant) {
            case 0 -> CameraX.e(this.cameraX, this.context, this.executor, this.initRetryCount, this.completer, this.timeoutMillis);
            default -> CameraX.a(this.cameraX, this.context, this.executor, this.initRetryCount, this.completer, this.timeoutMillis);
        }
    }

    /**
     * The two constructors differ only in parameter order, which is the sole thing Java uses to
     * choose between them. A call site that passes the arguments in the other order therefore
     * silently gets the other variant.
     */
    public CameraXRunnable(CameraX cameraX, Executor executor, long timeoutMillis, int initRetryCount, Context context, CallbackToFutureAdapter.Completer completer)
    {
        variant = 0;
        this.cameraX = cameraX;
        this.executor = executor;
        this.timeoutMillis = timeoutMillis;
        this.initRetryCount = initRetryCount;
        this.context = context;
        this.completer = completer;
    }
    public CameraXRunnable(CameraX cameraX, Context context, Executor executor, int initRetryCount, CallbackToFutureAdapter.Completer completer, long timeoutMillis)
    {
        variant = 1;
        this.cameraX = cameraX;
        this.context = context;
        this.executor = executor;
        this.initRetryCount = initRetryCount;
        this.completer = completer;
        this.timeoutMillis = timeoutMillis;
    }
}
