/*
 * Shows an AI chat answer screen: it picks a starting loading layout from the view model's answer
 * mode, then fills in a question, up to three answer sections (life, talk, pray) and three related
 * questions. That content comes from view-model flows, either streamed or typed out from a stored
 * question. The collectors started in onViewCreated drive the views, while the click handlers rate
 * or comment on the answer, copy it, open the send dialog or continue sheet, and navigate through
 * the hosting AiChatNavigator activity. The shared state is the binding, which is valid only
 * between onCreateView and onDestroyView, the activity-scoped ChatViewmodel, and localInpuJob.
 * Sharing and downloading use a bitmap built from the top bar, the answer region and a drawn
 * footer.
 */
package lib.weather.aichat.ui.fragment

import android.animation.Animator
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.asFlow
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.airbnb.lottie.LottieAnimationView
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import lib.page.core.BaseFragment
import lib.page.core.SharedPreferenceManager
import lib.page.core.util.CLog
import lib.page.core.util.EventLogger
import lib.page.core.util.Extensitons.repeatOnStarted
import lib.page.core.util.ToastUtil2
import lib.page.core.util.UiUtil
import lib.page.core.util.ViewExtensions.onThrottleClick
import lib.weather.R
import lib.weather.aichat.AiChatActivity
import lib.weather.aichat.AiChatNavigator
import lib.weather.aichat.ChatViewmodel
import lib.weather.aichat.data.AnswerMode
import lib.weather.aichat.data.HistoryUserContent
import lib.weather.aichat.room.QuestionContent
import lib.weather.aichat.ui.adapter.QuestionAdapter
import lib.weather.aichat.ui.dialog.ContinueBottomFragment
import lib.weather.aichat.ui.dialog.DialogAiSend
import lib.weather.aichat.user.QuestionUserContent
import lib.weather.aichat.util.MarginItemDecoration
import lib.weather.aichat.util.NetworkUtil
import lib.weather.databinding.FragmentAiAnswerBinding
import lib.weather.talk.data.model.WeatherTalk
import lib.weather.utils.capitalize
import lib.weather.utils.fadeIn
import lib.weather.utils.fadeOut

