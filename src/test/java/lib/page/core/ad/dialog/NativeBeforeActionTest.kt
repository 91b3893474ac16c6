package lib.page.core.ad.dialog

import org.syvator.es.WeatherApp
import android.app.Application
import android.os.Bundle
import android.os.Looper
import android.widget.FrameLayout
import com.google.gson.Gson
import lib.page.core.BaseActivity2
import lib.page.core.BaseApplication
import lib.page.core.BaseApplication2
import lib.page.core.ad.TestFirebase
import lib.page.core.config.NativeFullAdConfig
import lib.page.core.util.FirebaseOpenAdConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/**
 * A native full-screen ad before an action (showNativeAd, as the AI and delivery screens call it)
 * when no network fills: the action still goes on, at once, with no ad dialog.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = WeatherApp::class)
class NativeBeforeActionTest {

    class Screen : BaseActivity2() {
        override fun onCreate(savedInstanceState: Bundle?) {
            setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
            super.onCreate(savedInstanceState)
            setContentView(FrameLayout(this))
        }
    }

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        BaseApplication2::class.java.getDeclaredField("mAppContext").apply { isAccessible = true }.set(null, app)
        TestFirebase.init(app)
        BaseApplication.adFullMap.clear()
    }

    @After
    fun tearDown() {
        System.clearProperty("ads.stub.nofill")
        BaseApplication.adFullMap.clear()
    }

    private fun idleUntil(timeoutMs: Long, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    @Test
    fun whenEveryNetworkFailsTheActionGoesOnWithoutAnAd() {
        System.setProperty("ads.stub.nofill", "admob")
        val screen = Robolectric.buildActivity(Screen::class.java).setup().get()
        screen.nativeFullAdConfig = Gson().fromJson("""{"enable":true}""", NativeFullAdConfig::class.java)
        val models = Gson().fromJson(
            """[{"type":"admob","name":"l1","is_show":true,"key":[{"ad_unit_id":"unit-1"}]},
                {"type":"admob_interstitial","name":"l2","is_show":true,"key":[{"ad_unit_id":"unit-2"}]}]""",
            Array<FirebaseOpenAdConfig.KeysetModel>::class.java
        )
        BaseApplication.loadAdFull(screen, "", arrayListOf(*models), screen)
        // Both entries answer no fill; the waterfall runs out and clears the slot.
        idleUntil(5_000) { BaseApplication.adFullMap[""]?.adFullDialog == null }
        assertNull(BaseApplication.adFullMap[""]?.adFullDialog)

        val results = mutableListOf<Boolean>()
        screen.showNativeAd("chat_send", isFullScreen = true, onComplete = { results += it })

        assertEquals(listOf(false), results)
        idleUntil(500) { false }
        assertNull(screen.supportFragmentManager.findFragmentByTag("NativeAdDialog"))
    }
}
