/*
 * Shows one piece of content from the activity-scoped view model as a scrollable page: the main
 * content, whose inline colour markup is turned into spans through shared TagsHandler state, plus
 * meaning, word, explanation, up to six examples, short form and similar entries, each hidden when
 * empty. Tapping the main content or an example plays an animation and speaks its TTS text through
 * TTSManager. The download and share buttons switch the layout to a framed share look, wait, draw
 * it into a bitmap, switch back, and then save or share that bitmap. onCreateView must inflate the
 * binding before the observer and click handlers are set, because both read it.
 */
package lib.weather.delivery.delivery.view

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Bundle
import android.text.Spanned
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.core.text.toSpanned
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.callalin.delivery.R
import com.callalin.delivery.databinding.FragmentDeliveryPatternBinding
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import lib.page.core.BaseApplication2
import lib.page.core.BaseFragment
import lib.page.core.util.CLog
import lib.weather.delivery.delivery.saveBitmap
import lib.weather.delivery.delivery.shareBitmap
import lib.weather.delivery.delivery.tts.TTSManager
import lib.weather.delivery.delivery.util.TagsHandler
import lib.weather.delivery.delivery.util.UiUtil
import lib.weather.delivery.delivery.viewmodel.DeliveryOthersViewModel

class DeliveryPatternFragment : BaseFragment() {
    /**
     * Scoped to the host activity, so any fragment of the same activity that asks for
     * DeliveryOthersViewModel gets this instance and its content.
     */
    private val viewModel : DeliveryOthersViewModel by activityViewModels()
    /**
     * Set in onCreateView. Every other method reads it, so none of them may run before the view is
     * created.
     */
    lateinit var binding: FragmentDeliveryPatternBinding

    /**
     * Both buttons run the same sequence on the main thread. goneBtnForScreen(false) switches to
     * the share layout and suspends until a capture finishes. A null result, from a capture that
     * ended without a bitmap, skips saving or sharing.
     */
    fun btnOnClick(){
        binding.btnFunDownload.setOnClickListener {
            lifecycleScope.launch(Dispatchers.Main) {
                goneBtnForScreen(false)?.let { binding.btnFunDownload.saveBitmap(it) }
            }
        }

        binding.btnFunShare.setOnClickListener { view ->
            lifecycleScope.launch(Dispatchers.Main) {
                // view is the clicked share button, and the bitmap is handed to the shareBitmap
                // extension on it.
                goneBtnForScreen(false)?.let { bitmap -> view!!.shareBitmap(bitmap) }
            }
        }
    }

    /**
     * Capture runs in a job of the view lifecycle scope and hands its result back through a
     * CompletableDeferred, so the caller suspends until a bitmap or null arrives.
     */
    suspend fun getBitmapFromView(view: View, width : Int, height : Int): Bitmap? {
        var deferred = CompletableDeferred<Bitmap?>()
        screenjob = viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            // Waits one second so the visibility, margin and background changes made by
            // goneBtnForScreen(false) can be laid out before the capture.
            delay(1000)
            // The bitmap takes the size of the scroll view's first child, so it holds the full
            // content height, not just the part visible in the scroll view.
            val returnedBitmap = Bitmap.createBitmap(binding.layoutFunScroll.getChildAt(0).width, binding.layoutFunScroll.getChildAt(0).height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(returnedBitmap)
            val bgDrawable = view.background
            // When the given view has no background, the bitmap starts black, so transparent parts
            // of the content are not transparent in the saved image.
            if (bgDrawable != null) bgDrawable.draw(canvas) else canvas.drawColor(Color.BLACK)
            // The nested launch is a child of screenjob, so screenjob does not complete until this
            // block has drawn the content, restored the normal layout and completed the deferred.
            launch(Dispatchers.Main) {
                binding.layoutFunMain.draw(canvas)
                goneBtnForScreen(true)
                deferred.complete(returnedBitmap)
                // Cancels the capture job that started this block, which has no work left.
                screenjob.cancel()
            }
        }
        // complete only takes effect on the first call. So this delivers null only when the job
        // ends without having completed the deferred, for example when the view lifecycle scope is
        // cancelled during the one-second delay.
        screenjob.invokeOnCompletion { deferred.complete(null) }

        return deferred.await()
    }

