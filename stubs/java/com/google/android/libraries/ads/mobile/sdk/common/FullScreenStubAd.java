/* Stand-in for the Google Mobile Ads next-gen SDK (not served by any registry): only the members the app calls; loads answer through stubs.ads.StubAds (placeholder ad or "no fill"). */
package com.google.android.libraries.ads.mobile.sdk.common;

import android.app.Activity;

/** Shared show logic of the stand-in full-screen ads (interstitial, rewarded, app open). */
public abstract class FullScreenStubAd<C extends FullScreenContentCallback> extends BaseStubAd {
    private C adEventCallback;
    private boolean shown;

    protected FullScreenStubAd(String adUnitId) {
        super(adUnitId);
    }

    public C getAdEventCallback() {
        return adEventCallback;
    }

    public void setAdEventCallback(C adEventCallback) {
        this.adEventCallback = adEventCallback;
    }

    /** Shows once; a second show reports a show failure, as the SDK does. */
    protected void showStub(Activity activity, String format, boolean rewarded, Runnable onReward) {
        final C callback = adEventCallback;
        if (shown || activity == null) {
            if (callback != null) callback.onAdFailedToShowFullScreenContent(new FullScreenContentError("The ad can't be shown"));
            return;
        }
        shown = true;
        boolean ok = stubs.ads.StubAds.showFullScreen(activity, "AdMob", format, rewarded, new stubs.ads.StubAds.FullScreenListener() {
            @Override
            public void onShown() {
                if (callback != null) {
                    callback.onAdShowedFullScreenContent();
                    callback.onAdImpression();
                }
            }

            @Override
            public void onClosed(boolean completed) {
                if (completed && onReward != null) onReward.run();
                if (callback != null) callback.onAdDismissedFullScreenContent();
            }
        });
        if (!ok && callback != null) callback.onAdFailedToShowFullScreenContent(new FullScreenContentError("Activity is finishing"));
    }

    /** Answers a load: the ad on fill, a no-fill error otherwise. */
    protected static <T> void answer(T ad, AdLoadCallback<T> callback) {
        final boolean fill = stubs.ads.StubAds.fills("admob");
        stubs.ads.StubAds.post(() -> {
            if (callback == null) return;
            if (fill) callback.onAdLoaded(ad);
            else callback.onAdFailedToLoad(LoadAdError.noFill());
        });
    }
}
