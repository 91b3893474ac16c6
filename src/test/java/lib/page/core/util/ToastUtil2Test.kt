/*
 * Checks ToastUtil2, which shows toasts through a context given by setContext. It covers text and
 * string-resource messages with their duration, the top-centred variant, no toast for empty or
 * null text, and calls from another thread, which show only after the main looper runs. Each test
 * calls setContext before any message.
 */
package lib.page.core.util

import android.app.Application
import android.os.Looper
import android.view.Gravity
import android.widget.Toast
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ToastUtil2Test {

    @Test
    fun messageShowsTextAndResourceToasts() {
        ToastUtil2.setContext(RuntimeEnvironment.getApplication())

        ToastUtil2.message("Sin conexión")
        assertEquals("Sin conexión", ShadowToast.getTextOfLatestToast())

        ToastUtil2.message(lib.weather.R.string.core_btn_allow, Toast.LENGTH_LONG)
        assertEquals("Permitir", ShadowToast.getTextOfLatestToast())
        // The duration passed with the resource id is kept on the toast.
        assertEquals(Toast.LENGTH_LONG, ShadowToast.getLatestToast().duration)
    }

    @Test
    fun messageTopShowsAtTheTop() {
        ToastUtil2.setContext(RuntimeEnvironment.getApplication())

        ToastUtil2.messageTop(lib.weather.R.string.core_btn_later, Toast.LENGTH_SHORT)

        assertEquals("Ahora no", ShadowToast.getTextOfLatestToast())
        // messageTop places the toast at the top, centred horizontally, as the combined gravity
        // flags show.
        assertEquals(Gravity.TOP or Gravity.CENTER_HORIZONTAL, ShadowToast.getLatestToast().gravity)
    }

    @Test
    fun emptyMessageShowsNothing() {
        ToastUtil2.setContext(RuntimeEnvironment.getApplication())

        ToastUtil2.message("")
        // The cast selects the String? overload of message for the null case.
        ToastUtil2.message(null as String?)

        assertNull(ShadowToast.getLatestToast())
    }

    @Test
    fun messageFromBackgroundThreadIsShownOnMainThread() {
        ToastUtil2.setContext(RuntimeEnvironment.getApplication())

        val thread = Thread { ToastUtil2.message("Actualizado") }
        thread.start()
        thread.join()
        // Right after the thread ends, no toast exists yet, because the call was posted to the
        // main looper instead of being shown on the background thread.
        assertNull(ShadowToast.getLatestToast())

        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Actualizado", ShadowToast.getTextOfLatestToast())
    }
}
