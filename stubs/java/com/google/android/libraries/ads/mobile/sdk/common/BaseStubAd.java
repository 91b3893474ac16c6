/* Stand-in for the Google Mobile Ads next-gen SDK (not served by any registry): only the members the app calls; loads answer through stubs.ads.StubAds (placeholder ad or "no fill"). */
package com.google.android.libraries.ads.mobile.sdk.common;

/** Shared state of the stand-in ads: the unit id and the response info naming the stand-in source. */
public abstract class BaseStubAd implements Ad {
    private final String adUnitId;

    protected BaseStubAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    @Override
    public ResponseInfo getResponseInfo() {
        return new ResponseInfo("AdMob stand-in");
    }

    @Override
    public String getAdUnitId() {
        return adUnitId;
    }

    public void destroy() {
    }
}
