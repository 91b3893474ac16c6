/*
 * Drives the settings screen under Robolectric and checks what its rows do. The weather-talk
 * switch, reached from the main screen, hides and then restores the main screen's talk card. The
 * title bar stays above the scrolled list, and its close button ends the screen. The share, store
 * and feedback rows start their intents, and the AI section shows once a key is set and opens the
 * counsel screen on its history. setUp resets the shared click throttle and tearDown clears the AI
 * key, so no test inherits another's state.
 */
package lib.weather.setting

import android.content.Intent
import android.os.Looper
import android.view.View
import lib.page.core.SharedPreferenceManager
import lib.weather.R
import lib.weather.talk.AiCounselActivity
import lib.weather.utils.AppManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.syvator.es.WeatherApp

/** The rows of the settings screen, opened as the main screen opens it (the talk switch from the start). */
@RunWith(RobolectricTestRunner::class)
@Config(application = WeatherApp::class)
class SettingActivityJobsTest {

    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Each call builds a new settings activity from an explicit intent and runs setup() (create,
     * start, resume, visible); the controller is not kept, so the test never destroys these
     * activities.
     */
    private fun open(): SettingActivity =
        Robolectric.buildActivity(SettingActivity::class.java, Intent(app, SettingActivity::class.java)).setup().get()

    @org.junit.Before
    fun setUp() {
        // the throttled rows share one last-click time per process (as a fresh process, not the
        // clicks of other tests under their own clocks)
        lib.page.core.util.ViewExtensions::class.java.getDeclaredField("lastClickTime")
            .apply { isAccessible = true }.setLong(lib.page.core.util.ViewExtensions, 0L)
    }

    @After
    fun tearDown() {
        // AppManager.constants lives for the whole process, so the key the AI test sets is put
        // back here instead of carrying over into the next test.
        AppManager.constants.aiKey = ""
    }

    @Test
    fun fromTheStartTheWeatherTalkSwitchHidesAndShowsTheMainScreensTalkCard() = sdkstub.AppSlots.atLocalNoon {
        // Stored before the main screen opens, so the card is expected to show and the first
        // switch tap turns the setting off.
        SharedPreferenceManager.putBoolean("WEATHER_USER_SETTING_TALK", true)
        val opened = mutableListOf<org.robolectric.android.controller.ActivityController<*>>()
        val main = sdkstub.AppSlots.openMain(opened)
        val card = main.get().binding.fieldWeatherTalk
        sdkstub.AppSlots.idleUntil(20_000) { card.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, card.visibility)

        // the settings' switch, and back to the main screen
        fun switchTalk() {
            main.get().binding.imgSetting.performClick()
            // Pausing and stopping the main screen matches it being covered; the
            // restart/start/resume below then runs what it runs when the settings close.
            main.pause().stop()
            // The settings are built from the intent the main screen actually started, so they
            // open exactly as the app asked.
            val settings = Robolectric.buildActivity(SettingActivity::class.java, shadowOf(main.get()).nextStartedActivity).setup()
            settings.get().binding.switchTalk.performClick()
            settings.pause().stop().destroy()
            main.restart().start().resume()
        }
        switchTalk()
        // Default true: this passes only if the tap stored false, not if the key were missing.
        assertFalse(SharedPreferenceManager.getBoolean("WEATHER_USER_SETTING_TALK", true))
        // The condition is never true, so this wait only gives the resumed main screen time to act
        // on the new value before the card is read.
        sdkstub.AppSlots.idleUntil(1_000) { false }
        assertEquals(View.GONE, card.visibility)
        switchTalk()
        // Default false here, so the check again needs a real stored true.
        assertTrue(SharedPreferenceManager.getBoolean("WEATHER_USER_SETTING_TALK", false))
        sdkstub.AppSlots.idleUntil(20_000) { card.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, card.visibility)
        // Reverse order closes later screens first; runCatching keeps one failing lifecycle call
        // from skipping the rest.
        opened.reversed().forEach { runCatching { it.pause().stop().destroy() } }
    }

    @Test
    fun fromTheStartTheTitleBarStaysAtTheTopAndItsCloseButtonShowsAndCloses() {
        val opened = mutableListOf<org.robolectric.android.controller.ActivityController<*>>()
        val settings = sdkstub.AppSlots.openSettings(opened)
        val b = settings.binding
        assertTrue(b.buttonClose.drawable != null)
        assertEquals(settings.getString(R.string.screens_settings_title), b.textTitle.text.toString())
        // scrolled to the list's last row, the title bar is still at the top of the screen
        b.itemAppInfo.root.requestRectangleOnScreen(android.graphics.Rect(0, 0, b.itemAppInfo.root.width, b.itemAppInfo.root.height), true)
        shadowOf(Looper.getMainLooper()).idle()
        val title = IntArray(2).also(b.layoutTitle::getLocationInWindow)
        // The ScrollView is reached two parents up from bg in this layout.
        val scroll = b.bg.parent.parent as android.widget.ScrollView
        // A positive scrollY proves the request really scrolled, so the position check below is
        // not met trivially.
        assertTrue(scroll.scrollY > 0)
        val list = IntArray(2).also(scroll::getLocationInWindow)
        // Index 1 of getLocationInWindow is y: the bar's top is above the scroll view's top and
        // its bottom edge does not pass it.
        assertTrue(title[1] < list[1] && title[1] + b.layoutTitle.height <= list[1])
        assertTrue(b.textTitle.isShown)
        sdkstub.AppSlots.tap(b.buttonClose)
        assertTrue(b.buttonClose.drawable != null)
        assertTrue(settings.isFinishing)
        opened.reversed().forEach { runCatching { it.pause().stop().destroy() } }
    }

    @Test
    fun shareStoreAndFeedbackOpenTheirIntents() {
        val activity = open()
        val store = activity.getString(R.string.url_playstore)

        activity.binding.itemShare.root.performClick()
        // nextStartedActivity takes started intents one at a time, so each row is checked against
        // the intent its own click started.
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The chooser carries the send intent in EXTRA_INTENT; the class-typed getParcelableExtra
        // is the API 33 form.
        val share = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        assertEquals(store, share.getStringExtra(Intent.EXTRA_TEXT))

        activity.binding.itemGoPlaystore.root.performClick()
        val page = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, page.action)
        assertEquals(store, page.dataString)

        activity.binding.itemFeedback.root.performClick()
        val feedback = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, feedback.action)
        assertEquals(activity.getString(R.string.url_voice_of_customer), feedback.dataString)
    }

    @Test
    fun aiSectionHiddenWithoutKeyAndHistoryRowOpensHistory() {
        // the app ships no AI key: the AI section stays hidden
        assertEquals(View.GONE, open().binding.fieldAi.visibility)

        AppManager.constants.aiKey = "key"
        // A new activity is opened once the key is set; the first instance was created with the
        // section hidden.
        val activity = open()
        assertEquals(View.VISIBLE, activity.binding.fieldAi.visibility)
        activity.binding.fieldAiCounselFeature.questionHistory.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val history = shadowOf(activity).nextStartedActivity
        assertEquals(AiCounselActivity::class.java.name, history.component!!.className)
        assertEquals("weather-ai-counsel://ai-counsel/history", history.dataString)
        // the counsel screen opens on its history
        val counsel = Robolectric.buildActivity(AiCounselActivity::class.java, history).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val nav = (counsel.supportFragmentManager.findFragmentById(lib.weather.R.id.nav_host_container) as androidx.navigation.fragment.NavHostFragment).navController
        assertEquals(lib.weather.R.id.historyFragment, nav.currentDestination!!.id)
    }
}
