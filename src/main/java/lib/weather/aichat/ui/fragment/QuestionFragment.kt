/*
 * Runs the question-entry screen of an AI chat: a multi-line text field with a send button, a list
 * of popular questions fed by the shared ChatViewmodel, and profile, history and privacy controls.
 * Sending typed text and tapping a popular question follow the same path: reset the view model's
 * state flows, show a native ad through the host AiChatNavigator, then in the ad callback preload
 * the next ad, open the answer fragment and pass the question to the view model. All setup in
 * onViewCreated depends on _binding having been assigned in onCreateView. The guide-bubble flag,
 * profile photo URL and privacy toggle are kept in SharedPreferenceManager.
 */
package lib.weather.aichat.ui.fragment

import android.animation.Animator
import android.content.Context
import android.os.Bundle
import android.preference.PreferenceManager
import android.text.Editable
import android.text.TextWatcher
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.core.content.edit
import com.bumptech.glide.Glide
import dagger.hilt.android.AndroidEntryPoint
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withResumed
import androidx.navigation.fragment.findNavController
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import lib.page.core.SharedPreferenceManager
import lib.page.core.util.CLog
import lib.page.core.util.EventLogger
import lib.page.core.util.Extensitons.repeatOnStarted
import lib.page.core.util.ToastUtil2
import lib.page.core.util.ViewExtensions.onThrottleClick
import lib.weather.R
import lib.weather.aichat.AiChatActivity
import lib.weather.aichat.AiChatNavigator
import lib.weather.aichat.ChatViewmodel
import lib.weather.aichat.room.QuestionContent
import lib.weather.aichat.ui.adapter.QuestionAdapter
import lib.weather.aichat.util.MarginItemDecoration
import lib.weather.aichat.util.NetworkUtil
import lib.weather.databinding.FragmentAiQuestionBinding
import lib.weather.talk.AiCounselActivity
import lib.weather.utils.Extensions

@AndroidEntryPoint
class QuestionFragment : Hilt_QuestionFragment() {
    /**
     * Holds the view binding from onCreateView until onDestroyView sets it back to null.
     */
    var _binding: FragmentAiQuestionBinding? = null
    private var previousPosition = -1
    /**
     * Set once the send animation has started; onDestroyView clears it, so a recreated view can
     * play the animation again.
     */
    var isWorkLottie = false

    /**
     * Throws if read before onCreateView or after onDestroyView.
     */
    val binding get() = _binding!!
    /**
     * Scoped to the activity, so other fragments of the same activity share this instance and its
     * state.
     */
    private val viewModel: ChatViewmodel by activityViewModels()

    /**
     * Created on first use in initRecyclerview and kept for the fragment instance, so it survives
     * view recreation; taps on a row call onClickPopularQuestion.
     */
    private val recommendAdapter: QuestionAdapter by lazy {
        QuestionAdapter(viewModel, ::onClickPopularQuestion, true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentAiQuestionBinding.inflate(inflater)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the views so the fragment holds none of them between onDestroyView and the next
        // onCreateView.
        _binding = null
        isWorkLottie = false
        CLog.d("GHLEE", "onDestroyView")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initRecyclerview()

        // Inside AiCounselActivity the header, back button and profile button are hidden.
        if (activity is AiCounselActivity) {
            binding.textHeader.visibility = View.GONE
            binding.btnBack.visibility = View.GONE
            binding.btnProfile.visibility = View.GONE
        }
        //ai 가이드 말풍선
        if (!SharedPreferenceManager.getBoolean(AiChatActivity.IS_SHOW_AI_GUIDE_BUBBLE, false)) {
            // The flag is written before the bubble is shown, so the bubble appears on its own
            // only the first time; tapping the header still shows it later.
            SharedPreferenceManager.putBoolean(AiChatActivity.IS_SHOW_AI_GUIDE_BUBBLE, true)
            showAIGuide()
        }
        binding.editQuestion.setOnTouchListener { view, event ->
            view.parent.requestDisallowInterceptTouchEvent(true)
            false
        }
        binding.editQuestion.movementMethod = ScrollingMovementMethod.getInstance()
        setInitEditText()
        userPrivateSetting()
        // An empty field means a selected send button, the same state that afterTextChanged sets
        // for blank text.
        binding.btnEnter.isSelected = true
        clickListener()
        observeRandomQuestion()

        // The scroll-to-top button is shown whenever the content is scrolled away from the top.
        binding.scroll.setOnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            if (scrollY != 0) {
                binding.btnTop.visibility = View.VISIBLE
            } else {
                binding.btnTop.visibility = View.GONE
            }
        }

        //상담 화면 인자에 애니메이션 재생 플래그가 있으면 저장된 플래그를 끈다
        viewLifecycleOwner.lifecycleScope.launch {
            val coroutineExceptionHandler = CoroutineExceptionHandler { coroutineContext, throwable ->  }
            // Waits until the view lifecycle is resumed; getBackStackEntry throws when no entry
            // for that graph is on the back stack, and the empty handler discards that exception.
            viewLifecycleOwner.withResumed {
                viewLifecycleOwner.lifecycleScope.launch(coroutineExceptionHandler) {
                    if (findNavController().getBackStackEntry(R.id.ai_counsel_nav_graph).arguments?.getBoolean("SHOULD_PLAY_ANIMATION") == true)
                        withContext(Dispatchers.IO){
                            // commit = true writes to disk synchronously, which is why this runs
                            // on Dispatchers.IO.
                            PreferenceManager.getDefaultSharedPreferences(SharedPreferenceManager.appContext).edit(commit = true) {
                                putBoolean("SHOULD_PLAY_ANIMATION", false)
                            }
                        }
                }
            }
        }
    }

