/*
 * Runs the AI history screen through an Orbit container: stored question contents flow as paged
 * data into a paging adapter, and an editable copy takes their place while edit mode is on. The
 * init intent combines the edit-mode flag, the cached edit copy and the paged database flow into
 * one PagingData stream and submits it to the adapter. Entering edit mode loads all contents into
 * State.cachedHistories, delete clicks only trim that copy, and saving diffs the copy against the
 * stored rows. Navigation, the confirm dialog and scrolling leave as side effects for the screen
 * to carry out.
 */
package lib.weather.personalitytest.ui

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.filter
import androidx.paging.map
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import lib.page.core.util.EventLogger
import lib.weather.aichat.user.QuestionUserContent
import lib.weather.personalitytest.data.TestRepository
import lib.weather.personalitytest.data.TypedTest
import lib.weather.personalitytest.data.toTypedTest
import lib.weather.talk.data.model.QuestionUserContentWithStyle
import lib.weather.talk.data.repositories.DatabaseRepository
import lib.weather.talk.ui.adapter.QuestionUserContentPagingDataAdapter
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.viewmodel.container

@HiltViewModel
class AiHistoryViewModel @Inject constructor(
    internal val databaseRepository: DatabaseRepository,
    internal val testRepository: dagger.Lazy<TestRepository>,
    private val savedStateHandle: SavedStateHandle
) : ViewModel(), ContainerHost<AiHistoryViewModel.State, AiHistoryViewModel.SideEffect> {

    companion object {
        /**
         * Value of State.testId when no test is set; onClickAskQuestion passes it unchanged to
         * observeTest.
         */
        private const val DEFAULT_QUESTION_NUMBER = -1
    }

    /**
     * Filled by the collection in init; its delete callback goes to onClickDelete and its item
     * clicks go to onClickItem.
     */
    val questionUserContentPagingDataAdapter =
        QuestionUserContentPagingDataAdapter(false, ::onClickDelete, ::onClickItem)

    sealed class SideEffect {
        data class NavigateToRequestCounsel(val typedTest: TypedTest) : SideEffect()
        data class NavigateToTestResult(
            val counselJson: String,
            val isRequestFollowUpQuestionAvailable: Boolean,
            val typedTest: TypedTest,
            val questionUserContentId: Int
        ) : SideEffect()

        /** Opens the counsel deep link of the entry: its test (-1 for none) and its row id. */
        data class NavigateToCounselResult(
            val testId: Int,
            val counselId: Int
        ) : SideEffect()

        object PopBackstack : SideEffect()
        object ShowConfirmDialog : SideEffect()
        object GoToTop : SideEffect()
    }

    /**
     * onClickEdit fills cachedHistories, and cancel, save and delete-all clear it; isEmpty is read
     * from the database at creation and set again after delete-all, not taken from the paged list.
     */
    data class State(
        val text: String,
        val cachedHistories: List<QuestionUserContentWithStyle.Content>,
        val isEditMode: Boolean,
        val isEmpty: Boolean,
        val isScrollable: Boolean,
        val count: Int = 0,
        val testId: Int = DEFAULT_QUESTION_NUMBER
    )

    override val container: Container<State, SideEffect> = container(
        initialState = State(
            text = "",
            cachedHistories = emptyList(),
            isEditMode = false,
            isEmpty = false,
            isScrollable = false
        ),
        onCreate = {
            intent(true) {
                // A failed read gives null from getOrNull, which isNullOrEmpty treats as empty, so
                // the empty state shows on errors too.
                val isEmpty = databaseRepository.getAllUserContents().getOrNull().isNullOrEmpty()
                reduce { state.copy(isEmpty = isEmpty) }
            }
        }
    )

    init {
        // This intent lasts as long as the container, because collectLatest keeps waiting for new
        // PagingData from the combined flows.
        intent(true) {

            // Without distinctUntilChanged, every state update such as isScrollable would make
            // combine emit and rebuild the separators.
            val editModeFlow: Flow<Boolean> =
                container.stateFlow
                    .map { it.isEditMode }
                    .distinctUntilChanged()
                    .flowOn(Dispatchers.IO)


            // distinctUntilChanged means PagingData is rebuilt only when cachedHistories changes,
            // not on scroll or other state updates. Each entry gets its group state within the
            // edit copy (toGroupedPagingData.kt).
            val stateHistoryFlow: Flow<PagingData<QuestionUserContentWithStyle.Content>> =
                container.stateFlow
                    .map { it.cachedHistories }
                    .distinctUntilChanged()
                    .map { toGroupedPagingData(it) }
                    .flowOn(Dispatchers.IO)
                    .cachedIn(viewModelScope)

            // The paged list hides entries whose dataEnable is false. The edit-mode copy comes
            // unfiltered from getAllUserContents, so those entries can be switched back on while
            // editing. Each entry gets its group state from its stored group (loadGroupStateOnIo.kt).
            val pagedHistoryFlow: Flow<PagingData<QuestionUserContentWithStyle.Content>> =
                databaseRepository.getAllPagedQuestionUserContents()
                    .map { pagingData -> pagingData.map { loadGroupStateOnIo(QuestionUserContentWithStyle.Content(it, databaseRepository.getStyle(it.counselorId).first()), this@AiHistoryViewModel) } }
                    .map { pagingData -> pagingData.filter { it.questionUserContent.dataEnable } }
                    .flowOn(Dispatchers.IO)
                    .cachedIn(viewModelScope)

            // Edit mode shows the editable cached copy, otherwise the paged database contents,
            // with separators between the entries (InsertQuestionSeparators.kt).
            val combinedFlow: Flow<PagingData<QuestionUserContentWithStyle>> =
                combine(
                    editModeFlow,
                    stateHistoryFlow,
                    pagedHistoryFlow
                ) { isEditMode, cachedHistories, pagedHistories ->
                    insertQuestionSeparators(isEditMode, cachedHistories, pagedHistories)
                }.cachedIn(viewModelScope)


            // Any upstream error ends the stream with one empty PagingData, so the list is cleared
            // rather than the intent failing.
            val flow: Flow<PagingData<QuestionUserContentWithStyle>> =
                combinedFlow
                    .catch { emit(PagingData.empty()) }
                    .flowOn(Dispatchers.IO)

            // submitData suspends while a PagingData is live, so collectLatest is what lets a
            // newer one cancel it and take over.
            flow.collectLatest { pagingData ->
                questionUserContentPagingDataAdapter.submitData(pagingData)
            }
        }
    }

    fun onClickBack(): Job = intent(true) {
        postSideEffect(SideEffect.PopBackstack)
    }

    fun onClickItem(questionUserContentWithStyle: QuestionUserContentWithStyle.Content): Job =
        intent(true) {
            // A content without a test sends -1 as testId; its questionId goes out as counselId.
            val questionUserContent = questionUserContentWithStyle.questionUserContent
            postSideEffect(
                SideEffect.NavigateToCounselResult(
                    testId = questionUserContent.testId ?: -1,
                    counselId = questionUserContent.questionId
                )
            )
        }

    fun onClickDelete(questionUserContent: QuestionUserContent): Job =
        intent(true) {
            // Only the edit copy changes here; the database is untouched until onClickSaveEdit.
            // For example, ids [3, 5, 7] with 5 deleted leave [3, 7].
            reduce {
                state.copy(
                    cachedHistories = state.cachedHistories.filter {
                        it.questionUserContent.questionId != questionUserContent.questionId
                    }
                )
            }
        }

    fun onClickDeleteAll(): Job = intent(true) {
        postSideEffect(SideEffect.ShowConfirmDialog)
    }

    fun onClickConfirmDeleteAll(): Job = intent(true) {
        // Runs after the confirm dialog from onClickDeleteAll. On failure the state stays
        // unchanged and the error is dropped, except that cancellation is rethrown so the intent's
        // coroutine still stops.
        databaseRepository.deleteAllUserContents()
            .onSuccess {
                reduce {
                    state.copy(
                        cachedHistories = emptyList(), isEmpty = true
                    )
                }
            }
            .onFailure { throwable ->
                if (throwable is CancellationException) {
                    throw throwable
                }
            }
    }

    /**
     * Leaves edit mode and discards the copy without writing anything, so the paged database list
     * shows again.
     */
    fun onClickCancelEdit(): Job = intent(true) {
        reduce {
            state.copy(
                cachedHistories = emptyList(), isEditMode = false
            )
        }
    }

    fun onClickEdit(isEditMode: Boolean): Job = intent(true) {
        // The click passes the mode current at that moment, and toggles it. A failed read gives an
        // empty edit list; every entry is marked, which shows its delete button.
        val cachedHistories = databaseRepository.getAllUserContents()
            .getOrDefault(emptyList())
            .map { it.isBookmarked = true; QuestionUserContentWithStyle.Content(it, databaseRepository.getStyle(it.counselorId).first()) }
        // Called with false, this enters edit mode with a fresh copy; called with true, it leaves
        // edit mode but keeps the loaded list in state.
        reduce {
            state.copy(
                cachedHistories = cachedHistories, isEditMode = !isEditMode
            )
        }
    }

    fun onClickAskQuestion(): Job = intent(true) {
        EventLogger.sendEventLog("ai_click_history_add_question")
        val repository = testRepository.get()
        // first() takes the test as currently stored; if there is none, no navigation is posted.
        val typedTest = repository.observeTest(state.testId).first()?.toTypedTest()
        if (typedTest != null) {
            postSideEffect(SideEffect.NavigateToRequestCounsel(typedTest))
        }
    }

    fun onClickSaveEdit(): Job = intent(true) {
        EventLogger.sendEventLog("ai_click_history_save_edit")
        // Worked example: stored ids [1, 2, 3] with 2 disabled, and an edited copy [1, 2] with 2
        // enabled. Id 3 is deleted, id 1 is skipped because its flag matches, and id 2 is written
        // again with its new flag.
        databaseRepository.getAllUserContents()
            .mapCatching { cachedHistory ->
                // Remove stored contents that were deleted from the edited list.
                databaseRepository.deleteUserContents(
                    cachedHistory.filter { content ->
                        content.questionId !in state.cachedHistories.map { it.questionUserContent.questionId }
                    }.toTypedArray()
                )
                // Store edited contents whose flag differs from the stored one.
                val filteredCurrentHistory = state.cachedHistories.filter { item ->
                    if (item.questionUserContent.questionId !in cachedHistory.map(QuestionUserContent::questionId)) {
                        // Edited entries that no longer exist in storage are not written back.
                        return@filter false
                    }
                    val original =
                        cachedHistory.find { it.questionId == item.questionUserContent.questionId }
                    original == null || item.questionUserContent.dataEnable != original.dataEnable
                }
                filteredCurrentHistory.forEach {
                    databaseRepository.insertQuestionUserContent(it.questionUserContent)
                }
            }
            .onSuccess {
                // After a successful save the paged flow reloads from the database, so dropping
                // the copy shows the saved result; on failure the screen stays in edit mode with
                // its copy.
                reduce {
                    state.copy(
                        cachedHistories = emptyList(), isEditMode = false
                    )
                }
            }
            .onFailure { throwable ->
                if (throwable is CancellationException) {
                    throw throwable
                }
            }
    }


    /**
     * The screen reports whether the list can scroll, and this only stores the value in state.
     */
    fun onIsScrollableChange(isScrollable: Boolean): Job =
        intent(true) {
            reduce { state.copy(isScrollable = isScrollable) }
        }


    /**
     * The screen does the scrolling when it receives GoToTop.
     */
    fun onClickGoToTop(): Job = intent(true) {
        postSideEffect(SideEffect.GoToTop)
    }
}
