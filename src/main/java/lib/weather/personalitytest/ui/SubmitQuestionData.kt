/*
 * Submits a page stream to the history screen's adapter, switching to the main thread for the
 * call.
 */
package lib.weather.personalitytest.ui

import androidx.paging.PagingData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import lib.weather.talk.data.model.QuestionUserContentWithStyle

internal suspend fun submitQuestionData(
    viewModel: AiHistoryViewModel,
    pagingData: PagingData<QuestionUserContentWithStyle>
) {
    // withContext returns only when submitData does, so the caller stays suspended that long.
    withContext(Dispatchers.Main) {
        viewModel.questionUserContentPagingDataAdapter.submitData(pagingData)
    }
}
