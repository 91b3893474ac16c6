/*
 * Defers a static call on an InterstitialDialog through a Runnable, where mode 0 runs b and any
 * other mode runs a.
 */
package lib.page.core;

import com.lorrera.sdk.InterstitialDialog;

public final class InterstitialDialogRunnable implements Runnable {
    public final int mode;
    public final InterstitialDialog target;

    public InterstitialDialogRunnable(InterstitialDialog target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void run() {
        switch(this.mode) {
            case 0: {
                InterstitialDialog.b(this.target);
                return;
            }
            default: {
                InterstitialDialog.a(this.target);
            }
        }
    }
}
