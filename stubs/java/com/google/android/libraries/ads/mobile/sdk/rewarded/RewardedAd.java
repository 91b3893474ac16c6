/* Stand-in for the Google Mobile Ads next-gen SDK (not served by any registry): only the members the app calls; loads answer through stubs.ads.StubAds (placeholder ad or "no fill"). */
package com.google.android.libraries.ads.mobile.sdk.rewarded;

import android.app.Activity;

import com.google.android.libraries.ads.mobile.sdk.common.AdLoadCallback;
import com.google.android.libraries.ads.mobile.sdk.common.AdRequest;
import com.google.android.libraries.ads.mobile.sdk.common.FullScreenStubAd;

public final class RewardedAd extends FullScreenStubAd<RewardedAdEventCallback> {
    private RewardedAd(String adUnitId) {
        super(adUnitId);
    }

    public static void load(AdRequest adRequest, AdLoadCallback<RewardedAd> callback) {
        answer(new RewardedAd(adRequest.getAdUnitId()), callback);
    }

    public RewardItem getRewardItem() {
        return new RewardItem(1, "reward");
    }

    /** The reward reaches the listener only when the ad is watched to the end, before the dismiss. */
    public void show(Activity activity, OnUserEarnedRewardListener listener) {
        showStub(activity, "rewarded", true, () -> {
            if (listener != null) listener.onUserEarnedReward(getRewardItem());
        });
    }
}
