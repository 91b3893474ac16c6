/*
 * Runs La.f when kind is 0, or La.e for any other kind, on the stored La as a Runnable, so either
 * call can be queued to run later.
 */
package lib.page.core;

import com.ironsource.La;

public final class SdkRunnable implements Runnable {
    public final La task;
    public final int kind;

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                La.f(task);
                return;

            default:
                La.e(task);
                return;
        }
    }

    public SdkRunnable(La la, int i) {
        this.kind = i;
        this.task = la;
    }
}
