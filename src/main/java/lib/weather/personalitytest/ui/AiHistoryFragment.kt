/*
 * Shows a history list bound to AiHistoryViewModel through data binding. It turns the view model's
 * one-shot side effects into navigation, scrolling, a deep link or a delete-all confirmation
 * dialog. onCreateView inflates the binding. onViewCreated then starts the side-effect collector,
 * runs a single check of whether the list overflows the screen, and adds a bottom-margin
 * decoration. The binding exists only between onCreateView and onDestroyView, so every access to
 * it must fall inside that window.
 */
package lib.weather.personalitytest.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withResumed
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import lib.weather.R
import lib.weather.databinding.FragmentPersonalityTestHistoryBinding
import lib.weather.personalitytest.data.TypedTest
import lib.weather.personalitytest.data.TypedTestSubmit
import lib.weather.personalitytest.utils.LastItemBottomMarginDecoration
import lib.weather.talk.AiCounselActivity
import lib.weather.utils.popup.DialogAlert2Button

/**
 * Hilt supplies the generated base class, which performs injection so the view model below can be
 * obtained through Hilt.
 */
@AndroidEntryPoint
class AiHistoryFragment : Hilt_AiHistoryFragment() {

    /**
     * Scoped to this fragment and created lazily on first access, so it survives view recreation
     * while the fragment stays alive.
     */
    private val _viewModel by viewModels<AiHistoryViewModel>()

    private var _binding: FragmentPersonalityTestHistoryBinding? = null
    /**
     * Throws if used before inflation or after onDestroyView, because the backing field is null
     * outside that span.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentPersonalityTestHistoryBinding.inflate(inflater, container, false)
        binding.viewModel = _viewModel
        // Ties observable values in the layout to the view's lifecycle rather than the fragment's,
        // so a destroyed view is never updated.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view reference so a fragment kept on the back stack does not hold a destroyed
        // view hierarchy.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewLifecycleOwner.lifecycleScope.launch {
            // flowWithLifecycle stops collecting when the view falls below STARTED and restarts
            // when it starts again.
            _viewModel.container.sideEffectFlow
                .flowWithLifecycle(lifecycle = viewLifecycleOwner.lifecycle)
                .collect { sideEffect ->
                    when (sideEffect) {
                        is AiHistoryViewModel.SideEffect.NavigateToTestResult -> {
                            // Packs the test and questionUserContentId into a JSON string
                            // argument, which the destination must decode with the same
                            // TypedTestSubmit serializer.
                            AiHistoryFragmentDirections.actionAiHistoryFragmentToTestResultFragment(
                                Json.encodeToString(
                                    serializer = TypedTestSubmit.serializer(),
                                    value = TypedTestSubmit.History(
                                        typedTest = sideEffect.typedTest,
                                        questionUserContentId = sideEffect.questionUserContentId
                                    )
                                )
                            ).also {
                                findNavController().navigate(it)
                            }
                        }

                        is AiHistoryViewModel.SideEffect.NavigateToRequestCounsel -> {
                            sideEffect.typedTest.let {
                                // The when is used as an expression, so the direction for the
                                // matching test screen, carrying the test id, feeds straight into
                                // navigate.
                                when (it) {
                                    is TypedTest.MultipleChoice -> AiHistoryPerTestFragmentDirections.actionAiHistoryPerTestFragmentToMultipleChoiceFragment(
                                        testId = it.id
                                    )

                                    is TypedTest.OpenEnded -> AiHistoryPerTestFragmentDirections.actionAiHistoryPerTestFragmentToOpenEndedFragment(
                                        testId = it.id
                                    )
                                }.also { findNavController().navigate(it) }
                            }
                        }

                        AiHistoryViewModel.SideEffect.GoToTop -> {
                            binding.recyclerView.smoothScrollToPosition(0)
                        }

                        AiHistoryViewModel.SideEffect.PopBackstack -> {
                            findNavController().popBackStack()
                        }

                        is AiHistoryViewModel.SideEffect.NavigateToCounselResult -> {
                            // Builds a deep-link URI with testId and counselId as path segments
                            // and lets the nav controller resolve it against its graph.
                            Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse("weather-ai-counsel://ai-counsel/counsel/${sideEffect.testId}/${sideEffect.counselId}"),
                                requireContext(),
                                AiCounselActivity::class.java
                            ).also { findNavController().handleDeepLink(it) }
                        }

                        AiHistoryViewModel.SideEffect.ShowConfirmDialog -> {
                            val question = resources.getString(R.string.title_delete_all)
                            val description = resources.getString(R.string.content_delete_all)
                            // The dialog reads its texts from these argument keys; deletion runs
                            // only through onConfirm, so dismissing the dialog leaves the history
                            // untouched.
                            DialogAlert2Button().apply {
                                arguments = Bundle().apply {
                                    putString("question", question)
                                    putString("description", description)
                                }
                                setListener(object : DialogAlert2Button.Listener2Button {
                                    override fun onConfirm() {
                                        _viewModel.onClickConfirmDeleteAll()
                                    }
                                })
                            }.show(childFragmentManager, "DialogAlert2Button")
                        }
                    }
                }
        }

        // Any exception in this block is printed rather than rethrown, so a failed check does not
        // crash the screen.
        viewLifecycleOwner.lifecycleScope.launch(
            Dispatchers.Default + CoroutineExceptionHandler { _, e -> e.printStackTrace() }
        ) {
            // Reports whether the list has more items than are currently visible
            viewLifecycleOwner.lifecycle.withResumed {
                // If the layout manager is not linear or no adapter is set yet, the check returns
                // without reporting anything.
                binding.recyclerView.let {
                    ((it.layoutManager as? LinearLayoutManager) to it.adapter)
                }.let { (linearLayoutManager, adapter) ->
                    linearLayoutManager ?: return@withResumed
                    adapter ?: return@withResumed

                    // For example, 5 visible children starting at position 0 with 8 items gives 5
                    // < 8, so the list is scrollable; with 5 items it gives 5 < 5, so it is not.
                    _viewModel.onIsScrollableChange(
                        linearLayoutManager.childCount + linearLayoutManager.findFirstVisibleItemPosition() < adapter.itemCount
                    )
                }
            }
        }

        // Runs once per created view, and each view has a fresh RecyclerView, so the decoration is
        // not stacked.
        binding.recyclerView.addItemDecoration(LastItemBottomMarginDecoration())
    }
}
