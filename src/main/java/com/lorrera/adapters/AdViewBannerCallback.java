package com.lorrera.adapters;

import com.advg.loader.loaderInterface.AdViewBannerListener;

/**
 * Declares nothing, so every banner event uses the listener interface's own behaviour.
 */
class AdViewBannerCallback implements AdViewBannerListener {
}
