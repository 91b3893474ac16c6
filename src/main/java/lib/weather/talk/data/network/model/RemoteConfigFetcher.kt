package lib.weather.talk.data.network.model

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import kotlinx.coroutines.tasks.await
import kotlin.coroutines.cancellation.CancellationException

suspend fun fetchRemoteConfig(): FirebaseRemoteConfig {
    val firebaseRemoteConfig = FirebaseRemoteConfig.getInstance()

    // Coroutine cancellation is passed on; any other failure still returns the shared
    // instance.
    try {
        // Awaited so these settings apply before the fetch.
        firebaseRemoteConfig.setConfigSettingsAsync(
            FirebaseRemoteConfigSettings.Builder()
                .build()
        ).await()

        firebaseRemoteConfig.fetchAndActivate().await()

    } catch (e: Throwable) {
        if (e is CancellationException) throw e
        // On failure the instance is returned with whatever values it already holds
    }

    return firebaseRemoteConfig
}
