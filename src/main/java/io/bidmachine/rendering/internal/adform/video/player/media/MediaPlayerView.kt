/*
 * Shows an Android MediaPlayer's video in a centered, full-size aspect-ratio texture view. A
 * Surface is built when the texture becomes available and is attached to whichever player is set,
 * so the player and the texture can arrive in either order. The aspect ratio follows the player's
 * reported video size. When the texture is destroyed, the listener is told first, then the Surface
 * is released and cleared.
 */
package io.bidmachine.rendering.internal.adform.video.player.media

import android.content.Context
import android.graphics.SurfaceTexture
import android.media.MediaPlayer
import android.view.Gravity
import android.view.Surface
import android.widget.FrameLayout
import io.bidmachine.rendering.internal.adform.video.player.SurfaceTextureCallback
import io.bidmachine.rendering.internal.view.AspectRatioTextureView

internal class MediaPlayerView(context: Context) : FrameLayout(context) {

    private var mediaPlayer: MediaPlayer? = null
    /**
     * Kept so that a player set after the texture is ready still gets it; null before the texture
     * is available and after it is destroyed.
     */
    private var surface: Surface? = null
    private var listener: PlayerListener? = null
    val textureView: AspectRatioTextureView = AspectRatioTextureView(context).apply {
        surfaceTextureListener = SurfaceTextureHandler()
    }

    init {
        addView(textureView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER))
    }

    fun setVideoAspectRatio(value: Float) {
        textureView.setVideoAspectRatio(value)
    }

    fun getListener(): PlayerListener? {
        return listener
    }

    fun setListener(value: PlayerListener?) {
        listener = value
    }

    fun setMediaPlayer(value: MediaPlayer?) {
        mediaPlayer = value?.apply {
            // The ratio is width over height, so 1920 by 1080 gives about 1.78; it is replaced
            // whenever the player reports a new size.
            setVideoAspectRatio((videoWidth).toFloat() / videoHeight)
            setOnVideoSizeChangedListener(VideoSizeChangedListener())
            try {
                // Nothing is attached here if the texture is not ready yet;
                // onSurfaceTextureAvailable attaches it later.
                surface?.let { setSurface(it) }
            } catch (t: Throwable) {
                // Failures to attach the surface are ignored
            }
        }
    }

    private inner class VideoSizeChangedListener : MediaPlayer.OnVideoSizeChangedListener {
        override fun onVideoSizeChanged(mediaPlayer: MediaPlayer?, width: Int, height: Int) {
            setVideoAspectRatio((width).toFloat() / height)
        }
    }

    private inner class SurfaceTextureHandler : SurfaceTextureCallback {

        override fun onSurfaceTextureAvailable(surfaceTexture: SurfaceTexture, width: Int, height: Int) {
            val safeSurface = Surface(surfaceTexture)
            try {
                mediaPlayer?.setSurface(safeSurface)
            } catch (t: Throwable) {
                // Failures to attach the surface are ignored
            }
            surface = safeSurface
        }

        override fun onSurfaceTextureDestroyed(surfaceTexture: SurfaceTexture): Boolean {
            getListener()?.onSurfaceDestroyed()
            surface?.release()
            surface = null
            // Returning true tells TextureView to release the SurfaceTexture itself.
            return true
        }

    }

    companion object {
        const val ZERO_VALUE = 0
    }

}
