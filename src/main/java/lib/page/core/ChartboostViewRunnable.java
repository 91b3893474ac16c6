/*
 * Wraps a deferred call to one of two static methods of m, each taking the stored target and view,
 * with the mode choosing which one runs.
 */
package lib.page.core;

import android.view.View;

public final class ChartboostViewRunnable implements Runnable {
    public final int mode;
    public final com.chartboost.sdk.impl.m target;
    public final View view;

    public ChartboostViewRunnable(com.chartboost.sdk.impl.m target, View view, int mode) {
        this.mode = mode;
        this.target = target;
        this.view = view;
    }

    @Override
    public final void run() {
        // Mode 0 runs b; every other mode, negative values included, runs a.
        switch(this.mode) {
            case 0: {
                com.chartboost.sdk.impl.m.b(this.target, this.view);
                return;
            }
            default: {
                com.chartboost.sdk.impl.m.a(this.target, this.view);
            }
        }
    }
}
