/*
 * Holds the process-wide BaseConstants and starts ScreenService. setConstants must run before
 * either getter is read, or the lateinit access throws. On API 26 and up, the service is started
 * through NotificationChannelHelper, and any exception is sent to Crashlytics rather than thrown.
 */
package lib.weather.utils

import android.content.Context
import android.content.Intent
import android.os.Build
import com.google.firebase.crashlytics.FirebaseCrashlytics
import lib.lockscreen.ScreenService
import lib.page.core.BaseApplication2
import lib.page.core.NotificationChannelHelper
import lib.page.core.util.CLog
import lib.weather.base.BaseConstants

object AppManager {

	lateinit var mConstants: BaseConstants

	/** Kotlin callers read the constants as a property, Java and older Kotlin callers through getConstants(). */
	val constants: BaseConstants
		/**
		 * The property getter would otherwise compile to getConstants(), which clashes with the
		 * function below.
		 */
		@JvmName("constants") get() = mConstants

	fun getConstants(): BaseConstants = mConstants

	fun setConstants(constants: BaseConstants) {
		mConstants = constants
	}

	fun startScreenService() {
		CLog.d("JHCHOI_SERVICE", "START_SERVICE!!")
		val context = BaseApplication2.getAppContext()
		val intent = Intent(context, ScreenService::class.java)
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			try {
				// Exceptions from the start call are only recorded, so callers never see a failed
				// start.
				NotificationChannelHelper.startForegroundService(context, intent)
			} catch (e: Exception) {
				FirebaseCrashlytics.getInstance().recordException(e)
			}
		} else {
			context.startService(intent)
		}
	}
}
