/* Stand-in for the PubMatic OpenWrap SDK (not served by any registry): only the members the app calls; loads answer through stubs.ads.StubAds (placeholder ad or "no fill"). */
package com.pubmatic.sdk.nativead;

import android.content.Context;

import com.pubmatic.sdk.common.POBError;
import com.pubmatic.sdk.nativead.datatype.POBNativeTemplateType;

public class POBNativeAdLoader {
    private final String adUnitId;
    private POBNativeAdLoaderListener listener;

    public POBNativeAdLoader(Context context, String publisherId, int profileId, String adUnitId, POBNativeTemplateType type) {
        stubs.ads.StubContext.set(context);
        this.adUnitId = adUnitId;
    }

    public void setAdLoaderListener(POBNativeAdLoaderListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        final boolean fill = stubs.ads.StubAds.fills("pubmatic");
        stubs.ads.StubAds.post(() -> {
            if (listener == null) return;
            if (adUnitId == null || adUnitId.isEmpty()) listener.onFailedToLoad(this, new POBError(POBError.INVALID_REQUEST, "Invalid ad unit id"));
            else if (!fill) listener.onFailedToLoad(this, POBError.noFill());
            else listener.onAdReceived(this, new POBNativeAd());
        });
    }

    public void destroy() {
        listener = null;
    }
}
