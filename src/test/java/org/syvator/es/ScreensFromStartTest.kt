package org.syvator.es

import android.Manifest
import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.preference.PreferenceManager
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.firebase.firestore.FirebaseFirestore
import com.google.gson.Gson
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Date
import kotlinx.coroutines.runBlocking
import lib.page.core.SharedPreferenceManager
import lib.weather.R
import lib.weather.aichat.AiChatActivity
import lib.weather.aichat.ChatViewmodel
import lib.weather.aichat.ui.dialog.AiJobBottomFragment
import lib.weather.aichat.ui.fragment.ProfileFragment
import lib.weather.aichat.ui.fragment.ProfileViewModel
import lib.weather.aichat.ui.fragment.QuestionFragment
import lib.weather.aichat.user.QuestionUserContent
import lib.weather.aichat.user.UserAiQuestionRepository
import lib.weather.databinding.FragmentAiHistoryPerTestBinding
import lib.weather.databinding.ItemAiHistoryBinding
import lib.weather.databinding.ItemQuestionUserContentBinding
import lib.weather.databinding.LayoutCharacterCheckItemBinding
import lib.weather.main.MainActivity
import lib.weather.setting.SettingActivity
import lib.weather.talk.AiCounselActivity
import lib.weather.talk.data.database.user.entity.GroupState
import lib.weather.talk.data.model.QuestionUserContentWithStyle
import lib.weather.talk.data.model.TalkUserInfo
import lib.weather.talk.data.model.WeatherTalk
import lib.weather.talk.ui.AiTalkActivity
import lib.weather.talk.ui.adapter.QuestionUserContentPagingDataAdapter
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
import sdkstub.AppSlots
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
        // The AI history's database outlives each test's application: every test starts with it empty.
        runBlocking(kotlinx.coroutines.Dispatchers.IO) { UserAiQuestionRepository.getInstance().dao.deleteAll() }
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

    /** The screens a test opened end with it (their coroutines would act on the next test's preferences and rows). */
    private val opened = mutableListOf<org.robolectric.android.controller.ActivityController<*>>()

    @After
    fun tearDown() {
        opened.reversed().forEach { runCatching { it.pause().stop().destroy() } }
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
        val controller = Robolectric.buildActivity(type, intent).also { opened += it }
        // The device's location fix (each activity has its own location manager here).
        shadowOf(controller.get().getSystemService(android.location.LocationManager::class.java)).setLastKnownLocation("gps",
            android.location.Location("gps").apply { latitude = 40.4168; longitude = -3.7038; time = System.currentTimeMillis() })
        if (controller.get() is MainActivity) mainController = controller
        return controller.setup().get()
    }

    private var mainController: org.robolectric.android.controller.ActivityController<out Activity>? = null

    private fun mainScreen(): MainActivity {
        Robolectric.buildActivity(SplashActivity::class.java).also { opened += it }.setup()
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
        // the tests came first (the host's clock may already have passed their 2.5 s on to the question)
        assertTrue(counsel.findNavController(counsel.binding.navHostContainer.id).currentBackStack.value.any { it.destination.id == R.id.chooseTestFragment })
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
        val chat = talkChat()
        assertTrue(started!!.getBooleanExtra("isFromNoti", false))
        val talk = started!!.getParcelableExtra<WeatherTalk>("weatherTalk")!!
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
        chat.findViewById<View>(R.id.field_answer_cover).performClick()
        val question = app.getString(R.string.txt_ai_verse_question, talk.category?.name, talk.content?.content)
        // past the pages between ads the shipped full-screen ad shows first: closed, as a user closes it
        until { (chat.supportFragmentManager.findFragmentByTag("NativeAdDialog") as? lib.page.core.ad.interstitial.AdDialog)?.dismiss(); history().any { it.question == question } }
        assertTrue(server.lastRequestBody().contains("Interpreta para el usuario"))
        val log = FirebaseFirestore.getInstance().collection("AI_Logs").document(ChatViewmodel.FIRESTORE_COLLECTION_NAME)
            .collection(SimpleDateFormat("yyyy-MM-dd").format(Date())).document("${PlayServicesAdId.ID}_${history().size}")
        until { log.get().result.exists() }
        assertEquals(PlayServicesAdId.ID, log.get().result.getString("ad_id"))
    }

    /** From the start to the AI chat that the weather-talk notification opens (posted as the main screen is left). */
    private fun talkChat(): AiChatActivity {
        mainScreen()
        until { SharedPreferenceManager.getString("CURRENT_WEATHER_INFO", null) != null }
        mainController!!.pause().stop()
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        until { notifications.getNotification(12) != null }
        Robolectric.buildActivity(MainActivity::class.java, shadowOf(notifications.getNotification(12).contentIntent).savedIntent).also { opened += it }.setup()
        return next() as AiChatActivity
    }

    /** With the talk notification turned off in the settings, leaving the main screen posts none. */
    @Test
    fun noTalkNotificationWhenItIsTurnedOff() {
        SharedPreferenceManager.putBoolean(lib.weather.setting.NotificationSettingActivity.KEY_NOTI_WEATHER_TALK_ENABLED, false)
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
        until { history().any { it.testId == 1 && it.question == asked && it.content1!!.contains("sobre «Question: $asked»") } }
        newQuestionOnTheTest(counsel)
        // the test's history lists the three results (the follow-up's too): one deleted in edit mode, a row tapped opens its result again, then all deleted
        until { counsel.shown(app.getString(R.string.ai_history_count, 3)) != null }
        counsel.shown(app.getString(R.string.ai_history_count, 3))!!.performClick()
        until { counsel.at() == R.id.aiHistoryPerTestFragment && counsel.shown("Ana Ruiz") != null && counsel.shown(asked) != null && separator(counsel, 3) != null }
        val perTest = { DataBindingUtil.getBinding<FragmentAiHistoryPerTestBinding>(counsel.screen().requireView())!!.viewModel!! }
        counsel.screen().requireView().findViewById<View>(R.id.imageView5).performClick()
        val anaRow = { DataBindingUtil.findBinding<ItemQuestionUserContentBinding>(counsel.shown("Ana Ruiz")!!)!! }
        until { perTest().container.stateFlow.value.isEditMode && anaRow().imageView4.visibility == View.VISIBLE }
        anaRow().imageView4.performClick()
        counsel.screen().requireView().findViewById<View>(R.id.button3).performClick()
        until { counsel.at() == R.id.testResultFragment && history().none { it.question == "Ana Ruiz" } }
        until { counsel.shown(app.getString(R.string.ai_history_count, 2)) != null }
        counsel.shown(app.getString(R.string.ai_history_count, 2))!!.performClick()
        until { counsel.at() == R.id.aiHistoryPerTestFragment && counsel.shown("María López García") != null }
        clickable(counsel.shown("María López García")!!)!!.performClick()
        until { counsel.at() == R.id.testResultFragment && counsel.shown("sobre «María López García»") != null }
        counsel.onBackPressedDispatcher.onBackPressed()
        until { counsel.at() == R.id.aiHistoryPerTestFragment && counsel.screen().view?.findViewById<View>(R.id.imageView5)?.isShown == true }
        deleteAll(counsel)
        until { counsel.screen().childFragmentManager.findFragmentByTag("DialogAlert2Button")?.isResumed == true }
        (counsel.screen().childFragmentManager.findFragmentByTag("DialogAlert2Button") as DialogAlert2Button).binding.buttonOk.performClick()
        until { history().none { it.testId == 1 } }
    }

    /** From the main screen's AI button to the personality tests (or on [counsel]'s), where the texts are tapped in turn (a category's chip, a test). */
    private fun openTest(vararg path: String, counsel: AiCounselActivity = counselQuestion().also { it.binding.textView18.performClick() }): AiCounselActivity {
        for (text in path) {
            until { counsel.shown(text)?.let { clickable(it) } != null }
            clickable(counsel.shown(text)!!)!!.performClick()
        }
        return counsel
    }

    /** From the main screen's AI button (or [counsel]'s tests, by the texts of [path]) to the result of the open-ended test "Análisis del nombre" for María. */
    private fun nameAnalysisResult(counsel: AiCounselActivity = openTest(), path: Array<String> = arrayOf("Destino", "Análisis del nombre")): AiCounselActivity {
        openTest(*path, counsel = counsel)
        until { counsel.at() == R.id.openEndedFragment && counsel.shown("¿Cuál es tu nombre completo?") != null }
        counsel.findViewById<EditText>(R.id.editText).setText("María López García")
        counsel.findViewById<View>(R.id.button2).performClick()
        until { counsel.at() == R.id.testResultFragment && counsel.shown("sobre «María López García»") != null }
        return counsel
    }

    /** "continue" on an open-ended test's result, touched once the answer has ended and it shows: a new question on the same test, for Ana. */
    private fun newQuestionOnTheTest(counsel: AiCounselActivity) {
        until { counsel.findViewById<View>(R.id.fieldContinue).isShown }
        touch(counsel.findViewById(R.id.fieldContinue))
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
        // the two entries with a separator between them
        until { counsel.at() == R.id.aiHistoryFragment && counsel.shown("Ana Ruiz") != null && separator(counsel) != null }
        // an entry opens its stored result again, whose link leads back to the history
        clickable(counsel.shown("Ana Ruiz")!!)!!.performClick()
        until { counsel.at() == R.id.testResultFragment && counsel.shown("sobre «Ana Ruiz»") != null }
        clickable(counsel.shown("Historial")!!)!!.performClick()
        until { counsel.at() == R.id.aiHistoryFragment && counsel.shown("Ana Ruiz") != null && separator(counsel) != null }
        // in edit mode the separator keeps the entries apart
        counsel.screen().requireView().findViewById<View>(R.id.imageView5).performClick()
        val anaRow = { DataBindingUtil.findBinding<ItemQuestionUserContentBinding>(counsel.shown("Ana Ruiz")!!)!! }
        until { anaRow().imageView4.visibility == View.VISIBLE && separator(counsel)?.isEditMode == true }
        anaRow().imageView4.performClick()
        until { counsel.shown("Ana Ruiz") == null }
        counsel.screen().requireView().findViewById<View>(R.id.button3).performClick()
        until { history().none { it.question == "Ana Ruiz" } && counsel.shown("María López García") != null }
        assertTrue(history().any { it.question == "María López García" })
        until { counsel.screen().requireView().findViewById<View>(R.id.imageView5).isShown }
        deleteAll(counsel)
        until { counsel.screen().childFragmentManager.findFragmentByTag("DialogAlert2Button")?.isResumed == true }
        (counsel.screen().childFragmentManager.findFragmentByTag("DialogAlert2Button") as DialogAlert2Button).binding.buttonOk.performClick()
        until { history().isEmpty() }
    }

    /** On a history screen, edit mode by its button, then its delete-all button (shown beside the title in edit mode), touched. */
    private fun deleteAll(counsel: AiCounselActivity) {
        val view = counsel.screen().requireView()
        touch(view.findViewById(R.id.imageView5))
        val button = view.findViewById<View>(R.id.textView2).let { (it.parent as ViewGroup).getChildAt((it.parent as ViewGroup).indexOfChild(it) - 1) }
        until { button.isShown }
        touch(button)
    }

    /** The separator after the first entry of a history list that holds [entries] entries (two unless told). */
    private fun separator(counsel: AiCounselActivity, entries: Int = 2): QuestionUserContentWithStyle.Separator? {
        val list = counsel.screen().view?.findViewById<RecyclerView>(R.id.recyclerView)?.adapter as? QuestionUserContentPagingDataAdapter
        return list?.snapshot()?.items?.takeIf { it.size == 2 * entries - 1 }?.get(1) as? QuestionUserContentWithStyle.Separator
    }

    private fun angerResultStored() = history().firstOrNull { it.testId == 7 && it.personalityTestResultName != null }

    /** From the main screen to the result of the multiple-choice test "Manejo de la ira": "A veces" to each question, page by page. */
    private fun angerResult(): AiCounselActivity {
        val counsel = angerAnswered(12)
        until { counsel.at() == R.id.testResultFragment && angerResultStored() != null }
        return counsel
    }

    /** From the main screen to the multiple-choice test "Manejo de la ira": "A veces" to its first [count] questions, page by page. */
    private fun angerAnswered(count: Int): AiCounselActivity {
        val counsel = openTest("Manejo de la ira")
        until { counsel.at() == R.id.multipleChoiceFragment && views(counsel.screen().requireView()).any { it.id == R.id.choiceText } }
        val list = counsel.screen().requireView().findViewById<RecyclerView>(R.id.recyclerView2)
        val answered = mutableSetOf<String>()
        var steps = 0
        while (answered.size < count) {
            check(steps++ < 300) { answered.toString() }
            val question = views(list).firstOrNull { it is TextView && Regex("Q\\d+\\..*", RegexOption.DOT_MATCHES_ALL).matches(it.text) && it.text.toString() !in answered } as TextView?
            val choice = question?.let { q -> views(q.parent as View).firstOrNull { it.id == R.id.choiceText && (it as TextView).text == "A veces" } }
            if (choice != null) { choice.performClick(); answered.add(question.text.toString()) } else list.scrollBy(0, 60)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
            Thread.sleep(5)
        }
        return counsel
    }

    /**
     * A multiple-choice result lists the test's popular questions and the other tests. A popular question opens its
     * answer on a finger's tap of its triangle (as on its words), where the history link counts the one result of the
     * test and the delta button opens it; another test opens.
     */
    @Test
    fun aMultipleChoiceResultListsItsPopularQuestionsAndTheOtherTests() {
        val counsel = angerResult()
        val popular = "¿Cómo puedo calmarme rápido cuando me enfado?"
        until { counsel.shown(popular) != null && counsel.shown("Análisis del nombre") != null }
        // a finger on the question's triangle does what one on its words does
        val triangle = (counsel.shown(popular)!!.parent as View).findViewById<android.widget.ImageView>(R.id.btn_next)
        assertTrue("no triangle", triangle.drawable != null)
        triangle.requestRectangleOnScreen(android.graphics.Rect(0, 0, triangle.width, triangle.height), true)
        touch(triangle)
        until { counsel.shown("Respira hondo cuatro veces") != null && counsel.shown(app.getString(R.string.ai_history_count, 1)) != null }
        clickable(counsel.shown(app.getString(R.string.personality_delta))!!)!!.performClick()
        until { counsel.shown(angerResultStored()!!.content1!!) != null && counsel.shown("Respira hondo cuatro veces") == null }
        clickable(counsel.shown("Análisis del nombre")!!)!!.performClick()
        until { counsel.at() == R.id.openEndedFragment }
        assertEquals(1, counsel.findNavController(counsel.binding.navHostContainer.id).currentBackStackEntry!!.arguments!!.getInt("testId"))
    }

    /** A result refreshed once its answer has ended asks again and shows (and stores) the new answer in place of the old one. */
    @Test
    fun aRefreshedResultShowsItsAnswerOnce() {
        val counsel = nameAnalysisResult()
        until { history().count { it.testId == 1 } == 1 }
        tap(counsel.findViewById(R.id.imageView6))
        until { history().count { it.testId == 1 } == 2 }
        val answer = history().last { it.testId == 1 }.content1!!
        until { counsel.shown(answer) != null }
        assertEquals(1, Regex("sobre «María López García»").findAll(answer).count())
    }

    /** The new question's dialog on an open-ended result shows the test's hint above its box. */
    @Test
    fun theNewQuestionDialogShowsTheTestsHint() {
        val counsel = nameAnalysisResult()
        until { counsel.findViewById<View>(R.id.fieldContinue).isShown }
        touch(counsel.findViewById(R.id.fieldContinue))
        until { counsel.at() == R.id.prepareNewTestDialogFragment && counsel.screen().view?.let { v -> views(v).any { it is TextView && it.text.toString() == "Ej.: María López García (李 María)" } } == true }
    }

    /** The whole AI history marks a past question alone in its group, and enabled, as the only enabled entry of its group. */
    @Test
    fun theAiHistoryMarksTheOnlyEnabledEntryOfItsGroup() {
        val past = "¿Hará viento el sábado?"
        runBlocking(kotlinx.coroutines.Dispatchers.IO) {
            UserAiQuestionRepository.getInstance().dao.insert(QuestionUserContent(question = past, content1 = "Consejo", content2 = "Charla", content3 = "Deseo",
                relevantQuestion1 = "r1", relevantQuestion2 = "r2", relevantQuestion3 = "r3"))
        }
        val counsel = nameAnalysisResult()
        clickable(counsel.shown("Historial")!!)!!.performClick()
        until { counsel.at() == R.id.aiHistoryFragment && counsel.shown(past) != null }
        val rows = (counsel.screen().requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter as QuestionUserContentPagingDataAdapter).snapshot().items
        assertEquals(listOf(GroupState.OnlyEnabledInGroup), rows.filterIsInstance<QuestionUserContentWithStyle.Content>().filter { it.questionUserContent.question == past }.map { it.questionUserContent.groupState })
    }

    /** The open-ended test's box, its screen left for the profile (the view gone, its view model kept), no longer holds the watcher that forwards its text. */
    @Test
    fun anOpenEndedBoxLeftForTheProfileLetsGoOfItsWatcher() {
        val counsel = openTest("Destino", "Análisis del nombre")
        until { counsel.at() == R.id.openEndedFragment && counsel.shown("¿Cuál es tu nombre completo?") != null }
        val view = counsel.screen().requireView()
        val box = view.findViewById<EditText>(R.id.editText)
        val forwards = { shadowOf(box).watchers.any { it.javaClass.name.contains("textChangesToFlow") } }
        until { forwards() }
        tap(view.findViewById(R.id.imageView5))
        until { counsel.at() == R.id.profileFragment && !forwards() }
    }

    private fun AiCounselActivity.screen() = (supportFragmentManager.findFragmentById(R.id.nav_host_container) as androidx.navigation.fragment.NavHostFragment).childFragmentManager.fragments.last()

    private fun AiCounselActivity.profile() = (supportFragmentManager.findFragmentById(R.id.nav_host_container) as androidx.navigation.fragment.NavHostFragment)
        .childFragmentManager.primaryNavigationFragment as? ProfileFragment

    /** A click as a user's: after the click guard's interval (the looper's clock). */
    private fun tap(view: View) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
        assertTrue(view.performClick())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
    }

    /** From the main screen's AI button to the counsel screen's question. */
    private fun counselQuestion(): AiCounselActivity {
        mainScreen().binding.buttonAI.performClick()
        val counsel = next() as AiCounselActivity
        until { counsel.at() == R.id.questionFragment }
        return counsel
    }

    /**
     * Each AI row of the weather page, and the talk card's AI reading, opens the AI talk screen of its type, named as
     * the row; the answer streams from the stand-in, for clothing and the day with the stored profile in the prompt.
     */
    @Test
    fun theAiRowsOpenTheirAiTalkScreens() {
        SharedPreferenceManager.putString("TALK_USER_INFO", """{"birthDay":"15.04.1990","gender":"Mujer","job":"Oficinista"}""")
        SharedPreferenceManager.putString(AiChatActivity.USER_NICKNAME, "Lucía")
        val main = mainScreen()
        // the rows are tapped once the page shows the weather (their prompts carry its hourly forecast)
        until { main.fragmentAt(0)?._binding != null && SharedPreferenceManager.getString("CURRENT_H_FORECAST_INFO", null) != null }
        val page = main.fragmentAt(0)!!._binding!!
        val rows = listOf(Triple(page.fieldClothRecommend, page.textClothRecommend, "cloth"), Triple(page.fieldLifeStatus, page.textLifeStatus, "lifestatus"),
            Triple(page.fieldFortune, page.textFortune, "talk"), Triple(main.binding.fieldAiTextAnimation.root, main.binding.fieldAiTextAnimation.textMid, "talk"))
        for ((row, name, type) in rows) {
            val quote = main.viewModel.talkState.value?.content?.content
            tap(row)
            val talk = next() as AiTalkActivity
            assertEquals(type, started!!.getStringExtra("type"))
            if (type == "talk") assertEquals(quote, started!!.getStringExtra("content"))
            assertEquals(talk.binding.textTitle.text.toString(), name.text.toString())
            until { talk.binding.textAiResult.text.contains("Consejo preparado") }
            // clothing and the day each offer the other one, by its name
            mapOf("cloth" to page.textLifeStatus, "lifestatus" to page.textClothRecommend)[type]?.let { assertTrue(talk.binding.btnOtherRequest.text.contains(it.text)) }
            if (type != "talk") assertTrue(server.lastRequestBody().let { it.contains("Oficinista") && it.contains("Lucía") })
        }
    }

    /** The talk card's character opens the character sheet; with one character picked there, the card shows that one. */
    @Test
    fun thePickedCharacterTalksOnTheCard() {
        val main = mainScreen()
        until { main.fragmentAt(0)?.currentWeatherIcon != null }
        tap(main.binding.fieldImgCharacter)
        until { main.supportFragmentManager.findFragmentByTag("SelectWeatherCharacterBottomSheet")?.isResumed == true }
        val sheet = main.supportFragmentManager.findFragmentByTag("SelectWeatherCharacterBottomSheet")!!.requireView()
        val count = { sheet.findViewById<TextView>(R.id.text_sel_count).text.toString() }
        until { count() == "7/7" }
        // all off, then the mother's row on
        tap(sheet.findViewById(R.id.field_checkbox_all))
        until { count() == "0/7" }
        val list = sheet.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rc_character)
        val mother = (0 until 7).first { position ->
            list.scrollToPosition(position)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            DataBindingUtil.getBinding<LayoutCharacterCheckItemBinding>(list.findViewHolderForAdapterPosition(position)!!.itemView)!!.textName.text == "Madre"
        }
        tap(list.findViewHolderForAdapterPosition(mother)!!.itemView)
        until { count() == "1/7" }
        tap(sheet.findViewById(R.id.btn_close))
        until { main.binding.textCharacterName.text.toString() == "Madre" && main.binding.textContent.text.isNotEmpty() }
    }

    /**
     * A chat history row deleted in the counsel screen's history leaves the list at once; the other stays. Its delete
     * button shows the personality histories' worded "Borrar" pill. The history's controls answer a touch.
     */
    @Test
    fun aDeletedChatHistoryRowLeavesTheScreenAtOnce() {
        val dao = UserAiQuestionRepository.getInstance().dao
        runBlocking(kotlinx.coroutines.Dispatchers.IO) {
            for (q in listOf("¿Necesito paraguas el lunes?", "¿Hace frío en la sierra?")) dao.insert(
                QuestionUserContent(question = q, content1 = "Consejo", content2 = "Charla", content3 = "Deseo",
                    relevantQuestion1 = "r1", relevantQuestion2 = "r2", relevantQuestion3 = "r3"))
        }
        val counsel = counselQuestion()
        touch(counsel.findViewById(R.id.field_history))
        val row = { q: String -> counsel.shown(q)?.let { DataBindingUtil.findBinding<ItemAiHistoryBinding>(it) } }
        until { counsel.at() == R.id.historyFragment && row("¿Hace frío en la sierra?") != null && row("¿Necesito paraguas el lunes?") != null }
        touch(counsel.findViewById(R.id.button_edit))
        until { row("¿Hace frío en la sierra?")?.buttonDelete?.isShown == true }
        val delete = row("¿Hace frío en la sierra?")!!.buttonDelete
        AppSlots.assertWordOnFace(delete)
        assertTrue("not the histories' delete face", ((delete as android.widget.ImageView).drawable as android.graphics.drawable.BitmapDrawable).bitmap
            .sameAs((app.getDrawable(R.drawable.ic_delete) as android.graphics.drawable.BitmapDrawable).bitmap))
        touchRow { row("¿Hace frío en la sierra?")?.buttonDelete }
        until { counsel.shown("¿Hace frío en la sierra?") == null }
        assertTrue(row("¿Necesito paraguas el lunes?") != null)
        until { history().none { it.question == "¿Hace frío en la sierra?" } }
        assertTrue(history().any { it.question == "¿Necesito paraguas el lunes?" })
        // the history's other controls, touched: edit again leaves edit mode, new question, a row opens its answer, close
        touch(counsel.findViewById(R.id.button_edit))
        until { row("¿Necesito paraguas el lunes?")?.buttonDelete?.visibility == View.GONE }
        touch(counsel.findViewById(R.id.btn_add))
        until { counsel.at() == R.id.questionFragment }
        touch(counsel.findViewById(R.id.field_history))
        until { counsel.at() == R.id.historyFragment && row("¿Necesito paraguas el lunes?") != null }
        touchRow { row("¿Necesito paraguas el lunes?")?.fieldContent }
        until { counsel.at() == R.id.answerFragment && counsel.shown("Consejo") != null }
        counsel.onBackPressedDispatcher.onBackPressed()
        until { counsel.at() == R.id.historyFragment }
        touch(counsel.findViewById(R.id.button_close))
        assertTrue(counsel.isFinishing)
    }

    /** The profile saved in the counsel screen and opened again shows what was saved, and the stored profile stays. */
    @Test
    fun aReopenedProfileShowsWhatWasSavedAndKeepsIt() {
        val counsel = counselQuestion()
        tap(counsel.binding.imageView5)
        until { counsel.at() == R.id.profileFragment && counsel.profile()?.view != null }
        val office = fillProfile(counsel.profile()!!)
        until { counsel.at() == R.id.questionFragment }
        val saved = TalkUserInfo("04.15.1990", app.getString(R.string.txt_female), office)
        assertEquals(saved, Gson().fromJson(SharedPreferenceManager.getString("TALK_USER_INFO", ""), TalkUserInfo::class.java))

        tap(counsel.binding.imageView5)
        until { counsel.at() == R.id.profileFragment && counsel.profile()?.view != null && counsel.profile()!!.binding.btnJob.text.toString() == office }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val profile = counsel.profile()!!
        assertEquals("Lucía", profile.binding.editName.text.toString())
        assertEquals("04.15.1990", profile.binding.editBirthday.text.toString())
        assertTrue(profile.binding.btnFemale.isSelected)
        assertEquals(saved, Gson().fromJson(SharedPreferenceManager.getString("TALK_USER_INFO", ""), TalkUserInfo::class.java))
        assertEquals("Lucía", SharedPreferenceManager.getString(AiChatActivity.USER_NICKNAME, ""))
    }

    /** Lucía's profile (born 04.15.1990, as the hint reads month first; woman, office job) filled on the profile screen and saved; returns the job. */
    private fun fillProfile(profile: ProfileFragment): String {
        profile.binding.editName.setText("Lucía")
        profile.binding.editBirthday.setText("04151990")
        tap(profile.binding.btnFemale)
        tap(profile.binding.btnJob)
        val jobs = profile.childFragmentManager.findFragmentByTag("JobSelectDialog") as AiJobBottomFragment
        tap(jobs.binding.fieldOffice)
        val office = jobs.binding.textOffice.text.toString()
        tap(profile.binding.buttonDone)
        return office
    }

    /** A birthday typed as the hint reads (month first) stores the age reached today (on 2026-12-18, 36 and 26). */
    @Test
    fun aBirthdayTypedAsTheHintReadsStoresItsAge() {
        val counsel = counselQuestion()
        tap(counsel.binding.imageView5)
        until { counsel.at() == R.id.profileFragment && counsel.profile()?.view != null }
        val profile = counsel.profile()!!
        profile.binding.editName.setText("Lucía")
        tap(profile.binding.btnFemale)
        tap(profile.binding.btnJob)
        tap((profile.childFragmentManager.findFragmentByTag("JobSelectDialog") as AiJobBottomFragment).binding.fieldOffice)
        val stored = { PreferenceManager.getDefaultSharedPreferences(app).getInt("USER_AGE", -1) }
        for ((typed, born) in listOf("04151990" to java.time.LocalDate.of(1990, 4, 15), "06202000" to java.time.LocalDate.of(2000, 6, 20))) {
            val before = stored()
            profile.binding.editBirthday.setText(typed)
            until { stored() != before }
            assertEquals(typed, java.time.Period.between(born, java.time.LocalDate.now()).years, stored())
        }
    }

    /** The profile filled from the tests' custom-setting card hides the card; with custom responses on, a result's request carries its gender, age and job. */
    @Test
    fun theProfileFilledFromTheTestsCardGoesIntoTheCustomResponses() {
        val card = app.getString(R.string.personality_custom_setting)
        val counsel = openTest(card)
        until { counsel.at() == R.id.profileFragment && counsel.profile()?.view != null }
        val office = fillProfile(counsel.profile()!!)
        until { counsel.at() == R.id.chooseTestFragment && counsel.shown("Manejo de la ira") != null && counsel.shown(card) == null }
        // custom responses on, as the result's box stores it (a tap while the result still binds its states can untick it again)
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("RECEIVE_CUSTOM_RESPONSE", true).commit()
        nameAnalysisResult(counsel)
        until { counsel.findViewById<android.widget.CheckBox>(R.id.imageView14).isChecked && counsel.shown("¿Cómo empiezo con") != null }
        val asked = counsel.shown("¿Cómo empiezo con")!!.also { it.performClick() }.text.toString()
        until { counsel.at() == R.id.requestAnotherCounselTestFragment && counsel.screen().requireView().findViewById<EditText>(R.id.editText).text.toString() == asked }
        counsel.screen().requireView().findViewById<View>(R.id.button2).performClick()
        val age = java.time.Period.between(java.time.LocalDate.of(1990, 4, 15), java.time.LocalDate.now()).years
        until { counsel.at() == R.id.testResultFragment && counsel.shown("sobre «Question: $asked»") != null }
        val body = server.lastRequestBody()
        // the nickname is there only in a class's first test (SharedPreferenceManager keeps that test's context)
        assertTrue(body, body.contains(Regex("Datos del usuario: (Lucía )?${ProfileViewModel.Gender.female.ordinal} $age $office ")))
    }

    /** The counsel screen's header shows on its top screens only, with its title, its tabs' names and the stored account photo. */
    @Test
    fun theCounselHeaderFollowsTheScreenAndShowsTheStoredPhoto() {
        val photo = java.io.File(app.cacheDir, "account.png")
        photo.outputStream().use { android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it) }
        SharedPreferenceManager.putString(AiChatActivity.USER_PHOTO_URL, android.net.Uri.fromFile(photo).toString())
        val counsel = counselQuestion()
        val header = counsel.binding.constraintLayout2
        until { header.visibility == View.VISIBLE }
        assertEquals(listOf("Consulta con la IA", "Preguntar", "Tests de personalidad"), listOf(counsel.binding.textView2, counsel.binding.textView20, counsel.binding.textView22).map { it.text.toString() })
        until { (counsel.binding.imageView5.drawable as? BitmapDrawable)?.bitmap?.let { it.getPixel(it.width / 2, it.height / 2) == Color.RED } == true }
        tap(counsel.binding.imageView5)
        until { counsel.at() == R.id.profileFragment && header.visibility == View.GONE }
        counsel.onBackPressedDispatcher.onBackPressed()
        until { counsel.at() == R.id.questionFragment && header.visibility == View.VISIBLE }
    }

    /** A finger's touch at the view's centre (AppSlots.tap), after the click guard's interval. */
    private fun touch(view: View) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
        AppSlots.tap(view)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
    }

    /** [touch] for a list row's view, found again after the interval: the list, loaded once more, replaces its rows. */
    private fun touchRow(view: () -> View?) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
        until { view()?.isShown == true }
        AppSlots.tap(view()!!)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
    }

    /** The AI talk screen's profile form, touched: gender, job (its sheet), reset; saved, the summary's edit button opens the form again; close ends the screen. */
    @Test
    fun theAiTalkFormAnswersTouches() {
        val main = mainScreen()
        until { main.fragmentAt(0)?._binding != null }
        tap(main.fragmentAt(0)!!._binding!!.fieldFortune)
        val talk = next() as AiTalkActivity
        val form = talk.binding
        until { form.btnJob.text.isNotEmpty() }
        touch(form.btnFemale)
        assertTrue(form.btnFemale.isSelected && !form.btnMale.isSelected)
        touch(form.btnMale)
        assertTrue(form.btnMale.isSelected && !form.btnFemale.isSelected)
        touch(form.fieldJob)
        val jobs = talk.supportFragmentManager.findFragmentByTag("JobSelectDialog") as AiJobBottomFragment
        until { jobs.isResumed }
        tap(jobs.binding.fieldOffice)
        until { form.btnJob.text == jobs.binding.textOffice.text }
        touch(form.textReset)
        assertEquals(listOf(app.getString(R.string.job_not_choice), false), listOf(form.btnJob.text.toString(), form.btnMale.isSelected))
        touch(form.btnSave)
        assertTrue(form.textUserInfo.isShown && !form.btnMale.isShown)
        touch(form.imgEditUserInfo)
        assertTrue(form.btnMale.isShown && !form.textUserInfo.isShown)
        touch(form.btnClose)
        assertTrue(talk.isFinishing)
    }

    /**
     * The AI chat's question screen (the talk's interpretation's way back to a question), touched: the title shows the
     * guide, refresh lists the popular question, top (once scrolled), an empty send asks for a question, the profile link and the history
     * open (closed by their own buttons), back ends the chat.
     */
    @Test
    fun theChatQuestionScreenAnswersTouches() {
        SharedPreferenceManager.putBoolean(AiChatActivity.IS_SHOW_AI_GUIDE_BUBBLE, true)
        val chat = talkChat()
        tap(chat.findViewById(R.id.btn_return_question))
        val shown = { type: Class<out androidx.fragment.app.Fragment> -> chat.supportFragmentManager.fragments.lastOrNull { type.isInstance(it) && it.isResumed } }
        until { shown(QuestionFragment::class.java) != null }
        val question = (shown(QuestionFragment::class.java) as QuestionFragment).binding
        touch(question.textHeader)
        assertTrue(question.textInfo1.isShown)
        touch(question.btnRefresh)
        until { question.recyclerRecommend.adapter!!.itemCount > 0 }
        question.scroll.scrollTo(0, question.recyclerRecommend.top)
        touch(question.btnTop)
        assertEquals(0, question.scroll.scrollY)
        touch(question.btnEnter)
        assertEquals(app.getString(R.string.toast_ai_empty), org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
        touch(question.fieldPrivateGo)
        until { shown(ProfileFragment::class.java) != null }
        touch((shown(ProfileFragment::class.java) as ProfileFragment).binding.btnClose)
        until { shown(ProfileFragment::class.java) == null }
        touch(question.fieldHistory)
        until { shown(lib.weather.aichat.ui.fragment.HistoryFragment::class.java) != null }
        touch(chat.findViewById(R.id.btn_add))
        until { shown(QuestionFragment::class.java) != null }
        touch((shown(QuestionFragment::class.java) as QuestionFragment).binding.btnBack)
        assertTrue(chat.isFinishing)
    }

    /**
     * The counsel's profile from the question's profile link, empty: its name and birthday show the talk form's hints,
     * readable on the profile's ground. Touched: job row, Google button, close; signed in: logout
     * shows the sign-in again, the close area returns.
     */
    @Test
    fun theProfileScreenAnswersTouches() {
        val counsel = counselQuestion()
        val open = {
            touch(counsel.findViewById(R.id.field_private_go))
            until { counsel.at() == R.id.profileFragment && counsel.profile()?.view != null }
            counsel.profile()!!
        }
        var profile = open()
        val shot = profile.requireView().rootView.let { root -> android.graphics.Bitmap.createBitmap(root.width, root.height, android.graphics.Bitmap.Config.ARGB_8888).also { root.draw(android.graphics.Canvas(it)) } }
        for ((edit, hint) in listOf(profile.binding.editName to R.string.aichat_briefing_nickname, profile.binding.editBirthday to R.string.aitalk_birthday_hint)) {
            val at = IntArray(2).also(edit::getLocationInWindow)
            val ground = shot.getPixel(at[0] + edit.paddingLeft / 2, at[1] + edit.height / 2)
            // the hint's colour as drawn (its alpha over the ground)
            val contrast = AppSlots.contrast(androidx.core.graphics.ColorUtils.compositeColors(edit.currentHintTextColor, ground), ground)
            assertTrue("hint \"${edit.hint}\" for \"${app.getString(hint)}\" on \"${edit.text}\", #${Integer.toHexString(edit.currentHintTextColor)} on #${Integer.toHexString(ground)}, contrast $contrast",
                edit.isShown && edit.text.isEmpty() && edit.hint?.toString() == app.getString(hint) && contrast >= 4.5)
        }
        touch(profile.binding.fieldJob)
        until { profile.childFragmentManager.findFragmentByTag("JobSelectDialog")?.isResumed == true }
        val jobs = profile.childFragmentManager.findFragmentByTag("JobSelectDialog") as AiJobBottomFragment
        tap(jobs.binding.fieldOffice)
        until { profile.binding.btnJob.text == jobs.binding.textOffice.text }
        // the stand-in sign-in takes the touch and leaves the profile as it is
        touch(profile.binding.btnGoogleLogin)
        assertEquals(R.id.profileFragment, counsel.at())
        touch(profile.binding.btnClose)
        until { counsel.at() == R.id.questionFragment }
        SharedPreferenceManager.putString(AiChatActivity.USER_ADDRESS, "lucia@example.com")
        profile = open()
        assertFalse(profile.binding.btnGoogleLogin.isShown)
        touch(profile.binding.btnLogout)
        assertTrue(profile.binding.btnGoogleLogin.isShown && !profile.binding.btnLogout.isShown)
        assertEquals("", SharedPreferenceManager.getString(AiChatActivity.USER_ADDRESS, ""))
        touch(profile.binding.fieldClose)
        until { counsel.at() == R.id.questionFragment }
    }

    /** The colour [button] draws its ground in, beside its words at mid height. */
    private fun ground(button: TextView) = android.graphics.Bitmap.createBitmap(button.width, button.height, android.graphics.Bitmap.Config.ARGB_8888)
        .also { button.draw(android.graphics.Canvas(it)) }.getPixel(button.paddingLeft / 2, button.height / 2)

    /** [button]'s words read on the ground drawn behind them (a contrast of 4.5:1 or more). */
    private fun assertReadable(button: TextView) {
        val ground = ground(button)
        val contrast = sdkstub.AppSlots.contrast(button.currentTextColor, ground)
        assertTrue("${button.text}: #${Integer.toHexString(button.currentTextColor)} on #${Integer.toHexString(ground)}, contrast $contrast", contrast >= 4.5)
    }

    /** "Mujer" then "Hombre" touched: the chosen one is drawn on another ground than the other, and they swap; both read. */
    private fun assertGenderShown(female: TextView, male: TextView) {
        touch(female)
        val grounds = listOf(ground(female), ground(male))
        assertTrue("Mujer chosen, both on #${Integer.toHexString(grounds[0])}", grounds[0] != grounds[1])
        listOf(female, male).forEach(::assertReadable)
        touch(male)
        assertEquals(grounds.reversed(), listOf(ground(female), ground(male)))
        listOf(female, male).forEach(::assertReadable)
    }

    /**
     * The buttons with dark words read on the ground drawn behind them: the counsel's profile and history, the AI talk's
     * form, the background settings and a delivery unit list; the chosen gender's button shows.
     */
    @Test
    fun theDarkWordedButtonsReadOnTheirGroundAndTheChosenGenderShows() {
        // the phrases (103) due now, the other categories later (the delivery's databases open on this test's files)
        lib.weather.delivery.delivery.data.OnlyDeliveryDataManager::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        lib.weather.delivery.delivery.data.DeliveryUserDBHelper::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        sdkstub.AppSlots.dueNowOthersLater("103")
        SharedPreferenceManager.putBoolean("guide_complete", true)
        val counsel = counselQuestion()
        tap(counsel.binding.imageView5)
        until { counsel.at() == R.id.profileFragment && counsel.profile()?.view != null }
        val profile = counsel.profile()!!.binding
        assertGenderShown(profile.btnFemale, profile.btnMale)
        assertReadable(profile.buttonDone)
        touch(profile.btnClose)
        until { counsel.at() == R.id.questionFragment }
        touch(counsel.findViewById(R.id.field_history))
        until { counsel.at() == R.id.historyFragment }
        assertReadable(counsel.findViewById(R.id.button_edit))
        assertReadable(counsel.findViewById(R.id.button_close))
        touch(counsel.findViewById(R.id.button_close))
        // back on the main screen: the AI talk, the background settings, the phrases' unit list
        val main = mainController!!.get() as MainActivity
        tap(main.fragmentAt(0)!!._binding!!.fieldFortune)
        val talk = next() as AiTalkActivity
        until { talk.binding.btnJob.text.isNotEmpty() }
        assertGenderShown(talk.binding.btnFemale, talk.binding.btnMale)
        touch(talk.binding.btnClose)
        tap(main.binding.imgThemeBackground)
        val bg = next() as lib.weather.setting.background.WeatherBGActivity
        assertReadable(bg.binding.buttonPickAlbum)
        touch(bg.binding.buttonDone)
        tap(main.fragmentAt(0)!!.binding.briefingDelivBanner)
        val phrases = next() as lib.weather.delivery.delivery.DeliveryOthersActivity
        tap(phrases.findViewById(R.id.container_unit))
        val units = phrases.supportFragmentManager.findFragmentByTag("DialogSelection") as lib.weather.delivery.delivery.dialog.DialogSelectList
        assertReadable(units.binding.btnClose)
    }

    /** [view] brought onto its screen by the scroll view holding it (at once). */
    private fun onScreen(view: View) {
        view.requestRectangleOnScreen(android.graphics.Rect(0, 0, view.width, view.height), true)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    /** The view after (or before, [step] -1) [view] in its parent. */
    private fun sibling(view: View, step: Int = 1) = (view.parent as ViewGroup).let { it.getChildAt(it.indexOfChild(view) + step) }

    /**
     * The personality screens' shape buttons show their words, on their faces or beside them, and still do their jobs:
     * the tests' categories; a test's back and its tooltip's close; the hanja guide's close; a result's refresh, opinion
     * send, top and close; the new question's close; the history's top, edit and delete-all.
     */
    @Test
    fun thePersonalityScreensShapeButtonsShowTheirWordsAndDoTheirJobs() {
        // enough stored answers for the history to scroll
        runBlocking(kotlinx.coroutines.Dispatchers.IO) {
            for (i in 1..12) UserAiQuestionRepository.getInstance().dao.insert(QuestionUserContent(question = "¿Pregunta $i?", content1 = "Consejo",
                content2 = "Charla", content3 = "Deseo", relevantQuestion1 = "r1", relevantQuestion2 = "r2", relevantQuestion3 = "r3"))
        }
        val counsel = openTest()
        until { counsel.at() == R.id.chooseTestFragment && counsel.shown("Manejo de la ira") != null }
        val categories = counsel.screen().requireView().findViewById<View>(R.id.imageView15)
        AppSlots.assertWordBeside(categories, app.getString(R.string.personality_categories))
        touch(categories)
        until { shadowOf(app).latestPopupWindow?.isShowing == true }
        shadowOf(app).latestPopupWindow.dismiss()
        // a test's tooltip (shown, or by its title) closed and back (multiple choice, then open-ended with its hanja guide)
        for (test in listOf(arrayOf("Manejo de la ira"), arrayOf("Destino", "Análisis del nombre"))) {
            openTest(*test, counsel = counsel)
            until { counsel.at() != R.id.chooseTestFragment && counsel.screen().view?.findViewById<TextView>(R.id.textView2)?.text?.isNotEmpty() == true }
            val view = counsel.screen().requireView()
            if (!view.findViewById<View>(R.id.fieldInfo).isShown) touch(view.findViewById(R.id.textView2))
            until { view.findViewById<View>(R.id.fieldInfo).isShown }
            AppSlots.assertWordOnFace(view.findViewById(R.id.imageView3))
            AppSlots.assertWordOnFace(view.findViewById(R.id.imageView11))
            touch(view.findViewById(R.id.imageView11))
            until { !view.findViewById<View>(R.id.fieldInfo).isShown }
            counsel.shown(app.getString(R.string.personality_hanja_guide))?.let {
                touch(clickable(it)!!)
                until { counsel.at() == R.id.hanjaTypingGuideDialogFragment && counsel.screen().view?.isShown == true }
                val close = counsel.screen().requireView().findViewById<View>(R.id.imageView16)
                AppSlots.assertWordOnFace(close)
                touch(close)
                until { counsel.at() == R.id.openEndedFragment }
            }
            touch(view.findViewById(R.id.imageView3))
            until { counsel.at() == R.id.chooseTestFragment }
        }
        // a result, once its answer has ended (the name test scrolled to in the list)
        val tests = counsel.screen().requireView().findViewById<RecyclerView>(R.id.list)
        until { counsel.shown("Análisis del nombre") != null || run { tests.scrollBy(0, 200); false } }
        nameAnalysisResult(counsel, arrayOf("Análisis del nombre"))
        until { history().any { it.testId == 1 && it.question == "María López García" } && counsel.findViewById<View>(R.id.fieldContinue).isShown }
        val result = DataBindingUtil.getBinding<lib.weather.databinding.FragmentTestResultBinding>(counsel.screen().requireView())!!
        AppSlots.assertWordOnFace(result.btnClose)
        val top = sibling(result.recyclerView)
        onScreen(top)
        AppSlots.assertWordOnFace(top)
        assertTrue(result.scroll.scrollY > 0)
        touch(top)
        // (its smooth scroll moves on as the screen draws, which Robolectric leaves out)
        until { result.scroll.computeScroll(); result.scroll.scrollY == 0 }
        onScreen(result.fieldReport)
        touch(result.fieldReport)
        until { result.fieldEvalutateOpinon.isShown }
        onScreen(result.btnUserOpinion)
        AppSlots.assertWordBeside(result.btnUserOpinion, app.getString(R.string.personality_send))
        result.editOpinion.setText("Muy claro")
        touch(result.btnUserOpinion)
        until { result.fieldEvalutateDone.isShown }
        onScreen(result.imageView6)
        AppSlots.assertWordBeside(result.imageView6, app.getString(R.string.personality_refresh))
        val requests = server.requestCount()
        touch(result.imageView6)
        until { server.requestCount() > requests }
        until { result.viewModel!!.container.stateFlow.value.resultStatus == lib.weather.talk.data.network.Status.END && counsel.findViewById<View>(R.id.fieldContinue).isShown }
        // the new question's close
        touch(counsel.findViewById(R.id.fieldContinue))
        until { counsel.at() == R.id.prepareNewTestDialogFragment && counsel.screen().view?.isShown == true }
        val closeNew = counsel.screen().requireView().findViewById<View>(R.id.imageView9)
        AppSlots.assertWordOnFace(closeNew)
        touch(closeNew)
        until { counsel.at() == R.id.testResultFragment }
        // the whole history; its top shows where its list is there as the screen resumes: turned (made again, the list kept)
        val link = clickable(counsel.shown("Historial")!!)!!
        onScreen(link)
        touch(link)
        until { counsel.at() == R.id.aiHistoryFragment && counsel.shown("María López García") != null }
        val controller = opened.last { it.get() === counsel }
        controller.recreate()
        val turned = controller.get() as AiCounselActivity
        until { turned.at() == R.id.aiHistoryFragment && turned.screen().view?.findViewById<View>(R.id.recyclerView)?.let { sibling(it).isShown } == true }
        val rows = turned.screen().requireView()
        val list = rows.findViewById<RecyclerView>(R.id.recyclerView)
        val historyTop = sibling(list)
        AppSlots.assertWordOnFace(historyTop)
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        until { list.computeVerticalScrollOffset() > 0 }
        touch(historyTop)
        until { list.computeVerticalScrollOffset() == 0 }
        val edit = rows.findViewById<View>(R.id.imageView5)
        AppSlots.assertWordOnFace(edit)
        touch(edit)
        val deleteAll = sibling(rows.findViewById(R.id.textView2), -1)
        until { deleteAll.isShown }
        AppSlots.assertWordOnFace(deleteAll)
        touch(deleteAll)
        until { turned.screen().childFragmentManager.findFragmentByTag("DialogAlert2Button")?.isResumed == true }
        (turned.screen().childFragmentManager.findFragmentByTag("DialogAlert2Button") as DialogAlert2Button).binding.buttonOk.performClick()
        until { history().isEmpty() }
        // back on the result, its close ends the counsel screen
        turned.onBackPressedDispatcher.onBackPressed()
        until { turned.at() == R.id.testResultFragment && turned.findViewById<View>(R.id.btnClose)?.let { it.isShown && it.isLaidOut } == true }
        val close = turned.findViewById<View>(R.id.btnClose)
        onScreen(close)
        touch(close)
        until { turned.isFinishing }
    }

    /**
     * A multiple-choice test submitted with its last question unanswered (on a phone tall enough for the last page): the
     * note naming it lies on its own ground over the answers, none showing through; its words read at 4.5:1 on it and its
     * animation's placeholder shows.
     */
    @Test
    @Config(qualifiers = "w360dp-h900dp")
    fun theUnansweredQuestionNoteCoversTheAnswersAndReads() {
        val counsel = angerAnswered(11)
        val list = counsel.screen().requireView().findViewById<RecyclerView>(R.id.recyclerView2)
        until { views(list).any { it.id == R.id.next_button && it.isShown } }
        touch(views(list).first { it.id == R.id.next_button })
        val shown = { views(counsel.window.decorView).firstOrNull { it.id == R.id.textView17 && it.isShown && it.height > 0 } as TextView? }
        until { shown() != null }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        val note = shown()!!
        assertEquals("12", note.text.toString())
        val snack = DataBindingUtil.findBinding<lib.weather.databinding.MultipleChoicesSnackbarBinding>(note)!!
        fun drawn(v: View) = android.graphics.Bitmap.createBitmap(v.width, v.height, android.graphics.Bitmap.Config.ARGB_8888).also { v.draw(android.graphics.Canvas(it)) }
        val screen = drawn(counsel.window.decorView)
        val alone = drawn(snack.root)
        val at = IntArray(2).also(snack.root::getLocationInWindow)
        for (x in 0 until alone.width step 3) for (y in 0 until alone.height step 3)
            assertEquals("the screen at $x,$y of the note", Integer.toHexString(alone.getPixel(x, y)), Integer.toHexString(screen.getPixel(at[0] + x, at[1] + y)))
        note.visibility = View.INVISIBLE
        val ground = drawn(snack.root)
        note.visibility = View.VISIBLE
        val from = IntArray(2).also(note::getLocationInWindow).let { listOf(it[0] - at[0], it[1] - at[1]) }
        val worst = (0 until note.width step 4).flatMap { x -> (0 until note.height step 4).map { y -> ground.getPixel(from[0] + x, from[1] + y) } }
            .minOf { AppSlots.contrast(note.currentTextColor, it) }
        assertTrue("the note's words #${Integer.toHexString(note.currentTextColor)}, contrast $worst", worst >= 4.5)
        val lottie = drawn(snack.lottieAnimationView3)
        assertTrue("the note's animation shows nothing", (0 until lottie.width).any { x -> (0 until lottie.height).any { y -> (lottie.getPixel(x, y) ushr 24) == 0xFF } })
    }
}
