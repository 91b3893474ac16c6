/*
 * Wraps a call to one of four static AppStartTrace entry points in a Runnable, so it can be posted
 * to a thread or handler and run later. The kind set at construction picks the entry point, and
 * the held trace is its only argument.
 */
package lib.page.core;

import com.google.firebase.perf.metrics.AppStartTrace;

public final class AppStartTraceTask implements Runnable {
    public final int kind;
    public final AppStartTrace value;

    public AppStartTraceTask(AppStartTrace appStartTrace, int kind) {
        this.kind = kind;
        this.value = appStartTrace;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Kinds 0, 1 and 2 map to e, c and d. Any other value, negative ones included, falls to b.
        switch (this.kind) {
            case 0:
                AppStartTrace.e(this.value);
                return;
            case 1:
                AppStartTrace.c(this.value);
                return;
            case 2:
                AppStartTrace.d(this.value);
                return;
            default:
                AppStartTrace.b(this.value);
                return;
        }
    }
}
