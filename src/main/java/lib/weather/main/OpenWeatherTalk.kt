/*
 * Sequences an ad and a screen launch; if the calling coroutine is cancelled while the ad is open,
 * the screen is never started.
 */
package lib.weather.main

import android.content.Intent
import android.net.Uri
import kotlinx.coroutines.suspendCancellableCoroutine
import lib.weather.talk.AiCounselActivity

// Suspends until the native ad callback fires, then opens the AI counsel screen.
suspend fun openWeatherTalk(activity: MainActivity, fragment: WeatherFragment) {
    suspendCancellableCoroutine<Unit> { continuation ->
        activity.showNativeAd("gpt_weather_talk", isForce = true, onAdClosed = {
            if (continuation.isActive) {
                continuation.resume(Unit) { }
            }
        })
    }
    val uri = Uri.parse("weather-ai-counsel://ai-personality-test/openEnded?testId=11")
    val intent = Intent(Intent.ACTION_VIEW, uri, activity, AiCounselActivity::class.java)
    fragment.startActivity(intent)
}
