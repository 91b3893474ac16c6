/*
 * Ad event listener for interstitial video whose callback ignores every event.
 */
package com.mitetix.admixer.common.core;

public class AXAdInterstitialVideoAd implements AdEventListener {
    @Override
    public final void onAdEvent(int event, int errorCode, String data) {

    }
}
