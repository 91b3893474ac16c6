/*
 * Runnable that logs a failed ad load and clears one ad slot on a captured BaseActivity2. Mode
 * selects whether the rewarded or the rewarded-interstitial slot is reset.
 */
package lib.page.core;

import com.google.android.libraries.ads.mobile.sdk.common.LoadAdError;

import lib.page.core.util.CLog;

public final class RewardAdErrorRunnable implements Runnable {
    public final int mode;
    public final LoadAdError error;
    /**
     * The activity is written to, not only read: run assigns null to one of its ad fields.
     */
    public final BaseActivity2 activity;

    public RewardAdErrorRunnable(LoadAdError error, BaseActivity2 baseActivity2, int mode) {
        this.mode = mode;
        this.error = error;
        this.activity = baseActivity2;
    }

    @Override
    public final void run() {
        String message;
        // Both branches log under the same tag, so log output alone does not show which ad type
        // failed. Only the cleared field differs.
        switch (this.mode) {
            case 0:
                LoadAdError rewardedError = this.error;
                // A null error is allowed: the message becomes null instead of throwing, and the
                // slot is still cleared.
                if(rewardedError != null) {
                    message = rewardedError.toString();
                }
                else {
                    message = null;
                }
                CLog.d("TESTER_R_AD", message);
                // Mode 0 drops the rewarded ad reference after logging.
                this.activity.rewardedAd = null;
                return;
            default:
                LoadAdError interstitialError = this.error;
                if(interstitialError != null) {
                    message = interstitialError.toString();
                }
                else {
                    message = null;
                }
                CLog.d("TESTER_R_AD", message);
                // Any mode other than 0 clears the rewarded-interstitial reference instead.
                this.activity.rewardedInterstitialAd = null;
        }
    }
}
