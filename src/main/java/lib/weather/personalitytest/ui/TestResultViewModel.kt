/*
 * Drives the screen that shows a personality-test result and lets the user act on it, through an
 * Orbit container whose State holds every text section and loading flag. At start it decodes a
 * TypedTestSubmit from the saved-state key typedTestSubmitJson, then either answers a forwarded
 * Counsel question or builds the result in one of three ways: replaying a stored history row,
 * typing out a stored popular question, or streaming a remote model reply. Each way grows the
 * texts through reduce calls, often one character at a time. requestTestResult on an END chunk and
 * printFromLocal at its end set resultStatus to END, which showQuoteAndAffirmation turns into a
 * view flag. Many click handlers only post a SideEffect, and the saved-state keys counselJson and
 * typedTestJson are written back from init.
 */
package lib.weather.personalitytest.ui

import android.content.res.Resources
import androidx.annotation.StringRes
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.android.play.core.ktx.requestReview
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.testing.FakeReviewManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.withContext
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import lib.page.core.util.CLog
import lib.page.core.util.EventLogger
import lib.weather.R
import lib.weather.aichat.user.QuestionUserContent
import lib.weather.personalitytest.data.ChooseTestItem
import lib.weather.personalitytest.data.PopularQuestion
import lib.weather.personalitytest.data.Question
import lib.weather.personalitytest.data.Result
import lib.weather.personalitytest.data.TestRepository
import lib.weather.personalitytest.data.TestType
import lib.weather.personalitytest.data.TypedTest
import lib.weather.personalitytest.data.TypedTestSubmit
import lib.weather.personalitytest.ui.adapter.ChooseTestItemForTestResultAdapter
import lib.weather.personalitytest.ui.adapter.PersonalityTestPopularQuestionAdapter
import lib.weather.talk.data.model.EvaluateMode
import lib.weather.talk.data.model.SentenceState
import lib.weather.talk.data.model.TypedStyle
import lib.weather.talk.data.network.Status
import lib.weather.talk.data.network.model.ChatRequestModel
import lib.weather.talk.data.network.model.MessageModel
import lib.weather.talk.data.repositories.DatabaseRepository
import lib.weather.talk.data.repositories.RemoteRepository
import lib.weather.talk.data.repositories.SystemRepository
import lib.weather.talk.ui.parameter.Counsel
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.Syntax
import org.orbitmvi.orbit.viewmodel.container

/**
 * Hilt injects the repositories, the Resources used for the copied text and the review managers.
 * Several intents pass this instance together with their own Syntax to helpers such as
 * HistoryCountLoader and ClickChooseTestItemAction.
 */
