/*
 * Shows an emotion entry from the activity-shared view model's content table, filling an image and
 * text views and hiding views whose keys are missing. onCreateView loads data with
 * initWithCategoryCodeOnlyEmotion only when emotionUnitCode is set and the current content has a
 * category_code. It calls initView only when emotionUnitCode is set, and each later content update
 * reruns onContentChanged. The download and share buttons call goneBtnForScreen(false), which
 * restyles the layout for capture and returns a bitmap of the scroll view's content. setLastStep
 * moves the progress to step 2 and scrolls to the next-step view.
 */
package lib.weather.delivery.delivery.view

import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.callalin.delivery.R
import com.callalin.delivery.databinding.FragmentDeliveryEmotionStepTwoBinding
import java.util.ArrayList
import java.util.Hashtable
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import lib.page.core.util.CLog
import lib.weather.delivery.delivery.Extension
import lib.weather.delivery.delivery.saveBitmap
import lib.weather.delivery.delivery.shareBitmap
import lib.weather.delivery.delivery.util.UiUtil
import lib.weather.delivery.delivery.viewmodel.DeliveryOthersViewModel
import lib.weather.delivery.delivery.contentUrl

class DeliveryEmotionStepTwoFragment : DeliveryFragment() {
    /**
     * Scoped to the activity, so other fragments of the same activity share this state.
     */
    private val viewModel: DeliveryOthersViewModel by activityViewModels()
    lateinit var binding: FragmentDeliveryEmotionStepTwoBinding

    /**
     * Starts empty, so its first entry also begins with a newline.
     */
    private var copybuffer = ""
    lateinit var category:Hashtable<String, String>

    private var isLastStep = false

    fun isLastStep() = isLastStep

    /**
     * A present key sets the text, shows the view and appends the value to copybuffer; for example
     * "calm" adds "\ncalm". A missing key only hides the view.
     */
    fun setTextViewcontent(text: TextView, data:String, table:Hashtable<String, String>) {
        if(table.containsKey(data)) {
            text.text = table[data]
            copybuffer += "\n" + table[data]
            text.visibility = View.VISIBLE
        } else {
            text.visibility = View.GONE
        }
    }

    private fun onContentChanged(content:Hashtable<String, String>) {
        val verseListArray = ArrayList<String>()

        // Returns to the top so new content is not shown mid-scroll.
        binding.layoutScroll.fullScroll(View.FOCUS_UP)
        CLog.e("Teyp : ${content["type"]}" )

        // Progress 1 marks the first stage; setLastStep raises it to 2.
        binding.progressbarQuiz.progress = 1

        // Keeps only the part before the first dot, so "joy.png" loads "joy.webp". A name without
        // a dot is used whole.
        content["image_1"]?.let { image -> image.split(".")[0].let {
            CLog.e("image1 Url : $it, https://images.example/bible/datas/emotions/$it.webp" )
            Glide.with(binding.root.context).load(contentUrl("https://images.example/bible/datas/emotions/${it}.webp")).into(binding.imageMain)
        }
        }

        // A missing key hides the view; a present key sets the text and shows the view.
        content["main_content"]?.let {
            binding.textMainContent.text = it
            binding.textMainContent.visibility = View.VISIBLE
        } ?: binding.textMainContent.let { it.visibility = View.GONE }

        content["similar"]?.let {
            binding.textSimilar.text = it
            binding.textSimilar.visibility = View.VISIBLE
        } ?: binding.textSimilar.let { it.visibility = View.GONE }

        content["word"]?.let {
            binding.textWord.text = it
            binding.textWord.visibility = View.VISIBLE
        } ?: binding.textWord.let { it.visibility = View.GONE }

        content["example1"]?.let {
            binding.textExample1.text = it
            binding.textExample1.visibility = View.VISIBLE
        } ?: binding.textExample1.let { it.visibility = View.GONE }

        content["example1_meaning"]?.let {
            binding.textExample1Mean.text =it
            binding.textExample1Mean.visibility = View.VISIBLE
        } ?: binding.textExample1Mean.let { it.visibility = View.GONE }

        content["example2"]?.let {
            binding.textExample2.text = it
            binding.textExample2.visibility = View.VISIBLE
        } ?: binding.textExample2.let { it.visibility = View.GONE }


    }

