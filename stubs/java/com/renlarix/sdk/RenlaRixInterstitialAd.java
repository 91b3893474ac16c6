// Stand-in for the RenlaRix ad SDK (com.renlarix; not served by any registry): called members only.
// loadAd() asks the local ad stand-in server (property "renlarix.base.url") for an interstitial of the
// placement; showAd() shows it in a dialog whose dismissal reports onAdClosed.
package com.renlarix.sdk;

import android.app.AlertDialog;
import android.content.Context;
import java.util.LinkedHashMap;
import java.util.Map;
import org.json.JSONObject;
import sdkstub.AdStubHttp;

public class RenlaRixInterstitialAd {
    public interface Listener {
        void onAdLoaded();

        void onAdNotFilled();

        void onAdError(AdError adError);

        void onAdRendered();

        void onAdClicked();

        void onAdExpired();

        void onAdClosed();
    }

    private final Context context;
    private final String placementId;
    private Listener listener;
    private JSONObject ad;

    public RenlaRixInterstitialAd(Context context, String placementId) {
        this.context = context;
        this.placementId = placementId;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        ad = null;
        Map<String, String> q = new LinkedHashMap<>();
        q.put("placement", placementId);
        q.put("type", "interstitial");
        AdStubHttp.get("renlarix.base.url", "/renlarix/ad", q, (json, error) -> {
            if (listener == null) return;
            if (error != null) {
                listener.onAdError(new AdError(-1, String.valueOf(error.getMessage())));
            } else if (json == null) {
                listener.onAdNotFilled();
            } else {
                ad = json;
                listener.onAdLoaded();
            }
        });
    }

    public boolean _isLoaded() {
        return ad != null;
    }

    public void showAd() {
        if (ad == null) return;
        JSONObject shown = ad;
        ad = null;
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setMessage(shown.optString("title"))
                .setOnDismissListener(d -> {
                    if (listener != null) listener.onAdClosed();
                })
                .create();
        dialog.show();
        if (listener != null) listener.onAdRendered();
    }

    public void destroy() {
        listener = null;
        ad = null;
    }
}
