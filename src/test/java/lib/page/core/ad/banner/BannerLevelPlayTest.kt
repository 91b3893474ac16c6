/*
 * Builds a banner list whose first placement is LevelPlay with only a unit id and whose second is
 * AdPie, then starts ads on a minimal screen. The test drives time by advancing the main looper by
 * hand: it checks the state partway through the wait, then again after it.
 */
package lib.page.core.ad.banner

import sdkstub.AppSlots.stubAdIn
import org.syvator.es.WeatherApp
import android.app.Application
import android.os.Bundle
import android.os.Looper
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.google.gson.Gson
import lib.page.core.BaseActivity2
import lib.page.core.BaseApplication2
import lib.page.core.R
import lib.page.core.SharedPreferenceManager
import lib.page.core.ad.BannerIdHandler
import lib.page.core.ad.TestFirebase
import lib.page.core.connection.AdData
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
 * A LevelPlay banner asked for before its SDK has started waits for it, and when the SDK never
 * starts (here: no app key in the keyset) it fails at the init timeout, so the waterfall goes on.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = WeatherApp::class)
class BannerLevelPlayTest {

    /**
     * Minimal screen: the ad container sits in a 150-pixel-high slot, next to the ad-type label,
     * under the ids R.id.ad_container and R.id.ad_type.
     */
    class Screen : BaseActivity2() {
        override fun onCreate(savedInstanceState: Bundle?) {
            setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
            super.onCreate(savedInstanceState)
            val root = FrameLayout(this)
            val slot = FrameLayout(this)
            slot.addView(RelativeLayout(this).apply { id = R.id.ad_container }, ViewGroup.LayoutParams(-1, 150))
            root.addView(slot, ViewGroup.LayoutParams(-1, 150))
            root.addView(TextView(this).apply { id = R.id.ad_type })
            setContentView(root)
        }
    }

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        // Sets the static mAppContext by reflection so BaseApplication2 code sees the Robolectric
        // application before any ad code runs.
        BaseApplication2::class.java.getDeclaredField("mAppContext").apply { isAccessible = true }.set(null, app)
        TestFirebase.init(app)
        // Clears the stored ad info and the handler singleton, so the list assigned in the test is
        // the only one in play.
        SharedPreferenceManager.putString("KEY_AD_INFO", "")
        BannerIdHandler.sharedInstance = null
    }

    @Test
    fun aLevelPlayBannerWhoseSdkNeverStartsTimesOutAndTheNextPlacementShows() {
        // The order "lp,adpie" puts LevelPlay first; its keyset has a unit id but no app key.
        val data = Gson().fromJson(
            """{"ad":"lp,adpie","keyset":{
               "lp":{"use":true,"type":"levelplay","key":[{"levelplay_unit_id":"unit-lp"}]},
               "adpie":{"use":true,"type":"adpie","key":[{"adpie_media_id":"m1"},{"adpie_slot_id":"s1"}]}}}""",
            AdData::class.java
        )
        val handler = BannerIdHandler.getInstance()
        handler.adData = data
        handler.setBannerIds(data.ad!!)
        val screen = Robolectric.buildActivity(Screen::class.java).setup().get()
        val container = screen.findViewById<ViewGroup>(R.id.ad_container)

        screen.startAds()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1_500))
        // Still waiting for the SDK: nothing shown, the next placement not yet asked for.
        assertNull(stubAdIn(container))
        // At 1,500 ms the LevelPlay request is still pending, so "adpie" stays queued and the
        // container holds no stub ad.
        assertEquals(listOf("adpie"), screen.adController!!.rollingQueue.toList())

        // Two more steps bring the looper to 3,000 ms in all, past the init wait, so AdPie's stub
        // fills the container.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1_000))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertEquals("stub_ad_adpie", stubAdIn(container))
    }
}
