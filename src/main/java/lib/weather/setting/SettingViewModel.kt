/*
 * Backs the settings screen with values from SettingDataManager. It turns the stored hide-app
 * choice into display text, converts a newly picked choice into an expiry timestamp before saving
 * both, and maps the unlock word to its title. The hide choice is stored as a code ("0",
 * "repeat_10", "repeat_30", "today" or a minute count) alongside the absolute expiry time in
 * milliseconds that convertExpireTime computes.
 */
package lib.weather.setting

import android.content.Context
import android.text.TextUtils
import android.text.format.DateUtils
import android.text.format.DateUtils.MINUTE_IN_MILLIS
import androidx.lifecycle.ViewModel
import lib.page.core.BaseApplication2
import lib.weather.R
import java.util.Calendar
import java.util.HashMap

class SettingViewModel : ViewModel() {

    /**
     * 非表示
     * @return 表示タイムアウト
     */
    fun getOffAppTimeout(): String {
        return SettingDataManager.offAppValue
    }

    /**
     * 表示タイムアウト
     * @param context
     * @return 表示される時間
     */
    fun getShownOffAppTime(context: Context): String {
        val offAppValue = SettingDataManager.offAppValue
        // The stored timestamp must be numeric text; an empty value makes toLong throw.
        val timestamp = SettingDataManager.offAppTimestamp.toLong()

        val now = System.currentTimeMillis()
        if (offAppValue.contentEquals("0")) {
            val itemTitles = context.resources.getStringArray(R.array.items_off_app)
            return itemTitles[0]
        }
        // A future expiry shows a relative time inserted into des_app_appear_after_set_time. An
        // expiry at or before now means the hiding has lapsed, so it shows the first option, the
        // same as "0".
        if (timestamp > now) {
            val formatString = DateUtils.getRelativeDateTimeString(
                context,
                timestamp,
                MINUTE_IN_MILLIS,
                MINUTE_IN_MILLIS,
                DateUtils.FORMAT_SHOW_TIME
            ).toString()

            val des = String.format(
                context.resources.getString(R.string.des_app_appear_after_set_time),
                formatString
            )
            return des
        } else {
            val itemTitles = BaseApplication2.getAppContext()
                .resources.getStringArray(R.array.items_off_app)
            return itemTitles[0]
        }
    }

    /**
     * 非表示タイムアウトを設定
     */
    fun setOffAppTimeout(selectedValue: String) {
        val timestamp = convertExpireTime(selectedValue)
        SettingDataManager.setOffApp(selectedValue, timestamp)
    }

    /**
     * サマリー（アラーム時に非表示）の間時間(up,down)
     * @return 時間間
     */
    fun getSummaryOffForAlarmInterval(): String {
        val intervalTime = SettingDataManager.offForAlarmIntervalOrDefault

        // Reading the OrDefault getter also caches "07:00~08:00" when the interval is empty, even
        // when the switch is off and "" is returned.
        return if (SettingDataManager.offForAlarm) intervalTime else ""
    }

    fun getUnlockWord(): String {
        return SettingDataManager.unlockWordOrDefault
    }

    fun loadUnlockWord(): String? {
        val value = arrayOf<String?>("happy", "edit")


        val itemTitles = BaseApplication2.getAppContext()
            .resources.getStringArray(R.array.titles_unlock_word)

        val keyValuePairs: MutableMap<String?, String?> =
            HashMap<String?, String?>()
        for (i in itemTitles.indices) {
            keyValuePairs.put(value[i], itemTitles[i])
        }

        val currentValue = SettingDataManager.unlockWordOrDefault
        // Uses the same mapping as SettingDataManager.getUnlockWordTitle: "happy" or "edit" become
        // their titles, and any other word is returned unchanged.
        return keyValuePairs[currentValue].takeIf { !TextUtils.isEmpty(it) } ?: currentValue
    }

    private fun convertExpireTime(value: String): String {
        var retTimestamp = 0L
        val now = System.currentTimeMillis()
        if (value.contentEquals("0") || value.isEmpty()) {
            retTimestamp = 0L
        } else if (value.contentEquals("repeat_10")) {
            retTimestamp = now + 10 * MINUTE_IN_MILLIS
        } else if (value.contentEquals("repeat_30")) {
            retTimestamp = now + 30 * MINUTE_IN_MILLIS
        } else if (value.contentEquals("today")) {
            // "today" means the next local midnight: getMillisec(1, 0, 0) clears today's time to
            // 00:00:00.000 and then adds one day.
            retTimestamp = getMillisec(1, 0, 0)
        } else {
            // Any other code is a minute count, so "45" gives now + 2,700,000 ms. The product is
            // computed in Int, so it only holds up to 35791 minutes, and non-numeric text throws
            // NumberFormatException.
            retTimestamp = now + value.toInt() * MINUTE_IN_MILLIS.toInt()
        }
        return retTimestamp.toString()
    }

    private fun getMillisec(day: Int, hour: Int, min: Int): Long {
        val calendar = Calendar.getInstance()
        calendar.set(Calendar.HOUR_OF_DAY, hour)
        calendar.set(Calendar.MINUTE, min)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        calendar.add(Calendar.DATE, day)

        return calendar.getTime().time
    }
}
