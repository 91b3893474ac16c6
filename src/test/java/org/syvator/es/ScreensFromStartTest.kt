package org.syvator.es

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.preference.PreferenceManager
import lib.page.core.SharedPreferenceManager
import lib.weather.aichat.AiChatActivity
import lib.weather.main.MainActivity
import lib.weather.setting.SettingActivity
import lib.weather.talk.AiCounselActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** From the start (SplashActivity, tutorial seen) to the main screen, and from its buttons to the screens of the other parts. */
@RunWith(RobolectricTestRunner::class)
@Config(application = WeatherApp::class)
class ScreensFromStartTest {

    private val app get() = RuntimeEnvironment.getApplication() as WeatherApp

    @OptIn(androidx.room.ExperimentalRoomApi::class)
    @Before
    fun setUp() {
        PreferenceManager.getDefaultSharedPreferences(SharedPreferenceManager.appContext).edit().clear()
            .putBoolean("IS_SAW_TUTORIAL", true).putBoolean("SHOULD_REQUEST_REVIEW", false).commit()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        // Room's invalidation service (the personality-test database uses it), bound as Android would.
        val room = Intent(app, androidx.room.MultiInstanceInvalidationService::class.java)
        val binder = Robolectric.setupService(androidx.room.MultiInstanceInvalidationService::class.java).onBind(room)
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(room, android.content.ComponentName(app, androidx.room.MultiInstanceInvalidationService::class.java), binder)
    }

    private var started: Intent? = null

    /** Runs the looper until the app starts an activity, then creates it with that intent. */
    private fun next(): Activity {
        val end = System.currentTimeMillis() + 10_000
        var intent: Intent? = null
        while (intent == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            intent = shadowOf(app).nextStartedActivity
            if (intent == null) Thread.sleep(20)
        }
        assertNotNull("no activity started", intent)
        started = Intent(intent)
        val type = Class.forName(intent!!.component!!.className).asSubclass(Activity::class.java)
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    private fun mainScreen(): MainActivity {
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        val main = next()
        assertEquals(MainActivity::class.java, main.javaClass)
        return main as MainActivity
    }

    @Test
    fun settingsOpenFromTheMainScreen() {
        val main = mainScreen()
        main.binding.imgSetting.performClick()
        val setting = next()
        assertEquals(SettingActivity::class.java, setting.javaClass)
        assertFalse(setting.isFinishing)
    }

    @Test
    fun theAiButtonOpensTheCounselScreenWithItsViewModel() {
        val main = mainScreen()
        main.binding.buttonAI.performClick()
        val counsel = next()
        assertEquals(AiCounselActivity::class.java, counsel.javaClass)
        assertFalse(counsel.isFinishing)
    }

    @Test
    fun theBriefingButtonOpensTheBriefingAndItsQuestionsGoToTheAiChat() {
        val main = mainScreen()
        main.binding.fabBriefing.onFabClick!!.invoke()
        val briefing = next()
        assertEquals(lib.page.core.briefing.BriefingActivity::class.java, briefing.javaClass)
        lib.page.core.briefing.BriefingActivity.onRelatedQuestionClick!!.invoke(briefing, "¿Y mañana?", "Titular", "Resumen")
        val chat = next()
        assertEquals(AiChatActivity::class.java, chat.javaClass)
        assertEquals("Titular", started!!.getStringExtra("newsArticleTitle"))
    }

    @Test
    fun aQuestionOfTheWeatherPageOpensTheAiChat() {
        val main = mainScreen()
        val end = System.currentTimeMillis() + 10_000
        while (main.fragmentAt(0)?._binding == null && System.currentTimeMillis() < end) shadowOf(Looper.getMainLooper()).idle()
        val page = main.fragmentAt(0)!!._binding!!
        page.textClothRecommend.text = "¿Qué me pongo hoy?"
        page.fieldClothRecommend.performClick()
        val chat = next()
        assertEquals(AiChatActivity::class.java, chat.javaClass)
        assertEquals("¿Qué me pongo hoy?", started!!.getStringExtra("question"))
        assertFalse(chat.isFinishing)
    }
}
