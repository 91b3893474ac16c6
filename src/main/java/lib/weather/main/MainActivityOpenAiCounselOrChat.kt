/*
 * Shows a full-screen native ad and waits for its completion callback. It then opens the AI
 * counsel screen when a personality test database exists, or the AI chat screen otherwise.
 */
package lib.weather.main

import android.content.Intent
import android.net.Uri
import android.preference.PreferenceManager
import kotlin.coroutines.resume
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import lib.page.core.SharedPreferenceManager
import lib.weather.aichat.AiChatActivity
import lib.weather.personalitytest.utils.hasPersonalityTestDatabase
import lib.weather.talk.AiCounselActivity

internal suspend fun MainActivity.openAiCounselOrChat() {
    suspendCancellableCoroutine<Unit> { continuation ->
        showNativeAd(
            adTag = "gpt_weather_talk",
            isFullScreen = true,
        ) {
            // Only a still-active continuation is resumed, because a second resume would throw.
            if (continuation.isActive) {
                continuation.resume(Unit)
            }
        }
    }

    val prefs = PreferenceManager.getDefaultSharedPreferences(SharedPreferenceManager.appContext)
    // The preference is read on the IO dispatcher. It defaults to true, so the animation plays
    // until the flag is stored as false.
    val shouldPlayAnimation = withContext(Dispatchers.IO) {
        prefs.getBoolean("SHOULD_PLAY_ANIMATION", true)
    }
    val intent = if (this.hasPersonalityTestDatabase()) {
        if (shouldPlayAnimation) {
            // The deep link adds showAnim=true, and the explicit AiCounselActivity component still
            // decides which screen opens.
            val uri = Uri.parse("weather-ai-counsel://ai-personality-test?showAnim=true")
            Intent(Intent.ACTION_VIEW, uri, this, AiCounselActivity::class.java)
        } else {
            Intent(this, AiCounselActivity::class.java)
        }
    } else {
        Intent(this, AiChatActivity::class.java)
    }
    startActivity(intent)
}
