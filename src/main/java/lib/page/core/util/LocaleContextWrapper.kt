/*
 * Builds contexts whose resources use a chosen locale. Each wrap copies the current configuration,
 * changes its locale and the JVM default locale, and creates a configuration context from the
 * copy. The companion helpers read or write a Configuration's primary locale through per-API
 * accessors. The String-based wrap chooses its read accessor by SDK level and returns the new
 * context wrapped in this class.
 */
package lib.page.core.util

import android.annotation.TargetApi
import android.content.Context
import android.content.ContextWrapper
import android.content.res.Configuration
import android.os.Build
import java.util.Locale

class LocaleContextWrapper(base: Context?) : ContextWrapper(base) {


    companion object {

        @TargetApi(Build.VERSION_CODES.N)
        fun getSystemLocale(
            config: Configuration,
        ): Locale? = config.locales.get(0)

        fun getSystemLocaleLegacy(
            config: Configuration,
        ): Locale? {
            return config.locale
        }

        @TargetApi(Build.VERSION_CODES.N)
        fun setSystemLocale(
            config: Configuration,
            locale: Locale?,
        ) {
            config.setLocale(locale)
        }

        @SuppressWarnings("deprecation")
        fun setSystemLocaleLegacy(
            config: Configuration,
            locale: Locale,
        ) {
            config.locale = locale
        }


        fun wrap(context: Context, locale: Locale ): Context {
            val configuration = Configuration(context.resources.configuration)

            // Only language and country are kept, so any variant or script on the argument is
            // dropped.
            val defaultLocale = Locale(locale.language, locale.country)
            Locale.setDefault(defaultLocale)
            configuration.setLocale(defaultLocale)

            return context.createConfigurationContext(configuration)
        }

        fun wrap(context: Context, language: String): ContextWrapper? {
            var localizedContext = context
            val config = Configuration(context.resources.configuration)
            val sysLocale =
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N)
                    getSystemLocale(config) else
                    getSystemLocaleLegacy(config)
            // The locale changes only for a non-empty language that differs from the current one.
            // Otherwise the config stays as copied, but a new context is still created from it.
            if (language != "" && sysLocale?.language != language) {
                val locale = Locale(language)
                Locale.setDefault(locale)
                setSystemLocale(config, locale)
            }
            localizedContext = localizedContext.createConfigurationContext(config)
            return LocaleContextWrapper(
                localizedContext
            )
        }
    }


}
