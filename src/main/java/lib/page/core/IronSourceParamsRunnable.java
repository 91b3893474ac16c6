/*
 * Holds an A instance and a Map, so one of two static methods on A receives both when the task
 * runs.
 */
package lib.page.core;

import com.ironsource.A;

import java.util.Map;

public final class IronSourceParamsRunnable implements Runnable {
    public final int kind;
    public final A sdk;
    public final Map params;

    public IronSourceParamsRunnable(A sdk, Map params, int kind) {
        this.kind = kind;
        this.sdk = sdk;
        this.params = params;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Only kind 0 calls h; every other kind calls c. The map is passed on as stored, with no
        // copy made here.
        switch (this.kind) {
            case 0:
                A.h(this.sdk, this.params);
                break;
            default:
                A.c(this.sdk, this.params);
                break;
        }
    }
}
