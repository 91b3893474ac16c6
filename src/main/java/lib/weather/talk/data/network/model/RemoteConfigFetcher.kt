package lib.weather.talk.data.network.model

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import kotlinx.coroutines.tasks.await

suspend fun fetchRemoteConfig(): FirebaseRemoteConfig {
    val firebaseRemoteConfig = FirebaseRemoteConfig.getInstance()

    // Catching Throwable also swallows coroutine cancellation, so the shared instance is always
    // returned.
    try {
        // Awaited so these settings apply before the fetch.
        firebaseRemoteConfig.setConfigSettingsAsync(
            FirebaseRemoteConfigSettings.Builder()
                .build()
        ).await()

        firebaseRemoteConfig.fetchAndActivate().await()

    } catch (e: Throwable) {
        // On failure the instance is returned with whatever values it already holds
    }

    return firebaseRemoteConfig
}
