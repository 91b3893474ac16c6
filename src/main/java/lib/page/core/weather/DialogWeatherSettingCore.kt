/*
 * Shows a weather delivery settings dialog with three controls: a delivery on/off checkbox, a
 * delivery time picker and a Celsius/Fahrenheit toggle, each stored through
 * SharedPreferenceManager. onCreate inflates the layout, binds every view and then calls
 * initSetting, which reads the stored values into the controls and attaches their listeners. Theme
 * color and checkbox drawable are read only inside initSetting, so setThemeColor and
 * setCheckboxRes take effect only when called before the dialog is first shown. A value of -1 in
 * either field means "not set" and leaves the layout's own styling alone.
 */
package lib.page.core.weather

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.ShapeDrawable
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import lib.core.CoreBaseDialog
import lib.page.core.R
import lib.page.core.SharedPreferenceManager
import lib.page.core.StringHelpers.formatCurrentDate
import lib.page.core.util.CLog
import lib.page.core.util.Utils
import lib.page.core.util.onThrottleClick
import org.greenrobot.eventbus.EventBus

class DialogWeatherSettingCore(context: Context) : CoreBaseDialog(context) {
    var mContext: Context = context
    var mThemeColor = -1
    var mCheckBoxRes = -1

    var button_done: Button? = null

    var layout_title: LinearLayout? = null
    var layout_time_mother: LinearLayout? = null
    var layout_setting: LinearLayout? = null
    var text_time_permission: TextView? = null
    lateinit var text_c: TextView
    lateinit var text_f: TextView

    var check_permission: CheckBox? = null

    fun setCheckboxRes(checkBoxRes: Int) {
        this.mCheckBoxRes = checkBoxRes
    }

    fun setThemeColor(themeColor: Int) {
        this.mThemeColor = themeColor
    }

    /**
     * Receives the newly chosen time as an "HH:mm" string after the user picks one in the time
     * dialog.
     */
    var onTimeChangedToWeather: ((String) -> Unit)? = null
    fun initSetting() {
        val locale = Locale.US
        val formatter = SimpleDateFormat("yyyy-MM-dd HH:mm", locale)
        val dateFormatter = SimpleDateFormat("yyyy-MM-dd", locale)
        val onlyTimeFormatter = SimpleDateFormat("HH:mm", locale)
        val dft = SharedPreferenceManager.getString("DEFAULT_WEATHER_TIME", "09:00")
        // Falls back to today's date at the default time only when no arrival timestamp is stored
        // yet.
        val late = SharedPreferenceManager.getLong(WEATHER_DELIVERY_ARRIVE_TIME, formatter.parse(formatCurrentDate(dateFormatter) + " " + dft).time)

        val isPermission = SharedPreferenceManager.getBoolean(WEATHER_DELIVERY_ENABLED, WEATHER_DEFAULT_BOOLEAN)
        check_permission?.isChecked = isPermission
        // Turning delivery on rebuilds today's timestamp from the stored interval time. Turning it
        // off only writes the flag and leaves the stored times as they are.
        check_permission?.setOnCheckedChangeListener { buttonView, isChecked ->
            SharedPreferenceManager.putBoolean(WEATHER_DELIVERY_ENABLED, isChecked)
            if (isChecked) {
                val dft = SharedPreferenceManager.getString("DEFAULT_WEATHER_TIME", "09:00")
                val time = formatter.parse(formatCurrentDate(dateFormatter) + " " + SharedPreferenceManager.getString(WEATHER_DELIVERY_INTERVAL_TIME, dft)).time
                // A time already passed today is scheduled for the next day
                val newDate = if (time < System.currentTimeMillis()) {
                    // 86,400,000 ms; for example, at 10:30 a stored "09:00" becomes tomorrow at
                    // 09:00.
                    time + 1000 * 24 * 60 * 60
                } else time
                SharedPreferenceManager.putLong(WEATHER_DELIVERY_ARRIVE_TIME, newDate)
                SharedPreferenceManager.putBoolean("USER_DELIVERY_ON", true)
            }
        }
        if (mCheckBoxRes != -1) {
            check_permission?.setButtonDrawable(mCheckBoxRes)
        }

        button_done?.let {
            it.onThrottleClick { dismiss() }
        }

        // The label and the picker's starting values come from the stored arrival timestamp, so
        // "07:05" gives intHour 7 and intMin 5.
        val resultdate = Date(late)
        val time = onlyTimeFormatter.format(resultdate)
        text_time_permission?.text = "$time >"
        var intHour = time.split(':')[0].toInt()
        var intMin = time.split(':')[1].toInt()

        // intHour and intMin are captured by this click handler and updated by the callback, so
        // reopening the picker starts at the last chosen time.
        layout_time_mother?.let { layout ->
            layout.onThrottleClick {
                val dateDialog = DialogTimeWeather(mContext, intHour, intMin, mThemeColor)
                // Updates the label, saves the "HH:mm" interval and the next arrival timestamp
                // (rolled to tomorrow if already past), then notifies onTimeChangedToWeather.
                dateDialog.onTimeChanged = { hour, min ->
                    text_time_permission?.text = "${parseIntToHH(hour)}:${parseIntToHH(min)} >"
                    intHour = hour
                    intMin = min
                    val time = formatter.parse(formatCurrentDate(dateFormatter) + " " + parseIntToHH(hour) + ":" + parseIntToHH(min)).time
                    val date = if (time < System.currentTimeMillis()) {
                        time + 1000 * 24 * 60 * 60
                    } else time
                    SharedPreferenceManager.putString(WEATHER_DELIVERY_INTERVAL_TIME, "${parseIntToHH(hour)}:${parseIntToHH(min)}")
                    SharedPreferenceManager.putLong(WEATHER_DELIVERY_ARRIVE_TIME, date)
                    onTimeChangedToWeather?.invoke("${parseIntToHH(hour)}:${parseIntToHH(min)}")
                }
                dateDialog.show()
            }
        }

        initToggleCelsius()
        if (mThemeColor != -1) {
            layout_title?.setBackgroundColor(mThemeColor)
        }
    }

