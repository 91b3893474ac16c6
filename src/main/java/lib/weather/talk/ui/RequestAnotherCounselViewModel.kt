/*
 * Holds the state of a screen that re-asks a counsel question, where the user may change the
 * question text and the counselor style before sending it again. State lives in an Orbit
 * container: its onCreate fills the original style, question and last id, plus the list of
 * available styles. Two collectors set up in init watch every state change, one to choose the
 * editor label and one to put back a blanked question. UI callbacks either reduce the state or
 * post one-shot side effects for dismissing, navigating or showing the keyboard, and isOriginal
 * tells whether the current choice still matches the starting one.
 */
package lib.weather.talk.ui

import android.annotation.SuppressLint
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.withContext
import lib.page.core.SharedPreferenceManager
import lib.page.core.util.EventLogger
import lib.weather.talk.data.model.TypedStyle
import lib.weather.talk.data.repositories.DatabaseRepository
import lib.weather.talk.data.repositories.SystemRepository
import lib.weather.talk.ui.parameter.Counsel
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.viewmodel.container

@HiltViewModel
class RequestAnotherCounselViewModel @Inject constructor(
    internal val databaseRepository: DatabaseRepository,
    internal val savedStateHandle: SavedStateHandle,
    internal val inputMethodManager: InputMethodManager?,
    internal val systemRepository: SystemRepository,
) : ViewModel(), ContainerHost<RequestAnotherCounselViewModel.State, RequestAnotherCounselViewModel.SideEffect> {

    /**
     * The first intent copies the saved style and question into both the original and the working
     * fields, so that the editor label starts as Edit and isOriginal starts as true. The second
     * intent fills the style list separately, so either can finish first without overwriting the
     * other's fields.
     */
    override val container: Container<State, SideEffect> = container(State(), onCreate = {
        intent(true) {
            val typedStyle =
                WeatherTalkEntryPointDecider.INSTANCE.convertToTypedStyle(savedStateHandle)!!
            val question = WeatherTalkEntryPointDecider.INSTANCE.getQuestion(savedStateHandle)
            val lastId = SharedPreferenceManager.getLastCounselId()
            reduce {
                state.copy(
                    originalTypedStyle = typedStyle,
                    originalQuestion = question,
                    selectedTypedStyle = typedStyle,
                    question = question,
                    lastId = lastId
                )
            }
        }
        intent(true) {
            val isSurengEnabled =
                WeatherTalkEntryPointDecider.INSTANCE.isSurengEnable(systemRepository)
            reduce {
                state.copy(
                    styles = TypedStyle.availableList(isSurengEnabled)
                )
            }
        }
    })

    init {
        // Offers a reset once the question or the style differs from the original one
        intent(true) {
            // Orbit's stateFlow is a StateFlow, which drops a state equal to the current one, so
            // writing back an unchanged label does not start another round of this collector.
            container.stateFlow
                .transformLatest { state ->
                    val changed = state.selectedTypedStyle != state.originalTypedStyle ||
                        state.question != state.originalQuestion
                    // This compares whole TypedStyle values, while isOriginal compares only their
                    // code. For example, the same style with the question changed from "rain" to
                    // "rain?" yields Reset.
                    emit(if (changed) QuestionEditorText.Reset else QuestionEditorText.Edit)
                }
                .catch { }
                .flowOn(Dispatchers.IO)
                .collect { editorText ->
                    reduce {
                        state.copy(questionEditorText = editorText)
                    }
                }
        }
        // Restores the original question when the editor is left empty
        intent(true) {
            // Emits only when the field has lost focus, is blank and there is a non-blank
            // original. For example, unfocusing with "" while the original is "Will it rain?"
            // writes the original back; onQuestionChanged stores blank input as "", so the check
            // holds.
            container.stateFlow
                .transformLatest { state ->
                    if (!state.isEditTextFocused && state.question.isBlank() && state.originalQuestion.isNotBlank()) {
                        emit(state.originalQuestion)
                    }
                }
                .catch { }
                .flowOn(Dispatchers.IO)
                .collectLatest { originalQuestion ->
                    reduce {
                        state.copy(question = originalQuestion)
                    }
                }
        }
    }

    /**
     * Eagerly starts collecting in viewModelScope at once, and true is the value before the first
     * state arrives, matching the equal defaults in State.
     */
    var isOriginal: StateFlow<Boolean> = container.stateFlow
        .transformLatest { state ->
            val sameStyle = state.selectedTypedStyle.code == state.originalTypedStyle.code
            val sameQuestion = state.question == state.originalQuestion
            emit(sameStyle && sameQuestion)
        }
        .stateIn(viewModelScope, SharingStarted.Eagerly, true)

    fun onClickCancel() = intent(true) {
        postSideEffect(SideEffect.Dismiss)
    }

    fun onClickCounselor(
        typedStyle: TypedStyle
    ) = intent(true) {
        postSideEffect(SideEffect.NavigateToChooseCounselor(typedStyle))
    }

    /**
     * The injected manager may be null and is passed to the UI unchanged.
     */
    fun onClickEditQuestion() = intent(true) {
        EventLogger.sendEventLog("ai_click_another_question_edit")
        postSideEffect(SideEffect.ShowKeyboard(inputMethodManager))
    }

    /**
     * Flips the focus flag on each click, so focus is tracked even when no focus-change callback
     * arrives.
     */
    fun onClickEditText() = intent(true) {
        if (state.isEditTextFocused) {
            reduce {
                state.copy(isEditTextFocused = false)
            }
        } else {
            reduce {
                state.copy(isEditTextFocused = true)
            }
        }
    }

    /**
     * Sets the label to Edit right away; the init collector would also reach Edit once style and
     * question match the originals again.
     */
    fun onClickRollback() = intent(true) {
        reduce {
            state.copy(
                selectedTypedStyle = state.originalTypedStyle,
                question = state.originalQuestion,
                questionEditorText = QuestionEditorText.Edit
            )
        }
    }

    /**
     * Inside this intent the parameter hides the container's state, so the snapshot given by the
     * caller is what gets saved and sent, not the latest reduced state.
     */
    fun onClickSubmitQuestion(state: State) = intent(true) {
        saveRecommendQuestion(state.lastId, state.question)
        state.selectedTypedStyle.logSelectedClickEvent()
        postSideEffect(
            SideEffect.NavigateToResponse(
                counselJson = state.question.containSpecialCharMoshiSafety()
            )
        )
    }

    fun onEditTextFocusChanged(isEditTextFocused: Boolean) = intent(true) {
        reduce {
            state.copy(isEditTextFocused = isEditTextFocused)
        }
    }

    fun onQuestionChanged(
        question: CharSequence
    ) = intent(true) {
        // Blank input, including whitespace only, is stored as "" and turns off both requesting
        // and remote use.
        if (question.isBlank()) {
            // empty text
            reduce {
                state.copy(
                    question = "",
                    canRequestCounsel = false,
                    shouldUseRemote = false, // empty question should use local
                    questionEditorText = QuestionEditorText.Edit
                )
            }
        } else {
            val localQuestion = question.toString()
            // One filter result drives both flags: text that fails the filter can't be requested
            // and falls back to local mode.
            val isQuestionFiltered = localQuestion.isQuestionFiltered()
            reduce {
                state.copy(
                    question = localQuestion,
                    canRequestCounsel = !isQuestionFiltered, // 필터를 통과한 경우에만 가능
                    shouldUseRemote = !isQuestionFiltered, // 필터를 통과하지 못한 경우에는 로컬 모드
                    questionEditorText = QuestionEditorText.Edit
                )
            }
        }
    }

    fun onTypedStyleSelected(
        typedStyle: TypedStyle
    ) = intent(true) {
        reduce {
            state.copy(selectedTypedStyle = typedStyle)
        }
    }

    @SuppressLint()
    suspend fun saveRecommendQuestion(lastId: Int, question: String): Result<Nothing?> =
        withContext(Dispatchers.IO) {
            runCatching<Nothing?> {
                null
            }
        }

    /**
     * Label for the question editor: Reset once the style or question differs from the original,
     * otherwise Edit.
     */
    enum class QuestionEditorText {
        Edit, Reset
    }

    /**
     * One-shot events for the UI to handle; unlike State, they are not kept after delivery.
     */
    sealed class SideEffect {
        data class NavigateToChooseCounselor(val typedStyle: TypedStyle?) : SideEffect()
        data class NavigateToResponse(val counselJson: String) : SideEffect()
        data class ShowKeyboard(val inputMethodManager: InputMethodManager?) : SideEffect()
        object Dismiss : SideEffect()
    }

    /**
     * originalTypedStyle and selectedTypedStyle share the same default, and lastId stays -1 until
     * onCreate reads the stored id.
     */
    data class State(
        val originalTypedStyle: TypedStyle = TypedStyle.WarmCounselor(1, ""),
        val originalQuestion: String = "", // 원 질문
        val lastId: Int = -1,
        val styles: List<TypedStyle> = listOf(),
        val selectedTypedStyle: TypedStyle = TypedStyle.WarmCounselor(1, ""),
        val counsel: Counsel = Counsel.Unspecified,
        val question: String = "",
        val canRequestCounsel: Boolean = false,
        val shouldUseRemote: Boolean = false,
        val isEditTextFocused: Boolean = false,
        val questionEditorText: QuestionEditorText = QuestionEditorText.Edit
    )
}
