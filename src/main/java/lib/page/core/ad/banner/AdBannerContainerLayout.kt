/*
 * Keeps child banner views at the height AdBannerHeight computes for this context. It applies that
 * height to itself on attach and re-targets its child tree before every measure pass.
 */
package lib.page.core.ad.banner

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout
import lib.page.core.util.AdBannerHeight

/**
 * 자식 배너 뷰의 높이를 [AdBannerHeight]의 목표 높이로 맞추는 컨테이너
 */
class AdBannerContainerLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : RelativeLayout(
    context,
    attrs,
) {
    private var targetHeightPx: Int? = null

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        targetHeightPx = AdBannerHeight.targetPx(context)
        AdBannerHeight.applySelf(this)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // If measured before being attached, the target height is computed here and cached, so
        // later passes reuse it.
        val target = targetHeightPx ?: AdBannerHeight.targetPx(context).also { targetHeightPx = it }
        AdBannerHeight.retargetTree(this, target)
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

}
