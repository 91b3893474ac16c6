/*
 * Fills one of two delivery fragments from a string table of content fields, and mode picks the
 * target: 0 expects a DeliveryFourWordFragment and any other value a DeliveryIdiomFragment. As a
 * Function1 it takes the table as its single argument, and missing keys or a null table become
 * empty strings. Each branch writes the texts, shows or hides optional rows by emptiness, and
 * wires the read-aloud button to TTSManager. It ends by launching the fragment's own observe
 * method on the IO dispatcher inside the fragment's lifecycleScope. Only the idiom branch loads
 * the main image through Glide.
 */
package lib.weather.delivery.delivery.view

import android.view.View
import android.widget.LinearLayout
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.callalin.delivery.R
import java.util.Hashtable
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import lib.page.core.BaseFragment
import lib.page.core.util.CLog
import lib.weather.delivery.delivery.tts.TTSManager
import lib.weather.delivery.delivery.util.UiUtil
import lib.weather.utils.TagsHandler
import lib.weather.delivery.delivery.contentUrl

/**
 * The fragment passed in must match mode, because each branch casts it to its concrete type and a
 * mismatch throws ClassCastException before any view is touched.
 */
class ContentUpdater(private val fragment : BaseFragment, private val mode : Int) : Function1<Any?, Unit> {

