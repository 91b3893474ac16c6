package lib.page.core.util

import android.app.Application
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

}
