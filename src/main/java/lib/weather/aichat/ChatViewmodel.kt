package lib.weather.aichat

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.firebase.firestore.FirebaseFirestore
import com.google.gson.Gson
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import lib.page.core.BaseApplication2
import lib.page.core.util.CLog
import lib.weather.aichat.data.AnswerMode
import lib.weather.aichat.data.BriefingDelivResult
import lib.weather.aichat.data.HistoryUserContent
import lib.weather.aichat.room.QuestionContent
import lib.weather.aichat.user.QuestionUserContent
import lib.weather.aichat.user.UserAiQuestionRepository
import lib.weather.talk.data.model.TalkContent
import lib.weather.talk.data.model.TalkUserInfo
import lib.weather.talk.data.model.WeatherTalk
import lib.weather.talk.data.network.Status
import lib.weather.talk.data.network.model.ChatRequestModel
import lib.weather.talk.data.network.model.MessageModel
import lib.weather.talk.data.repositories.RemoteRepository
import lib.weather.aichat.clickContinueQuestion as clickContinueQuestionSuspend
import lib.weather.aichat.clickHistoryItem as clickHistoryItemSuspend
import lib.weather.aichat.clickRecommendQuestion as clickRecommendQuestionSuspend
import lib.weather.aichat.deleteHistoryContent as deleteHistoryContentSuspend
import lib.weather.aichat.getRandomQuestion as getRandomQuestionSuspend
import lib.weather.aichat.requestBriefingDeliv as requestBriefingDelivSuspend
import lib.weather.aichat.requestChatPrompt as requestChatPromptSuspend
import lib.weather.aichat.requestContentInterpretationPrompt as requestContentInterpretationPromptSuspend
import lib.weather.aichat.requestNewsInterpretationPrompt as requestNewsInterpretationPromptSuspend
import lib.weather.aichat.saveStoreData as saveStoreDataSuspend
import lib.weather.aichat.setCachedAnswer as setCachedAnswerSuspend

/**
 * The AI chat shared by the question, answer and history screens of one activity.
 *
 * An answer streams from [RemoteRepository] as text marked in sections: a run of '#' opens a
 * heading (its text is not shown) and moves to the next section, '@' opens the next section
 * without a heading. Sections 1 to 3 are the answer's three parts, 4 the heading of the related
 * questions and 5 to 7 the three related questions. [contentLevel] names the section that
 * [chat] (the text of that section so far) belongs to.
 */
