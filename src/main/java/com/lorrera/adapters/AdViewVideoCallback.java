package com.lorrera.adapters;

import com.advg.loader.loaderInterface.AdViewVideoListener;

/**
 * Declares nothing, so every video event uses the listener interface's own behaviour.
 */
class AdViewVideoCallback implements AdViewVideoListener {

}
