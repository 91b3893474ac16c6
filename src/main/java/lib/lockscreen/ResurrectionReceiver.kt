/*
 * On any broadcast, restarts the screen service and marks both one-time requests as done. On
 * matching builds, it also deletes a stored user database.
 */
package lib.lockscreen

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import lib.page.core.SharedPreferenceManager
import lib.page.core.util.CLog
import lib.page.core.util.Utils
import lib.weather.utils.AppManager

class ResurrectionReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        AppManager.startScreenService()

        // Both flags are written true on every broadcast, regardless of their earlier value.
        SharedPreferenceManager.putBoolean(Utils.CONST_ONETIME_REQUEST_DONE, true)
        SharedPreferenceManager.putBoolean(Utils.CONST_ONETIME_LOCATION_REQUEST_DONE, true)

        val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
        val versionCode:Int = packageInfo.versionCode

        // Only a package name starting with "pkr" (case-sensitive) or version code 57 triggers the
        // delete. The file is removed only if it exists, and any error is swallowed.
        if(context.packageName.startsWith("pkr", false) || versionCode == 57) {
            try {
                CLog.e("Delete DB")
                val file = context?.getDatabasePath("weather_talk_user.db")
                if (file?.exists() == true) {
                    file.delete()
                }
            } catch (t: Throwable) {
                // a failed delete is ignored
            }
        }
    }
}
