/*
 * Defers one of two static calls on an AdFitPopupAdDialogFragment so it can be posted as a
 * Runnable, and the mode picks which call runs.
 */
package lib.page.core;

import com.kakao.adfit.ads.popup.AdFitPopupAdDialogFragment;
import com.kakao.adfit.ads.popup.AdFitPopupAdDialogFragment$xlwCmay;

public final class AdFitPopupRunnable implements Runnable {
    public final int mode;
    public final AdFitPopupAdDialogFragment target;

    public AdFitPopupRunnable(AdFitPopupAdDialogFragment target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void run() {
        // Mode 0 calls the fragment's static g; any other value, not only 1, goes to the nested
        // class's static a.
        switch(this.mode) {
            case 0: {
                AdFitPopupAdDialogFragment.g(this.target);
                return;
            }
            default: {
                AdFitPopupAdDialogFragment$xlwCmay.a(this.target);
            }
        }
    }
}
