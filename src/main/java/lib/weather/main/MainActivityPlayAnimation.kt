/*
 * Swaps the static talk character for its sprite sheet view after one second and loads frames
 * startFrame to endFrame. A load that fails or takes longer than five seconds restores the static
 * image.
 */
package lib.weather.main

import android.view.View
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeoutOrNull
import lib.page.core.MainActivityTask
import lib.weather.talk.util.ensureLayoutFinished

internal suspend fun MainActivity.playTalkAnimation(
    startFrame: Int,
    endFrame: Int,
) {
    delay(1_000L)
    binding.ssvTalkCharacter.visibility = View.VISIBLE
    binding.imgTalkCharacter.visibility = View.GONE
    binding.ssvTalkCharacter.ensureLayoutFinished()
    binding.ssvTalkCharacter.onAnimationEndListener = MainActivityTask(this, 7)
    val result = withTimeoutOrNull(5000) {
        binding.ssvTalkCharacter.loadSpriteSheetAsync(startFrame, endFrame)
    }

    // Both a null from the timeout and a false result from the load land here.
    if (result != true) {
        binding.ssvTalkCharacter.onAnimationEndListener = null
        binding.ssvTalkCharacter.release()
        fallbackToStaticImage()
    }
}