    /**
     * with(binding) lets each view name below refer to the binding's property.
     */
    private fun clickListener() = with(binding) {
        //스크롤 탑 버튼 클릭
        btnTop.onThrottleClick {
            // Posting defers fullScroll until pending layout has run.
            binding.scroll.post {
                binding.scroll.fullScroll(View.FOCUS_UP)
            }
        }
        //다른 영역 터치
        fieldMother.onThrottleClick {
            hideKeyboardFrom(requireContext(), binding.editQuestion)
        }
        //프로필 클릭
        btnProfile.onThrottleClick {
            (activity as? AiChatNavigator)?.callProfileFragment(this@QuestionFragment)
        }
        //개인 정보 설정 화면으로 이동
        fieldPrivateGo.onThrottleClick {
            try {
                // navigate throws when the destination cannot be reached from the current graph;
                // the catch falls back to the host navigator's profile screen.
                findNavController().navigate(R.id.profile_nav_graph)
            } catch (t: Throwable) {
                (activity as? AiChatNavigator)?.callProfileFragment(this@QuestionFragment)
            }
        }
        //히스토리 클릭
        fieldHistory.onThrottleClick {
            EventLogger.sendEventLog("click_gpt_history")
            (activity as? AiChatNavigator)?.callHistoryFragment(this@QuestionFragment)
        }
        //인기 질문 새로고침
        btnRefresh.onThrottleClick {
            EventLogger.sendEventLog("click_gpt_refresh")
            viewModel.getRandomQuestion(mutableListOf(1))
        }
        //AI 가이드 버튼 클릭
        textHeader.onThrottleClick {
            EventLogger.sendEventLog("click_gpt_info")
            showAIGuide()
        }
        //뒤으로가기
        btnBack.onThrottleClick {
            activity?.finish()
        }
        editQuestion.onThrottleClick { view ->
            EventLogger.sendEventLog("click_gpt_edit")
        }
        //전송
        btnEnter.onThrottleClick {
            EventLogger.sendEventLog("click_gpt_send")
            // Connectivity is checked first, so an offline user sees no_connection even when the
            // field is empty.
            if (!NetworkUtil.isNetworkAvailable(requireContext())) {
                ToastUtil2.message(R.string.no_connection, 0)
                return@onThrottleClick
            }
            // An empty or whitespace-only field is rejected.
            if (binding.editQuestion.text.isBlank()) {
                ToastUtil2.message(R.string.toast_ai_empty, 0)
                return@onThrottleClick
            }
            CLog.d("GHLEE_0528", "btnEnter ")
            viewModel.resetAllStateFlow()
            hideKeyboardFrom(requireContext(), binding.editQuestion)
            // If the host is not an AiChatNavigator, only the state reset and keyboard hide take
            // effect.
            val chatNavigator = activity as? AiChatNavigator ?: return@onThrottleClick
            chatNavigator.showChatNativeAd(chatNavigator.chatAdAction, true) {
                chatNavigator.preloadChatMultiAd(chatNavigator.chatAdAction)
                chatNavigator.callAnswerFragment(this@QuestionFragment)
                viewModel.requestChatPrompt(binding.editQuestion.text.toString())
                binding.editQuestion.setText("")
                binding.editQuestion.clearFocus()
            }
        }
    }

