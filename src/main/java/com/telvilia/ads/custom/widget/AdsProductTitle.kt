/*
 * Shows the product title. Like the main image, it calls markImpression when bound and calls
 * trackImpression with the view's context when clicked.
 */
package com.telvilia.ads.custom.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import com.telvilia.ads.R
import com.telvilia.ads.tools.markImpression
import com.telvilia.ads.tools.trackImpression

/**
 * 광고 상품명 텍스트 뷰
 */
@SuppressLint
class AdsProductTitle @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : TextView(
    context,
    attrs, 0 /* defStyleAttr */,
    R.style.AdsTitleTextView /* defStyleRes */
), AdsWidgetProduct, View.OnClickListener {

    override var adsProductWidgetModel: AdsProductWidgetModel? = null
        set(value) {
            field = value
            // A null model leaves the title empty.
            text = value?.product?.title
            // Set on every assignment, null included; with no model, onClick finds no product and
            // does nothing.
            setOnClickListener(this@AdsProductTitle)
            // Each non-null assignment calls markImpression again, so rebinding the same model
            // repeats the call.
            if (value != null) {
                value.product?.let { ads ->
                    ads.markImpression()
                }
            }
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
