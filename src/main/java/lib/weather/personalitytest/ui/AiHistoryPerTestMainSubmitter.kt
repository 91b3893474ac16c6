/*
 * Hands paged history data to the list adapter on the main thread.
 */
package lib.weather.personalitytest.ui

import androidx.paging.PagingData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import lib.weather.talk.data.model.QuestionUserContentWithStyle

    /**
     * The caller suspends for as long as submitPagingData does.
     */
    suspend fun AiHistoryPerTestViewModel.submitOnMain(data: PagingData<QuestionUserContentWithStyle>) =
        withContext(Dispatchers.Main) { submitPagingData(data) }
