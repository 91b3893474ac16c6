/*
 * Plays the tutorial Lottie for ten seconds, then hides and cancels it, after storing i + 1 as the
 * new interpretation count.
 */
package lib.weather.main

import android.view.View
import com.airbnb.lottie.LottieComposition
import kotlinx.coroutines.delay
import lib.page.core.SharedPreferenceManager
import lib.weather.aichat.AiChatActivity

suspend fun MainActivity.showTutorialLottie(composition: LottieComposition, i: Int) {
    binding.lottieContentTalk.setComposition(composition)
    binding.lottieContentTalk.visibility = View.VISIBLE
    binding.lottieContentTalk.playAnimation()
    // Saved before the wait, so the count advances even if the coroutine is cancelled during the
    // delay.
    SharedPreferenceManager.putInt(AiChatActivity.Companion.AI_CONTENT_INTERPRETATION, i + 1)
    delay(10000)
    binding.lottieContentTalk.visibility = View.GONE
    binding.lottieContentTalk.cancelAnimation()
}
