/*
 * Starts the screen service whenever this receiver gets a broadcast, logging the action first.
 */
package lib.lockscreen

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import com.google.firebase.crashlytics.FirebaseCrashlytics
import lib.page.core.BaseApplication2
import lib.page.core.NotificationChannelHelper
import lib.page.core.util.CLog

class PackageMonitoringReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        CLog.i("PackageMonitoringReceiver onReceive() action : " + intent.action)

        // The application context from BaseApplication2 is used instead of the context passed in,
        // so both branches start the service from the same context.
        with(BaseApplication2.getAppContext()) {
            val serviceIntent = Intent(this, ScreenService::class.java)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                try{
                    // 26(O) 이상 버전에서는 foreground service로 실행
                    NotificationChannelHelper.startForegroundService(this, serviceIntent)
                }catch (e:Exception){
                    // A failed foreground start is only recorded and not rethrown, so onReceive
                    // still returns normally.
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
            } else {
                startService(serviceIntent)
            }
        }
    }
}
