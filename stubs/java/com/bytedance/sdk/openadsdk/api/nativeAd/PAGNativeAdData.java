/* Stand-in for the Pangle SDK (not served by any registry): only the members the app calls; loads answer through stubs.ads.StubAds (placeholder ad or "no fill"). */
package com.bytedance.sdk.openadsdk.api.nativeAd;

import android.view.View;
import android.widget.ImageView;

public class PAGNativeAdData {
    public enum PAGNativeMediaType { PAGNativeMediaTypeImage, PAGNativeMediaTypeVideo }

    private View adLogoView;
    private View mediaView;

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

    /** The SDK's "Pangle" logo: an image view, the same one on every call. */
    public View getAdLogoView() {
        if (adLogoView == null) adLogoView = new ImageView(stubs.ads.StubContext.get());
        return adLogoView;
    }

    public PAGNativeMediaType getMediaType() {
        return PAGNativeMediaType.PAGNativeMediaTypeImage;
    }

    /** The SDK's media view, which shows the ad's image or video: here the placeholder, the same one on every call. */
    public View getMediaView() {
        if (mediaView == null) mediaView = stubs.ads.StubAds.placeholder(stubs.ads.StubContext.get(), "Pangle", "native");
        return mediaView;
    }
}
