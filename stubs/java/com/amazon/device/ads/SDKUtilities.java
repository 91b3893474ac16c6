/* Stand-in for the Amazon APS SDK (not served by any registry): only the members the app calls; loads answer through stubs.ads.StubAds (placeholder ad or "no fill"). */
package com.amazon.device.ads;

public final class SDKUtilities {
    private SDKUtilities() {
    }

    public static String getPricePoint(DTBAdResponse response) {
        return response.getAdSize().getWidth() + "x" + response.getAdSize().getHeight() + ":stub";
    }

    public static String getBidInfo(DTBAdResponse response) {
        return "stub-bid:" + response.getAdSize().getSlotUUID() + ":" + response.getAdSize().getWidth() + "x" + response.getAdSize().getHeight();
    }
}
