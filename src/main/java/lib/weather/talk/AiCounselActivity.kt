/*
 * Hosts the AI counsel screen, a navigation host whose destinations run from intro to question and
 * answer, plus history and profile. onCreate binds the layout and wires the header clicks. It then
 * starts coroutines that watch the navigation back stack to drive the guide bubble, the banner,
 * the tab bar and the header. It also collects view model side effects to move from intro to
 * question, and turns a weather talk passed in the intent into a question whose answer is fetched
 * or reused before jumping to the answer screen. Chat fragments call back through AiChatNavigator
 * to navigate and to preload or show ads. Most coroutines first wait for the nav host to finish
 * layout so that its controller can be found.
 */
package lib.weather.talk

import android.os.Bundle
import android.transition.TransitionManager
import android.view.View
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import lib.page.core.BaseActivity2
import lib.page.core.BaseApplication2
import lib.page.core.util.EventLogger
import lib.page.core.util.ViewExtensions.onThrottleClick
import lib.weather.R
import lib.weather.aichat.AiChatNavigator
import lib.weather.aichat.ChatViewmodel
import lib.weather.databinding.ActivityAiCounselBinding
import lib.weather.talk.AiCounselPhotoLoader.loadPhoto
import lib.weather.talk.AiCounselPhotoUrlObserver.observePhotoUrl
import lib.weather.talk.data.model.WeatherTalk
import lib.weather.talk.util.ensureLayoutFinished

@AndroidEntryPoint
class AiCounselActivity : Hilt_AiCounselActivity(), AiChatNavigator {

    /**
     * Bound to the layout as sharedViewModel; its sharedSideEffect stream is what moves the screen
     * from intro to question.
     */
    val _viewModel by viewModels<AiCounselViewModel>()

    /**
     * Keeps the running guide-bubble timer so a new showAIGuide call can cancel it; the timer
     * clears it to null when it ends.
     */
    private var _showAiGuideJob: Job? = null

    val chatViewModel by viewModels<ChatViewmodel>()


    /**
     * Builds the question for a weather talk passed in the intent, asks for (or reuses) its answer
     * and opens the answer screen.
     */
    private fun handleWeatherTalkIntent() {
        val weatherTalk =
            intent?.getParcelableExtra<WeatherTalk>("weatherTalk")
        if (weatherTalk != null) {
            // The extra is removed once read, so this code path does not handle the same talk
            // twice if it reads this intent again.
            intent?.removeExtra("weatherTalk")
            // The sub-content wording is used only when subContent is non-null and the package
            // name contains "kr". Otherwise the two-argument string is used, with a missing
            // category or content formatted as an empty string.
            val question = if (weatherTalk.content?.subContent != null
                && packageName.contains("kr")
            ) {
                resources.getString(
                    R.string.txt_ai_verse_question_with_sub,
                    weatherTalk.category?.name ?: "",
                    weatherTalk.content?.content ?: "",
                    weatherTalk.content?.subContent
                )
            } else {
                resources.getString(
                    R.string.txt_ai_verse_question,
                    weatherTalk.category?.name ?: "",
                    weatherTalk.content?.content ?: "",
                )
            }
            val cachedAnswerResponse = weatherTalk.content?.answer
            // The cached answer is reused only if it and all three related questions are
            // non-empty. For example, an answer with an empty relevantQuestion3 still triggers a
            // fresh request.
            if (cachedAnswerResponse.isNullOrEmpty() ||
                weatherTalk.content?.relevantQuestion1.isNullOrEmpty() ||
                weatherTalk.content?.relevantQuestion2.isNullOrEmpty() ||
                weatherTalk.content?.relevantQuestion3.isNullOrEmpty()
            ) {
                chatViewModel.requestContentInterpretationPrompt(question, weatherTalk)
            } else {
                // The non-null assertion holds here because a non-empty answer could only come
                // from a non-null content.
                chatViewModel.setCachedAnswer(weatherTalk.content!!, question)
            }
            lifecycleScope.launch {
                // Navigation waits for the nav host layout so the controller is attached. A
                // navigation that throws is ignored and the screen stays where it is.
                binding.navHostContainer.ensureLayoutFinished()
                try {
                    findNavController(binding.navHostContainer.id)
                        .navigate(R.id.action_questionFragment_to_answerFragment)
                } catch (_: Exception) {
                }
            }
        }
    }

    /**
     * Assigned at the start of onCreate; every listener and coroutine below reads it, so it must
     * be set before any of them run.
     */
    lateinit var binding: ActivityAiCounselBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAiCounselBinding.inflate(layoutInflater, null, false)
        binding.sharedViewModel = _viewModel
        // Gives the layout's data bindings this activity's lifecycle so bound values update while
        // it is active.
        binding.lifecycleOwner = this
        setContentView(binding.root)

