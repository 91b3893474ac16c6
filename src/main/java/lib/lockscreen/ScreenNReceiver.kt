/*
 * Lock-screen receiver that opens MainActivity, shows the lock screen after boot, and decides from
 * stored settings whether it is currently turned off. checkTurnOff reads the off mode and its
 * expiry timestamp; checkAlarmTime reads the alarm off flag and its interval.
 */
package lib.lockscreen

import android.content.Context
import android.content.Intent
import lib.page.core.util.BaseLockScreenReceiver
import lib.weather.main.MainActivity
import lib.weather.setting.SettingDataManager

class ScreenNReceiver : BaseLockScreenReceiver<MainActivity>() {
    override fun onReceive(context: Context, intent: Intent) {
        setMainClass(MainActivity::class.java)
        super.onReceive(context, intent)
    }

    override fun bootComplete(context: Context) {
        //부팅 된경우
        showLockScreenUi(context)
    }

    override fun checkTurnOff(): Boolean {
        val offAppValue = SettingDataManager.offAppValue
        // parseLong throws NumberFormatException if the stored timestamp is not a number.
        val offAppTimestamp = java.lang.Long.parseLong(SettingDataManager.offAppTimestamp)
        val currentTimeStamp = System.currentTimeMillis()
        val minutes10 = 10 * 60 * 1000
        val minutes30 = 30 * 60 * 1000
        // this part set to user preference from setting page
        return if (offAppValue.contentEquals("0")) {
            false
        } else if (offAppValue.contentEquals("repeat_10")) {
            if (currentTimeStamp > offAppTimestamp) {
                SettingDataManager.setOffApp("repeat_10", (currentTimeStamp + minutes10).toString())
                false
            } else {
                true
            }
        } else if (offAppValue.contentEquals("repeat_30")) {
            if (currentTimeStamp > offAppTimestamp) {
                SettingDataManager.setOffApp("repeat_30", (currentTimeStamp + minutes30).toString())
                false
            } else {
                true
            }
        } else {
            if (currentTimeStamp > offAppTimestamp) {
                SettingDataManager.setOffApp("0", "0")
                false
            } else {
                true
            }
        }
    }

    override fun checkAlarmTime(): Boolean {
        /** Off 시간 알람정보 처리
         * */
        val onForAlarm = SettingDataManager.offForAlarm
        val offForAlarmInterval = SettingDataManager.offForAlarmIntervalOrDefault
        // The interval must be exactly 11 characters: two five-character times with one character
        // between them at index 5. Any other length means not off.
        if (offForAlarmInterval.length == 11) {
            val startTime = offForAlarmInterval.substring(0, 5)
            val endTime = offForAlarmInterval.substring(6, 11)
            val currentTimeStamp = System.currentTimeMillis()
            val nextStartTime = AlarmTimeLogic.getNextAlarmMillis(startTime, true)
            val nextEndTime = AlarmTimeLogic.getNextAlarmMillis(endTime, false)
            // compare values
            if (onForAlarm && (currentTimeStamp in nextStartTime..nextEndTime)) {
                return true
            }
        }
        return false
    }

    override fun showPinCodeUI(context: Context) {
    }
}
