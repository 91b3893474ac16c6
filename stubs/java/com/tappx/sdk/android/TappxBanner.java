/* Stand-in for the Tappx SDK (not served by any registry): only the members the app calls; loads answer through stubs.ads.StubAds (placeholder ad or "no fill"). */
package com.tappx.sdk.android;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class TappxBanner extends FrameLayout {
    public enum AdSize {
        SMART_BANNER(320, 50), BANNER_320x50(320, 50), BANNER_728x90(728, 90), BANNER_300x250(300, 250);

        public final int width;
        public final int height;

        AdSize(int width, int height) {
            this.width = width;
            this.height = height;
        }
    }

    private String appKey;
    private AdSize adSize = AdSize.SMART_BANNER;
    private TappxBannerListener listener;
    private boolean destroyed;

    public TappxBanner(Context context, String appKey) {
        super(context);
        this.appKey = appKey;
    }

    public TappxBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    /**
     * Does nothing in this stub, which never refreshes. In the real SDK it turns automatic
     * reloading on or off.
     */
    public void setEnableAutoRefresh(boolean enable) {
    }

    public void setListener(TappxBannerListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        loadAd(new AdRequest());
    }

    /**
     * The request and its test-ads flag are ignored in this stub, unlike the real SDK.
     */
    public void loadAd(AdRequest request) {
        destroyed = false;
        final boolean fill = stubs.ads.StubAds.fills("tappx");
        stubs.ads.StubAds.post(() -> {
            if (destroyed || listener == null) return;
            if (appKey == null || appKey.isEmpty()) listener.onBannerLoadFailed(this, TappxAdError.DEVELOPER_ERROR);
            else if (!fill) listener.onBannerLoadFailed(this, TappxAdError.NO_FILL);
            else {
                stubs.ads.StubAds.fillContainer(this, "Tappx", adSize == AdSize.BANNER_300x250 ? "MREC" : "banner");
                getChildAt(0).setOnClickListener(v -> {
                    if (listener != null) listener.onBannerClicked(this);
                });
                listener.onBannerLoaded(this);
            }
        });
    }

    public void destroy() {
        destroyed = true;
        removeAllViews();
    }
}
