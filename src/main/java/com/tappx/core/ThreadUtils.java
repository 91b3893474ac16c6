/*
 * Routes work onto Android's main thread through one static Handler bound to the main Looper; the
 * run and AsyncTask helpers act immediately when already on the main thread and otherwise post to
 * that Handler.
 */
package com.tappx.core;

import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public abstract class ThreadUtils {

    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static boolean isMainThread() {
        return Looper.getMainLooper() == Looper.myLooper();
    }

    public static void postToMainThread(Runnable runnable) {
        mainHandler.post(runnable);
    }

    public static void runOnMainThread(Runnable runnable) {
        // Running inline keeps calls synchronous on the main thread; from any other thread the
        // runnable only runs after this method has returned.
        if (ThreadUtils.isMainThread()) {
            runnable.run();
        } else {
            ThreadUtils.postToMainThread(runnable);
        }
    }

    public static void executeAsyncTask(final AsyncTask task, final Object... params) {
        final Executor executor = AsyncTask.THREAD_POOL_EXECUTOR;

        if (ThreadUtils.isMainThread()) {
            task.executeOnExecutor(executor, params);
        } else {
            ThreadUtils.postToMainThread(new Runnable() {
                @Override
                public void run() {
                    task.executeOnExecutor(executor, params);
                }
            });
        }
    }

}
