/*
 * Banner container that is sized from a SizeType and offers a no-op loaded callback, a click hook
 * and a release that clears it. Its layout params stay unset until adjustSize is called.
 */
package com.belnerex.sdk.cubex

import android.content.Context
import android.graphics.Color
import android.view.ViewGroup
import android.widget.FrameLayout

import com.belnerex.sdk.cubex.view.SizeType

internal class BannerView2 @JvmOverloads constructor(private val context: Context) : FrameLayout(context) {

    private var sizeType: SizeType = SizeType.SIZE_320X50
    /**
     * loadedListener always returns this empty lambda.
     */
    private val onLoaded: () -> Unit = { /*Do Nothing*/ }

    internal val loadedListener: () -> Unit
        get() = onLoaded

    internal fun adjustSize(size: SizeType) {
        sizeType = size
        // Both sizes go through ViewUtils2.doToPx before use. The new params replace any set by
        // the parent.
        val width = ViewUtils2.doToPx(getContext(), sizeType.width.toFloat())
        val height = ViewUtils2.doToPx(getContext(), sizeType.height.toFloat())

        layoutParams = ViewGroup.LayoutParams(
            width, height
        )
    }

    /**
     * Removes all children and clears the background, so the view can be reused or dropped.
     */
    fun release() {
        removeAllViews()
        setBackgroundColor(Color.TRANSPARENT)
    }

    /**
     * Each tap on the container calls onClick.
     */
    internal fun setBannerClickListener(onClick: () -> Unit) {
        setOnClickListener {
            onClick()
        }
    }

}
