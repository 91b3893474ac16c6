/*
 * Supplies an interstitial listener that keeps only InterstitialListener's inherited behaviour.
 */
package com.lorrera.adapters;

import com.adop.sdk.interstitial.InterstitialListener;

class BidmadInterstitialCallback extends InterstitialListener {}
