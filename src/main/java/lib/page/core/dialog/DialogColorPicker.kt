/*
 * Shows a bottom-sheet dialog for choosing a font or background colour. The caller supplies two
 * callbacks through addListener, and the dialog reports back through them. Each palette tap goes
 * to colorAction right away. Cancel and save each call dismissAction once with a success flag,
 * then close the dialog. The binding exists only between onCreateView and onDestroyView.
 * onViewCreated forces the sheet to full height and the expanded state. Then onStart, which runs
 * later, clears its background and resets its height to wrap its content.
 */
package lib.page.core.dialog

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.os.Bundle
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import lib.page.core.R
import lib.page.core.SharedPreferenceManager
import lib.page.core.databinding.DialogSelectColorBinding
import lib.page.core.util.BaseCoreBottomSheetDialog
import lib.page.core.util.EventLogger
import lib.page.core.util.onThrottleClick

class DialogColorPicker : BaseCoreBottomSheetDialog() {

    /**
     * Null outside the view lifecycle, so reading binding then throws.
     */
    var _binding: DialogSelectColorBinding? = null
    val binding: DialogSelectColorBinding get() = _binding!!
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<View>
    /**
     * Left null unless addListener is called; the ?.let calls then make the tap and close paths
     * silent.
     */
    var colorAction: ((Int) -> Unit)? = null
    var dismissAction: ((Boolean) -> Unit)? = null

    fun addListener(
        colorAction: (Int) -> Unit,
        dismissAction: (Boolean) -> Unit,
    ) {
        this.colorAction = colorAction
        this.dismissAction = dismissAction
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = DialogSelectColorBinding.inflate(inflater, container, false)
        // Outside taps and back presses do not close the sheet. Only the cancel and save buttons
        // dismiss it.
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setCancelable(false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onStart() {
        super.onStart()

        this.dialog?.let { dialog ->
            // bottomsheet 투명하게
            val bottomSheet = dialog.findViewById<FrameLayout>(
                com.google.android.material.R.id.design_bottom_sheet
            )
            if (bottomSheet != null) {
                bottomSheet.background = null
                bottomSheet.setBackgroundColor(Color.TRANSPARENT)
                val layoutParams = bottomSheet.layoutParams
                // Because onStart runs after onViewCreated, this WRAP_CONTENT replaces the
                // MATCH_PARENT height set there.
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                bottomSheet.layoutParams = layoutParams
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The cast throws if there is no dialog or it has no design_bottom_sheet view.
        val bottomSheet =
            dialog?.findViewById(com.google.android.material.R.id.design_bottom_sheet) as FrameLayout
        bottomSheet.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT

        // BottomSheetBehavior 생성
        bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet)
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED


        arguments?.let { args ->
            val isBackground = args.getBoolean("isBackground", false)
            if (isBackground) {
                binding.textTitle.text = resources.getString(R.string.str_background_color)
            } else {
                binding.textTitle.text = resources.getString(R.string.str_font_color)
            }
        }

        // Every palette tap is reported through userClickColor, before any save.
        binding.colorPaletteView.mListener = {
            userClickColor(it)
        }

        binding.btnCancel.onThrottleClick { _ ->
            dismissAction?.let { it(false) }
            EventLogger.sendEventLog("select_font_color_palette_cancel")
            this@DialogColorPicker.dismissAllowingStateLoss()
        }
        binding.btnSave.onThrottleClick { _ ->
            if (binding.colorPaletteView.nowSelectColor == null ||
                dismissAction?.let { it(true) } == null) {
                dismissAction?.let { it(false) }
            }
            EventLogger.sendEventLog("select_font_color_palette_save")
            this@DialogColorPicker.dismissAllowingStateLoss()
        }

        // A zero result is skipped, so no colour is preselected in that case.
        SharedPreferenceManager
            .getInt(0, "THEME_COLOR")
            .takeIf { it != 0 }
            ?.let { themeColor ->
                binding.colorPaletteView
                    .setSelectedColor(themeColor)
            }
    }

    /**
     * Logs the tap, then forwards the colour int to colorAction if it is set.
     */
    fun userClickColor(colorInt: Int) {
        EventLogger.sendEventLog("select_font_color_palette_click")
        colorAction?.let { it(colorInt) }
    }

    companion object
}
