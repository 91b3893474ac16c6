/* Stand-in for the Google Mobile Ads next-gen SDK (not served by any registry): only the members the app calls; loads answer through stubs.ads.StubAds (placeholder ad or "no fill"). */
package com.google.android.libraries.ads.mobile.sdk.nativead;

public final class MediaContent {
    public boolean getHasVideoContent() {
        return false;
    }

    public float getAspectRatio() {
        return 16f / 9f;
    }
}
