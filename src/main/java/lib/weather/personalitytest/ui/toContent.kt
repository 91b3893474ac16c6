/*
 * Wraps a stored question with its counselor's style, using a fallback style when the style flow
 * yields nothing, and clears its bookmark flag.
 */
package lib.weather.personalitytest.ui

import kotlinx.coroutines.flow.firstOrNull
import lib.weather.aichat.user.QuestionUserContent
import lib.weather.talk.data.model.QuestionUserContentWithStyle
import lib.weather.talk.data.model.TypedStyle

internal suspend inline fun toContent(question: QuestionUserContent, viewModel: AiHistoryViewModel) =
	QuestionUserContentWithStyle.Content(
		questionUserContent = question.apply {
			// Mutates the passed question in place.
			isBookmarked = false
		},
		typedStyle = viewModel.databaseRepository
			.getStyle(question.counselorId)
			.firstOrNull() ?: TypedStyle.WarmCounselor(0, "")
	)
