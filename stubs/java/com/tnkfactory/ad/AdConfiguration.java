/* Stand-in for the TNK SDK (not served by any registry): only the members the app calls; loads answer through stubs.ads.StubAds (placeholder ad or "no fill"). */
package com.tnkfactory.ad;

import android.content.Context;

public final class AdConfiguration {
    private static String publisherId;

    private AdConfiguration() {
    }

    public static void setPublisherId(Context context, String id) {
        stubs.ads.StubContext.set(context);
        publisherId = id;
    }

    public static String getPublisherId() {
        return publisherId;
    }
}
