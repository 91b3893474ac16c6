/*
 * Relays a banner ad's interaction events from the Pangle SDK to the owning adapter's
 * MediationAdListener: clicks, displays, dismissals, and show failures reported through
 * onAdFailedToLoad with the SDK's code and message. Each event reads the listener from the adapter
 * when it fires, so a listener set after the banner loaded still receives events, and events are
 * dropped while it is null.
 */
package com.lorrera.adapters;

import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAdInteractionCallback;
import com.bytedance.sdk.openadsdk.api.model.PAGErrorModel;

class PangleBannerAdListener2 extends PAGBannerAdInteractionCallback {
    private final PangleAdapter owner;

    public PangleBannerAdListener2(PangleAdapter pangleAdapter) {
        super();
        owner = pangleAdapter;
    }

    @Override
    public void onAdClicked() {
        if (owner.mediationAdListener != null) {
            owner.mediationAdListener.onAdClicked();
        }
    }

    @Override
    public void onAdShowed() {
        if (owner.mediationAdListener != null) {
            owner.mediationAdListener.onAdDisplayed();
        }
    }

    @Override
    public void onAdDismissed() {
        if (owner.mediationAdListener != null) {
            owner.mediationAdListener.onAdClosed();
        }
    }

    @Override
    public void onAdShowFailed(PAGErrorModel model) {
        if (owner.mediationAdListener != null) {
            owner.mediationAdListener.onAdFailedToLoad("Pangle 배너 광고 로드 실패 - Code : " + model.getErrorCode() + " Message : " + model.getErrorMessage());
        }
    }
}