    /**
     * Reassigned by each getBitmapFromView call and read back inside that call's capture block.
     */
    lateinit var screenjob : Job

    /**
     * With ok true, it restores the on-screen look and returns null. With ok false, it applies the
     * share look (logo and share title visible, buttons hidden, 40dp side margins, framed
     * background) and returns the captured bitmap. getBitmapFromView calls the true branch itself
     * after drawing, so one false call switches the layout there and back.
     */
    suspend fun goneBtnForScreen(ok: Boolean): Bitmap? {
        var param = binding.layoutFunMain.layoutParams as FrameLayout.LayoutParams
        if (ok) {
            binding.imageLogo.visibility = View.GONE
            binding.btnFunDownload.visibility = View.VISIBLE
            binding.btnFunShare.visibility = View.VISIBLE
            binding.layoutFunMain.background = null
            binding.textShare.visibility = View.GONE
            binding.lineShare.visibility = View.GONE
            // The margins are changed on the LayoutParams object that layoutFunMain already holds.
            // param is not passed back through setLayoutParams.
            param = (binding.layoutFunMain.layoutParams as FrameLayout.LayoutParams).apply {
                this.leftMargin = UiUtil.dpToPx(0)
                this.topMargin = UiUtil.dpToPx(0)
                this.bottomMargin = UiUtil.dpToPx(0)
                this.rightMargin = UiUtil.dpToPx(0)
            }
        } else {
            binding.imageLogo.visibility = View.VISIBLE
            binding.btnFunDownload.visibility = View.GONE
            binding.btnFunShare.visibility = View.GONE
            // Only the side margins change here. Top and bottom keep their current value, which is
            // 0 after a previous restore.
            param = (binding.layoutFunMain.layoutParams as FrameLayout.LayoutParams).apply {
                this.leftMargin = UiUtil.dpToPx(40)
                this.rightMargin = UiUtil.dpToPx(40)
            }
            binding.layoutFunMain.setBackgroundResource(R.drawable.bg_delivery_shape)
            binding.textShare.visibility = View.VISIBLE
            binding.lineShare.visibility = View.VISIBLE
        }

        var deferred = CompletableDeferred<Bitmap?>()
        // The work runs in a new scope on the main thread that is not tied to the fragment or view
        // lifecycle, and this method suspends on the deferred until that work finishes.
        CoroutineScope(Dispatchers.Main).launch {
            // With ok true the caller gets null and no capture is started.
            if (ok) {
                deferred.complete(null)
                return@launch
            }
            val view = binding.layoutFunScroll
            // Nested await: this returns only after getBitmapFromView has drawn the content and
            // restored the layout, or after its job ended with null.
            deferred.complete(getBitmapFromView(view,view.getChildAt(0).width, view.getChildAt(0).height))
        }
        return deferred.await()
    }

