/*
 * Shows one emotion content entry from the activity-shared view model as a two-step screen and
 * lets the user save or share a snapshot of it. onCreateView inflates the binding and asks the
 * view model to load content for the current category and emotion unit code. It then calls
 * initView, whose observer refills the image and text views from the content map on each change,
 * and finally wires the download and share buttons. Both buttons render the main layout into a
 * bitmap through captureView before handing it on. setLastStep moves the screen from step one to
 * step two and records this in isLastStep.
 */
package lib.weather.delivery.delivery.view

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.callalin.delivery.databinding.FragmentDeliveryEmotionStepTwo11Binding
import com.google.firebase.crashlytics.FirebaseCrashlytics

import java.util.Hashtable

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import lib.page.core.util.CLog
import lib.page.core.util.EventLogger
import lib.weather.delivery.delivery.saveBitmap
import lib.weather.delivery.delivery.Extension
import lib.weather.delivery.delivery.shareBitmap
import lib.weather.delivery.delivery.viewmodel.DeliveryOthersViewModel
import lib.weather.delivery.delivery.contentUrl

class DeliveryEmotionStepTwo11Fragment : DeliveryFragment() {
    /**
     * Can only be changed inside this class; it becomes true only in setLastStep and nothing here
     * resets it to false.
     */
    var isLastStep: Boolean = false
        private set

    /**
     * Scoped to the activity, so this fragment reads the same content and emotionUnitCode as other
     * fragments of that activity.
     */
    private val viewModel: DeliveryOthersViewModel by activityViewModels()
    protected lateinit var category: Hashtable<String, String>
    lateinit var binding: FragmentDeliveryEmotionStepTwo11Binding


    /**
     * Returns null whatever ok is, so this screen supplies no bitmap through this override.
     */
    override suspend fun goneBtnForScreen(ok: Boolean): Bitmap? {
        return null
    }

    /**
     * Fills a new ARGB_8888 bitmap of the view's current size with a solid background color, then
     * draws target over it, so transparent parts of the view come out opaque. The view must
     * already be laid out: a width or height of 0 makes createBitmap throw, and the button
     * handlers catch and record that.
     */
    fun captureView(target: View): Bitmap {
        val bitmap = Bitmap.createBitmap(target.width, target.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.parseColor("#25252b"))
        target.draw(canvas)
        return bitmap
    }

