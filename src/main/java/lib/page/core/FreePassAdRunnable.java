/*
 * Runnable that applies one of two static LorreraFreePassAdView operations to the stored view: c
 * for mode 0 and d for any other mode.
 */
package lib.page.core;

import com.lorrera.sdk.LorreraFreePassAdView;

public final class FreePassAdRunnable implements Runnable {
    public final LorreraFreePassAdView adView;

    public final int mode;

    public FreePassAdRunnable(LorreraFreePassAdView adView, int mode) {
        this.mode = mode;
        this.adView = adView;
    }

    @Override
    public void run() {
        switch (this.mode) {
            case 0:
                LorreraFreePassAdView.c(this.adView);
                return;
        }
        LorreraFreePassAdView.d(this.adView);
    }
}
