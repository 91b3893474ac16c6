/* Stand-in for the Tappx SDK (not served by any registry): only the members the app calls; loads answer through stubs.ads.StubAds (placeholder ad or "no fill"). */
package com.tappx.sdk.android;

public class AdRequest {
    private boolean testAds;

    public AdRequest useTestAds(boolean useTestAds) {
        testAds = useTestAds;
        return this;
    }

    public boolean isUseTestAds() {
        return testAds;
    }
}
