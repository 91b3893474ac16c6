/* Stand-in for the Amazon APS SDK (not served by any registry): only the members the app calls; loads answer through stubs.ads.StubAds (placeholder ad or "no fill"). */
package com.amazon.device.ads;

import android.os.Bundle;

public class DTBAdResponse {
    private final DTBAdSize size;

    DTBAdResponse(DTBAdSize size) {
        this.size = size;
    }

    public DTBAdSize getAdSize() {
        return size;
    }

    /** The bid, as the rendering bundle the SDK hands to DTBAdView. */
    public Bundle getRenderingBundle() {
        Bundle bundle = new Bundle();
        bundle.putString("amazon_ad_info", SDKUtilities.getBidInfo(this));
        bundle.putInt("expected_width", size.getWidth());
        bundle.putInt("expected_height", size.getHeight());
        return bundle;
    }
}
