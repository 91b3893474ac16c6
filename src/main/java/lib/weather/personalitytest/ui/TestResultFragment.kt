/*
 * Shows the result of a personality test and turns the view model's side effects into navigation,
 * ads, toasts, snackbars and evaluation animations. Three collectors started in onViewCreated run
 * against the view lifecycle: one reads the side-effect flow, one logs page flings of the
 * related-test list, and one redraws the six save icons from the state flow. For sharing or
 * saving, the back and close buttons are hidden, two views are drawn into one bitmap with a header
 * strip added below them, and the buttons are shown again. The binding exists only between
 * onCreateView and onDestroyView, so every view access must happen inside that window.
 */
package lib.weather.personalitytest.ui

import android.animation.Animator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.ktx.launchReview
import com.google.firebase.crashlytics.FirebaseCrashlytics
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.CancellationException
import kotlin.coroutines.resume
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import lib.page.core.util.EventLogger
import lib.page.core.util.UiUtil
import lib.weather.R
import lib.weather.databinding.FragmentTestResultBinding
import lib.weather.delivery.delivery.saveBitmap
import lib.weather.delivery.delivery.shareBitmap
import lib.weather.personalitytest.data.TestType
import lib.weather.personalitytest.data.TypedTestSubmit
import lib.weather.personalitytest.ui.TestResultViewModel.SideEffect
import lib.weather.personalitytest.utils.HorizontalSpacingItemDecoration
import lib.weather.personalitytest.utils.ScrollDirection
import lib.weather.personalitytest.utils.pageFlingDirections
import lib.weather.talk.AiCounselActivity
import lib.weather.talk.data.database.affirmationuser.AffirmationUserDataSource
import lib.weather.talk.data.model.EvaluateMode
import lib.weather.talk.data.model.SentenceState
import lib.weather.talk.util.ensureLayoutFinished

/**
 * Hilt injects this fragment through its Hilt_TestResultFragment base class, which the
 * viewModels() delegate below relies on.
 */
@AndroidEntryPoint
class TestResultFragment : Hilt_TestResultFragment() {
    /**
     * Set in onCreateView and cleared in onDestroyView, so the fragment never holds the view tree
     * after its view is destroyed.
     */
    private var _binding: FragmentTestResultBinding? = null
    private val viewModel: TestResultViewModel by viewModels()

    /**
     * Throws if read before onCreateView or after onDestroyView, including from coroutines that
     * outlive the view.
     */
    private val binding get() = _binding!!

    /** セーブ画像の消す範囲を指定できる **/
    private suspend fun goneViewForScreen(isGone: Boolean): Bitmap? {
        // The buttons go INVISIBLE rather than GONE, so they keep their space and the captured
        // layout matches the screen.
        if(isGone) {
            binding.btnBack.visibility = View.INVISIBLE
            binding.btnClose.visibility = View.INVISIBLE
        } else {
            binding.btnBack.visibility = View.VISIBLE
            binding.btnClose.visibility = View.VISIBLE
        }
        val bitmap = CompletableDeferred<Bitmap?>()

        // The deferred is completed in both branches before await, so await returns at once and
        // only passes the result through.
        if(!isGone) {
            bitmap.complete(null)
        } else {
            // Rendering touches views, so it runs on the main thread; getBitmapFromView later
            // makes the buttons visible again.
            withContext(Dispatchers.Main) {
                bitmap.complete(getBitmapFromView())
            }
        }

        return bitmap.await()
    }

