/*
 * Ad event listener for interstitial video whose callback ignores every event.
 */
package com.mitetix.admixer.common.core;

public class AXAdInterstitialVideoAd implements AdEventListener {
    @Override
    public final void onAdEvent(int i, int i2, String str) {

    }
}
