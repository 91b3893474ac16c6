package lib.page.core.ad

import android.os.Bundle
import android.widget.FrameLayout
import com.google.gson.Gson
import lib.page.core.BaseActivity2
import lib.page.core.SharedPreferenceManager
import lib.page.core.config.NativeFullAdConfig
import lib.page.core.util.ViewExtensions
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.syvator.es.WeatherApp

/**
 * The full-screen ad's frequency cap (BaseActivity2.showNativeAd) on a plain screen: the screens a
 * test reaches from the start ask for forced full-screen ads only (FullScreenAdFromStartTest).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = WeatherApp::class)
class FullScreenAdCapTest {

    class Screen : BaseActivity2() {
        override fun onCreate(savedInstanceState: Bundle?) {
            setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
            super.onCreate(savedInstanceState)
            setContentView(FrameLayout(this))
        }
    }

    @Test
    fun rightAfterAnAdTheNextUnforcedOneIsSkippedUntilPastThePageLimit() {
        val screen = Robolectric.buildActivity(Screen::class.java).setup().get()
        screen.nativeFullAdConfig = Gson().fromJson("""{"enable":true}""", NativeFullAdConfig::class.java)
        // What a shown and closed ad leaves behind (showNativeAd's finish).
        ViewExtensions.setAdPageAndTimeReset()

        // Inside the page window an unforced request is skipped at once and shows nothing; past the
        // page limit (6) ads are allowed again.
        val next = mutableListOf<Boolean>()
        screen.showNativeAd("chat_send", onComplete = { next += it })
        assertEquals(listOf(false), next)
        assertNull(screen.supportFragmentManager.findFragmentByTag("NativeAdDialog"))
        assertFalse(ViewExtensions.isAdShowEnable())
        SharedPreferenceManager.putInt(ViewExtensions.PAGE_COUNT, 7)
        assertTrue(ViewExtensions.isAdShowEnable())
    }
}
