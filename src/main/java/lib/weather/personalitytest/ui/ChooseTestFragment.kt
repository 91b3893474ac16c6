/*
 * Shows the personality-test picker and turns view-model side effects into navigation and a
 * category popup. onCreateView inflates the binding that the later steps read. onViewCreated then
 * collects side effects for the view's lifecycle, adds a list decoration and clears a new-feature
 * flag. Once the view is resumed, it reads default shared preferences to choose between an
 * automatic jump to the AI counsel graph and setting a highlight flag. The popup field is shared
 * by the effect handler, the popup's dismiss listener and onDestroyView, which dismisses whatever
 * popup is still open.
 */
package lib.weather.personalitytest.ui

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.preference.PreferenceManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.core.content.edit
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withResumed
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.fragment.findNavController
import androidx.navigation.navOptions
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import lib.page.core.SharedPreferenceManager
import lib.weather.R
import lib.weather.databinding.AiCategoryPopupBinding
import lib.weather.databinding.FragmentChooseTestBinding
import lib.weather.personalitytest.data.TestType
import lib.weather.personalitytest.utils.AiPersonalityTestItemDecoration
import lib.weather.personalitytest.utils.EndContentDecoration

/**
 * 성격 검사 선택 Fragment: 검사 선택 화면을 표시합니다.
 *
 * - 카테고리 선택 팝업 및 검사 리스트 표시
 * - 선택한 검사 타입(객관식/주관식)에 따라 검사 화면으로 이동
 * - 조건에 따라 AI 상담 화면으로 애니메이션과 함께 이동
 */
@AndroidEntryPoint
class ChooseTestFragment : Hilt_ChooseTestFragment() {
    /**
     * Holds the binding only between onCreateView and onDestroyView; reading binding outside that
     * window throws a NullPointerException, for example from a coroutine still running after the
     * view is gone.
     */
    private var _binding: FragmentChooseTestBinding? = null
    private val binding get() = _binding!!
    
    // ViewModel 인스턴스
    val _viewModel: ChooseTestViewModel by viewModels()

    // 카테고리 선택 팝업 윈도우
    var categoryPopupWindow: PopupWindow? = null

    // SharedPreferences 키
    private val _highlightCountKey = "HIGHLIGHT_COUNT"
    /**
     * Set to true by the resume handler when the animated jump is skipped, and read again on a
     * later resume.
     */
    private val _shouldShowHighlightKey = "SHOULD_SHOW_HIGHLIGHT"


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToParent is false because the fragment manager adds the returned root view itself.
        _binding = FragmentChooseTestBinding.inflate(inflater, container, false)

        // 바인딩 변수 설정
        binding.viewModel = _viewModel
        // Ties data-binding observation to the view's lifecycle rather than the fragment's, so
        // observers stop when the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner

