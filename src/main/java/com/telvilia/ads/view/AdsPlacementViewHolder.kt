/*
 * Wraps an inflated ad placement view. It looks up the opt-out, close, positive, logo and content
 * children by id, then feeds them into an AdsPlacementLayout builder and keeps the result as
 * layout. The ad view and an optional click listener are held alongside it.
 */
package com.telvilia.ads.view

import android.view.View
import android.widget.ImageView
import com.telvilia.ads.R
import com.telvilia.ads.config.IProductContainer
import com.telvilia.ads.config.OnAdsClickListener
import com.telvilia.ads.custom.AdsPlacementLayout

internal class AdsPlacementViewHolder(val rootView: View) {

    /**
     * The safe casts turn a missing or differently typed child into null instead of throwing.
     */
    private val optOutView = rootView.findViewById<View?>(R.id.ads_placement_opt_out) as? ImageView
    private val closeView = rootView.findViewById<View?>(R.id.ads_placement_close)
    private val positiveView = rootView.findViewById<View?>(R.id.ads_placement_positive)
    private val logoView = rootView.findViewById<View?>(R.id.ads_placement_logo) as? ImageView
    private val layoutContainer = rootView.findViewById<View?>(R.id.ads_placement_content) as? IProductContainer
    val adView = rootView.findViewById<View?>(R.id.ads_placement_ad)
    /**
     * Must stay below the lookups, because property initializers run top to bottom and the builder
     * would otherwise receive unset views. The content container supplies both the call-to-action
     * view (when it is also a View) and the products group.
     */
    val layout = AdsPlacementLayout.Builder()
        .setCloseView(closeView)
        .setLogoView(logoView)
        .setPositiveView(positiveView)
        .setAdsInfoView(optOutView)
        .setCallToActionView(layoutContainer as? View)
        .setProductsGroup(layoutContainer?.productsGroup)
        .build()


    var clickListener: OnAdsClickListener? = null

    companion object
}