    /** 特定画面からの呼び出し（プロフィール更新した場合のみ）但し、変更したかどうか調べる */
    private fun observeProfileEdit() {
        val navBackStackEntry = findNavController().currentBackStackEntry ?: return
        val handle = navBackStackEntry.savedStateHandle ?: return
        // Reads the flag another screen left in this entry's saved state; the observer stops with
        // the view lifecycle.
        handle.getLiveData<Boolean>("profile_is_change")?.observe(viewLifecycleOwner) { isChanged ->
            if (isChanged == true) {
                // The profile only goes into the prompt with custom responses on; otherwise the flag
                // stays set and is checked again on the next delivery.
                if(!viewModel.container.stateFlow.value.receiveCustomResponse) return@observe
                viewModel.recallTestResult()
                // Clearing the flag after reloading makes each profile change trigger
                // recallTestResult at most once.
                navBackStackEntry.savedStateHandle.set(
                    "profile_is_change",
                    null
                )
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentTestResultBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The AI history's deep link names an entry's test and stored row: this screen comes again
        // with that entry, as the per-test history opens it.
        val args = requireArguments()
        // getInt returns -1 when a key is missing, so this branch runs only when both ids are
        // present and not negative and no submit JSON was passed. For example, testId 4 with
        // counselId 17 builds History(test 4, 17), and the screen opens itself again with that
        // history encoded as JSON.
        if (args.getString("typedTestSubmitJson") == null && args.getInt("testId", -1) >= 0 && args.getInt("counselId", -1) >= 0) {
            viewLifecycleOwner.lifecycleScope.launch {
                val history = TypedTestSubmit.History(viewModel.testRepository.getTypedTest(args.getInt("testId")), args.getInt("counselId"))
                findNavController().navigate(TestResultFragmentDirections.actionTestResultFragmentSelf(
                    kotlinx.serialization.json.Json.encodeToString(TypedTestSubmit.serializer(), history)))
            }
        }

        // Side effects
        viewLifecycleOwner.lifecycleScope.launch {
            // flowWithLifecycle stops collection below STARTED and restarts it on return, so side
            // effects are never handled while the view is stopped.
            viewModel.container.sideEffectFlow.flowWithLifecycle(viewLifecycleOwner.lifecycle).collect { sideEffect ->
                handleSideEffect(sideEffect, this@launch, view)
            }
        }

        binding.recyclerView.addItemDecoration(HorizontalSpacingItemDecoration())
        // Fling detection is attached to the RecyclerView that ensureLayoutFinished returns; only
        // PREVIOUS and NEXT are logged, and every other direction is ignored.
        viewLifecycleOwner.lifecycleScope.launch {
            val readyScrollView = binding.recyclerView.ensureLayoutFinished()
            readyScrollView.pageFlingDirections()
                .flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .collectLatest { direction ->
                    when (direction) {
                        ScrollDirection.PREVIOUS ->
                            EventLogger.sendEventLog("ai_test_other_test_prev")
                        ScrollDirection.NEXT ->
                            EventLogger.sendEventLog("ai_test_other_test_next")
                        else -> {}
                    }
                }
        }
        observeProfileEdit()

        // The empty handler drops any exception the collector throws, which ends the collection;
        // each state emission refreshes the three affirmation icons and the three quote icons.
        viewLifecycleOwner.lifecycleScope.launch(CoroutineExceptionHandler{ _, _ -> }) {
            viewModel.container.stateFlow
                .flowWithLifecycle(viewLifecycleOwner.lifecycle).collect {
                val container = it
                settingMyContent(binding.affirmation1ImageView, container.affirmation1)
                settingMyContent(binding.affirmation2Image, container.affirmation2)
                settingMyContent(binding.affirmation3Image, container.affirmation3)
                settingMyContent(binding.lifeQuote1Image, container.quote1)
                settingMyContent(binding.lifeQuote2Image, container.quote2)
                settingMyContent(binding.lifeQuote3Image, container.quote3)
            }
        }
    }

    /**
     * The scope argument is not used in any branch. Several branches suspend the side-effect
     * collector, so later effects wait until the current one has finished.
     */
    private suspend fun handleSideEffect(sideEffect: SideEffect, scope: CoroutineScope, view: View) {
        when (sideEffect) {
            is SideEffect.PopBackStack -> {
                findNavController().popBackStack()
            }

            is SideEffect.Finish -> {
                activity?.finish()
            }

            is SideEffect.NavigateToRequestAnotherCounsel -> {
                // Navigation failures are dropped, but cancellation is rethrown so the collecting
                // coroutine still stops when the view goes away.
                runCatching {
                    val navController = findNavController()
                    navController.navigate(
                        TestResultFragmentDirections
                            .actionTestResultFragmentToRequestAnotherCounselTestFragment(
                                sideEffect.counselJson, sideEffect.typedTestJson, sideEffect.lastId
                            )
                    )
                }.onFailure {
                    if (it is CancellationException) throw it
                }
            }

            is SideEffect.ShowHistoryPerTest -> {
                findNavController().navigate(TestResultFragmentDirections.actionTestResultFragmentToAiHistoryPerTestFragment(
                    testId = sideEffect.testId
                ))
            }

            is SideEffect.ClickEvaluate -> {
                // Each evaluation mode maps to the number that is stored: SoSo 1, Good 2, Best 3.
                when (sideEffect.evaluateMode) {
                    EvaluateMode.SoSo -> {
                        EventLogger.sendEventLog("ai_test_result_eval_soso")
                        playingEvaluateLottie(binding.imgSoso, binding.lottieSoso, 1)
                    }
                    EvaluateMode.Good -> {
                        EventLogger.sendEventLog("ai_test_result_eval_good")
                        playingEvaluateLottie(binding.imgGood, binding.lottieGood, 2)
                    }
                    EvaluateMode.Best -> {
                        EventLogger.sendEventLog("ai_test_result_eval_best")
                        playingEvaluateLottie(binding.imgBest, binding.lottieBest, 3)
                    }
                }
            }

            is SideEffect.ClickReport -> {
                // Showing the opinion field and hiding the buttons matches what the evaluation
                // animation's end listener does.
                binding.fieldEvalutateOpinon.visibility = View.VISIBLE
                binding.fieldEvalutateBtn.visibility = View.GONE
            }

            is SideEffect.SubmitOpinion -> {
                // Empty text is ignored, and the opinion field stays open; the opinion is saved
                // with a null evaluation mode.
                if (binding.editOpinion.text.toString().isNotEmpty()) {
                    val opinion = binding.editOpinion.text.toString()
                    viewModel.saveEvaluateQuestion(null, opinion)

                    val inputManager = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    // The window token of the fragment's root view is used to close the keyboard
                    // before the confirmation replaces the field.
                    inputManager.hideSoftInputFromWindow(view.windowToken, 0)

                    binding.fieldEvalutateOpinon.visibility = View.GONE
                    binding.fieldEvalutateDone.visibility = View.VISIBLE
                }
            }

            is SideEffect.DownloadImage -> {
                downloadImage()
            }

            is SideEffect.ShareImage -> {
                shareImage()
            }

            is SideEffect.NavigateToCustomSetting -> {
                findNavController().navigate(R.id.profile_nav_graph)
            }

            is SideEffect.ShowToast -> {
                Toast.makeText(requireContext(), sideEffect.stringResId, Toast.LENGTH_LONG).show()
            }

            is SideEffect.StartTest -> {
                when (val testType = sideEffect.testType) {
                    is TestType.MultipleChoice -> {
                        findNavController().navigate(
                            TestResultFragmentDirections.actionTestResultFragmentToMultipleChoiceFragment(
                                testType.id
                            )
                        )
                    }

                    is TestType.OpenEnded -> {
                        findNavController().navigate(
                            TestResultFragmentDirections.actionTestResultFragmentToOpenEndedFragment(testType.id)
                        )
                    }
                }
            }
            is SideEffect.PrepareNewTest -> {
                // Any failure of this navigation is dropped without being rethrown.
                runCatching {
                    findNavController().navigate(
                        TestResultFragmentDirections.actionTestResultFragmentToPrepareNewTestDialogFragment(
                            sideEffect.typedTestJson
                        )
                    )
                }
            }
            is SideEffect.GoToTop -> {
                // The scroll to the top starts only on the view that ensureLayoutFinished returns.
                val readyScrollView = binding.scroll.ensureLayoutFinished()
                readyScrollView.smoothScrollTo(0, 0)
            }
            is SideEffect.CallSelf -> {
                // A popular question with an AiCounselActivity host first shows a native ad and
                // suspends until its callback fires; in every other case the screen opens itself
                // again at once.
                if (sideEffect.isPopularQuestion) {
                    val currentActivity = requireActivity()
                    if (currentActivity is AiCounselActivity) {
                        suspendCancellableCoroutine<Unit> { continuation ->
                            currentActivity.showNativeAd(
                                AiCounselActivity.adAction,
                                null,
                                null,
                                null,
                                true,
                                {
                                    // The isActive check keeps a late or repeated callback from
                                    // resuming the continuation twice or resuming it after
                                    // cancellation.
                                    if (continuation.isActive) {
                                        continuation.resume(Unit)
                                    }
                                }
                            )
                            continuation.invokeOnCancellation { }
                        }
                        // Ads for the same action are preloaded only after the shown ad's callback
                        // has resumed the coroutine.
                        currentActivity.preloadMultiAd(AiCounselActivity.adAction)
                    }
                }
                val action = TestResultFragmentDirections
                    .actionTestResultFragmentSelf(sideEffect.typedTestSubmitJson)
                findNavController().navigate(action)
            }

            is SideEffect.ShowHistory -> {
                val navDirections = TestResultFragmentDirections
                    .actionTestResultFragmentToAiHistoryFragment(
                        testId = sideEffect.testId
                    )
                findNavController().navigate(navDirections)
            }
            is SideEffect.LaunchReview -> {
                // launchReview suspends the collector while the in-app review flow runs on the
                // host activity.
                sideEffect.reviewManager.launchReview(requireActivity(), sideEffect.reviewInfo)
            }
            is SideEffect.InsertMyContent -> {
                showSnackBar(sideEffect.categoryCode)
            }
        }
    }

    /** AI回答の評価ボタン click **/
    private fun playingEvaluateLottie(imgView: ImageView, lottieView: LottieAnimationView, evaluateMode: Int) {
        // Evaluation does nothing while the third related question has not come (the answer is
        // still streaming); the state holds it, as no binding fills relevantQuestion3Text.
        val lastQuestion = viewModel.container.stateFlow.value.relevantQuestion3
        // When the check passes, the three click listeners are removed, so only one evaluation per
        // view can be made.
        if(lastQuestion.isEmpty()) return

        binding.fieldSoso.setOnClickListener(null)
        binding.fieldGood.setOnClickListener(null)
        binding.fieldBest.setOnClickListener(null)

        imgView.visibility = View.INVISIBLE
        lottieView.visibility = View.VISIBLE
        // The static icon is hidden and the Lottie view plays in its place; the end listener then
        // opens the opinion field.
        lottieView.playAnimation()

        lottieView.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                binding.fieldEvalutateOpinon.visibility = View.VISIBLE
                binding.fieldEvalutateBtn.visibility = View.GONE
            }
            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })

