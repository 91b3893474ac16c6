/*
 * Shows one content entry from the shared view model and builds a framed snapshot of it when
 * either action button is tapped. A tap calls goneBtnForScreen(false), which switches the layout
 * to a capture look: logo shown, buttons hidden, margins added and a card background set. It then
 * calls getBitmapFromView, which waits for that layout to settle and draws the scroll content into
 * a bitmap. The capture finishes by calling goneBtnForScreen(true) to restore the normal look. The
 * caller stays suspended on CompletableDeferred values until the capture completes.
 */
package lib.weather.delivery.delivery.view

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.callalin.delivery.R
import com.callalin.delivery.databinding.FragmentDeliverySoundBinding
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import lib.page.core.BaseFragment
import lib.page.core.util.CLog
import lib.weather.delivery.delivery.tts.TTSManager
import lib.weather.delivery.delivery.util.UiUtil
import lib.weather.delivery.delivery.viewmodel.DeliveryOthersViewModel

class DeliverySoundFragment : BaseFragment() {

    /**
     * Assigned in onCreateView, so every method that reads it must run after inflation.
     */
    lateinit var binding: FragmentDeliverySoundBinding
    /**
     * Holds the outer capture coroutine from the latest getBitmapFromView call; only that call
     * reads it.
     */
    lateinit var screenjob : Job
    /**
     * Scoped to the host activity, so content posted there by other screens reaches this fragment.
     */
    private val viewModel: DeliveryOthersViewModel by activityViewModels()


    fun btnOnClick() {
        binding.btnFunDownload.setOnClickListener {
            // Main is required because goneBtnForScreen changes views; the launch suspends until
            // the capture is done and the layout is restored.
            lifecycleScope.launch(Dispatchers.Main) {
                val bitmap = goneBtnForScreen(false)
            }
        }
        binding.btnFunShare.setOnClickListener {
            lifecycleScope.launch (Dispatchers.Main){
                val bitmap = goneBtnForScreen(false)
            }
        }
    }

    suspend fun getBitmapFromView(view: View,  width: Int, height: Int): Bitmap {
        var job = CompletableDeferred<Bitmap>()
        screenjob = CoroutineScope(Dispatchers.Main).launch {
                // Gives the margin, background and visibility changes from goneBtnForScreen(false)
                // time to lay out before anything is measured.
                delay(1000)

                // These locals shadow the width and height parameters, so the size comes from the
                // scroll view's first child after the delay. For example, a 1080 by 3200 px child
                // gives an ARGB_8888 bitmap of 1080 × 3200 × 4 = 13,824,000 bytes.
                var height = binding.layoutFunScroll.getChildAt(0).height
                var width =  binding.layoutFunScroll.getChildAt(0).width
                val returnedBitmap =
                    Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
                val canvas = Canvas(returnedBitmap)
                val bgDrawable: Drawable? = view.background
                // The passed view's background is painted first, and layoutFunMain is drawn over
                // it later.
                if (bgDrawable != null) bgDrawable.draw(canvas) else canvas.drawColor(Color.BLACK)
                CoroutineScope(Dispatchers.Main).launch {
                binding.layoutFunMain.draw(canvas)
                // With true, goneBtnForScreen completes with null right away, so restoring the
                // layout starts no second capture.
                goneBtnForScreen(true)
                // Completing the deferred resumes the await at the end of this method with the
                // drawn bitmap.
                job.complete(returnedBitmap)
                screenjob.cancel()
            }
        }
        return job.await()
    }

