/*
 * Keeps an in-memory cache of the setting table in a process-wide singleton. The init block reads
 * the stored rows once, the OrDefault getters fill empty values, and the setters write the table
 * and then the cache. Reads go through getSettingValue for the text column and getBooleanSetting
 * for the 0/1 column. Database work is guarded by the Setting instance's monitor, shared with
 * Setting's @Synchronized methods, while the cached fields themselves are read and written without
 * a lock.
 */
package lib.weather.setting

import android.content.ContentValues
import android.content.Context
import android.text.TextUtils
import lib.weather.R
import lib.weather.delivery.UserDBHelper
import java.util.HashMap
import java.util.Locale

object SettingDataManager {
    val dbHelper: UserDBHelper
    var offAppValue: String
    var offAppTimestamp: String
    var offForAlarm: Boolean = false
    var offForAlarmInterval: kotlin.String = ""

    private var unlockWord = ""

    /**
     * Falls back to "07:00~08:00" when nothing is stored and caches that fallback in memory only;
     * the table is not written.
     */
    val offForAlarmIntervalOrDefault: String
        get() {
            var timeInterval = offForAlarmInterval
            if (TextUtils.isEmpty(timeInterval)) {
                timeInterval = "07:00~08:00"
                offForAlarmInterval = timeInterval
            }
            return timeInterval
        }

    /**
     * Uses the same pattern as the interval: an empty stored word becomes "happy" in the cache but
     * not in the table.
     */
    val unlockWordOrDefault: String
        get() : String {
            if (TextUtils.isEmpty(unlockWord)) {
                unlockWord = "happy"
            }
            return unlockWord
        }

    /**
     * Runs on first access to the object. It requires key_content_size and key_show_together to
     * hold integer text, because a missing row gives "" and toInt then throws
     * NumberFormatException, so the object fails to initialise.
     */
    init {
        dbHelper = UserDBHelper.getInstance()

        offAppValue = getSettingValue("key_off_app")
        offAppTimestamp = getSettingValue("key_off_app_Timestamp")
        offForAlarm = getBooleanSetting("key_off_for_alarm")
        offForAlarmInterval = getSettingValue("key_off_for_alarm_time_interval")
        unlockWord = getSettingValue("key_unlock_word")
        getBooleanSetting("key_ok_button_next")
        getSettingValue("key_theme_type")
        getSettingValue("key_content_size").toInt()

        getBooleanSetting("key_content_bold")
        getSettingValue("key_show_together").toInt()
        getBooleanSetting("key_show_progress")
        getBooleanSetting("key_button_swap")
        getSettingValue("key_voice_type")
        getSettingValue("key_choice_tts")

        getSettingValue("key_display_order")

    }

    fun setOffApp(value: kotlin.String, expiredTime: kotlin.String) {
        val setting = dbHelper.setting
        synchronized(setting) {
            val db = setting.mHelper.readableDatabase
            val values = ContentValues()
            values.put("value", value)
            // These are plain updates with no insert fallback, so both rows must already exist; if
            // they don't, nothing is stored, but the cached fields below still change.
            db.update("setting", values, "key = ?", arrayOf("key_off_app"))

            values.clear()
            values.put("value", expiredTime)
            db.update(
                "setting",
                values,
                "key = ?",
                arrayOf<kotlin.String?>("key_off_app_Timestamp")
            )
        }

        offAppValue = value
        offAppTimestamp = expiredTime
    }

    fun setUnlockWord(value: kotlin.String, titleValue: kotlin.String?) {
        // A non-empty titleValue wins: saveUnlockWord("edit", "sunny") stores "sunny", while
        // saveUnlockWord("happy", null) stores "happy".
        if (TextUtils.isEmpty(titleValue)) {
            dbHelper.setting.updateSetting("key_unlock_word", value)
            unlockWord = value
        } else {
            dbHelper.setting.updateSetting("key_unlock_word", titleValue!!)
            unlockWord = titleValue
        }
    }

    /**
     * Stores the unlock word chosen in the dialog: "happy" is stored as the key itself, "edit"
     * stores the typed word given as value.
     */
    fun saveUnlockWord(key: String, value: String?) {
        setUnlockWord(key, value)
    }

    /** "happy" for the default word, otherwise the word the user typed. */
    fun getUnlockWordKey(): String = unlockWordOrDefault

    /**
     * Saves the "off for alarm" switch and its "HH:mm~HH:mm" window, in the table and the cache.
     */
    fun setOffForAlarm(enabled: Boolean, interval: String) {
        val setting = dbHelper.setting
        synchronized(setting) {
            val db = setting.mHelper.readableDatabase
            val values = ContentValues()
            // Written inline rather than through updateSetting, because updateSetting only fills
            // the value column and this flag lives in boolean_value.
            values.put("boolean_value", if (enabled) 1 else 0)
            if (db.update("setting", values, "key = ?", arrayOf("key_off_for_alarm")) == 0) {
                values.put("key", "key_off_for_alarm")
                db.insert("setting", null, values)
            }
        }
        // Runs after the first lock is released; updateSetting takes the same monitor itself, so
        // the two writes do not happen as one atomic step.
        setting.updateSetting("key_off_for_alarm_time_interval", interval)
        offForAlarm = enabled
        offForAlarmInterval = interval
    }

    fun getUnlockWordTitle(context: Context): kotlin.String {
        val value = arrayOf<kotlin.String?>("happy", "edit")

        val keyValuePairs: MutableMap<kotlin.String?, kotlin.String?> =
            HashMap<kotlin.String?, kotlin.String?>()
        val itemTitles = context.getResources()
            .getStringArray(R.array.titles_unlock_word)
        // Pairs "happy" and "edit" with the titles array by position, so the array must have at
        // most two entries or value[i] throws.
        for (i in itemTitles.indices) {
            keyValuePairs.put(value[i], itemTitles[i])
        }

        // Convert current value to title
        val currentValue = this.unlockWordOrDefault
        // A stored word that is not one of the two keys, such as "sunny", is returned as it is,
        // while "happy" returns the first title.
        val title: kotlin.String? =
            keyValuePairs[currentValue].takeIf { !TextUtils.isEmpty(it) } ?: currentValue
        return title ?: itemTitles.firstOrNull() ?: ""
    }

    /**
     * get setting value
     */
    fun getBooleanSetting(key: kotlin.String): Boolean {
        var result = false
        val cursor = dbHelper.setting.querySetting(key)
        // A missing key gives false, and when several rows match, only the first is read.
        if (cursor.count > 0) {
            cursor.moveToFirst()

            val value =
                cursor.getInt(cursor.getColumnIndexOrThrow("boolean_value"))

            result = (value > 0)
        }
        cursor.close()
        return result
    }

    fun getSettingValue(key: kotlin.String): kotlin.String {
        val setting = dbHelper.setting
        val cursor = synchronized(setting) {
            setting.mHelper.readableDatabase.rawQuery(
                String.format(Locale.US, "SELECT key, value FROM setting WHERE key = ? "),
                arrayOf(key)
            )
        }
        if (cursor.count > 0) {
            cursor.moveToFirst()
            val value =
                cursor.getString(cursor.getColumnIndexOrThrow("value"))
            cursor.close()
            // Throws if the row's value column is NULL, as in rows seeded with only boolean_value,
            // so this must only be used for keys stored in value.
            return value!!
        }

        cursor.close()
        return ""
    }
}
