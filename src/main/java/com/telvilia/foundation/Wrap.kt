/*
 * Holds an optional OnAdsClickListener that only code in this module can construct or set.
 */
package com.telvilia.foundation

import com.telvilia.ads.config.OnAdsClickListener

class Wrap<T> internal constructor() {
    internal var listener: OnAdsClickListener? = null
}
