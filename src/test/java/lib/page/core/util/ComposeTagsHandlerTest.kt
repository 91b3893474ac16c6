/*
 * Checks two cases of ComposeTagsHandler.applyTags: tags are removed from the visible text, and a
 * span's range indexes the text without tags, not the tagged source.
 */
package lib.page.core.util

import android.app.Application
import androidx.compose.ui.text.font.FontWeight
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ComposeTagsHandlerTest {

    @Test
    fun aOneDigitSizeKeepsTheTextItWraps() {
        assertEquals("Hola mundo", ComposeTagsHandler.applyTags("<fs:2>Hola</fs> mundo").text)
    }

    @Test
    fun boldAfterAnNsBlockStaysOnItsWord() {
        val styled = ComposeTagsHandler.applyTags("<ns>Hoy</ns> hace <b>sol</b>")
        // single fails on zero bold spans and on more than one, so an extra bold range also fails
        // the test.
        val bold = styled.spanStyles.single { it.item.fontWeight == FontWeight.Bold }
        assertEquals("sol", styled.text.substring(bold.start, bold.end))
    }
}
