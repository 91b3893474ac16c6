/*
 * WorkManager job that restarts the ad refresh timer using the app key that
 * BannerIdHandler.startRefreshTimer saved.
 */
package lib.page.core.ad

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import lib.page.core.SharedPreferenceManager
import lib.page.core.util.CLog

/**
 * 광고정보를 새로고침 해줌
 */
class AdListWorker(
    val appContext: Context,
    workerParams: WorkerParameters
) : Worker(appContext, workerParams) {

    override fun doWork(): Result {

        CLog.e("AdListWorker Start")
        val adAppKey2 = SharedPreferenceManager.getString("KEY_APP_AD", null)
        // Without a saved key nothing is scheduled, but the job still reports success.
        if (adAppKey2 != null) {
            BannerIdHandler.getInstance().startRefreshTimer(adAppKey2)
        }

        return Result.success()
    }


}
