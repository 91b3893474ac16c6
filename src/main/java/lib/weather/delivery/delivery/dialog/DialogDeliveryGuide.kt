/*
 * Shows a full-screen guide dialog over a 0.9 dim with a transparent window background. The part
 * of the description string that matches the highlight string is drawn in a set color at 1.2 times
 * the text size. The close button dismisses the dialog.
 */
package lib.weather.delivery.delivery.dialog

import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import com.callalin.delivery.R
import com.callalin.delivery.databinding.DialogDeliveryGuideBinding

import lib.page.core.util.BaseCoreDialogFragment
import lib.page.core.util.onThrottleClick

class DialogDeliveryGuide : BaseCoreDialogFragment() {
    lateinit var binding: DialogDeliveryGuideBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DialogDeliveryGuideBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so the full-screen size and dim are set again each time the dialog
        // is shown. The attributes are read, changed and assigned back to the window so the dim
        // takes effect.
        dialog?.run {
            val winLayoutParams = window?.attributes
            window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
            winLayoutParams?.dimAmount = 0.9f
            window?.attributes = winLayoutParams
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        dialog?.run {
            // A transparent window background lets the inflated layout draw its own background in
            // place of the default dialog frame.
            window?.setBackgroundDrawableResource(android.R.color.transparent)
        }

        initView()
    }

    private fun initView() {
        with (binding) {

            val desc: String = getString(R.string.txt_delivery_introduce_desc) // 전체 문장
            val highlightText: String = getString(R.string.txt_highlight_introduce)

            val ssb =  SpannableStringBuilder(desc)

            try {
                // For example, a desc of "Hello World" with highlight "World" gives spans over 6
                // to 11. If the highlight is absent, indexOf returns -1 and setSpan throws. The
                // catch then skips the assignment, so textDesc keeps the text from its layout.
                val startIndex = ssb.indexOf(highlightText, 0, false)
                val endIndex = startIndex + highlightText.length
                ssb.setSpan(
                    ForegroundColorSpan(Color.parseColor("#8c87fb")),
                    startIndex, endIndex,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                ssb.setSpan(
                    RelativeSizeSpan(1.2f),
                    startIndex, endIndex,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                textDesc.text = SpannableString.valueOf(ssb)
            } catch (e:Exception) {
                e.printStackTrace()
            }

            // Click event for close button
            binding.btnClose.onThrottleClick {
                dismiss()
            }
        }
    }
}
