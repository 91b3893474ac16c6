/*
 * Reacts to each request status on the answer screen. On END it copies the text of the six answer
 * views into the view model under fixed keys, saves them with the question as one
 * QuestionUserContent record, and fades in the continue field. ERROR and RATE_LIMITED show a
 * toast. LOADING resets the text and starts one of two loading views. Any other status does
 * nothing.
 */
package lib.weather.aichat.ui.fragment

import android.widget.Toast

import androidx.core.view.isVisible

import kotlinx.coroutines.cancelAndJoin

import lib.page.core.util.CLog
import lib.weather.R
import lib.weather.aichat.user.QuestionUserContent
import lib.weather.talk.data.network.Status
import lib.weather.utils.fadeIn

suspend fun AnswerFragment.collectUiState(status: Status) {
    when (status) {
        // Every value is read from the views' current text, so it holds whatever was on screen
        // when END arrived.
        Status.END -> {
            viewModel.setStoreData(
                type = "advice",
                data = binding.textLife.text.toString()
            )
            viewModel.setStoreData(
                type = "bible_verse",
                data = binding.textTalk.text.toString()
            )
            viewModel.setStoreData(
                type = "prayer",
                data = binding.textPray.text.toString()
            )
            viewModel.setStoreData(
                type = "relevant_question1",
                data = binding.textRelation1.text.toString()
            )
            viewModel.setStoreData(
                type = "relevant_question2",
                data = binding.textRelation2.text.toString()
            )
            viewModel.setStoreData(
                type = "relevant_question3",
                data = binding.textRelation3.text.toString()
            )
            // saveStoreData gets the same texts plus the question, separately from the
            // setStoreData calls above.
            viewModel.saveStoreData(
                QuestionUserContent(
                    question = binding.textQuestion.text.toString(),
                    content1 = binding.textLife.text.toString(),
                    content2 = binding.textTalk.text.toString(),
                    content3 = binding.textPray.text.toString(),
                    relevantQuestion1 = binding.textRelation1.text.toString(),
                    relevantQuestion2 = binding.textRelation2.text.toString(),
                    relevantQuestion3 = binding.textRelation3.text.toString(),
                )
            )
            binding.fieldContinue.isVisible = true
            binding.fieldContinue.fadeIn(300L)
        }

        Status.ERROR -> {
            Toast.makeText(activity, R.string.ai_chat_error_generic, Toast.LENGTH_SHORT).show()
        }

        // The rate-limit message uses the long toast duration, unlike the generic error.
        Status.RATE_LIMITED -> {
            Toast.makeText(activity, R.string.ai_chat_rate_limited, Toast.LENGTH_LONG).show()
        }
        Status.LOADING -> {
            CLog.d("GHLEE_082", "uiState")
            // The previous input job is joined after it is cancelled, so it has finished before
            // clearGptText runs.
            if (localInpuJob?.isActive == true)
                localInpuJob?.cancelAndJoin()
            clearGptText()
            // Answer modes with ordinal 3 and 5 use the interpretation loading view
            when (viewModel.currentAnserMode.ordinal) {
                3, 5 -> {
                    startLoadingInterpretation()
                }
                else -> {
                    startLoading()
                }
            }
        }
        else -> {
        }
    }
}
