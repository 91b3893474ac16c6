/*
 * Hosts the open-ended answer screen by inflating a data-bound layout tied to the view model and
 * reacting to one-off side effects from its container. Depending on the effect, it focuses the
 * field, shows or hides the keyboard, restores a saved answer, or navigates. On submit it suspends
 * until a native ad is closed, then sends the data as JSON to the result screen. Separately, each
 * keyboard-show event scrolls the nested scroll view to its bottom. Both collectors start in
 * onViewCreated on the view lifecycle, so they run only while the binding exists.
 */
package lib.weather.personalitytest.ui

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.ScrollView
import android.widget.TextView

import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController

import com.google.android.material.snackbar.Snackbar

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flowOn
import kotlin.coroutines.resume

import kotlinx.serialization.json.Json

import lib.page.core.util.UiUtil
import lib.weather.R
import lib.weather.databinding.FragmentOpenEndedBinding
import lib.weather.personalitytest.data.TypedTestSubmit
import lib.weather.talk.AiCounselActivity
import lib.weather.talk.util.KeyboardVisibilityUtils
import lib.weather.talk.util.ensureLayoutFinished

@AndroidEntryPoint
class OpenEndedFragment : Hilt_OpenEndedFragment() {
    private var _binding: FragmentOpenEndedBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null outside
     * that window.
     */
    val binding: FragmentOpenEndedBinding get() = _binding!!

    private val _viewModel : OpenEndedViewModel by viewModels()

    private fun observeKeyboardVisibility() {
        // Emits whenever the soft keyboard is shown, for as long as the view is started
        val keyboardEventChannel =  callbackFlow {
            // The height passed to onShowKeyboard is ignored and hiding emits nothing, so the flow
            // carries only show events.
            val keyboardVisibilityUtils = KeyboardVisibilityUtils(
                requireActivity().window,
                onShowKeyboard = { height ->
                    lifecycleScope.launch {
                        // send suspends, and the callback is not a coroutine, so each event is
                        // delivered from a coroutine launched in the fragment's lifecycleScope.
                        send(Unit)
                    }
                },
                onHideKeyboard = {
                }
            )
            // Keeps the flow open until the collector is cancelled, then detaches the listeners so
            // no callback outlives the collection.
            awaitClose { keyboardVisibilityUtils.detachKeyboardListeners() }
        }.flowWithLifecycle(viewLifecycleOwner.lifecycle).flowOn(Dispatchers.Default)

        // The empty handler absorbs any exception thrown while collecting instead of passing it to
        // the default handler.
        viewLifecycleOwner.lifecycleScope.launch(CoroutineExceptionHandler { _, _ -> }){
            keyboardEventChannel.collectLatest{
                // Jumps to the bottom of the scrolled content each time the keyboard appears.
                binding.fieldNestedScroll.fullScroll(ScrollView.FOCUS_DOWN)
            }
        }
    }

