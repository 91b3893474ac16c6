/* Stand-in for the Yandex SDK (not served by any registry): only the members the app calls; loads answer through stubs.ads.StubAds (placeholder ad or "no fill"). */
package com.yandex.mobile.ads.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.yandex.mobile.ads.common.AdRequest;
import com.yandex.mobile.ads.common.AdRequestError;

/**
 * loadAd posts a result: an invalid ad unit or no fill reports failure, otherwise a placeholder
 * fills the view and load and impression callbacks follow; destroy mutes pending callbacks until
 * the next load.
 */
public class BannerAdView extends FrameLayout {
    private BannerAdSize adSize;
    private BannerAdEventListener listener;
    private boolean destroyed;

    public BannerAdView(Context context) {
        super(context);
    }

    public BannerAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdSize(BannerAdSize adSize) {
        this.adSize = adSize;
    }

    public void setBannerAdEventListener(BannerAdEventListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        destroyed = false;
        final boolean fill = stubs.ads.StubAds.fills("yandex");
        stubs.ads.StubAds.post(() -> {
            if (destroyed || listener == null) return;
            if (request == null || request.getAdUnitId() == null || request.getAdUnitId().isEmpty()) {
                listener.onAdFailedToLoad(new AdRequestError(2, "Invalid ad unit id"));
            } else if (!fill) {
                listener.onAdFailedToLoad(AdRequestError.noFill());
            } else {
                stubs.ads.StubAds.fillContainer(this, "Yandex", adSize != null && adSize.getHeight() >= 250 ? "MREC" : "banner");
                getChildAt(0).setOnClickListener(v -> {
                    if (listener != null) listener.onAdClicked();
                });
                listener.onAdLoaded();
                stubs.ads.StubAds.post(() -> {
                    if (!destroyed && listener != null) listener.onImpression(null);
                });
            }
        });
    }

    public void destroy() {
        destroyed = true;
        removeAllViews();
    }
}
