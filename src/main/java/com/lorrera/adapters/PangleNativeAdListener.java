/*
 * Forwards native ad clicks and displays to the owning adapter's current MediationAdListener,
 * skipping them while it is null; dismissal is ignored.
 */
package com.lorrera.adapters;

import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAdInteractionListener;

class PangleNativeAdListener implements PAGNativeAdInteractionListener {

    private final PangleAdapter owner;

    public PangleNativeAdListener(PangleAdapter pangleAdapter) {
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

    }

}
