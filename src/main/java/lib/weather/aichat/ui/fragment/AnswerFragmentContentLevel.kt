package lib.weather.aichat.ui.fragment

import android.view.View

import lib.page.core.util.CLog

/**
 * Levels 1-3 and 5-7 each finish one answer section; level 4 and any other value do nothing.
 */
internal fun AnswerFragment.handleContentLevel(contentLevel: Int) {
    CLog.d("GHLEE_0603", " contentLevel $contentLevel")
    when (contentLevel) {
        1 -> {
            binding.textLife.handlingLoading(binding.fieldLoadingLife, binding.lottieLoadingLife)
        }

        2 -> {
            binding.textTalk.handlingLoading(binding.fieldLoadingTalk, binding.lottieLoadingTalk)
        }

        3 -> {
            binding.textPray.handlingLoading(binding.fieldLoadingPray, binding.lottieLoadingPray)
        }

        5 -> {
            binding.textRelation1.handlingLoading(null, binding.lottieLoadingReleation)
            // The shared relation loader is hidden here because levels 6 and 7 pass no loader.
            binding.lottieLoadingReleation.visibility = View.GONE
        }

        6 -> {
            binding.textRelation2.handlingLoading(null, null)
        }

        7 -> {
            binding.textRelation3.handlingLoading(null, null)
        }
    }
}
