package com.telvilia.ads.custom.widget

import android.content.Context
import android.util.AttributeSet
import com.telvilia.ads.view.rating.StarRating

/** The star rating of the product widgets, styled by the given style resource. */
open class AdsStarRating @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    themeStyleResId: Int = 0
) : StarRating(context, attrs, defStyleAttr, themeStyleResId)
