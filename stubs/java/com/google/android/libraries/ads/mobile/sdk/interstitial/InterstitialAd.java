/* Stand-in for the Google Mobile Ads next-gen SDK (not served by any registry): only the members the app calls; loads answer through stubs.ads.StubAds (placeholder ad or "no fill"). */
package com.google.android.libraries.ads.mobile.sdk.interstitial;

import android.app.Activity;

import com.google.android.libraries.ads.mobile.sdk.common.AdLoadCallback;
import com.google.android.libraries.ads.mobile.sdk.common.AdRequest;
import com.google.android.libraries.ads.mobile.sdk.common.FullScreenStubAd;

public final class InterstitialAd extends FullScreenStubAd<InterstitialAdEventCallback> {
    private InterstitialAd(String adUnitId) {
        super(adUnitId);
    }

    public static void load(AdRequest adRequest, AdLoadCallback<InterstitialAd> callback) {
        answer(new InterstitialAd(adRequest.getAdUnitId()), callback);
    }

    public void show(Activity activity) {
        showStub(activity, "interstitial", false, null);
    }
}