    /**
     * Neither listener calls goneBtnForScreen(true), so the capture styling stays after the bitmap
     * is taken.
     */
    fun btnOnClick() {
        binding.btnImgDownload.setOnClickListener {
            lifecycleScope.launch(Dispatchers.Main) {
                // Saving is skipped when the capture returns null.
                goneBtnForScreen(false)?.let { binding.btnImgDownload.saveBitmap(it) }
            }
        }
        binding.btnImgShare.setOnClickListener { view ->
            lifecycleScope.launch(Dispatchers.Main) {
                goneBtnForScreen(false)?.let { bitmap -> view.shareBitmap(bitmap) }
            }
        }

    }

    // splits the comma-separated value stored under checkKey
    fun checkBottomverse(table: Hashtable<String, String>, checkKey: String) : List<String>?{
        // A missing key gives null, while an empty value gives the one-element list [""]; "a,b"
        // gives ["a","b"].
        if(table.containsKey(checkKey)){
            return table[checkKey]?.split(",")
        }
        return null
    }

    /**
     * With true it sets the on-screen look, with no background, no logo, visible buttons and 0dp
     * top padding, and returns null without capturing. With false it applies the capture look and
     * returns the captured bitmap.
     */
    override suspend fun goneBtnForScreen(ok: Boolean): Bitmap?{
        if(ok){
            binding.layoutMain.background = null
            binding.imageLogo.visibility = View.GONE
            binding.btnImgDownload.visibility = View.VISIBLE
            binding.btnImgShare.visibility = View.VISIBLE
            binding.layoutMain.setPadding(UiUtil.dpToPx(26), UiUtil.dpToPx(0), UiUtil.dpToPx(26), UiUtil.dpToPx(20))
        } else {
            binding.imageLogo.visibility = View.VISIBLE
            // INVISIBLE rather than GONE keeps the buttons' space, so the layout does not shift in
            // the capture.
            binding.btnImgDownload.visibility = View.INVISIBLE
            binding.btnImgShare.visibility = View.INVISIBLE
            binding.layoutMain.setPadding(UiUtil.dpToPx(26), UiUtil.dpToPx(30), UiUtil.dpToPx(26), UiUtil.dpToPx(15))
            binding.layoutMain.setBackgroundResource(R.drawable.bg_delivery_shape)
        }
        val deferred = CompletableDeferred<Bitmap?>()
        // The method suspends until this coroutine completes the deferred, so callers get the
        // result in order.
        CoroutineScope(Dispatchers.Main).launch {
            if(ok){
                deferred.complete(null) // completes with null and starts no capture
                return@launch
            }
            // Uses the first child's full width and height, so content scrolled out of view is
            // also covered.
            deferred.complete(getBitmapFromView(binding.layoutScroll, binding.layoutScroll.getChildAt(0).width, binding.layoutScroll.getChildAt(0).height))
        }
        return deferred.await()
    }

    fun initView() {
        viewModel.run {
            // Bound to viewLifecycleOwner, so updates stop when the fragment's view is destroyed.
            content.observe(viewLifecycleOwner, { content -> onContentChanged(content) })
        }
    }

    override fun
            onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?):
            View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_delivery_emotion_step_two, container, false)
        binding.txtAppName.text = resources.getString(R.string.app_name)
        // Looks up the launcher icon by name in the activity's package; the lookup gives 0 when
        // nothing matches.
        binding.imgAppIcon.setImageResource(resources.getIdentifier("ic_launcher", "mipmap", activity?.packageName))
        binding.lifecycleOwner = this

        // Without a unit code neither the load nor the observer is set up.
        viewModel.emotionUnitCode.value?.let { unitCode ->
            viewModel.content.value?.let { content -> content["category_code"]?.let {
                viewModel.initWithCategoryCodeOnlyEmotion(it, unitCode)
            }}
            initView()
        }

        btnOnClick()
        return binding.root
    }

    fun setLastStep(){
        binding.progressbarQuiz.progress = 2
        binding.nextStep.visibility = View.VISIBLE
        // lifecycleScope runs on the main thread, so the view updates after withContext are safe.
        lifecycleScope.launch {

            // short pause before scrolling down to the next step
            withContext(Dispatchers.IO) {
                // The 100 ms pause lets nextStep, just made visible, be laid out before the
                // scroll.
                delay(100)
            }
            binding.textQuizStep.text = "2/2"

            with(Extension) { binding.layoutScroll.scrollToView(binding.nextStep) }
        }
        // Set at once, before the delayed scroll has run.
        isLastStep = true
    }
}
