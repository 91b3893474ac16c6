/* Stand-in for the IGAWorks AdPopcorn SSP SDK (not served by any registry): only the members the app calls; loads answer through stubs.ads.StubAds (placeholder ad or "no fill"). */
package com.igaworks.ssp.part.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.igaworks.ssp.AdPopcornSSP;
import com.igaworks.ssp.SSPErrorCode;
import com.igaworks.ssp.part.nativead.binder.AdFitViewBinder;
import com.igaworks.ssp.part.nativead.binder.AdPopcornSSPViewBinder;
import com.igaworks.ssp.part.nativead.binder.AppLovinMaxViewBinder;
import com.igaworks.ssp.part.nativead.binder.CoupangViewBinder;
import com.igaworks.ssp.part.nativead.binder.PangleViewBinder;
import com.igaworks.ssp.part.nativead.listener.INativeAdEventCallbackListener;

/** A native ad view that fills the AdPopcorn binder's title, description and call to action. */
public class AdPopcornSSPNativeAd extends FrameLayout {
    private String placementId;
    private AdPopcornSSPViewBinder binder;
    private INativeAdEventCallbackListener listener;
    private boolean destroyed;

    public AdPopcornSSPNativeAd(Context context) {
        super(context);
    }

    public AdPopcornSSPNativeAd(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPlacementId(String placementId) {
        this.placementId = placementId;
    }

    public void setAdPopcornSSPViewBinder(AdPopcornSSPViewBinder binder) {
        this.binder = binder;
    }

    /**
     * This setter and the three after it ignore their binder in this stub. The SDK keeps each
     * binder to lay out ads served through that mediated network.
     */
    public void setAdFitViewBinder(AdFitViewBinder binder) {
    }

    public void setPangleViewBinder(PangleViewBinder binder) {
    }

    public void setAppLovinMaxViewBinder(AppLovinMaxViewBinder binder) {
    }

    public void setCoupangViewBinder(CoupangViewBinder binder) {
    }

    public void setNativeAdEventCallbackListener(INativeAdEventCallbackListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        destroyed = false;
        final SSPErrorCode error = SSPErrorCode.check(AdPopcornSSP.isInitialized(getContext()), placementId);
        final boolean fill = stubs.ads.StubAds.fills("adpopcorn");
        stubs.ads.StubAds.post(() -> {
            if (destroyed || listener == null) return;
            if (error != null) {
                listener.onNativeAdLoadFailed(error);
                return;
            }
            if (!fill) {
                listener.onNativeAdLoadFailed(SSPErrorCode.noFill());
                return;
            }
            View root = binder != null ? findViewById(binder.nativeAdViewId) : null;
            if (root == null) root = this;
            root.setVisibility(View.VISIBLE);
            if (binder != null) {
                // This stub writes fixed placeholder text into the binder's title, description and
                // call-to-action views. The SDK fills them from the content of the ad it served.
                setText(root, binder.titleViewId, "AdPopcorn");
                setText(root, binder.descViewId, "Anuncio nativo de prueba (AdPopcorn)");
                setText(root, binder.callToActionId, "Abrir");
            }
            View cta = binder != null && binder.callToActionId != 0 ? root.findViewById(binder.callToActionId) : null;
            (cta != null ? cta : root).setOnClickListener(v -> {
                if (listener != null) listener.onClicked();
            });
            loaded = true;
            listener.onNativeAdLoadSuccess();
            stubs.ads.StubAds.post(() -> {
                if (!destroyed && listener != null) listener.onImpression();
            });
        });
    }

    private static void setText(View root, int id, String text) {
        if (id == 0) return;
        View v = root.findViewById(id);
        if (v instanceof TextView) ((TextView) v).setText(text);
    }

    private boolean loaded;

    public boolean isLoaded() {
        return loaded && !destroyed;
    }

    public void destroy() {
        destroyed = true;
    }
}
