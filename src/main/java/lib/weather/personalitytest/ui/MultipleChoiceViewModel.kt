/*
 * Drives a paged multiple-choice test screen with Orbit MVI: State holds the loaded test, the
 * current page of up to ten questions, the chosen answers and UI flags, while SideEffects carry
 * one-off navigation, scroll and snackbar events. Long-running intents started in init keep
 * derived fields in step with the state flow: the unanswered numbers of the current page, the test
 * looked up by testId, and the profile URL. Choice clicks from the adapter record an answer and,
 * once a page is complete, call onClickNext, which moves to the next page or, on the last page,
 * validates and submits. Test id and page are restored from SavedStateHandle when the container is
 * created.
 */
package lib.weather.personalitytest.ui

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import dagger.Lazy
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.mapLatest
import lib.weather.personalitytest.data.Choice
import lib.weather.personalitytest.data.Question
import lib.weather.personalitytest.data.TestRepository
import lib.weather.personalitytest.data.TestWithQuestions
import lib.weather.personalitytest.data.TypedTestSubmit
import lib.weather.personalitytest.data.UserDatabaseRepository
import lib.weather.personalitytest.ui.adapter.QuestionWithChoicesAdapter
import lib.weather.talk.data.repositories.SystemRepository
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.viewmodel.container

/**
 * Page size shared by the page arithmetic in notSelectedQuestionNumbers, onClickNext and
 * onClickChoice.
 */
private const val QUESTION_COUNT_PER_PAGE = 10

