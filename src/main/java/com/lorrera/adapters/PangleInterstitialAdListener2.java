/*
 * Forwards an interstitial's show, click and dismiss events to the owning adapter's current
 * MediationAdListener and skips each event while that listener is null. loadAdInterstitial
 * attaches it when the ad loads.
 */
package com.lorrera.adapters;

import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAdInteractionListener;

class PangleInterstitialAdListener2 implements PAGInterstitialAdInteractionListener {

    private final PangleAdapter owner;

    PangleInterstitialAdListener2(PangleAdapter pangleAdapter) {
        owner = pangleAdapter;
    }

    @Override
    public void onAdShowed() {
        if (owner.mediationAdListener != null) {
            owner.mediationAdListener.onAdDisplayed();
        }
    }

    @Override
    public void onAdClicked() {
        if (owner.mediationAdListener != null) {
            owner.mediationAdListener.onAdClicked();
        }
    }

    @Override
    public void onAdDismissed() {
        if (owner.mediationAdListener != null) {
            owner.mediationAdListener.onAdClosed();
        }
    }
}
