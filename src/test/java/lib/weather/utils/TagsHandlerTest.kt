/*
 * Checks that TagsHandler.applyTag leaves no markup in its text. An o tag vanishes together with
 * the answer it wraps, which leaves "Hola amigo", while an fs size tag drops only its own tags and
 * keeps the words inside them.
 */
package lib.weather.utils

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The fun card's explanation markup: what it shows once its tags are handled. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TagsHandlerTest {

    @Test
    fun anAnswerMarkLeavesNoMarkupInTheText() {
        assertEquals("Hola amigo", TagsHandler.applyTag("Hola <o:#ff0000>sí</o>amigo").toString())
    }

    @Test
    fun aOneDigitSizeKeepsTheTextItWraps() {
        assertEquals("Hola mundo", TagsHandler.applyTag("<fs:2>Hola</fs> mundo").toString())
    }
}
