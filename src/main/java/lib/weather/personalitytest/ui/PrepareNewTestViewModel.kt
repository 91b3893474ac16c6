/*
 * Holds the state of a screen for asking a new open-ended test question and turns user actions
 * into Orbit intents, state reductions and side effects. When the container is created, the test
 * is decoded from the navigation argument JSON and stored in state. Meanwhile the init block
 * watches state and, each time the test id changes, loads that test's questions on the IO
 * dispatcher to set the placeholder. Submitting copies the typed question into the test, wraps it
 * as a remote submit, encodes it to JSON and posts navigation.
 */
package lib.weather.personalitytest.ui

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import dagger.Lazy
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.mapLatest
import kotlinx.serialization.json.Json
import lib.page.core.util.EventLogger
import lib.weather.personalitytest.data.TestRepository
import lib.weather.personalitytest.data.TypedTest
import lib.weather.personalitytest.data.TypedTestSubmit
import lib.weather.talk.data.model.TypedStyle
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.viewmodel.container

@HiltViewModel
class PrepareNewTestViewModel @Inject constructor(
    testRepository: Lazy<TestRepository>,
    savedStateHandle: SavedStateHandle,
) : ViewModel(), ContainerHost<PrepareNewTestViewModel.State, PrepareNewTestViewModel.SideEffect> {
    fun onClickClose() = intent {
        postSideEffect(SideEffect.Close)
    }

    fun onQuestionChanged(text: CharSequence) = intent {
        reduce { state.copy(question = text.toString()) }
    }

    fun onClickEditText() = intent {
        EventLogger.sendEventLog("ai_test_new_type_area")
    }

    fun onEditTextFocusChanged(isFocused: Boolean) = intent {
        // Only gaining focus expands the sheet; losing focus posts nothing.
        if (isFocused) postSideEffect(SideEffect.ExpandBottomSheet)
    }

    fun onClickSubmitQuestion() = intent {
        EventLogger.sendEventLog("ai_test_new_submit")
        // Each subtype is matched separately because copy is defined per data class; the question
        // goes into the first constructor parameter. With no test in state the chain yields null
        // and nothing is posted.
        when (val test = state.typedTest) {
            is TypedTest.OpenEnded.FreudianDreamAnalysis -> test.copy(state.question)
            is TypedTest.OpenEnded.Horoscope -> test.copy(state.question)
            is TypedTest.OpenEnded.JungianDreamAnalysis -> test.copy(state.question)
            is TypedTest.OpenEnded.Onomastics -> test.copy(state.question)
            is TypedTest.OpenEnded.Saju -> test.copy(state.question)
            is TypedTest.OpenEnded.TraditionalDreamAnalysis -> test.copy(state.question)
            null -> null
        }?.also {
            val typedTestSubmitJson = Json.encodeToString(TypedTestSubmit.serializer(), TypedTestSubmit.Remote(it))
            postSideEffect(SideEffect.NavigateToResponse(typedTestSubmitJson))
        }
    }

    /**
     * Declared before the init block so that container is already set when init reads its
     * stateFlow; property initializers and init blocks run in source order.
     */
    override val container: Container<State, SideEffect> = container(
        State(
            typedTest = null,
            selectedTypedStyle = TypedStyle.WarmCounselor(1, ""),
            question = "",
            placeholder = ""
        )
    ) {
        intent {
            // A missing argument leaves typedTest null.
            PrepareNewTestDialogFragmentArgs.fromSavedStateHandle(savedStateHandle).typedTestJson?.let {
                Json.decodeFromString(TypedTest.serializer(), it)
            }?.let {
                // Tests that are not open-ended are dropped, so state keeps null and submit does
                // nothing.
                if (it is TypedTest.OpenEnded) reduce { state.copy(typedTest = it) }
            }
        }
    }

    data class State(
        val typedTest: TypedTest.OpenEnded?,
        val selectedTypedStyle: TypedStyle,
        val question: String,
        val placeholder: String,
    )

    sealed class SideEffect {
        data class NavigateToResponse(val typedTestSubmitJson: String) : SideEffect()
        data object ExpandBottomSheet : SideEffect()
        data object Close : SideEffect()
    }

    init {
        // Reloads the questions whenever the id of the current open-ended test changes.
        intent {
            // Mapping to the id and applying distinctUntilChanged keeps question edits, which also
            // change state, from reloading questions.
            container.stateFlow.mapLatest {
                it.typedTest
            }.filterNotNull()
                .filterIsInstance<TypedTest.OpenEnded>()
                .mapLatest { it.id }
                .distinctUntilChanged()
                .flatMapLatest {
                    // flatMapLatest cancels the previous test's question flow when a new id
                    // arrives.
                    testRepository.get().getQuestionsWithChoicesByTest(it, 0)
                }.flowOn(Dispatchers.IO)
                .filter { it.isNotEmpty() }.collectLatest {
                    // A null placeholder on the first question becomes an empty string.
                    reduce { state.copy(placeholder = it.first().question.placeholder.orEmpty()) }
                }
        }
    }
}
