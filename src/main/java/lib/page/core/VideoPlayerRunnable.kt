/*
 * Task whose mode chooses one action on the video view's player t. Modes 0, 1 and 3 forward a
 * single call, and mode 2 restarts playback. Mode 4 hands a new mode-5 task to UiUtils.b, while
 * mode 5 or any other value destroys t and clears it. The player branches use safe calls, so they
 * do nothing when t is null.
 */
package lib.page.core

import io.bidmachine.rendering.internal.adform.video.a_2
import io.bidmachine.rendering.internal.m
import io.bidmachine.rendering.utils.UiUtils

class VideoPlayerRunnable(private val videoView: a_2, private val mode: Int) : m {
    override fun onRun() {
        when (mode) {
            0 -> videoView.t?.d()
            1 -> videoView.t?.j()
            2 -> videoView.t?.let { player ->
                try {
                    player.i = true
                    // The stored position k is passed only while flag e is set; otherwise h
                    // receives null.
                    val position = if (player.e.get()) player.k else null
                    player.d.set(true)
                    player.h(false, position)
                } catch (e: Exception) {
                    player.l(io.bidmachine.rendering.model.Error.Companion.a(e))
                }
            }
            3 -> videoView.t?.u()
            4 -> UiUtils.b(VideoPlayerRunnable(videoView, 5))
            else -> with (videoView) {
                t?.destroy()
                // Clearing t after destroy makes later runs of modes 0 to 3 do nothing rather than
                // touch a destroyed player.
                t = null
            }
        }
    }
}
