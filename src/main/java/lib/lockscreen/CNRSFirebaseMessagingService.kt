/*
 * Handles push messages: each message is logged with the device maker. Then, depending on platform
 * version and priority, either the screen service is started or a six-hour periodic worker is
 * scheduled. Permission state is also logged for high-priority messages on Q and later. A message
 * whose data has urgent set to "1" also forces a remote config fetch and refreshes ad ids from the
 * stored server value.
 */
package lib.lockscreen

import android.os.Build
import android.provider.Settings
import androidx.core.content.ContextCompat
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import java.util.concurrent.TimeUnit
import lib.page.core.SharedPreferenceManager
import lib.page.core.ad.BannerIdHandler
import lib.page.core.ad.rectangle.RectAdIdHandler
import lib.page.core.PathGeometryUtils
import lib.page.core.util.CLog
import lib.page.core.util.EventLogger
import lib.page.core.util.Extensitons
import lib.weather.data.worker.TestWorker
import lib.weather.utils.AppManager

class CNRSFirebaseMessagingService : FirebaseMessagingService() {

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        CLog.i("JDOE", "onNewToken")
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        EventLogger.sendEventLog("FCMReceived_" + Build.MANUFACTURER)
        try {
            // Below O, any message starts the screen service, whatever its priority.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // 우선순위가 높은 경우에만 처리.
                if(remoteMessage.priority == RemoteMessage.PRIORITY_HIGH) {
                    if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        try {
                            // logDetail stays empty unless notifications are granted on 33 and
                            // later, so the event becomes, for example,
                            // event_overlay_granted_alarm_ok or event_overlay_no_granted.
                            var logDetail = ""
                            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) { // Tiramisu(33)
                                if(ContextCompat.checkSelfPermission(applicationContext, android.Manifest.permission.POST_NOTIFICATIONS) == android.content.pm.PackageManager.PERMISSION_GRANTED) {
                                    logDetail = "_alarm_ok"
                                }
                            }
                            val isOverlayGranted = Settings.canDrawOverlays(applicationContext)
                            val overlayLog = if(isOverlayGranted) "overlay_granted" else "overlay_no_granted"
                            EventLogger.sendEventLog("event_${overlayLog}${logDetail}")
                        } catch (e: Exception) {
                            // A failure in this logging is recorded but still lets the screen
                            // service start.
                            e.printStackTrace()
                            FirebaseCrashlytics.getInstance().recordException(e)
                        }
                    }
                    AppManager.startScreenService()
                } else {
                    // 6시간 주기로 TestWorker 등록
                    val timeUnit = TimeUnit.HOURS
                    val testerWork: PeriodicWorkRequest = PeriodicWorkRequest.Builder(TestWorker::class.java, 6L, timeUnit)
                        .setInitialDelay(6L, timeUnit)
                        .build()
                    // The package name is the unique work name, and KEEP leaves an already
                    // scheduled worker untouched, so repeated normal-priority messages don't
                    // restart the six-hour delay.
                    WorkManager.getInstance(this).enqueueUniquePeriodicWork(this.packageName, ExistingPeriodicWorkPolicy.KEEP, testerWork)
                }
            } else {
                AppManager.startScreenService()
            }
        } catch (e: Exception) {
            // Errors above are recorded here, and the urgent fetch below still runs.
            PathGeometryUtils.recordExceptionAndPrint(e, e)
        }

        // region [ Urgent fetch ]
        val urgent = remoteMessage.data["urgent"]
        if (urgent != null&&urgent=="1"){
            CLog.v("FCM","Urgent fetch")
            EventLogger.sendEventLog("FCMReceived_UrgentFetch")
            Extensitons.performUrgentRemoteConfigFetch()
            // Ad ids are refreshed only when a server value is stored under KEY_APP_AD, and both
            // handlers get that same value.
            val adRequestServer: String? = SharedPreferenceManager.getString("KEY_APP_AD", null)
            // ad info
            if (adRequestServer!=null){
                BannerIdHandler.getInstance().requestServerInfo(adRequestServer)
                RectAdIdHandler.getInstance().fetchAdList(adRequestServer)
            }
        }
        // endregion
    }
}
