package com.telvilia.ads.custom

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import com.telvilia.ads.AdsContext
import com.telvilia.ads.tools.AdsBinder
import com.telvilia.ads.viewmodels.AdsViewModel

/** A native ad in the host's own views (setAdsPlacementLayout), filled when its view model loads. */
class AdsNativeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    private var placement: AdsPlacementLayout? = null

    init {
        AdsContext.init(context)
    }

    fun setAdsPlacementLayout(layout: AdsPlacementLayout) {
        placement = layout
    }

    fun bindViewModel(owner: LifecycleOwner?, viewModel: AdsViewModel) {
        viewModel.observeJava(owner) { result ->
            val page = result.getOrNull() ?: return@observeJava
            AdsBinder.bindPlacement(context, page, placement) { false }
        }
    }
}
