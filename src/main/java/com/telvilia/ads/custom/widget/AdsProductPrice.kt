/*
 * Shows the formatted selling price, and hides itself when there is nothing to show.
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
 * 광고 판매가 텍스트 뷰
 */
@SuppressLint
class AdsProductPrice @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : TextView(
    context,
    attrs, 0 /* defStyleAttr */,
    R.style.AdsPriceTextView /* defStyleRes */
), AdsWidgetProduct {

    override var adsProductWidgetModel: AdsProductWidgetModel? = null
        set(value) {
            field = value
            // A null model or product price still goes through formatPrice; only a null result
            // from it hides the view.
            val priceText: String? = formatPrice(context = context, price = value?.product?.price)
            // Records whether text was bound: it stays null unless priceText was non-null, and a null
            // here selects the GONE branch below.
            var res: Unit? = null
            if (priceText != null) {
                bindText(this, priceText)
                visibility = View.VISIBLE
                res = Unit
            }
            if (res == null) {
                visibility = View.GONE
            }
        }


}
