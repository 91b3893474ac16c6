/*
 * An Orbit MVI view model for one open-ended question screen. On creation it reads the test id
 * from saved state, observes the test and its first question, and restores any temporarily saved
 * answer through a side effect. Each text edit is written back as a temporary save. Submit turns
 * the test into a typed open-ended test that carries the current query. Navigation and keyboard
 * commands leave as one-shot side effects, while state holds only the test, the question, the
 * tooltip flag and the profile URL.
 */
package lib.weather.personalitytest.ui

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import dagger.Lazy
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOn
import lib.page.core.util.CLog
import lib.page.core.util.EventLogger
import lib.weather.personalitytest.data.QuestionWithChoices
import lib.weather.personalitytest.data.Test
import lib.weather.personalitytest.data.TestRepository
import lib.weather.personalitytest.data.TypedTest
import lib.weather.personalitytest.data.TypedTestSubmit
import lib.weather.personalitytest.data.UserDatabaseRepository
import lib.weather.personalitytest.data.toTypedTest
import lib.weather.room.userModel.PersonalityTest
import lib.weather.talk.data.repositories.SystemRepository
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.viewmodel.container

@HiltViewModel
class OpenEndedViewModel @Inject constructor(
    private val testRepository: Lazy<TestRepository>,
    private val userDatabaseRepository: UserDatabaseRepository,
    private val systemRepository: SystemRepository,
    private val savedStateHandle: SavedStateHandle
) : ViewModel(), ContainerHost<OpenEndedViewModel.State, OpenEndedViewModel.SideEffect> {

    /**
     * Submit reads this flow's current value directly. It is separate from State and from the text
     * passed to editTextChanged, and nothing in this class keeps them in sync.
     */
    val query = MutableStateFlow("")

    sealed class SideEffect {
        object Back : SideEffect()
        object FocusEditText : SideEffect()
        object NavigateToProfile : SideEffect()
        data class SubmitData(val data: TypedTestSubmit.Remote) : SideEffect()
        object ShowHanjaGuide : SideEffect()
        object HideKeyboard : SideEffect()
        data class LoadTmpSave(val personalityTest: PersonalityTest) : SideEffect()
    }

    data class State(
        val test: Test?,
        val question: QuestionWithChoices?,
        val showTooltip: Boolean,
        val userProfileUrl: String
    )

    /**
     * Two intents run at creation: the first starts loading the test and the question, and the
     * second collects the profile URL. Until loading finishes, test and question are null, so
     * handlers fall back to defaults.
     */
    override val container = container<State, SideEffect>(State(null, null, false, "")) {
        intent {
            val args = OpenEndedFragmentArgs.fromSavedStateHandle(savedStateHandle)
            getTest(args.testId)
            getQuestion(args.testId)
        }

        /**
         * The empty catch swallows errors from the URL flow, and null URLs are filtered out, so
         * userProfileUrl stays empty until a non-null value arrives.
         */
        intent {
            systemRepository
                .getuserProfileUrl()
                .catch {  }
                .flowOn(Dispatchers.IO)
                .filterNotNull()
                .collect { url ->
                    reduce { state.copy(userProfileUrl = url) }
                }
        }
    }

    private fun getQuestion(
        testId: Int
    ) = intent {
        // Question index 0 is requested, empty lists are skipped, and only the first element is
        // used. collectLatest cancels the work for an earlier list when a newer one is emitted.
        testRepository.get().getQuestionsWithChoicesByTest(testId, 0).flowOn(Dispatchers.IO).filter { questionWithChoices ->
            questionWithChoices.isNotEmpty()
        }.collectLatest { item ->
            reduce { state.copy(question = item.first()) }
            // The saved text is restored once for each emitted question list, so a re-emission can
            // post LoadTmpSave again.
            loadOpenEndedText(testId, item.first().question.id)
        }
    }

    private fun getTest(testId: Int) = intent {
        testRepository.get().observeTest(testId).flowOn(Dispatchers.IO)
            .collectLatest { item -> reduce { state.copy(test = item) } }
    }

    private fun loadOpenEndedText(
        testId: Int,
        questionId: Int
    ) = intent {
        // A side effect is posted only on success with a non-null record; a failure and a null
        // result are both ignored.
        userDatabaseRepository.getOpenEndedTmpSave(testId, questionId).onSuccess {
            CLog.d("TEST", "temp $it testId $testId questionId $questionId")
            it?.let {
                postSideEffect(SideEffect.LoadTmpSave(it))
            }
        }
    }

    fun onClickBack() = intent {
        EventLogger.sendEventLog("ai_open_ended_back")
        postSideEffect(SideEffect.Back)
    }

    fun onClickTitle() = intent {
        // Tapping the title toggles the tooltip, whereas the close action only hides it.
        reduce { state.copy(showTooltip = state.showTooltip.not()) }
    }

    fun onClickCloseTooltip() = intent {
        reduce { state.copy(showTooltip = false) }
    }

    fun onClickTypingArea() = intent {
        EventLogger.sendEventLog("ai_open_ended_typing_area")
        postSideEffect(SideEffect.FocusEditText)
    }

    fun editTextChanged(text: String) = intent {
        // Before loading finishes, the ids fall back to 0 and the type to an empty string, so a
        // save can be stored under test 0 and question 0. The save always carries an empty choice
        // list.
        val questionId = state.question?.question?.id ?: 0
        val testId = state.test?.id ?: 0
        val type = state.test?.type ?: ""
        userDatabaseRepository.setOpenEndedTmpSave(
            PersonalityTest(type, text, listOf<Int>(), questionId, testId)
        )
    }

    fun onClickShowHanjaGuide() = intent {
        EventLogger.sendEventLog("ai_show_hanja_guide")
        postSideEffect(SideEffect.ShowHanjaGuide)

    }

    fun onClickHideKeyboard() = intent {
        postSideEffect(SideEffect.HideKeyboard)
    }

    fun onClickSubmit() = intent {

        // A blank query (empty or whitespace only) ends submit before logging. A missing test ends
        // it after logging, and in that case the event name ends in "null".
        if (query.value.isBlank()) return@intent

        EventLogger.sendEventLog("ai_open_ended_submit_${state.test?.id}")

        val test = state.test ?: return@intent

        // Each listed open-ended subtype is copied with the current query and posted as remote
        // submit data; any other subtype posts nothing.
        when (val typedTest = test.toTypedTest()) {
            is TypedTest.OpenEnded.Onomastics -> {
                postSideEffect(SideEffect.SubmitData(TypedTestSubmit.Remote(typedTest.copy(query = query.value))))
            }

            is TypedTest.OpenEnded.Saju -> {
                postSideEffect(SideEffect.SubmitData(TypedTestSubmit.Remote(typedTest.copy(query = query.value))))
            }

            is TypedTest.OpenEnded.Horoscope -> {
                postSideEffect(SideEffect.SubmitData(TypedTestSubmit.Remote(typedTest.copy(query = query.value))))
            }

            // Dream analyses also clear the temporary saves of the test before submitting
            is TypedTest.OpenEnded.TraditionalDreamAnalysis -> {
                // The delete is keyed by the typed test's id and is called before SubmitData is
                // posted.
                userDatabaseRepository.deleteTemporarySavesForTest(typedTest.id)
                postSideEffect(SideEffect.SubmitData(TypedTestSubmit.Remote(typedTest.copy(query = query.value))))
            }

            is TypedTest.OpenEnded.JungianDreamAnalysis -> {
                userDatabaseRepository.deleteTemporarySavesForTest(typedTest.id)
                postSideEffect(SideEffect.SubmitData(TypedTestSubmit.Remote(typedTest.copy(query = query.value))))
            }

            is TypedTest.OpenEnded.FreudianDreamAnalysis -> {
                userDatabaseRepository.deleteTemporarySavesForTest(typedTest.id)
                postSideEffect(SideEffect.SubmitData(TypedTestSubmit.Remote(typedTest.copy(query = query.value))))
            }

            else -> Unit
        }
    }

    fun onClickProfile() = intent {
        EventLogger.sendEventLog("ai_open_ended_profile")
        postSideEffect(SideEffect.NavigateToProfile)
    }

}
