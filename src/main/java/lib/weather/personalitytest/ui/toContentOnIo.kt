/*
 * Builds the styled content for one question on the IO dispatcher.
 */
package lib.weather.personalitytest.ui

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import lib.weather.aichat.user.QuestionUserContent

internal suspend inline fun toContentOnIo(question: QuestionUserContent, viewModel: AiHistoryViewModel) =
	withContext(Dispatchers.IO) {
		// Both style lookup and bookmark reset run there.
		toContent(
			question = question,
			viewModel = viewModel
		)
	}
