/*
 * Shows a dialog where the user turns the alarm-off setting on or off and types a start and end
 * time as HH:mm. When OK is pressed, it stores both through SettingDataManager. Two TextWatchers
 * reformat each field as it grows and insert the colon after two hour digits. Once a field holds
 * five characters, its watcher rewrites the other field so the end falls within one hour after the
 * start. The watchers share the dialog's last-text fields and write into both EditTexts, so their
 * setText calls re-enter each other. The views are bound in onCreate and must exist before
 * onAttachedToWindow attaches listeners and loads the stored window.
 */
package lib.weather.setting.lockscreen.off_alarm

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import lib.page.core.BaseApplication2
import lib.page.core.ui.BaseDialog
import lib.page.core.util.EventLogger
import lib.weather.R
import lib.weather.setting.SettingActivity
import lib.weather.setting.SettingDataManager
import java.util.Calendar
import java.util.Date

class DialogOffForAlarm(context: SettingActivity) : BaseDialog(context) {
    /**
     * Bound in onCreate; reading these lateinit views before then throws.
     */
    lateinit var editStartTime: EditText
    lateinit var editEndTime: EditText
    lateinit var checkAlarm: CheckBox
    lateinit var buttonOk: TextView

    var clickListener: SelectListener? = null
    private val startTimeWatcher: StartTimeWatcher = StartTimeWatcher(this)
    private val endTimeWatcher: EndTimeWatcher = EndTimeWatcher(this)
    /**
     * Holds the field's text just before the current edit, set in beforeTextChanged. A longer new
     * text means a character was added, and an invalid entry is reverted to this value.
     */
    var lastStartText: String? = null
    var lastEndText: String? = null

