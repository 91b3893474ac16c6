/*
 * Shows the formatted original price only when the model has a discount, and hides itself
 * otherwise.
 */
package com.telvilia.ads.custom.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import com.telvilia.ads.R
import com.telvilia.ads.tools.bindText
import com.telvilia.ads.tools.formatPrice

/**
 * 광고 원가 텍스트 뷰
 */
@SuppressLint
class AdsProductOriginalPrice @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : TextView(
    context,
    attrs, 0 /* defStyleAttr */,
    R.style.AdsOriginalPriceTextView /* defStyleRes */
), AdsWidgetProduct {

    override var adsProductWidgetModel: AdsProductWidgetModel? = null
        set(value) {
            field = value
            // A null discount covers a null model, a missing or zero original price, and a price
            // that is not below the original. The original price is therefore shown only for an
            // actual markdown, and orgPrice is never null in the else branch.
            if (value?.discount == null) {
                visibility = View.GONE
            } else {
                bindText(this, value.product.orgPrice?.let { orgPrice ->
                    formatPrice(context = context, price = orgPrice)
                })
                visibility = View.VISIBLE
            }
        }
}
