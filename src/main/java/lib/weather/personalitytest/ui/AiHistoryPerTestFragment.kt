/*
 * Shows the AI history for one test by binding the layout to its view model and reacting to that
 * view model's one-shot side effects. Each effect does one of four things: navigates to a question
 * screen chosen by the test's type or to the result screen with a JSON-encoded submit, pops the
 * back stack, scrolls to the top, or opens a delete-all confirmation whose confirm calls back into
 * the view model. The RecyclerView's layout listener sends the list's scrollability back to the
 * view model.
 */
package lib.weather.personalitytest.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import lib.weather.R
import lib.weather.databinding.FragmentAiHistoryPerTestBinding
import lib.weather.personalitytest.data.TypedTest
import lib.weather.personalitytest.data.TypedTestSubmit
import lib.weather.personalitytest.utils.LastItemBottomMarginDecoration
import lib.weather.utils.popup.DialogAlert2Button

@AndroidEntryPoint
class AiHistoryPerTestFragment : Hilt_AiHistoryPerTestFragment() {
  /**
   * viewModels() scopes the view model to this fragment, so it outlives view recreation while the
   * fragment itself stays.
   */
  private val _viewModel : AiHistoryPerTestViewModel by viewModels()

  /**
   * Non-null only between onCreateView and onDestroyView; clearing it lets the destroyed view
   * hierarchy be released.
   */
  private var _binding: FragmentAiHistoryPerTestBinding? = null

  /**
   * Throws if it is read outside that window.
   */
  private val binding get() = _binding!!

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View {
    _binding = FragmentAiHistoryPerTestBinding.inflate(inflater, container, false)
    binding.viewModel = _viewModel
    binding.imgHistoryEmpty = R.drawable.img_history_empty

    // Ties the layout's observable bindings to the view's lifecycle rather than the fragment's, so
    // they stop updating when the view is destroyed.
    binding.lifecycleOwner = viewLifecycleOwner
    return binding.root
  }

  override fun onDestroyView() {
    super.onDestroyView()
    _binding = null
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // Collects the view model's side effects while the view is at least started
    viewLifecycleOwner.lifecycleScope.launch {
      _viewModel.container.sideEffectFlow.flowWithLifecycle(viewLifecycleOwner.lifecycle).collect { effect ->
        when (effect) {
          is AiHistoryPerTestViewModel.SideEffect.NavigateToRequestCounsel -> {
            // Binding the subject smart-casts typedTest, which gives access to its id; each
            // TypedTest kind routes to the question screen for its answer format.
            when (val typedTest = effect.typedTest) {
              is TypedTest.MultipleChoice -> {
                findNavController().navigate(
                  AiHistoryPerTestFragmentDirections.actionAiHistoryPerTestFragmentToMultipleChoiceFragment(
                    testId = typedTest.id,
                  )
                )
              }

              is TypedTest.OpenEnded -> {
                findNavController().navigate(
                  AiHistoryPerTestFragmentDirections.actionAiHistoryPerTestFragmentToOpenEndedFragment(
                    testId = typedTest.id,
                  )
                )
              }
            }
          }

          AiHistoryPerTestViewModel.SideEffect.PopBackstack -> {
            findNavController().popBackStack()
          }

          AiHistoryPerTestViewModel.SideEffect.GoToTop -> {
            binding.recyclerView.smoothScrollToPosition(0)
          }

          is AiHistoryPerTestViewModel.SideEffect.NavigateToResponse -> {
            // The test and the selected question content id travel as a single JSON string of the
            // History variant. It is encoded with the base TypedTestSubmit serializer so the
            // result screen can decode it as that type. counselJson keeps its null default.
            val typedTestSubmitJson = Json.encodeToString(
              TypedTestSubmit.serializer(),
              TypedTestSubmit.History(
                typedTest = effect.typedTest,
                questionUserContentId = effect.questionUserContentId
              )
            )
            val navDirections = AiHistoryPerTestFragmentDirections.actionAiHistoryPerTestFragmentToTestResultFragment(
              typedTestSubmitJson = typedTestSubmitJson
            )
            findNavController().navigate(navDirections)
          }

          AiHistoryPerTestViewModel.SideEffect.ShowConfirmDialog -> {
            // The same confirmation as the AI history's (AiHistoryFragment)
            val question = resources.getString(R.string.title_delete_all)
            val description = resources.getString(R.string.content_delete_all)
            DialogAlert2Button().apply {
              // The dialog takes its question and description text from these argument keys.
              arguments = Bundle().apply {
                putString("question", question)
                putString("description", description)
              }
              setListener(object : DialogAlert2Button.Listener2Button {
                // Deletion is requested only from onConfirm; nothing else in this listener
                // triggers it.
                override fun onConfirm() { _viewModel.onClickConfirmDeleteAll() }
              })
            }.show(childFragmentManager, "DialogAlert2Button")
          }
        }
      }
    }

    binding.recyclerView.addItemDecoration(
      LastItemBottomMarginDecoration()
    )
    // Reports whether the list can scroll (back-to-top shows only then) each time its layout changes
    binding.recyclerView.addOnLayoutChangeListener { v, _, _, _, _, _, _, _, _ ->
      _viewModel.onIsScrollableChange(v.canScrollVertically(1) || v.canScrollVertically(-1))
    }
  }
}
