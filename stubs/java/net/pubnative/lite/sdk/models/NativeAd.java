/* Stand-in for the Verve HyBid SDK (not served by any registry): only the members the app calls; loads answer through stubs.ads.StubAds (placeholder ad or "no fill"). */
package net.pubnative.lite.sdk.models;

import android.content.Context;
import android.view.View;

public class NativeAd {
    public interface Listener {
        void onAdImpression(NativeAd ad, View view);

        void onAdClick(NativeAd ad, View view);
    }

    private boolean tracking;

    public String getTitle() {
        return "HyBid";
    }

    public String getDescription() {
        return "Anuncio nativo de prueba (HyBid)";
    }

    public String getCallToActionText() {
        return "Abrir";
    }

    /** The stand-in downloads no images, so the URLs are empty. */
    public String getIconUrl() {
        return "";
    }

    public String getBannerUrl() {
        return "";
    }

    public Integer getRating() {
        return 0;
    }

    public View getContentInfo(Context context) {
        android.widget.TextView info = new android.widget.TextView(context);
        info.setText("i");
        return info;
    }

    /** Clicks on the view reach the listener; the impression is reported once. */
    public void startTracking(View view, Listener listener) {
        tracking = true;
        if (view != null) view.setOnClickListener(v -> {
            if (tracking && listener != null) listener.onAdClick(this, v);
        });
        stubs.ads.StubAds.post(() -> {
            if (tracking && listener != null) listener.onAdImpression(this, view);
        });
    }

    public void stopTracking() {
        tracking = false;
    }
}
