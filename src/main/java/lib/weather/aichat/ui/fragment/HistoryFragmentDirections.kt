/*
 * Builds the navigation action from the history screen to the answer screen. It packs the boolean
 * under the same key that AnswerFragmentArgs.fromBundle reads.
 */
package lib.weather.aichat.ui.fragment

import android.os.Bundle
import androidx.navigation.NavDirections

class HistoryFragmentDirections private constructor() {
    private data class ActionHistoryFragmentToAnswerFragment(
        val isPopularQuestionFromQuestionFragment: Boolean
    ) : NavDirections {
        override val actionId: Int = lib.weather.R.id.action_historyFragment_to_answerFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putBoolean("isPopularQuestionFromQuestionFragment", this.isPopularQuestionFromQuestionFragment)
                return result
            }
    }

    companion object {
        fun actionHistoryFragmentToAnswerFragment(isPopularQuestionFromQuestionFragment: Boolean): NavDirections
                = ActionHistoryFragmentToAnswerFragment(isPopularQuestionFromQuestionFragment)
    }
}
