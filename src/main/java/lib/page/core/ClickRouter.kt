/*
 * Routes a view click to one of seven handlers chosen by the kind fixed at construction, casting
 * the captured target to the type that handler needs. The three dots-indicator branches (kinds 1,
 * 4 and any other unlisted kind) share one guard: the clicked position reaches the indicator's
 * pager only when the dots are clickable and the position is in range.
 */
package lib.page.core

import android.os.Bundle
import android.view.View

import androidx.navigation.Navigation

import com.tbuonomo.viewpagerdotsindicator.DotsIndicator
import com.tbuonomo.viewpagerdotsindicator.SpringDotsIndicator
import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator

import lib.weather.aichat.ui.fragment.AnswerBriefingFragment
import lib.weather.main.WeatherFragment
import lib.weather.setting.lockscreen.off.OffAppRecyclerAdapter

/**
 * Click listener that carries its captured values as fields and routes each click
 * to one handler selected by [kind].
 */
class ClickRouter(
    @JvmField val target: Any?,
    @JvmField val position: Int,
    @JvmField val kind: Int
) : View.OnClickListener {

    // Navigation click: (destination id, arguments)
    constructor(position: Int, arguments: Bundle?) : this(arguments, position, 2)

    override fun onClick(view: View) {
        when (kind) {
            0 -> AnswerBriefingFragment.onItemClick(target as AnswerBriefingFragment, position, view)
            1 -> {
                // DotsIndicator
                val indicator = target as DotsIndicator
                // A missing pager counts as zero items, so the click does nothing. With a count of
                // 3, positions 0 to 2 pass and 3 is ignored, which keeps the non-null assertion
                // below from failing.
                if (indicator.dotsClickable && indicator.pager?.count ?: 0 > position) {
                    indicator.pager!!.b(position)
                }
            }
            // The secondary constructor lands here, with target holding the nullable Bundle and
            // position holding the destination id.
            2 -> Navigation.d(position, target as Bundle?, view)
            3 -> OffAppRecyclerAdapter.handleItemClick(target as OffAppRecyclerAdapter, position, view)
            4 -> {
                // SpringDotsIndicator
                val indicator = target as SpringDotsIndicator
                if (indicator.dotsClickable && indicator.pager?.count ?: 0 > position) {
                    indicator.pager!!.b(position)
                }
            }
            5 -> WeatherFragment.onItemClick(target as WeatherFragment, position, view)
            else -> {
                // WormDotsIndicator
                val indicator = target as WormDotsIndicator
                if (indicator.dotsClickable && indicator.pager?.count ?: 0 > position) {
                    indicator.pager!!.b(position)
                }
            }
        }
    }
}