    /**
     * Pads to two digits, for example 7 gives "07" and 12 gives "12". A null argument throws at
     * the !! check.
     */
    fun parseIntToHH(i: Int?): String {
        return if (i!! < 10) {
            "0$i"
        } else {
            "$i"
        }
    }

    fun initToggleCelsius() {
        // getInt takes the default first and the key second. On first use, when nothing is stored,
        // the key is seeded from LocationUtils.getTempType().
        if (SharedPreferenceManager.getInt(-1, "WEATHER_USER_SETTING_IS_CELSIUS") == -1) {
            SharedPreferenceManager.putInt("WEATHER_USER_SETTING_IS_CELSIUS", LocationUtils.getTempType())
        }
        // A stored 0 selects Celsius, and any other value selects Fahrenheit.
        if (SharedPreferenceManager.getInt(0, WEATHER_USER_SETTING_IS_CELSIUS) == 0) {
            toggleOn(text_c)
            toggleOff(text_f)
        } else {
            toggleOn(text_f)
            toggleOff(text_c)
        }

        // Each click stores 0 or 1, swaps the highlight and posts TempTypeChangeEvent on the
        // default EventBus so that listeners can react.
        text_c.onThrottleClick {
            SharedPreferenceManager.putInt(WEATHER_USER_SETTING_IS_CELSIUS, 0)
            toggleOn(text_c)
            toggleOff(text_f)
            EventBus.getDefault().post(TempTypeChangeEvent())
        }
        text_f.onThrottleClick {
            SharedPreferenceManager.putInt(WEATHER_USER_SETTING_IS_CELSIUS, 1)
            toggleOn(text_f)
            toggleOff(text_c)
            EventBus.getDefault().post(TempTypeChangeEvent())
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_weather_setting_core)
        button_done = findViewById<View>(R.id.button_done) as Button
        layout_title = findViewById(R.id.layout_title)
        layout_time_mother = findViewById<View>(R.id.layout_time_mother) as LinearLayout
        layout_setting = findViewById<View>(R.id.layout_setting) as LinearLayout
        text_time_permission = findViewById(R.id.text_time_permission)
        text_c = findViewById(R.id.text_c)
        text_f = findViewById(R.id.text_f)
        check_permission = findViewById(R.id.check_permission)

        // Runs only after every view is bound, because initToggleCelsius reads the lateinit text_c
        // and text_f.
        initSetting()
    }

    /**
     * Tints the selected background with the theme color when the drawable is a ShapeDrawable or a
     * GradientDrawable. Any other drawable type is used untinted.
     */
    fun toggleOn(txt: TextView) {
        var drawable = txt.resources.getDrawable(R.drawable.bg_weather_toggle_select)

        if (drawable is ShapeDrawable) {
            if (mThemeColor != -1) {
                CLog.e("" + mThemeColor)
                drawable?.paint?.color = mThemeColor
            }
        } else if (drawable is GradientDrawable) {
            if (mThemeColor != -1) {
                drawable!!.setColor(mThemeColor)
            }
        }
        txt.background = drawable
        txt.setTextColor(Color.WHITE)
        // The right padding is 14 here and 8 in toggleOff, with each value passed through
        // Utils.getPixel.
        txt.setPadding(Utils.getPixel(txt.context, 15f), Utils.getPixel(txt.context, 1.5f), Utils.getPixel(txt.context, 14f), Utils.getPixel(txt.context, 1.5f))
    }

    fun toggleOff(txt: TextView) {
        // Resource 0 removes the background set earlier by toggleOn.
        txt.setBackgroundResource(0)
        txt.setTextColor(Color.parseColor("#b9b9d1"))
        txt.setPadding(Utils.getPixel(txt.context, 15f), Utils.getPixel(txt.context, 1.5f), Utils.getPixel(txt.context, 8f), Utils.getPixel(txt.context, 1.5f))
    }

    companion object {
        /**
         * Preference keys shared by initSetting, the time callback and the temperature toggle.
         */
        val WEATHER_USER_SETTING_IS_CELSIUS = "WEATHER_USER_SETTING_IS_CELSIUS"
        val WEATHER_DELIVERY_INTERVAL_TIME = "WEATHER_DELIVERY_INTERVAL_TIME"
        val WEATHER_DELIVERY_ARRIVE_TIME = "WEATHER_DELIVERY_ARRIVE_TIME"
        val WEATHER_DELIVERY_ENABLED = "WEATHER_DELIVERY_ENABLED"
        /**
         * Weather delivery starts out disabled until the user checks the box.
         */
        val WEATHER_DEFAULT_BOOLEAN = false
    }
}
