/* Stand-in for the Google Mobile Ads next-gen SDK (not served by any registry): only the members the app calls; loads answer through stubs.ads.StubAds (placeholder ad or "no fill"). */
package com.google.android.libraries.ads.mobile.sdk.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.libraries.ads.mobile.sdk.common.AdLoadCallback;
import com.google.android.libraries.ads.mobile.sdk.common.LoadAdError;

public class AdView extends FrameLayout {
    private BannerAd bannerAd;
    private boolean destroyed;

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** On fill the placeholder banner is put into this view before onAdLoaded. */
    public void loadAd(BannerAdRequest request, AdLoadCallback<BannerAd> callback) {
        final boolean fill = stubs.ads.StubAds.fills("admob");
        stubs.ads.StubAds.post(() -> {
            if (destroyed) return;
            if (fill) {
                String format = request.getAdSize() != null && request.getAdSize().getHeight() >= 250 ? "MREC" : "banner";
                stubs.ads.StubAds.fillContainer(this, "AdMob", format);
                bannerAd = new BannerAd(request.getAdUnitId(), getChildAt(0));
                if (callback != null) callback.onAdLoaded(bannerAd);
            } else if (callback != null) {
                callback.onAdFailedToLoad(LoadAdError.noFill());
            }
        });
    }

    public BannerAd getAd() {
        return bannerAd;
    }

    public void destroy() {
        destroyed = true;
        removeAllViews();
        bannerAd = null;
    }
}
