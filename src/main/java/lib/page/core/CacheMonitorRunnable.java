/*
 * Runnable that runs one of three static AdmCacheMonitor methods on a captured monitor, with the
 * method chosen by a mode fixed at construction.
 */
package lib.page.core;

import com.renlarix.sdk.AdmCacheMonitor;

public final class CacheMonitorRunnable implements Runnable {
    public final int mode;
    public final AdmCacheMonitor monitor;

    public CacheMonitorRunnable(AdmCacheMonitor admCacheMonitor, int mode) {
        this.mode = mode;
        this.monitor = admCacheMonitor;
    }

    @Override
    public final void run() {
        // Mode 0 calls c and mode 1 calls a; every other value, including 2 and negatives, calls
        // b.
        switch (this.mode) {
            case 0:
                AdmCacheMonitor.c(this.monitor);
                return;
            case 1:
                AdmCacheMonitor.a(this.monitor);
                return;
            default:
                AdmCacheMonitor.b(this.monitor);
                return;
        }
    }
}
