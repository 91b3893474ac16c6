/*
 * Lets the user pick a time in a 24-hour picker seeded from hour and minute, and reports the
 * picked values through onTimeChanged on a button press. setBtnListener needs onCreate to have run
 * first, since it uses both lateinit views assigned there.
 */
package lib.page.core.weather

import android.content.Context
import android.os.Bundle
import android.widget.TimePicker

import androidx.appcompat.widget.AppCompatButton

import lib.core.CoreBaseDialog
import lib.page.core.R
import lib.page.core.util.CLog
import lib.page.core.util.onThrottleClick

class DialogTimeWeather(
    context: Context,
    var hour: Int,
    var minute: Int,
    val themeColor: Int
) : CoreBaseDialog(context) {
    var onTimeChanged: ((hour: Int, minute: Int) -> Unit)? = null
    private lateinit var button : AppCompatButton
    private lateinit var timepicker : TimePicker

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_weather_time)

        //BUTTON
        button = findViewById(R.id.btn_pray_ok) as AppCompatButton
        // A themeColor of -1 leaves the layout's own button background unchanged.
        if(themeColor != -1)
            button.setBackgroundColor(themeColor)

        timepicker = findViewById(R.id.time_picker)
        timepicker.setIs24HourView(true)

        timepicker.hour = hour
        timepicker.minute = minute
        setBtnListener()
    }
    fun setBtnListener(){

        button.onThrottleClick {
            dismiss()
            CLog.d("DEVTAG", "timepicker.hour ${timepicker.hour} timepicker.minute ${timepicker.minute} ")
            // The values come from the picker, not from hour and minute, which this code never
            // updates.
            onTimeChanged?.invoke(timepicker.hour, timepicker.minute)
        }
    }
}