    override fun invoke(param : Any?) {
        when (mode) {
            0 -> {
                // This is an unchecked cast: a non-Hashtable argument fails here, while null is
                // allowed and yields empty values for every field below.
                val table = param as Hashtable<String, String>?
                val main_content = table?.get("main_content") ?: ""
                // The click listener reads this holder when clicked, so its element must be final
                // before the listener is attached to the button.
                val tts_content = Ref.ObjectRef<String?>()
                tts_content.element = table?.get("TTS_main_content") ?: ""
                val meaning = table?.get("meaning") ?: ""
                val word = table?.get("word") ?: ""
                val texplain = table?.get("explanation") ?: ""
                val etc_explain_1 = table?.get("shortform") ?: ""
                val etc_explain_2 = table?.get("similar") ?: ""
                val etc_explain_4 = table?.get("category_name") ?: ""
                val example = table?.get("example1") ?: ""
                val image_1 = table?.get("image_1") ?: ""

                // After this cast the compiler treats fragment as DeliveryFourWordFragment for the
                // rest of the branch, which is how binding resolves below.
                fragment as DeliveryFourWordFragment
                fragment.binding?.textShare?.setText(etc_explain_4)


                CLog.d("DeliveryLog", "table ${table}")

                fragment.binding.also {
                    it.textMainContent.setText(main_content)
                    it.textMeaning.setText(meaning)
                    it.textWord.setText(word)
                    // The label gets the raw TTS text before the fallback below runs, so with no
                    // TTS_main_content and a main_content of "abc" the label stays blank while the
                    // button still speaks "abc".
                    it.textTtsContent.setText(tts_content.element)
                    // The raw text is set first. When it is non-empty, it is replaced further down
                    // by the TagsHandler.applyTag result; when it is empty, the view is hidden
                    // anyway.
                    it.textFunExplain.setText(texplain)

                    if (tts_content.element.isNullOrEmpty()) {
                        tts_content.element = main_content
                    }

                    // The existing params object is changed in place to 32 + 176 = 208 dp
                    // converted to pixels, and the cast throws unless imgMain sits inside a
                    // LinearLayout.
                    var layoutParams = fragment.binding.imgMain.layoutParams as LinearLayout.LayoutParams
                    layoutParams.height = UiUtil.dpToPx(32 + 176)

                    it.btnMainTts.setOnClickListener {
                        // Speaks only when there is text to read.
                        val content = tts_content.element
                        if (!content.isNullOrEmpty()) TTSManager.getInstance().speak(content)
                    }

                    if (texplain.isNullOrEmpty()) {
                        it.textFunExplain.visibility = View.GONE

                    } else {
                        it.textFunExplain.visibility = View.VISIBLE
                        it.textFunExplain.setText(TagsHandler.applyTag(texplain))

                    }


                    // Title and value views are hidden or shown as a pair, so a label never
                    // appears without its text; the same pattern repeats for shortform, similar
                    // and example.
                    if (word.isEmpty()) {
                        it.textWordTitle.visibility = View.GONE
                        it.textWord.visibility = View.GONE

                    } else {
                        it.textWordTitle.visibility = View.VISIBLE
                        it.textWord.visibility = View.VISIBLE
                        it.textWord.setText(word)

                    }

                    if (etc_explain_1.isEmpty()) {
//                  줄임말
                        it.textShortfrom.visibility = View.GONE
                        it.textShortfromTitle.visibility = View.GONE

                    } else {
                        it.textShortfrom.visibility = View.VISIBLE
                        it.textShortfromTitle.visibility = View.VISIBLE
                        it.textShortfrom.setText(etc_explain_1)

                    }

                    if (etc_explain_2.isEmpty()) {
                        it.textSimilar.visibility = View.GONE
                        it.textSimilarTitle.visibility = View.GONE

                    } else {
                        it.textSimilar.visibility = View.VISIBLE
                        it.textSimilarTitle.visibility = View.VISIBLE
                        it.textSimilar.setText(etc_explain_2)

                    }

                    if (example.isEmpty()) {
//                 예시
                        it.textExampleTitle.visibility = View.GONE
                        it.textExample.visibility = View.GONE

                    } else {
                        it.textExample.visibility = View.VISIBLE
                        it.textExampleTitle.visibility = View.VISIBLE
                        it.textExample.setText(example)

                    }

                    // This runs only after all views are filled, and the coroutine is cancelled
                    // together with the fragment's lifecycleScope.
                    fragment.lifecycleScope.launch(Dispatchers.IO) {
                        fragment.observeFourWordContent()
                    }

                }
            }
            else -> {
                // Field extraction matches mode 0, except that this branch does not read word,
                // similar or example.
                val table = param as Hashtable<String, String>?
                val main_content = table?.get("main_content") ?: ""
                val tts_content = Ref.ObjectRef<String?>()
                tts_content.element = table?.get("TTS_main_content") ?: ""
                val meaning = table?.get("meaning") ?: ""
                val texplain = table?.get("explanation") ?: ""
                val etc_explain_1 = table?.get("shortform") ?: ""
                val etc_explain_4 = table?.get("category_name") ?: ""
                val image_1 = table?.get("image_1") ?: ""
                fragment as DeliveryIdiomFragment
                fragment.binding?.textShare?.setText(etc_explain_4)

                CLog.d("DeliveryLog", "table ${table}")

                fragment.binding.also {
                    it.textMeaning.setText(meaning)
                    // Here the explanation is shown as plain text in both places, without the
                    // TagsHandler.applyTag step used in mode 0.
                    it.textFunExplain.setText(texplain)
                    // The fallback runs before the listener is attached, so the button speaks
                    // main_content whenever TTS_main_content is missing or empty.
                    if (tts_content.element.isNullOrEmpty()) {
                        tts_content.element = main_content
                    }
                    var layoutParams = fragment.binding.imgMain.layoutParams as LinearLayout.LayoutParams
                    layoutParams.height = UiUtil.dpToPx(32 + 176)




                    it.btnMainTts.setOnClickListener {
                        // Speaks only when there is text to read.
                        val content = tts_content.element
                        if (!content.isNullOrEmpty()) TTSManager.getInstance().speak(content)
                    }

                    if (texplain.isNullOrEmpty()) {
                        it.textFunExplain.visibility = View.GONE

                    } else {
                        it.textFunExplain.visibility = View.VISIBLE
                        it.textFunExplain.setText(texplain)

                    }

                    // Shortform has a single view in this branch, with no title view toggled
                    // alongside it.
                    if (etc_explain_1.isEmpty()) {
                        it.textShortForm.visibility = View.GONE

                    } else {
                        it.textShortForm.visibility = View.VISIBLE
                        it.textShortForm.setText(etc_explain_1)

                    }


                    // image_1 is appended to a fixed base address, so an empty value still
                    // produces a request for the bare base; any failed load shows
                    // R.drawable.delivery_error_image.
                    var imageUrl = "https://content.example/wordbit//" + image_1
                    val activity = fragment.activity
                    // With no activity, for example after the fragment is detached, no image is
                    // requested. Glide is given the application context, so the request follows
                    // the application lifecycle rather than the fragment's.
                    activity?.applicationContext?.let {
                        val glide = Glide.with(it)
                        glide
                            .load(contentUrl(imageUrl))
                            .listener(ImgMainLoadListener(fragment))
                            .error(R.drawable.delivery_error_image)
                            .into(fragment.binding.imgMain)
                    }

                    // As in mode 0, the observe call starts only after the image request and all
                    // texts are set.
                    fragment.lifecycleScope.launch(Dispatchers.IO) {
                        fragment.observeIdiomContent()
                    }
                }
            }
        }
    }

}
