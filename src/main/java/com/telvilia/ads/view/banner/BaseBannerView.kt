package com.telvilia.ads.view.banner

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.telvilia.ads.AdsException
import com.telvilia.ads.dto.AdsProductPage
import com.telvilia.ads.dto.DTO
import com.telvilia.ads.tools.AdsBinder
import com.telvilia.ads.view.AdsProductViewHolder

/**
 * A fixed-size Coupang banner: a subclass inflates its layout (the product views named by the ads_product_* ids);
 * onBindModelData shows the first product of a page there and reports its impressions.
 */
internal abstract class BaseBannerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var holder: AdsProductViewHolder? = null

    /** The product views of the inflated layout, looked up once. */
    fun getAdsProductViewHolder(): AdsProductViewHolder =
        holder ?: AdsProductViewHolder(this).also { holder = it }

    @Throws(AdsException::class)
    open fun onBindModelData(data: DTO) {
        val page = data as? AdsProductPage ?: throw AdsException("not a product page: ${data.javaClass.simpleName}", null, 0)
        val product = page.adsProductList?.firstOrNull() ?: throw AdsException("no product", null, 0)
        val viewHolder = getAdsProductViewHolder()
        viewHolder.rating?.setStarRatingAutoVisible(product.ratingCount, product.ratingAverage)
        AdsBinder.bind(context, page, viewHolder.layout) { false }
    }
}
