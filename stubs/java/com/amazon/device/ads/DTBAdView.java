/* Stand-in for the Amazon APS SDK (not served by any registry): only the members the app calls; loads answer through stubs.ads.StubAds (placeholder ad or "no fill"). */
package com.amazon.device.ads;

import android.content.Context;
import android.os.Bundle;
import android.widget.FrameLayout;

/** Renders a bid: the placeholder when the bid is present, a failure when it is empty. */
public class DTBAdView extends FrameLayout {
    private final DTBAdBannerListener listener;
    private boolean destroyed;

    public DTBAdView(Context context, DTBAdBannerListener listener) {
        super(context);
        this.listener = listener;
    }

    public void fetchAd(String bidInfo) {
        render(bidInfo != null && !bidInfo.isEmpty());
    }

    public void fetchAd(Bundle bundle) {
        render(bundle != null && bundle.getString("amazon_ad_info") != null);
    }

    private void render(boolean ok) {
        stubs.ads.StubAds.post(() -> {
            if (destroyed || listener == null) return;
            if (!ok) {
                listener.onAdFailed(this);
                return;
            }
            stubs.ads.StubAds.fillContainer(this, "APS", "banner");
            getChildAt(0).setOnClickListener(v -> listener.onAdClicked(this));
            listener.onAdLoaded(this);
            stubs.ads.StubAds.post(() -> {
                if (!destroyed) listener.onImpressionFired(this);
            });
        });
    }

    public void loadUrl(String url) {
        if ("about:blank".equals(url)) removeAllViews();
    }

    public void cleanup() {
        removeAllViews();
    }

    public void stopLoading() {
    }

    public void destroy() {
        destroyed = true;
        removeAllViews();
    }
}
