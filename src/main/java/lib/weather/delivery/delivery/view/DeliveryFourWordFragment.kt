/*
 * Shows a four-word saying from an activity-scoped view model and lets the user save or share a
 * picture of it. Both buttons call goneBtnForScreen(false), which restyles the card for the
 * picture and then calls getBitmapFromView. That method waits, draws layoutFunMain into a bitmap,
 * calls goneBtnForScreen(true) to restore the on-screen look, and returns the bitmap through two
 * CompletableDeferreds. The binding must be set in onCreateView before the listeners or the
 * observer run.
 */
package lib.weather.delivery.delivery.view

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope

import com.callalin.delivery.R
import com.callalin.delivery.databinding.FragmentDeliveryFourWordBinding

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import lib.page.core.BaseFragment
import lib.weather.delivery.delivery.shareBitmap
import lib.weather.delivery.delivery.util.UiUtil
import lib.weather.delivery.delivery.viewmodel.DeliveryOthersViewModel
import lib.weather.delivery.delivery.saveBitmap

class DeliveryFourWordFragment : BaseFragment() {
    lateinit var binding: FragmentDeliveryFourWordBinding
    private val viewModel: DeliveryOthersViewModel by activityViewModels()
    /**
     * Holds the most recent capture job and is replaced on each capture, so its completion handler
     * and self-cancel always refer to the current capture.
     */
    lateinit var screenjob: Job

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate<FragmentDeliveryFourWordBinding>(inflater, R.layout.fragment_delivery_four_word, container, false)
            .apply { lifecycleOwner = this@DeliveryFourWordFragment }
        (binding.imgMain.layoutParams as LinearLayout.LayoutParams).height = UiUtil.dpToPx(208)
        observeContent()
        btnOnClick()

