/*
 * Fills host views with the first product of a page and wires its clicks. bind writes text,
 * visibility and the image into whichever views the layout holds, then sets one shared click
 * listener on the call-to-action, image and title views. After that it reports the page and
 * product impressions. bindPlacement does the same through a placement layout and also makes its
 * info view open the page's opt-out URL.
 */
package com.telvilia.ads.tools

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import com.bumptech.glide.Glide
import com.telvilia.ads.custom.AdsPlacementLayout
import com.telvilia.ads.custom.AdsProductLayout
import com.telvilia.ads.dto.AdsProduct
import com.telvilia.ads.dto.AdsProductPage

/** Draws a page's first product into host views and wires its click; reports the impressions once. */
internal object AdsBinder {
    fun bind(context: Context, page: AdsProductPage, layout: AdsProductLayout?, onClick: (AdsProduct) -> Boolean) {
        // A page with a null or empty product list returns here, before any view is touched or any
        // impression is reported.
        val product = page.adsProductList?.firstOrNull() ?: return
        layout?.titleView?.text = product.title ?: ""
        layout?.priceView?.text = formatPrice(product.price)
        // The original price shows only when it differs from the price: orgPrice "15000" with
        // price "12900" shows "15,000원", while equal prices clear the view.
        layout?.originalPriceView?.text = if (product.orgPrice != null && product.orgPrice != product.price) formatPrice(product.orgPrice) else ""
        layout?.freeView?.visibility = if (product.logoImageOrder == "FREE") View.VISIBLE else View.GONE
        layout?.mainImageView?.let { iv ->
            runCatching { Glide.with(context.applicationContext).load(product.thumbnailUrl).into(iv) }
        }
        // When onClick returns false, the product's click URL is opened; returning true leaves the
        // click to the caller.
        val click = View.OnClickListener { if (!onClick(product)) product.trackImpression(context) }
        layout?.callToActionView?.setOnClickListener(click)
        layout?.mainImageView?.setOnClickListener(click)
        layout?.titleView?.setOnClickListener(click)
        // Each Impression reports at most once, so binding the same page again sends nothing new.
        page.impressionUrl.track()
        product.markImpression()
    }

    fun bindPlacement(context: Context, page: AdsProductPage, placement: AdsPlacementLayout?, onClick: (AdsProduct) -> Boolean) {
        bind(context, page, placement?.productLayout, onClick)
        placement?.adsInfoView?.setOnClickListener {
            val url = page.optOutUrl ?: return@setOnClickListener
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            // A non-activity context needs FLAG_ACTIVITY_NEW_TASK to start an activity. A failure
            // to start, such as no app able to handle the URL, is caught.
            if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            runCatching { context.startActivity(intent) }
        }
    }
}
