/*
 * Shows a time picker in 24-hour mode at full width in a titleless, transparent window. A caller
 * sets initialHour, initialMinute and onTimeSelected before showing it. Save passes the picked
 * hour and minute to the callback and dismisses; cancel dismisses without calling it.
 */
package lib.weather.delivery.delivery.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window

import com.callalin.delivery.databinding.DialogDeliveryTimepickerBinding

import lib.page.core.util.BaseCoreDialogFragment

class DialogDeliveryTimePicker : BaseCoreDialogFragment() {
    private lateinit var binding: DialogDeliveryTimepickerBinding

    /**
     * Read once in onViewCreated, so changing it after the view is created does not move the
     * picker.
     */
    var initialHour: Int = 20  // 초기 값 설정 (기본값 20)
    var initialMinute: Int = 0 // 초기 값 설정 (기본값 0)
    /**
     * Receives hour 0 to 23 and minute 0 to 59; when it is null, save only dismisses.
     */
    var onTimeSelected: ((Int, Int) -> Unit)? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // requestFeature has to run before the window content is set, which is why it is done here
        // before onCreateView's view is attached.
        dialog.window?.requestFeature(Window.FEATURE_NO_TITLE) // 기본 타이틀 제거
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogDeliveryTimepickerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // Full width with height wrapping the picker and buttons.
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.timePicker.setIs24HourView(true) // 24시간 형식
        binding.timePicker.hour = initialHour
        binding.timePicker.minute = initialMinute

        binding.btnSave.setOnClickListener {
            onTimeSelected?.invoke(binding.timePicker.hour, binding.timePicker.minute)
            dismiss()
        }

        binding.btnCancel.setOnClickListener {
            dismiss()
        }
    }
}
