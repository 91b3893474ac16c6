/* Stand-in for the AdPie SDK (not served by any registry): only the members the app calls; loads answer through stubs.ads.StubAds (placeholder ad or "no fill"). */
package com.gomfactory.adpie.sdk;

import android.content.Context;

public final class AdPieSDK {
    private static final AdPieSDK INSTANCE = new AdPieSDK();
    private String mediaId;

    public static AdPieSDK getInstance() {
        return INSTANCE;
    }

    public void initialize(Context context, String mediaId) {
        if (mediaId == null || mediaId.isEmpty()) return;
        stubs.ads.StubContext.set(context);
        this.mediaId = mediaId;
    }

    public boolean isInitialized() {
        return mediaId != null;
    }

    public String getMediaId() {
        return mediaId;
    }
}
