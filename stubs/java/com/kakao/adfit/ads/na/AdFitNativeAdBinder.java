/* Stand-in for the Kakao AdFit SDK (not served by any registry): only the members the app calls; loads answer through stubs.ads.StubAds (placeholder ad or "no fill"). */
package com.kakao.adfit.ads.na;

import android.view.View;

public class AdFitNativeAdBinder {
    public interface OnAdClickListener {
        void onAdClicked(View view);
    }

    private AdFitNativeAdLayout layout;
    private OnAdClickListener onAdClickListener;

    AdFitNativeAdBinder() {
    }

    public void setOnAdClickListener(OnAdClickListener listener) {
        this.onAdClickListener = listener;
    }

    /** Fills the layout's title, body and button; a click on them reaches the click listener. */
    public void bind(AdFitNativeAdLayout layout) {
        this.layout = layout;
        if (layout.titleView != null) layout.titleView.setText("AdFit");
        if (layout.bodyView != null) layout.bodyView.setText("Anuncio nativo de prueba (AdFit)");
        if (layout.callToActionButton != null) {
            layout.callToActionButton.setText("Abrir");
            layout.callToActionButton.setOnClickListener(v -> {
                if (onAdClickListener != null) onAdClickListener.onAdClicked(v);
            });
        }
    }

    public void unbind() {
        if (layout != null && layout.callToActionButton != null) layout.callToActionButton.setOnClickListener(null);
        layout = null;
    }
}