        // The header clicks close the activity (imageView3), show the guide bubble (textView2), or
        // hide the bubble at once (imageView11).
        binding.imageView3.setOnClickListener {
            finish()
        }

        binding.textView2.setOnClickListener {
            showAIGuide()
        }

        binding.imageView11.setOnClickListener {
            binding.fieldInfo.visibility = View.GONE
        }

        intent?.hasExtra("weatherTalk")
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_container) as NavHostFragment
        navHostFragment.navController

        // Starts loading ads for the counsel ad action before any destination asks for them.
        preloadMultiAd(adAction)
        // Side effects are collected only while the activity is at least started, and the empty
        // handler swallows any failure. The intro event navigates to the question screen,
        // ChangeTab goes to a new collector each time, and any other effect is ignored.
        lifecycleScope.launch(CoroutineExceptionHandler { _, _ -> }) {
            _viewModel.sharedSideEffect
                .flowWithLifecycle(lifecycle)
                .flowOn(Dispatchers.Default)
                .collect {
                    when (it) {
                        AiCounselIntroSideEffect.OpenQuestionFragment -> {
                            try {
                                findNavController(binding.navHostContainer.id).navigate(R.id.action_introFragment_to_questionFragment)
                            } catch (_: Exception) {
                            }
                        }

                        is AiCounselViewModel.SideEffect.ChangeTab -> AiCounselSideEffectCollector(this@AiCounselActivity).emit(it)
                        else -> {}
                    }
                }
        }
        lifecycleScope.launch {
            lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                // While resumed, every destination other than the question screen hides the info
                // bubble.
                findNavController(binding.navHostContainer.id).currentBackStackEntryFlow.collectLatest { navBackStackEntry ->
                    if (navBackStackEntry.destination.id != R.id.questionFragment) {
                        binding.fieldInfo.visibility = View.GONE
                    }
                }
            }
        }
        // The tab bar follows the destination's tab graph.
        lifecycleScope.launch {
            NavDestinationFlow(binding.navHostContainer.ensureLayoutFinished().findNavController().currentBackStackEntryFlow)
                .collect(AiCounselNavigationCollector(this@AiCounselActivity))
        }
        lifecycleScope.launch {
            // Each back-stack change is reduced to its destination id, and the banner is visible
            // only on the question screen.
            binding.navHostContainer.ensureLayoutFinished()
                .findNavController()
                .currentBackStackEntryFlow
                .map { it.destination.id }
                .flowWithLifecycle(lifecycle)
                .collect { destinationId ->
                    setVisibleBanner(destinationId == R.id.questionFragment)
                }
        }
        // takeIf passes only a true flag, and a missing extra reads as false, so the event is
        // logged only for launches marked as from a notification.
        intent.getBooleanExtra(IS_FROM_NOTI, false).takeIf { it }?.let {
            EventLogger.sendEventLog("ai_test_new_from_noti")
        }
        handleWeatherTalkIntent()
        lifecycleScope.launch {
            // While resumed, each time the question screen becomes the current destination, the
            // guide bubble is shown for its timed period.
            lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                findNavController(binding.navHostContainer.id).currentBackStackEntryFlow
                    .map { it.destination }
                    .collectLatest { destination ->
                        if (destination.id == R.id.questionFragment) {
                            showAIGuide()
                        }
                    }
            }
        }
        lifecycleScope.launch {
            // A one-item flow re-collected by flowWithLifecycle, so the chat ad preload runs again
            // each time the activity returns to the started state.
            flow {
                emit(Unit)
            }.flowOn(Dispatchers.IO).flowWithLifecycle(lifecycle).collectLatest {
                preloadChatMultiAd(adAction)
            }
        }
        // Throttled so rapid taps do not push the profile graph repeatedly.
        binding.imageView5.onThrottleClick {
            findNavController(binding.navHostContainer.id).navigate(R.id.profile_nav_graph)
        }
        // The header follows the destination and shows the stored account photo.
        lifecycleScope.launch {
            // The watcher starts only after layout so the nav controller it observes exists.
            binding.navHostContainer.ensureLayoutFinished()
            AiCounselWatcher(this@AiCounselActivity).watch()
        }
        lifecycleScope.launch {
            // observePhotoUrl runs as the callbackFlow producer, and each URL it sends, possibly
            // null, is handed to loadPhoto.
            callbackFlow<String?> { observePhotoUrl() }.collect { loadPhoto(it) }
        }
    }

    fun showAIGuide() {
        // Cancelling the previous job restarts the full 5000 ms period. A call at 0 s and again at
        // 3 s hides the bubble at 8 s, not 5 s.
        _showAiGuideJob?.cancel()
        _showAiGuideJob = lifecycleScope.launch(CoroutineExceptionHandler { _, _ -> }) {
            binding.fieldInfo.visibility = View.VISIBLE
            delay(5000)
            binding.fieldInfo.visibility = View.GONE
            _showAiGuideJob = null
        }
    }

    fun setVisibleBanner(isVisible: Boolean) {
        // The visibility change is posted through lifecycleScope, so it runs on the main thread
        // and is dropped once the activity is destroyed.
        lifecycleScope.launch {
            binding.adView.root.visibility = if (isVisible) View.VISIBLE else View.GONE
        }
    }

    fun animateIndicatorToTab(
        constraintLayout: ConstraintLayout,
        indicator: View,
        targetTabId: Int
    ) {
        val constraintSet = ConstraintSet()
        constraintSet.clone(constraintLayout)
        // The old start, end and top anchors are cleared so the indicator has only the target
        // tab's anchors. Its start and end are aligned with the tab's, and its top sits at the
        // tab's bottom.
        constraintSet.clear(indicator.id, ConstraintSet.START)
        constraintSet.clear(indicator.id, ConstraintSet.END)
        constraintSet.clear(indicator.id, ConstraintSet.TOP)
        constraintSet.connect(indicator.id, ConstraintSet.START, targetTabId, ConstraintSet.START)
        constraintSet.connect(indicator.id, ConstraintSet.END, targetTabId, ConstraintSet.END)
        constraintSet.connect(indicator.id, ConstraintSet.TOP, targetTabId, ConstraintSet.BOTTOM)

        // The transition must begin before applyTo so the constraint change animates instead of
        // jumping.
        TransitionManager.beginDelayedTransition(constraintLayout)
        constraintSet.applyTo(constraintLayout)
    }

    companion object {
        /**
         * Built from the third dot-separated segment of the package name; for "com.example.app" it
         * gives "ai_chat_app". A name with fewer than three segments concatenates the null from
         * getOrNull.
         */
        val FIRESTORE_COLLECTION_NAME =
            "ai_chat_" + BaseApplication2.getAppContext().packageName.split(".").getOrNull(2)
        /**
         * Shared ad action, used for the preloads here and returned by chatAdAction.
         */
        val adAction = "gpt_consulting"
        val IS_SHOW_AI_GUIDE_BUBBLE = "IS_SHOW_AI_GUIDE_BUBBLE"
        val IS_SHOW_AI_BTN_MAIN = "IS_SHOW_AI_BTN_MAIN"
        val IS_SHOW_AI_BTN_ALL = "IS_SHOW_AI_BTN_ALL"
        val IS_SHOW_AI_BTN_EXPLANATION = "IS_SHOW_AI_BTN_EXPLANATION"

        val MAIN_ITEM_KEY = "cur_main_item"
        val AIQUestionId = "ai_question_id"

        val MAIN_INIT_KEY = "isInitTest"
        /**
         * Read in onCreate to decide whether to log the notification launch event.
         */
        val IS_FROM_NOTI = "isFromNoti"
    }

    override val chatAdAction: String
        get() = AiCounselActivity.adAction

    /**
     * Both parameters are unused; this call always fires the question-to-answer action.
     */
    override fun callAnswerFragment(
        fragment: Fragment?,
        isPopularQuestionFromQuestionFragment: Boolean
    ) {
        findNavController(binding.navHostContainer.id).navigate(R.id.action_questionFragment_to_answerFragment)
    }

    override fun callProfileFragment(from: Fragment?) {
        findNavController(binding.navHostContainer.id)
    }

    override fun callQuestionFragment(from: Fragment?) {
        // Navigates by destination id, so it can be reached from any current screen that the graph
        // allows.
        findNavController(binding.navHostContainer.id).navigate(R.id.questionFragment)
    }

    override fun preloadChatMultiAd(action: String) {
        // Delegates to the inherited preloadMultiAd with the caller's action.
        preloadMultiAd(action)
    }

    override fun callHistoryFragment(from: Fragment?) {
        findNavController(binding.navHostContainer.id).let { navController ->
            try {
                // A failed navigation to history is ignored.
                navController.navigate(R.id.historyFragment)
            } catch (e: Exception) {
            }
        }
    }

    override fun showChatNativeAd(action: String, isMultiAd: Boolean, onComplete: () -> Unit) {
        // Forwards to the inherited showNativeAd, wrapping onComplete in a lambda that calls it.
        showNativeAd(action = action, isMultiAd = isMultiAd, onComplete = { onComplete() })
    }
}
