/*
 * Swallows an error from the question paging flow, emitting nothing to the collector and not
 * rethrowing it.
 */
package lib.weather.personalitytest.ui

import androidx.paging.PagingData
import kotlinx.coroutines.flow.FlowCollector
import lib.weather.talk.data.model.QuestionUserContentWithStyle

internal suspend fun ignoreQuestionFlowError(
    collector: FlowCollector<PagingData<QuestionUserContentWithStyle>>,
    error: Throwable
) {
    // ignore
}
