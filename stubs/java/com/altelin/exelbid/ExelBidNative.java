// Stand-in for the ExelBid SDK's native ad (the SDK is not served by any registry): called members only.
// loadAd() asks the local ad stand-in server for a native ad; show() binds its assets into the views the
// NativeViewBinder names; a click on the ad layout reports to the listener and opens the landing URL.
// It is a (childless) view, as the app reads its child count.
package com.altelin.exelbid;

import static com.altelin.exelbid.ExelBid.query;

import android.content.Context;
import sdkstub.AdStubHttp;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import com.altelin.exelbid.common.ExelBidError;
import com.altelin.exelbid.common.NativeAsset;
import com.altelin.exelbid.common.NativeViewBinder;
import com.altelin.exelbid.common.OnAdNativeListener;
import org.json.JSONObject;

public class ExelBidNative extends FrameLayout {
    private final Context context;
    private String adUnitId;
    private final OnAdNativeListener listener;
    private NativeViewBinder binder;
    private NativeAsset[] requiredAssets = new NativeAsset[0];
    private boolean testMode;
    private boolean destroyed;
    private JSONObject ad;

    public ExelBidNative(Context context, String adUnitId, OnAdNativeListener listener) {
        super(context);
        this.context = context;
        this.adUnitId = adUnitId;
        this.listener = listener;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setTestMode(boolean testMode) {
        this.testMode = testMode;
    }

    public void setNativeViewBinder(NativeViewBinder binder) {
        this.binder = binder;
    }

    public void setRequiredAsset(NativeAsset[] assets) {
        requiredAssets = assets == null ? new NativeAsset[0] : assets;
    }

    protected String adType() {
        return "native";
    }

    public void loadAd() {
        ad = null;
        AdStubHttp.get("exelbid.base.url", "/exelbid/ad", query(adUnitId, adType()), (json, error) -> {
            if (destroyed) return;
            if (json == null) {
                ExelBidError e = error == null ? ExelBidError.NO_FILL : ExelBidError.NETWORK_ERROR;
                listener.onFailed(e, e.getCode());
                return;
            }
            for (NativeAsset asset : requiredAssets) {
                if (json.optString(key(asset)).isEmpty()) {
                    listener.onFailed(ExelBidError.INVALID_AD, ExelBidError.INVALID_AD.getCode());
                    return;
                }
            }
            ad = json;
            listener.onLoaded();
        });
    }

    private static String key(NativeAsset asset) {
        switch (asset) {
            case TITLE: return "title";
            case DESC: return "desc";
            case ICON: return "icon";
            case MAINIMAGE: return "image";
            default: return "cta";
        }
    }

    public boolean isReady() {
        return ad != null && !destroyed;
    }

    public void show() {
        if (!isReady() || binder == null || binder.adView == null) return;
        View root = binder.adView;
        setText(root, binder.titleTextViewId, ad.optString("title"));
        setText(root, binder.textTextViewId, ad.optString("desc"));
        setText(root, binder.callToActionButtonId, ad.optString("cta"));
        String click = ad.optString("click", null);
        View.OnClickListener onClick = v -> {
            listener.onClick();
            if (click != null) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(click));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        };
        root.setOnClickListener(onClick);
        View cta = binder.callToActionButtonId == 0 ? null : root.findViewById(binder.callToActionButtonId);
        if (cta != null) cta.setOnClickListener(onClick);
        listener.onShow();
    }

    private static void setText(View root, int id, String text) {
        if (id == 0) return;
        View v = root.findViewById(id);
        if (v instanceof TextView) ((TextView) v).setText(text);
    }

    public void onPause() {}

    public void onResume() {}

    public void onDestroy() {
        destroyed = true;
        ad = null;
    }
}
