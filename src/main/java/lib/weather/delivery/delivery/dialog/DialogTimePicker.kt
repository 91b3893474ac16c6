/*
 * A dialog that lets the user pick an hour and minute on a 24-hour TimePicker, prefilled from
 * initialTime, which must match "yyyy-MM-dd HH:mm" or parsing throws. onCreate loads the layout,
 * finds the views and sets the preset time. onAttachedToWindow then wires the OK button, which
 * builds a Date and passes it to onTimeSet with null as the second argument before closing the
 * dialog.
 */
package lib.weather.delivery.delivery.dialog

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TimePicker
import androidx.fragment.app.FragmentActivity
import com.callalin.delivery.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import lib.core.CoreBaseDialog
import lib.page.core.util.CLog

class DialogTimePicker(activity: FragmentActivity, private val initialTime: String) : CoreBaseDialog(activity) {

	/** Receives the picked time: today at that time, or tomorrow once it has passed. */
	var onTimeSet: ((Date, Any?) -> Unit)? = null

	private var okButton: Button? = null
	var timePicker: TimePicker? = null

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		window?.setBackgroundDrawableResource(android.R.color.transparent)

		// Inflate the layout
		setContentView(R.layout.dialog_timepicker)

		// Initialize views
		okButton = findViewById<View>(R.id.button_ok) as Button
		timePicker = findViewById<View>(R.id.time_picker) as TimePicker
		timePicker?.setIs24HourView(true)

		// Set current time to the time picker
		val currentTime = initialTime
		CLog.d("JSMITH", "DialogTimePicker time $currentTime")

		val format = SimpleDateFormat("yyyy-MM-dd HH:mm")
		val mCalendar = Calendar.getInstance()
		// Only the hour and minute are read from the parsed value; its date part is ignored.
		mCalendar.setTime(format.parse(currentTime))
		timePicker?.setHour(mCalendar.get(Calendar.HOUR_OF_DAY))
		timePicker?.setMinute(mCalendar.get(Calendar.MINUTE))

	}

	override fun onAttachedToWindow() {
		super.onAttachedToWindow()

		// This is wired here because okButton is assigned only in onCreate.
		okButton!!.setOnClickListener {
			var date = Date()
			timePicker?.let {
				// The date is rebuilt from today's date and the picked time. The hour and minute
				// are not zero-padded, for example "<today> 7:5", and the lenient parser still
				// reads this as 07:05.
				date = SimpleDateFormat("yyyy-MM-dd HH:mm").parse(
					SimpleDateFormat("yyyy-MM-dd").format(Date()) + " " + it.hour + ":" + it.minute
				)
			}
			// The built time has zero seconds. So choosing 09:30 at 14:00 gives tomorrow at 09:30,
			// and choosing the current minute also rolls over to tomorrow.
			if (System.currentTimeMillis() > date.time) {
				val calendar = Calendar.getInstance()
				calendar.time = date
				calendar.add(Calendar.DATE, 1)
				date = calendar.time
			}
			onTimeSet?.invoke(date, null)
			dismiss()
		}
	}


	companion object {



		val DEFAULT_VALUE = 0
	}
}
