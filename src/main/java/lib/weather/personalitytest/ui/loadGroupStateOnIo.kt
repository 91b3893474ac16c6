/*
 * Keeps the repository lookup and state update off the calling dispatcher.
 */
package lib.weather.personalitytest.ui

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import lib.weather.talk.data.model.QuestionUserContentWithStyle

/**
 * [loadGroupState] but using [Dispatchers.IO]
 */
internal suspend inline fun loadGroupStateOnIo(
	content: QuestionUserContentWithStyle.Content,
	viewModel: AiHistoryViewModel
) = withContext(Dispatchers.IO) {
	// After this returns, execution resumes on the caller's dispatcher.
	loadGroupState(
		content = content,
		viewModel = viewModel,
	)
}
