/*
 * Shows a 320x480 dp banner scaled uniformly to fit the size the view is given. On each size
 * change it picks one factor from the limiting dimension and applies it to the scale container and
 * the opt-out icon.
 */
package com.telvilia.ads.view.banner

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.telvilia.ads.R
import com.telvilia.ads.tools.dpToPx

internal class Banner320x480ScaleView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : BaseBannerView(context, attrs, defStyleAttr) {

    private val dp320 = dpToPx(context, 320).toFloat()
    private val dp480 = dpToPx(context, 480).toFloat()
    private val scaleContainer: View
    private val optOut: View?

    init {
        // With this id on the root, a lookup of ads_banner_background on this view returns the
        // view itself.
        id = R.id.ads_banner_background
        View.inflate(context, R.layout.ads_view_banner_320x480, this)
        scaleContainer = findViewById(R.id.ads_scale_container)
        setBackgroundResource(R.drawable.bg_ads_rectangle_stroke)
        optOut = findViewById(R.id.ads_placement_opt_out)

    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        //拉伸比例
        val scale = if (w.toFloat() / h.toFloat() > dp320 / dp480) {
            h / dp480
        } else {
            w / dp320
        }
        scaleContainer.run {
            scaleX = scale
            scaleY = scale
        }
        optOut?.run {
            // The pivot goes to the right edge and top, from the layoutParams width when present,
            // so the icon scales from its top-right corner.
            pivotX = layoutParams?.width?.toFloat() ?: pivotX
            pivotY = 0f
            scaleX = scale
            scaleY = scale
        }
    }
}
