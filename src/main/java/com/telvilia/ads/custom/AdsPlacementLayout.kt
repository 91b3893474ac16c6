package com.telvilia.ads.custom

import android.widget.ImageView

/** A native placement: the product's views plus the Coupang logo and the ads-info (opt-out) view. */
class AdsPlacementLayout private constructor(b: Builder) {
    val logoView: ImageView? = b.logoView
    val adsInfoView: ImageView? = b.adsInfoView
    val productLayout: AdsProductLayout? = b.productLayout

    class Builder {
        internal var logoView: ImageView? = null
        internal var adsInfoView: ImageView? = null
        internal var productLayout: AdsProductLayout? = null

        fun setLogoView(v: ImageView?) = apply { logoView = v }
        fun setAdsInfoView(v: ImageView?) = apply { adsInfoView = v }
        fun setProductLayout(l: AdsProductLayout?) = apply { productLayout = l }
        fun build() = AdsPlacementLayout(this)
    }
}