    /**
     * Makes the button row visible and gives each button a handler. The handler logs a click
     * event, captures layoutMain at the moment of the click and passes the bitmap to saveBitmap or
     * shareBitmap. Any exception goes to Crashlytics instead of escaping the coroutine.
     */
    private fun setupImageButtons() {
        val linearImageButtons: View = binding.fieldImageButtons
        val btnBriefingDownload: LinearLayout = binding.btnBriefingDownload
        val btnBriefingShare: LinearLayout = binding.btnBriefingShare
        val layoutScroll = binding.layoutMain
        linearImageButtons.visibility = View.VISIBLE

        btnBriefingDownload.setOnClickListener {
            lifecycleScope.launch(Dispatchers.Main) {
                try {
                    EventLogger.sendEventLog("click_flower_download_image")
                    btnBriefingDownload.saveBitmap(captureView(layoutScroll))
                } catch (e: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
            }
        }

        btnBriefingShare.setOnClickListener {
            lifecycleScope.launch(Dispatchers.Main) {
                try {
                    EventLogger.sendEventLog("click_flower_share_image")
                    btnBriefingShare.shareBitmap(captureView(layoutScroll))
                } catch (e: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
            }
        }
    }

    fun btnOnClick() {
        setupImageButtons()
    }

    /**
     * Returns the value for checkKey split on commas. For example, "a,b,c" gives [a, b, c] and an
     * empty value gives one empty string; a missing key gives null.
     */
    fun checkBottomverse(table : Hashtable<String, String>, checkKey : String): List<String>?{
        return if (table.containsKey(checkKey)) {
            table[checkKey]?.split(",")
        } else null
    }

    fun initView(){
        // Runs on every content update while the fragment's view exists and skips null content.
        // Each time it scrolls back to the top, resets the progress bar to step 1 and refills each
        // view from its key.
        viewModel.content.observe(viewLifecycleOwner) { it ->
            //3. 초기화
            if (it != null) {
                binding.layoutScroll.fullScroll(View.FOCUS_UP)
                val type = it["type"]
                 CLog.e("Type : ${type}")
                //step
                binding.progressbarQuiz.progress = 1

                //main_image_1
                var bottomVerseitem: MutableList<String> = mutableListOf()
                it["image_1"]?.let {
                    // Only the part before the first dot is kept, so "rose.jpg" becomes "rose" and
                    // loads the asset rose.png; "a.b.jpg" would also reduce to "a".
                    var image1url = it.split(".")
                    CLog.e("image1 Url : ${image1url[0]}, https://content.example/assets/view/${image1url[0]}.png")
                    Glide.with(binding.root.context).load(contentUrl("https://content.example/assets/view/${image1url[0]}.png"))
                        .into(binding.imageMain)
                }

                // A text view is shown with its value when its key is present and hidden
                // otherwise, so text from an earlier update does not stay visible.
                it["main_content"]?.let {
                    binding.textMainContent.setText(it)
                    binding.textMainContent.visibility = View.VISIBLE
                } ?: run {
                    binding.textMainContent.visibility = View.GONE
                }

                // Uses the same name reduction as image_1, but loads a .webp asset and crops it to
                // a circle for the profile image.
                it["example1_image"]?.let { image ->
                    var image1url = image.split(".")
                    CLog.e("example1_image Url : ${image1url[0]}, https://content.example/assets/famous/${image1url[0]}.webp")
                    Glide.with(binding.root.context).load(contentUrl("https://content.example/assets/famous/${image1url[0]}.webp"))
                        .transform(CircleCrop())
                        .into(binding.imgProfile)

                }
                it["example1"]?.let {
                    binding.textExample1.setText(it)
                    binding.textExample1.visibility = View.VISIBLE
                } ?: run {
                    binding.textExample1.visibility = View.GONE
                }
                it["example1_meaning"]?.let {
                    binding.textExample1Meaning.setText(it)
                    binding.textExample1Meaning.visibility = View.VISIBLE
                } ?: run {
                    binding.textExample1Meaning.visibility = View.GONE
                }
                it["example1_word"]?.let {
                    binding.textExample1Word.setText(it)
                    binding.textExample1Word.visibility = View.VISIBLE
                    binding.imgInfo.visibility = View.VISIBLE
                } ?: run {
                    binding.textExample1Word.visibility = View.GONE
                }
                it["meaning"]?.let {
                    binding.textMeaning.setText(it)
                    binding.textMeaning.visibility = View.VISIBLE
                } ?: run {
                    binding.textMeaning.visibility = View.GONE
                }
                it["example4"]?.let {
                    binding.textExample4Meaning.setText(it)
                    binding.textExample4Meaning.visibility = View.VISIBLE
                } ?: run {
                    binding.textExample4Meaning.visibility = View.GONE
                }
                it["example5"]?.let {
                    binding.textExample5Meaning.setText(it)
                    binding.textExample5Meaning.visibility = View.VISIBLE
                } ?: run {
                    binding.textExample5Meaning.visibility = View.GONE
                }
                it["example6"]?.let {
                    binding.textExample6Meaning.setText(it)
                    binding.textExample6Meaning.visibility = View.VISIBLE
                } ?: run {
                    binding.textExample6Meaning.visibility = View.GONE
                }

            }
        }
    }
    /**
     * Collects the values written by setTextViewcontent, each prefixed with a newline.
     */
    private var copybuffer : String = ""
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, com.callalin.delivery.R.layout.fragment_delivery_emotion_step_two11, container, false)
        val icon = resources.getIdentifier("ic_launcher", "mipmap", activity?.packageName)
        binding.lifecycleOwner = this
        //3. 초기화
        val emotionUnitCode = viewModel.emotionUnitCode.value
        // Content is loaded and the observer attached only when an emotion unit code is already
        // set; otherwise only the buttons are wired.
        if (emotionUnitCode != null) {
            // Uses the category_code of the content currently held. If there is none, no reload is
            // requested, but initView still observes whatever content arrives.
            viewModel.content.value?.get("category_code")?.let {
                viewModel.initWithCategoryCodeOnlyEmotion(
                    it, emotionUnitCode
                )
            }
            initView()
        }
        btnOnClick()
        return binding.root
    }
    fun setLastStep(){
        binding.progressbarQuiz.progress = 2
        binding.fieldFamousStep2.visibility = View.VISIBLE
        // The label change and scroll run on the main dispatcher of lifecycleScope at least 100 ms
        // after fieldFamousStep2 is made visible. The IO switch only hosts the delay.
        lifecycleScope.launch() {
            withContext(Dispatchers.IO){
                delay(100)
            }
            binding.textQuizStep.text ="2/2"
            with(Extension) { binding.layoutScroll.scrollToView(binding.fieldFamousStep2) }
        }
        // Set synchronously, so isLastStep already reads true before the 2/2 label and the scroll
        // have happened.
        isLastStep = true
    }
    /**
     * When the key exists, shows table[data] in text and appends that value to copybuffer on a new
     * line; otherwise it hides the view. Calling it twice for the same key appends the value
     * twice.
     */
    fun setTextViewcontent(text: TextView, data: String, table : Hashtable<String, String>){
        if (table.containsKey(data)) {
            text.setText(table[data])
            copybuffer += "\n" + table[data].toString()
            text.visibility = View.VISIBLE
        } else {
            text.visibility = View.GONE
        }
    }
}