@HiltViewModel
class TestResultViewModel @Inject constructor(
    internal val savedStateHandle: SavedStateHandle,
    internal val testRepository: TestRepository,
    private val remoteRepository: RemoteRepository,
    internal val systemRepository: SystemRepository,
    internal val databaseRepository: DatabaseRepository,
    private val resources: Resources,
    internal val reviewManager: ReviewManager,
    private val fakeReviewManager: FakeReviewManager
) : ViewModel(),
    ContainerHost<TestResultViewModel.State, TestResultViewModel.SideEffect> {
    /**
     * Immutable snapshot of the screen; every change goes through reduce with copy inside an
     * intent. The text fields start empty and are extended by appending, which is why
     * onClickRefresh clears them before a rerun. Each is*Loading flag starts true and is cleared
     * as its section starts to be filled, not when it is complete; the history path clears two of
     * them up front.
     */
    data class State(
        val question: String,
        val typedTestSubmit: TypedTestSubmit?,
        val titleLabel: String,
        val content1: String,
        val relevantQuestion1: String,
        val relevantQuestion2: String,
        val relevantQuestion3: String,
        val affirmation1: SentenceState,
        val affirmation2: SentenceState,
        val affirmation3: SentenceState,
        val quote1: SentenceState,
        val quote2: SentenceState,
        val quote3: SentenceState,
        val isContent1Loading: Boolean,
        val isAffirmationLoading: Boolean,
        val isQuoteLoading: Boolean,
        val isRelevantQuestionLoading: Boolean,
        val groupId: Int = 0,
        val historyCount: Int,
        val receiveCustomResponse: Boolean,
        val currentResult: Result?,
        val lastResult: QuestionUserContent?,
        val resultStatus: Status,
        val selectedTypedStyle: TypedStyle?,
        val popularQuestions: List<PopularQuestion>
    )

    /**
     * Row id of the last streamed result saved on an END chunk by the first requestTestResult
     * overload; it stays 0 until such a save succeeds.
     */
    internal var currentUserContentId: Int = 0
    /**
     * setCounselJson serializes this list into the counselJson key when no Counsel was passed in;
     * if nothing has been assigned it is written as an empty JSON array.
     */
    internal var messageModels: List<MessageModel> = emptyList()

    /**
     * One-shot events for the view, sent with postSideEffect rather than held in State.
     */
    sealed class SideEffect {
        data class LaunchReview(val reviewManager: ReviewManager, val reviewInfo: ReviewInfo) :
            SideEffect()

        data class NavigateToRequestAnotherCounsel(val counselJson: String, val lastId: Int, val typedTestJson: String) :
            SideEffect()

        object GoToTop : SideEffect()
        data class ShowToast(@StringRes val stringResId: Int) : SideEffect()
        object PopBackStack : SideEffect()
        object ShareImage : SideEffect()
        object DownloadImage : SideEffect()
        data class ShowHistory(val testId: Int) : SideEffect()
        data class ShowHistoryPerTest(val testId: Int) : SideEffect()
        object SubmitOpinion : SideEffect()
        object ClickReport : SideEffect()
        object NavigateToCustomSetting : SideEffect()
        class ClickEvaluate(val evaluateMode: EvaluateMode) : SideEffect()

        // Carries a new submit back to the view; onClickPopularQuestion encodes a
        // TypedTestSubmit.Local and always sets isPopularQuestion to true.
        data class CallSelf(val typedTestSubmitJson: String, val isPopularQuestion: Boolean) :
            SideEffect()
        object Finish : SideEffect()
        data class StartTest(val testType: TestType) : SideEffect()
        data class PrepareNewTest(val typedTestJson: String) : SideEffect()
        data class InsertMyContent(val categoryCode: Int) : SideEffect()
    }

    /**
     * The loading flags start true and resultStatus starts as LOADING; they change only as a
     * result path runs, so a submit that produces nothing leaves them that way.
     */
    override val container: Container<State, SideEffect> = container(
        State(
            question = "",
            typedTestSubmit = null,
            titleLabel = "",
            content1 = "",
            relevantQuestion1 = "",
            relevantQuestion2 = "",
            relevantQuestion3 = "",
            affirmation1 = SentenceState.NOCHECK(),
            affirmation2 = SentenceState.NOCHECK(),
            affirmation3 = SentenceState.NOCHECK(),
            quote1 = SentenceState.NOCHECK(),
            quote2 = SentenceState.NOCHECK(),
            quote3 = SentenceState.NOCHECK(),
            isContent1Loading = true,
            isAffirmationLoading = true,
            isQuoteLoading = true,
            isRelevantQuestionLoading = true,
            historyCount = 0,
            receiveCustomResponse = false,
            currentResult = null,
            lastResult = null,
            resultStatus = Status.LOADING,
            selectedTypedStyle = null,
            popularQuestions = emptyList()
        )
    ) {
        // Creation hook of the container: copies the stored preference from SystemRepository into
        // state, where the second requestTestResult overload reads it to decide whether user
        // information is sent.
        reduce {
            state.copy(receiveCustomResponse = systemRepository.receiveCustomBoolean)
        }
    }

    /**
     * A tapped item calls onClickChooseTestItem through this bound reference.
     */
    val adapter = ChooseTestItemForTestResultAdapter(::onClickChooseTestItem)

    /**
     * Bound to onClickPopularQuestion, so a tapped popular question leads to a CallSelf side
     * effect.
     */
    val popularQuestionAdapter = PersonalityTestPopularQuestionAdapter(::onClickPopularQuestion)

    /**
     * True only while resultStatus is END. distinctUntilChanged drops the repeats produced by the
     * many per-character reduces, and WhileSubscribed keeps the upstream collected only while
     * observed, starting from false.
     */
    val showQuoteAndAffirmation: StateFlow<Boolean> = container.stateFlow
        .map { it.resultStatus == Status.END }
        .distinctUntilChanged()
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), false)

    init {
        // Without the typedTestSubmitJson key the intent ends and typedTestSubmit stays null, so
        // the later intents that read it from state find no test.
        intent {
            val typedTestSubmit = savedStateHandle.get<String>("typedTestSubmitJson")?.let {
                Json.decodeFromString(TypedTestSubmit.serializer(), it)
            } ?: return@intent
            reduce { state.copy(typedTestSubmit = typedTestSubmit) }
        }
        intent {
            // A question handed on by the follow-up screen (RequestAnotherCounselTestFragment) is answered instead of the test.
            val counsel = savedStateHandle.get<String>("counselJson")?.let { runCatching { Json.decodeFromString(Counsel.serializer(), it) }.getOrNull() }
            // A counselJson that fails to decode counts as absent. The test path runs only if
            // typedTestSubmit is already in state; otherwise this intent ends without building
            // anything.
            if (counsel is Counsel.Remote) askQuestion(counsel.question) else state.typedTestSubmit?.let { processPersonalityTestRequest(it, this) }
        }
        intent {
            // getTest launches its own long-lived intent that keeps titleLabel in step with the
            // test row.
            state.typedTestSubmit?.typedTest?.let { getTest(it.id) }
        }
        intent {
            // Fills lastResult with the latest stored result for this test, if there is one.
            state.typedTestSubmit?.typedTest?.let { getLastPersonalityTest(it.id) }
        }
        intent {
            HistoryCountLoader(this@TestResultViewModel).load(this)
        }
        intent {
            TypedTestPopularQuestionsObserver(this@TestResultViewModel)(this)
        }
        intent {
            PopularQuestionsObserver(this@TestResultViewModel)(this)
        }
        intent {
            VisibleTestsObserver(this@TestResultViewModel)(this)
        }
        intent {
            // Each call launches a separate intent; setTypedTestJson writes only if
            // typedTestSubmit is already in state.
            setCounselJson()
            setTypedTestJson()
        }
    }

    /**
     * Maps a summed score to the stored result band whose inclusive minScore..maxScore range
     * contains it, and tags the copy with that score. With bands 0..10 and 11..20, a total of 15
     * picks the second band and sets currentTotalPoint to 15. A total outside every band gives
     * null, and overlapping bands resolve to the first one in DAO order.
     */
    internal suspend fun calculatePersonalTestResult(testId: Int, total: Int): Result? {
        val results = withContext(Dispatchers.IO) {
            testRepository.testDao.getResults(testId)
        }
        return results.firstOrNull { total in it.minScore..it.maxScore }?.copy(currentTotalPoint = total)
    }

    /**
     * When no stored result exists, lastResult keeps its previous value instead of being reset.
     */
    internal fun getLastPersonalityTest(testId: Int): Job = intent {
        val lastPersonalityTest = databaseRepository.getLastPersonalityTest(testId)
        if (lastPersonalityTest != null) {
            reduce { state.copy(lastResult = lastPersonalityTest) }
        }
    }

    // Builds the query text and the total score from the chosen answers
    private fun getOpenEndedQuery(typedTest: TypedTest.MultipleChoice): Pair<String, Int> {
        // zip pairs questions and choices by position and stops at the shorter list. The sorted
        // map compares Question.id only, so two questions with the same id count once and the
        // later choice wins; the sort order itself changes no sum.
        val answers = typedTest.questions.zip(typedTest.choices).toMap()
            .toSortedMap(compareBy<Question> { it.id })
        // needDetail picks the layout: true gives a total plus one line per area, false only the
        // total. Sensitivity tests use areas 1 to 5, other detailed tests areas 6 and 7.
        return when (typedTest.needDetail) {
            true -> if (typedTest is TypedTest.MultipleChoice.Sensitivity) {
                val areaScores = linkedMapOf(1 to 0, 2 to 0, 3 to 0, 4 to 0, 5 to 0)
                var total = 0
                for ((question, choice) in answers) {
                    val areaId = question.areaId
                    val score = choice.score
                    // Areas start at 0 before adding. A question whose areaId is null or not among
                    // the listed areas still adds to total but shows in no area line. Example:
                    // scores 3 and 2 on area 1 and 4 on area 2 give total 9, area 1 = 5, area 2 =
                    // 4, areas 3 to 5 = 0.
                    areaScores[areaId ?: 0] = (areaScores[areaId] ?: 0) + score
                    total += score
                }
                // trimIndent removes the common indentation so each line starts at its label; the
                // Int returned beside the query is the same total used for the result lookup.
                val query = """
                            총점: ${total}점
                            감각 민감성: ${areaScores[1]}점
                            정서 민감성: ${areaScores[2]}점
                            관계 민감성: ${areaScores[3]}점
                            환경 민감성: ${areaScores[4]}점
                            내면 민감성: ${areaScores[5]}점   
                        """.trimIndent()
                Pair(query, total)
            } else {
                // Example: 5 on area 6 and 3 on area 7 give total 8 with those two area lines.
                val areaScores = linkedMapOf(6 to 0, 7 to 0)
                var total = 0
                for ((question, choice) in answers) {
                    val areaId = question.areaId
                    val score = choice.score
                    areaScores[areaId ?: 0] = (areaScores[areaId] ?: 0) + score
                    total += score
                }
                val query = """
                        총점: ${total}점
                        신체 반응 점수 : ${areaScores[6]}점
                        감정 반응 점수 : ${areaScores[7]}점
                    """.trimIndent()
                Pair(query, total)
            }

            false -> {
                var total = 0
                for (choice in answers.values) {
                    total += choice.score
                }
                // Without detail the query is only the total line; choices scoring 1, 2 and 4 give
                // total 7.
                Pair("총점 ${total}점", total)
            }
        }
    }

    /**
     * The repository is called on IO to obtain a flow, which collectLatest then follows, so this
     * intent stays active for as long as the flow emits. Each non-null test sets titleLabel, with
     * an empty string for a missing name; null emissions leave the title as it was. Every call
     * starts one more collector.
     */
    internal fun getTest(testId: Int): Job = intent {
        val flow = withContext(Dispatchers.IO) {
            testRepository.getTest(testId)
        }
        flow.flowOn(Dispatchers.IO).collectLatest { test ->
            test?.let { reduce { state.copy(titleLabel = it.name ?: "") } }
        }
    }

    internal fun onClickChooseTestItem(chooseTestItem: ChooseTestItem): Job = intent {
        // The action receives this intent's Syntax to work with.
        ClickChooseTestItemAction(chooseTestItem).invoke(this)
    }

    /**
     * The ReviewInfo is requested here and sent with its manager, so the UI can launch the flow
     * (OnEvaluateHighScore.kt: a failed request is dropped).
     */
    internal fun onEvaluateHighScore(): Job = intent {
        onEvaluateHighScore(this@TestResultViewModel)
    }

    /**
     * Replays a stored history row. The result band and the question replace what state holds,
     * while content1 and the three relevant questions are appended to existing text, each in a
     * single reduce rather than per character. Affirmations, quotes and resultStatus are not
     * touched here.
     */
    private suspend fun printFromHistory(
        questionUserContent: QuestionUserContent,
        syntax: Syntax<State, SideEffect>,
        testResult: Result?
    ) {
        syntax.reduce { syntax.state.copy(currentResult = testResult) }
        questionUserContent.question?.let {
            syntax.reduce { state.copy(question = it) }
        }
        questionUserContent.content1?.let {
            syntax.reduce { state.copy(content1 = state.content1 + it) }
        }
        questionUserContent.relevantQuestion1?.let {
            syntax.reduce { state.copy(relevantQuestion1 = state.relevantQuestion1 + it) }
        }
        questionUserContent.relevantQuestion2?.let {
            syntax.reduce { state.copy(relevantQuestion2 = state.relevantQuestion2 + it) }
        }
        questionUserContent.relevantQuestion3?.let {
            syntax.reduce { state.copy(relevantQuestion3 = state.relevantQuestion3 + it) }
        }
    }

    // Stores the popular question and types its texts out character by character
    private suspend fun Syntax<State, SideEffect>.printFromLocal(popularQuestion: PopularQuestion) {
        // The row is stored before anything is shown, with type 1 and the popular question's
        // itemId; the result of the insert is not read, so the texts play out either way.
        databaseRepository.insertQuestionUserContent(
            QuestionUserContent(
                question = popularQuestion.question,
                content1 = popularQuestion.content1,
                content2 = null,
                content3 = null,
                relevantQuestion1 = popularQuestion.relevantQuestion1,
                relevantQuestion2 = popularQuestion.relevantQuestion2,
                relevantQuestion3 = popularQuestion.relevantQuestion3,
                type = 1,
                // The stored row links to its popular question through connectionId.
                connectionId = popularQuestion.itemId
            )
        )
        // question is appended rather than replaced, and content1's loading flag drops before its
        // first character arrives.
        reduce {
            state.copy(
                question = state.question + popularQuestion.question,
                isContent1Loading = false
            )
        }
        // Each string becomes a per-character flow that waits 10 ms per character on IO while the
        // reduces run in the intent; a 300-character content1 takes about 3 seconds. Sections play
        // strictly one after another, because each collect finishes before the next begins.
        popularQuestion.content1.toList().asFlow()
            .onEach { delay(10) }
            .flowOn(Dispatchers.IO)
            .collect { reduce { state.copy(content1 = state.content1 + it) } }
        // Affirmation and quote loading flags are cleared once per group of three, just before
        // that group's first item starts typing.
        reduce { state.copy(isAffirmationLoading = false) }
        popularQuestion.affirmation1.toList().asFlow()
            .onEach { delay(10) }
            .flowOn(Dispatchers.IO)
            .collect {
                // Each step wraps the grown text in a new NOCHECK state, so no checked status
                // survives the typing; checkMyContents sets the final states afterwards.
                reduce { state.copy(affirmation1 = SentenceState.NOCHECK(state.affirmation1.text + it)) }
            }
        popularQuestion.affirmation2.toList().asFlow()
            .onEach { delay(10) }
            .flowOn(Dispatchers.IO)
            .collect {
                reduce { state.copy(affirmation2 = SentenceState.NOCHECK(state.affirmation2.text + it)) }
            }
        popularQuestion.affirmation3.toList().asFlow()
            .onEach { delay(10) }
            .flowOn(Dispatchers.IO)
            .collect {
                reduce { state.copy(affirmation3 = SentenceState.NOCHECK(state.affirmation3.text + it)) }
            }
        reduce { state.copy(isQuoteLoading = false) }
        popularQuestion.quote1.toList().asFlow()
            .onEach { delay(10) }
            .flowOn(Dispatchers.IO)
            .collect {
                reduce { state.copy(quote1 = SentenceState.NOCHECK(state.quote1.text + it)) }
            }
        popularQuestion.quote2.toList().asFlow()
            .onEach { delay(10) }
            .flowOn(Dispatchers.IO)
            .collect {
                reduce { state.copy(quote2 = SentenceState.NOCHECK(state.quote2.text + it)) }
            }
        popularQuestion.quote3.toList().asFlow()
            .onEach { delay(10) }
            .flowOn(Dispatchers.IO)
            .collect {
                reduce { state.copy(quote3 = SentenceState.NOCHECK(state.quote3.text + it)) }
            }
        reduce { state.copy(isRelevantQuestionLoading = false) }
        popularQuestion.relevantQuestion1.toList().asFlow()
            .onEach { delay(10) }
            .flowOn(Dispatchers.IO)
            .collect { reduce { state.copy(relevantQuestion1 = state.relevantQuestion1 + it) } }
        popularQuestion.relevantQuestion2.toList().asFlow()
            .onEach { delay(10) }
            .flowOn(Dispatchers.IO)
            .collect { reduce { state.copy(relevantQuestion2 = state.relevantQuestion2 + it) } }
        popularQuestion.relevantQuestion3.toList().asFlow()
            .onEach { delay(10) }
            .flowOn(Dispatchers.IO)
            .collect { reduce { state.copy(relevantQuestion3 = state.relevantQuestion3 + it) } }
        // END is what showQuoteAndAffirmation waits for.
        reduce { state.copy(resultStatus = Status.END) }
        // Runs after END, with the affirmations and quotes fully typed, so the lookup sees
        // complete texts.
        checkMyContents(this)
    }

    /**
     * Chooses the work by submit kind: History replays a stored row, Local types out a stored
     * popular question, and Remote builds a prompt and streams a model reply. Syntax is passed in
     * so the same code serves the init intent, onClickRefresh and recallTestResult.
     */
    internal suspend fun processPersonalityTestRequest(
        typedTestSubmit: TypedTestSubmit,
        syntax: Syntax<State, SideEffect>
    ) {
        when (typedTestSubmit) {
            is TypedTestSubmit.History -> {
                // Only the first emission of the row's flow is used, so later changes to the row
                // are not followed.
                val questionUserContent = databaseRepository
                    .getContentIdById(typedTestSubmit.questionUserContentId)
                    .firstOrNull()
                // The flags are cleared before the null check, so a missing row ends with empty
                // sections that are no longer marked loading; the affirmation and quote flags stay
                // true on this path.
                syntax.reduce {
                    state.copy(
                        isContent1Loading = false,
                        isRelevantQuestionLoading = false
                    )
                }
                if (questionUserContent == null) return
                when (val typedTest = typedTestSubmit.typedTest) {
                    is TypedTest.MultipleChoice -> {
                        // The total is recomputed from the saved choices to find the result band
                        // again; the query text is only logged.
                        val (query, total) = getOpenEndedQuery(typedTest)
                        CLog.d("ASDF", "query = $query")
                        val testResult = calculatePersonalTestResult(typedTest.id, total)
                        printFromHistory(questionUserContent, syntax, testResult)
                    }

                    is TypedTest.OpenEnded -> {
                        printFromHistory(questionUserContent, syntax, null)
                    }
                }
            }

            is TypedTestSubmit.Local -> {
                // A popular question that is not found leaves every section marked loading, with
                // nothing shown.
                val popularQuestion = testRepository.testDao.getPopularQuestion(typedTestSubmit.popularQuestionId)
                if (popularQuestion != null) {
                    syntax.printFromLocal(popularQuestion)
                }
            }

            is TypedTestSubmit.Remote -> {
                // Here the stored preference decides whether user information is sent, not the
                // receiveCustomResponse value in state.
                val userInformation = if (systemRepository.receiveCustomBoolean) {
                    systemRepository.getUserInformation()
                } else {
                    null
                }
                when (val typedTest = typedTestSubmit.typedTest) {
                    is TypedTest.MultipleChoice -> {
                        val (query, total) = getOpenEndedQuery(typedTest)
                        // A null prompt for this test id ends the request with nothing shown or
                        // saved.
                        val prompt = ChatRequestModel.getPersonalityPrompt(typedTest.id, userInformation, query)
                            ?: return
                        CLog.d("ASDF", "query = $query")
                        val testResult = calculatePersonalTestResult(typedTest.id, total)
                        requestTestResult(
                            typedTest,
                            prompt,
                            query,
                            typedTestSubmit.isRelevantQuestionFromPopularQuestion,
                            syntax,
                            total,
                            testResult
                        )
                    }

                    is TypedTest.OpenEnded -> {
                        val prompt = ChatRequestModel.getPersonalityPrompt(
                            typedTest.id,
                            userInformation,
                            typedTest.query
                        ) ?: return
                        // Open-ended tests send their own query text and have no total or result
                        // band, so both are passed as null.
                        requestTestResult(
                            typedTest,
                            prompt,
                            typedTest.query,
                            typedTestSubmit.isRelevantQuestionFromPopularQuestion,
                            syntax,
                            null,
                            null
                        )
                    }
                }
            }
        }
    }

    private suspend fun requestTestResult(
        typedTest: TypedTest,
        prompt: ChatRequestModel,
        query: String,
        isRelevantQuestionFromPopularQuestion: Boolean,
        syntax: Syntax<State, SideEffect>,
        total: Int? = null,
        testResult: Result?,
        isReRequestTime: Int = 0
    ) {
        // The result band is published before any text arrives. Each chunk's first choice delta is
        // then routed character by character through setContentLevel, and on an END chunk the
        // assembled texts are saved with the test id, total and result.
        syntax.reduce { syntax.state.copy(currentResult = testResult) }
        // Sections are counted by newlines, so a blank line uses up a level. In the plain layout
        // the reply "A\n\nB\nC" puts A in content1 (level 1), B in relevantQuestion1 (level 3) and
        // C in relevantQuestion2 (level 4).
        var contentLevel = 1
        remoteRepository.invoke(prompt).collect { chunk ->
            if (chunk.status == Status.END) {
                // The finished result goes into the history (as RequestTestResultCollector's END does).
                syntax.reduce { state.copy(resultStatus = Status.END) }
                databaseRepository.insertQuestionUserContent(QuestionUserContent(question = query, content1 = syntax.state.content1, content2 = null, content3 = null,
                    relevantQuestion1 = syntax.state.relevantQuestion1, relevantQuestion2 = syntax.state.relevantQuestion2, relevantQuestion3 = syntax.state.relevantQuestion3,
                    type = 1, testId = typedTest.id, testTotalPoint = total, personalityTestResultId = testResult?.id, personalityTestResultName = testResult?.name)
                ).onSuccess { currentUserContentId = it.questionId }
            }
            // A chunk without data, choices or content adds nothing, and newlines themselves are
            // never written to state.
            chunk.data?.choices?.getOrNull(0)?.delta?.content.orEmpty().forEach { newChar ->
                // A line break moves the output on to the next section
                if (newChar == '\n') {
                    contentLevel++
                } else {
                    setContentLevel(contentLevel, newChar, isRelevantQuestionFromPopularQuestion, syntax)
                }
            }
        }
    }

    /**
     * This overload reads the submit from the saved-state JSON rather than from state. The test
     * name comes from the first value of the test flow. The reply is read and saved by
     * TestResultViewModelRequestTestResult5.kt ('#'-headed parts, '@'-opened items).
     */
    internal suspend fun requestTestResult(
        query: String,
        isRelevantQuestionFromPopularQuestion: Boolean,
        syntax: Syntax<State, SideEffect>,
        isReRequestTime: Int = 0
    ) {
        // This overload reads receiveCustomResponse from state, which
        // onClickToggleReceiveCustomResponse can change without touching the stored preference.
        // The user fields are joined with spaces and trimmed into one line.
        val userInformation = if (syntax.state.receiveCustomResponse) {
            systemRepository.getUserInformation()
        } else {
            null
        }
        val userInfo = userInformation?.let {
            "${it.nickname} ${it.gender} ${it.age} ${it.job} ${it.address}".trim()
        }
        val typedTestSubmit = savedStateHandle.get<String>("typedTestSubmitJson")?.let {
            Json.decodeFromString(TypedTestSubmit.serializer(), it)
        }
        // The flag picks the prompt: true labels the query as a diagnostic sentence for the
        // popular-question relevant-question prompt, false labels it as a plain question for the
        // question prompt; both name the test. A null prompt returns after askQuestion has already
        // cleared the texts.
        val prompt = if (isRelevantQuestionFromPopularQuestion) {
            val testName = typedTestSubmit?.typedTest?.id
                ?.let { testRepository.getTest(it) }
                ?.firstOrNull()?.name
            val relevantQuery = """
                    - 테스트 유형: $testName
                    - 진단 문장: $query
                """.trimIndent()
            ChatRequestModel.getPersonalityPopularQuestionRelevantQuestionPrompt(userInfo, relevantQuery)
        } else {
            val testName = typedTestSubmit?.typedTest?.id
                ?.let { testRepository.getTest(it) }
                ?.firstOrNull()?.name
            val questionQuery = """
                    Test Type: $testName
                    Question: $query
                """.trimIndent()
            ChatRequestModel.getPersonalityQuestionPrompt(userInfo, questionQuery)
        } ?: return

        // The reply is collected in this intent by a collector built for this call, given new
        // buffers and counters together with this view model, the syntax and the request flags.
        remoteRepository.invoke(prompt).collect(
            TestResultViewModelRequestTestResult5(
                StringBuilder(), syntax, this, isReRequestTime, query, isRelevantQuestionFromPopularQuestion,
                Ref.IntRef(), Ref.IntRef(), Ref.IntRef(), Ref.ObjectRef<StringBuilder?>().apply { element = StringBuilder() }, StringBuilder()
            )
        )
    }

    // Appends a streamed character to the section that belongs to the content level
    internal suspend fun setContentLevel(
        contentLevel: Int,
        newChar: Char,
        isRelevantQuestionFromPopularQuestion: Boolean,
        syntax: Syntax<State, SideEffect>
    ) {
        // Two layouts keyed by newline count. For a popular question's result: level 1 is content,
        // 3 to 5 affirmations, 7 to 9 quotes and 11 to 13 relevant questions. Otherwise level 1 is
        // content and 3 to 5 relevant questions. Levels 2, 6 and 10 are the blank lines between
        // groups and, like any level past the last, drop their characters.
        if (isRelevantQuestionFromPopularQuestion) {
            when (contentLevel) {
                1 -> syntax.reduce {
                    // The first character of a group's first item clears that group's loading
                    // flag; later items leave the flags alone.
                    state.copy(content1 = state.content1 + newChar, isContent1Loading = false)
                }

                3 -> syntax.reduce {
                    state.copy(
                        affirmation1 = SentenceState.NOCHECK(state.affirmation1.text + newChar),
                        isAffirmationLoading = false
                    )
                }

                4 -> syntax.reduce {
                    state.copy(affirmation2 = SentenceState.NOCHECK(state.affirmation2.text + newChar))
                }

                5 -> syntax.reduce {
                    state.copy(affirmation3 = SentenceState.NOCHECK(state.affirmation3.text + newChar))
                }

                7 -> syntax.reduce {
                    state.copy(
                        quote1 = SentenceState.NOCHECK(state.quote1.text + newChar),
                        isQuoteLoading = false
                    )
                }

                8 -> syntax.reduce {
                    state.copy(quote2 = SentenceState.NOCHECK(state.quote2.text + newChar))
                }

                9 -> syntax.reduce {
                    state.copy(quote3 = SentenceState.NOCHECK(state.quote3.text + newChar))
                }

                11 -> syntax.reduce {
                    state.copy(
                        relevantQuestion1 = state.relevantQuestion1 + newChar,
                        isRelevantQuestionLoading = false
                    )
                }

                12 -> syntax.reduce {
                    state.copy(relevantQuestion2 = state.relevantQuestion2 + newChar)
                }

                13 -> syntax.reduce {
                    state.copy(relevantQuestion3 = state.relevantQuestion3 + newChar)
                }
            }
        } else {
            when (contentLevel) {
                1 -> syntax.reduce {
                    state.copy(content1 = state.content1 + newChar, isContent1Loading = false)
                }

                3 -> syntax.reduce {
                    state.copy(
                        relevantQuestion1 = state.relevantQuestion1 + newChar,
                        isRelevantQuestionLoading = false
                    )
                }

                4 -> syntax.reduce {
                    state.copy(relevantQuestion2 = state.relevantQuestion2 + newChar)
                }

                5 -> syntax.reduce {
                    state.copy(relevantQuestion3 = state.relevantQuestion3 + newChar)
                }
            }
        }
    }

    internal fun setCounselJson(): Job = intent {
        // A Counsel that decodes is left in place. A missing or undecodable value is overwritten
        // with the current messageModels, which at init is the empty list.
        val incoming = savedStateHandle.get<String>("counselJson")?.let { runCatching { Json.decodeFromString(Counsel.serializer(), it) }.getOrNull() }
        if (incoming != null) return@intent
        savedStateHandle["counselJson"] =
            Json.encodeToString(ListSerializer(MessageModel.serializer()), messageModels)
    }

    /**
     * Stores only the TypedTest part of the submit under typedTestJson; with no submit in state
     * the key keeps its old value.
     */
    internal fun setTypedTestJson(): Job = intent {
        state.typedTestSubmit?.typedTest?.let {
            savedStateHandle["typedTestJson"] = Json.encodeToString(TypedTest.serializer(), it)
        }
    }

    internal fun startWorker(
        data: QuestionUserContent,
        questionContentId: Int? = 0,
        contentExplanation: String? = null
    ): Job = intent {
        // Inserts the given row inside an intent; the result of the insert is not read.
        databaseRepository.insertQuestionUserContent(data)
    }

    /**
     * Sends the three affirmation texts and three quote states to
     * databaseRepository.checkMyContents and applies the returned states by position: 0 to 2 are
     * the affirmations, 3 to 5 the quotes. A shorter list fills the missing positions with NOCHECK
     * copies of the current text, and a failed lookup leaves state unchanged.
     */
    suspend fun checkMyContents(syntax: Syntax<State, SideEffect>) {
        val affirmations = listOf(
            syntax.state.affirmation1.text,
            syntax.state.affirmation2.text,
            syntax.state.affirmation3.text
        )
        // makeQuoteState fills main and sub on the same SentenceState objects that state already
        // holds, before they are sent.
        val quotes = listOf(
            makeQuoteState(syntax.state.quote1),
            makeQuoteState(syntax.state.quote2),
            makeQuoteState(syntax.state.quote3)
        )
        val list = databaseRepository.checkMyContents(affirmations, quotes).getOrNull()
        if (list != null) {
            syntax.reduce {
                syntax.state.copy(
                    affirmation1 = list.getOrNull(0) ?: SentenceState.NOCHECK(syntax.state.affirmation1.text),
                    affirmation2 = list.getOrNull(1) ?: SentenceState.NOCHECK(syntax.state.affirmation2.text),
                    affirmation3 = list.getOrNull(2) ?: SentenceState.NOCHECK(syntax.state.affirmation3.text),
                    quote1 = list.getOrNull(3) ?: SentenceState.NOCHECK(syntax.state.quote1.text),
                    quote2 = list.getOrNull(4) ?: SentenceState.NOCHECK(syntax.state.quote2.text),
                    quote3 = list.getOrNull(5) ?: SentenceState.NOCHECK(syntax.state.quote3.text)
                )
            }
        }
    }

    /**
     * Splits the quote text at the em dash and writes the trimmed halves into main and sub of the
     * given object, which is returned itself rather than as a copy. Text that does not split into
     * exactly two parts leaves main and sub as they were. Example: "Stay calm — Author" gives main
     * "Stay calm" and sub "Author".
     */
    fun makeQuoteState(state: SentenceState): SentenceState {
        sliceQuote(state.text)?.let {
            state.main = it.first.trim()
            state.sub = it.second.trim()
        }

        return state
    }

    /**
     * Persists the choice first and then mirrors it into state, so the stored flag read by the
     * Remote path and the state flag read by the second requestTestResult overload agree.
     */
    fun onCheckBoxChanged(isChecked: Boolean): Job = intent {
        systemRepository.setReceiveCustomResponse(isChecked)
        reduce {
            state.copy(
                receiveCustomResponse = isChecked
            )
        }
    }

    fun onClickBack(): Job = intent {
        postSideEffect(SideEffect.PopBackStack)
    }

    fun onClickCustomSetting(): Job = intent {
        postSideEffect(SideEffect.NavigateToCustomSetting)
    }

    fun onClickDelta(): Job = intent {
        // ClickDeltaAction receives this intent's Syntax to work with.
        ClickDeltaAction().invoke(this)
    }

    fun onClickDownloadImage(): Job = intent {
        postSideEffect(SideEffect.DownloadImage)
    }

    fun onClickEditOpinion(): Job = intent {
    }

    /**
     * A new test of the same kind (TestResultViewModelOnClickEnterFollowUpQuestion.kt).
     */
    fun onClickEnterFollowUpQuestion(): Job = intent {
        onClickEnterFollowUpQuestion(this@TestResultViewModel)
    }

    fun onClickEvaluate(evaluateMode: EvaluateMode): Job = intent {
        postSideEffect(SideEffect.ClickEvaluate(evaluateMode))
    }

    fun onClickFinish(): Job = intent {
        postSideEffect(SideEffect.Finish)
    }

    fun onClickGoToTop(): Job = intent {
        postSideEffect(SideEffect.GoToTop)
    }

    /**
     * Saves the sentence to the user's contents (TestResultViewModelOnClickMyContent.kt).
     */
    fun onClickMyContent(content: SentenceState): Job = intent {
        onClickMyContent(content, this@TestResultViewModel)
    }

    fun onClickPopularQuestion(popularQuestion: PopularQuestion, position: Int): Job = intent {
        // With no test in state nothing is posted. The new submit keeps the current typed test and
        // points at the tapped item's itemId, the id that the Local branch of
        // processPersonalityTestRequest looks up with getPopularQuestion.
        val typedTest = state.typedTestSubmit?.typedTest ?: return@intent
        val typedTestSubmitJson = Json.encodeToString(
            TypedTestSubmit.serializer(),
            TypedTestSubmit.Local(typedTest, popularQuestion.itemId)
        )
        postSideEffect(SideEffect.CallSelf(typedTestSubmitJson, true))
    }

    fun onClickRefresh(testId: Int?): Job = intent {
        // Without a submit nothing is cleared or rerun. Otherwise every text section and flag goes
        // back to its loading value first, because the result paths append to existing text;
        // titleLabel, currentResult and lastResult keep their values.
        val typedTestSubmit = state.typedTestSubmit ?: return@intent
        reduce {
            state.copy(
                question = "",
                content1 = "",
                relevantQuestion1 = "",
                relevantQuestion2 = "",
                relevantQuestion3 = "",
                affirmation1 = SentenceState.NOCHECK(),
                affirmation2 = SentenceState.NOCHECK(),
                affirmation3 = SentenceState.NOCHECK(),
                quote1 = SentenceState.NOCHECK(),
                quote2 = SentenceState.NOCHECK(),
                quote3 = SentenceState.NOCHECK(),
                isContent1Loading = true,
                isAffirmationLoading = true,
                isQuoteLoading = true,
                isRelevantQuestionLoading = true,
                resultStatus = Status.LOADING
            )
        }
        // A non-null id starts one more title collector through getTest.
        if (testId != null) {
            getTest(testId)
        }
        processPersonalityTestRequest(typedTestSubmit, this)
    }

    fun onClickRelevantQuestion(question: String, order: Int): Job = intent {
        onClickRelevantQuestion(order, this@TestResultViewModel, question)
    }

    private suspend fun Syntax<State, SideEffect>.askQuestion(question: String) {
        reduce {
            state.copy(
                question = question,
                content1 = "",
                relevantQuestion1 = "",
                relevantQuestion2 = "",
                relevantQuestion3 = ""
            )
        }
        // A question from a popular question's result (the Remote submit's flag) selects the
        // popular-question prompt and its 13-level layout. Only the question, answer and
        // relevant-question texts are cleared beforehand.
        requestTestResult(question, (state.typedTestSubmit as? TypedTestSubmit.Remote)?.isRelevantQuestionFromPopularQuestion == true, this)
    }

    fun onClickReport(): Job = intent {
        postSideEffect(SideEffect.ClickReport)
    }

    fun onClickShareImage(): Job = intent {
        postSideEffect(SideEffect.ShareImage)
    }

    fun onClickShowHistory(): Job = intent {
        state.typedTestSubmit?.typedTest?.let {
            postSideEffect(SideEffect.ShowHistory(it.id))
        }
    }

    fun onClickShowHistoryPerTest(): Job = intent {
        state.typedTestSubmit?.typedTest?.let {
            postSideEffect(SideEffect.ShowHistoryPerTest(it.id))
        }
    }

    fun onClickSubmitOpinion(): Job = intent {
        postSideEffect(SideEffect.SubmitOpinion)
    }

    /**
     * Formats the State passed in, not the container's current state, as bullet-headed sections:
     * question, answer, the three relevant questions and a closing line. The event log, the text
     * building and the clipboard call share one runCatching chain, so a failure at any step skips
     * the toast.
     */
    fun onClickTextCopy(state: State): Job = intent {
        runCatching {
            EventLogger.sendEventLog("ai_test_result_click_copy_text")
            "●${resources.getString(R.string.my_question)}\n" +
                "${state.question}\n" +
                "●${resources.getString(R.string.ai_test_response_title)}\n" +
                "${state.content1}\n" +
                "●${resources.getString(R.string.relevant_question_title)}\n" +
                "${state.relevantQuestion1}\n" +
                "${state.relevantQuestion2}\n" +
                "${state.relevantQuestion3}\n" +
                "${resources.getString(R.string.str_ai_text_copy)}\n"
        }.mapCatching {
            systemRepository.addToClipboard("copy", it)
        }.onSuccess {
            postSideEffect(SideEffect.ShowToast(R.string.complete_copy))
        }
    }

    /**
     * Flips the flag in state only; unlike onCheckBoxChanged it does not write the stored
     * preference, so the Remote path, which reads SystemRepository, is not affected.
     */
    fun onClickToggleReceiveCustomResponse(): Job = intent {
        reduce {
            state.copy(
                receiveCustomResponse = !state.receiveCustomResponse
            )
        }
    }

    fun recallTestResult(): Job = intent {
        // Reruns the current submit without clearing anything, so the paths that append add to the
        // text already shown; onClickRefresh clears first.
        state.typedTestSubmit?.let { processPersonalityTestRequest(it, this) }
    }

    fun saveEvaluateQuestion(evaluate: Int? = null, opinion: String? = null): Job = intent {
        // The helper runs first; only evaluate == 1 goes on to request a review, in a separate
        // intent, so a null or any other value never leads to one.
        TestResultViewModelSaveEvaluateQuestion1(this@TestResultViewModel, evaluate, opinion).execute()
        if (evaluate == 1) {
            onEvaluateHighScore()
        }
    }

    fun sliceQuote(quote: String): Pair<String, String>? {
        // Splits on the em dash character only, so a plain hyphen does not count. Exactly two
        // parts are required: "a — b — c" gives null, while "text —" gives Pair("text", "").
        val list = quote.split("—")
        if (list.size == 2) {
            return Pair(list[0].trim(), list[1].trim())
        }

        return null
    }
}
