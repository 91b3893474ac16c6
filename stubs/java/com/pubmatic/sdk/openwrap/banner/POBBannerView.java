/* Stand-in for the PubMatic OpenWrap SDK (not served by any registry): only the members the app calls; loads answer through stubs.ads.StubAds (placeholder ad or "no fill"). */
package com.pubmatic.sdk.openwrap.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.pubmatic.sdk.common.POBAdSize;
import com.pubmatic.sdk.common.POBError;

public class POBBannerView extends FrameLayout {
    public abstract static class POBBannerViewListener {
        public void onAdReceived(POBBannerView view) {
        }

        public void onAdFailed(POBBannerView view, POBError error) {
        }

        public void onAppLeaving(POBBannerView view) {
        }

        public void onAdOpened(POBBannerView view) {
        }

        public void onAdClosed(POBBannerView view) {
        }

        public void onAdClicked(POBBannerView view) {
        }

        public void onAdImpression(POBBannerView view) {
        }
    }

    private String adUnitId;
    private POBAdSize size;
    private POBBannerViewListener listener;
    private boolean destroyed;

    public POBBannerView(Context context) {
        super(context);
    }

    public POBBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public POBBannerView(Context context, String publisherId, int profileId, String adUnitId, POBAdSize... sizes) {
        super(context);
        init(publisherId, profileId, adUnitId, sizes);
    }

    /**
     * The publisher and profile ids are ignored in this stub and only the first size is kept. The
     * real SDK sends them with the ad request.
     */
    public void init(String publisherId, int profileId, String adUnitId, POBAdSize... sizes) {
        this.adUnitId = adUnitId;
        this.size = sizes != null && sizes.length > 0 ? sizes[0] : POBAdSize.BANNER_SIZE_320x50;
    }

    public void setListener(POBBannerViewListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        destroyed = false;
        final boolean fill = stubs.ads.StubAds.fills("pubmatic");
        stubs.ads.StubAds.post(() -> {
            if (destroyed || listener == null) return;
            if (adUnitId == null || adUnitId.isEmpty()) listener.onAdFailed(this, new POBError(POBError.INVALID_REQUEST, "Invalid ad unit id"));
            else if (!fill) listener.onAdFailed(this, POBError.noFill());
            else {
                stubs.ads.StubAds.fillContainer(this, "PubMatic", size.getAdHeight() >= 250 ? "MREC" : "banner");
                getChildAt(0).setOnClickListener(v -> {
                    if (listener != null) listener.onAdClicked(this);
                });
                listener.onAdReceived(this);
                stubs.ads.StubAds.post(() -> {
                    if (!destroyed && listener != null) listener.onAdImpression(this);
                });
            }
        });
    }

    /**
     * Both auto-refresh calls do nothing in this stub, which never refreshes. The real banner
     * reloads periodically, and these calls pause and resume that.
     */
    public void pauseAutoRefresh() {
    }

    public void resumeAutoRefresh() {
    }

    public void destroy() {
        destroyed = true;
        removeAllViews();
    }
}
