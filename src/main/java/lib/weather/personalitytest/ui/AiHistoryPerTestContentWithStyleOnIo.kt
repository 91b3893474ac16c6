/*
 * Runs the style lookup of contentWithStyle on the IO dispatcher.
 */
package lib.weather.personalitytest.ui

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import lib.weather.aichat.user.QuestionUserContent

    /**
     * The caller suspends until the wrapped Content is returned.
     */
    suspend fun AiHistoryPerTestViewModel.contentWithStyleOnIo(questionUserContent: QuestionUserContent) =
        withContext(Dispatchers.IO) { contentWithStyle(questionUserContent) }
