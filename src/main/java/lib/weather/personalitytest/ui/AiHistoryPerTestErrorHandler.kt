/*
 * Hook for failures in the history paging flow.
 */
package lib.weather.personalitytest.ui

import androidx.paging.PagingData
import kotlinx.coroutines.flow.FlowCollector
import lib.weather.talk.data.model.QuestionUserContentWithStyle

    /**
     * Emits nothing and ignores e.
     */
    suspend fun FlowCollector<PagingData<QuestionUserContentWithStyle>>.handleError(e: Throwable) {

    }
