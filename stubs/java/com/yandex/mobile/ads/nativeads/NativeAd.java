/* Stand-in for the Yandex SDK (not served by any registry): only the members the app calls; loads answer through stubs.ads.StubAds (placeholder ad or "no fill"). */
package com.yandex.mobile.ads.nativeads;

import android.view.View;
import android.widget.TextView;

import com.yandex.mobile.ads.common.AdBindingResult;

public class NativeAd {
    private NativeAdEventListener listener;

    NativeAd() {
    }

    public void setNativeAdEventListener(NativeAdEventListener listener) {
        this.listener = listener;
    }

    /** Fills the bound text views; fails when no title view or ad view was given. */
    public AdBindingResult bindNativeAd(NativeAdViewBinder binder) {
        if (binder.nativeAdView == null || binder.titleView == null) {
            return new AdBindingResult.Failure(new IllegalArgumentException("title view is required"));
        }
        if (binder.titleView instanceof TextView) ((TextView) binder.titleView).setText("Yandex");
        if (binder.bodyView instanceof TextView) ((TextView) binder.bodyView).setText("Anuncio nativo de prueba (Yandex)");
        if (binder.sponsoredView instanceof TextView) ((TextView) binder.sponsoredView).setText("Publicidad");
        if (binder.callToActionView instanceof TextView) ((TextView) binder.callToActionView).setText("Abrir");
        View.OnClickListener click = v -> {
            if (listener != null) listener.onAdClicked();
        };
        if (binder.callToActionView != null) binder.callToActionView.setOnClickListener(click);
        binder.titleView.setOnClickListener(click);
        stubs.ads.StubAds.post(() -> {
            if (listener != null) listener.onImpression(null);
        });
        return new AdBindingResult.Success();
    }
}