    /**
     * Any failure in getting the service or hiding the keyboard is caught and ignored.
     */
    private fun hideKeyboardFrom(context: Context, view: View) {
        try {
            val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        } catch (e: Exception) {

        }
    }


    private fun initRecyclerview() {
        binding.recyclerRecommend.adapter = recommendAdapter
        // A fresh RecyclerView comes with each view, so this decoration is not added twice to the
        // same list.
        binding.recyclerRecommend.addItemDecoration(MarginItemDecoration(10))
    }

    private fun observeRandomQuestion() = repeatOnStarted {
        // collectLatest cancels an unfinished collect block when a newer list arrives, so only the
        // latest list is submitted.
        viewModel.randomQuestion.collectLatest {
            recommendAdapter.submitList(it)
        }
    }

    /**
     * Unlike the send button, this path checks neither network nor text; it passes true to
     * callAnswerFragment and hands the stored QuestionContent to the view model.
     */
    private fun onClickPopularQuestion(data: QuestionContent) {
        EventLogger.sendEventLog("click_gpt_popular")
        (activity as? AiChatNavigator)?.also { nav ->
            viewModel.resetAllStateFlow()
            nav.showChatNativeAd(nav.chatAdAction, true) {
                nav.preloadChatMultiAd(nav.chatAdAction)
                nav.callAnswerFragment(this@QuestionFragment, true)
                viewModel.clickLocalQuestionItem(data)
            }
        }
    }


    private fun setInitEditText() {
        binding.editQuestion.onFocusChangeListener =
            View.OnFocusChangeListener { v, hasFocus ->
                binding.fieldQuestion.isSelected = hasFocus
            }
        binding.editQuestion.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                charSequence: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            override fun afterTextChanged(editable: Editable?) {
                // Selection is inverted: the button is selected while the text is null or blank
                // and unselected once it contains text.
                if (editable.isNullOrBlank()) {
                    binding.btnEnter.isSelected = true
                } else {
                    binding.btnEnter.isSelected = false
                }
                // isWorkLottie is never reset here, so the send animation plays only on the first
                // text change for each created view.
                if (!isWorkLottie) {
                    isWorkLottie = true
                    binding.lottieSend.playAnimation()
                }
            }
        })
        binding.lottieSend.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                // Waits until the fragment is resumed, then fades in the send image on the view's
                // scope over 200 ms.
                lifecycleScope.launch {
                    lifecycle.withResumed {
                        viewLifecycleOwner.lifecycleScope.launch {
                            Extensions.fadeIn(binding.imageSend, 200L)
                            binding.imageSend.visibility = View.VISIBLE
                        }
                    }
                }
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })
    }

    /**
     * Shows the guide bubble and hides it again after 5 seconds; because the coroutine runs in the
     * view's scope, destroying the view cancels it before binding is touched.
     */
    private fun showAIGuide() {
        binding.fieldInfo.visibility = View.VISIBLE
        //5초뒤에 해당 bubble gone 처리
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            delay(5000L)
            withContext(Dispatchers.Main){
                binding.fieldInfo.visibility = View.GONE
            }
        }
    }

    private fun userPrivateSetting() {
        //유저 프로필 이미지 로드
        val photoUrl = SharedPreferenceManager.getString(
            AiChatActivity.USER_PHOTO_URL,
            ""
        )!!
        if (photoUrl.isNotEmpty()) {
            Glide.with(requireContext())
                .load(photoUrl)
                .placeholder(R.drawable.bg_profile_sample)
                .into(binding.btnProfile)
        }
        //유저 개인정보 설정상태 불러오기
        binding.checkPrivate.isChecked = SharedPreferenceManager.getBoolean(AiChatActivity.USER_SET_USE_PROFILE, true)
        //유저 개인정보 토글상태값 저장하기
        binding.checkPrivate.setOnCheckedChangeListener { buttonView, isChecked ->
            SharedPreferenceManager.putBoolean(AiChatActivity.USER_SET_USE_PROFILE, isChecked)
        }
    }

    companion object
}
