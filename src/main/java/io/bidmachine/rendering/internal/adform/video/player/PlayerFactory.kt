/*
 * Picks the video player implementation from a name, logging the choice before building it with
 * the given context.
 */
package io.bidmachine.rendering.internal.adform.video.player

import android.content.Context
import io.bidmachine.rendering.internal.Logger
import io.bidmachine.rendering.internal.adform.video.player.exo.ExoPlayerImpl
import io.bidmachine.rendering.internal.adform.video.player.media.MediaPlayerImpl

internal object PlayerFactory {

    @JvmStatic
    fun createPlayer(context: Context, name: String?): MediaPlayer =
        if (name == "exo") {
            Logger.log("PlayerFactory", false, "Create player (ExoPlayerImpl)")
            ExoPlayerImpl(context)
        } else {
            Logger.log("PlayerFactory", false, "Create player (MediaPlayerImpl)")
            MediaPlayerImpl(context)
        }

}
