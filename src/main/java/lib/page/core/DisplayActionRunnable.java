/*
 * Runnable that passes a stored com.applovin.impl.sdk.d instance to one of two static methods on
 * that class: d for mode 0 and c for any other mode.
 */
package lib.page.core;

public final class DisplayActionRunnable implements Runnable {
    public final int mode;
    public final com.applovin.impl.sdk.d display;

    public DisplayActionRunnable(com.applovin.impl.sdk.d display, int i) {
        this.mode = i;
        this.display = display;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                com.applovin.impl.sdk.d.d(this.display);
                return;
            default:
                com.applovin.impl.sdk.d.c(this.display);
                return;
        }
    }
}
