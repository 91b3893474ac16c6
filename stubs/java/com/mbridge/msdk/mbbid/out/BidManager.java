/* Stand-in for the Mintegral SDK (not served by any registry): only the members the app calls; loads answer through stubs.ads.StubAds (placeholder ad or "no fill"). */
package com.mbridge.msdk.mbbid.out;

import com.mbridge.msdk.out.MBridgeSDKFactory;

public class BidManager {
    private final String placementId;
    private final String unitId;
    private BidListennning listener;

    public BidManager(String placementId, String unitId) {
        this.placementId = placementId;
        this.unitId = unitId;
    }

    public void setBidListener(BidListennning listener) {
        this.listener = listener;
    }

    /** A bid token for the unit, once the SDK is initialized; "no fill" otherwise. */
    public void bid() {
        final boolean ready = MBridgeSDKFactory.getMBridgeSDK().isInitialized();
        final boolean fill = stubs.ads.StubAds.fills("mintegral");
        stubs.ads.StubAds.post(() -> {
            if (listener == null) return;
            if (!ready) listener.onFailed("SDK not initialized");
            else if (!fill) listener.onFailed(stubs.ads.StubAds.NO_FILL_MESSAGE);
            else listener.onSuccessed(new BidResponsed("stub-" + placementId + "-" + unitId, "0.0"));
        });
    }
}
