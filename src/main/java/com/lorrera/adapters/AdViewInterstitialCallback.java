package com.lorrera.adapters;

import com.advg.loader.loaderInterface.AdViewInstlListener;

/**
 * Declares nothing, so every interstitial event uses the listener interface's own behaviour.
 */
class AdViewInterstitialCallback implements AdViewInstlListener {
}
