package com.telvilia.ads.custom

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.telvilia.ads.AdsContext
import com.telvilia.ads.dto.AdsProductPage
import com.telvilia.ads.java.Result
import com.telvilia.ads.tools.AdsBinder
import com.telvilia.ads.viewmodels.AdsViewModel

/** A native ad in the host's own views (setAdsPlacementLayout), filled when its view model loads. */
class AdsNativeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    private var placement: AdsPlacementLayout? = null
    /** The view model bound without an owner and its observer: dropped at detach, observed again at attach. */
    private var bound: Pair<AdsViewModel, Observer<Result<AdsProductPage>>>? = null

    init {
        AdsContext.init(context)
    }

    fun setAdsPlacementLayout(layout: AdsPlacementLayout) {
        placement = layout
    }

    /** Owner null: observed until detached and again once attached, so a page that came while detached is shown then. */
    fun bindViewModel(owner: LifecycleOwner?, viewModel: AdsViewModel) {
        var shown: Result<AdsProductPage>? = null
        val observer = Observer<Result<AdsProductPage>> { result ->
            if (result === shown) return@Observer
            shown = result
            val page = result.getOrNull() ?: return@Observer
            AdsBinder.bindPlacement(context, page, placement) { false }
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
