/*
 * Interstitial ad view that holds an AXAdInterstitial and drives it through
 * BaseAdView.invokeCommand. release sends command 4, and getData sends command 6 and casts the
 * result to JSONObject. Load errors reach the listener's onAdFailed.
 */
package com.mitetix.admixer.ads;

import com.mitetix.admixer.common.core.AXAdInterstitial;

import org.json.JSONObject;

public class InterstitialAdView extends BaseAdView {
    public AXAdInterstitial ad;
    public AdListener listener;

    public void setAdViewListener(Object listener) {
        this.listener = (AdListener) listener;
    }

    @Override
    public final void release() {
        // Clearing the field after command 4 makes later release or getData calls skip the old
        // object.
        if (this.ad != null) {
            invokeCommand(this.ad, 4, null, null);
            this.ad = null;
        }
        throw null;
    }

    @Override
    public final void onCallback() {
    }

    public JSONObject getData() {
        // Returns null when no ad is held or the reflective call fails.
        return (JSONObject) invokeCommand(this.ad, 6, null, null);
    }

    @Override
    public final void onAdError(int errorCode, String message) {
        if (this.listener != null) {
            this.listener.onAdFailed();
        }
    }
}
