/*
 * Checks that TagsHandler.applyTags strips the card tags from its input and marks the wrapped
 * words with spans. It runs under Robolectric with a plain Application so the Android span and
 * colour classes work. The tests also cover spacing, a fresh result per call and a one-digit size
 * tag.
 */
package lib.weather.delivery.delivery

import android.app.Application
import android.graphics.Color
import android.graphics.Typeface
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import lib.weather.delivery.delivery.util.TagsHandler
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The card markup (bold, underline, colour) turns into spans over the text without its tags. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TagsHandlerTest {

    @Test
    fun cardMarkupBecomesSpansOverPlainText() {
        // The words sit apart, so each span's ends can be matched to a single word.
        val styled = TagsHandler.applyTags("<b>Hola</b> <u>amigo</u> <fg:#ff0000>rojo</fg>")
        assertEquals("Hola amigo rojo", styled.toString())
        // single() fails unless the bold tag yields exactly one StyleSpan.
        val bold = styled.getSpans(0, styled.length, StyleSpan::class.java).single()
        assertEquals(Typeface.BOLD, bold.style)
        assertEquals("Hola", styled.substring(styled.getSpanStart(bold), styled.getSpanEnd(bold)))
        val under = styled.getSpans(0, styled.length, UnderlineSpan::class.java).single()
        assertEquals("amigo", styled.substring(styled.getSpanStart(under), styled.getSpanEnd(under)))
        val red = styled.getSpans(0, styled.length, ForegroundColorSpan::class.java).single()
        // #ff0000 parses to the same int as Color.RED.
        assertEquals(Color.RED, red.foregroundColor)
        assertEquals("rojo", styled.substring(styled.getSpanStart(red), styled.getSpanEnd(red)))
    }

    @Test
    fun italicWordsAfterPlainTextLeaveItsSpacesAsTheyAre() {
        // Only the text is compared, so the spaces before the italic tag must survive.
        assertEquals("Hola amigo mío", TagsHandler.applyTags("Hola amigo <i>mío</i>").toString())
    }

    @Test
    fun eachCallStartsFromAnEmptyText() {
        // The result is discarded; leftover text would show up at the start of the next call's
        // result.
        TagsHandler.applyTags("<b>uno</b>")
        assertEquals("dos", TagsHandler.applyTags("dos").toString())
    }

    @Test
    fun aOneDigitSizeKeepsTheTextItWraps() {
        // The size value 2 is one digit, and the wrapped word must remain in the output.
        assertEquals("Hola mundo", TagsHandler.applyTags("<fs:2>Hola</fs> mundo").toString())
    }
}
