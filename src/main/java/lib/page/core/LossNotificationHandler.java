/*
 * Callback that receives an Integer and forwards it, with a stored loss reason, to the static
 * method a of Banner for mode 0, Interstitial for mode 1, or Rewarded for any other mode.
 */
package lib.page.core;

import com.fyber.fairbid.ads.Banner;
import com.fyber.fairbid.ads.Interstitial;
import com.fyber.fairbid.ads.LossNotificationReason;
import com.fyber.fairbid.ads.Rewarded;
import com.fyber.fairbid.w7;

public final class LossNotificationHandler implements w7 {
    public final int mode;
    public final LossNotificationReason reason;

    public LossNotificationHandler(LossNotificationReason lossNotificationReason, int i) {
        this.mode = i;
        this.reason = lossNotificationReason;
    }

    @Override
    public final void a(Object obj) {
        int i = mode;
        // The input is unboxed before the switch, so a null or non-Integer argument throws an
        // exception whatever the mode.
        int intValue = ((Integer) obj).intValue();
        switch (i) {
            case 0:
                Banner.a(reason, intValue);
                return;
            case 1:
                Interstitial.a(reason, intValue);
                return;
            default:
                Rewarded.a(reason, intValue);
                return;
        }
    }
}
