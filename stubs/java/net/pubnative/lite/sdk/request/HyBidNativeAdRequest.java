/* Stand-in for the Verve HyBid SDK (not served by any registry): only the members the app calls; loads answer through stubs.ads.StubAds (placeholder ad or "no fill"). */
package net.pubnative.lite.sdk.request;

import net.pubnative.lite.sdk.HyBid;
import net.pubnative.lite.sdk.models.NativeAd;

public class HyBidNativeAdRequest {
    public interface RequestListener {
        void onRequestSuccess(NativeAd ad);

        void onRequestFail(Throwable throwable);
    }

    public void load(String zoneId, RequestListener listener) {
        final boolean ready = HyBid.isInitialized();
        final boolean fill = stubs.ads.StubAds.fills("pubnative");
        stubs.ads.StubAds.post(() -> {
            if (listener == null) return;
            if (!ready) listener.onRequestFail(new IllegalStateException("HyBid SDK is not initialized"));
            else if (zoneId == null || zoneId.isEmpty()) listener.onRequestFail(new IllegalArgumentException("Invalid zone id"));
            else if (!fill) listener.onRequestFail(new Exception(stubs.ads.StubAds.NO_FILL_MESSAGE));
            else listener.onRequestSuccess(new NativeAd());
        });
    }
}
