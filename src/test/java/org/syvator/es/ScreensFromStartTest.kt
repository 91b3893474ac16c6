package org.syvator.es

import android.Manifest
import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.preference.PreferenceManager
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.navigation.findNavController
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.firebase.firestore.FirebaseFirestore
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Date
import kotlinx.coroutines.runBlocking
import lib.page.core.SharedPreferenceManager
import lib.weather.R
import lib.weather.aichat.AiChatActivity
import lib.weather.aichat.ChatViewmodel
import lib.weather.aichat.user.UserAiQuestionRepository
import lib.weather.databinding.FragmentAiHistoryPerTestBinding
import lib.weather.databinding.FragmentPersonalityTestHistoryBinding
import lib.weather.databinding.ItemQuestionUserContentBinding
import lib.weather.main.MainActivity
import lib.weather.setting.SettingActivity
import lib.weather.talk.AiCounselActivity
import lib.weather.talk.data.model.WeatherTalk
import lib.weather.utils.popup.DialogAlert2Button
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import stubs.aiserver.AiServerStub

/** From the start (SplashActivity, tutorial seen) to the main screen, and from its buttons to the screens of the other parts. */
@RunWith(RobolectricTestRunner::class)
@Config(application = WeatherApp::class, shadows = [ScreensFromStartTest.PlayServicesAdId::class])
class ScreensFromStartTest {

