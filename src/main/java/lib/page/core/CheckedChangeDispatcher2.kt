package lib.page.core

import android.widget.CompoundButton
import android.widget.Toast


import java.util.Hashtable

import lib.page.core.util.EventLogger
import lib.weather.delivery.delivery.DialogDeliverySetting
import lib.weather.setting.lockscreen.off_alarm.DialogOffForAlarm

/**
 * kind picks the branch, and target must be the type that branch casts to.
 */
class CheckedChangeDispatcher2(val target: Any, val kind: Int) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        // Kind 0 (Material Chip) and the last branch (DivKit SwitchView) are in CheckedChangeDispatcher2Sdk.kt, kept
        // out of the build: they call minified members that no served version has.
        if (kind == 1) {
            val hash = target as Hashtable<String, Boolean>
            DialogDeliverySetting.onCategoryToggled(hash, button, isChecked)
        } else if (kind == 2) {
            // Only switching on is checked; switching off does nothing in this branch.
            if (isChecked) {
                EventLogger.sendEventLog("click_setting_off_alarm_on")
                val dialog = target as DialogOffForAlarm
                if (!dialog.isFilled()) {
                    var application = BaseApplication2.getAppContext()
                    // Duration 1 is Toast.LENGTH_LONG. The app context is used, so the toast does
                    // not depend on the dialog's window.
                    val error = Toast.makeText(application, lib.weather.R.string.error_invaild_time, 1)
                    val toast = error
                    toast.show()
                    // When the dialog is not filled, the switch is put back off.
                    dialog.check_alarm.isChecked = false
                }
            }
        }
    }
}
