package lib.page.core

// Kind 0 and the last branch of CheckedChangeDispatcher2: they call minified members of Material Chip and Yandex DivKit
// SwitchView that no served version has; kept out of the build.

import android.widget.CompoundButton
import android.widget.Toast

import com.google.android.material.chip.Chip
import com.yandex.div.internal.widget.SwitchView

import java.util.Hashtable

import lib.page.core.util.EventLogger
import lib.weather.delivery.delivery.DialogDeliverySetting
import lib.weather.setting.lockscreen.off_alarm.DialogOffForAlarm

/**
 * kind picks the branch, and target must be the type that branch casts to.
 */
class CheckedChangeDispatcher2Sdk(val target: Any, val kind: Int) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        if (kind == 0) {
            Chip.a(target as Chip, button, isChecked)
        } else {
            val onCheckedChange = target as Function1<Boolean, Unit>
            SwitchView.b(onCheckedChange, button, isChecked)
        }
    }
}
