package lib.weather.analytics

import android.content.Context

import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

import com.google.firebase.firestore.FirebaseFirestore

import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

import lib.weather.talk.data.repositories.WeatherTalkRepository

/**
 * Collects the install's advertising id (fetchAdInfo) with the weather-talk categories the user
 * keeps enabled, and stores them in Firestore under the advertising id, in the same path form as
 * InstallReferrerWorker: COLLECT_INFO / last package-name segment / "_" / advertising id.
 * Built by HiltWorkerFactory through CollectInfoWorker_AssistedFactory.
 */
@HiltWorker
class CollectInfoWorker @AssistedInject constructor(
    @Assisted val appContext: Context,
    @Assisted workerParams: WorkerParameters,
    private val weatherTalkRepository: WeatherTalkRepository,
) : CoroutineWorker(appContext, workerParams) {

    override suspend fun doWork(): Result {
        val adInfo = try {
            fetchAdInfo(appContext)
        } catch (e: Exception) {
            // Play services could not answer now; WorkManager runs the work again later.
            return Result.retry()
        }
        val adId = adInfo.id ?: return Result.failure()

        val data = hashMapOf<String, Any>(
            "ad_id" to adId,
            "limit_ad_tracking" to adInfo.isLimitAdTrackingEnabled,
            "package_name" to appContext.packageName,
            "talk_categories" to weatherTalkRepository.weatherTalkUserDB.talkUserDao.getEnabledCategoryIds(),
            "date" to System.currentTimeMillis(),
        )
        FirebaseFirestore.getInstance().collection("COLLECT_INFO").document(appContext.packageName.split(".").last())
            .collection("_").document(adId).set(data)
        return Result.success()
    }
}
