package lib.page.core.briefing

import android.content.Context
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/**
 * weather プロジェクトの [FirebaseRemoteConfig] を提供する。
 * [WeatherFirestore] で取得した FirebaseApp に紐づく Remote Config インスタンスを返す。
 */
internal object WeatherRemoteConfig {
    private var remoteConfig: FirebaseRemoteConfig? = null

    fun getRemoteConfig(context: Context): FirebaseRemoteConfig {
        remoteConfig?.let { return it }
        // WeatherFirestore と同じ FirebaseApp を共有する
        val firestore = WeatherFirestore.getFirestore(context)
        // Built from firestore.app so Remote Config uses the same FirebaseApp, default or named,
        // that WeatherFirestore chose.
        return FirebaseRemoteConfig.getInstance(firestore.app).also { remoteConfig = it }
    }
}
