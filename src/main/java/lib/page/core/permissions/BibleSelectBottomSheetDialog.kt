/*
 * Shows a bottom sheet that asks the user to pick between two choices, catholic or christian, and
 * reports the pick to a caller-set listener. onCreateView builds one button per choice from the
 * fragment arguments, ordering them by the default flag. Each button stores its value in result
 * and dismisses the sheet, and the skip button only sets isClickSkip. onDismiss then logs the
 * outcome and passes result to listener. onStart clears the sheet container's background.
 */
package lib.page.core.permissions

import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.google.android.material.R
import lib.page.core.databinding.BottomSheetBibleSelectBinding
import lib.page.core.databinding.LayoutPermissionButtonBinding
import lib.page.core.util.BaseCoreBottomSheetDialog
import lib.page.core.util.CLog
import lib.page.core.util.EventLogger
import lib.page.core.util.UiUtil
import lib.page.core.util.onThrottleClick

class BibleSelectBottomSheetDialog : BaseCoreBottomSheetDialog() {
    companion object {
        private const val CATHOLIC_STRING = "catholic_string"
        private const val CHRISTIAN_STRING = "christian_string"
        private const val IS_CATHOLIC_DEFAULT = "catholic_default"
        private const val REQ_ONLY_OVERLAY = "reqOnlyOverlay"
        private const val AUTO_START = "autoStart"
    }
    var _binding: BottomSheetBibleSelectBinding? = null
    /**
     * Throws if read before onCreateView has set _binding.
     */
    val binding get() = _binding!!
    var onDismiss: (() -> Unit)? = null
    /**
     * When true, the logged outcome is "skip" whatever result holds.
     */
    var isClickSkip: Boolean = false
    var isCatholicDefault: Boolean =false
    /**
     * true means catholic, false means christian, and null means no choice button was pressed.
     */
    var result: Boolean? = null
    /**
     * Called from onDismiss with result, so skipping or dismissing otherwise passes null unless a
     * choice was already made.
     */
    var listener: ((Boolean?)-> Unit)? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        CLog.e("GHLEE_0418", "onCreateView")
        _binding = BottomSheetBibleSelectBinding.inflate(inflater, container, false)
        binding.btnSkip.onThrottleClick {
            isClickSkip = true
            dismissAllowingStateLoss()
        }
        // A missing argument or missing key gives false, so the christian button comes first.
        isCatholicDefault = arguments?.getBoolean(IS_CATHOLIC_DEFAULT,false) ?: false
        // The default choice is placed first in the list
        if(isCatholicDefault) {
            val catholicBinding = LayoutPermissionButtonBinding.inflate(inflater, container, false)
            catholicBinding.textTitle.text = arguments?.getString(CATHOLIC_STRING)
            catholicBinding.root.onThrottleClick {
                result = true
                dismissAllowingStateLoss()
            }
            binding.fieldContent.addView(catholicBinding.root)
            val christianBinding = LayoutPermissionButtonBinding.inflate(inflater, container, false)
            christianBinding.textTitle.text = arguments?.getString(CHRISTIAN_STRING)
            christianBinding.root.onThrottleClick {
                result = false
                dismissAllowingStateLoss()
            }
            // Only the second button gets a 14-unit top margin; the first is added with the
            // container's default params.
            binding.fieldContent.addView(
                christianBinding.root
                , LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                ).apply {
                    topMargin = UiUtil.getPixel(14)
                }
            )
        } else {
            val christianBinding = LayoutPermissionButtonBinding.inflate(inflater, container, false)
            christianBinding.textTitle.text = arguments?.getString(CHRISTIAN_STRING)
            christianBinding.root.onThrottleClick {
                result = false
                dismissAllowingStateLoss()
            }
            binding.fieldContent.addView(christianBinding.root)
            val catholicBinding = LayoutPermissionButtonBinding.inflate(inflater, container, false)
            catholicBinding.textTitle.text = arguments?.getString(CATHOLIC_STRING)
            catholicBinding.root.onThrottleClick {
                result = true
                dismissAllowingStateLoss()
            }
            binding.fieldContent.addView(
                catholicBinding.root
                , LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                ).apply {
                    topMargin = UiUtil.getPixel(14)
                }
            )
        }
        // Logged on each view creation, so recreating the view logs the event again.
        EventLogger.sendEventLog("bible_select_create")
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        // For example, result true gives "catholic", false gives "christian", and null gives
        // "pass".
        val choice = result?.run { if (this) "catholic" else "christian" } ?: "pass"
        // Skip is checked before the choice, so a skip click logs "skip" even if result was set.
        val resChoice = if(isClickSkip) "skip" else choice
        CLog.e("click_bible_select_${resChoice}")
        EventLogger.sendEventLog("click_bottom_bible_select_${resChoice}")
        // The listener runs before the superclass dismissal handling.
        listener?.invoke(result)
        super.onDismiss(dialog)
    }

    override fun onStart() {
        super.onStart()
        // Make the bottom sheet container transparent so the layout's own background shows
        dialog?.run {
            // R here is the Material library's R, whose design_bottom_sheet id names the sheet's
            // container; a null lookup leaves the background unchanged.
            findViewById<FrameLayout>(R.id.design_bottom_sheet)?.apply {
                background = null
                setBackgroundColor(Color.TRANSPARENT)
            }
        }
    }
}
