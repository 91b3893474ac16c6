/*
 * Holds the optional set of host views that one product is drawn into, assembled through the
 * nested Builder. Each builder setter stores one view and returns the same builder, so calls can
 * be chained, and any view left unset stays null. build then copies every builder field into the
 * read-only properties of a new layout; the private constructor makes the builder the only way to
 * create one. Binding code such as AdsBinder reads these properties and skips each one that is
 * null.
 */
package com.telvilia.ads.custom

import android.view.View
import android.widget.ImageView
import android.widget.TextView

/** The host views one product is drawn into; any of them may be missing. */
class AdsProductLayout private constructor(b: Builder) {
    /**
     * Values are taken from the builder when the layout is constructed, so calling setters on the
     * builder afterwards does not change this layout's views.
     */
    val titleView: TextView? = b.titleView
    val mainImageView: ImageView? = b.mainImageView
    val priceView: TextView? = b.priceView
    val originalPriceView: TextView? = b.originalPriceView
    val discountView: TextView? = b.discountView
    val discountTipView: TextView? = b.discountTipView
    val freeView: TextView? = b.freeView
    val ratingView: View? = b.ratingView
    val rocketBadgeView: ImageView? = b.rocketBadgeView
    val callToActionView: View? = b.callToActionView

    /**
     * The fields are internal so the outer constructor can read them. A setter called twice keeps
     * the last view passed, and passing null clears an earlier one.
     */
    class Builder {
        internal var titleView: TextView? = null
        internal var mainImageView: ImageView? = null
        internal var priceView: TextView? = null
        internal var originalPriceView: TextView? = null
        internal var discountView: TextView? = null
        internal var discountTipView: TextView? = null
        internal var freeView: TextView? = null
        internal var ratingView: View? = null
        internal var rocketBadgeView: ImageView? = null
        internal var callToActionView: View? = null

        fun setTitleView(v: TextView?) = apply { titleView = v }
        fun setMainImageView(v: ImageView?) = apply { mainImageView = v }
        fun setPriceView(v: TextView?) = apply { priceView = v }
        fun setOriginalPriceView(v: TextView?) = apply { originalPriceView = v }
        fun setDiscountView(v: TextView?) = apply { discountView = v }
        fun setDiscountTipView(v: TextView?) = apply { discountTipView = v }
        fun setFreeView(v: TextView?) = apply { freeView = v }
        fun setRatingView(v: View?) = apply { ratingView = v }
        fun setRocketBadgeView(v: ImageView?) = apply { rocketBadgeView = v }
        fun setCallToActionView(v: View?) = apply { callToActionView = v }
        /**
         * build may be called more than once; each call makes a separate layout from the builder's
         * current fields.
         */
        fun build() = AdsProductLayout(this)
    }
}
