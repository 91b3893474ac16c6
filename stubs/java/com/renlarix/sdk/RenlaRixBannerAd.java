// Stand-in for the RenlaRix ad SDK (com.renlarix; not served by any registry): called members only.
// loadAd() asks the local ad stand-in server (sdkstub.AdStubHttp, property "renlarix.base.url") for a
// banner of the placement and shows its text; a click opens the landing URL.
package com.renlarix.sdk;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;
import java.util.LinkedHashMap;
import java.util.Map;
import sdkstub.AdStubHttp;

public class RenlaRixBannerAd extends FrameLayout {
    public enum AdSize {
        BANNER_320x50(320, 50),
        BANNER_300x250(300, 250);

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
    private final AdSize adSize;
    private Listener listener;
    private boolean testMode;
    private boolean destroyed;

    public RenlaRixBannerAd(Context context, String placementId, AdSize adSize) {
        super(context);
        this.placementId = placementId;
        this.adSize = adSize;
    }

    public void _setTestMode(boolean testMode) {
        this.testMode = testMode;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        Map<String, String> q = new LinkedHashMap<>();
        q.put("placement", placementId);
        q.put("type", adSize.name());
        AdStubHttp.get("renlarix.base.url", "/renlarix/ad", q, (json, error) -> {
            if (destroyed || listener == null) return;
            if (error != null) {
                listener.onAdError(new AdError(-1, String.valueOf(error.getMessage())));
                return;
            }
            if (json == null) {
                listener.onAdNotFilled();
                return;
            }
            removeAllViews();
            TextView text = new TextView(getContext());
            text.setText(json.optString("title"));
            text.setTextColor(Color.BLACK);
            text.setBackgroundColor(Color.parseColor("#E3F2FD"));
            text.setGravity(Gravity.CENTER);
            addView(text, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            String click = json.optString("click", null);
            setOnClickListener(v -> {
                if (listener != null) listener.onAdClicked();
                if (click != null) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(click));
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    getContext().startActivity(intent);
                }
            });
            listener.onAdLoaded();
            listener.onAdRendered();
        });
    }

    public void destroy() {
        destroyed = true;
        listener = null;
        removeAllViews();
    }
}
