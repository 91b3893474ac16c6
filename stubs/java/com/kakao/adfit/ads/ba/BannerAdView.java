/* Stand-in for the Kakao AdFit SDK (not served by any registry): only the members the app calls; loads answer through stubs.ads.StubAds (placeholder ad or "no fill"). */
package com.kakao.adfit.ads.ba;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.kakao.adfit.ads.AdListener;

public class BannerAdView extends FrameLayout {
    private String clientId;
    private AdListener adListener;
    private boolean destroyed;

    public BannerAdView(Context context) {
        super(context);
    }

    public BannerAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public String getClientId() {
        return clientId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public AdListener getAdListener() {
        return adListener;
    }

    /** Error 202: no client id; 302: no fill. */
    public void loadAd() {
        destroyed = false;
        final boolean fill = stubs.ads.StubAds.fills("adfit");
        stubs.ads.StubAds.post(() -> {
            if (destroyed || adListener == null) return;
            if (clientId == null || clientId.isEmpty()) adListener.onAdFailed(202);
            else if (!fill) adListener.onAdFailed(302);
            else {
                stubs.ads.StubAds.fillContainer(this, "AdFit", "banner");
                getChildAt(0).setOnClickListener(v -> {
                    if (adListener != null) adListener.onAdClicked();
                });
                adListener.onAdLoaded();
            }
        });
    }

    public void setTestMode(boolean testMode) {
    }

    /**
     * Both pause and resume do nothing in this stub, so a loaded placeholder simply stays as it
     * is; in the AdFit SDK they pause and resume the banner's activity around the host's
     * lifecycle.
     */
    public void pause() {
    }

    public void resume() {
    }

    public void destroy() {
        destroyed = true;
        removeAllViews();
    }
}
