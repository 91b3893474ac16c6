/* Stand-in for the Google Mobile Ads next-gen SDK (not served by any registry): only the members the app calls; loads answer through stubs.ads.StubAds (placeholder ad or "no fill"). */
package com.google.android.libraries.ads.mobile.sdk.banner;

import android.app.Activity;
import android.view.View;

import com.google.android.libraries.ads.mobile.sdk.common.BaseStubAd;

public final class BannerAd extends BaseStubAd {
    private final View view;
    private BannerAdEventCallback adEventCallback;
    private boolean impressed;

    BannerAd(String adUnitId, View view) {
        super(adUnitId);
        this.view = view;
        view.setOnClickListener(v -> {
            if (adEventCallback != null) adEventCallback.onAdClicked();
        });
    }

    public BannerAdEventCallback getAdEventCallback() {
        return adEventCallback;
    }

    /** The impression is reported once, after a callback is set on the shown ad. */
    public void setAdEventCallback(BannerAdEventCallback adEventCallback) {
        this.adEventCallback = adEventCallback;
        if (adEventCallback != null && !impressed) {
            impressed = true;
            stubs.ads.StubAds.post(adEventCallback::onAdImpression);
        }
    }

    public View getView(Activity activity) {
        return view;
    }
}
