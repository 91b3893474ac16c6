/*
 * Shows a dialog that pages through a guide in a ViewPager2 with a dots indicator, both fed by the
 * view model's adapter. The view binding exists only between view creation and destruction. One
 * coroutine collects the view model's side effects and pops the back stack on Close. Another,
 * active only while resumed, logs swipe direction and registers a page counter, removing both when
 * the view leaves the resumed state.
 */
package lib.weather.personalitytest.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.launch
import lib.page.core.util.EventLogger
import lib.page.core.util.ViewExtensions
import lib.weather.R
import lib.weather.databinding.FragmentHanjaTypingGuideBinding
import lib.weather.talk.util.ensureLayoutFinished

/**
 * 한자 타이핑 가이드를 보여주는 다이얼로그 프래그먼트.
 */
@AndroidEntryPoint
class HanjaTypingGuideDialogFragment : Hilt_HanjaTypingGuideDialogFragment() {

    /**
     * Set to null in onDestroyView so the fragment holds no views after its view is gone; reading
     * binding outside that span throws.
     */
    private var _binding: FragmentHanjaTypingGuideBinding? = null
    private val binding get() = _binding!!

    private val _viewModel: HanjaTypingGuideViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentHanjaTypingGuideBinding.inflate(inflater, container, false).apply {
            viewModel = _viewModel
            // Uses the view lifecycle rather than the fragment's, so data-binding observers stop
            // with the view.
            lifecycleOwner = viewLifecycleOwner
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onStart() {
        super.onStart()
        // Done in onStart, when the dialog window exists; the window fills the width and wraps its
        // height.
        dialog?.window?.setBackgroundDrawableResource(R.drawable.rounded_dialog_bg)
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewPager2.adapter = _viewModel.adapter
        val dotsIndicator: DotsIndicator = binding.dots
        val viewPager2: ViewPager2 = binding.viewPager2
        dotsIndicator.attachTo(viewPager2)
        viewLifecycleOwner.lifecycleScope.launch {
            _viewModel.container.sideEffectFlow
                .flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .collect { sideEffect ->
                    when (sideEffect) {
                        HanjaTypingGuideViewModel.SideEffect.Close -> findNavController().popBackStack()
                    }
                }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                val pager = binding.viewPager2.ensureLayoutFinished()
                // Starts from the page shown when the block begins: moving from 1 to 2 logs next,
                // 2 to 1 logs prev, and the same position logs nothing.
                var prevPosition = pager.currentItem
                val callback = object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) {
                        if (position > prevPosition) {
                            EventLogger.sendEventLog("ai_hanja_guide_swipe_next")
                        } else if (position < prevPosition) {
                            EventLogger.sendEventLog("ai_hanja_guide_swipe_prev")
                        }
                        prevPosition = position
                    }
                }
                ViewExtensions.registerPagerPageCounter(pager)
                pager.registerOnPageChangeCallback(callback)
                try {
                    // Suspends until leaving RESUMED cancels the block, so the finally block
                    // unregisters the callback and the counter; the next resume runs the block
                    // again with a fresh prevPosition.
                    awaitCancellation()
                } finally {
                    pager.unregisterOnPageChangeCallback(callback)
                    ViewExtensions.unregisterPagerPageCounter(pager)
                }
            }
        }
    }
}
