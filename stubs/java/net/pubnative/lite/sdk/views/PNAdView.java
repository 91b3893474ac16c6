/* Stand-in for the Verve HyBid SDK (not served by any registry): only the members the app calls; loads answer through stubs.ads.StubAds (placeholder ad or "no fill"). */
package net.pubnative.lite.sdk.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import net.pubnative.lite.sdk.HyBid;
import net.pubnative.lite.sdk.models.AdSize;

public class PNAdView extends FrameLayout {
    public interface Listener {
        void onAdLoaded();

        void onAdLoadFailed(Throwable error);

        void onAdImpression();

        void onAdClick();
    }

    private AdSize adSize = AdSize.SIZE_320x50;
    private boolean destroyed;

    public PNAdView(Context context) {
        super(context);
    }

    public PNAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public AdSize getAdSize() {
        return adSize;
    }

    public void load(String zoneId, Listener listener) {
        destroyed = false;
        final boolean ready = HyBid.isInitialized();
        final boolean fill = stubs.ads.StubAds.fills("pubnative");
        stubs.ads.StubAds.post(() -> {
            if (destroyed || listener == null) return;
            if (!ready) listener.onAdLoadFailed(new IllegalStateException("HyBid SDK is not initialized"));
            else if (zoneId == null || zoneId.isEmpty()) listener.onAdLoadFailed(new IllegalArgumentException("Invalid zone id"));
            else if (!fill) listener.onAdLoadFailed(new Exception(stubs.ads.StubAds.NO_FILL_MESSAGE));
            else {
                // Here the ad size only picks the placeholder's label (a height of 250 or more
                // gives "MREC"), whereas HyBid requests an ad of the size that was set.
                stubs.ads.StubAds.fillContainer(this, "HyBid", adSize.getHeight() >= 250 ? "MREC" : "banner");
                getChildAt(0).setOnClickListener(v -> listener.onAdClick());
                listener.onAdLoaded();
                stubs.ads.StubAds.post(() -> {
                    if (!destroyed) listener.onAdImpression();
                });
            }
        });
    }

    public void destroy() {
        destroyed = true;
        removeAllViews();
    }
}