    fun observeContent(){
        // Bound to the view lifecycle, so the whole page is rebuilt for each new content value
        // while the view exists, and the observer is removed together with the view.
        viewModel.content.observe(viewLifecycleOwner, Observer { table ->
            CLog.d("JDOE","table -> ${table} ")

            // A missing table or key falls back to "". A value that is not a String makes the lookup
            // throw ClassCastException.
            val main_content = table?.get("main_content") ?: ""
            val tts_main_content = table?.get("TTS_main_content") ?: ""
            val meaning = table?.get("meaning") ?: ""
            val word = table?.get("word") ?: ""
            val explain = table?.get("explanation") ?: ""
            val shortform = table?.get("shortform") ?: ""
            val similar = table?.get("similar") ?: ""
            val tts_example1 = table?.get("TTS_example1") ?: ""
            val example1 = table?.get("example1") ?: ""
            val example1Meaning = table?.get("example1_meaning") ?: ""
            val tts_example2 = table?.get("TTS_example2") ?: ""
            val example2 = table?.get("example2") ?: ""
            val example2Meaning = table?.get("example2_meaning") ?: ""
            val tts_example3 = table?.get("TTS_example3") ?: ""
            val example3 = table?.get("example3") ?: ""
            val example3Meaning = table?.get("example3_meaning") ?: ""
            val tts_example4 = table?.get("TTS_example4") ?: ""
            val example4 = table?.get("example4") ?: ""
            val example4Meaning = table?.get("example4_meaning") ?: ""
            val tts_example5 = table?.get("TTS_example5") ?: ""
            val example5 = table?.get("example5") ?: ""
            val example5Meaning = table?.get("example5_meaning") ?: ""
            val tts_example6 = table?.get("TTS_example6") ?: ""
            val example6 = table?.get("example6") ?: ""
            val example6Meaning = table?.get("example6_meaning") ?: ""
            val title = table?.get("category_name") ?: ""

            // The category name goes into the share title, which is visible only in the share
            // layout.
            binding.textShare.text = title

            // Turn the <bg>, <fg> and <fg:...> markup of the main content into spans
            val textMainContent = binding.textMainContent
            val highlightColorRes = R.color.highlight_theme2
            var highlightColor = 0
            var foregroundColor = ResourcesCompat.getColor(
                BaseApplication2.getAppContext().resources, R.color.main_content_nor_theme2, null)
            // TagsHandler keeps its state in shared fields, so they are reset before each parse.
            // spanBuilder holds the text and spans being edited, and workingText is the plain-text
            // copy whose indexes locate the next tag.
            TagsHandler.spanBuilder.clear()
            TagsHandler.forceBold = false
            TagsHandler.sourceText = main_content
            TagsHandler.workingText = main_content
            TagsHandler.spanBuilder.append(main_content)
            TagsHandler.replaceSpacesInTags()
            // The first <bg> pair is handled here, and any later pairs in the loop below. The span
            // is set over the tags first and the tags are then deleted, so the span shrinks to the
            // enclosed text. For "a<bg>xy</bg>b", start is 1 and end is 7, so the span covers 1 to
            // 12. Removing 1..5 leaves "axy</bg>b", and removing 3..8 (end shifted by 4) leaves
            // "axyb" with "xy" highlighted.
            if (TagsHandler.workingText!!.indexOf("<bg>") >= 0) {
                val rest = TagsHandler.workingText!!.substring(TagsHandler.workingText!!.indexOf("</bg>") + 5)
                val start = TagsHandler.workingText!!.indexOf("<bg>")
                val end = TagsHandler.workingText!!.indexOf("</bg>")
                val spanEnd = end + 5
                // When no closing tag follows the opening one (end is -1 or earlier), only the
                // 4-character opening tag is removed and no highlight is set.
                if (start < end) {
                    highlightColor = ResourcesCompat.getColor(
                        BaseApplication2.getAppContext().resources, highlightColorRes, null)
                    TagsHandler.spanBuilder.setSpan(BackgroundColorSpan(highlightColor), start, spanEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    TagsHandler.spanBuilder.replace(start, start + 4, "").replace(end - 4, end + 1, "")
                } else {
                    TagsHandler.spanBuilder.replace(start, start + 4, "")
                }
                // workingText is re-read from the builder after every edit, so the next indexOf
                // calls return positions that match the builder.
                TagsHandler.workingText = TagsHandler.spanBuilder.toString()
                if (rest.indexOf("<bg>") >= 0) {
                    // rest and nextRest are taken before the deletions, from the text after the
                    // current first closing tag. The loop stops once that text holds no further
                    // <bg>, which marks the current pair as the last one.
                    while (TagsHandler.workingText!!.indexOf("<bg>") >= 0) {
                        val nextRest = TagsHandler.workingText!!.substring(TagsHandler.workingText!!.indexOf("</bg>") + 5)
                        val nextStart = TagsHandler.workingText!!.indexOf("<bg>")
                        val nextEnd = TagsHandler.workingText!!.indexOf("</bg>")
                        val nextSpanEnd = nextEnd + 5
                        if (nextStart < nextEnd) {
                            TagsHandler.spanBuilder.setSpan(BackgroundColorSpan(highlightColor), nextStart, nextSpanEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                            TagsHandler.spanBuilder.replace(nextStart, nextStart + 4, "").replace(nextEnd - 4, nextEnd + 1, "")
                        } else {
                            TagsHandler.spanBuilder.replace(nextStart, nextStart + 4, "")
                        }
                        TagsHandler.workingText = TagsHandler.spanBuilder.toString()
                        if (nextRest.indexOf("<bg>") < 0) {
                            break
                        }
                    }
                }
            }
            TagsHandler.applyBoldTags()
            TagsHandler.applyBackgroundSpans()
            // Same pattern as <bg>, using the plain content colour, except that the first pair is
            // handled inside the loop as well.
            while (TagsHandler.workingText!!.indexOf("<fg>") >= 0) {
                val rest = TagsHandler.workingText!!.substring(TagsHandler.workingText!!.indexOf("</fg>") + 5)
                val start = TagsHandler.workingText!!.indexOf("<fg>")
                val end = TagsHandler.workingText!!.indexOf("</fg>")
                val spanEnd = end + 5
                if (start < end) {
                    // A plain <fg> pair takes the content colour, as "<fg:sc>" does below.
                    TagsHandler.spanBuilder.setSpan(ForegroundColorSpan(foregroundColor), start, spanEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    TagsHandler.spanBuilder.replace(start, start + 4, "").replace(end - 4, end + 1, "")
                } else {
                    TagsHandler.spanBuilder.replace(start, start + 4, "")
                }
                TagsHandler.workingText = TagsHandler.spanBuilder.toString()
                if (rest.indexOf("<fg>") < 0) {
                    break
                }
            }
            // Only the first <fg:...> pair is handled here. If more follow,
            // TagsHandler.applyForegroundSpans takes over for them.
            if (TagsHandler.workingText!!.indexOf("<fg:") >= 0) {
                val rest = TagsHandler.workingText!!.substring(TagsHandler.workingText!!.indexOf("</fg>") + 5)
                val start = TagsHandler.workingText!!.indexOf("<fg:")
                val end = TagsHandler.workingText!!.indexOf("</fg>")
                val spanEnd = end + 5
                // The tag is read as 11 characters from start: "<fg:" plus a 7-character colour in
                // the "#RRGGBB" form, which Color.parseColor reads from offsets 4 to 11. With the
                // closing ">", a colour opening tag is 12 characters long.
                val tagEnd = start + 11
                val tag = TagsHandler.workingText!!.substring(start, tagEnd)
                var tagLength: Int
                // For "<fg:sc>", the colour stays the content colour. After the +7 below,
                // tagLength is 7 for this tag and 12 for a colour tag, matching each opening tag's
                // length.
                if (tag.indexOf("<fg:sc>") >= 0) {
                    tagLength = 0
                } else {
                    foregroundColor = Color.parseColor(TagsHandler.workingText!!.substring(start + 4, tagEnd))
                    tagLength = 5
                }
                if (start < end) {
                    TagsHandler.spanBuilder.setSpan(ForegroundColorSpan(foregroundColor), start, spanEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    tagLength += 7
                    // Deleting the opening tag shifts the closing tag left by tagLength, so both
                    // ends of the second replace are shifted. For "a<fg:sc>b</fg>", start is 1,
                    // end is 9 and spanEnd is 14. Removing 1..8 gives "ab</fg>", and removing 2..7
                    // gives "ab".
                    TagsHandler.spanBuilder.replace(start, start + tagLength, "").replace(end - tagLength, spanEnd - tagLength, "")
                } else {
                    tagLength += 7
                    TagsHandler.spanBuilder.replace(start, tagLength + start, "")
                }
                TagsHandler.workingText = TagsHandler.spanBuilder.toString()
                if (rest.indexOf("<fg:") >= 0) {
                    TagsHandler.applyForegroundSpans()
                }
            }
            TagsHandler.applyUnderlineTags()
            TagsHandler.applySizeSpans()
            TagsHandler.applyItalicTags()
            TagsHandler.applyStrikethroughTags()
            TagsHandler.removeOptionTags()
            // The builder filled above becomes the displayed text once all TagsHandler passes have
            // run.
            textMainContent.text = TagsHandler.spanBuilder

            binding.textMeaning.text = meaning
            binding.textWord.text = word

            // Hidden first, then shown only when spoken text exists for the main content.
            binding.btnTts.visibility = View.GONE


            if(tts_main_content.isNullOrEmpty()){
                binding.btnTts.visibility = View.GONE
            }else{
                binding.btnTts.visibility = View.VISIBLE
                binding.btnTts.setImageResource(R.drawable.icon_tts_theme2)
                // When spoken text is present, the main content uses a colour state list, so its
                // colour can follow the view's state.
                binding.textMainContent.setTextColor(
                    resources.getColorStateList(R.color.delivery_content_theme, null))
            }
            // The listener is set again on each content update and captures that update's spoken
            // text. If there is none, a tap does nothing.
            binding.layoutPatternContent.setOnClickListener {
                if (!tts_main_content.isNullOrEmpty()) {
                    binding.lottieDelivery.playAnimation()
                    TTSManager.getInstance().speak(tts_main_content)
                }
            }

            if(explain.isNullOrEmpty()){
                binding.textFunExplain.visibility = View.GONE
            }else{
                binding.textFunExplain.visibility = View.VISIBLE
                // Explanation and example texts are converted by a single TagsHandler.applyTags
                // call, not by the step-by-step parsing used for the main content.
                binding.textFunExplain.text = TagsHandler.applyTags(explain)
            }

            // Each of the six example blocks is shown only when its example text is non-empty. Its
            // meaning and spoken text are passed as found, even when empty.
            if(example1.isNullOrEmpty()){
                binding.layoutExample1.visibility = View.GONE
                binding.lineDeliveryExample1.visibility = View.GONE
            }else{
                binding.layoutExample1.visibility = View.VISIBLE
                binding.lineDeliveryExample1.visibility = View.VISIBLE
                setExapmleLayout(binding.layoutExample1,
                    example1, example1Meaning, tts_example1, binding.textExplain1, binding.textExplain1Meaning, binding.btnExplain1Tts)
            }

            if(example2.isNullOrEmpty()){
                binding.layoutExample2.visibility = View.GONE
                binding.lineDeliveryExample2.visibility = View.GONE
            }else{
                binding.lineDeliveryExample2.visibility = View.VISIBLE
                binding.layoutExample2.visibility = View.VISIBLE
                setExapmleLayout(binding.layoutExample2,
                    example2, example2Meaning, tts_example2, binding.textExplain2, binding.textExplain2Meaning, binding.btnExplain2Tts)
            }


            if(example3.isNullOrEmpty()){
                binding.layoutExample3.visibility = View.GONE
                binding.lineDeliveryExample3.visibility = View.GONE
            }else{
                setExapmleLayout(binding.layoutExample3,
                    example3, example3Meaning, tts_example3, binding.textExplain3, binding.textExplain3Meaning, binding.btnExplain3Tts)
                binding.lineDeliveryExample3.visibility = View.VISIBLE
                binding.layoutExample3.visibility = View.VISIBLE
            }

            if(example4.isNullOrEmpty()){
                binding.layoutExample4.visibility = View.GONE
                binding.lineDeliveryExample4.visibility = View.GONE
            }else{
                setExapmleLayout(binding.layoutExample4,
                    example4, example4Meaning, tts_example4 ,binding.textExplain4 , binding.textExplain4Meaning, binding.btnExplain4Tts)
                binding.layoutExample4.visibility = View.VISIBLE
                binding.lineDeliveryExample4.visibility = View.VISIBLE
            }

            if(example5.isNullOrEmpty()){
                binding.layoutExample5.visibility = View.GONE
                binding.lineDeliveryExample5.visibility = View.GONE
            }else{
                binding.lineDeliveryExample5.visibility = View.VISIBLE
                binding.layoutExample5.visibility = View.VISIBLE
                setExapmleLayout(binding.layoutExample5,
                    example5, example5Meaning, tts_example5,binding.textExplain5 , binding.textExplain5Meaning, binding.btnExplain5Tts)
            }

            // The sixth block has no divider line to toggle.
            if(example6.isNullOrEmpty()){
                binding.layoutExample6.visibility = View.GONE
            }else{
                binding.layoutExample6.visibility = View.VISIBLE
                setExapmleLayout(binding.layoutExample6,
                    example6, example6Meaning, tts_example6, binding.textExplain6,binding.textExplain6Meaning, binding.btnExplain6Tts)
            }
            CLog.d("JDOE","shortForm "+shortform)
            if(shortform.isNullOrEmpty()){
                binding.textShortfrom.visibility = View.GONE
                binding.textShortfromTitle.visibility = View.GONE
            }else{
                binding.textShortfrom.visibility = View.VISIBLE
                binding.textShortfromTitle.visibility = View.VISIBLE
                binding.textShortfrom.text = shortform
            }

            if(similar.isNullOrEmpty()){
                binding.textSimilar.visibility = View.GONE
                binding.textSimilarTitle.visibility = View.GONE
            }else{
                binding.textSimilar.visibility = View.VISIBLE
                binding.textSimilarTitle.visibility = View.VISIBLE
                binding.textSimilar.text = similar
            }

            if(word.isNullOrEmpty()){
                binding.textWordTitle.visibility = View.GONE
                binding.textWord.visibility = View.GONE
            }else{
                binding.textWordTitle.visibility = View.VISIBLE
                binding.textWord.visibility = View.VISIBLE
                binding.textWord.text = word
            }

            // Scrolls back to the top 100 ms later on the main thread, after the new texts and
            // visibility changes have had a chance to be laid out. This runs in the fragment's
            // lifecycle scope, not the view's.
            lifecycleScope.launch(Dispatchers.IO) {
                delay(100)
                withContext(Dispatchers.Main){
                    binding.layoutFunScroll.fullScroll(View.FOCUS_UP)
                }
            }
        })

    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is inflated first because observeContent and btnOnClick both read it.
        this.binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_delivery_pattern,
            container,
            false
        )
        observeContent()
        btnOnClick()
        applyTheme()
        return binding.root
    }
    fun applyTheme(){
    }
    /**
     * Sets the example and meaning text and a tap on root that plays the animation and speaks example1_tts.
     */
    fun setExapmleLayout(root : View, example1 : String, example1_meaning : String, example1_tts : String, text1: TextView, text1Meaning : TextView ,ttsBtn : ImageView){
        // Logs the view's current text before it is replaced.
        CLog.d("JDOE","ㅎㅇ ${text1.text.toSpanned()}")
        text1.text = TagsHandler.applyTags(example1)
        text1Meaning.text = TagsHandler.applyTags(example1_meaning)
        ttsBtn.setImageResource(R.drawable.icon_tts_theme2)
        // Each call replaces the previous listener on root, so a tap speaks the text from the
        // latest content update.
        root.setOnClickListener {
            binding.lottieDelivery.playAnimation()
            TTSManager.getInstance().speak(example1_tts)
        }
    }
}
