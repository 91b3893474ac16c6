/* Stand-in for the Pangle SDK (not served by any registry): only the members the app calls; loads answer through stubs.ads.StubAds (placeholder ad or "no fill"). */
package com.bytedance.sdk.openadsdk.api.banner;

import android.view.View;

import com.bytedance.sdk.openadsdk.api.init.PAGSdk;

public class PAGBannerAd {
    private final PAGBannerSize size;
    private PAGBannerAdInteractionListener listener;
    private View bannerView;

    private PAGBannerAd(PAGBannerSize size) {
        this.size = size;
    }

    /** Fails when the SDK is not initialized, else answers with a placeholder or "no fill". */
    public static void loadAd(String placementId, PAGBannerRequest request, PAGBannerAdLoadListener listener) {
        final boolean ready = PAGSdk.isInitSuccess();
        final boolean fill = stubs.ads.StubAds.fills("pangle");
        stubs.ads.StubAds.post(() -> {
            if (!ready) listener.onError(-1, "SDK not initialized");
            else if (fill) listener.onAdLoaded(new PAGBannerAd(request.getAdSize()));
            else listener.onError(20001, stubs.ads.StubAds.NO_FILL_MESSAGE);
        });
    }

    public void setAdInteractionListener(PAGBannerAdInteractionListener listener) {
        this.listener = listener;
    }

    public View getBannerView() {
        if (bannerView == null) {
            android.content.Context context = stubs.ads.StubContext.get();
            bannerView = stubs.ads.StubAds.placeholder(context, "Pangle", size != null && size.getHeight() >= 250 ? "MREC" : "banner");
            bannerView.setOnClickListener(v -> {
                if (listener != null) listener.onAdClicked();
            });
            if (listener != null) stubs.ads.StubAds.post(listener::onAdShowed);
        }
        return bannerView;
    }

    public void destroy() {
        stubs.ads.StubAds.detach(bannerView);
        bannerView = null;
    }
}
