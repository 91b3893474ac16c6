/*
 * Runs a started service that listens for screen on/off and content-refresh broadcasts and tries
 * to keep the weather notification in the foreground. onStartCommand registers each receiver only
 * when its field is null. It then launches a coroutine that builds the notification and promotes
 * the service, and stops the service if the channel is missing or promotion throws. The two
 * receiver fields are the shared state: a non-null value means that receiver is registered, and
 * onDestroy and onTaskRemoved unregister and clear them so a receiver is never unregistered twice.
 */
package lib.lockscreen

import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Build
import android.os.IBinder
import android.os.PowerManager
import android.provider.Settings

import com.google.firebase.crashlytics.FirebaseCrashlytics

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import lib.page.core.ApiCompatHelper
import lib.page.core.BaseApplication2
import lib.page.core.ForegroundCompat
import lib.page.core.util.CLog
import lib.page.core.util.EventLogger
import lib.weather.utils.noti.NotificationUtils

class ScreenService : Service() {
    companion object {
        const val initialState = 0
    }

    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    /**
     * Non-null only while registered with this service. It is set in onStartCommand and cleared in
     * onDestroy.
     */
    var screenReceiver: ScreenNReceiver? = null
    /**
     * Follows the same rule as screenReceiver, but is also cleared in onTaskRemoved, so a later
     * onStartCommand registers a fresh instance.
     */
    var refreshReceiver: RefreshContentBroadCastReceiver? = null

    override fun onCreate() {
        CLog.d("DEVTAG", "생성 되남??")
        super.onCreate()
        CLog.d("DEVTAG", "되남??")
    }

    override fun onDestroy() {
        super.onDestroy()
        CLog.i("ScreenService onDestroy()")
        val screenReceiverLocal = screenReceiver
        if (screenReceiverLocal != null) {
            unregisterReceiver(screenReceiverLocal)
            screenReceiver = null
        }
        val refreshReceiverLocal = refreshReceiver
        if (refreshReceiverLocal != null) {
            unregisterReceiver(refreshReceiverLocal)
            refreshReceiver = null
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        CLog.d("onStartCommand")
        // The null check stops repeated start commands, including sticky restarts, from
        // registering a second receiver for the same actions.
        if (screenReceiver == null) {
            val screenStateFilter = IntentFilter(Intent.ACTION_SCREEN_ON)
            screenStateFilter.addAction(Intent.ACTION_SCREEN_OFF)
            screenReceiver = ScreenNReceiver()
            registerReceiver(screenReceiver, screenStateFilter)
        }
        if (refreshReceiver == null) {
            refreshReceiver = RefreshContentBroadCastReceiver()
            val filter = IntentFilter().also {
                it.addAction(BaseApplication2.INTENT_ACTION_REFRESH_CONTENT)
            }
            // Above API 25, registration goes through ApiCompatHelper; older releases use the
            // plain registerReceiver call.
            if (Build.VERSION.SDK_INT > 25) {
                ApiCompatHelper.registerRefreshReceiver(
                    this,
                    refreshReceiver!!,
                    filter
                )
            } else {
                registerReceiver(refreshReceiver, filter)
            }
        }
        // Promotes the service to the foreground with the weather notification
        GlobalScope.launch {
            // Any exception from the service lookup or the notification build falls to the outer
            // catch, which records it and stops the service.
            try {
                val manager =
                    getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                val customNotification = NotificationUtils.buildWeatherNotification()
                // A null notification skips promotion entirely, so the service keeps running with
                // its receivers but not in the foreground.
                if (customNotification != null) {
                    // From Android O a foreground notification needs a registered channel, so a
                    // missing SERVICE_CHANNEL_ID stops the service instead of trying to promote
                    // it.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && manager.getNotificationChannel(
                            BaseApplication2.SERVICE_CHANNEL_ID
                        ) == null
                    ) {
                        CLog.e("Has No Channel")
                        stopSelf()
                    } else {
                        try {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                // Build.VERSION_CODES.Q
                                ForegroundCompat.startForeground(this@ScreenService, customNotification)
                            } else {
                                startForeground(11, customNotification)
                            }
                            initialState
                            CLog.d("startForeground")
                            EventLogger.sendEventLog("show_weather_noti")
                        } catch (e: Exception) {
                            e.printStackTrace()
                            FirebaseCrashlytics.getInstance().recordException(e as Throwable)
                            EventLogger.sendEventLog(
                                packageName,
                                "ERROR_START_FOREGROUND"
                            )
                            // After a failed promotion, this asks the user to exempt the app from
                            // battery optimizations if it is not already exempt. The service is
                            // stopped either way.
                            try {
                                val pw =
                                    getSystemService(Context.POWER_SERVICE) as PowerManager
                                if (!pw.isIgnoringBatteryOptimizations(
                                        BaseApplication2.getAppContext().packageName
                                    )
                                ) {
                                    val ignoreIntent = Intent()
                                    ignoreIntent.action =
                                        Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS
                                    ignoreIntent.data =
                                        Uri.parse("package:" + BaseApplication2.getAppContext().packageName)
                                    // The new-task flag is needed because the activity is started
                                    // from a service context, not from an activity.
                                    ignoreIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                    startActivity(ignoreIntent)
                                }
                            } catch (e: Exception) {
                                FirebaseCrashlytics.getInstance()
                                    .recordException(e as Throwable)
                                EventLogger.sendEventLog(
                                    packageName,
                                    "ERROR_IGNORE_BATTERY"
                                )
                            }
                            stopSelf()
                        }
                    }
                }
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e as Throwable)
                stopSelf()
            }
        }
        // START_STICKY asks the system to recreate the service after it is killed. The intent may
        // then be null, which this method never reads.
        return START_STICKY
    }

    override fun onTaskRemoved(rootIntent: Intent?) {
        super.onTaskRemoved(rootIntent)
        // Only the refresh receiver is dropped here; the screen receiver stays registered until
        // onDestroy.
        CLog.i("LockScreenService onTaskRemoved()")
        val refreshReceiverLocal = refreshReceiver
        if (refreshReceiverLocal != null) {
            unregisterReceiver(refreshReceiverLocal)
            refreshReceiver = null
        }
    }
}
