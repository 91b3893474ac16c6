/*
 * A bottom sheet with a seek bar for the background overlay alpha, kept in the
 * BG_REVERSE_OVERLAY_ALPHA preference. Callers chain the set...Listener methods before showing it.
 * Every progress change goes to onAlphaChanged. Save stores the value and reports it to onSaved,
 * and cancel calls onCanceled. Every way of closing ends in onDismissed.
 */
package lib.weather.main.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import lib.page.core.SharedPreferenceManager
import lib.page.core.util.EventLogger
import lib.weather.R

class BgSettingBottomSheet : BottomSheetDialogFragment() {

    private var onCanceled: (() -> Unit)? = null
    private var onDismissed: (() -> Unit)? = null
    private var savedAlpha = 0

    /**
     * The listeners live only in fields, not in arguments, so a sheet that the system rebuilds
     * starts with no listeners.
     */
    private var onAlphaChanged: ((Int) -> Unit)? = null
    private var onSaved: ((Int) -> Unit)? = null

    override fun getTheme(): Int = R.style.BgSettingBottomSheetTheme

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View
        = inflater.inflate(R.layout.dialog_bg_setting, container, false)

    /**
     * This runs after cancel, after save, and after any other dismissal such as a swipe.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissed?.invoke()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val bar = view.findViewById<TooltipSeekBar>(R.id.seekbar_alpha)!!
        val btnCancel = view.findViewById<TextView>(R.id.btn_cancel)!!
        val btnSave = view.findViewById<TextView>(R.id.btn_save)!!

        savedAlpha = SharedPreferenceManager.getInt(100, "BG_REVERSE_OVERLAY_ALPHA")
        // Progress is set before the listener is attached, so the starting value does not reach
        // onAlphaChanged.
        bar.progress = savedAlpha

        bar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // fromUser is ignored, so progress set from code also redraws the bar and reaches
                // onAlphaChanged.
                bar.invalidate()
                onAlphaChanged?.invoke(progress)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
                // This logs once per drag, not once per step.
                EventLogger.sendEventLog("select_bg_brightness")
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {}
        })

        // onCanceled runs first, then dismiss triggers onDismissed.
        btnCancel.setOnClickListener {
            onCanceled?.invoke()
            dismiss()
        }

        btnSave.setOnClickListener {
            val progress = bar.progress
            // Only this path writes the preference, so cancel and other dismissals leave the
            // stored value unchanged.
            SharedPreferenceManager.putInt("BG_REVERSE_OVERLAY_ALPHA", progress)
            onSaved?.invoke(progress)
            EventLogger.sendEventLog("select_bg_brightness_save")
            dismiss()
        }
    }

    /**
     * Each setter returns this so that calls can be chained.
     */
    fun setOnAlphaChangedListener(listener: (Int) -> Unit): BgSettingBottomSheet {
        onAlphaChanged = listener
        return this
    }

    fun setOnCanceledListener(listener: () -> Unit): BgSettingBottomSheet {
        onCanceled = listener
        return this
    }

    fun setOnDismissedListener(listener: () -> Unit): BgSettingBottomSheet {
        onDismissed = listener
        return this
    }

    fun setOnSavedListener(listener: (Int) -> Unit): BgSettingBottomSheet {
        onSaved = listener
        return this
    }

    companion object {
        const val TAG = "BgSettingBottomSheet"
    }
}
