/*
 * Finds the child views of one ad product card by id, strikes through the original price text and
 * builds an AdsProductLayout from most of them. The sale price, rating, free, rocket badge and
 * banner background views stay public so callers can change their visibility after binding.
 */
package com.telvilia.ads.view

import android.graphics.Paint
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.telvilia.ads.R
import com.telvilia.ads.custom.AdsProductLayout
import com.telvilia.ads.view.rating.StarRating

class AdsProductViewHolder constructor(rootView: View) {

    val bannerBackground = rootView.findViewById<View>(R.id.ads_banner_background)
    /**
     * A safe cast per lookup means a child that is absent from the layout, or is of another type,
     * is handed on as null.
     */
    private val mainImageView = rootView.findViewById<View>(R.id.ads_product_img) as? ImageView
    private val titleView = rootView.findViewById<View>(R.id.ads_product_title) as? TextView
    val salePrice = rootView.findViewById<View>(R.id.ads_product_sale_price) as? TextView
    val rating = rootView.findViewById<View>(R.id.ads_product_rating) as? StarRating
    val rocketBadge = rootView.findViewById<View>(R.id.ads_product_deliver) as? ImageView
    val freeView = rootView.findViewById<View>(R.id.ads_product_free) as? TextView
    private val discountView = rootView.findViewById<View>(R.id.ads_product_discount) as? TextView
    private val originalPrice = rootView.findViewById<View>(R.id.ads_product_original_price) as? TextView?
    private val priceView = rootView.findViewById<View>(R.id.ads_product_unit_price) as? TextView?
    private val discountTipView = rootView.findViewById<View>(R.id.ads_immediate_discount_tip) as? TextView
    val callToAction = rootView.findViewById<View>(R.id.ads_product_content)

    /**
     * Placed after originalPrice is set, since init blocks and initializers run in declaration
     * order. The bitwise or keeps the paint flags already present.
     */
    init {
        originalPrice?.let { it.paintFlags = it.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG }
    }


    /**
     * Built last so every view passed in is already found. salePrice and bannerBackground are not
     * given to it.
     */
    val layout = AdsProductLayout.Builder()
        .setFreeView(freeView)
        .setDiscountView(discountView)
        .setPriceView(priceView)
        .setTitleView(titleView)
        .setMainImageView(mainImageView)
        .setRatingView(rating)
        .setRocketBadgeView(rocketBadge)
        .setDiscountTipView(discountTipView)
        .setCallToActionView(callToAction)
        .setOriginalPriceView(originalPrice)
        .build()
}
