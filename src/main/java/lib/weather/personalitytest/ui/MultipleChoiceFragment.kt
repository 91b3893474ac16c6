/*
 * Runs one screen of a multiple-choice test and turns the view model's side effects into
 * navigation, scrolling, a custom snackbar and the final submission. Back presses are caught and
 * handed to the view model through a callback flow. Both flows are collected only while the view
 * is at least started. On submission the fragment waits for a native ad from the host activity to
 * finish. It then navigates to the result screen with the answers as JSON and removes itself from
 * the back stack.
 */
package lib.weather.personalitytest.ui

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.serialization.json.Json
import kotlin.coroutines.resume
import lib.weather.R
import lib.weather.databinding.FragmentMultipleChoiceBinding
import lib.weather.databinding.MultipleChoicesSnackbarBinding
import lib.weather.personalitytest.data.TypedTestSubmit
import lib.weather.talk.AiCounselActivity

@AndroidEntryPoint
class MultipleChoiceFragment : Hilt_MultipleChoiceFragment() {
    /**
     * Scoped to this fragment, so page state survives configuration changes but not leaving the
     * screen.
     */
    private val _viewModel: MultipleChoiceViewModel by viewModels()

    private var _binding: FragmentMultipleChoiceBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so use it only while the view
     * exists.
     */
    private val binding: FragmentMultipleChoiceBinding
        get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentMultipleChoiceBinding.inflate(inflater, container, false)
        binding.viewModel = _viewModel
        // Lets data-bound expressions observe the view model and stop updating once the view is
        // destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment does not keep the destroyed view hierarchy alive.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Collection pauses below STARTED and restarts when the view becomes visible again.
        viewLifecycleOwner.lifecycleScope.launch {
            _viewModel.container.sideEffectFlow
                .flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .collect { sideEffect ->
                    when (sideEffect) {
                        MultipleChoiceViewModel.SideEffect.Back -> {
                            // Leaves the screen only when the view model reports that there is no
                            // previous page to go back to.
                            if (!_viewModel.moveToPreviousPage()) {
                                findNavController().popBackStack()
                            }
                        }
                        MultipleChoiceViewModel.SideEffect.NavigateToProfile -> {
                            findNavController().navigate(R.id.profile_nav_graph)
                        }
                        MultipleChoiceViewModel.SideEffect.ScrollUp -> binding.recyclerView2.scrollToPosition(0)
                        is MultipleChoiceViewModel.SideEffect.ShowSnackbar -> {
                            val snackBarBinding = MultipleChoicesSnackbarBinding.inflate(layoutInflater)
                            val snack = Snackbar.make(
                                view, sideEffect.message, Snackbar.LENGTH_SHORT
                            )
                            val snackBarView = snack.view as Snackbar.SnackbarLayout
                            // A transparent background lets only the inflated custom layout be
                            // seen.
                            snackBarView.setBackgroundColor(Color.TRANSPARENT)
                            // Consume touches on the snackbar
                            snackBarView.setOnTouchListener { _, _ -> true }
                            snackBarBinding.textView17.text = sideEffect.message
                            // Removes the default snackbar content so that only the custom layout
                            // remains.
                            snackBarView.removeAllViews()
                            snackBarView.addView(snackBarBinding.root)
                            // Applies the bound text at once rather than on the next frame, before
                            // the snackbar is measured.
                            snackBarBinding.executePendingBindings()

                            snack.anchorView = view.findViewById<TextView>(R.id.next_button)
                            snack.show()
                        }
                        is MultipleChoiceViewModel.SideEffect.SubmitData -> {
                            // Throws ClassCastException if the host activity is not
                            // AiCounselActivity.
                            val owner = requireActivity() as AiCounselActivity

                            // Suspends this collector until the ad callback fires, so no other
                            // side effect is handled during the ad. The isActive check avoids
                            // resuming a coroutine that has already been cancelled.
                            suspendCancellableCoroutine<Unit> { continuation ->
                                owner.showNativeAd(AiCounselActivity.adAction, isPreLoaded = true) {
                                    if (continuation.isActive) continuation.resume(Unit)
                                }
                                continuation.invokeOnCancellation { }
                            }
                            // Loads the next ad only after the current one has finished.
                            owner.preloadMultiAd(AiCounselActivity.adAction)

                            // Inclusive pop removes this fragment, so back from the result screen
                            // does not return to the test.
                            val popUpToBuilder = NavOptions.Builder()
                                .setPopUpTo(R.id.multipleChoiceFragment, true).build()
                            // The answers are passed as a JSON string because the navigation
                            // argument is a string.
                            val data = Json.encodeToString(TypedTestSubmit.serializer(), sideEffect.data)

                            val action =
                                MultipleChoiceFragmentDirections.actionMultipleChoiceFragmentToTestResultFragment(
                                    typedTestSubmitJson = data
                                )
                            findNavController().navigate(action, popUpToBuilder)
                        }
                    }
                }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            callbackFlow {
                // The callback is enabled, so it takes system back presses away from the default
                // handling.
                val callback = object : OnBackPressedCallback(true) {
                    override fun handleOnBackPressed() {
                        trySend(Unit)
                    }
                }
                requireActivity().onBackPressedDispatcher.addCallback(callback)
                // flowWithLifecycle cancels this producer below STARTED, which removes the
                // callback so back presses fall through until the view restarts.
                awaitClose { callback.remove() }
            }.flowWithLifecycle(viewLifecycleOwner.lifecycle).collect {
                // The view model decides what a back press does, and this fragment reacts only to
                // the side effects it emits.
                _viewModel.onClickBack()
            }
        }
    }
}