@HiltViewModel
class ChatViewmodel @Inject constructor(
    val remoteRepository: RemoteRepository,
    val savedStateHandle: SavedStateHandle
) : ViewModel() {

    companion object {
        /** "ai_chat_" and the third package segment ("ai_chat_es"). */
        val FIRESTORE_COLLECTION_NAME: String =
            "ai_chat_" + BaseApplication2.getAppContext().packageName.split(".").getOrNull(2)

        /** How many times a request refused with 401 is sent again. */
        private const val MAX_UNAUTHORIZED_RETRY = 3
    }

    internal val _uiState = MutableSharedFlow<Status>(extraBufferCapacity = 16)
    val uiState: SharedFlow<Status> = _uiState.asSharedFlow()

    internal val _chat = MutableStateFlow("")
    val chat: StateFlow<String> = _chat.asStateFlow()

    internal val _contentLevel = MutableStateFlow(0)
    val contentLevel: StateFlow<Int> = _contentLevel.asStateFlow()

    internal val _lastRequestQuestion = MutableStateFlow<String?>("")
    val lastRequestQuestion: StateFlow<String?> = _lastRequestQuestion.asStateFlow()

    internal val _randomQuestion = MutableStateFlow<List<QuestionContent>>(emptyList())
    val randomQuestion: StateFlow<List<QuestionContent>> = _randomQuestion.asStateFlow()

    internal val _history = MutableStateFlow<List<QuestionUserContent>>(emptyList())
    val history: StateFlow<List<QuestionUserContent>> = _history.asStateFlow()

    internal val _cachedAnswer = MutableStateFlow<TalkContent?>(null)
    val cachedAnswer: StateFlow<TalkContent?> = _cachedAnswer.asStateFlow()

    internal val _clickHistoryEvent = MutableStateFlow<HistoryUserContent?>(null)
    val clickHistoryEvent: StateFlow<HistoryUserContent?> = _clickHistoryEvent.asStateFlow()

    internal val _clickLocalQuestionEvent = MutableStateFlow<QuestionContent?>(null)
    val clickLocalQuestionEvent: StateFlow<QuestionContent?> = _clickLocalQuestionEvent.asStateFlow()

    /** true asks the answer screen to consider an in-app review (see [requestReview]). */
    internal val _requestReviewEvent = Channel<Boolean>(Channel.CONFLATED)
    val requestReviewEvent: Flow<Boolean> = _requestReviewEvent.receiveAsFlow()

    /** Emitted by [requestReview]; the answer screen then launches the Play review flow. */
    internal val _launchReviewEvent = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    val launchReviewEvent: SharedFlow<Unit> = _launchReviewEvent.asSharedFlow()

    internal val _briefingDelivResult = MutableSharedFlow<BriefingDelivResult>(replay = 1)
    val briefingDelivResult: SharedFlow<BriefingDelivResult> = _briefingDelivResult.asSharedFlow()

    var currentAnserMode: AnswerMode = AnswerMode.NONE
    var requestApiJob: Job? = null

    /** The fields of the answer log written by [GptWorker]. */
    val storeMap: HashMap<String, String> = HashMap()

    /** Earlier turns of this conversation, sent with a follow-up question. */
    var continueAssistantList: List<MessageModel> = ArrayList()
    var previeousQuestionContent: QuestionContent? = null
    var lastClickType: String? = null

    /** The group of the conversation being shown; null starts a new group on the next save. */
    var lastGroupId: Int? = null
    var userRepository: UserAiQuestionRepository? = null

    /** The weather talk whose interpretation waits behind the answer cover. */
    var deffedWeatherTalk: WeatherTalk? = null
    private var deferredQuestion: String? = null

    var briefingDayOffset: Int = 0
    var backPressed: (() -> Unit)? = null

    private var newsMode = false

    // Parser state of the answer being streamed.
    private var hashCount = 0
    private var newlineCount = 0
    private var parsedLevel = 0
    private var headingText = StringBuilder()
    private var sectionText = StringBuilder()
    private var rawAnswer = StringBuilder()

    init {
        userRepository = runCatching { UserAiQuestionRepository.getInstance() }.getOrNull()
    }

    // ---- requests -------------------------------------------------------------------------

    fun requestChatPrompt(question: String) {
        newsMode = false
        currentAnserMode = AnswerMode.CHAT
        requestApiJob?.cancel()
        requestApiJob = viewModelScope.launch {
            requestChatPromptSuspend(question)
        }
    }

    fun requestContentInterpretationPrompt(question: String, weatherTalk: WeatherTalk) {
        newsMode = false
        currentAnserMode = AnswerMode.CONTENT_INTERPRETATION
        weatherTalk.content?.content?.let { setStoreData("verse_question", it) }
        requestApiJob?.cancel()
        requestApiJob = viewModelScope.launch {
            requestContentInterpretationPromptSuspend(question)
        }
    }

    /** Holds the interpretation until [executeDeferredRequest] (the answer cover is tapped). */
    fun deferContentInterpretation(question: String, weatherTalk: WeatherTalk) {
        currentAnserMode = AnswerMode.DEFERRED
        deffedWeatherTalk = weatherTalk
        deferredQuestion = question
        _lastRequestQuestion.value = question
    }

    fun executeDeferredRequest() {
        val weatherTalk = deffedWeatherTalk ?: return
        val question = deferredQuestion ?: return
        deffedWeatherTalk = null
        deferredQuestion = null
        val content = weatherTalk.content
        if (content != null && !content.answer.isNullOrEmpty() && !content.relevantQuestion1.isNullOrEmpty() &&
            !content.relevantQuestion2.isNullOrEmpty() && !content.relevantQuestion3.isNullOrEmpty()
        ) {
            setCachedAnswer(content, question)
        } else {
            requestContentInterpretationPrompt(question, weatherTalk)
        }
    }

    fun setCachedAnswer(content: TalkContent, question: String) {
        currentAnserMode = AnswerMode.CACHED
        viewModelScope.launch {
            setCachedAnswerSuspend(question, content)
        }
    }

    /**
     * [detail] is the text the prompt carries (the article and the question); [question] is
     * stored and shown. Without [addHistory] the earlier turns are left out.
     */
    fun requestNewsInterpretationPrompt(question: String, detail: String, addHistory: Boolean = true) {
        newsMode = true
        currentAnserMode = AnswerMode.CONTENT_INTERPRETATION
        viewModelScope.launch {
            requestNewsInterpretationPromptSuspend(question, addHistory, detail)
        }
    }

    fun isNewsMode(): Boolean = newsMode

    fun requestBriefingDeliv(userInfo: TalkUserInfo?, dayOffset: Int, fromBanner: Boolean) {
        briefingDayOffset = dayOffset
        if (fromBanner) setStoreData("briefing_from_banner", "1")
        viewModelScope.launch {
            requestBriefingDelivSuspend(userInfo, dayOffset)
        }
    }

    // ---- local questions, history ----------------------------------------------------------

    fun getRandomQuestion(categories: List<Int>) {
        viewModelScope.launch(Dispatchers.IO) {
            runCatching { getRandomQuestionSuspend(categories) }
                .onFailure { CLog.e("AICHAT", "getRandomQuestion failed: $it") }
        }
    }

    /** Shows a popular question's stored answer; nothing is asked of the server. */
    fun clickLocalQuestionItem(content: QuestionContent) {
        newsMode = false
        currentAnserMode = AnswerMode.LOCAL
        lastClickType = "local"
        val previous = previeousQuestionContent
        previeousQuestionContent = content
        viewModelScope.launch {
            requestApiJob?.cancelAndJoin()
            if (previous != null) clickRecommendQuestion(content.id.toString())
            storeMap.clear()
            setStoreData("recommended_question", content.id.toString())
            setStoreData("question", content.question ?: "")
            _clickLocalQuestionEvent.emit(content)
            saveStoreData(
                QuestionUserContent(
                    question = content.question,
                    content1 = content.content1,
                    content2 = content.content2,
                    content3 = content.content3,
                    relevantQuestion1 = content.relevantQuestion1,
                    relevantQuestion2 = content.relevantQuestion2,
                    relevantQuestion3 = content.relevantQuestion3
                )
            )
        }
    }

    fun getHistoryCotentList() {
        viewModelScope.launch(Dispatchers.IO) {
            val dao = userRepository?.dao ?: return@launch
            _history.value = runCatching { dao.getAllForCounsel() }.getOrDefault(emptyList())
        }
    }

    /** Completes once the history entry is ready for the answer screen. */
    fun clickHistoryItem(content: HistoryUserContent): Deferred<Unit> {
        val deferred = CompletableDeferred<Unit>()
        newsMode = false
        viewModelScope.launch {
            clickHistoryItemSuspend(content, deferred)
        }
        return deferred
    }

    fun deleteHistoryContent(content: QuestionUserContent?) {
        content ?: return
        viewModelScope.launch(Dispatchers.IO) {
            deleteHistoryContentSuspend(content)
        }
    }

    /** Adds a shown answer to the turns a follow-up question carries. */
    fun addAssistantList(content: QuestionUserContent) {
        val answer = listOfNotNull(content.content1, content.content2, content.content3)
            .filter { it.isNotEmpty() }
            .joinToString("\n")
        val turns = continueAssistantList.toMutableList()
        content.question?.takeIf { it.isNotEmpty() }?.let { turns.add(MessageModel("user", it)) }
        if (answer.isNotEmpty()) turns.add(MessageModel("assistant", answer))
        continueAssistantList = turns
        if (content.groupId != 0) lastGroupId = content.groupId
    }

    // ---- logging, rating, review -----------------------------------------------------------

    fun setStoreData(type: String, data: String) {
        storeMap[type] = data
    }

    /** Stores the answer in the history, then hands the answer log to [GptWorker]. */
    fun saveStoreData(content: QuestionUserContent): Job {
        val fields = HashMap(storeMap)
        return viewModelScope.launch(Dispatchers.IO) {
            runCatching { saveStoreDataSuspend(content) }
                .onFailure { CLog.e("AICHAT", "saveStoreData failed: $it") }
            fields["date"] = System.currentTimeMillis().toString()
            runCatching {
                val data = Data.Builder()
                fields.forEach { (key, value) -> data.putString(key, value) }
                WorkManager.getInstance(BaseApplication2.getAppContext()).enqueue(
                    OneTimeWorkRequest.Builder(GptWorker::class.java).setInputData(data.build()).build()
                )
            }.onFailure { CLog.e("AICHAT", "GptWorker not enqueued: $it") }
        }
    }

    fun clickContinueQuestion(content: String) {
        viewModelScope.launch(Dispatchers.IO) {
            runCatching { clickContinueQuestionSuspend(content) }
        }
    }

    fun clickRecommendQuestion(content: String) {
        viewModelScope.launch(Dispatchers.IO) {
            runCatching { clickRecommendQuestionSuspend(content) }
        }
    }

    /** rating: 1 soso, 2 good, 3 best. */
    fun clickEvaluateQuestion(rating: Int) {
        updateLogDocument("rating", rating)
        viewModelScope.launch { sendEvaluateQuestionEvent() }
    }

    fun clickEvaluateQuestion(opinion: String) {
        updateLogDocument("opinion", opinion)
    }

    /** Updates the answer's document "<advertising id>_<history count>" (as the click logs do). */
    private fun updateLogDocument(field: String, value: Any) {
        viewModelScope.launch(Dispatchers.IO) {
            runCatching {
                val count = UserAiQuestionRepository.getInstance().countItems()
                val adId = AdvertisingIdClient.getAdvertisingIdInfo(BaseApplication2.getAppContext()).id
                FirebaseFirestore.getInstance().collection(FIRESTORE_COLLECTION_NAME).document("${adId}_$count")
                    .update(field, value)
            }.onFailure { CLog.e("AICHAT", "$field not logged: $it") }
        }
    }

    /** Asks the answer screen to launch the review flow (it checks the install age and the pref). */
    fun requestReview(): Job = viewModelScope.launch {
        _launchReviewEvent.emit(Unit)
    }

    // ---- resets ----------------------------------------------------------------------------

    /**
     * Before a new question: clears the screen's flows. The earlier turns stay, so a follow-up or a
     * related question asked on the answer screen carries them; [initData] starts a new conversation.
     */
    fun resetAllStateFlow() {
        requestApiJob?.cancel()
        currentAnserMode = AnswerMode.NONE
        newsMode = false
        storeMap.clear()
        previeousQuestionContent = null
        lastClickType = null
        _chat.value = ""
        _contentLevel.value = 0
        _lastRequestQuestion.value = ""
        _cachedAnswer.value = null
        _clickHistoryEvent.value = null
        _clickLocalQuestionEvent.value = null
    }

    /** Wraps [block] so it runs after the running request has stopped. */
    fun initJob(block: suspend () -> Unit): suspend () -> Unit = {
        requestApiJob?.cancelAndJoin()
        block()
    }

    /** Leaving the answer screen: the next question starts a new conversation. */
    suspend fun initData() {
        resetAllStateFlow()
        continueAssistantList = ArrayList()
        lastGroupId = null
    }

    // ---- streaming -------------------------------------------------------------------------

    internal suspend fun getAnswerChatStepOne(model: ChatRequestModel, question: String) {
        streamAnswer(model) { answer ->
            continueAssistantList = continueAssistantList + listOf(
                MessageModel("user", question),
                MessageModel("assistant", answer)
            )
        }
    }

    internal suspend fun getAnswerVerse(model: ChatRequestModel) {
        val question = _lastRequestQuestion.value.orEmpty()
        streamAnswer(model) { answer ->
            continueAssistantList = continueAssistantList + listOf(
                MessageModel("user", question),
                MessageModel("assistant", answer)
            )
            sendAnswerVerseEvent()
        }
    }

    /** The briefing answers one JSON object, read once the stream has ended. */
    internal suspend fun getBriefingDelivAnswer(model: ChatRequestModel, keepThreadLen: Int) {
        CLog.d("AICHAT_DELIV", "dayOffset=$keepThreadLen")
        val text = StringBuilder()
        remoteRepository(model).collect { response ->
            when (response.status) {
                Status.SUCCESS -> response.data?.choices?.getOrNull(0)?.delta?.content?.let { text.append(it) }
                Status.END -> {
                    val json = text.toString().let { raw ->
                        val start = raw.indexOf('{')
                        val end = raw.lastIndexOf('}')
                        if (start >= 0 && end > start) raw.substring(start, end + 1) else raw
                    }
                    val result = runCatching { Gson().fromJson(json, BriefingDelivResult::class.java) }
                        .onFailure { CLog.e("AICHAT_DELIV", "briefing not read: $it") }
                        .getOrNull()
                    if (result == null) {
                        _uiState.emit(Status.ERROR)
                        return@collect
                    }
                    _briefingDelivResult.emit(result)
                    _uiState.emit(Status.END)
                }
                else -> _uiState.emit(response.status)
            }
        }
    }

    /**
     * Streams one answer into [chat]/[contentLevel]; [onEnd] gets the whole raw answer. A 401 does
     * not stop the stream (the data source goes on to its next endpoint); when no endpoint answers
     * after a 401, the request is sent again, up to [MAX_UNAUTHORIZED_RETRY] times.
     */
    private suspend fun streamAnswer(model: ChatRequestModel, onEnd: suspend (String) -> Unit) {
        var attempt = 0
        while (true) {
            resetParser()
            var unauthorized = false
            var retry = false
            remoteRepository(model).collect { response ->
                when (response.status) {
                    Status.LOADING -> _uiState.emit(Status.LOADING)
                    Status.SUCCESS -> {
                        val content = response.data?.choices?.getOrNull(0)?.delta?.content ?: return@collect
                        for (ch in content) parseChar(ch)
                        // Lets the screen draw each chunk before the next arrives.
                        delay(10L)
                    }
                    Status.END -> {
                        delay(50L)
                        onEnd(rawAnswer.toString())
                        _uiState.emit(Status.END)
                    }
                    Status.UNAUTHORIZED -> unauthorized = true
                    Status.ERROR -> {
                        if (unauthorized && attempt < MAX_UNAUTHORIZED_RETRY) {
                            attempt++
                            retry = true
                        } else {
                            _uiState.emit(Status.ERROR)
                        }
                    }
                    Status.RATE_LIMITED -> _uiState.emit(Status.RATE_LIMITED)
                }
            }
            if (!retry) break
            CLog.w("AICHAT", "unauthorized, request sent again ($attempt)")
        }
    }

    private fun resetParser() {
        hashCount = 0
        newlineCount = 0
        parsedLevel = 0
        headingText = StringBuilder()
        sectionText = StringBuilder()
        rawAnswer = StringBuilder()
        _chat.value = ""
        _contentLevel.value = 0
    }

    /** The section marks, as the personality test's answer is read (RequestTestResultCollector). */
    private suspend fun parseChar(ch: Char) {
        rawAnswer.append(ch)
        when {
            ch == '#' -> {
                hashCount++
                if (hashCount == 1) {
                    parsedLevel++
                    newlineCount++
                } else if (hashCount == 4) {
                    hashCount = 0
                    headingText = StringBuilder()
                }
            }

            ch == '\n' && hashCount == 2 -> {
                newlineCount--
                hashCount = 0
                headingText = StringBuilder()
            }

            hashCount != 0 -> {
                headingText.append(ch)
                val heading = headingText.toString()
                if (heading == "Part1" || heading == "Part 1") parsedLevel = 1
            }

            ch == '\n' && newlineCount != 0 -> newlineCount--

            ch == '@' -> {
                parsedLevel++
                newlineCount++
            }

            ch != '*' -> emitChar(ch)
        }
    }

    private suspend fun emitChar(ch: Char) {
        if (parsedLevel != _contentLevel.value) {
            // The previous section's last text is drawn before the section changes.
            delay(10L)
            sectionText = StringBuilder()
            _chat.value = ""
            _contentLevel.value = parsedLevel
        }
        sectionText.append(ch)
        _chat.value = sectionText.toString()
    }
}