        // The evaluation is saved at once, before the animation ends.
        viewModel.saveEvaluateQuestion(evaluateMode, null)
    }

    /**
     * Maps each sentence state to the icon: NOCHECK hides it while keeping its space, ALREADY
     * shows the check mark, and NOHAVE shows the save icon.
     */
    private fun settingMyContent(imageView: ImageView, state: SentenceState) {
        when(state) {
            is SentenceState.NOCHECK -> {
                imageView.visibility = View.INVISIBLE
            }
            is SentenceState.ALREADY -> {
                imageView.visibility = View.VISIBLE
                imageView.setImageResource(R.drawable.icon_check_34)
            }
            is SentenceState.NOHAVE -> {
                imageView.visibility = View.VISIBLE
                imageView.setImageResource(R.drawable.ic_ai_response_save)
            }
        }
    }

    private fun shareImage() {
        // Any exception, including a failure to create the bitmap, goes to Crashlytics and is not
        // shown to the user; nothing is shared when the bitmap is null.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            try {
                val bitmap = goneViewForScreen(true)
                bitmap?.let { view?.shareBitmap(it) }
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }
    }

    private fun downloadImage() {
        // Works the same way as shareImage but saves the composed bitmap through the root view
        // instead of sharing it.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            try {
                val bitmap = goneViewForScreen(true)
                bitmap?.let { view?.saveBitmap(it) }
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }
    }

    private fun showSnackBar(categoryCode: Int) {
        // The affirmation category picks the affirmation text. Every other picks the quote text.
        val text = if(categoryCode == AffirmationUserDataSource.AFFIRMATION_CATEGORY)
            resources.getString(R.string.toast_add_my_affirmation)
        else
            resources.getString(R.string.toast_add_my_quote)

        // The snackbar is made on the fragment's root view and anchored to fieldContinue, so it
        // shows above that view.
        val snackbar = Snackbar.make(requireView(), text, BaseTransientBottomBar.LENGTH_SHORT)

        val snackView: View = snackbar.view
        snackView.setBackgroundResource(R.drawable.bg_snackbar)
        snackbar.setAnchorView(binding.fieldContinue)

        // The sides get 20 and the bottom 16, each converted by UiUtil.getPixel, which lifts the
        // snackbar off the screen edges.
        val params = snackView.layoutParams as FrameLayout.LayoutParams
        params.setMargins(UiUtil.getPixel(20), 0, UiUtil.getPixel(20), UiUtil.getPixel(16))
        snackView.layoutParams = params
        snackbar.show()
    }

    /**
     * Bitmap.createBitmap throws when the width or height is zero, as happens before layout; the
     * callers catch that. For example, a 1080×1500 share area plus a 200-pixel constraintLayout3
     * gives a 1080×1700 body, and a 60-pixel logo adds a 140-pixel strip, for 1080×1840 in all.
     */
    suspend fun getBitmapFromView(): Bitmap {
        val width = binding.fieldShareDownload.width
        val height = binding.fieldShareDownload.height + binding.constraintLayout3.height

        // 画像のビットマップ作成
        val bitmap =
            Bitmap.createBitmap(
                width,
                height,
                Bitmap.Config.ARGB_8888
            )
        val canvas = Canvas(bitmap)
        // Fills the background with a fixed color first, so see-through parts of the views do not
        // come out transparent.
        canvas.drawColor(Color.parseColor("#241d4e"))

        binding.constraintLayout3.draw(canvas)
        // constraintLayout3 is drawn at the top; the translate moves fieldShareDownload down to
        // start right below it.
        canvas.translate(0f, binding.constraintLayout3.height.toFloat())
        binding.fieldShareDownload.draw(canvas)

        // タイトル画像
        val logoGoogle = BitmapFactory.decodeResource(resources, R.drawable.icon_google_logo)
        val titleImage = BitmapFactory.decodeResource(resources, R.drawable.icon_ai_share)

        // The header strip is as wide as the body and 80 pixels taller than the logo. The logo
        // sits UiUtil.getPixel(20) from the right edge at y 40, and the title image sits
        // UiUtil.getPixel(20) from the left edge at y 30.
        val bitmapTitle = Bitmap.createBitmap(
            width,
            logoGoogle.height + 80,
            Bitmap.Config.ARGB_8888
        )
        val canvasTitle = Canvas(bitmapTitle)
        canvasTitle.drawColor(Color.parseColor("#32325f"))
        canvasTitle.drawBitmap(
            logoGoogle,
            (width - logoGoogle.width - UiUtil.getPixel(20)).toFloat(),
            40f, null
        )
        canvasTitle.drawBitmap(titleImage, UiUtil.getPixel(20).toFloat(), 30f, null)

        // The views have already been drawn by this point, and the launch is queued on Main, so
        // the buttons reappear only after this function has returned the bitmap.
        lifecycleScope.launch(Dispatchers.Main) { goneViewForScreen(false)}

        val cb =
            Bitmap.createBitmap(width, height + bitmapTitle.height, Bitmap.Config.ARGB_8888)
        val cs = Canvas(cb)
        cs.drawBitmap(bitmap, 0f, 0f, null)
        // The header strip is drawn below the body, at y equal to the body height, not above it.
        cs.drawBitmap(bitmapTitle, 0f, height.toFloat(), null)
        return cb
    }
}
