// Stand-in for the ExelBid SDK's banner view (the SDK is not served by any registry): called members only.
// loadAd() asks the local ad stand-in server for a banner of this ad unit and shows its text; a click
// reports to the listener and opens the landing URL.
package com.altelin.exelbid;

import static com.altelin.exelbid.ExelBid.query;

import android.content.Context;
import sdkstub.AdStubHttp;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;
import com.altelin.exelbid.common.ExelBidError;
import com.altelin.exelbid.common.OnBannerAdListener;
import org.json.JSONObject;

public class ExelBidAdView extends FrameLayout {
    private String adUnitId;
    private OnBannerAdListener listener;
    private boolean autoRefresh = true;
    private boolean testMode;
    private boolean destroyed;
    private String clickUrl;

    public ExelBidAdView(Context context) {
        super(context);
    }

    public ExelBidAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdListener(OnBannerAdListener listener) {
        this.listener = listener;
    }

    public void setAutoRefreshDisable() {
        autoRefresh = false;
    }

    public boolean isAutoRefresh() {
        return autoRefresh;
    }

    public void setTestMode(boolean testMode) {
        this.testMode = testMode;
    }

    protected String adType() {
        return "banner";
    }

    public void loadAd() {
        AdStubHttp.get("exelbid.base.url", "/exelbid/ad", query(adUnitId, adType()), (json, error) -> {
            if (destroyed) return;
            if (json == null) {
                if (listener != null) {
                    ExelBidError e = error == null ? ExelBidError.NO_FILL : ExelBidError.NETWORK_ERROR;
                    listener.onAdFailed(e, e.getCode());
                }
                return;
            }
            render(json);
            if (listener != null) listener.onAdLoaded();
        });
    }

    private void render(JSONObject json) {
        removeAllViews();
        TextView text = new TextView(getContext());
        text.setText(json.optString("title"));
        text.setTextColor(Color.BLACK);
        text.setBackgroundColor(Color.parseColor("#FFF3C4"));
        text.setGravity(Gravity.CENTER);
        addView(text, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        clickUrl = json.optString("click", null);
        setOnClickListener(v -> {
            if (listener != null) listener.onAdClicked();
            if (clickUrl != null) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(clickUrl));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                getContext().startActivity(intent);
            }
        });
    }

    public void onPause() {}

    public void onResume() {}

    public void destroy() {
        destroyed = true;
        listener = null;
        removeAllViews();
    }
}
