/*
 * A BaseBannerView that only inflates the 300x250 banner layout into itself; everything else is
 * inherited.
 */
package com.telvilia.ads.view.banner

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.telvilia.ads.R

internal class Banner300x250View @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : BaseBannerView(context, attrs, defStyleAttr) {


    init {
        View.inflate(context, R.layout.ads_view_banner_300x250, this)
    }
}
