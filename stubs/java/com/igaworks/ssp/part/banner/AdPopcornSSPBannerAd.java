/* Stand-in for the IGAWorks AdPopcorn SSP SDK (not served by any registry): only the members the app calls; loads answer through stubs.ads.StubAds (placeholder ad or "no fill"). */
package com.igaworks.ssp.part.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.igaworks.ssp.AdPopcornSSP;
import com.igaworks.ssp.AdSize;
import com.igaworks.ssp.BannerAnimType;
import com.igaworks.ssp.SSPErrorCode;
import com.igaworks.ssp.part.banner.listener.IBannerEventCallbackListener;

public class AdPopcornSSPBannerAd extends FrameLayout {
    private String placementId;
    private AdSize adSize = AdSize.BANNER_320x50;
    private IBannerEventCallbackListener listener;
    private boolean stopped;

    public AdPopcornSSPBannerAd(Context context) {
        super(context);
    }

    public AdPopcornSSPBannerAd(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPlacementId(String placementId) {
        this.placementId = placementId;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    /**
     * This stub ignores the refresh time, so a loaded placeholder banner stays in place until the
     * next loadAd call; the AdPopcorn SSP SDK uses it to reload the banner periodically.
     */
    public void setRefreshTime(int seconds) {
    }

    public void setBannerAnimType(BannerAnimType type) {
    }

    public void setBannerEventCallbackListener(IBannerEventCallbackListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        stopped = false;
        final SSPErrorCode error = SSPErrorCode.check(AdPopcornSSP.isInitialized(getContext()), placementId);
        final boolean fill = stubs.ads.StubAds.fills("adpopcorn");
        stubs.ads.StubAds.post(() -> {
            if (stopped || listener == null) return;
            if (error != null) listener.OnBannerAdReceiveFailed(error);
            else if (!fill) listener.OnBannerAdReceiveFailed(SSPErrorCode.noFill());
            else {
                stubs.ads.StubAds.fillContainer(this, "AdPopcorn", adSize.getHeight() >= 250 ? "MREC" : "banner");
                getChildAt(0).setOnClickListener(v -> {
                    if (listener != null) listener.OnBannerAdClicked();
                });
                listener.OnBannerAdReceiveSuccess();
            }
        });
    }

    public void stopAd() {
        stopped = true;
        removeAllViews();
    }
}