        return binding.root
    }

    /**
     * The popup is dismissed while the binding is still valid; dismissal runs its listener, which
     * notifies the view model and clears categoryPopupWindow.
     */
    override fun onDestroyView() {
        categoryPopupWindow?.dismiss()
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)      
        
        // flowWithLifecycle collects only while the view is at least STARTED, and the coroutine
        // ends with the view lifecycle.
        viewLifecycleOwner.lifecycleScope.launch {
            _viewModel.container.sideEffectFlow
                .flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .collect { effect ->
                    when (effect) {
                        is ChooseTestViewModel.SideEffect.StartTest -> {
                            // The test id chosen in the list is the only argument passed to the
                            // generated direction for the matching test screen.
                            when (val testType = effect.testType) {
                                is TestType.MultipleChoice -> {
                                    findNavController().navigate(
                                        ChooseTestFragmentDirections.actionChooseTestFragmentToMultipleChoiceFragment(
                                            testType.id,
                                        ),
                                    )
                                }

                                is TestType.OpenEnded -> {
                                    // Failures from this navigation are swallowed, except
                                    // CancellationException, which is rethrown so coroutine
                                    // cancellation still propagates.
                                    try {
                                        findNavController().navigate(
                                            ChooseTestFragmentDirections.actionChooseTestFragmentToOpenEndedFragment(
                                                testType.id,
                                            ),
                                        )
                                    } catch (e: Throwable) {
                                        if (e is CancellationException) throw e
                                    }
                                }
                            }
                        }

                        is ChooseTestViewModel.SideEffect.ToggleSelectCategoryPopUp ->  {
                            // Any popup already open is closed first, so at most one popup exists
                            // at a time; closing it also reports the dismissal to the view model
                            // through its listener.
                            categoryPopupWindow?.dismiss()

                            if (effect.shouldShow) {
                                // The last argument makes the popup focusable.
                                val popupWindow = PopupWindow(
                                    AiCategoryPopupBinding.inflate(
                                        layoutInflater,
                                        null,
                                        false
                                    ).apply {
                                        viewModel = _viewModel
                                        itemDecoration = AiPersonalityTestItemDecoration(requireContext())
                                        lifecycleOwner = viewLifecycleOwner
                                    }.root,
                                    ViewGroup.LayoutParams.MATCH_PARENT,
                                    ViewGroup.LayoutParams.WRAP_CONTENT,
                                    true
                                ).apply {
                                    // Outside touches together with the transparent background let
                                    // a tap beyond the popup dismiss it, which triggers the
                                    // listener set below.
                                    isOutsideTouchable = true
                                    isFocusable = true
                                    setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                                }
                                categoryPopupWindow = popupWindow
                                popupWindow.setOnDismissListener {
                                    // The view model is told first; then the dismissed window is dropped.
                                    _viewModel.onDismissPopupWindow()
                                    categoryPopupWindow = null
                                }

                                // The popup opens below the category chip container and spans the
                                // full width.
                                popupWindow.showAsDropDown(binding.categoryChipGroupContainer)
                            }
                        }
                        ChooseTestViewModel.SideEffect.GoToCustomSetting -> {
                            // Opens the profile navigation graph by id with default navigation
                            // options.
                            findNavController().navigate(R.id.profile_nav_graph)
                        }
                        // These effects need no handling in this fragment.
                        ChooseTestViewModel.SideEffect.StartMultipleChoiceTest,
                        ChooseTestViewModel.SideEffect.StartOpenEndedTest,
                        is ChooseTestViewModel.SideEffect.ScrollToCategory -> Unit
                    }
                }
        }

        binding.list.addItemDecoration(
            EndContentDecoration(
                R.drawable.img_counsel_response_bottom,
                requireContext()
            )
        )

        // commit = true writes synchronously, so the write runs on the IO dispatcher; the
        // new-feature bubble flag is cleared each time this view is created.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            PreferenceManager.getDefaultSharedPreferences(SharedPreferenceManager.appContext)
                .edit(commit = true) {
                    putBoolean("SHOULD_SHOW_NEW_FEATURE_AI_TEST_BUBBLE", false)
                }
        }
        
        // 화면이 RESUMED 상태가 되면 하이라이트 및 애니메이션 이동 처리
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            // withResumed runs its non-suspending block once the view is RESUMED, so the real work
            // is launched as a separate coroutine on the main-thread lifecycleScope; its
            // CoroutineExceptionHandler rethrows anything left uncaught.
            viewLifecycleOwner.lifecycle.withResumed {
                viewLifecycleOwner.lifecycleScope.launch(CoroutineExceptionHandler { _, throwable ->
                    throw throwable
                }) {

                    val sharedPreferences =
                        PreferenceManager.getDefaultSharedPreferences(SharedPreferenceManager.appContext)
                    val highlightCount = withContext(Dispatchers.IO) {
                        sharedPreferences.getInt(_highlightCountKey, 0)
                    }


                    // Example: with the flag true and a stored count of 0, the count becomes 11;
                    // on every later resume 11 is greater than 10, so nothing is written. If the
                    // flag was never set, its default of false skips this step.
                    if (sharedPreferences.getBoolean(
                            _shouldShowHighlightKey,
                            false
                        )
                        && highlightCount <= 10
                    ) {
                        sharedPreferences.edit(commit = true) {
                            putInt(
                                _highlightCountKey,
                                11
                            )
                        }
                    }

                    // Reads the "showAnim" argument from the personality-test graph's back stack
                    // entry, and a missing bundle or key yields false; getBackStackEntry throws if
                    // that graph is not on the back stack.
                    val shouldShowAnimation =
                        findNavController().getBackStackEntry(R.id.personality_test_nav_graph).arguments?.getBoolean(
                            "showAnim"
                        )
                            ?: false


                    // Defaults to true when the key has never been written.
                    val shouldPlayAnimation = withContext(Dispatchers.IO) {
                        sharedPreferences.getBoolean(
                            "SHOULD_PLAY_ANIMATION",
                            true
                        )
                    }

                    // There are three outcomes: if both values are true, it waits 2.5 seconds and
                    // then opens the AI counsel graph; if showAnim is false and play is still
                    // true, it sets the highlight flag for a later resume; if play is false, it
                    // does nothing.
                    if (shouldShowAnimation && shouldPlayAnimation) {
                        delay(2500)

                        val navController = findNavController()
                        // Pops back to the graph's start destination but keeps it, saves the state
                        // of the popped screens and restores any saved state of the target, so
                        // repeated jumps do not stack copies.
                        val customNavOptions = navOptions {
                            launchSingleTop = true
                            restoreState = true

                            popUpTo(navController.graph.findStartDestination().id) {
                                inclusive = false
                                saveState = true
                            }


                            // On entry the counsel screen slides in from the left while this
                            // screen fades out; going back fades this screen in while the counsel
                            // screen slides out to the right.
                            anim {
                                enter = android.R.anim.slide_in_left
                                exit = android.R.anim.fade_out
                                popEnter = android.R.anim.fade_in
                                popExit = android.R.anim.slide_out_right
                            }

                        }

                        // The destination receives SHOULD_PLAY_ANIMATION set to true in its
                        // arguments.
                        navController.navigate(
                            resId = R.id.ai_counsel_nav_graph,
                            args = bundleOf(
                                "SHOULD_PLAY_ANIMATION" to true
                            ),
                            navOptions = customNavOptions
                        )
                    } else if (!shouldShowAnimation && shouldPlayAnimation) {
                        // The flag is committed synchronously on the IO dispatcher so that a later
                        // resume can read it.
                        withContext(Dispatchers.IO) {
                            sharedPreferences.edit(commit = true) {
                                putBoolean(
                                    _shouldShowHighlightKey,
                                    true
                                )
                            }
                        }
                    }
                }
            }

        }
    }
}
