/*
 * Executor whose mode, fixed at construction, chooses where a submitted task goes: to one of
 * several library helpers, straight onto the calling thread, nowhere, or to AppLovin's UI-thread
 * helper.
 */
package lib.page.core;

import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.media3.exoplayer.video.CompositingVideoSinkProvider;
import androidx.webkit.WebStorageCompat;

import com.applovin.sdk.AppLovinSdkUtils;
import com.yandex.div.core.dagger.DivKitHistogramsModule;

import java.util.concurrent.Executor;

import org.chromium.net.Proxy;

import yads.os1;

public final class ExecutorDispatcher implements Executor {
    /**
     * Final and read on every execute call, so one instance always dispatches the same way.
     */
    public final int mode;

    public ExecutorDispatcher(int mode) {
        this.mode = mode;
    }

    private void discardRunnable(Runnable runnable) {
    }

    @Override
    public void execute(Runnable runnable) {
        switch (this.mode) {
            case 0:
                ArchTaskExecutor.a(runnable);
                return;
            case 1:
                ArchTaskExecutor.b(runnable);
                return;
            case 2:
                CompositingVideoSinkProvider.b(runnable);
                return;
            case 3:
                // Runs synchronously on the caller's thread, so execute returns only after the
                // task finishes, and any exception it throws reaches the caller.
                runnable.run();
                return;
            case 4:
                // Discards the task.
                return;
            case 5:
                DivKitHistogramsModule.a(runnable);
                return;
            case 6:
                Proxy.a(runnable);
                return;
            case 7:
                WebStorageCompat.b(runnable);
                return;
            case 8:
                WebStorageCompat.a(runnable);
                return;
            case 9:
                os1.a(runnable);
                return;
            // Any mode outside 0 to 9, negative ones included, lands here.
            default:
                AppLovinSdkUtils.runOnUiThread(runnable);
                return;
        }
    }
}
