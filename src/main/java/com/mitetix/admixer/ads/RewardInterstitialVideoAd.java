/*
 * Rewarded interstitial video ad wrapper, limited to API 21 and up, that implements AdListener.
 */
package com.mitetix.admixer.ads;

import android.annotation.TargetApi;

import androidx.annotation.RequiresApi;

@TargetApi(21)
@RequiresApi(api = 21)
public class RewardInterstitialVideoAd implements AdListener {
    @Override
    public final void onAdFailed() {
        throw null;
    }
}
