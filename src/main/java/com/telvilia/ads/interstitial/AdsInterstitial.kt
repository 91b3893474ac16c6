/*
 * Shows one product full-screen in a dialog built in code. bindViewModel must come before showAds:
 * its observer keeps the latest loaded page, and a failed load replaces it with null. showAds
 * reads that page, creates image, title, price and close views, and hands them to AdsBinder, which
 * fills them and reports impressions. The listener hears about the show, a failure to show, the
 * dismissal and clicks.
 */
package com.telvilia.ads.interstitial

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.view.Gravity
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.telvilia.ads.AdsException
import com.telvilia.ads.config.AdsViewType
import com.telvilia.ads.custom.AdsProductLayout
import com.telvilia.ads.dto.AdsProductPage
import com.telvilia.ads.tools.AdsBinder
import com.telvilia.ads.viewmodels.AdsViewModel

/** A full-screen product ad: loaded through its view model (bindViewModel), shown with showAds. */
class AdsInterstitial {
    private var listener: AdsInterstitialListener? = null
    private var page: AdsProductPage? = null

    fun setListener(l: AdsInterstitialListener?) {
        listener = l
    }

    fun bindViewModel(viewModel: AdsViewModel) {
        // A null owner means observeForever, so a result published before this call is still
        // delivered here.
        viewModel.observeJava(null) { result -> page = result.getOrNull() }
    }

    /** True once a page with a product has loaded. */
    fun isLoaded(): Boolean = page?.adsProductList?.isNotEmpty() == true

    fun showAds(activity: Activity) {
        val p = page
        // Reports error code 12 when nothing has loaded, the page has no product, or the activity
        // is finishing. In each of these cases no dialog is built.
        if (p == null || !isLoaded() || activity.isFinishing) {
            listener?.onAdFailedToShow(AdsException("no ad to show", null, 12))
            return
        }
        val dialog = Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
        val root = LinearLayout(activity).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            setBackgroundColor(Color.WHITE)
        }
        val image = ImageView(activity)
        val title = TextView(activity).apply { setTextColor(Color.rgb(0x21, 0x21, 0x21)) }
        val price = TextView(activity).apply { setTextColor(Color.rgb(0xD3, 0x2F, 0x2F)) }
        val close = Button(activity).apply { text = "Cerrar" }
        // Height 0 with weight 1 lets the image take whatever vertical space the three views below
        // it leave.
        root.addView(image, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
        root.addView(title)
        root.addView(price)
        root.addView(close)
        dialog.setContentView(root)
        // The click callback returns true only when a listener exists and handles the click.
        // Otherwise AdsBinder opens the product's click URL.
        AdsBinder.bind(activity, p, AdsProductLayout.Builder().setMainImageView(image).setTitleView(title)
            .setPriceView(price).build()) { listener?.onClick(AdsViewType.PRODUCT) == true }
        close.setOnClickListener { dialog.dismiss() }
        // Closing through the button or by cancelling the dialog both reach onAdDismissed through
        // this listener.
        dialog.setOnDismissListener { listener?.onAdDismissed() }
        dialog.show()
        // onAdShowed comes after bind has already reported the impressions.
        listener?.onAdShowed()
    }
}
