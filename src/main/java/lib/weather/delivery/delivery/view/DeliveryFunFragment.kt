/*
 * Shows one "fun" delivery entry. observeContent reads a string map from the activity-scoped view
 * model, turns inline tags in the main content into text spans, fills the word, meaning and
 * explanation views and wires a TTS button. Tag parsing goes through TagsHandler's shared builder
 * and working text, which are reset on each emission and then run through its apply steps in a
 * fixed order. The download and share buttons call goneBtnForScreen(false), which switches the
 * card to its capture look and returns a bitmap of the scroll content to save or share.
 * onCreateView must run first, because it sets binding and only then registers the click handlers
 * and the observer.
 */
package lib.weather.delivery.delivery.view

import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope

import com.callalin.delivery.R
import lib.weather.databinding.FragmentDeliveryFunBinding

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import lib.page.core.BaseApplication2
import lib.page.core.util.CLog
import lib.weather.delivery.delivery.saveBitmap
import lib.weather.delivery.delivery.shareBitmap
import lib.weather.delivery.delivery.tts.TTSManager
import lib.weather.delivery.delivery.util.UiUtil
import lib.weather.delivery.delivery.viewmodel.DeliveryOthersViewModel
import lib.weather.delivery.delivery.util.TagsHandler

class DeliveryFunFragment : DeliveryFragment() {

    /**
     * Scoped to the host activity, so content set there or by sibling fragments reaches this
     * observer.
     */
    private val viewModel: DeliveryOthersViewModel by activityViewModels()

    /**
     * Assigned in onCreateView; every other method reads it, so none of them may run before the
     * view is inflated.
     */
    lateinit var binding: FragmentDeliveryFunBinding

    /**
     * With ok true, margins go to 0 dp, the background is cleared, the logo and share caption
     * hide, the buttons show, and null is returned. With ok false, the card gets 40 dp margins,
     * the rounded background, the logo and the caption, and the buttons go INVISIBLE so they keep
     * their space; the card is then captured.
     */
    override suspend fun goneBtnForScreen(ok: Boolean): Bitmap? {
        if (ok) {
            binding.layoutFunMain.background = null
            val layoutParams: FrameLayout.LayoutParams =
                binding.layoutFunMain.layoutParams as FrameLayout.LayoutParams
            layoutParams.leftMargin = UiUtil.dpToPx(0)
            layoutParams.topMargin = UiUtil.dpToPx(0)
            layoutParams.bottomMargin =UiUtil.dpToPx(0)
            layoutParams.rightMargin =UiUtil.dpToPx(0)

            binding.apply {
                imageLogo.visibility = View.GONE
                btnFunDownload.visibility = View.VISIBLE
                btnFunShare.visibility = View.VISIBLE
                textShare.visibility = View.GONE
                lineShare.visibility = View.GONE
            }
        } else {
            binding.imageLogo.visibility = View.VISIBLE
            binding.btnFunDownload.visibility = View.INVISIBLE
            binding.btnFunShare.visibility = View.INVISIBLE
            val layoutParams: FrameLayout.LayoutParams =
                binding.layoutFunMain.layoutParams as FrameLayout.LayoutParams
            layoutParams.leftMargin = UiUtil.dpToPx(40)
            layoutParams.topMargin = UiUtil.dpToPx(40)
            layoutParams.bottomMargin =UiUtil.dpToPx(40)
            layoutParams.rightMargin =UiUtil.dpToPx(40)

            binding.layoutFunMain.setBackgroundResource(R.drawable.bg_delivery_shape)

            binding.apply {
                textShare.visibility = View.VISIBLE
                lineShare.visibility = View.VISIBLE
            }
        }

        // The capture is dispatched as its own Main task after the view changes above, and its
        // result comes back through this deferred so the suspending caller can await it.
        val deferred: CompletableDeferred<Bitmap?> = CompletableDeferred()
        CoroutineScope(Dispatchers.Main).launch {
            if (ok) {
                // The caller gets null and no capture is started.
                deferred.complete(null)
                return@launch
            }
            // Width and height come from the scroll view's first child, meaning the full scrolled
            // content rather than only the visible viewport.
            deferred.complete(
                getBitmapFromView(
                    binding.layoutFunScroll,
                    binding.layoutFunScroll.getChildAt(0).width,
                    binding.layoutFunScroll.getChildAt(0).height
                )
            )
        }

        val bitmap: Bitmap? = deferred.await()

        return bitmap
    }

