/*
 * Shows the product's main image and reports it on binding and on click. Assigning the model
 * starts a Glide load of imageMainPath with a loading placeholder, calls markImpression on the
 * product, and registers this view as its own click listener. A click then calls trackImpression
 * with the view's context.
 */
package com.telvilia.ads.custom.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.bumptech.glide.Glide
import com.telvilia.ads.R
import com.telvilia.ads.tools.loadImage
import com.telvilia.ads.tools.markImpression
import com.telvilia.ads.tools.trackImpression
import com.telvilia.ads.view.image.RoundImageView

/**
 * 광고 메인 이미지 뷰
 */
class AdsProductMainImage @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RoundImageView(
    context = context,
    attrs = attrs,
    themeStyleResId = R.style.AdsMainImageView
), AdsWidgetProduct, View.OnClickListener {

    override var adsProductWidgetModel: AdsProductWidgetModel? = null
        set(value) {
            field = value
            if (value != null) {
                // A null path starts no load, so the view keeps whatever it was already showing.
                value.product?.imageMainPath?.let { path ->
                    val manager = Glide.with(context)
                    manager.loadImage(
                        path = path, widget = this
                    ).placeholder(R.drawable.ic_ads_placeholder_loading).into(this)
                }
            }
            if (value != null) {
                value.product?.let { ads ->
                    ads.markImpression()
                }
            }
            // Registered even for a null model; onClick then finds no product and does nothing.
            setOnClickListener(this)
        }

    /**
     * 광고 상품을 클릭하면 클릭 처리를 수행함.
     */
    override fun onClick(v: View?) {
        adsProductWidgetModel?.product?.let { ads ->
            ads.trackImpression(context)
        }
    }

}
