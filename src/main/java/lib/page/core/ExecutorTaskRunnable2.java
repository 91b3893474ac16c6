/*
 * Runnable that performs one of four postponed operations involving a Vungle thread pool executor,
 * chosen by the mode given at construction.
 */
package lib.page.core;

import com.vungle.ads.AnalyticsClient;
import com.vungle.ads.internal.executor.VungleThreadPoolExecutor;

public final class ExecutorTaskRunnable2 implements Runnable {

    public final int mode;

    public final VungleThreadPoolExecutor executor;

    public ExecutorTaskRunnable2(VungleThreadPoolExecutor vungleThreadPoolExecutor, int i) {
        this.mode = i;
        this.executor = vungleThreadPoolExecutor;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Mode 0 goes through AnalyticsClient.a with the executor as argument, modes 1 and 2 call
        // the executor class's static c and b, and any other value falls back to a.
        switch (mode) {
            case 0:
                AnalyticsClient.a(executor);
                return;
            case 1:
                VungleThreadPoolExecutor.c(executor);
                return;
            case 2:
                VungleThreadPoolExecutor.b(executor);
                return;
            default:
                VungleThreadPoolExecutor.a(executor);
                return;
        }
    }
}
