/*
 * Runs setQuestionPrompts with the view model on each content item as the page stream emits it.
 */
package lib.weather.personalitytest.ui

import androidx.paging.PagingData
import androidx.paging.map
import lib.weather.talk.data.model.QuestionUserContentWithStyle

internal fun mapQuestionContent(
    pagingData: PagingData<QuestionUserContentWithStyle.Content>,
    viewModel: AiHistoryViewModel
): PagingData<QuestionUserContentWithStyle.Content> =
    pagingData.map {
        // apply returns the same item, so the stream keeps the original objects.
        it.apply {
            setQuestionPrompts(viewModel)
        }
    }
