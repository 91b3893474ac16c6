/*
 * Exercises BaseApplication2's app-open ad manager under Robolectric, against an ads SDK that adds
 * a close button tagged "stub_ad_close" and reads the "ads.stub.nofill" property. setUp puts the
 * test application into the static mAppContext, installs a new AppOpenAdManager by reflection,
 * waits for MobileAds to initialise, builds a host activity and subscribes to EventBus. Each test
 * sets a JSON unit config as a Remote Config default and calls showAdIfAvailable. It then compares
 * the sequence of AppOpenAdEvent types and the number of completion callbacks. tearDown
 * unsubscribes and clears the no-fill property.
 */
package lib.page.core.ad

import org.syvator.es.WeatherApp
import android.app.Application
import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.google.android.libraries.ads.mobile.sdk.MobileAds
import com.google.android.libraries.ads.mobile.sdk.initialization.InitializationConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import lib.page.core.BaseApplication2
import lib.page.core.SharedPreferenceManager
import lib.page.core.events.AppOpenAdEvent
import lib.page.core.util.FirebaseOpenAdConfig
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/**
 * The app-open ad of BaseApplication2.AppOpenAdManager, configured by the Remote Config key
 * "<app>_open_ad" ("es_open_ad"): the first start loads the ad, the next shows it and reports the
 * close; a no-fill walks the unit queue and reports each failure; a config without AdMob units
 * reports "not ready". BaseIntroActivity goes on to the next screen on codes 0, 3 and 4.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = WeatherApp::class)
class AppOpenAdManagerTest {

    /**
     * The adType of every AppOpenAdEvent, in arrival order.
     */
    private val events = mutableListOf<Int>()
    private lateinit var app: BaseApplication2
    private lateinit var activity: FragmentActivity
    /**
     * Counts the completion callbacks passed through show.
     */
    private var completed = 0

    @Subscribe
    fun onAppOpenEvent(event: AppOpenAdEvent) {
        events += event.adType
    }

    @Before
    fun setUp() {
        val context = RuntimeEnvironment.getApplication()
        // The field is static (set with a null receiver), so it is filled before the application
        // object is constructed.
        BaseApplication2::class.java.getDeclaredField("mAppContext").apply { isAccessible = true }.set(null, context)
        TestFirebase.init(context)
        app = BaseApplication2()
        BaseApplication2::class.java.getDeclaredField("appOpenAdManager").apply { isAccessible = true }
            .set(app, app.AppOpenAdManager())
        var ready = false
        // The init callback flips ready, and setUp waits up to 2 s for it.
        MobileAds.initialize(context, InitializationConfig.Builder("app-id").build()) { ready = true }
        idleUntil(2_000) { ready }
        activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        EventBus.getDefault().register(this)
    }

    @After
    fun tearDown() {
        EventBus.getDefault().unregister(this)
        System.clearProperty("ads.stub.nofill")
    }

    /**
     * Advances the looper 100 ms per pass until done() holds or the wall-clock time runs out. A
     * timeout returns silently, leaving the failure to the assertions that follow.
     */
    private fun idleUntil(timeoutMs: Long, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    /** The open-ad config as BaseIntroActivity reads it from Remote Config. */
    private fun openAdConfig(json: String): FirebaseOpenAdConfig.MultiUnit {
        // The domain is the last package segment, e.g. "org.syvator.es" gives "es", so the key is
        // "es_open_ad".
        val domain = RuntimeEnvironment.getApplication().packageName.split(".").last()
        TestFirebase.defaults(mapOf("${domain}_open_ad" to json), ::idleUntil)
        val config = Gson().fromJson(FirebaseRemoteConfig.getInstance().getString("${domain}_open_ad"), FirebaseOpenAdConfig::class.java)
        // The !! fails the test when the JSON has no multi_unit.
        return config.multiUnit!!
    }

    private fun show(unit: FirebaseOpenAdConfig.MultiUnit) {
        app.showAdIfAvailable(activity, { completed++ }, unit)
    }

    @Test
    fun theAdLoadsThenShowsAndItsCloseIsReported() {
        val unit = openAdConfig(
            """{"multi_unit":{"list":"open_1","loop_count":1,"keyset":{
               "open_1":{"type":"admob","is_show":true,"key":[{"ad_unit_id":"unit-open"}]}}}}"""
        )

        // Nothing is held yet: the caller is released at once and the ad loads for the next start.
        show(unit)
        // First call, with nothing held: -1 starts the call, 4 releases the caller at once
        // (completed becomes 1), and 1 follows when the ad has loaded.
        idleUntil(3_000) { events.contains(1) }
        assertEquals(listOf(-1, 4, 1), events)
        assertEquals(1, completed)

        events.clear()
        show(unit)
        idleUntil(1_000) { events.contains(2) }
        // With an ad held, only -1 and 2 are posted, and completed stays 1 while the ad is on
        // screen.
        assertEquals(listOf(-1, 2), events)
        assertEquals(1, completed)

        val dialog = ShadowDialog.getLatestDialog()
        assertNotNull(dialog)
        // The close view is found by its tag in the ad dialog's window.
        dialog.window!!.decorView.findViewWithTag<View>("stub_ad_close").performClick()
        idleUntil(3_000) { events.contains(1) }
        // Closed: the caller is released and the next ad is loading.
        assertEquals(listOf(-1, 2, 3, 1), events)
        // Closing posts 3, releases the caller (completed becomes 2) and starts the next load,
        // which posts 1.
        assertEquals(2, completed)
    }

    @Test
    fun anAdHeldLongerThanFourHoursIsNotShownButLoadedAfresh() {
        val unit = openAdConfig(
            """{"multi_unit":{"list":"open_1","keyset":{
               "open_1":{"type":"admob","is_show":true,"key":[{"ad_unit_id":"unit-open"}]}}}}"""
        )
        show(unit)
        idleUntil(3_000) { events.contains(1) }

        // The held ad was loaded 4 h 1 min ago: it counts as expired.
        SharedPreferenceManager.putLong("APP_OPEN_LOADED", System.currentTimeMillis() - (4 * 60 + 1) * 60_000L)
        events.clear()
        show(unit)
        idleUntil(3_000) { events.contains(1) }

        // The expired ad is handled as if none were held: -1 and 4 release the caller, and 1 marks
        // the fresh load, so completed reaches 2 over the two calls.
        assertEquals(listOf(-1, 4, 1), events)
        assertEquals(2, completed)
    }

    @Test
    fun aNoFillTriesEveryUnitAndReportsEachFailure() {
        // Makes the stub answer every AdMob load with no fill.
        System.setProperty("ads.stub.nofill", "admob")
        val unit = openAdConfig(
            """{"multi_unit":{"list":"open_1,open_2","loop_count":1,"keyset":{
               "open_1":{"type":"admob","is_show":true,"key":[{"ad_unit_id":"unit-1"}]},
               "open_2":{"type":"admob","is_show":true,"key":[{"ad_unit_id":"unit-2"}]}}}}"""
        )

        show(unit)
        // Waits for two failure events, one for each unit in "open_1,open_2".
        idleUntil(3_000) { events.count { it == 0 } == 2 }

        // After -1 and 4, each unit reports its own 0, and the caller was released only once, by
        // the 4.
        assertEquals(listOf(-1, 4, 0, 0), events)
        assertEquals(1, completed)
    }

    @Test
    fun aConfigWithoutAdMobUnitsIsNotReady() {
        // open_1 is not AdMob, and open_2 has is_show false, so no unit qualifies.
        val unit = openAdConfig(
            """{"multi_unit":{"list":"open_1,open_2","keyset":{
               "open_1":{"type":"pangle","is_show":true,"key":[{"ad_unit_id":"unit-1"}]},
               "open_2":{"type":"admob","is_show":false,"key":[{"ad_unit_id":"unit-2"}]}}}}"""
        )

        show(unit)
        // The condition is always false, so this just idles for the full 500 ms.
        idleUntil(500) { false }

        assertEquals(listOf(-1, 4), events)
        // Here 4 is posted but the completion callback never runs, unlike in the first call of the
        // load test.
        assertTrue(completed == 0)
    }
}
