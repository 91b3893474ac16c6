/*
 * Picks the text view, loading field and animation view that handlingLoading gets for each answer
 * section, based on the content-level number.
 */
package lib.weather.aichat.ui.fragment

import android.view.View

import lib.page.core.util.CLog

internal fun AnswerFragment.handleContentLevel(contentLevel: Int) {
    CLog.d("GHLEE_0603", " contentLevel $contentLevel")
    // Level 4 and any value outside 1–3 and 5–7 match no branch and do nothing.
    when (contentLevel) {
        1 -> {
            handlingLoading(binding.textLife, binding.fieldLoadingLife, binding.lottieLoadingLife)
        }

        2 -> {
            handlingLoading(binding.textTalk, binding.fieldLoadingTalk, binding.lottieLoadingTalk)
        }

        3 -> {
            handlingLoading(binding.textPray, binding.fieldLoadingPray, binding.lottieLoadingPray)
        }

        5 -> {
            handlingLoading(binding.textRelation1, null, binding.lottieLoadingReleation)
            // The relation animation is set to GONE after handlingLoading returns.
            binding.lottieLoadingReleation.visibility = View.GONE
        }

        6 -> {
            handlingLoading(binding.textRelation2, null, null)
        }

        7 -> {
            handlingLoading(binding.textRelation3, null, null)
        }
    }
}