    /**
     * viewmodel의 content를 관찰해 화면에 바인딩
     */
    fun observeContent() {
        // Runs on each emission while the view lifecycle is active; a null map turns every field
        // below into an empty string.
        viewModel.content.observe(viewLifecycleOwner) { it ->
            val mainContent: String = it?.get("main_content") ?: ""
            val ttsMainContent: String =
                it?.get("TTS_main_content") ?: ""

            val meaning: String = it?.get("meaning") ?: ""
            val word: String = it?.get("word") ?: ""

            val explanation: String = it?.get("explanation") ?: ""
            val categoryName: String = it?.get("category_name") ?: ""

            binding.textShare.setText(categoryName)

            CLog.d("DEVTAG", "table " + it)

            binding.apply {
                //본문의 <bg>, <fg>, <fg:...> 태그를 span으로 변환
                val highlightColorRes = R.color.highlight_theme2
                var highlightColor = 0
                var foregroundColor = ResourcesCompat.getColor(
                    BaseApplication2.getAppContext().resources, R.color.main_content_nor_theme2, null
                )
                // TagsHandler keeps its builder and texts between calls, so they are reset here;
                // without clear() the previous emission's text would stay in front of the new one.
                TagsHandler.spanBuilder.clear()
                TagsHandler.forceBold = false
                TagsHandler.sourceText = mainContent
                TagsHandler.workingText = mainContent
                TagsHandler.spanBuilder.append(mainContent)
                // Runs before the <bg> search below, which works on workingText, not on
                // sourceText.
                TagsHandler.replaceSpacesInTags()
                // Each pass handles the first <bg>…</bg> pair: the span is set over the tagged
                // range, then the 4-character opening tag and the 5-character closing tag are cut.
                // For "ab<bg>cd</bg>e", start is 2 and end is 8, so the span covers 2..13.
                // Removing 2..6 leaves "abcd</bg>e" with the closing tag now at end-4 = 4, and
                // removing 4..9 gives "abcde".
                if (TagsHandler.workingText!!.indexOf("<bg>") >= 0) {
                    val rest = TagsHandler.workingText!!.substring(TagsHandler.workingText!!.indexOf("</bg>") + 5)
                    val start = TagsHandler.workingText!!.indexOf("<bg>")
                    val end = TagsHandler.workingText!!.indexOf("</bg>")
                    // If no closing tag follows the opening one, only "<bg>" is removed and no
                    // span is set.
                    if (start < end) {
                        highlightColor = ResourcesCompat.getColor(
                            BaseApplication2.getAppContext().resources, highlightColorRes, null
                        )
                        TagsHandler.spanBuilder.setSpan(BackgroundColorSpan(highlightColor), start, end + 5, 33)
                        TagsHandler.spanBuilder.replace(start, start + 4, "").replace(end - 4, end + 1, "")
                    } else {
                        TagsHandler.spanBuilder.replace(start, start + 4, "")
                    }
                    // workingText is refreshed after every cut so the next indexOf calls match the
                    // builder's current offsets.
                    TagsHandler.workingText = TagsHandler.spanBuilder.toString()
                    // Further pairs are handled only when the text after the first closing tag
                    // still holds "<bg>"; the loop stops once the remainder past the current pair
                    // has none.
                    if (rest.indexOf("<bg>") >= 0) {
                        while (TagsHandler.workingText!!.indexOf("<bg>") >= 0) {
                            val nextRest = TagsHandler.workingText!!.substring(TagsHandler.workingText!!.indexOf("</bg>") + 5)
                            val nextStart = TagsHandler.workingText!!.indexOf("<bg>")
                            val nextEnd = TagsHandler.workingText!!.indexOf("</bg>")
                            if (nextStart < nextEnd) {
                                // highlightColor here is the value resolved in the first pair's
                                // branch above.
                                TagsHandler.spanBuilder.setSpan(BackgroundColorSpan(highlightColor), nextStart, nextEnd + 5, 33)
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
                // Same cut pattern as <bg> but with ForegroundColorSpan; it stops as soon as no
                // "<fg>" remains after the first closing tag.
                while (TagsHandler.workingText!!.indexOf("<fg>") >= 0) {
                    val rest = TagsHandler.workingText!!.substring(TagsHandler.workingText!!.indexOf("</fg>") + 5)
                    val start = TagsHandler.workingText!!.indexOf("<fg>")
                    val end = TagsHandler.workingText!!.indexOf("</fg>")
                    if (start < end) {
                        // A plain <fg> pair takes the content colour, as "<fg:sc>" does below.
                        TagsHandler.spanBuilder.setSpan(ForegroundColorSpan(foregroundColor), start, end + 5, 33)
                        TagsHandler.spanBuilder.replace(start, start + 4, "").replace(end - 4, end + 1, "")
                    } else {
                        TagsHandler.spanBuilder.replace(start, start + 4, "")
                    }
                    TagsHandler.workingText = TagsHandler.spanBuilder.toString()
                    if (rest.indexOf("<fg>") < 0) {
                        break
                    }
                }
                // Only the first "<fg:…>" pair is handled inline; any further ones are left to
                // applyForegroundSpans.
                if (TagsHandler.workingText!!.indexOf("<fg:") >= 0) {
                    val rest = TagsHandler.workingText!!.substring(TagsHandler.workingText!!.indexOf("</fg>") + 5)
                    val start = TagsHandler.workingText!!.indexOf("<fg:")
                    val end = TagsHandler.workingText!!.indexOf("</fg>")
                    // An 11-character window covers "<fg:" plus a 7-character "#RRGGBB" code, and
                    // "<fg:sc>" fits inside it.
                    val tag = TagsHandler.workingText!!.substring(start, start + 11)
                    var tagLength: Int
                    // tagLength ends as the opening tag's length. It is 0+7 = 7 for "<fg:sc>",
                    // which keeps the current foreground colour, and 5+7 = 12 for "<fg:#RRGGBB>",
                    // whose colour Color.parseColor reads.
                    if (tag.indexOf("<fg:sc>") >= 0) {
                        tagLength = 0
                    } else {
                        foregroundColor = Color.parseColor(TagsHandler.workingText!!.substring(start + 4, start + 11))
                        tagLength = 5
                    }
                    if (start < end) {
                        TagsHandler.spanBuilder.setSpan(ForegroundColorSpan(foregroundColor), start, end + 5, 33)
                        tagLength += 7
                        // For "<fg:#RRGGBB>hi</fg>", start is 0 and end is 14. The span is set on
                        // 0..19, removing 0..12 leaves "hi</fg>", and the closing tag, now shifted
                        // left by 12, is removed at 2..7.
                        TagsHandler.spanBuilder.replace(start, start + tagLength, "")
                            .replace(end - tagLength, end + 5 - tagLength, "")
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

                // The built spans are set only after every TagsHandler step above has run on the
                // shared builder.
                textMainContent.setText(TagsHandler.spanBuilder)
                textMeaning.setText(meaning)
                textWord.setText(word)
                textFunExplain.setText(explanation)

                //tts 기본 세팅값
                var ttsMainContent: String? = ttsMainContent
                // Speech falls back to the raw main content, tags included, when no separate TTS
                // text is given.
                if (ttsMainContent.isNullOrEmpty()) {
                    ttsMainContent = mainContent
                }

                // The colour state list sets the base text colour; ForegroundColorSpan ranges keep
                // their own colour over it.
                binding.textMainContent.setTextColor(resources.getColorStateList(R.color.delivery_content_theme, null))
                binding.btnTts.setImageResource(R.drawable.icon_tts_theme2)
                binding.btnTts.imageTintList?.let { tint -> tint }

                //tts 재생
                val finalTtsMainContent = ttsMainContent
                // Each emission replaces the listener, so a click speaks only the latest content,
                // and an empty value makes the click do nothing.
                binding.btnFunTts.setOnClickListener {
                    CLog.d("DEVTAG", "ttsMainContent $finalTtsMainContent")
                    if (!finalTtsMainContent.isNullOrEmpty()) {
                        //tts 재생
                        CLog.d("DEVTAG", "실행됨 tts")
                        TTSManager.getInstance().speak(finalTtsMainContent)
                        //애니메이션 재생
                        binding.lottieDelivery.playAnimation()
                    }
                }

                // A non-empty explanation is set again through TagsHandler.applyTags, replacing
                // the plain text set above.
                if (explanation.isEmpty()) {
                    textFunExplain.visibility = View.GONE
                } else {
                    textFunExplain.visibility = View.VISIBLE
                    textFunExplain.setText(TagsHandler.applyTags(explanation))
                }

                // With no word, its title is hidden as well; otherwise only the word text is set
                // again.
                if (word.isEmpty()) {
                    binding.textWordTitle.visibility = View.GONE
                    binding.textWord.visibility = View.GONE
                } else {
                    binding.textWord.setText(word)
                }

            }

            // Waits 100 ms, then scrolls the container back to the top on the main thread so a new
            // entry opens at its start.
            lifecycleScope.launch(Dispatchers.IO) {
                delay(100)
                withContext(Dispatchers.Main) {
                    binding.layoutFunScroll.fullScroll(View.FOCUS_UP)
                }
            }
        }
    }

    /**
     * Both buttons run goneBtnForScreen(false) on the lifecycle scope and do nothing if no bitmap
     * comes back.
     */
    fun btnOnClick() {
        binding.btnFunDownload.setOnClickListener {
            lifecycleScope.launch(Dispatchers.Main) {
                val bitmap: Bitmap? = goneBtnForScreen(false)

                if (bitmap != null) {
                    binding.btnFunDownload.saveBitmap(bitmap)
                }
            }
        }

        binding.btnFunShare.setOnClickListener {
            lifecycleScope.launch(Dispatchers.Main) {
                val bitmap: Bitmap? = goneBtnForScreen(false)

                if (bitmap != null) {
                    it.shareBitmap(bitmap)
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching; the returned root is what the fragment shows.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_delivery_fun, container, false
        )
        // Lets the layout's bindings observe LiveData with the fragment as owner.
        binding.lifecycleOwner = this
        // The handlers and the observer are set only after binding exists, since both read it.
        btnOnClick()
        observeContent()

        return binding.root
    }
}