    /** Play services' answer to the advertising-id request (Robolectric's device has none, and the client then throws). */
    @Implements(AdvertisingIdClient::class)
    class PlayServicesAdId {
        companion object {
            const val ID = "5f1c2a3e-7b2d-4c1e-9a0f-3d6e8b4c2a10"

            @JvmStatic @Implementation
            fun getAdvertisingIdInfo(context: Context): AdvertisingIdClient.Info = AdvertisingIdClient.Info(ID, false)
        }
    }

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
        System.setProperty("weather.ai.baseUrl", server.baseUrl())
        // The click guard keeps one timestamp for the whole process; the clock starts again in each test.
        lib.page.core.util.ViewExtensions::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(lib.page.core.util.ViewExtensions, 0L)
    }

    private val server = AiServerStub.start(0)

    @After
    fun tearDown() {
        server.stop()
        System.clearProperty("weather.ai.baseUrl")
    }

    /** Runs the main looper until [done] holds (the answers stream on other threads). */
    private fun until(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(5)
        }
    }

    private fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())
    private fun Activity.shown(text: String): TextView? = views(window.decorView).firstOrNull { it is TextView && it.text.contains(text) } as TextView?
    private fun clickable(view: View): View? = if (view.isClickable) view else (view.parent as? View)?.let { clickable(it) }
    private fun history() = runBlocking(kotlinx.coroutines.Dispatchers.IO) { UserAiQuestionRepository.getInstance().dao.getAllSuspend() }

    private var started: Intent? = null

    /** Runs the looper until the app starts an activity, then creates it with that intent. */
    private fun next(): Activity {
        val end = System.currentTimeMillis() + 20_000
        var intent: Intent? = null
        while (intent == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            intent = shadowOf(app).nextStartedActivity
            if (intent == null) Thread.sleep(20)
        }
        assertNotNull("no activity started", intent)
        started = Intent(intent)
        val type = Class.forName(intent!!.component!!.className).asSubclass(Activity::class.java)
        val controller = Robolectric.buildActivity(type, intent)
        // The device's location fix (each activity has its own location manager here).
        shadowOf(controller.get().getSystemService(android.location.LocationManager::class.java)).setLastKnownLocation("gps",
            android.location.Location("gps").apply { latitude = 40.4168; longitude = -3.7038; time = System.currentTimeMillis() })
        if (controller.get() is MainActivity) mainController = controller
        return controller.setup().get()
    }

    private var mainController: org.robolectric.android.controller.ActivityController<out Activity>? = null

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

    private fun AiCounselActivity.at() = findNavController(binding.navHostContainer.id).currentDestination?.id

    /** The AI button opens the counsel screen (the tests first, then the question); a question asked there is answered with the shipped prompt and saved. */
    @Test
    fun theAiButtonOpensTheCounselScreenWhereAQuestionIsAnswered() {
        val main = mainScreen()
        main.binding.buttonAI.performClick()
        val counsel = next() as AiCounselActivity
        assertEquals(R.id.chooseTestFragment, counsel.at())
        until { counsel.at() == R.id.questionFragment }
        val question = "¿Llevo gafas de sol a la playa?"
        counsel.findViewById<EditText>(R.id.edit_question).setText(question)
        counsel.findViewById<View>(R.id.btn_enter).performClick()
        until { history().any { it.question == question } }
        assertTrue(counsel.findViewById<TextView>(R.id.text_life).text.contains("sobre «$question»"))
        assertTrue(server.lastRequestBody().contains("Eres el asistente de una app del tiempo"))
    }

    /**
     * Leaving the main screen posts the weather-talk notification; tapped, it opens the main screen, which hands the
     * talk on to the AI chat's interpretation; the answer is saved and GptWorker writes its log to the Firestore stand-in.
     */
    @Test
    fun theTalkNotificationOpensItsInterpretation() {
        mainScreen()
        until { SharedPreferenceManager.getString("CURRENT_WEATHER_INFO", null) != null }
        mainController!!.pause().stop()
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        until { notifications.getNotification(12) != null }
        Robolectric.buildActivity(MainActivity::class.java, shadowOf(notifications.getNotification(12).contentIntent).savedIntent).setup()
        val chat = next() as AiChatActivity
        assertTrue(started!!.getBooleanExtra("isFromNoti", false))
        val talk = started!!.getParcelableExtra<WeatherTalk>("weatherTalk")!!
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
        chat.findViewById<View>(R.id.field_answer_cover).performClick()
        val question = app.getString(R.string.txt_ai_verse_question, talk.category?.name, talk.content?.content)
        until { history().any { it.question == question } }
        assertTrue(server.lastRequestBody().contains("Interpreta para el usuario"))
        val log = FirebaseFirestore.getInstance().collection("AI_Logs").document(ChatViewmodel.FIRESTORE_COLLECTION_NAME)
            .collection(SimpleDateFormat("yyyy-MM-dd").format(Date())).document("${PlayServicesAdId.ID}_${history().size}")
        until { log.get().result.exists() }
        assertEquals(PlayServicesAdId.ID, log.get().result.getString("ad_id"))
    }

    /** With the talk notification turned off in the settings, leaving the main screen posts none. */
    @Test
    fun noTalkNotificationWhenItIsTurnedOff() {
        SharedPreferenceManager.putBoolean2(lib.weather.setting.NotificationSettingActivity.KEY_NOTI_WEATHER_TALK_ENABLED, false)
        mainScreen()
        until { SharedPreferenceManager.getString("CURRENT_WEATHER_INFO", null) != null }
        mainController!!.pause().stop()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertNull(shadowOf(app.getSystemService(NotificationManager::class.java)).getNotification(12))
    }

    /** A personality test taken from the main screen: the result streams with the test's prompt; a follow-up, a new question, its history (reopen, delete one, delete all). */
    @Test
    fun aPersonalityTestResultStreamsAndGoesIntoItsHistory() {
        val counsel = nameAnalysisResult()
        until { counsel.shown("¿Cuánto tiempo necesito para") != null }
        assertTrue(server.lastRequestBody().contains("Análisis del nombre"))
        until { history().any { it.testId == 1 && it.question == "María López García" && it.content1!!.contains("sobre «María López García»") } }
        // a follow-up: a relevant question tapped opens the follow-up screen with it; sent, it is answered with the follow-up prompt
        val relevant = counsel.shown("¿Cómo empiezo con")!!
        val asked = relevant.text.toString()
        relevant.performClick()
        until { counsel.at() == R.id.requestAnotherCounselTestFragment && counsel.screen().requireView().findViewById<EditText>(R.id.editText).text.toString() == asked }
        counsel.screen().requireView().findViewById<View>(R.id.button2).performClick()
        until { counsel.at() == R.id.testResultFragment && counsel.shown("sobre «Question: $asked»") != null }
        assertTrue(server.lastRequestBody().contains("preguntas sobre el resultado de un test de personalidad"))
        newQuestionOnTheTest(counsel)
        // the test's history lists both results: one deleted in edit mode, a row tapped opens its result again, then all deleted
        until { counsel.shown(app.getString(R.string.ai_history_count, 2)) != null }
        counsel.shown(app.getString(R.string.ai_history_count, 2))!!.performClick()
        until { counsel.at() == R.id.aiHistoryPerTestFragment && counsel.shown("Ana Ruiz") != null }
        val perTest = { DataBindingUtil.getBinding<FragmentAiHistoryPerTestBinding>(counsel.screen().requireView())!!.viewModel!! }
        counsel.screen().requireView().findViewById<View>(R.id.imageView5).performClick()
        val anaRow = { DataBindingUtil.findBinding<ItemQuestionUserContentBinding>(counsel.shown("Ana Ruiz")!!)!! }
        until { perTest().container.stateFlow.value.isEditMode && anaRow().imageView4.visibility == View.VISIBLE }
        anaRow().imageView4.performClick()
        counsel.screen().requireView().findViewById<View>(R.id.button3).performClick()
        until { counsel.at() == R.id.testResultFragment && history().none { it.question == "Ana Ruiz" } }
        until { counsel.shown(app.getString(R.string.ai_history_count, 1)) != null }
        counsel.shown(app.getString(R.string.ai_history_count, 1))!!.performClick()
        until { counsel.at() == R.id.aiHistoryPerTestFragment && counsel.shown("María López García") != null }
        clickable(counsel.shown("María López García")!!)!!.performClick()
        until { counsel.at() == R.id.testResultFragment && counsel.shown("sobre «María López García»") != null }
        counsel.onBackPressedDispatcher.onBackPressed()
        until { counsel.at() == R.id.aiHistoryPerTestFragment }
        perTest().onClickDeleteAll()
        until { counsel.screen().childFragmentManager.findFragmentByTag("DialogAlert2Button")?.isResumed == true }
        (counsel.screen().childFragmentManager.findFragmentByTag("DialogAlert2Button") as DialogAlert2Button).binding.buttonOk.performClick()
        until { history().none { it.testId == 1 } }
    }

    /** From the main screen's AI button to the result of the open-ended test "Análisis del nombre" for María. */
    private fun nameAnalysisResult(): AiCounselActivity {
        mainScreen().binding.buttonAI.performClick()
        val counsel = next() as AiCounselActivity
        until { counsel.at() == R.id.questionFragment }
        counsel.binding.textView18.performClick()
        // its category's chip, then the test
        for (text in listOf("Destino", "Análisis del nombre")) {
            until { counsel.shown(text)?.let { clickable(it) } != null }
            clickable(counsel.shown(text)!!)!!.performClick()
        }
        until { counsel.at() == R.id.openEndedFragment && counsel.shown("¿Cuál es tu nombre completo?") != null }
        counsel.findViewById<EditText>(R.id.editText).setText("María López García")
        counsel.findViewById<View>(R.id.button2).performClick()
        until { counsel.at() == R.id.testResultFragment && counsel.shown("sobre «María López García»") != null }
        return counsel
    }

    /** "continue" on an open-ended test's result: a new question on the same test, for Ana. */
    private fun newQuestionOnTheTest(counsel: AiCounselActivity) {
        counsel.findViewById<View>(R.id.fieldContinue).performClick()
        until { counsel.at() == R.id.prepareNewTestDialogFragment }
        counsel.screen().requireView().findViewById<EditText>(R.id.editText).setText("Ana Ruiz")
        counsel.screen().requireView().findViewById<View>(R.id.button2).performClick()
        until { counsel.at() == R.id.testResultFragment && counsel.shown("sobre «Ana Ruiz»") != null }
    }

    /** The whole AI history, from a result: an entry opened again, one deleted in edit mode and saved, then all. */
    @Test
    fun theAiHistoryDeletesOneEntryAndThenAll() {
        val counsel = nameAnalysisResult()
        newQuestionOnTheTest(counsel)
        until { history().any { it.question == "Ana Ruiz" } }
        clickable(counsel.shown("Historial")!!)!!.performClick()
        val list = { counsel.screen().requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recyclerView) }
        until { counsel.at() == R.id.aiHistoryFragment && counsel.shown("Ana Ruiz") != null && list().adapter!!.itemCount == 2 }
        // an entry opens its stored result again, whose link leads back to the history
        clickable(counsel.shown("Ana Ruiz")!!)!!.performClick()
        until { counsel.at() == R.id.testResultFragment && counsel.shown("sobre «Ana Ruiz»") != null }
        clickable(counsel.shown("Historial")!!)!!.performClick()
        until { counsel.at() == R.id.aiHistoryFragment && counsel.shown("Ana Ruiz") != null && list().adapter!!.itemCount == 2 }
        counsel.screen().requireView().findViewById<View>(R.id.imageView5).performClick()
        val anaRow = { DataBindingUtil.findBinding<ItemQuestionUserContentBinding>(counsel.shown("Ana Ruiz")!!)!! }
        until { anaRow().imageView4.visibility == View.VISIBLE }
        anaRow().imageView4.performClick()
        until { counsel.shown("Ana Ruiz") == null }
        counsel.screen().requireView().findViewById<View>(R.id.button3).performClick()
        until { history().none { it.question == "Ana Ruiz" } && counsel.shown("María López García") != null }
        assertTrue(history().any { it.question == "María López García" })
        DataBindingUtil.getBinding<FragmentPersonalityTestHistoryBinding>(counsel.screen().requireView())!!.viewModel!!.onClickDeleteAll()
        until { counsel.screen().childFragmentManager.findFragmentByTag("DialogAlert2Button")?.isResumed == true }
        (counsel.screen().childFragmentManager.findFragmentByTag("DialogAlert2Button") as DialogAlert2Button).binding.buttonOk.performClick()
        until { history().isEmpty() }
    }

    private fun AiCounselActivity.screen() = (supportFragmentManager.findFragmentById(R.id.nav_host_container) as androidx.navigation.fragment.NavHostFragment).childFragmentManager.fragments.last()

    @Test
    fun aQuestionOfTheWeatherPageOpensTheAiChat() {
        val main = mainScreen()
        val end = System.currentTimeMillis() + 20_000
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
