/* Stand-in for the AdPie SDK (not served by any registry): only the members the app calls; loads answer through stubs.ads.StubAds (placeholder ad or "no fill"). */
package com.gomfactory.adpie.sdk;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.gomfactory.adpie.sdk.nativeads.NativeAdView;
import com.gomfactory.adpie.sdk.nativeads.NativeAdViewBinder;

public class NativeAd {
    public interface AdListener {
        void onAdLoaded(NativeAdView nativeAdView);

        void onAdFailedToLoad(int errorCode);

        void onAdShown();

        void onAdClicked();
    }

    private final Context context;
    private final NativeAdViewBinder binder;
    private String slotId;
    private AdListener listener;
    private boolean destroyed;

    public NativeAd(Context context, NativeAdViewBinder binder) {
        this.context = context;
        this.binder = binder;
    }

    public String getSlotId() {
        return slotId;
    }

    public void setSlotId(String slotId) {
        this.slotId = slotId;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /** On fill the binder's layout is inflated and its title, description and button filled. */
    public void loadAd() {
        destroyed = false;
        final boolean ready = AdPieSDK.getInstance().isInitialized();
        final boolean fill = stubs.ads.StubAds.fills("adpie");
        stubs.ads.StubAds.post(() -> {
            if (destroyed || listener == null) return;
            if (!ready) {
                listener.onAdFailedToLoad(100);
                return;
            }
            if (!fill) {
                listener.onAdFailedToLoad(101);
                return;
            }
            NativeAdView adView = new NativeAdView(context);
            View content = LayoutInflater.from(context).inflate(binder.layoutId, adView, false);
            adView.addView(content);
            if (binder.iconImageId != 0 && content.findViewById(binder.iconImageId) instanceof android.widget.ImageView) {
                adView.setIconImageView((android.widget.ImageView) content.findViewById(binder.iconImageId));
            }
            adView.setResourceLoaded(true);
            // The title, description and button get fixed texts rather than the served ad's own,
            // and no image is put into the icon view.
            setText(content, binder.titleId, "AdPie");
            setText(content, binder.descriptionId, "Anuncio nativo de prueba (AdPie)");
            setText(content, binder.callToActionId, "Abrir");
            View cta = binder.callToActionId != 0 ? content.findViewById(binder.callToActionId) : null;
            View.OnClickListener click = v -> {
                if (listener != null) listener.onAdClicked();
            };
            (cta != null ? cta : content).setOnClickListener(click);
            listener.onAdLoaded(adView);
            stubs.ads.StubAds.post(() -> {
                if (!destroyed && listener != null) listener.onAdShown();
            });
        });
    }

    private static void setText(View root, int id, String text) {
        if (id == 0) return;
        View v = root.findViewById(id);
        if (v instanceof TextView) ((TextView) v).setText(text);
    }

    public void destroy() {
        destroyed = true;
    }
}
