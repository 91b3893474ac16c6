package com.telvilia.ads.view.banner

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.telvilia.ads.AdsContext
import com.telvilia.ads.config.AdsCreativeSize
import com.telvilia.ads.custom.AdsProductLayout
import com.telvilia.ads.dto.AdsProductPage
import com.telvilia.ads.impl.AdListener
import com.telvilia.ads.java.Result
import com.telvilia.ads.tools.AdsBinder
import com.telvilia.ads.viewmodels.AdsViewModel

/**
 * A product banner: image, title and price of the first product its view model loads. The listener
 * hears the load, a failure (the AdsException's message, e.g. no product) and clicks.
 */
class AdsBannerView @JvmOverloads constructor(context: Context, defStyle: Int = 0) : LinearLayout(context) {
    /** The banner's format (setAdSize), null until set. */
    var b: AdsCreativeSize? = null
        private set

    private var listener: AdListener? = null
    /** The view model bound without an owner and its observer: dropped at detach, observed again at attach. */
    private var bound: Pair<AdsViewModel, Observer<Result<AdsProductPage>>>? = null
    private val image = ImageView(context)
    private val title = TextView(context)
    private val price = TextView(context)

    init {
        AdsContext.init(context)
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        setBackgroundColor(Color.WHITE)
        title.setTextColor(Color.rgb(0x21, 0x21, 0x21))
        price.setTextColor(Color.rgb(0xD3, 0x2F, 0x2F))
        addView(image, LayoutParams(dp(48), dp(48)))
        val texts = LinearLayout(context).apply { orientation = VERTICAL }
        texts.addView(title)
        texts.addView(price)
        addView(texts, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
    }

    private fun dp(v: Int) = (v * resources.displayMetrics.density).toInt()

    /** Size code as AdsCreativeSize.fromCode reads it. */
    fun setAdSize(code: Int) {
        b = AdsCreativeSize.fromCode(code)
    }

    fun setAdsListener(l: AdListener?) {
        listener = l
    }

    fun getTitleText(): CharSequence = title.text

    /**
     * Binds the view model: the banner fills itself when it loads (owner null: observed until detached and
     * again once attached, so a result that came while detached is shown then).
     */
    fun b(owner: LifecycleOwner?, viewModel: AdsViewModel) {
        if (b == null) b = viewModel.request.creativeSize
        val layout = AdsProductLayout.Builder().setMainImageView(image).setTitleView(title).setPriceView(price)
            .setCallToActionView(this).build()
        var shown: Result<AdsProductPage>? = null
        val observer = Observer<Result<AdsProductPage>> { result ->
            if (result === shown) return@Observer
            shown = result
            val page = result.getOrNull()
            if (page == null) {
                listener?.onAdFailedToLoad(result.exceptionOrNull()?.message)
                return@Observer
            }
            AdsBinder.bind(context, page, layout) { listener?.onAdClicked(); false }
            listener?.onAdLoaded()
        }
        bound?.let { (vm, o) -> vm.removeObserver(o) }
        bound = if (owner == null) viewModel to observer else null
        viewModel.observeJava(owner, observer)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        bound?.let { (vm, o) -> vm.observeJava(null, o) }
    }

    override fun onDetachedFromWindow() {
        bound?.let { (vm, o) -> vm.removeObserver(o) }
        super.onDetachedFromWindow()
    }
}