    /**
     * False applies the capture look and returns the captured bitmap; true restores the normal
     * look and returns null.
     */
    suspend fun goneBtnForScreen(isVisible : Boolean): Bitmap?{
        if (isVisible) {
            binding.layoutFunMain.background = null
            val params = binding.layoutFunMain.layoutParams as FrameLayout.LayoutParams
            params.leftMargin = UiUtil.dpToPx(0)
            params.topMargin = UiUtil.dpToPx(0)
            params.bottomMargin = UiUtil.dpToPx(0)
            params.rightMargin = UiUtil.dpToPx(0)
            binding.imageLogo.visibility = View.GONE
            binding.btnFunDownload.visibility = View.VISIBLE
            binding.btnFunShare.visibility = View.VISIBLE
            binding.textShare.visibility = View.GONE
            binding.lineShare.visibility = View.GONE


        } else {
            binding.imageLogo.visibility = View.VISIBLE
            binding.btnFunDownload.visibility = View.INVISIBLE
            binding.btnFunShare.visibility = View.INVISIBLE

            val params = binding.layoutFunMain.layoutParams as FrameLayout.LayoutParams
            // The 40 dp margins on each side leave room around the card inside the captured area.
            params.leftMargin = UiUtil.dpToPx(40)
            params.topMargin = UiUtil.dpToPx(40)
            params.bottomMargin = UiUtil.dpToPx(40)
            params.rightMargin = UiUtil.dpToPx(40)
            binding.layoutFunMain.setBackgroundResource(R.drawable.bg_delivery_shape)


            binding.textShare.visibility = View.VISIBLE
            binding.lineShare.visibility = View.VISIBLE
        }
        // Bridges the launched coroutine back to this suspend function, so the caller gets the
        // bitmap only once drawing has finished.
        var job = CompletableDeferred<Bitmap?>()
        CoroutineScope(Dispatchers.Main).launch {
            if(isVisible){
                job.complete(null)
                // Restoring the layout after a capture must not start another capture
                return@launch
            }
            val height = binding.layoutFunScroll.getChildAt(0).height
            val width =  binding.layoutFunScroll.getChildAt(0).width
            job.complete(getBitmapFromView(binding.layoutFunScroll, width, height))
        }

        return job.await()
    }

    fun observeContent() {
        // Bound to the view lifecycle, so updates stop once the view is destroyed.
        viewModel.content.observe(viewLifecycleOwner, Observer { table ->
            val mainContent = table?.get("main_content") ?: ""
            var ttsMainContent = table?.get("TTS_main_content") ?: ""
            val meaning = table?.get("meaning") ?: ""
            val word = table?.get("word") ?: ""
            val explanation = table?.get("explanation") ?: ""
            val shortForm = table?.get("shortform") ?: ""
            val similar = table?.get("similar") ?: ""
            val category_name  = table?.get("category_name") ?: ""
            val example_1 = table?.get("example1")
            val image_url_1 = table?.get("image_1")

            binding.textShare.text = category_name

            CLog.d(TAG, "table " + table)


            binding.apply {

                textMainContent.text = mainContent
                textMeaning.text = meaning

                textFunExplain.text = explanation

                // With no separate speech text, the displayed main content is spoken instead.
                if (ttsMainContent.isNullOrEmpty()){
                    ttsMainContent = mainContent
                }

                textMainContent.setTextColor(resources.getColorStateList(R.color.delivery_content_theme, null))
                btnTts.setImageResource(R.drawable.icon_tts_theme2)
                // The listener captures the value from this emission, and each new emission
                // replaces the listener.
                btnMainTts.setOnClickListener {

                    CLog.d(TAG, "ttsMainContent " + ttsMainContent)
                    if(!ttsMainContent.isNullOrEmpty()){
                        CLog.d(TAG, "실행됨 tts")
                        TTSManager.getInstance().speak(ttsMainContent)
                    }
                }

                // Hidden rows take no space, so empty fields leave no gap in the capture.
                if (explanation.isEmpty()) {
                    textFunExplain.visibility = View.GONE
                } else {
                    textFunExplain.visibility = View.VISIBLE
                    textFunExplain.setText(explanation)
                }

                if (shortForm.isEmpty()) {
                    textShortForm.visibility = View.GONE
                } else {
                    textShortForm.visibility = View.VISIBLE
                    textShortForm.setText(shortForm)
                }

            }

            // The short delay lets the new text lay out before scrolling back to the top; the
            // scroll call itself must run on Main.
            lifecycleScope.launch(Dispatchers.IO) {
                delay(100)
                withContext(Dispatchers.Main) {
                    binding.layoutFunScroll.fullScroll(View.FOCUS_UP)
                }
            }
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_delivery_sound,
            container,
            false
        )
        // Needed so data binding expressions in the layout follow this fragment's lifecycle.
        binding.lifecycleOwner = this
        // The observer and click listeners both read binding, so they are set up only after it is
        // inflated.
        observeContent()
        btnOnClick()
        return binding.root
    }

    companion object {

        /**
         * Shared log tag for the CLog calls in this class.
         */
        private const val TAG = "DEVTAG"
    }
}
