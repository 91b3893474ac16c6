/*
 * Decodes the counsel from the saved navigation arguments, resolves its question text and
 * counselor style, and writes them into the state in a single reduce. The question and the style
 * are each stored twice, as current and original values, so later checks can tell whether the user
 * changed them.
 */
package lib.weather.talk.ui

import java.util.concurrent.CancellationException

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.serialization.json.Json

import lib.weather.personalitytest.ui.RequestAnotherCounselTestFragmentArgs
import lib.weather.talk.data.model.TypedStyle
import lib.weather.talk.ui.parameter.Counsel

import org.orbitmvi.orbit.syntax.Syntax

internal suspend fun loadCounsel(
    model: RequestAnotherCounselViewModel,
    syntax: Syntax<
            RequestAnotherCounselViewModel.State,
            RequestAnotherCounselViewModel.SideEffect>
): Unit = try {
    // If the JSON does not match Counsel, this throws, and the outer catch leaves the state
    // unchanged.
    val counsel = Json.decodeFromString(
        Counsel.serializer(),
        RequestAnotherCounselTestFragmentArgs.fromSavedStateHandle(model.savedStateHandle)
            .counselJson
    )
    // Stored counsels look the question up by id and take only the first emission. A missing row
    // gives null, which orEmpty turns into an empty string.
    val question = when (counsel) {
        is Counsel.History -> {
            model.databaseRepository.getOneQuestionUserContentById(counsel.questionUserContentId)
                .first()?.question
        }

        is Counsel.Local -> {
            model.databaseRepository.getQuestionContent(counsel.questionContentId).first()?.question
        }

        is Counsel.Remote -> {
            counsel.question
        }

        is Counsel.Interpret -> {
            counsel.question
        }

        is Counsel.PriorQuestion -> {
            counsel.question
        }

        Counsel.Unspecified -> ""
    }.orEmpty()
    // If no style is found, or the selected style is missing, this falls back to WarmCounselor
    // with id 1.
    val style = model.databaseRepository.getStyle(counsel.typedStyleId)
        .first()
        .let { style ->
            if (style is TypedStyle.Commentary) {
                // A commentary style is replaced by the currently selected style
                model.systemRepository.selectedStyle
                    .flatMapLatest { selected -> model.databaseRepository.getStyle(selected) }
                    .first()
            } else {
                style
            }
        } ?: TypedStyle.WarmCounselor(1, "")
    syntax.reduce {
        state.copy(
            question = question,
            originalTypedStyle = style,
            selectedTypedStyle = style,
            originalQuestion = question,
            counsel = counsel
        )
    }
} catch (e: CancellationException) {
    // Cancellation is rethrown so that coroutine cancellation still propagates. Any other failure
    // is dropped without changing the state.
    throw e
} catch (t: Throwable) {
}
