/*
 * Runs one of two static methods on an I3 object as a Runnable: mode 0 calls I3.b and any other
 * mode calls I3.a, each with the stored task.
 */
package lib.page.core;

import com.tappx.core.I3;

public final class TappxTaskRunnable implements Runnable {
    public final int mode;
    public final I3 task;

    public TappxTaskRunnable(I3 i3, int i) {
        this.mode = i;
        this.task = i3;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            case 0:
                I3.b(this.task);
                return;
            default:
                I3.a(this.task);
                return;
        }
    }
}
