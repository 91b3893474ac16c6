/*
 * Runs the group-state calculation for one item on the IO dispatcher and returns the updated item.
 */
package lib.weather.personalitytest.ui

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import lib.weather.talk.data.model.QuestionUserContentWithStyle

internal suspend inline fun applyGroupStateOnIo(
	allUserContents: List<QuestionUserContentWithStyle.Content>,
	userContent: QuestionUserContentWithStyle.Content,
) = withContext(Dispatchers.IO) {
	// Suspends until the calculation finishes.
	applyGroupState(
		contents = allUserContents,
		content = userContent,
	)
}
