/* Stand-in for the RenlaRix (renamed) SDK (not served by any registry): only the members the app calls; loads answer through stubs.ads.StubAds (placeholder ad or "no fill"). */
package com.renlarix.sdk;

import android.content.Context;
import android.widget.FrameLayout;

public class RenlaRixBannerAd extends FrameLayout {
    public enum AdSize {
        BANNER_320x50(320, 50), BANNER_300x250(300, 250);

        public final int width;
        public final int height;

        AdSize(int width, int height) {
            this.width = width;
            this.height = height;
        }
    }

    public interface Listener {
        void onAdLoaded();

        void onAdNotFilled();

        void onAdError(AdError adError);

        void onAdRendered();

        void onAdClicked();

        void onAdExpired();

        void onAdExpanded();

        void onAdCollapsed();
    }

    private final String placementId;
    private final AdSize size;
    private Listener listener;
    private boolean destroyed;

    public RenlaRixBannerAd(Context context, String placementId, AdSize size) {
        super(context);
        this.placementId = placementId;
        this.size = size;
    }

    public void _setTestMode(boolean testMode) {
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        destroyed = false;
        final boolean ready = RenlaRix.isInitialized();
        final boolean fill = stubs.ads.StubAds.fills("renlarix");
        stubs.ads.StubAds.post(() -> {
            if (destroyed || listener == null) return;
            if (!ready || placementId == null || placementId.isEmpty()) {
                listener.onAdError(new AdError(1, ready ? "Invalid placement id" : "SDK not initialized"));
            } else if (!fill) {
                listener.onAdNotFilled();
            } else {
                stubs.ads.StubAds.fillContainer(this, "RenlaRix", size == AdSize.BANNER_300x250 ? "MREC" : "banner");
                getChildAt(0).setOnClickListener(v -> {
                    if (listener != null) listener.onAdClicked();
                });
                listener.onAdLoaded();
                stubs.ads.StubAds.post(() -> {
                    if (!destroyed && listener != null) listener.onAdRendered();
                });
            }
        });
    }

    public void destroy() {
        destroyed = true;
        removeAllViews();
    }
}
