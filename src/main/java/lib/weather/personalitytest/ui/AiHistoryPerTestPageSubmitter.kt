/*
 * Submits paged history data straight to the view model's list adapter.
 */
package lib.weather.personalitytest.ui

import androidx.paging.PagingData
import lib.weather.talk.data.model.QuestionUserContentWithStyle

    /**
     * Runs on the caller's dispatcher.
     */
    suspend fun AiHistoryPerTestViewModel.submitPagingData(data: PagingData<QuestionUserContentWithStyle>) =
        questionUserContentPagingDataAdapter.submitData(data)
