package lib.weather.base

import android.content.Context
import android.content.res.Configuration
import android.os.LocaleList
import java.util.Locale

object ContextUtils {
    /**
     * A context whose resources resolve in the given locale; a null locale leaves the context
     * as it is.
     */
    @JvmStatic
    fun updateLocale(context: Context, locale: Locale?): Context {
        if (locale == null) return context
        Locale.setDefault(locale)
        val configuration = Configuration(context.resources.configuration)
        configuration.setLocale(locale)
        configuration.setLocales(LocaleList(locale))
        return context.createConfigurationContext(configuration)
    }
}
