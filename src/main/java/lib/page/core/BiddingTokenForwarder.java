/*
 * Relays a bidding token from either of two SDK callback interfaces to the same stored
 * BiddingDataCallback, through a static method on the matching adapter class:
 * onBiddingTokenCollected goes to PangleAdapter.f and onUnityAdsTokenReady goes to
 * UnityAdsAdapter.e, each given the callback first and the token second.
 */
package lib.page.core;

import com.bytedance.sdk.openadsdk.api.init.BiddingTokenCallback;
import com.ironsource.adapters.pangle.PangleAdapter;
import com.ironsource.adapters.unityads.UnityAdsAdapter;
import com.ironsource.mediationsdk.bidding.BiddingDataCallback;
import com.unity3d.ads.IUnityAdsTokenListener;

public final class BiddingTokenForwarder implements BiddingTokenCallback, IUnityAdsTokenListener {
    public final BiddingDataCallback callback;

    public BiddingTokenForwarder(BiddingDataCallback biddingDataCallback) {
        this.callback = biddingDataCallback;
    }

    @Override
    public void onBiddingTokenCollected(String token) {
        PangleAdapter.f(this.callback, token);
    }

    @Override
    public void onUnityAdsTokenReady(String token) {
        UnityAdsAdapter.e(this.callback, token);
    }
}