    // Formats the start time as HH:mm and pushes the end time one hour later when the range is invalid.
    private class StartTimeWatcher(private val dialog: DialogOffForAlarm) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            dialog.lastStartText = s.toString()
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            // Only growth is handled, so deleting never reformats or reverts. The TextWatcher
            // contract runs beforeTextChanged first, so lastStartText is already set here.
            if (s.length > dialog.lastStartText!!.length) {
                if (s.length == 2) {
                    val time = normalizeHour(dialog,s.toString())
                    if (isValidHour(time)) {
                        // This setText re-enters the watcher with three characters, which matches
                        // neither branch, so it does not loop.
                        dialog.editStartTime.setText(time + ":")
                    } else {
                        // An hour like "25" reverts to "2"; the revert re-enters with a shorter
                        // text, so only the cursor moves.
                        dialog.editStartTime.setText(dialog.lastStartText)
                    }
                } else if (s.length == 5) {
                    val time = s.toString()
                    if (isValidHour(time) && isValidMinute(time) && time.contains(":")) {
                        dialog.editEndTime.setText(
                            if (dialog.isInvalidDuration()) {
                                // Example: start 23:30 gives hour 24, wrapped to 00, so the end
                                // becomes 00:30; start 09:15 gives 10:15.
                                var diff = dialog.editStartTime.text.toString().substring(0, 2).toInt() + 1
                                if (diff == 24) diff = 0
                                var hourString = diff.toString()
                                if (hourString.length == 1) hourString = "0$hourString"
                                hourString + dialog.editStartTime.text.toString().substring(2, 5)
                            } else {
                                // A valid end is written back unchanged; at equal length, the end
                                // watcher only moves the cursor.
                                dialog.editEndTime.text.toString()
                            })
                    } else {
                        dialog.editStartTime.setText(dialog.lastStartText)
                    }
                }
            }
            // Keeps the cursor at the end after any setText above, so typing continues after the
            // inserted colon or restored text.
            dialog.editStartTime.setSelection(dialog.editStartTime.text.length)            
        }

        override fun afterTextChanged(s: Editable) {}
    }

    // Formats the end time as HH:mm and pulls the start time one hour earlier when the range is invalid.
    private class EndTimeWatcher(private val dialog: DialogOffForAlarm) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            dialog.lastEndText = s.toString()
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            if (s.length > dialog.lastEndText!!.length) {
                if (s.length == 2) {
                    val time = normalizeHour(dialog,s.toString())
                    if (isValidHour(time)) {
                        dialog.editEndTime.setText(time + ":")
                        dialog.editEndTime.setSelection(dialog.editEndTime.text.length)
                    } else {
                        dialog.editEndTime.setText(dialog.lastEndText)
                    }
                } else if (s.length == 5) {
                    val time = s.toString()
                    if (isValidHour(time) && isValidMinute(time) && time.contains(":")) {
                        dialog.editStartTime.setText(
                            if (dialog.isInvalidDuration()) {
                                // Example: end 00:30 gives -1, wrapped to 23, so the start becomes
                                // 23:30; end 10:15 gives 09:15.
                                var diff = dialog.editEndTime.text.toString().substring(0, 2).toInt() - 1
                                if (diff == -1) diff = 23
                                var hourString = diff.toString()
                                if (hourString.length == 1) hourString = "0$hourString"
                                hourString + dialog.editEndTime.text.toString().substring(2, 5)
                            } else {
                                // A valid start is written back unchanged; at equal length, the
                                // start watcher only moves the cursor.
                                dialog.editStartTime.text.toString()
                            }
                        )
                    } else {
                        dialog.editEndTime.setText(dialog.lastEndText)
                    }
                }
            }
            dialog.editEndTime.setSelection(dialog.editEndTime.text.length)
        }

        override fun afterTextChanged(s: Editable) {}
    }

    interface SelectListener {
        /** Called after the switch and the window are stored. */
        fun onSaved() {}
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_setting_off_for_alarms)

        val title = findViewById<TextView>(R.id.text_title) as TextView
        val dddd = findViewById<TextView>(R.id.text_time) as TextView?
        editStartTime = findViewById<EditText>(R.id.edit_start_time)!!
        editEndTime = findViewById<EditText>(R.id.edit_end_time)!!
        checkAlarm = findViewById<CheckBox>(R.id.check_alarm)!!
        buttonOk = findViewById<TextView>(R.id.button_ok)!!
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        editStartTime.addTextChangedListener(startTimeWatcher)
        editEndTime.addTextChangedListener(endTimeWatcher)
        checkAlarm.setOnCheckedChangeListener { _, isChecked ->
            // Only switching on is checked: without a complete window the switch goes back off.
            if (isChecked) {
                // Logged on every switch to on, even when the switch is then turned back off
                // below.
                EventLogger.sendEventLog("click_setting_off_alarm_on")
                if (!isFilled()) {
                    Toast.makeText(BaseApplication2.getAppContext(), R.string.error_invaild_time, Toast.LENGTH_LONG).show()
                    checkAlarm.isChecked = false
                }
            }
        }

        // Stored as "HH:mm HH:mm"
        val interval = SettingDataManager.offForAlarmIntervalOrDefault
        // Index 5 holds the separator and is skipped, so any single character there is read the
        // same way.
        val start = interval.substring(0,5)
        val end = interval.substring(6,11)
        // The watchers are already attached, so these writes pass through them and may adjust the
        // other field. The end is written last, so the stored end replaces an end derived from the
        // start, though the end watcher may still move the start.
        editStartTime.setText(start)
        editEndTime.setText(end)

        val off = SettingDataManager.offForAlarm
        // Because this is set after the listener is attached, a change to checked here also runs
        // the listener, logging and checking the window.
        checkAlarm.isChecked = off

        buttonOk.setOnClickListener {
            // The switch can only stay on with a complete window; otherwise nothing is stored.
            if (checkAlarm.isChecked && !isFilled()) {
                Toast.makeText(context, R.string.error_invaild_time, Toast.LENGTH_LONG).show()
                return@setOnClickListener
            }
            // With an incomplete window and the switch off, the stored or default interval is
            // saved again; for example, a start of "09:" keeps the old window.
            val window = if (isFilled()) {
                // Saved as, for example, "22:00~23:00".
                editStartTime.text.toString() + "~" + editEndTime.text.toString()
            } else {
                SettingDataManager.offForAlarmIntervalOrDefault
            }
            SettingDataManager.setOffForAlarm(checkAlarm.isChecked, window)
            // Notified after storing and before the dialog closes.
            clickListener?.onSaved()
            dismiss()
        }

        checkAlarm.buttonDrawable = context.getDrawable(R.drawable.checkbox_setting_theme1)
    }

    fun isFilled():Boolean {
        // Only lengths are compared: "09:" fails and "09:30" passes.
        val start = editStartTime.text.toString()
        val end = editEndTime.text.toString()
        return (start.length == 5 && end.length == 5)
    }

    // True when the end is not after the start or the range is longer than one hour.
    fun isInvalidDuration():Boolean {
        val start = editStartTime.text.toString()
        val end = editEndTime.text.toString()
        // An incomplete field counts as time zero, far from the other time, so the range is
        // reported invalid. For example, an empty end with start 09:00 makes the start watcher
        // write 10:00.
        var dateStart = if (start.length == 5) parseTime(start).time else 0L
        var dateEnd = if (end.length == 5) parseTime(end).time else 0L
        var diff = dateEnd - dateStart
        // Hour 00 is on the next day, so a start in hour 00 can fall after an end in hour 01.
        if (diff < 0L && diff > -24L*60*60*1000) diff += 24L*60*60*1000
        // Examples: 09:00 to 09:45 is 45 minutes and valid; 09:00 to 09:00 or to 10:30 is invalid.
        return diff <= 0L || diff > 1*60*60*1000
    }
    
    companion object {
        val DEFAULT_VALUE = 0
        fun normalizeHour(dialog: DialogOffForAlarm,time:String):String {
            // A colon means one hour digit was typed, so "7:" becomes "07"; two digits pass
            // unchanged.
            return if (time.contains(":")) { "0"+time.replace(":", "") } else time
        }

        fun isValidHour(hour: String): Boolean {
            // Accepts length 2 ("14") or 5 ("14:30"). The first two characters must parse to
            // 0..23, and "1:" fails to parse.
            return if (!(hour.length == 2 || hour.length == 5)) false else try {
                hour.substring(0, 2).toInt()
                val hh = hour.substring(0, 2).toInt()
                hh < 24 && hh >= 0
            } catch (numberFormatException: NumberFormatException) {
                false
            }
        }

        fun isValidMinute(minute: String): Boolean {
            // Reads only characters 3 and 4 as 0..59; index 2 is not checked here, so callers also
            // test for a colon.
            if (minute.length != 5) return false
            try {
                minute.substring(3, 5).toInt()
            } catch (numberFormatException: NumberFormatException) {
                return false
            }
            val mm = minute.substring(3, 5).toInt()
            return mm <= 59 && mm >= 0
        }

        // Midnight hours are placed on the next day so ranges crossing midnight compare correctly.
        fun parseTime(instr: String): Date {
            // Expects digits at 0-1 and 3-4. The date is today's in the default time zone, so only
            // differences between results matter; 00:30 lands tomorrow, after 23:59 today.
            val hh = instr.substring(0,2).toInt()
            val mm = instr.substring(3,5).toInt()
            val days = if (hh == 0) 1 else 0
            val calendar: Calendar = Calendar.getInstance()
            calendar.set(Calendar.HOUR_OF_DAY,hh)
            calendar.set(Calendar.MINUTE,mm)
            calendar.set(Calendar.SECOND,0)
            calendar.set(Calendar.MILLISECOND,0)
            calendar.add(Calendar.DATE, days)
            return calendar.time
        }
    }
}
