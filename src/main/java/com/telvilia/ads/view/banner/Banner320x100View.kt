/*
 * Inflates the 320x100 banner layout. After the base class binds an ad, it shows the sale price
 * only when none of the rating, free and rocket badge views ended up visible.
 */
package com.telvilia.ads.view.banner

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.core.view.isVisible
import com.telvilia.ads.AdsException
import com.telvilia.ads.R
import com.telvilia.ads.dto.DTO

internal class Banner320x100View @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : BaseBannerView(context, attrs, defStyleAttr) {


    init {
        View.inflate(context, R.layout.ads_view_banner_320x100, this)
    }


    @Throws(AdsException::class)
    override fun onBindModelData(data: DTO) {
        // Runs first so the visibility checks below see the state the base binding left.
        super.onBindModelData(data)
        getAdsProductViewHolder().run {
            val ratingVisible = rating?.isVisible == true
            val freeViewVisible = freeView?.isVisible == true
            val rocketBadgeVisible = rocketBadge?.isVisible == true
            // A null view counts as hidden; a visible rating alone is enough to hide the sale
            // price.
            if (ratingVisible || freeViewVisible || rocketBadgeVisible) {
                salePrice?.isVisible = false
            } else {
                salePrice?.isVisible = true
            }
        }
    }
}
