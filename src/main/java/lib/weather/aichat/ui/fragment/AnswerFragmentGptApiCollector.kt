/*
 * Routes each non-empty streamed text to the view chosen by the view model's contentLevel. Levels
 * 1, 2 and 3 fill life, talk and pray, and 5 to 7 fill the three related questions. Any other
 * level, including 4, drops the text.
 */
package lib.weather.aichat.ui.fragment

import kotlinx.coroutines.flow.FlowCollector

internal class AnswerFragmentGptApiCollector<T>(
    private val fragment: AnswerFragment
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // The cast throws when T is not a CharSequence.
        value as CharSequence
        if (value.isNotEmpty()) {
                when (fragment.viewModel.contentLevel.value) {
                    1 -> { fragment.binding.textLife.text = value
                    }
                    2 -> { fragment.binding.textTalk.text = value
                    }
                    3 -> { fragment.binding.textPray.text = value
                    }
                    5 -> { fragment.binding.textRelation1.text = value
                    }
                    6 -> { fragment.binding.textRelation2.text = value
                    }
                    7 -> { fragment.binding.textRelation3.text = value
                    }
                }
            }
        }
}
