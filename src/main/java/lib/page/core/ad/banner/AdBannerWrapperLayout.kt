/*
 * Applies the AdBannerHeight height to itself each time it is attached to a window; unlike
 * AdBannerContainerLayout, it does not resize its children while measuring.
 */
package lib.page.core.ad.banner

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import lib.page.core.util.AdBannerHeight

/**
 * 화면에 붙을 때 [AdBannerHeight]의 높이를 자신에게 적용하는 래퍼
 */
class AdBannerWrapperLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(
    context,
    attrs,
    defStyleAttr,
) {

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        AdBannerHeight.applySelf(this)
    }

}
