/* Stand-in for the PubMatic OpenWrap SDK (not served by any registry): only the members the app calls; loads answer through stubs.ads.StubAds (placeholder ad or "no fill"). */
package com.pubmatic.sdk.nativead;

import android.view.View;
import android.widget.TextView;

import com.pubmatic.sdk.common.POBError;
import com.pubmatic.sdk.nativead.views.POBNativeAdMediumTemplateView;

public class POBNativeAd {
    private boolean destroyed;
    private POBNativeAdView adView;

    /** The view the ad was last rendered into. */
    public POBNativeAdView getAdView() {
        return adView;
    }

    POBNativeAd() {
    }

    /** Fills a template view's title, description and button; plain views get the placeholder. */
    public void renderAd(POBNativeAdView view, POBNativeAdListener listener) {
        if (destroyed || view == null) {
            if (listener != null) listener.onNativeAdRenderingFailed(this, new POBError(1009, "Ad can't be rendered"));
            return;
        }
        adView = view;
        // Template views get fixed placeholder text and no icon or media in this stub, whereas the
        // real SDK renders the received ad's own assets into the view.
        if (view instanceof POBNativeAdMediumTemplateView) {
            POBNativeAdMediumTemplateView t = (POBNativeAdMediumTemplateView) view;
            if (t.getTitle() != null) t.getTitle().setText("PubMatic");
            if (t.getDescription() != null) t.getDescription().setText("Anuncio nativo de prueba (PubMatic)");
            if (t.getCta() != null) t.getCta().setText("Abrir");
        } else if (view instanceof com.pubmatic.sdk.nativead.views.POBNativeAdSmallTemplateView) {
            com.pubmatic.sdk.nativead.views.POBNativeAdSmallTemplateView t = (com.pubmatic.sdk.nativead.views.POBNativeAdSmallTemplateView) view;
            if (t.getTitle() != null) t.getTitle().setText("PubMatic");
            if (t.getDescription() != null) t.getDescription().setText("Anuncio nativo de prueba (PubMatic)");
            if (t.getCta() != null) t.getCta().setText("Abrir");
        } else if (view.getChildCount() == 0) {
            stubs.ads.StubAds.fillContainer(view, "PubMatic", "native");
        }
        View.OnClickListener click = v -> {
            if (listener != null) {
                listener.onNativeAdClicked(this);
                listener.onNativeAdClicked(this, "cta");
            }
        };
        View target = view instanceof POBNativeAdMediumTemplateView && ((POBNativeAdMediumTemplateView) view).getCta() != null
                ? ((POBNativeAdMediumTemplateView) view).getCta() : view;
        target.setOnClickListener(click);
        if (listener != null) {
            listener.onNativeAdRendered(this);
            stubs.ads.StubAds.post(() -> {
                if (!destroyed) listener.onNativeAdImpression(this);
            });
        }
    }

    public void destroy() {
        destroyed = true;
    }
}
