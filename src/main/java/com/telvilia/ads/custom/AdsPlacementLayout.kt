package com.telvilia.ads.custom

import android.view.View
import android.widget.ImageView

/**
 * A native placement: the product's views plus the Coupang logo and the ads-info (opt-out) view; a placement view
 * may also name its close and positive buttons, its clickable content and its group of products.
 */
class AdsPlacementLayout private constructor(b: Builder) {
    val logoView: ImageView? = b.logoView
    val adsInfoView: ImageView? = b.adsInfoView
    val productLayout: AdsProductLayout? = b.productLayout
    val closeView: View? = b.closeView
    val positiveView: View? = b.positiveView
    val callToActionView: View? = b.callToActionView
    val productsGroup: AdsProductGroup? = b.productsGroup

    class Builder {
        internal var logoView: ImageView? = null
        internal var adsInfoView: ImageView? = null
        internal var productLayout: AdsProductLayout? = null
        internal var closeView: View? = null
        internal var positiveView: View? = null
        internal var callToActionView: View? = null
        internal var productsGroup: AdsProductGroup? = null

        fun setLogoView(v: ImageView?) = apply { logoView = v }
        fun setAdsInfoView(v: ImageView?) = apply { adsInfoView = v }
        fun setProductLayout(l: AdsProductLayout?) = apply { productLayout = l }
        fun setCloseView(v: View?) = apply { closeView = v }
        fun setPositiveView(v: View?) = apply { positiveView = v }
        fun setCallToActionView(v: View?) = apply { callToActionView = v }
        fun setProductsGroup(g: AdsProductGroup?) = apply { productsGroup = g }
        fun build() = AdsPlacementLayout(this)
    }
}
