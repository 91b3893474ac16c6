package lib.weather.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Rect
import android.util.AttributeSet
import androidx.annotation.RawRes
import androidx.appcompat.widget.AppCompatImageView
import kotlinx.coroutines.delay
import org.json.JSONObject

/**
 * An image view that can play a sprite sheet: one image holding the frames side by side, and a
 * JSON description of them ({"frameWidth", "frameHeight", "frames", "fps"}; missing values mean
 * square frames as high as the image, at 12 frames a second). Without a sprite it shows its image
 * like any ImageView.
 */
class SpriteSheetView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    private var sheet: Bitmap? = null
    private var frameWidth = 0
    private var frameHeight = 0
    private var frameCount = 0
    private var fps = 12
    private var speed = 1f
    private var repeatCount = 0
    private var currentFrame = 0
    private var playId = 0
    private val src = Rect()
    private val dst = Rect()

    fun loadSprite(@RawRes metaRes: Int, @RawRes imageRes: Int) {
        release()
        val bitmap = resources.openRawResource(imageRes).use { BitmapFactory.decodeStream(it) } ?: return
        val meta = runCatching {
            JSONObject(resources.openRawResource(metaRes).bufferedReader().use { it.readText() })
        }.getOrNull()
        frameHeight = meta?.optInt("frameHeight", bitmap.height)?.takeIf { it > 0 } ?: bitmap.height
        frameWidth = meta?.optInt("frameWidth", frameHeight)?.takeIf { it > 0 } ?: frameHeight
        val columns = (bitmap.width / frameWidth).coerceAtLeast(1)
        val rows = (bitmap.height / frameHeight).coerceAtLeast(1)
        frameCount = meta?.optInt("frames", columns * rows)?.takeIf { it > 0 } ?: (columns * rows)
        fps = meta?.optInt("fps", 12)?.takeIf { it > 0 } ?: 12
        sheet = bitmap
        currentFrame = 0
        invalidate()
    }

    /** 1 is the sprite's own pace; 2 plays twice as fast. */
    fun setSpeed(speed: Float) {
        if (speed > 0f) this.speed = speed
    }

    /** How many more times [play] runs the frames after the first time. */
    fun setRepeatCount(count: Int) {
        repeatCount = count.coerceAtLeast(0)
    }

    /** Back to the first frame; a running [play] stops. */
    fun restart() {
        playId++
        currentFrame = 0
        invalidate()
    }

    /** Plays the frames (1 + repeat count times), returning when done or stopped. */
    suspend fun play() {
        val id = ++playId
        if (sheet == null || frameCount <= 1) return
        val frameDelay = (1000f / (fps * speed)).toLong().coerceAtLeast(1L)
        repeat(repeatCount + 1) {
            for (frame in 0 until frameCount) {
                if (id != playId || sheet == null) return
                currentFrame = frame
                invalidate()
                delay(frameDelay)
            }
        }
    }

    fun release() {
        playId++
        sheet?.recycle()
        sheet = null
        frameCount = 0
        currentFrame = 0
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        val bitmap = sheet
        if (bitmap == null || bitmap.isRecycled) {
            super.onDraw(canvas)
            return
        }
        val columns = (bitmap.width / frameWidth).coerceAtLeast(1)
        val left = (currentFrame % columns) * frameWidth
        val top = (currentFrame / columns) * frameHeight
        src.set(left, top, left + frameWidth, top + frameHeight)
        dst.set(paddingLeft, paddingTop, width - paddingRight, height - paddingBottom)
        canvas.drawBitmap(bitmap, src, dst, null)
    }
}
