/*
 * Drives a screen listing the saved AI counsel histories of one personality test, using an Orbit
 * container whose State is the single shared source for the list. The test id comes from the
 * navigation arguments when the container is created. Three long-running intents in init then
 * watch that state: one follows the stored history count, one loads the histories once into
 * cachedHistories, and one resubmits the list to the adapter whenever the cache or edit mode
 * changes. Edits only shrink cachedHistories until onClickSaveEdit writes the removals to the
 * database, and clicks otherwise become SideEffects that the fragment acts on.
 */
package lib.weather.personalitytest.ui

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import dagger.Lazy
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.take
import kotlinx.serialization.json.Json
import lib.weather.aichat.user.QuestionUserContent
import lib.weather.personalitytest.data.TestRepository
import lib.weather.personalitytest.data.TypedTest
import lib.weather.talk.data.model.QuestionUserContentWithStyle
import lib.weather.talk.data.repositories.DatabaseRepository
import lib.weather.talk.ui.adapter.QuestionUserContentPagingDataAdapter
import lib.weather.talk.ui.parameter.Counsel
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.annotation.OrbitExperimental
import org.orbitmvi.orbit.viewmodel.container
import javax.inject.Inject

@OptIn(OrbitExperimental::class, ExperimentalCoroutinesApi::class)
@HiltViewModel
class AiHistoryPerTestViewModel @Inject constructor(
        internal val databaseRepository: DatabaseRepository,
        internal val testRepository: Lazy<TestRepository>,
        internal val savedStateHandle: SavedStateHandle
) : ViewModel(), ContainerHost<AiHistoryPerTestViewModel.State, AiHistoryPerTestViewModel.SideEffect> {
    /**
     * isEmpty is set only by the first load, so removals made in onClickDelete leave it unchanged;
     * count is the stored history count, not the size of cachedHistories.
     */
    data class State(
            val text: String,
            val cachedHistories: List<QuestionUserContentWithStyle.Content>,
            val isEditMode: Boolean,
            val isEmpty: Boolean,
            val isScrollable: Boolean,
            val count: Int,
            val testId: Int)

    /**
     * Row delete taps go to onClickDelete and row taps go to onClickItem, so the adapter never
     * touches the database itself.
     */
    val questionUserContentPagingDataAdapter = QuestionUserContentPagingDataAdapter(false, ::onClickDelete, ::onClickItem)

    /**
     * A testId of -1 means no test was passed, and both loaders in init skip it.
     */
    override val container = container<State, SideEffect>(State("", emptyList(), false, false, false, 0, -1)) {
        /**
         * The create block replaces the -1 placeholder with the argument's test id, and that state
         * change is what wakes the loaders waiting in init.
         */
        val testId = AiHistoryPerTestFragmentArgs.fromSavedStateHandle(savedStateHandle).testId
        reduce {
            state.copy(testId = testId)
        }
    }

    /**
     * testRepository is a dagger Lazy, so the repository is only built on the first get() call.
     */
    fun onClickAskQuestion() = intent {
        postSideEffect(
            SideEffect.NavigateToRequestCounsel(testRepository.get().getTypedTest(state.testId))
        )
    }

    fun onClickBack() = intent {
        postSideEffect(SideEffect.PopBackstack)
    }

    /**
     * Posts PopBackstack without writing anything, so rows removed from the cached list are not
     * deleted from the database.
     */
    fun onClickCancelEdit() = intent {
        postSideEffect(SideEffect.PopBackstack)
    }

    fun onClickConfirmDeleteAll() = intent {
        // The confirmed deletion (ConfirmDeleteAll.kt)
        confirmDeleteAll(this@AiHistoryPerTestViewModel)
    }

    // Only removes the item from the cached list; the deletion is persisted in onClickSaveEdit
    fun onClickDelete(questionUserContent: QuestionUserContent) = intent {
        reduce {
            // Matches by equality of the QuestionUserContent, so every cached entry equal to the
            // tapped one is dropped.
            state.copy(cachedHistories = state.cachedHistories.filter { it.questionUserContent != questionUserContent })
        }
    }

    fun onClickDeleteAll() = intent {
        postSideEffect(SideEffect.ShowConfirmDialog)
    }

    fun onClickEdit(isEditMode: Boolean) = intent {
        // Toggles from the current mode (AiHistoryPerTestViewModelOnClickEdit.kt).
        onClickEdit(isEditMode, this@AiHistoryPerTestViewModel)
    }

    fun onClickGoToTop() = intent {
        postSideEffect(SideEffect.GoToTop)
    }

    fun onClickItem(questionUserContentWithStyle: QuestionUserContentWithStyle.Content) = intent {
        val currentState = state
        // Taps are ignored while editing or when the first load found nothing.
        if (!currentState.isEmpty && !currentState.isEditMode) {
            postSideEffect(
                SideEffect.NavigateToResponse(
                    Json.encodeToString(
                        Counsel.serializer(),
                        Counsel.History(
                            typedStyleId = questionUserContentWithStyle.typedStyle.id,
                            groupId = questionUserContentWithStyle.questionUserContent.groupId,
                            questionUserContentId = questionUserContentWithStyle.questionUserContent.questionId
                        )
                    ),
                    currentState.count < 10, testRepository.get().getTypedTest(currentState.testId),
                    questionUserContentWithStyle.questionUserContent.id
                )
            )
        }
    }

    fun onClickSaveEdit() = intent {
        val cachedHistories = state.cachedHistories
        // A failed read deletes nothing.
        val originalHistories = databaseRepository.getAllByTestId(state.testId).getOrDefault(emptyList())
        // Re-reads the stored rows and subtracts what is still cached. For example, stored [A, B,
        // C] and cached [A, C] deletes only B.
        val difference = originalHistories.minus(cachedHistories.map { it.questionUserContent }.toSet()).toList()
        for (data in difference) {
            // Each removed row is deleted with its own call, in the order the read returned them.
            databaseRepository.deleteUserContents(arrayOf(data))
        }
        postSideEffect(SideEffect.PopBackstack)
    }

    fun onIsScrollableChange(isScrollable: Boolean) = intent {
        // Skips the reduce when the value is unchanged, so scroll callbacks that repeat a value do
        // not touch the state.
        if (isScrollable != state.isScrollable) {
            reduce {
                state.copy(isScrollable = isScrollable)
            }
        }
    }

    init {
        // Keeps the history count of the current test up to date
        intent(registerIdling = true) {
            // Every state emission is mapped to its testId, and flatMapLatest swaps in a new count
            // flow for it; counts of -1 are dropped before they reach the state.
            container.stateFlow.map { it.testId }
                .flatMapLatest { testId ->
                    databaseRepository.getHistoryCountsOfPersonalityTest(testId)
                }
                .filter { it != -1 }
                .collectLatest { count ->
                    reduce {
                        state.copy(count = count)
                    }
                }
        }
        intent(registerIdling = true) {
            // take(1) makes this a one-time load for the first real test id, so later database
            // changes do not refresh the cache.
            container.stateFlow.map { it.testId }.filter { it != -1 }
                .take(1).collectLatest { testId ->
                    val cachedHistories = databaseRepository.getAllByTestId(testId).getOrDefault(emptyList()).map { content ->
                        QuestionUserContentWithStyle.Content(content, databaseRepository.getStyle(content.counselorId).first())
                    }
                    reduce {
                        state.copy(
                            cachedHistories = cachedHistories,
                            isEmpty = cachedHistories.isEmpty()
                        )
                    }
                }
        }
        intent(registerIdling = true) {
            // The list shows the cached histories: the first read, then the edits; entering edit
            // mode resubmits them (the rows' isBookmarked is outside their equals). Each entry gets
            // its group state (AiHistoryPerTestGroupStates.kt); both modes list the same entries,
            // and the separators between them mark the mode (InsertQuestionSeparators.kt).
            container.stateFlow.map { it.cachedHistories to it.isEditMode }.distinctUntilChanged()
                .collectLatest { (histories, isEditMode) ->
                    val grouped = androidx.paging.PagingData.from(histories).withGroupStates(this)
                    submitOnMain(insertQuestionSeparators(isEditMode, grouped, grouped))
                }
        }
    }

    /**
     * These are one-shot events for the fragment, kept out of State so that they are not replayed
     * as state.
     */
    sealed class SideEffect {
        object GoToTop: SideEffect()
        object PopBackstack: SideEffect()
        object ShowConfirmDialog: SideEffect()
        /**
         * counselJson is the serialized Counsel.History that identifies the chosen conversation by
         * style, group and question.
         */
        data class NavigateToResponse(val counselJson: String, val isRequestFollowUpQuestionAvailable: Boolean, val typedTest: TypedTest,
                                 val questionUserContentId: Int): SideEffect()
        data class NavigateToRequestCounsel(val typedTest: TypedTest): SideEffect()

    }
}