    private fun observeSideEffect(){
        viewLifecycleOwner.lifecycleScope.launch {
            // Effects are handled one at a time, so the suspending SubmitData branch holds back
            // later effects until navigation finishes.
            _viewModel.container.sideEffectFlow.flowWithLifecycle(viewLifecycleOwner.lifecycle).collect{ sideEffect ->
                when(sideEffect){
                    OpenEndedViewModel.SideEffect.Back ->{
                        requireActivity().onBackPressedDispatcher.onBackPressed()
                    }
                    OpenEndedViewModel.SideEffect.FocusEditText -> {
                        binding.editText.requestFocus()
                        // Deferring with post lets the focus request take effect before the soft
                        // input is requested for the view.
                        binding.editText.post {
                            val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                            imm.showSoftInput(binding.editText, InputMethodManager.SHOW_IMPLICIT)
                        }
                    }
                    is OpenEndedViewModel.SideEffect.LoadTmpSave -> {
                        binding.editText.setText(sideEffect.personalityTest.tempAnswer)
                        binding.editText.requestFocus()
                        // Places the cursor after the restored text; for example, a 12-character
                        // answer gets selection 12.
                        binding.editText.setSelection(binding.editText.text.length)
                        val imm =  requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        imm.showSoftInput(binding.editText.ensureLayoutFinished(),InputMethodManager.SHOW_IMPLICIT)
                    }
                    OpenEndedViewModel.SideEffect.NavigateToProfile -> {
                        findNavController().navigate(R.id.profile_nav_graph)
                    }
                    OpenEndedViewModel.SideEffect.HideKeyboard ->{
                        // activity may be null when detached, and hideKeyboard then does nothing.
                        hideKeyboard(activity)
                    }
                    is OpenEndedViewModel.SideEffect.SubmitData ->{
                        // The cast throws ClassCastException under any other host, so the submit
                        // flow requires AiCounselActivity.
                        val activity = requireActivity() as AiCounselActivity
                        // Wait until the native ad has been dismissed
                        suspendCancellableCoroutine { cont ->
                            activity.showNativeAd(
                                AiCounselActivity.adAction, null, null, null, true
                            ){
                                // Once the continuation is resumed or cancelled, isActive is
                                // false, so a late or repeated ad callback returns instead of
                                // resuming twice.
                                if(!cont.isActive) return@showNativeAd
                                cont.resume(Unit)
                            }
                            cont.invokeOnCancellation { }
                        }
                        // After the ad closes, the next ad for the same action is preloaded before
                        // leaving the screen.
                        activity.preloadMultiAd(AiCounselActivity.adAction)
                        // The inclusive popUpTo removes this fragment from the back stack, so Back
                        // on the result screen does not return here.
                        val navOptions = NavOptions.Builder()
                            // pop up to and including OpenEndedFragment
                            .setPopUpTo(R.id.openEndedFragment, true)
                            .build()
                        // The submission is passed as a JSON string navigation argument and must
                        // be decoded with the same serializer on the other side.
                        val json = Json.encodeToString(TypedTestSubmit.serializer(), sideEffect.data)
                        val action = OpenEndedFragmentDirections.actionOpenEndedFragmentToTestResultFragment(json)
                        findNavController().navigate(
                            action,
                            navOptions
                        )
                    }
                    OpenEndedViewModel.SideEffect.ShowHanjaGuide -> {
                        try {
                            // navigate throws when the action is not valid from the current
                            // destination, for example after a repeated trigger, and the catch
                            // drops that.
                            findNavController().navigate(ActionOnlyNavDirections(R.id.action_openEndedFragment_to_hanjaTypingGuideDialogFragment))
                        }catch (e: Throwable){
                            // navigation failures are ignored
                        }
                    }
                }
            }
        }
    }

    private fun hideKeyboard(activity: Activity?) {
        if (activity == null) return
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        val focusedView = activity.currentFocus
        // The keyboard is hidden only when a view holds focus and is the active input target,
        // because its window token is needed.
        if (focusedView != null && imm.isActive(focusedView)) {
            imm.hideSoftInputFromWindow(focusedView.windowToken, 0)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned root itself.
        _binding = FragmentOpenEndedBinding.inflate(inflater, container, false)
        binding.viewModel = _viewModel
        // Using the view lifecycle makes binding observers stop when the view is destroyed rather
        // than the fragment.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onDestroyView() {
        // The host's banner is made visible again whenever this view goes away.
        super.onDestroyView()
        (activity as? AiCounselActivity)?.setVisibleBanner(true)
        // Releases the view hierarchy; later reads of binding throw.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setOnClickListeners()
        observeKeyboardVisibility()
        observeSideEffect()
    }

    fun showCustomSnackBar(parent: View, message: String) {
        // The text is empty because the default content is removed and replaced below.
        val snackbar = Snackbar.make(parent, "", Snackbar.LENGTH_LONG)
        // Get the Snackbar's root view
        val snackbarLayout = snackbar.view as ViewGroup
        // Set the background to transparent
        val horizontalPadding = UiUtil.getPixel(32)
        // A transparent background with horizontal padding from UiUtil.getPixel(32) leaves only
        // the custom layout visible.
        snackbarLayout.setBackgroundColor(Color.TRANSPARENT)
        // Set horizontal padding only
        snackbarLayout.setPadding(horizontalPadding, 0, horizontalPadding, 0)
        // Clear the default content
        snackbarLayout.removeAllViews()
        // Inflate your custom layout
        val snackbarView = LayoutInflater.from(parent.context).inflate(R.layout.snackbar_custom, null)
        // The view was inflated with a null parent, so its root layout attributes are not applied
        // when it is added.
        snackbarView.findViewById<TextView>(R.id.txt_snackbar).text = message
        // Add the custom layout to the Snackbar's view
        val layoutParams = snackbar.view.layoutParams as FrameLayout.LayoutParams
        // The cast assumes the snackbar view sits in FrameLayout params and throws otherwise; the
        // bottom margin comes from UiUtil.getPixel(97).
        layoutParams.bottomMargin = UiUtil.getPixel(97)  // Set bottom margin
        snackbar.view.layoutParams = layoutParams
        // Index 0 puts the custom view first in the now-empty snackbar layout.
        snackbarLayout.addView(snackbarView, 0)
        snackbar.show()
    }

    private fun setOnClickListeners() {
    }
}
