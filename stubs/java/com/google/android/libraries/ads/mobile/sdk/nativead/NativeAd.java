/* Stand-in for the Google Mobile Ads next-gen SDK (not served by any registry): only the members the app calls; loads answer through stubs.ads.StubAds (placeholder ad or "no fill"). */
package com.google.android.libraries.ads.mobile.sdk.nativead;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

import com.google.android.libraries.ads.mobile.sdk.common.BaseStubAd;
import com.google.android.libraries.ads.mobile.sdk.common.Image;

/**
 * Headline, body, call to action and advertiser are fixed text and store, price and rating are
 * null, where the SDK gives the served ad's assets; destroy only sets a flag that silences later
 * callbacks.
 */
public final class NativeAd extends BaseStubAd {
    public enum NativeAdType { NATIVE, CUSTOM_NATIVE }

    public enum NativeMediaAspectRatio { UNKNOWN, ANY, LANDSCAPE, PORTRAIT, SQUARE }

    private NativeAdEventCallback adEventCallback;
    private boolean impressed;
    private boolean destroyed;

    NativeAd(String adUnitId) {
        super(adUnitId);
    }

    public String getHeadline() {
        return "AdMob";
    }

    public String getBody() {
        return "Anuncio nativo de prueba (AdMob)";
    }

    public String getCallToAction() {
        return "Abrir";
    }

    public String getAdvertiser() {
        return "AdMob";
    }

    public String getStore() {
        return null;
    }

    public Double getStarRating() {
        return null;
    }

    public String getPrice() {
        return null;
    }

    public Image getIcon() {
        return new Image(new ColorDrawable(Color.rgb(0x30, 0x60, 0x90)));
    }

    public MediaContent getMediaContent() {
        return new MediaContent();
    }

    public NativeAdEventCallback getAdEventCallback() {
        return adEventCallback;
    }

    public void setAdEventCallback(NativeAdEventCallback adEventCallback) {
        this.adEventCallback = adEventCallback;
    }

    public boolean isDestroyed() {
        return destroyed;
    }

    @Override
    public void destroy() {
        destroyed = true;
    }

    void onRegistered() {
        if (impressed) return;
        impressed = true;
        stubs.ads.StubAds.post(() -> {
            if (adEventCallback != null && !destroyed) adEventCallback.onAdImpression();
        });
    }

    void onClicked() {
        if (adEventCallback != null && !destroyed) adEventCallback.onAdClicked();
    }
}
