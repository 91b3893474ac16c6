/* Stand-in for the Pangle SDK (not served by any registry): only the members the app calls; loads answer through stubs.ads.StubAds (placeholder ad or "no fill"). */
package com.bytedance.sdk.openadsdk.api.nativeAd;

import android.view.View;

public class PAGNativeAdData {
    public enum PAGNativeMediaType { PAGNativeMediaTypeImage, PAGNativeMediaTypeVideo }

    public String getTitle() {
        return "Pangle";
    }

    public String getDescription() {
        return "Anuncio nativo de prueba (Pangle)";
    }

    public String getButtonText() {
        return "Abrir";
    }

    /** No image is downloaded by the stand-in, so the icon URL is empty. */
    public PAGImageItem getIcon() {
        return new PAGImageItem("");
    }

    public View getAdLogoView() {
        return null;
    }

    public PAGNativeMediaType getMediaType() {
        return PAGNativeMediaType.PAGNativeMediaTypeImage;
    }

    public View getMediaView() {
        return null;
    }
}
