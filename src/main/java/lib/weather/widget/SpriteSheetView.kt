package lib.weather.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Plays the talk character's animation: frames startFrame..endFrame, one drawable each, named
 * "talk_character_<frame>" (e.g. talk_character_12), at FRAME_MS per frame, once. When the last
 * frame has shown, onAnimationEndListener is called. Without frames it shows its image like an
 * ImageView (the weather-talk bubble sets the character's small icon on it).
 */
class SpriteSheetView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : AppCompatImageView(context, attrs, defStyle) {

    var onAnimationEndListener: (() -> Any?)? = null

    private var frames: List<Bitmap> = emptyList()
    private var frameIndex = 0
    private val dst = Rect()

    private val tick = object : Runnable {
        override fun run() {
            if (frames.isEmpty()) return
            if (frameIndex < frames.size - 1) {
                frameIndex++
                invalidate()
                postDelayed(this, FRAME_MS)
            } else {
                onAnimationEndListener?.invoke()
            }
        }
    }

    /**
     * Decodes the frames and starts playing; false when a frame is missing or cannot be decoded.
     */
    suspend fun loadSpriteSheetAsync(startFrame: Int, endFrame: Int): Boolean {
        if (endFrame < startFrame) return false
        val decoded = withContext(Dispatchers.IO) {
            val out = ArrayList<Bitmap>()
            for (frame in startFrame..endFrame) {
                val id = resources.getIdentifier("talk_character_$frame", "drawable", context.packageName)
                if (id == 0) return@withContext null
                val bitmap = BitmapFactory.decodeResource(resources, id) ?: return@withContext null
                out.add(bitmap)
            }
            out
        } ?: return false
        release()
        frames = decoded
        frameIndex = 0
        invalidate()
        postDelayed(tick, FRAME_MS)
        return true
    }

    /** Stops the animation and drops the frames. */
    fun release() {
        removeCallbacks(tick)
        frames = emptyList()
        frameIndex = 0
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val frame = frames.getOrNull(frameIndex) ?: return
        dst.set(0, 0, width, height)
        canvas.drawBitmap(frame, null, dst, null)
    }

    override fun onDetachedFromWindow() {
        removeCallbacks(tick)
        super.onDetachedFromWindow()
    }

    companion object {
        const val FRAME_MS = 50L
    }
}
