package lib.weather.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import org.json.JSONObject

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
    private var speed = 1f
    private var loopsLeft = 0
    private var sheetFrameMs = 0L
    private var running = false
    private var finished: CancellableContinuation<Unit>? = null

    private val tick = object : Runnable {
        override fun run() {
            if (frames.isEmpty()) return
            if (frameIndex < frames.size - 1) {
                frameIndex++
                invalidate()
                postDelayed(this, frameMs())
            } else if (loopsLeft > 0) {
                loopsLeft--
                frameIndex = 0
                invalidate()
                postDelayed(this, frameMs())
            } else {
                running = false
                onAnimationEndListener?.invoke()
                finished?.let { done -> finished = null; done.resume(Unit) }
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
        sheetFrameMs = 0L
        running = true
        invalidate()
        postDelayed(tick, frameMs())
        return true
    }

    /**
     * Loads a sprite sheet from raw resources: [sheetRes] is the image, frames laid out left to
     * right and top to bottom; [metaRes] is JSON {"columns": c, "frames": n, "fps": f}. Playing
     * starts at once; a sheet that cannot be read leaves the view as it was.
     */
    fun loadSprite(metaRes: Int, sheetRes: Int) {
        val cut = runCatching {
            val meta = JSONObject(resources.openRawResource(metaRes).bufferedReader().use { it.readText() })
            val sheet = resources.openRawResource(sheetRes).use { BitmapFactory.decodeStream(it) }
                ?: return@runCatching null
            val count = meta.getInt("frames")
            val columns = meta.optInt("columns", count).coerceAtLeast(1)
            val rows = (count + columns - 1) / columns
            val w = sheet.width / columns
            val h = sheet.height / rows
            sheetFrameMs = 1000L / meta.optInt("fps", (1000 / FRAME_MS).toInt()).coerceAtLeast(1)
            (0 until count).map { i -> Bitmap.createBitmap(sheet, (i % columns) * w, (i / columns) * h, w, h) }
        }.getOrNull() ?: return
        release()
        frames = cut
        restart()
    }

    /** 1.0 plays at the sheet's own rate; 1.2 plays 20% faster. */
    fun setSpeed(speed: Float) {
        if (speed > 0f) this.speed = speed
    }

    /** How many more times the frames play after the current run; used up as they play. */
    fun setRepeatCount(count: Int) {
        loopsLeft = count.coerceAtLeast(0)
    }

    /** Plays again from the first frame. */
    fun restart() {
        if (frames.isEmpty()) return
        removeCallbacks(tick)
        frameIndex = 0
        running = true
        invalidate()
        postDelayed(tick, frameMs())
    }

    /** Plays (if not already playing) and returns when the frames, with their repeats, have played. */
    suspend fun play() {
        if (frames.isEmpty()) return
        if (!running) restart()
        suspendCancellableCoroutine { cont ->
            finished?.resume(Unit)
            finished = cont
            cont.invokeOnCancellation { if (finished === cont) finished = null }
        }
    }

    private fun frameMs(): Long = ((if (sheetFrameMs > 0) sheetFrameMs else FRAME_MS) / speed).toLong().coerceAtLeast(1L)

    /** Stops the animation and drops the frames. */
    fun release() {
        running = false
        finished?.let { done -> finished = null; done.resume(Unit) }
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

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (running) {
            removeCallbacks(tick)
            postDelayed(tick, frameMs())
        }
    }

    override fun onDetachedFromWindow() {
        removeCallbacks(tick)
        super.onDetachedFromWindow()
    }

    companion object {
        const val FRAME_MS = 50L
    }
}
