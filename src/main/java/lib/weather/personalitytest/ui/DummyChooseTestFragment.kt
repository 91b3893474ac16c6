/*
 * Hosts a test-choosing screen driven by ChooseTestViewModel. It inflates a data-bound layout,
 * then collects the view model's side effects for as long as the view lives and turns them into
 * navigation or a category popup. The popup is held in categoryPopupWindow, which is cleared when
 * the popup is dismissed and is dismissed when the view is destroyed. Once the view first reaches
 * the resumed state, the fragment waits one second and pops itself off the back stack.
 */
package lib.weather.personalitytest.ui

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withResumed
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import lib.weather.R
import lib.weather.databinding.AiCategoryPopupBinding
import lib.weather.databinding.FragmentChooseTestBinding
import lib.weather.personalitytest.data.TestType
import lib.weather.personalitytest.utils.AiPersonalityTestItemDecoration
import lib.weather.personalitytest.utils.EndContentDecoration

@AndroidEntryPoint
class DummyChooseTestFragment : Hilt_DummyChooseTestFragment() {
    private var _binding: FragmentChooseTestBinding? = null
    /**
     * Non-null accessor that is only valid between onCreateView and onDestroyView; reading it
     * outside that window throws a NullPointerException.
     */
    private val binding get() = _binding!!

    val _viewModel: ChooseTestViewModel by viewModels()

    /**
     * Holds the popup that is currently shown, or null. It is set when a popup opens and reset to
     * null by that popup's dismiss listener.
     */
    var categoryPopupWindow: PopupWindow? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentChooseTestBinding.inflate(inflater, container, false)
        _binding = binding
        binding.viewModel = _viewModel
        // Makes observable values in the layout follow the view's lifecycle rather than the
        // fragment's, which can outlive the view.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onDestroyView() {
        // Dismissed before the binding is cleared so the popup does not outlive its anchor view;
        // its dismiss listener also notifies the view model and nulls the field.
        categoryPopupWindow?.dismiss()
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not kept alive by the fragment.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // need super.onViewCreated()
        viewLifecycleOwner.lifecycleScope.launch {
            // flowWithLifecycle collects only while the view is at least STARTED. Collection stops
            // when the view stops and restarts when it starts again.
            _viewModel.container.sideEffectFlow.flowWithLifecycle(viewLifecycleOwner.lifecycle).collect {
                when (it) {
                    is ChooseTestViewModel.SideEffect.StartTest -> {
                        // Each branch sends the chosen test's id to the destination that matches
                        // its kind.
                        when (it.testType) {
                            is TestType.MultipleChoice -> {
                                findNavController().navigate(
                                    ChooseTestFragmentDirections.actionChooseTestFragmentToMultipleChoiceFragment(
                                        it.testType.id
                                    )
                                )
                            }

                            is TestType.OpenEnded -> {
                                findNavController().navigate(
                                    ChooseTestFragmentDirections.actionChooseTestFragmentToOpenEndedFragment(
                                        it.testType.id
                                    )
                                )
                            }
                        }
                    }

                    ChooseTestViewModel.SideEffect.StartMultipleChoiceTest -> {
                        // done by StartTest
                    }

                    ChooseTestViewModel.SideEffect.StartOpenEndedTest -> {
                        // done by StartTest
                    }

                    is ChooseTestViewModel.SideEffect.ToggleSelectCategoryPopUp -> {
                        // Closing any open popup first means at most one exists at a time. Its
                        // listener still runs, calling onDismissPopupWindow, before a new popup is
                        // created.
                        categoryPopupWindow?.dismiss()
                        if (it.shouldShow) {
                            val view = AiCategoryPopupBinding.inflate(
                                layoutInflater,
                                null,
                                false
                            ).also {
                                it.viewModel = _viewModel
                                it.itemDecoration = AiPersonalityTestItemDecoration(requireContext())
                                it.lifecycleOwner = viewLifecycleOwner
                            }.root
                            // The popup fills the parent's width and wraps its height. The
                            // transparent background, together with isOutsideTouchable, lets a tap
                            // outside the popup dismiss it.
                            PopupWindow(
                                view,
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT,
                                true,
                            ).apply {
                                isOutsideTouchable = true
                                isFocusable = true
                                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                            }.also {
                                // The field is assigned before the listener is attached and the
                                // popup is shown, so a later toggle can dismiss it.
                                categoryPopupWindow = it
                                it.setOnDismissListener {
                                    _viewModel.onDismissPopupWindow()
                                    categoryPopupWindow = null
                                }
                                // The popup opens directly below the category chip container.
                                it.showAsDropDown(binding.categoryChipGroupContainer)
                            }
                        }
                    }

                    ChooseTestViewModel.SideEffect.GoToCustomSetting -> {
                        findNavController().navigate(
                            R.id.profile_nav_graph
                        )
                    }

                    is ChooseTestViewModel.SideEffect.ScrollToCategory -> {
                    }
                }
            }
        }

        // Adds a decoration that draws the given drawable after the list's content.
        binding.list.addItemDecoration(
            EndContentDecoration(
                drawableRes = R.drawable.img_counsel_response_bottom,
                context = requireContext(),
            )
        )

        // The block inside withResumed is not a suspend block, so a separate coroutine is launched
        // on the view scope to wait. If the view is destroyed within the second, that coroutine is
        // cancelled and no pop happens.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.withResumed {
                viewLifecycleOwner.lifecycleScope.launch {
                    delay(1000L)
                    findNavController().popBackStack()
                }
            }
        }
    }
}
