/*
 * Application base that, in the main process only, installs the app's constants and sets the
 * notification channel IDs and delivery database settings on BaseApplication2. It then starts the
 * banner and rectangle ad ID refresh timers with adAppKey. It also gives WorkManager the Hilt
 * worker factory.
 */
package lib.weather.base

import androidx.hilt.work.HiltWorkerFactory
import androidx.work.Configuration

import javax.inject.Inject

import lib.page.core.BaseApplication
import lib.page.core.BaseApplication2
import lib.page.core.ad.BannerIdHandler
import lib.page.core.ad.rectangle.RectAdIdHandler
import lib.weather.utils.AppManager

open class WeatherApplication : BaseApplication(), Configuration.Provider {


    companion object {
        var weatherTalkEnable = true
    }

    @Inject
    lateinit var workerFactory: HiltWorkerFactory

    /**
     * Subclasses must override this; onCreate stores the result in AppManager.mConstants.
     */
    open fun createConstants(): BaseConstants {
        throw NotImplementedError("Subclass must override createConstants()")
    }

    open val adAppKey = ""

    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder()
            .setWorkerFactory(workerFactory)
            .build()

    override fun onCreate() {
        // Returning before super.onCreate skips all of this setup in other processes.
        if (!isMainProcess2(this)) return
        super.onCreate()

        AppManager.mConstants = createConstants()
        BaseApplication2.SERVICE_CHANNEL_ID = "${applicationContext.packageName}.lockscreenservice_silent5"
        BaseApplication2.RECEIVE_CHANNEL_ID = "${applicationContext.packageName}.fullscreenintent_silent_v4"
        BaseApplication2.DELIVERY_VERSION = 8
        BaseApplication2.DELIVERY_DB_PATH = "delivery.db"
        BannerIdHandler.getInstance().startRefreshTimer(adAppKey)
        RectAdIdHandler.getInstance().startRefreshTimer(adAppKey)
    }

}
