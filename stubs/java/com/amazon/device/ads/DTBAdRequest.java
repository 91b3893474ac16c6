/* Stand-in for the Amazon APS SDK (not served by any registry): only the members the app calls; loads answer through stubs.ads.StubAds (placeholder ad or "no fill"). */
package com.amazon.device.ads;

public class DTBAdRequest {
    private final DTBAdNetworkInfo networkInfo;
    private DTBAdSize size;

    public DTBAdRequest(DTBAdNetworkInfo networkInfo) {
        this.networkInfo = networkInfo;
    }

    public DTBAdRequest() {
        this(new DTBAdNetworkInfo(DTBAdNetwork.OTHER));
    }

    public void setSizes(DTBAdSize... sizes) {
        size = sizes != null && sizes.length > 0 ? sizes[0] : null;
    }

    /** Fails when AdRegistration has no app key or no slot was given; else a bid or "no fill". */
    public void loadAd(DTBAdCallback callback) {
        final boolean ready = AdRegistration.isInitialized() && size != null && size.getSlotUUID() != null && !size.getSlotUUID().isEmpty();
        final boolean fill = stubs.ads.StubAds.fills("aps");
        stubs.ads.StubAds.post(() -> {
            if (callback == null) return;
            if (!ready) callback.onFailure(new AdError(AdError.ErrorCode.REQUEST_ERROR, "APS is not initialized or the slot is empty"));
            else if (!fill) callback.onFailure(new AdError(AdError.ErrorCode.NO_FILL, stubs.ads.StubAds.NO_FILL_MESSAGE));
            else callback.onSuccess(new DTBAdResponse(size));
        });
    }

    public void setAutoRefresh() {
    }

    public void setAutoRefresh(int seconds) {
    }

    public void pauseAutoRefresh() {
    }

    public void resumeAutoRefresh() {
    }

    public void stop() {
    }
}
