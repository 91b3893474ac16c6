/*
 * Turns the screen state into a serialized counsel for the newly typed question, records that
 * question in Firestore, then tells the view to open the response screen with the JSON. Which
 * counsel is sent depends on the current counsel kind and on shouldUseRemote.
 */
package lib.weather.talk.ui

import java.util.concurrent.CancellationException

import kotlinx.serialization.json.Json

import lib.page.core.util.EventLogger
import lib.weather.talk.data.network.model.MessageModel
import lib.weather.talk.ui.RequestAnotherCounselViewModel.SideEffect
import lib.weather.talk.ui.RequestAnotherCounselViewModel.State
import lib.weather.talk.ui.parameter.Counsel

import org.orbitmvi.orbit.syntax.Syntax

/**
 * Builds the counsel for the new question and serializes it, then:
 * 1. Saves the question to Firestore.
 * 2. Navigates to the response.
 */
internal suspend fun RequestAnotherCounselViewModel.onClickSubmitQuestion(
    syntax: Syntax<State, SideEffect>,
    state: State
) {
    EventLogger.sendEventLog("ai_click_another_question_send_question")
    val payload = runCatching {
        val additionalCounsel = when(val counsel = state.counsel) {
            is Counsel.History -> {
                // A history counsel becomes a remote one carrying only the style id and the new
                // question when shouldUseRemote is set; otherwise it is sent unchanged.
                if (state.shouldUseRemote) {
                    Counsel.Remote(
                        typedStyleId = state.selectedTypedStyle.id,
                        question = state.question,
                    )
                } else counsel
            }
            is Counsel.Local -> {
                if (state.shouldUseRemote) {
                    // The earlier exchange is kept: the original question is appended as a user
                    // message, followed by an assistant message with empty content.
                    Counsel.Remote(
                        messageModels = counsel.messageModels + listOf(
                            MessageModel(
                                role = "user",
                                content = state.originalQuestion
                            ),
                            MessageModel(
                                role = "assistant",
                                content = ""
                            )
                        ),
                        typedStyleId = state.selectedTypedStyle.id,
                        question = state.question,
                    )
                } else counsel
            }
            is Counsel.Remote, is Counsel.Interpret, is Counsel.PriorQuestion -> {
                // These kinds always become a fresh remote counsel, whatever shouldUseRemote says.
                Counsel.Remote(
                    typedStyleId = state.selectedTypedStyle.id,
                    question = state.question,
                )
            }
            Counsel.Unspecified -> counsel
        }
        Json.encodeToString(Counsel.serializer(), additionalCounsel)
    }.getOrElse {
        // Cancellation is rethrown so the coroutine still stops; any other failure returns
        // silently, with nothing saved or posted.
        if (it is CancellationException) throw it
        return
    }
    // The save is awaited before navigating, and it catches its own failures, so navigation still
    // follows.
    saveRecommendQuestion(state.lastId, state.question)
    syntax.postSideEffect(SideEffect.NavigateToResponse(
        counselJson = payload,
    ))
}