class AnswerFragment : BaseFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView; the binding getter throws outside that
     * window, which is why scrollToTop reads this field directly instead.
     */
    private var _binding: FragmentAiAnswerBinding? = null
    val binding get() = _binding!!
    /**
     * Scoped to the activity, so this screen, the other chat screens and a recreated view all see
     * the same answer mode, flows and request state.
     */
    internal val viewModel: ChatViewmodel by activityViewModels()
    /**
     * Created on first use in initRecyclerView; a tap on a suggested question goes to
     * onClickPopularQuestion, which opens the send dialog in LOCAL mode with the stored content.
     */
    internal val recommendAdapter: QuestionAdapter by lazy {
        QuestionAdapter(viewModel, this::onClickPopularQuestion, false)
    }
    /**
     * Holds the typing job started by inputDbData(QuestionContent); each call cancels the previous
     * job first, so two stored answers never type into the same views at once.
     */
    var localInpuJob : Job? = null
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentAiAnswerBinding.inflate(inflater)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        CLog.d("DEVLOG_082", "answer destory")
        // Releases the views; any later access through binding throws, so view work has to run in
        // the view lifecycle scope or check _binding.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        collectUiState()
        collectGptApiData()
        initRecyclerView()
        // The choice depends on AnswerMode ordinals, so reordering that enum changes behaviour
        // here. Ordinal 0 shows loaders for all three sections, 3 shows the single-section
        // interpretation loader, 4 starts collecting the cached answer, and 5 puts the cover over
        // the content. Any other ordinal leaves the layout as inflated.
        when (viewModel.currentAnserMode.ordinal) {
            0 -> {
                startLoading()
            }

            3 -> {
                startLoadingInterpretation()
            }

            4 -> {
                collectCachedAnswer()
            }


            5 -> {
                showAnswerCover()
            }

            else -> {

            }
        }
        clickListener()

        // A null emission is skipped, so the previously submitted suggestion list stays on screen.
        repeatOnStarted {
            viewModel.randomQuestion.collectLatest {
                it?.let { questions ->
                    recommendAdapter.submitList(questions)
                }
            }
        }
        repeatOnStarted {
            viewModel.lastRequestQuestion.collectLatest { question ->
                binding.textQuestion.text = question?.capitalize()
            }
        }
        collectLocalQuestionData()
        collectHistoryItem()

        setUserQuestionShare()


        // flowWithLifecycle pauses collection below STARTED. Only a true value triggers a review
        // request.
        // The view model answers a review request here; the Play review flow needs the activity.
        repeatOnStarted {
            viewModel.launchReviewEvent.collect(AnswerFragmentOnViewCreated31(this@AnswerFragment))
        }
        // Collects on Dispatchers.IO, so viewModel.requestReview is called from a background
        // thread.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            viewModel.requestReviewEvent.flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .collect {
                    if (it == true) {
                        viewModel.requestReview()
                    }
                }

        }

    }

    /**
     * Restores the share checkbox from preferences, falling back to the activity's default. Each
     * later toggle logs an on or off event and writes the new value back, so the next answer
     * screen opens with the same choice.
     */
    private fun setUserQuestionShare() {
        val isOnShare = SharedPreferenceManager.getBoolean(
            AiChatActivity.USER_SET_MYQUESTION_SHARE,
            AiChatActivity.DEFAULT_USER_MYQUESTION_SHARE
        )
        // Set before the listener is attached, so restoring the saved value neither logs an event
        // nor rewrites the preference.
        binding.checkUserQuestionShare.isChecked = isOnShare
        binding.checkUserQuestionShare.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                EventLogger.sendEventLog("check_gpt_answer_share_on")
            } else {
                EventLogger.sendEventLog("check_gpt_answer_share_off")
            }

            SharedPreferenceManager.putBoolean(
                AiChatActivity.USER_SET_MYQUESTION_SHARE,
                isChecked
            )
        }
    }


    private fun initRecyclerView() {
        with(binding) {
            recyclerRecommend.adapter = recommendAdapter
            // Runs once per created view; the RecyclerView is new each time, so the margin
            // decoration is not stacked.
            recyclerRecommend.addItemDecoration(MarginItemDecoration(10))
        }
    }


    /**
     * Launched in the fragment's own scope so it can wait for a view lifecycle owner; if the first
     * owner emitted is null, nothing runs. The steps run in a fixed order: view-model data is
     * reset first, then the texts are cleared, then the screen is left, and finally the rating row
     * is reset.
     */
    fun setBackPressed() {
        lifecycleScope.launch {
            viewLifecycleOwnerLiveData.asFlow().firstOrNull()?.let { viewLifecycleOwner ->
                val job = viewLifecycleOwner.lifecycleScope.launch {
                    // initJob returns a suspend function wrapping initData, and it is invoked at
                    // once so the reset finishes before the texts are cleared.
                    val suspendFuntion = viewModel.initJob { viewModel.initData() }
                    suspendFuntion()
                    clearGptText()
                    // AiChatActivity hosts the chat screens in its own FragmentManager (no NavHost):
                    // there the answer screen's back stack entry is popped.
                    runCatching { findNavController() }.getOrNull()?.navigateUp() ?: parentFragmentManager.popBackStack()
                    // Re-arms the three rating handlers, which playingEvaluateLottie removes, and
                    // returns the rating row to its first state.
                    setEvaluateBtnClickListener()
                }
                job.join()
            }
        }
    }

    /**
     * Loading layout for a single-section answer: only the life section can show a loader, under
     * the verse header, while the talk and pray headers, lines, loaders and texts are hidden. The
     * related-question loader spins and the continue button is hidden.
     */
    internal fun startLoadingInterpretation() {
        CLog.d("DEVLOG_082", "start Laodig")
        with(binding) {

            // When textLife already holds text, the loader is not shown and the existing text and
            // header stay as they are; clearGptText empties it so that a new question gets the
            // loader.
            if (textLife.text.isEmpty()) {

                fieldLoadingLife.visibility = View.VISIBLE
                lottieLoadingLife.playAnimation()
                textLife.visibility = View.GONE
                headerLife.text = resources.getString(R.string.txt_ai_verse_header)
            }

            lineLife.visibility = View.VISIBLE
            lineTalk.visibility = View.GONE
            fieldPrayHeader.visibility = View.GONE
            fieldTalkHeader.visibility = View.GONE

            fieldLoadingPray.visibility = View.GONE
            fieldLoadingTalk.visibility = View.GONE

            lottieLoadingReleation.visibility = View.VISIBLE
            lottieLoadingReleation.playAnimation()

            textPray.visibility = View.GONE
            textTalk.visibility = View.GONE

            fieldContinue.visibility = View.GONE
        }

    }

    /**
     * Loading layout for a three-section answer: headers, lines and loaders of the talk and pray
     * sections become visible and animate. The life loader is used only when textLife is empty, as
     * in startLoadingInterpretation.
     */
    internal fun startLoading() {
        CLog.d("DEVLOG_082", "start Laodig")
        with(binding) {
            if (textLife.text.isEmpty()) {

                fieldLoadingLife.visibility = View.VISIBLE
                lottieLoadingLife.playAnimation()
                textLife.visibility = View.GONE
                headerLife.text = resources.getString(R.string.answer_life_header)
            }

            lineLife.visibility = View.VISIBLE
            lineTalk.visibility = View.VISIBLE
            fieldPrayHeader.visibility = View.VISIBLE
            fieldTalkHeader.visibility = View.VISIBLE

            fieldLoadingPray.visibility = View.VISIBLE
            fieldLoadingTalk.visibility = View.VISIBLE

            lottieLoadingPray.playAnimation()
            lottieLoadingTalk.playAnimation()

            lottieLoadingReleation.visibility = View.VISIBLE
            lottieLoadingReleation.playAnimation()

            textPray.visibility = View.GONE
            textTalk.visibility = View.GONE

            fieldContinue.visibility = View.GONE
        }

    }


    fun clickListener() {
        with(binding) {
            // goneViewForScreen(true) hides back and close, then renders. getBitmapFromView puts
            // them back. The image is then saved to the gallery or handed to the share sheet.
            btnPrayDownload.onThrottleClick {
                // Runs on the main thread because rendering the share image reads and changes
                // views.
                lifecycleScope.launch(Dispatchers.Main) {
                    downloadImage(it)
                }
            }
            btnPrayShare.onThrottleClick {
                lifecycleScope.launch(Dispatchers.Main) {
                    shareImageClick(it)
                }
            }
            editOpinion.setOnClickListener {
                EventLogger.sendEventLog("click_gpt_edit_opinion")
            }

            btnUserOpinion.onThrottleClick {
                // Sends only while the opinion field is visible and non-empty. After sending, that
                // field is replaced by the done message, so later taps do nothing until
                // setEvaluateBtnClickListener brings the rating row back.
                if (binding.fieldEvalutateOpinon.visibility == View.VISIBLE && binding.editOpinion.text.isNotEmpty()) {
                    EventLogger.sendEventLog("click_gpt_send_opinion")
                    viewModel.clickEvaluateQuestion(binding.editOpinion.text.toString())

                    binding.fieldEvalutateOpinon.visibility = View.GONE
                    binding.fieldEvalutateDone.visibility = View.VISIBLE
                    hideKeyboardFrom(requireContext(), binding.editOpinion)
                }
            }

            btnBack.onThrottleClick {
                EventLogger.sendEventLog("click_gpt_answer_back")
                setBackPressed()

            }

            // Does nothing unless the hosting activity implements AiChatNavigator.
            btnReturnQuestion.onThrottleClick {

                EventLogger.sendEventLog("click_return_question")
                val activity = activity
                if (activity is AiChatNavigator) {
                    activity.callQuestionFragment(this@AnswerFragment)
                }

            }

            btnRefresh.onThrottleClick {

                // The new list arrives through the randomQuestion collector in onViewCreated,
                // which resubmits it to recommendAdapter.
                viewModel.getRandomQuestion(listOf(1))
            }

            // Finishes the whole activity, not only this screen.
            btnClose.onThrottleClick {

                EventLogger.sendEventLog("click_gpt_answer_close")
                val activity = activity
                if (activity != null) {
                    activity.finish()
                }
            }

            // Each related-question row passes its own text view; clickRelationText checks the
            // network and empty text before opening the send dialog.
            fieldRelation1.onThrottleClick {

                clickRelationText(textRelation1)
            }

            fieldRelation2.onThrottleClick {

                clickRelationText(textRelation2)
            }

            fieldRelation3.onThrottleClick {

                clickRelationText(textRelation3)
            }

            btnPrayCopy.onThrottleClick {

                copyGPTText()

            }

            // Both touch listeners return false so the tap still reaches onThrottleClick. While
            // row 2 is pressed the divider above it (lineRelation1) is hidden, and it comes back
            // on release or cancel; row 3 does the same with lineRelation2.
            fieldRelation2.setOnTouchListener { view, motionEvent ->
                setLineVisible(motionEvent, binding.lineRelation1)
                false
            }

            fieldRelation3.setOnTouchListener { view, motionEvent ->
                setLineVisible(motionEvent, binding.lineRelation2)
                false
            }

            // Sets the starting state of the rating row and registers its handlers.
            setEvaluateBtnClickListener()

            fieldContinue.onThrottleClick {
                // Only acts while the button is visible. The sheet's dismiss listener hands the
                // chosen question to continueGetData, and commitAllowingStateLoss adds the sheet
                // without throwing even after the activity state has been saved.
                if (fieldContinue.visibility == View.VISIBLE) {
                    EventLogger.sendEventLog("click_ai_btn_continue")
                    val bottomSheduFragment1 = ContinueBottomFragment()
                    val bundle = Bundle()
                    bottomSheduFragment1.arguments = bundle
                    bottomSheduFragment1.setDismissListener(this@AnswerFragment::continueGetData)
                    requireActivity().supportFragmentManager.beginTransaction()
                        .add(bottomSheduFragment1, "ContinueBottomFragment")
                        .commitAllowingStateLoss()
                }
            }

            fieldHistory.onThrottleClick {
                EventLogger.sendEventLog("click_gpt_history")
                // Opens history with a null argument; nothing happens if the activity is not an
                // AiChatNavigator.
                val navigatior = activity
                if (navigatior is AiChatNavigator) {
                    navigatior.callHistoryFragment(null)
                }
            }
        }
    }

    /**
     * Only down, up and cancel change the divider; move events leave it as it is.
     */
    private fun setLineVisible(motionEvent: MotionEvent, line: View) {
        when (motionEvent.action) {
            MotionEvent.ACTION_DOWN -> line.visibility = View.GONE
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> line.visibility = View.VISIBLE
        }
    }

    /**
     * Resets the rating row to the three still icons, hides the opinion and done fields, and
     * empties the opinion text. It then registers the handlers again with ratings 1 (soso), 2
     * (good) and 3 (best). It has to run again for each new answer because a rating removes the
     * handlers.
     */
    internal fun setEvaluateBtnClickListener() {
        binding.apply {
            fieldEvalutateBtn.visibility = View.VISIBLE
            imgSoso.visibility = View.VISIBLE
            imgGood.visibility = View.VISIBLE
            imgBest.visibility = View.VISIBLE
            lottieGood.visibility = View.GONE
            lottieBest.visibility = View.GONE
            lottieSoso.visibility = View.GONE


            fieldEvalutateOpinon.visibility = View.GONE
            fieldEvalutateDone.visibility = View.GONE

            editOpinion.setText("")

            fieldSoso.onThrottleClick {
                EventLogger.sendEventLog("click_gpt_rate_soso")
                playingEvaluateLottie(imgSoso, lottieSoso, 1)
            }
            fieldGood.onThrottleClick {
                EventLogger.sendEventLog("click_gpt_rate_good")
                playingEvaluateLottie(imgGood, lottieGood, 2)

            }
            fieldBest.onThrottleClick {
                EventLogger.sendEventLog("click_gpt_rate_best")
                playingEvaluateLottie(imgBest, lottieBest, 3)

            }
        }

    }

    private fun playingEvaluateLottie(
        imageView: ImageView,
        playView: LottieAnimationView,
        rating: Int
    ) {
        // The rating is ignored while textRelation3 is empty, for example while the answer is
        // still loading or just after clearGptText.
        if (binding.textRelation3.text.isEmpty()) return

        // Clears all three rating click listeners so only one rating goes out per answer;
        // setEvaluateBtnClickListener registers them again.
        binding.fieldSoso.setOnClickListener(null)
        binding.fieldGood.setOnClickListener(null)
        binding.fieldBest.setOnClickListener(null)

        imageView.visibility = View.INVISIBLE
        playView.visibility = View.VISIBLE
        playView.playAnimation()

        // When the icon animation ends, the rating buttons give way to the opinion field, which
        // fades in over 300 ms.
        playView.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {

            }

            override fun onAnimationEnd(animation: Animator) {
                val binding = this@AnswerFragment.binding

                binding.fieldEvalutateOpinon.visibility = View.VISIBLE
                binding.fieldEvalutateBtn.visibility = View.GONE
                binding.fieldEvalutateOpinon.fadeIn(300L)


            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationRepeat(animation: Animator) {

            }
        })

        // The rating is sent right away, without waiting for the animation.
        viewModel.clickEvaluateQuestion(rating)

    }


    /**
     * Builds the plain text that is copied. The question comes under its header, then each
     * non-empty life, talk and pray section under its own header, then all three related questions
     * (empty lines included), then a closing string. For example, with only life text present, the
     * talk and pray blocks are left out. The result goes to the clipboard under the label "copy"
     * and a toast confirms it.
     */
    private fun copyGPTText() {
        EventLogger.sendEventLog("click_gpt_copy_text")
        val sb = StringBuilder("")
        sb.append("●" + resources.getString(R.string.question_edit_title) + "\n")
        sb.append("${binding.textQuestion.text}\n")

        if (binding.textLife.text.isNotEmpty()) {
            sb.append("●" + resources.getString(R.string.answer_life_header) + "\n")
            sb.append("${binding.textLife.text}\n")
        }
        if (binding.textTalk.text.isNotEmpty()) {
            sb.append("●" + resources.getString(R.string.answer_talk_header) + "\n")
            sb.append("${binding.textTalk.text}\n")
        }

        if (binding.textPray.text.isNotEmpty()) {
            sb.append("●" + resources.getString(R.string.answer_pray_header) + "\n")
            sb.append("${binding.textPray.text}\n")
        }

        sb.append("●" + resources.getString(R.string.answer_reletion_question) + "\n")
        sb.append("${binding.textRelation1.text}\n")
        sb.append("${binding.textRelation2.text}\n")
        sb.append("${binding.textRelation3.text}\n")
        sb.append(resources.getString(R.string.str_ai_text_copy) + "\n")

        val clipboard =
            activity?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("copy", sb.toString())
        Toast.makeText(activity, resources.getString(R.string.complete_copy), Toast.LENGTH_SHORT)
            .show()
        clipboard.setPrimaryClip(clip)

    }

    /**
     * The network check comes first, so being offline shows a toast even for an empty row; a row
     * with text opens the send dialog in CHAT mode with that text capitalized.
     */
    private fun clickRelationText(target: TextView) {

        val context = requireContext()
        if (!NetworkUtil.isNetworkAvailable(context)) {
            ToastUtil2.message(R.string.no_connection, Toast.LENGTH_SHORT)
            return
        }
        if (target.text.isEmpty()) return

        EventLogger.sendEventLog("click_gpt_relation")
        callSendDialog(target.text.toString().capitalize(), AnswerMode.CHAT)
    }

    /**
     * Passes the question and the mode's ordinal to DialogAiSend; nothing is shown without an
     * activity. On send, the activity has to be an AiChatNavigator. Its native ad is shown first,
     * and in the ad callback the next ad is preloaded and the screen is refilled in the view
     * scope.
     */
    private fun callSendDialog(question: String, mode: AnswerMode, data: QuestionContent? = null) {
        activity?.supportFragmentManager?.let { fragmentManager ->
            val bundle = Bundle()
            bundle.putString("question", question)
            bundle.putInt("answerModeOrdinal", mode.ordinal)
            val dialog = DialogAiSend()
            dialog.arguments = bundle
            dialog.setOnClickSend { sendQuestion, answerMode ->
                val navigator = activity as? AiChatNavigator ?: return@setOnClickSend
                navigator.showChatNativeAd(navigator.chatAdAction, true) {
                    navigator.preloadChatMultiAd(navigator.chatAdAction)
                    viewLifecycleOwner.lifecycleScope.launch {
                        scrollToTop()
                        clearGptText()
                        // Stored content is typed out only for LOCAL mode with data. A LOCAL send
                        // without data, such as one from a related question, falls back to showing
                        // loaders and requesting a chat prompt for sendQuestion.
                        if (answerMode == AnswerMode.LOCAL && data != null) {
                            inputDbData(data)
                        } else {
                            startLoading()
                            viewModel.requestChatPrompt(sendQuestion)
                        }
                        // Resets the rating row for the new answer, after the refill has started.
                        setEvaluateBtnClickListener()
                    }
                }
            }
            dialog.show(fragmentManager, "DialogAiSend")
        }
    }

    /**
     * Behind the same ad gate as the send dialog. It records the continued question and scrolls
     * up, then requests a news interpretation, with the question passed as both text arguments, in
     * news mode, or a chat prompt otherwise. The shown texts are not cleared here.
     */
    internal fun continueGetData(question: String) {
        val navigator = activity as? AiChatNavigator ?: return
        navigator.showChatNativeAd(navigator.chatAdAction, true) {
            navigator.preloadChatMultiAd(navigator.chatAdAction)
            viewModel.clickContinueQuestion(question)
            scrollToTop()
            if (viewModel.isNewsMode()) {
                viewModel.requestNewsInterpretationPrompt(question, question, false)
            } else {
                viewModel.requestChatPrompt(question)
            }
        }
    }

    /**
     * Does nothing once the view is gone. post queues the scroll on the view's message queue, so
     * it runs after the current UI work.
     */
    internal fun scrollToTop() {
        _binding?.let { binding ->
            binding.scroll.post {
                binding.scroll.scrollTo(0, 0)
            }
        }
    }

    private fun collectUiState() {
        repeatOnStarted {
            viewModel.uiState.collectLatest {
                // collectLatest cancels handling of the previous state when a new one arrives; the
                // state is handed to the collectUiState overload that takes it.
                collectUiState(it)
            }
        }
    }

    /**
     * Collects for the whole life of the view, without pausing below STARTED, and skips null
     * answers. Mode ordinal 4 starts it when the view is created; ordinal 5 starts it only after
     * the cover is tapped.
     */
    private fun collectCachedAnswer() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.cachedAnswer.collectLatest {
                it?.let { talkContent ->
                    onCachedAnswer(talkContent)
                }

            }
        }
    }

    private fun collectGptApiData() {
        repeatOnStarted {
            // The streamed text of the current section goes to the view of that section.
            viewModel.chat.collect(AnswerFragmentGptApiCollector(this@AnswerFragment))
        }

        repeatOnStarted {

            // Levels 1 to 3 reveal the life, talk and pray sections, 5 to 7 the related
            // questions. Any other value changes nothing.
            viewModel.contentLevel.collectLatest { level ->
                handleContentLevel(level)
            }
        }
    }

    /**
     * true hides, and false shows, every child after fieldAnswerCover in fieldAnswerContent and
     * every child after fieldShareDownloadRegion in fieldAll, plus the continue button. Children
     * up to and including each anchor are left alone. false makes all those children visible,
     * including any that were hidden before.
     */
    private fun setCoverMode(isView: Boolean) {
        val visible = if (isView) View.GONE else View.VISIBLE
        binding.fieldAnswerContent.apply {
            val coverMatchIndex = this.indexOfChild(binding.fieldAnswerCover)
            for (i in coverMatchIndex + 1 until this.childCount) {
                val child = this.getChildAt(i)

                child.visibility = visible
            }
        }
        binding.fieldAll.apply {
            val groundMatchIndex = this.indexOfChild(binding.fieldShareDownloadRegion)
            for (i in groundMatchIndex + 1 until this.childCount) {
                val child = this.getChildAt(i)
                child.visibility = visible
            }
        }
        binding.fieldContinue.visibility = visible
    }

    /**
     * Puts the interpretation loading layout under a cover, hides the content after it, and plays
     * the hand-tap animation. A tap logs the talk category, when one is present, and then shows a
     * native ad. In the ad callback the cover is removed, the content returns, the cached answer
     * starts being collected, the deferred request runs, and the next ad is preloaded.
     */
    private fun showAnswerCover() {
        startLoadingInterpretation()

        setCoverMode(true)
        binding.fieldAnswerCover.visibility = View.VISIBLE
        binding.lottieHandTap.playAnimation()
        binding.fieldAnswerCover.onThrottleClick {
            val ui2Activity = activity
            if (ui2Activity !is AiChatNavigator) {
                return@onThrottleClick
            }

            viewModel.deffedWeatherTalk?.category?.id?.let {
                EventLogger.sendEventLog("click_talk_noti_answer_${it}")
            }

            ui2Activity.showChatNativeAd(ui2Activity.chatAdAction, true) {

                binding.fieldAnswerCover.visibility = View.GONE
                setCoverMode(false)
                collectCachedAnswer()
                // Applied again because setCoverMode(false) just made every later child visible;
                // this call hides the talk and pray parts once more.
                startLoadingInterpretation()

                viewModel.executeDeferredRequest()
                ui2Activity.preloadChatMultiAd(ui2Activity.chatAdAction)
            }

        }


    }

    /**
     * Builds the share image from two parts. The content part is the region's width by topField
     * height plus region height, with topField drawn on a dark fill and the region drawn below it.
     * The footer part is the same width and the logo's height plus 60 px. For example, a region
     * 1080×1500, a top bar 150 high and a logo 100 high give a content part of 1080×1650 and a
     * footer of 1080×160. The result is 1080×1810 with the footer at y 1650 and the logo top at
     * (160−100)/2 = 30.
     */
    suspend fun getBitmapFromView(): Bitmap {
        val deferred = CompletableDeferred<Bitmap>()
        // A package name containing "faith", matched case-sensitively, picks the first logo; any
        // other name or a missing activity picks the weather logo.
        val logoRes = if (activity?.packageName?.contains("faith", false) == true) {
            R.drawable.icon_ai_logo
        } else {
            R.drawable.icon_ai_logo_weather
        }
        val logo = BitmapFactory.decodeResource(resources, logoRes)
        val googleLogo = BitmapFactory.decodeResource(resources, R.drawable.icon_ai_logo_google)

        // screen part: top bar above the answer region
        val config = Bitmap.Config.ARGB_8888
        val contentBitmap = Bitmap.createBitmap(
            binding.fieldShareDownloadRegion.width,
            binding.topField.height + binding.fieldShareDownloadRegion.height,
            config
        )
        val contentCanvas = Canvas(contentBitmap)
        contentCanvas.drawColor(Color.parseColor("#241d4e"))
        binding.topField.draw(contentCanvas)
        contentCanvas.translate(0f, binding.topField.height.toFloat())
        binding.fieldShareDownloadRegion.draw(contentCanvas)

        // footer part: logos and share text
        val footerBitmap = Bitmap.createBitmap(binding.fieldShareDownloadRegion.width, logo.height + 60, config)
        val footerCanvas = Canvas(footerBitmap)
        footerCanvas.drawColor(Color.parseColor("#1a1a20"))
        val logoTop = (footerBitmap.height - logo.height) / 2f
        footerCanvas.drawBitmap(logo, UiUtil.getPixel(20).toFloat(), logoTop, null)
        // Right-aligned 30 px from the edge and centred vertically on the app logo, so with a logo
        // 100 high and this one 40 high its top is at 30 + 30 = 60.
        footerCanvas.drawBitmap(
            googleLogo,
            (binding.fieldShareDownloadRegion.width - googleLogo.width - 30).toFloat(),
            (logo.height - googleLogo.height) / 2f + logoTop,
            null
        )
        val shareText = resources.getString(R.string.share_ai_gpt)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.color = Color.parseColor("#CCFFFFFF")
        paint.textSize = UiUtil.getPixel(16).toFloat()
        paint.typeface = ResourcesCompat.getFont(requireContext(), R.font.pretendard_medium)
        // The text starts UiUtil.getPixel(28) to the right of the logo's width, as measured from
        // the left edge.
        val textX = logo.width + UiUtil.getPixel(28)
        val fontMetrics = paint.fontMetrics
        val textHeight = fontMetrics.bottom - fontMetrics.top
        // Centres the text's box vertically: fontMetrics.top is negative, so the baseline sits
        // below the box's top. With a footer 160 high, top −40 and bottom 10, textHeight is 50 and
        // the baseline is 80 − 25 + 40 = 95.
        footerCanvas.drawText(
            shareText,
            textX.toFloat(),
            footerBitmap.height / 2f - textHeight / 2f - fontMetrics.top,
            paint
        )

        // Queued after topField has already been drawn, so the hidden back and close buttons stay
        // out of the image and come back on screen afterwards.
        lifecycleScope.launch(Dispatchers.Main) {
            goneViewForScreen(false)
        }

        val result = Bitmap.createBitmap(
            binding.fieldShareDownloadRegion.width,
            footerBitmap.height + binding.topField.height + binding.fieldShareDownloadRegion.height,
            config
        )
        val resultCanvas = Canvas(result)
        resultCanvas.drawBitmap(contentBitmap, 0f, 0f, null)
        resultCanvas.drawBitmap(
            footerBitmap,
            0f,
            (binding.topField.height + binding.fieldShareDownloadRegion.height).toFloat(),
            null
        )
        // Completed at once, so the await below returns without suspending.
        deferred.complete(result)
        return deferred.await()
    }

    suspend fun goneViewForScreen(ok: Boolean): Bitmap? {
        if (ok) {
            binding.btnBack.visibility = View.INVISIBLE
            binding.btnClose.visibility = View.INVISIBLE
        } else {
            binding.btnBack.visibility = View.VISIBLE
            binding.btnClose.visibility = View.VISIBLE
        }
        val deferred = CompletableDeferred<Bitmap?>()
        // false only restores the buttons and returns null. true also renders the share image on
        // the main thread.
        if (!ok) {
            deferred.complete(null)
        } else {
            withContext(Dispatchers.Main) {
                deferred.complete(getBitmapFromView())
            }
        }
        return deferred.await()
    }

    suspend fun inputString(
        data: String?,
        target: TextView,
        fieldLoadingPray: LinearLayout?,
        lottieLoadingPray: LottieAnimationView?
    ) {
        // The loader is hidden before the null check, so a section with no text still loses its
        // loader and shows an empty text view.
        handlingLoading(target, fieldLoadingPray, lottieLoadingPray)
        val builder = StringBuilder("")
        if (data == null) return
        // shows the text one character at a time
        for (char in data.toCharArray()) {
            builder.append(char)
            target.text = builder
            withContext(Dispatchers.IO) {
                delay(10L)
            }
        }
    }

    /**
     * Copies the question, the three content fields and the three related questions one to one.
     */
    internal fun questionContentToQuestionUserContent(target: QuestionContent): QuestionUserContent {
        return QuestionUserContent(
            question = target.question,
            content1 = target.content1,
            content2 = target.content2,
            content3 = target.content3,
            relevantQuestion1 = target.relevantQuestion1,
            relevantQuestion2 = target.relevantQuestion2,
            relevantQuestion3 = target.relevantQuestion3
        )
    }

    companion object {
        /**
         * The weatherTalk entry is written only when one is given; both flags are always written.
         */
        fun newInstance(
            weatherTalk: WeatherTalk? = null,
            fromPopularQuestion: Boolean,
            isFromNoti: Boolean
        ): AnswerFragment {
            val fragment = AnswerFragment()
            val bundle = Bundle()
            if (weatherTalk != null) {
                bundle.putParcelable("weatherTalk", weatherTalk)
            }


            bundle.putBoolean("isPopularQuestionFromQuestionFragment", fromPopularQuestion)
            bundle.putBoolean("isFromNoti", isFromNoti)

            fragment.arguments = bundle
            return fragment
        }

    }

    private fun collectHistoryItem() {
        CLog.d("DEVLOG_082", "collectHistoryItem")
        repeatOnStarted {
            // Every history click goes to the HistoryUserContent overload of inputDbData, which
            // ignores null.
            viewModel.clickHistoryEvent.collectLatest { userContent ->


                inputDbData(userContent)
            }
        }

    }

    private fun collectLocalQuestionData() {
        repeatOnStarted {
            // Null events are skipped; a non-null question is filled in through inputDbData.
            viewModel.clickLocalQuestionEvent.collectLatest { userContent ->
                userContent?.let {
                    CLog.d(
                        "DEVLOG_082",
                        "collectHistoryItem questionContent data null 아님: ${userContent.question}"
                    )
                    inputDbData(it)
                }

            }
        }
    }

    /**
     * Fills everything at once, with no typing. When both content2 and content3 are null or empty,
     * only the life section is shown and the talk and pray headers, lines and texts are hidden.
     * Otherwise all three sections are shown and filled. The entry is added to the assistant list
     * right away.
     */
    internal suspend fun inputDbData(data: HistoryUserContent?) {
        if (data == null) return

        with(binding) {
            arrayListOf(
                fieldLoadingPray,
                fieldLoadingLife,
                fieldLoadingTalk
            ).forEach { it.visibility = View.GONE }

            // Only the first related-question view is made visible here; the other two keep their
            // current visibility.
            lottieLoadingReleation.visibility = View.GONE
            textRelation1.visibility = View.VISIBLE

            textQuestion.text = data.data.question?.capitalize()

            val userData = data.data


            textLife.text = userData.content1
            if (userData.content2.isNullOrEmpty() && userData.content3.isNullOrEmpty()) {
                fieldPrayHeader.visibility = View.GONE
                fieldTalkHeader.visibility = View.GONE
                lineTalk.visibility = View.GONE
                lineLife.visibility = View.GONE

                textTalk.visibility = View.GONE
                textPray.visibility = View.GONE
            } else {
                lineLife.visibility = View.VISIBLE
                lineTalk.visibility = View.VISIBLE
                fieldPrayHeader.visibility = View.VISIBLE
                fieldTalkHeader.visibility = View.VISIBLE
                textTalk.visibility = View.VISIBLE
                textPray.visibility = View.VISIBLE

                textTalk.text = userData.content2
                textPray.text = userData.content3
            }

            textRelation1.text = userData.relevantQuestion1
            textRelation2.text = userData.relevantQuestion2
            textRelation3.text = userData.relevantQuestion3
            viewModel.addAssistantList(userData)

            // The continue button follows canContinueQuestion, fading in over 300 ms when true.
            if (data.canContinueQuestion) {
                binding.fieldContinue.visibility = View.VISIBLE
                binding.fieldContinue.fadeIn(300L)
            } else {
                binding.fieldContinue.visibility = View.GONE
            }
        }
    }

    /**
     * Returns right after launching. The job runs in the view's scope, replaces any earlier one, and
     * is kept in localInpuJob. Sections are typed in order, and the entry is added to the assistant
     * list only after all typing ends.
     */
    internal suspend fun inputDbData(data: QuestionContent) {
        localInpuJob?.cancel()
        localInpuJob = viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            val userContent = questionContentToQuestionUserContent(data)
            with(binding) {
                textQuestion.text = data.question?.capitalize()
                // The related questions are set before typing starts, so textRelation3 is
                // non-empty and ratings are accepted while the sections are still being typed.
                textRelation1.text = userContent.relevantQuestion1
                textRelation2.text = userContent.relevantQuestion2
                textRelation3.text = userContent.relevantQuestion3
            }
            inputString(userContent.content1, binding.textLife, binding.fieldLoadingLife, binding.lottieLoadingLife)
            inputString(userContent.content2, binding.textTalk, binding.fieldLoadingTalk, binding.lottieLoadingTalk)
            inputString(userContent.content3, binding.textPray, binding.fieldLoadingPray, binding.lottieLoadingPray)
            viewModel.addAssistantList(userContent)
        }
    }


    /**
     * Empties the three answer texts and the three related questions; the question text stays. The
     * empty textLife makes startLoading show the life loader again, and the empty textRelation3
     * makes ratings ignored until new related questions arrive.
     */
    internal fun clearGptText() {
        CLog.d("DEVLOG_082", "clearGptText call")
        binding.textLife.text = ""
        binding.textTalk.text = ""
        binding.textPray.text = ""

        binding.textRelation1.text = ""
        binding.textRelation2.text = ""
        binding.textRelation3.text = ""

        binding.fieldContinue.fadeOut(200L)

    }

    private fun onClickPopularQuestion(data: QuestionContent) {

        EventLogger.sendEventLog("click_gpt_popular_in_answer")
        // A null question is passed as an empty string.
        callSendDialog(data.question ?: "", AnswerMode.LOCAL, data)
    }


    /**
     * Used for all three sections despite the parameter names; the text view is shown and the
     * given loader, if any, is hidden and its animation cancelled.
     */
    internal fun handlingLoading(
        target: TextView,
        fieldLoadingPray: LinearLayout?,
        lottieLoadingPray: LottieAnimationView?
    ) {
       target.visibility = View.VISIBLE
       fieldLoadingPray?.visibility = View.GONE
       lottieLoadingPray?.cancelAnimation()
    }

    private fun hideKeyboardFrom(context: Context, view: View) {
        val imm: InputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Uses the opinion field's window token with no flags.
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }
}
