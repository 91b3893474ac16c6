/*
 * Backs a screen where the user can edit a suggested counsel question and then submit it. On
 * creation, two intents read navigation arguments from the SavedStateHandle: one sets the last id,
 * the other resolves the question text from a serialized Counsel. UI events change the state or
 * emit one-off side effects that the screen must handle (show keyboard, dismiss, navigate).
 * Submitting first writes the question to Firestore and only then emits navigation.
 */
package lib.weather.personalitytest.ui

import android.annotation.SuppressLint
import android.provider.Settings
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.firebase.Firebase
import com.google.firebase.firestore.firestore
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.tasks.await
import kotlinx.serialization.json.Json
import lib.page.core.BaseApplication2
import lib.page.core.util.CLog
import lib.page.core.util.EventLogger
import lib.weather.talk.AiCounselActivity
import lib.weather.talk.data.model.TypedStyle
import lib.weather.talk.data.repositories.DatabaseRepository
import lib.weather.talk.data.repositories.SystemRepository
import lib.weather.talk.ui.parameter.Counsel
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.viewmodel.container

@HiltViewModel
class RequestAnotherCounselTestViewModel @Inject constructor(
    val databaseRepository: DatabaseRepository,
    val savedStateHandle: SavedStateHandle,
    private val inputMethodManager: InputMethodManager?,
    private val systemRepository: SystemRepository,
) : ViewModel(), ContainerHost<RequestAnotherCounselTestViewModel.State, RequestAnotherCounselTestViewModel.SideEffect> {
    override val container = container<State, SideEffect>(
        State("", "", -1, TypedStyle.WarmCounselor(-1, "", true), false),
        onCreate = {
            intent {
                // If the argument cannot be read, lastId keeps its initial -1; only cancellation
                // is rethrown.
                runCatching {
                    RequestAnotherCounselTestFragmentArgs.fromSavedStateHandle(savedStateHandle).lastId
                }.onSuccess { lastId ->
                    reduce { state.copy(lastId = lastId) }
                }.onFailure {
                    if (it is CancellationException) throw it
                }
            }
            intent {
                // Any failure here, including a bad counselJson, leaves both question fields at
                // their initial empty strings.
                try {
                    val args = RequestAnotherCounselTestFragmentArgs.fromSavedStateHandle(savedStateHandle)
                    val counsel = Json.decodeFromString(Counsel.serializer(), args.counselJson)
                    // History and Local take the first value emitted by the database query, and a
                    // null row falls through to the elvis below. Every other variant carries its
                    // question directly, and Unspecified gives an empty string.
                    val question = when(counsel) {
                        is Counsel.History -> databaseRepository.getOneQuestionUserContentById(counsel.questionUserContentId).first()?.question
                        is Counsel.Local -> databaseRepository.getQuestionContent(counsel.questionContentId).first()?.question
                        is Counsel.Remote -> counsel.question
                        is Counsel.Interpret -> counsel.question
                        is Counsel.PriorQuestion -> counsel.question
                        Counsel.Unspecified -> ""
                    } ?: ""

                    // Setting both fields to the same text makes isOriginal start as true.
                    reduce { state.copy(originalQuestion = question, question = question) }
                } catch(e: Throwable) {
                    return@intent
                }
            }
        }
    )

    /**
     * Reads the saved-state entry only once, on first access, and reuses that value afterwards.
     */
    val typedTestJson: String? by lazy {
        savedStateHandle.get<String?>("typedTestSubmitJson").also {
            CLog.w("json", it)
        }
    }

    data class State(
        val originalQuestion: String,
        val question: String,
        val lastId: Int,
        val selectedTypedStyle: TypedStyle,
        val isEditTextFocused: Boolean,
        val canRequestCounsel: Boolean = true,
    )

    sealed class SideEffect {
        /**
         * The manager may be null, so the screen has to handle that case.
         */
        data class ShowKeyboard(val inputMethodManager: InputMethodManager?) : SideEffect()
        object Dismiss : SideEffect()
        data class NavigateToResponse(val counselJson: String, val typedTestJson: String) : SideEffect()
    }

    /**
     * Derived from every state change: for example, with original "abc", typing "abcd" gives
     * false, and rollback gives true again. Starting eagerly with true means the value can be read
     * before the container emits.
     */
    var isOriginal: StateFlow<Boolean> = this.container.stateFlow.map {
        it.question == it.originalQuestion
    }.stateIn(viewModelScope, SharingStarted.Eagerly, true)

    /**
     * Each edit changes question, which also updates isOriginal.
     */
    fun onQuestionChanged(question: CharSequence) = intent {
        reduce { state.copy(question = question.toString()) }
    }

    fun onClickCancel() = intent {
        EventLogger.sendEventLog("ai_test_relev_cancel")
        postSideEffect(SideEffect.Dismiss)
    }

    fun onClickEditQuestion() = intent {
        EventLogger.sendEventLog("ai_test_relev_edit")
        postSideEffect(SideEffect.ShowKeyboard(inputMethodManager))
    }

    /**
     * Restores the original text and then reopens the keyboard so the user can keep editing.
     */
    fun onClickRollback() = intent {
        reduce { state.copy(question = state.originalQuestion) }
        postSideEffect(SideEffect.ShowKeyboard(inputMethodManager))
    }

    /**
     * Uses the state passed in by the caller, not the container's current state. If encoding
     * fails, nothing is saved and no navigation happens.
     */
    fun onClickSubmitQuestion(state: State) = intent {
        EventLogger.sendEventLog("ai_test_relev_submit")
        val json = try {
            Json.encodeToString(Counsel.serializer(), Counsel.Remote(
                question = state.question,
                typedStyleId = state.selectedTypedStyle.id,
            ))
        } catch (e: Throwable) {
            if (e is CancellationException) throw e
            return@intent
        }

        // Suspends until the Firestore write finishes. Its errors are swallowed, so navigation
        // still goes ahead after a failed write.
        saveRecommendQuestion(state.lastId, state.question)
        // A missing typed test JSON is passed on as an empty string.
        postSideEffect(SideEffect.NavigateToResponse(json, typedTestJson ?: ""))
    }

    /**
     * Only logs an event; the state is left unchanged.
     */
    fun onClickTypeArea() = intent {
        EventLogger.sendEventLog("ai_test_relev_type_area")
    }

    fun onEditTextFocusChanged(isEditTextFocused: Boolean) = intent {
        reduce { state.copy(isEditTextFocused = isEditTextFocused) }
    }

    // Stores the clicked question in Firestore under this device's id and the last id
    @SuppressLint("HardwareIds")
    suspend fun saveRecommendQuestion(lastId: Int, question: String) = withContext(Dispatchers.IO) {
        // The document id joins the device id and lastId, e.g. lastId 7 gives "<deviceId>_7".
        // Firestore update only modifies an existing document, so a missing one causes a failure
        // that is swallowed.
        kotlin.runCatching {
            val deviceId = Settings.Secure.getString(
                BaseApplication2.getAppContext().contentResolver,
                Settings.Secure.ANDROID_ID,
            )

            val firestore = Firebase.firestore
            firestore.collection(AiCounselActivity.FIRESTORE_COLLECTION_NAME)
                .document(deviceId + "_" + lastId.toString())
                .update("clicked_question", question).await()
        }.onFailure {
            if (it is CancellationException) throw it
        }
    }
}
