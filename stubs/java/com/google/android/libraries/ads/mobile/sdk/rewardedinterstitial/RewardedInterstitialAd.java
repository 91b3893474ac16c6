/* Stand-in for the Google Mobile Ads next-gen SDK (not served by any registry): only the members the app calls; loads answer through stubs.ads.StubAds (placeholder ad or "no fill"). */
package com.google.android.libraries.ads.mobile.sdk.rewardedinterstitial;

import android.app.Activity;

import com.google.android.libraries.ads.mobile.sdk.common.AdLoadCallback;
import com.google.android.libraries.ads.mobile.sdk.common.AdRequest;
import com.google.android.libraries.ads.mobile.sdk.common.FullScreenStubAd;
import com.google.android.libraries.ads.mobile.sdk.rewarded.OnUserEarnedRewardListener;
import com.google.android.libraries.ads.mobile.sdk.rewarded.RewardItem;

public final class RewardedInterstitialAd extends FullScreenStubAd<RewardedInterstitialAdEventCallback> {
    private RewardedInterstitialAd(String adUnitId) {
        super(adUnitId);
    }

    public static void load(AdRequest adRequest, AdLoadCallback<RewardedInterstitialAd> callback) {
        answer(new RewardedInterstitialAd(adRequest.getAdUnitId()), callback);
    }

    public RewardItem getRewardItem() {
        return new RewardItem(1, "reward");
    }

    public void show(Activity activity, OnUserEarnedRewardListener listener) {
        showStub(activity, "rewarded interstitial", true, () -> {
            if (listener != null) listener.onUserEarnedReward(getRewardItem());
        });
    }
}
