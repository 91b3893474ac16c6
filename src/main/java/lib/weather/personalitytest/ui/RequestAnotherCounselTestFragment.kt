/*
 * Shows a dialog-themed fragment bound to its view model through data binding and reacts to the
 * view model's side-effect flow. Collection runs while the view lifecycle is at least started.
 * Each effect either focuses the text field and opens the keyboard, waits for a native ad callback
 * and then opens the result screen, or closes this dialog.
 */
package lib.weather.personalitytest.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import lib.weather.R
import lib.weather.databinding.FragmentRequestAnotherCounselTestBinding
import lib.weather.talk.AiCounselActivity

@AndroidEntryPoint
class RequestAnotherCounselTestFragment : Hilt_RequestAnotherCounselTestFragment() {

    override fun getTheme(): Int = R.style.IgnoreSystemPaddingDialog

    private val viewModel: RequestAnotherCounselTestViewModel by viewModels()

    private var _binding: FragmentRequestAnotherCounselTestBinding? = null
    /**
     * Non-null accessor; throws NullPointerException if read before onCreateView assigns _binding.
     */
    val binding: FragmentRequestAnotherCounselTestBinding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentRequestAnotherCounselTestBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        // Uses the view's lifecycle so observable values in the layout update with this view.
        binding.lifecycleOwner = viewLifecycleOwner

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The handler does nothing with exceptions from the collector, so a failure ends
        // collection without crashing the app.
        viewLifecycleOwner.lifecycleScope.launch(
            CoroutineExceptionHandler { _, _ -> }
        ) {
            // flowWithLifecycle stops collecting below STARTED and restarts on return; flowOn
            // moves only upstream work to Default, while the collect block stays on the main
            // thread.
            viewModel.container.sideEffectFlow
                .flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .flowOn(Dispatchers.Default)
                .collect {
                    when (it) {
                        is RequestAnotherCounselTestViewModel.SideEffect.ShowKeyboard -> {
                            // Applies pending bindings first so editText already holds its bound
                            // text when the cursor is placed at its end.
                            binding.executePendingBindings()
                            binding.editText.requestFocus()
                            binding.editText.setSelection(binding.editText.text.length)
                            // If the effect carries no input method manager, no keyboard is shown.
                            it.inputMethodManager?.showSoftInput(binding.editText, 0)
                        }

                        is RequestAnotherCounselTestViewModel.SideEffect.NavigateToResponse -> {
                            // Throws ClassCastException if the fragment is hosted by any other
                            // activity.
                            val activity = requireActivity() as AiCounselActivity
                            // Suspend until the ad callback fires before navigating on.
                            suspendCancellableCoroutine<Unit> { continuation ->
                                activity.showNativeAd(AiCounselActivity.adAction, forceShow = true) { _ ->
                                    if (continuation.isActive) {
                                        // The isActive check avoids resuming a cancelled or
                                        // already resumed continuation if the callback fires late
                                        // or more than once.
                                        continuation.resume(Unit)
                                    }
                                }
                                continuation.invokeOnCancellation { }
                            }
                            // Preloads the next ad only after the current one has finished.
                            activity.preloadMultiAd(AiCounselActivity.adAction)

                            // popUpTo with inclusive true removes an existing result screen from
                            // the back stack, so at most one stays there.
                            findNavController().navigate(
                                RequestAnotherCounselTestFragmentDirections.actionRequestAnotherCounselTestFragmentToTestResultFragment(
                                    it.typedTestJson, it.counselJson
                                ),
                                NavOptions.Builder()
                                    .setPopUpTo(R.id.testResultFragment, true)
                                    .build()
                            )
                        }

                        RequestAnotherCounselTestViewModel.SideEffect.Dismiss -> {
                            // Removes this dialog and returns to the previous destination.
                            findNavController().popBackStack()
                        }
                    }
                }
        }
    }
}
