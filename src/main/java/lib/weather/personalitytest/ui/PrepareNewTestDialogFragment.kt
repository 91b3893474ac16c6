/*
 * Shows the dialog for preparing a new test, binding its layout to PrepareNewTestViewModel and
 * acting on the side effects that view model emits. The binding exists only from onCreateView to
 * onDestroyView. onViewCreated starts two coroutines tied to the view lifecycle: one collects side
 * effects and one focuses the edit text. Side effects close the dialog, open the result screen
 * with the submitted JSON, or expand the dialog's Material bottom sheet.
 */
package lib.weather.personalitytest.ui

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import lib.weather.databinding.FragmentPrepareNewTestDialogBinding
import lib.weather.talk.util.ensureLayoutFinished

@AndroidEntryPoint
class PrepareNewTestDialogFragment : Hilt_PrepareNewTestDialogFragment() {
    private var _binding: FragmentPrepareNewTestDialogBinding? = null

    // This property is only valid between onCreateView and onDestroyView.
    private val binding get() = _binding!!

    private val viewModel: PrepareNewTestViewModel by viewModels()

    /**
     * Resize mode lets the window shrink when the soft keyboard opens, so the keyboard does not
     * cover the edit text.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            window?.apply {
                setSoftInputMode(SOFT_INPUT_ADJUST_RESIZE)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Giving the binding the view lifecycle owner lets LiveData used in layout expressions
        // update only while this view exists.
        _binding = FragmentPrepareNewTestDialogBinding.inflate(inflater, container, false).apply {
            this.viewModel = this@PrepareNewTestDialogFragment.viewModel
            lifecycleOwner = viewLifecycleOwner
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment keeps no view references after its view is gone, and any later
        // access to binding throws.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            // flowWithLifecycle collects only while the view is at least STARTED and resumes when
            // it returns, so navigation is not attempted while the view is stopped.
            viewModel.container.sideEffectFlow.flowWithLifecycle(viewLifecycleOwner.lifecycle).collect {
                when (it) {
                    PrepareNewTestViewModel.SideEffect.Close -> {
                        findNavController().popBackStack()
                    }

                    is PrepareNewTestViewModel.SideEffect.NavigateToResponse -> {
                        // The side effect's typedTestSubmitJson becomes the argument of the result
                        // screen.
                        val action = PrepareNewTestDialogFragmentDirections
                                .actionPrepareNewTestDialogFragmentToTestResultFragment(it.typedTestSubmitJson)
                        findNavController().navigate(action)
                    }

                    PrepareNewTestViewModel.SideEffect.ExpandBottomSheet -> {
                        // Looks up the Material bottom-sheet container inside the dialog. If the
                        // dialog or that view is missing, nothing happens.
                        val bottomSheet = dialog?.findViewById<View>(R.id.design_bottom_sheet)
                        bottomSheet?.let {
                            BottomSheetBehavior.from(it).state = BottomSheetBehavior.STATE_EXPANDED
                        }
                    }
                }
            }
        }

        // Request focus once the edit text has been laid out so the keyboard shows
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            binding.editText.ensureLayoutFinished().requestFocus()
        }
    }
}
