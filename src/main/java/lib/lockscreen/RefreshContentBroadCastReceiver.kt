/*
 * Starts the screen service on any broadcast, without looking at the intent's action.
 */
package lib.lockscreen

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import com.google.firebase.crashlytics.FirebaseCrashlytics
import lib.page.core.BaseApplication2
import lib.page.core.NotificationChannelHelper

class RefreshContentBroadCastReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        // The service is started from the application context, not from the receiver's context
        // argument.
        with(BaseApplication2.getAppContext()){
            val startServiceIntent = Intent(this, ScreenService::class.java)

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // 26(O) 이상 버전에서는 foreground service로 실행
                try{
                    NotificationChannelHelper.startForegroundService(this, startServiceIntent)
                }catch (e:Exception){
                    // A failed foreground start is only recorded and not rethrown, so onReceive
                    // returns normally.
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
            }else{
                this.startService(startServiceIntent)
            }
        }
    }
}
