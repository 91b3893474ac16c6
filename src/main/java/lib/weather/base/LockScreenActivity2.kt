/*
 * Base activity that applies the locale from AppManager.mConstants twice: to the base context in
 * attachBaseContext, then to the resources and the JVM default locale in onCreate.
 */
package lib.weather.base

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle

import com.google.firebase.crashlytics.FirebaseCrashlytics

import java.util.Locale

import lib.page.core.BaseActivity2
import lib.weather.utils.AppManager

abstract class LockScreenActivity2 : BaseActivity2() {

    override fun attachBaseContext(newBase: Context) {
        val constants = AppManager.mConstants
        val context = ContextUtils.updateLocale(newBase, constants.locale)
        super.attachBaseContext(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fixLocale()
    }

    private fun fixLocale() {
        try {
            val constants = AppManager.mConstants
            try {
                val configuration = Configuration()
                // While constants.locale is still null, the !! throws NullPointerException, and
                // the inner catch only prints it.
                configuration.setLocale(constants.locale!!)
                Locale.setDefault(constants.locale!!)
                resources.updateConfiguration(configuration, resources.displayMetrics)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } catch (e: Exception) {
            // Exceptions from reading AppManager.mConstants go to Crashlytics; those from applying
            // the locale are handled by the inner catch.
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }
}
