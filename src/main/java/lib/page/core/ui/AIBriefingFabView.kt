/*
 * Classic FrameLayout wrapper that hosts the Compose AIBriefingFabView so view-based code can use
 * it. Clicks go through onFabClick, and red-dot visibility lives in Compose state seeded from a
 * stored flag.
 */
package lib.page.core.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ComposeView

import lib.page.core.SharedPreferenceManager

class AIBriefingFabView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs, 0) {

    var onFabClick: (() -> Unit)? = null
    /**
     * The dot starts visible while the stored BRIEFING_FAB_CLICKED flag reads false.
     */
    private val redDotState = mutableStateOf(
        !SharedPreferenceManager.getBoolean("BRIEFING_FAB_CLICKED", false)
    )

    /**
     * The Compose content reads this state, so setting it recomposes the dot.
     */
    var showRedDot: Boolean
        get() = redDotState.value
        set(value) { redDotState.value = value }

    init {
        val composeView = ComposeView(context).apply {
            setContent {
                // The lambda reads onFabClick at tap time, so it can be assigned after init; while
                // it is null, taps do nothing.
                AIBriefingFabView(
                    showRedDot = showRedDot,
                    onClick = { onFabClick?.invoke() }
                )
            }
        }
        addView(composeView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

}