        return binding.root
    }

    fun btnOnClick() {

        binding.btnFunDownload.setOnClickListener {
            // This runs on Main because goneBtnForScreen changes views. A null bitmap means the
            // capture ended without an image, so nothing is saved.
            lifecycleScope.launch(Dispatchers.Main) {
                val bitmap = goneBtnForScreen(false)
                if (bitmap != null) {
                    binding.btnFunDownload.saveBitmap(bitmap)
                }
            }
        }

        // Sharing starts from the clicked view and takes the same capture path as download.
        binding.btnFunShare.setOnClickListener { view ->
            lifecycleScope.launch(Dispatchers.Main) {
                val bitmap = goneBtnForScreen(false)
                if (bitmap != null) {
                    view.shareBitmap(bitmap)
                }
            }
        }
    }

    suspend fun getBitmapFromView(view: View, width: Int, height: Int): Bitmap? {
        val deferred = CompletableDeferred<Bitmap?>()
        // The capture job waits 1000 ms before reading sizes, so the margin, background and visibility
        // changes made just before this call have time to be laid out. The bitmap is sized from
        // the scroll view's first child, so it covers the whole scrolled content rather than the
        // visible area. The width and height parameters are not used.
        screenjob = viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            delay(1000)
            // Bitmap.createBitmap needs a width and height above zero. At ARGB_8888, a 1080 by
            // 2400 child takes 1080*2400*4 bytes, about 10.4 MB.
            val bitmap = Bitmap.createBitmap(binding.layoutFunScroll.getChildAt(0).width, binding.layoutFunScroll.getChildAt(0).height,
                Bitmap.Config.ARGB_8888
            )
            val canvas = Canvas(bitmap)
            val background = view.background
            if (background != null) {
                background.draw(canvas)
            } else {
                // Falls back to black so the image has no transparent areas when the scroll view
                // has no background.
                canvas.drawColor(Color.BLACK)
            }

            launch(Dispatchers.Main) {
                binding.layoutFunMain.draw(canvas)
                // The restore runs only after drawing, so the picture keeps the share styling with
                // logo and text while the screen returns to showing its buttons.
                goneBtnForScreen(true)
                deferred.complete(bitmap)
                // The deferred already holds the bitmap, so the null that the completion handler
                // then offers is ignored.
                screenjob.cancel()
            }
        }
        // If the view lifecycle ends during the delay, the job is cancelled and the caller
        // receives null instead of waiting forever.
        screenjob.invokeOnCompletion { deferred.complete(null) }
        return deferred.await()
    }

    /**
     * With ok false, it applies share styling with 40 dp margins on every side, the shape
     * background, the logo and text visible and the buttons invisible, then returns the capture.
     * With ok true, it sets zero margins, no background and visible buttons, and returns null.
     */
    suspend fun goneBtnForScreen(ok: Boolean): Bitmap? {
        if (ok) {
            binding.layoutFunMain.background = null
            (binding.layoutFunMain.layoutParams as FrameLayout.LayoutParams).also {
                it.leftMargin = UiUtil.dpToPx(0)
                it.topMargin = UiUtil.dpToPx(0)
                it.bottomMargin = UiUtil.dpToPx(0)
                it.rightMargin = UiUtil.dpToPx(0)
            }
            binding.imageLogo.visibility = View.GONE
            binding.btnFunDownload.visibility = View.VISIBLE
            binding.btnFunShare.visibility = View.VISIBLE
            binding.textShare.visibility = View.GONE
            binding.lineShare.visibility = View.GONE
        } else {
            binding.imageLogo.visibility = View.VISIBLE
            binding.btnFunDownload.visibility = View.INVISIBLE
            binding.btnFunShare.visibility = View.INVISIBLE
            (binding.layoutFunMain.layoutParams as FrameLayout.LayoutParams).also {
                it.leftMargin = UiUtil.dpToPx(40)
                it.topMargin = UiUtil.dpToPx(40)
                it.bottomMargin = UiUtil.dpToPx(40)
                it.rightMargin = UiUtil.dpToPx(40)
            }
            binding.layoutFunMain.setBackgroundResource(R.drawable.bg_delivery_shape)
            binding.textShare.visibility = View.VISIBLE
            binding.lineShare.visibility = View.VISIBLE
        }
        val bitmapDeferred = CompletableDeferred<Bitmap?>()
        // This scope is not tied to any lifecycle. The caller suspends on the await at the end
        // until this coroutine completes the deferred.
        CoroutineScope(Dispatchers.Main).launch {
            // In restore mode the caller gets null at once and no capture is taken.
            if (ok) {
                bitmapDeferred.complete(null)  //true이면 null을 바로 반환
                return@launch
            }
            val view: View = binding.layoutFunScroll
            val width: Int = binding.layoutFunScroll.getChildAt(0).width
            val height: Int = binding.layoutFunScroll.getChildAt(0).height
            val bitmap = getBitmapFromView(view, width, height)
            bitmapDeferred.complete(bitmap)
        }
        return bitmapDeferred.await()
    }

    fun observeContent() {
        // ContentUpdater fills the word, meaning and examples; the four tiles take the saying
        // and its four parts.
        val updater = ContentUpdater(this, 0)
        viewModel.content.observe(viewLifecycleOwner) {
            // Null content is skipped, so the previous text stays on screen.
            if (it == null) return@observe
            // A key missing from the map yields null, and the TextView then shows empty text.
            binding.textFunContentMain.text = it["main_content"]
            binding.textFunContent1.text = it["example1"]
            binding.textFunContent2.text = it["example2"]
            binding.textFunContent3.text = it["example3"]
            binding.textFunContent4.text = it["example4"]
            updater.invoke(it)
        }
    }

    /** Scrolls back to the top once the new content has been laid out. */
    fun observeFourWordContent() {
        // This uses the fragment's lifecycleScope, so it is cancelled with the fragment rather
        // than with its view.
        lifecycleScope.launch(Dispatchers.Main) {
            delay(100)
            binding.layoutFunScroll.fullScroll(View.FOCUS_UP)
        }
    }
}
