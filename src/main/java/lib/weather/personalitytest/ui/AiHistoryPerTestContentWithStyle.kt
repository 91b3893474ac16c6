/*
 * Pairs a question entry with its counselor's style, clearing the entry's bookmark flag in place
 * first.
 */
package lib.weather.personalitytest.ui

import kotlinx.coroutines.flow.firstOrNull
import lib.weather.aichat.user.QuestionUserContent
import lib.weather.talk.data.model.QuestionUserContentWithStyle
import lib.weather.talk.data.model.TypedStyle

    suspend fun AiHistoryPerTestViewModel.contentWithStyle(questionUserContent: QuestionUserContent) = run {
        questionUserContent.isBookmarked = false
        val style = databaseRepository.getStyle(questionUserContent.counselorId).firstOrNull()
        // Used when the style flow is empty or its first value is null.
        style ?: TypedStyle.WarmCounselor(0, "")
    }.let { style: TypedStyle ->
        QuestionUserContentWithStyle.Content(questionUserContent, style)
    }
