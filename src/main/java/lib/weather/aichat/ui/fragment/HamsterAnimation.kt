/*
 * Starts the sprite sheet's play() in a new main-thread coroutine scope and returns without
 * waiting for it.
 */
package lib.weather.aichat.ui.fragment

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import lib.weather.widget.SpriteSheetView

fun SpriteSheetView.playHamsterAnimation() {
        MainScope().launch {
            this@playHamsterAnimation.play()
        }
}
