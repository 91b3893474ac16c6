/*
 * Shows the product's star rating by passing ratingCount and ratingAverage to
 * setStarRatingAutoVisible.
 */
package com.telvilia.ads.custom.widget

import android.content.Context
import android.util.AttributeSet
import com.telvilia.ads.R

/**
 * 광고 별점 뷰
 */
class AdsProductStarRating @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AdsStarRating(
    context = context,
    attrs = attrs,
    defStyleAttr = defStyleAttr,
    themeStyleResId = R.style.AdsStarRating
), AdsWidgetProduct {

    override var adsProductWidgetModel: AdsProductWidgetModel? = null
        set(value) {
            field = value
            // A null model changes nothing, so the stars from the previous binding stay on screen.
            value?.product?.run {
                setStarRatingAutoVisible(ratingCount, ratingAverage)
            }
        }
}