@OptIn(kotlinx.coroutines.ExperimentalCoroutinesApi::class)
@HiltViewModel
class MultipleChoiceViewModel @Inject constructor(
    internal val testRepository: Lazy<TestRepository>,
    internal val userDatabaseRepository: UserDatabaseRepository,
    internal val savedStateHandle: SavedStateHandle,
    internal val systemRepository: SystemRepository,
) : ViewModel(), ContainerHost<MultipleChoiceViewModel.State, MultipleChoiceViewModel.SideEffect> {
    /**
     * Starts with placeholder values (testId -1, page -1) that onCreate replaces before the screen
     * reads them.
     */
    override val container: Container<State, SideEffect> = container(
        initialState = State(
            testId = -1,
            testWithQuestions = null,
            currentPage = -1,
            selections = hashMapOf(),
            notSelectedQuestionNumbers = listOf(),
            showTooltip = false,
            userProfileUrl = ""
        ),
        onCreate = {
            reduce {
                // A missing "testId" keeps the placeholder id; a missing page starts at page 0.
                state.copy(
                    testId = savedStateHandle.get<Int>("testId") ?: state.testId,
                    currentPage = savedStateHandle.get<Int>("currentPage") ?: 0
                )
            }
        }
    )

    /**
     * Routes the list's clicks into this view model's intents.
     */
    val adapter = QuestionWithChoicesAdapter(
        onClickSubmit = {
            onClickNext()
        },
        onClickOption = { question: Question, choice: Choice ->
            onClickChoice(question, choice)
        }
    )

    init {
        // distinctUntilChanged skips the reduce when the recomputed list equals the previous one,
        // so unrelated state changes do not rewrite it.
        intent {
            // Collecting unselected questions in current page to show them in the validation snackbar
            container.stateFlow
                .mapLatest { state -> notSelectedQuestionNumbers(state) }
                .distinctUntilChanged()
                .flowOn(Dispatchers.IO)
                .collectLatest { reduce { state.copy(notSelectedQuestionNumbers = it) } }
        }
        // flatMapLatest cancels the previous DAO query and subscribes again on every state
        // emission, so a changed testId switches the loaded test.
        intent {
            // Loads the test of the current state's id
            container.stateFlow
                .flatMapLatest { state -> testRepository.get().testDao.find(state.testId) }
                .collectLatest { reduce { state.copy(testWithQuestions = it) } }
        }
        // The page on screen (MultipleChoiceSyntaxBlock.kt), and back to its top on a page change
        // (ObserveSelectionSyntax.kt).
        intent {
            observeQuestionPages(this@MultipleChoiceViewModel)
        }
        intent {
            observeSelectionSyntax(this@MultipleChoiceViewModel)
        }
        intent {
            // Null values are filtered out, so the last known URL stays in state.
            systemRepository.getuserProfileUrl()
                .filterNotNull()
                .collectLatest { userProfileUrl -> reduce { state.copy(userProfileUrl = userProfileUrl) } }
        }
        intent {
            // The tooltip is shown on creation and stays until onClickCloseTooltip hides it.
            reduce { state.copy(showTooltip = true) }
        }
    }

    /**
     * Returns the 1-based numbers on the current page that have no selection. With 23 questions,
     * maxPages is 2 and maxPageItems 3, so page 2 covers 21, 22, 23 while pages 0 and 1 cover ten
     * each. With 20 questions page 1 still gets ten, because 1 < 2.
     */
    private fun notSelectedQuestionNumbers(state: State): List<Int> {
        val questions = state.testWithQuestions?.questions ?: listOf()
        val maxPages = questions.size / QUESTION_COUNT_PER_PAGE
        val maxPageItems = questions.size % QUESTION_COUNT_PER_PAGE
        val currentPage = state.currentPage
        val currentPageItems = if (currentPage < maxPages) QUESTION_COUNT_PER_PAGE else maxPageItems
        val questionNumbersInCurrentPage = (1 .. currentPageItems)
            .map { currentPage * QUESTION_COUNT_PER_PAGE + it }
        // Selections are keyed by Question; its pos is the number compared against the page's
        // range.
        val answeredQuestionNumbers = state.selections.keys.map { it.pos }
        return questionNumbersInCurrentPage - answeredQuestionNumbers.toSet()
    }

    private fun onClickNext() = intent {
        val state = state
        val currentPage = state.currentPage
        val testWithQuestions = state.testWithQuestions
            ?: return@intent

        // The index of the last page is (number of questions - 1) / QUESTION_COUNT_PER_PAGE.
        val maxPages = (testWithQuestions.questions.size - 1) / QUESTION_COUNT_PER_PAGE
        // Pages before the last advance without checking answers; with 23 questions the last index
        // is 2, so pages 0 and 1 just move on.
        if (currentPage < maxPages) {
            reduce { this.state.copy(currentPage = currentPage + 1) }
            return@intent
        }

        // Every question of the current page needs an answer before submitting. They are read from
        // this state's selections: the state's list follows them on IO, and right after the last
        // answer (which calls this) it may not have caught up yet, which lost the submit.
        val notSelectedQuestionNumbers = notSelectedQuestionNumbers(state)
        if (notSelectedQuestionNumbers.isNotEmpty()) {
            postSideEffect(SideEffect.ShowSnackbar(message = notSelectedQuestionNumbers.joinToString(", ")))
            return@intent
        }
        // submit data
        submitData()
    }

    internal fun submitData() = intent {
        // The answers go out and the test's temporary saves are cleared (SubmitDataAction.kt).
        SubmitDataAction(this@MultipleChoiceViewModel)(this)
    }

    private fun onClickChoice(question: Question, choice: Choice) = intent {
        val state = state
        val currentPage = state.currentPage
        val testWithQuestions = state.testWithQuestions?.takeIf { it.questions.isNotEmpty() }
            ?: return@intent

        // A new HashMap leaves the previous state's map untouched and makes the new state differ
        // from it; answering a question again replaces its choice.
        val newState = state.copy(selections = HashMap(state.selections).also { it[question] = choice })
        reduce { newState }

        // auto-deploy the next page
        if (newState.selections.keys.map { it.pos }.containsAll(
                IntRange(
                    start = currentPage * QUESTION_COUNT_PER_PAGE + 1,
                    endInclusive = minOf(testWithQuestions.questions.size, (currentPage + 1) * QUESTION_COUNT_PER_PAGE)
                ).toList()
        )) {
            // Runs only when every position on this page is answered, e.g. 21..23 on page 2 of 23
            // questions; on the last page this leads to validation and submit.
            onClickNext()
        }
    }

    /**
     * Returns whether a previous page exists, read synchronously from the current value, so a
     * caller can fall back to other back handling when it is false.
     */
    fun moveToPreviousPage(): Boolean {
        val canBack = container.stateFlow.value.currentPage > 0
        if (canBack) intent {
            reduce { state.copy(currentPage = state.currentPage - 1) }
        }
        return canBack
    }

    fun onClickBack() = intent {
        postSideEffect(SideEffect.Back)
    }

    fun onClickCloseTooltip() = intent {
        reduce { state.copy(showTooltip = false) }
    }

    fun onClickProfile() = intent {
        postSideEffect(SideEffect.NavigateToProfile)
    }

    fun onClickTitle() = intent {
        postSideEffect(SideEffect.ScrollUp)
    }

    /**
     * Held in the Orbit container; every change goes through reduce with a copy.
     */
    data class State(
        val testId: Int,
        val testWithQuestions: TestWithQuestions?,
        val currentPage: Int,
        val selections: HashMap<Question, Choice>,
        val notSelectedQuestionNumbers: List<Int>,
        val showTooltip: Boolean,
        val userProfileUrl: String
    )

    /**
     * Posted once to the screen and not kept in State.
     */
    sealed class SideEffect {
        object Back : SideEffect()
        data class SubmitData(
            val data: TypedTestSubmit.Remote
        ) : SideEffect()

        object NavigateToProfile : SideEffect()
        object ScrollUp : SideEffect()
        data class ShowSnackbar(val message: String) : SideEffect()
    }
}
