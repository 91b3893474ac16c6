/*
 * Shows one content entry from an activity-scoped view model (an image plus highlighted main text,
 * meaning and explanation) and lets the user save or share a snapshot of it. onCreateView inflates
 * the binding first, then registers the content observer and the button listeners, since both read
 * that binding. goneBtnForScreen switches between the on-screen look and a capture look; only in
 * the capture look does it render the scroll view's child to a bitmap.
 */
package lib.weather.delivery.delivery.view

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.callalin.delivery.R
import com.callalin.delivery.databinding.FragmentDeliveryEtcBinding
import lib.weather.databinding.ItemDialogAnimalBinding
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import lib.page.core.util.EventLogger
import lib.weather.delivery.delivery.saveBitmap
import lib.weather.delivery.delivery.shareBitmap
import lib.weather.delivery.delivery.util.UiUtil
import lib.weather.delivery.delivery.viewmodel.DeliveryOthersViewModel
import java.util.Hashtable
import lib.weather.delivery.delivery.contentUrl

class DeliveryEtcFragment : DeliveryFragment() {

    private val viewModel: DeliveryOthersViewModel by activityViewModels()
    lateinit var binding: FragmentDeliveryEtcBinding

    var viewArray = ArrayList<ItemDialogAnimalBinding>()

    var animalDialogCount = 1

    var keyUpAndDown = DOWN_DIALOG

    companion object {
        private const val KEY_TALK_UP_DOWN = "KEY_TALK_UP_DOWN"
        private const val DOWN_DIALOG = 0
        private const val UP_DIALOG = 1
        private const val RANDOM_DIALOG = 2
    }

    /**
     * The bitmap takes the view's current laid-out size, so a view not yet measured has zero width
     * and createBitmap throws; the dark fill keeps transparent parts from coming out clear.
     */
    fun captureView(view: View): Bitmap {
        val bitmap = Bitmap.createBitmap(
            view.width, view.height, Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.parseColor("#25252b"))
        view.draw(canvas)
        return bitmap
    }

    private fun setupImageButtons() {
        binding.apply {
            val buttonField = fieldImageButtons
            val saveButton = btnBriefingDownload
            val shareButton = btnBriefingShare
            val targetView = layoutMain
            buttonField.visibility = View.VISIBLE
            // Each click starts a coroutine on lifecycleScope, so it is cancelled with the
            // fragment; any failure in capture, save or share goes to Crashlytics instead of
            // crashing.
            saveButton.setOnClickListener { _ ->
                lifecycleScope.launch(Dispatchers.Main) {
                    try {
                        EventLogger.sendEventLog("click_flower_download_image")
                        saveButton.saveBitmap(captureView(targetView))
                    } catch (e: Exception) {
                        FirebaseCrashlytics.getInstance().recordException(e)
                    }
                }
            }
            shareButton.setOnClickListener {
                lifecycleScope.launch(Dispatchers.Main) {
                    try {
                        EventLogger.sendEventLog("click_flower_share_image")
                        shareButton.shareBitmap(captureView(targetView))
                    } catch (e: Exception) {
                        FirebaseCrashlytics.getInstance().recordException(e)
                    }
                }
            }
        }
    }

    /**
     * When true, the buttons are shown and no bitmap is made. When false, the logo is shown and
     * the buttons are made INVISIBLE, which keeps their space. The layout also gets the card
     * background and top padding before the capture.
     */
    override suspend fun goneBtnForScreen(isHideScrollButton: Boolean): Bitmap? {
        if (isHideScrollButton) {
            binding.apply {
                layoutMain.background = null
                fieldLogo.visibility = View.GONE
                btnBriefingDownload.visibility = View.VISIBLE
                btnBriefingShare.visibility = View.VISIBLE
                layoutMain.setPadding(UiUtil.dpToPx(26), UiUtil.dpToPx(0), UiUtil.dpToPx(26), UiUtil.dpToPx(20))
            }
        } else {
            binding.apply {
                fieldLogo.visibility = View.VISIBLE
                btnBriefingDownload.visibility = View.INVISIBLE
                btnBriefingShare.visibility = View.INVISIBLE
                layoutMain.setPadding(UiUtil.dpToPx(26), UiUtil.dpToPx(30), UiUtil.dpToPx(26), UiUtil.dpToPx(15))
                layoutMain.setBackgroundResource(R.drawable.bg_delivery_shape)
            }
        }
        val deferredBitmap = CompletableDeferred<Bitmap?>()
        // The capture runs in a new main-thread coroutine, since views must be touched there; the
        // deferred carries its result back to this suspend call.
        CoroutineScope(Dispatchers.Main).launch {
            // With buttons hidden the caller gets null at once and no capture runs.
            if (isHideScrollButton) {
                deferredBitmap.complete(null)
                return@launch
            }
            val scrollView = binding.layoutScroll
            // Uses the scroll view's first child, so the bitmap covers the whole scrolled content
            // rather than only the visible part.
            val width = binding.layoutScroll.getChildAt(0).width
            val height = binding.layoutScroll.getChildAt(0).height
            val bitmap = getBitmapFromView(scrollView, width, height)
            deferredBitmap.complete(bitmap)
        }
        return deferredBitmap.await()
    }

    fun initListeners() {
        setupImageButtons()
    }

    fun observeContent() {
        // Tied to the view lifecycle, so the observer is removed when the view is destroyed and
        // added again for each new view.
        viewModel.content.observe(viewLifecycleOwner) { updateContent(it) }
    }

    private fun updateContent(hashtable: Hashtable<String, String>) {
        Glide.with(binding.imgContent.context)
            .load(contentUrl("https://images.example/bible/datas/flowers/${ hashtable["image_1"]?.replace(".png", ".webp")}"))
            .into(binding.imgContent)
        val content = hashtable["main_content"]?.split("\n")
        // The highlight covers the first line of main_content. For example, "Love is
        // patient\nmore" gives 15, so characters 0 to 15 get the purple background and the rest,
        // newline included, is dimmed. A missing main_content gives 0 over an empty string.
        val verseIndex = content?.get(0)?.length ?: 0
        val highlightColor = BackgroundColorSpan(Color.parseColor("#5e308e"))
        val dimColor = ForegroundColorSpan(Color.parseColor("#9696a5"))
        val main = hashtable["main_content"] ?: ""
        val spannable = SpannableStringBuilder(main)
        spannable.setSpan(highlightColor, 0, verseIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // A first line of length 0 means no highlight, so the whole text is left undimmed as well.
        if (verseIndex != 0) {
            spannable.setSpan(dimColor, verseIndex, main.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        binding.textContent.text = spannable
        // A missing key gives null, which clears the text view.
        binding.textMeaning.text = hashtable["meaning"] as CharSequence?
        binding.textExplanation.text = hashtable["explanation"] as CharSequence?
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_delivery_etc, container, false)
        // Lets data-binding expressions in the layout follow LiveData with this fragment's
        // lifecycle.
        binding.lifecycleOwner = this
        observeContent()
        initListeners()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }
}
