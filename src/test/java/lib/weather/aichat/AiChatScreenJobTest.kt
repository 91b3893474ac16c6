package lib.weather.aichat

import android.app.Application
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import java.io.File
import java.time.Duration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import lib.page.core.util.ViewExtensions
import lib.weather.R
import com.google.gson.Gson
import lib.page.core.SharedPreferenceManager
import com.airbnb.lottie.LottieAnimationView
import lib.weather.delivery.delivery.data.DeliveryUserDBHelper
import lib.weather.delivery.delivery.data.OnlyDeliveryDataManager
import lib.weather.aichat.deleteHistoryContent as deleteHistoryContentSuspend
import lib.weather.aichat.ui.dialog.AiJobBottomFragment
import lib.weather.aichat.ui.fragment.AnswerFragment
import lib.weather.aichat.ui.fragment.ProfileFragment
import lib.weather.talk.AiCounselActivity
import lib.weather.talk.data.model.TalkUserInfo
import lib.weather.aichat.user.QuestionUserContent
import lib.weather.aichat.user.UserAiQuestionRepository
import lib.weather.databinding.ItemAiHistoryBinding
import lib.weather.databinding.ItemAiRecommendBinding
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
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import org.syvator.es.WeatherApp
import stubs.aiserver.AiServerStub

/**
 * The AI chat jobs, each from the screen the app opens: AiChatActivity started with the Intent its
 * callers build (MainActivity without the personality-test database, SettingActivity's history entry,
 * the weather screen's "ask the AI" with a question), or from the start the counsel screen that a
 * delivery card's AI button opens (AiCounselActivity: the same question, answer and history screens
 * in its navigation host), in the real WeatherApp, against the AI server stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = WeatherApp::class)
class AiChatScreenJobTest {
    private val app: Application get() = RuntimeEnvironment.getApplication()
    private lateinit var server: AiServerStub
    private var controller: ActivityController<AiChatActivity>? = null
    private val opened = mutableListOf<ActivityController<*>>()

    @Before
    fun setUp() {
        // FileProvider keeps each authority's roots for the process; every test has its own cache dir.
        (androidx.core.content.FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as HashMap<*, *>).clear()
        server = AiServerStub.start(0)
        System.setProperty("weather.ai.baseUrl", server.baseUrl())
        // The click guard keeps one timestamp for the whole process; the clock starts again in each test.
        ViewExtensions::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(ViewExtensions, 0L)
        // The full-screen ad's page count outlives an earlier test's screens (its preferences stay): no ad is due before a question.
        ViewExtensions.setAdPageAndTimeReset()
    }

    @After
    fun tearDown() {
        controller?.pause()?.stop()?.destroy()
        opened.reversed().forEach { runCatching { it.pause().stop().destroy() } }
        server.stop()
        System.clearProperty("weather.ai.baseUrl")
    }

    private fun open(intent: Intent): AiChatActivity {
        val c = Robolectric.buildActivity(AiChatActivity::class.java, intent).setup()
        controller = c
        idle(300)
        return c.get()
    }

    private fun chatIntent() = Intent(app, AiChatActivity::class.java)

    private fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    private fun click(view: View) {
        idle(400)
        assertTrue(view.performClick())
        idle(50)
    }

    /** A finger's tap after the click guard's interval, on the view scrolled into sight. */
    private fun tap(view: View) {
        idle(400)
        view.requestRectangleOnScreen(android.graphics.Rect(0, 0, view.width, view.height), true)
        sdkstub.AppSlots.tap(view)
        idle(50)
    }

    /** WCAG contrast ratio of a colour against the navy (#241d4e) the share image is drawn on. */
    private fun contrastOnNavy(color: Int) = contrast(color, 0x241d4e)

    private fun AiChatActivity.answer(): AnswerFragment =
        supportFragmentManager.findFragmentByTag("ANSWER_FRAGMENT") as AnswerFragment

    private fun android.app.Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

    /** The counsel screen's current screen (its navigation host's fragment) and its destination. */
    private fun AiCounselActivity.screen() = (supportFragmentManager.findFragmentById(R.id.nav_host_container) as androidx.navigation.fragment.NavHostFragment)
        .childFragmentManager.primaryNavigationFragment!!

    private fun AiCounselActivity.at() = androidx.navigation.Navigation.findNavController(this, binding.navHostContainer.id).currentDestination?.id

    private fun AiCounselActivity.answer(): AnswerFragment = screen() as AnswerFragment

    /** Room's invalidation service bound, as the counsel screen's personality-test database needs. */
    @OptIn(androidx.room.ExperimentalRoomApi::class)
    private fun bindRoomInvalidation() {
        val room = Intent(app, androidx.room.MultiInstanceInvalidationService::class.java)
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(room, android.content.ComponentName(app, androidx.room.MultiInstanceInvalidationService::class.java),
            Robolectric.setupService(androidx.room.MultiInstanceInvalidationService::class.java).onBind(room))
    }

    private fun history(): List<QuestionUserContent> =
        runBlocking(Dispatchers.IO) { UserAiQuestionRepository.getInstance().dao.getAllForCounsel() }

    private fun saved(question: String) = history().any { it.question == question }

    private fun ask(activity: AiChatActivity, question: String) {
        activity.findViewById<EditText>(R.id.edit_question).setText(question)
        click(activity.findViewById(R.id.btn_enter))
    }

    /** Job: a question typed on the question screen streams into three parts and three related questions, and is saved. */
    @Test
    fun askedQuestionStreamsIntoItsPartsAndIsSaved() {
        val activity = open(chatIntent())
        val question = "¿Qué me pongo para correr con lluvia?"
        ask(activity, question)
        ChatTestHost.awaitMain { saved(question) && activity.text(R.id.text_relation3).isNotEmpty() }

        assertTrue(activity.text(R.id.text_life), activity.text(R.id.text_life).contains("sobre «$question»"))
        assertTrue(activity.text(R.id.text_talk).startsWith("Hablar de correr lluvia"))
        assertTrue(activity.text(R.id.text_pray).startsWith("Que hoy encuentres claridad"))
        assertEquals("¿Cómo empiezo con correr lluvia?", activity.text(R.id.text_relation1))
        assertEquals("¿Cuánto tiempo necesito para correr lluvia?", activity.text(R.id.text_relation3))
        val stored = history().single { it.question == question }
        assertEquals(activity.text(R.id.text_life), stored.content1)
        assertEquals(activity.text(R.id.text_relation3), stored.relevantQuestion3)
        assertEquals(1, server.requestCount())
        // a plain answer has no cover over it
        assertEquals(View.GONE, activity.findViewById<View>(R.id.field_answer_cover).visibility)
    }

    /** Rule: an empty question is refused with toast_ai_empty and nothing is sent. */
    @Test
    fun emptyQuestionIsRefused() {
        val activity = open(chatIntent())
        ask(activity, "")
        assertEquals(app.getString(R.string.toast_ai_empty), ShadowToast.getTextOfLatestToast())
        assertEquals(null, activity.supportFragmentManager.findFragmentByTag("ANSWER_FRAGMENT"))
        assertEquals(0, server.requestCount())
    }

    /** Job: a popular question (after "refresh") shows its stored answer from the question database without the server. */
    @Test
    fun popularQuestionShowsItsStoredAnswer() {
        val activity = open(chatIntent())
        click(activity.findViewById(R.id.btn_refresh))
        val list = activity.findViewById<RecyclerView>(R.id.recycler_recommend)
        ChatTestHost.awaitMain { (list.adapter?.itemCount ?: 0) > 0 && list.getChildAt(0) != null }
        val row = list.getChildAt(0)
        val question = DataBindingUtil.getBinding<ItemAiRecommendBinding>(row)!!.textContent.text.toString()
        click(row)

        ChatTestHost.awaitMain { saved(question) && activity.text(R.id.text_pray).isNotEmpty() }
        val stored = history().first { it.question == question }
        ChatTestHost.awaitMain { activity.text(R.id.text_pray) == stored.content3 }
        assertEquals(stored.content1, activity.text(R.id.text_life))
        assertEquals(stored.relevantQuestion1, activity.text(R.id.text_relation1))
        assertEquals(0, server.requestCount())
    }

    /** Job: a related question tapped on the answer screen (through its send dialog) carries the earlier turns. */
    @Test
    fun relatedQuestionCarriesTheEarlierTurns() {
        val first = "¿Qué hago si hiela esta noche?"
        val activity = open(chatIntent().putExtra("question", first))
        ChatTestHost.awaitMain { saved(first) && activity.text(R.id.text_relation1).isNotEmpty() }
        val related = activity.text(R.id.text_relation1)

        click(activity.findViewById(R.id.field_relation1))
        val dialog = activity.supportFragmentManager.findFragmentByTag("DialogAiSend") as androidx.fragment.app.DialogFragment
        click(dialog.requireDialog().findViewById(R.id.btn_enter))

        ChatTestHost.awaitMain { saved(related) }
        assertEquals(2, server.requestCount())
        val sent = server.lastRequestBody()
        assertTrue(sent, sent.contains(first) && sent.contains(related))
    }

    /** Job: follow-up ("continue") from the answer screen is sent with the earlier turns. */
    @Test
    fun followUpCarriesTheEarlierTurns() {
        val first = "¿Riego las plantas hoy?"
        val activity = open(chatIntent().putExtra("question", first))
        ChatTestHost.awaitMain { saved(first) && activity.findViewById<View>(R.id.field_continue).visibility == View.VISIBLE }

        click(activity.findViewById(R.id.field_continue))
        val sheet = activity.supportFragmentManager.findFragmentByTag("ContinueBottomFragment") as androidx.fragment.app.DialogFragment
        val followUp = "¿Y si llueve por la tarde?"
        val root = sheet.requireDialog().window!!.decorView
        val edit = root.findViewsWithType<EditText>().first()
        edit.setText(followUp)
        click(root.findViewsWithType<android.widget.Button>().first())

        ChatTestHost.awaitMain { saved(followUp) }
        val sent = server.lastRequestBody()
        assertTrue(sent, sent.contains(first) && sent.contains(followUp))
    }

    /** Every delivery category read yesterday and due late tonight, but [code] due since midnight. */
    private fun dueNowOthersLater(code: String) = sdkstub.AppSlots.dueNowOthersLater(code)

    /** From the start (tutorial seen): the main screen's delivery card (the four-word one due), its AI button (the counsel screen), then [question] typed and sent; returns the counsel screen once its answer has ended. */
    private fun answerFromTheStart(question: String): AiCounselActivity {
        // the delivery databases of this test's files (the marker of the bundled one's copy outlives an earlier test's files);
        // the four-word card due since midnight, every other category late tonight
        for (c in listOf(OnlyDeliveryDataManager::class.java, DeliveryUserDBHelper::class.java)) c.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        SharedPreferenceManager.putInt("DELIV_DB_VERSION", -1)
        dueNowOthersLater("104")
        SharedPreferenceManager.putBoolean("guide_complete", true)
        bindRoomInvalidation()
        val main = sdkstub.AppSlots.openMain(opened).get()
        ChatTestHost.awaitMain { main.fragmentAt(0)?._binding?.briefingDelivBanner?.isShown == true }
        tap(main.fragmentAt(0)!!.binding.briefingDelivBanner)
        val card = sdkstub.AppSlots.next(opened)
        idle(300)
        tap(card.findViewById(R.id.btn_ai))
        val activity = sdkstub.AppSlots.next(opened) as AiCounselActivity
        ChatTestHost.awaitMain { activity.at() == R.id.questionFragment }
        activity.findViewById<EditText>(R.id.edit_question).setText(question)
        tap(activity.findViewById(R.id.btn_enter))
        // a full-screen ad due on the way is closed, as a user closes it
        ChatTestHost.awaitMain {
            (activity.supportFragmentManager.findFragmentByTag("NativeAdDialog") as? lib.page.core.ad.interstitial.AdDialog)?.dismiss()
            saved(question) && activity.at() == R.id.answerFragment && activity.text(R.id.text_relation3).isNotEmpty()
        }
        return activity
    }

    /** Job: from the start, rate (with an opinion), copy, share and save an answer (the share sheet and the gallery get the answer as a readable PNG), and close it; each a tap. */
    @Test
    fun answerIsRatedCopiedSharedAndSaved() {
        // The in-app review a rating may lead to was asked before (Play's review flow does not run here).
        SharedPreferenceManager.putBoolean("SHOULD_REQUEST_REVIEW", false)
        val question = "¿Salgo en bici mañana temprano por la sierra si sopla fuerte el viento del norte?"
        val activity = answerFromTheStart(question)

        // Before a rating the three ratings show, and neither the opinion field nor its send.
        val (opinion, opinionSend, done) = listOf(R.id.edit_opinion, R.id.btn_user_opinion, R.id.field_evalutate_done).map { activity.findViewById<View>(it) }
        fun shown() = listOf(R.id.field_good, R.id.edit_opinion, R.id.btn_user_opinion, R.id.field_evalutate_done).map { activity.findViewById<View>(it).isShown }
        assertEquals("shown: rating, opinion, send, thanks", listOf(true, false, false, false), shown())
        // each frame the rating's animation plays once laid out (it was gone, so its first frame comes before the layout,
        // which no screen draws), the view drawn as shown; here the frames follow each other within one idle
        val lottie = activity.findViewById<LottieAnimationView>(R.id.lottie_good)
        val drawn = mutableListOf<Int>()
        lottie.addAnimatorUpdateListener {
            if (lottie.width == 0) return@addAnimatorUpdateListener
            val frame = Bitmap.createBitmap(lottie.width, lottie.height, Bitmap.Config.ARGB_8888).also { lottie.draw(Canvas(it)) }
            val pixels = IntArray(frame.width * frame.height).also { frame.getPixels(it, 0, frame.width, 0, 0, frame.width, frame.height) }
            drawn += if (lottie.isShown) pixels.count { Color.alpha(it) > 0 } else 0
        }
        tap(activity.findViewById(R.id.field_good))
        // The rating is taken once: its icon gives way to the animation and the other two stop answering.
        assertEquals(View.INVISIBLE, activity.findViewById<View>(R.id.img_good).visibility)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.lottie_good).visibility)
        assertTrue(!activity.findViewById<View>(R.id.field_best).hasOnClickListeners())
        // Its animation done, the ratings give way to the opinion field (its hint asks for it) and its send.
        ChatTestHost.awaitMain { activity.findViewById<View>(R.id.field_evalutate_opinon).visibility == View.VISIBLE }
        assertTrue("pixels drawn per frame: $drawn", drawn.isNotEmpty() && drawn.all { it > 0 })
        assertEquals("ratings shown", listOf(false, false, false), listOf(R.id.field_soso, R.id.field_good, R.id.field_best).map { activity.findViewById<View>(it).isShown })
        assertEquals(app.getString(R.string.personality_opinion_hint), (opinion as EditText).hint?.toString())
        // the send's art stands out of the screen's ground around it (a contrast of at least 3:1)
        val screen = activity.window.decorView.run { Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).also { draw(Canvas(it)) } }
        val at = IntArray(2).also(opinionSend::getLocationInWindow)
        val (art, ground) = listOf(opinionSend.width / 2, 0).map { screen.getPixel(at[0] + it, at[1] + opinionSend.height / 2) }
        val contrast = contrast(art, ground)
        assertTrue("send: #${Integer.toHexString(art)} on #${Integer.toHexString(ground)}, contrast $contrast", contrast >= 3)
        // Sent empty, the card stays; sent with the opinion, the thanks take its place.
        tap(opinionSend)
        assertEquals("shown: rating, opinion, send, thanks", listOf(false, true, true, false), shown())
        opinion.setText("Muy clara")
        tap(opinionSend)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.field_evalutate_done).visibility)
        assertEquals("shown: rating, opinion, send, thanks", listOf(false, false, false, true), shown())
        assertTrue("thanks ${done.width}x${done.height}", done.height > 0 && allViews(done).any { it is TextView && it.isShown && it.height > 0 && it.text.toString() == app.getString(R.string.personality_opinion_done) })

        tap(activity.findViewById(R.id.btn_pray_copy))
        val copied = (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!.getItemAt(0).text.toString()
        assertTrue(copied, copied.contains(question) && copied.contains(activity.text(R.id.text_life)))
        assertEquals(app.getString(R.string.complete_copy), ShadowToast.getTextOfLatestToast())

        tap(activity.findViewById(R.id.btn_pray_share))
        ChatTestHost.awaitMain { shadowOf(app).nextStartedActivity?.also { shared = it } != null || shared != null }
        val send = shared!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("image/png", send.type)
        assertNotNull(send.getParcelableExtra(Intent.EXTRA_STREAM))
        // The image holds the question and the three advice texts, each laid out at its full height in the answer's scroll.
        val image = File(app.externalCacheDir, send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!.path!!).readBytes().let { BitmapFactory.decodeByteArray(it, 0, it.size) }
        val texts = listOf(R.id.text_question, R.id.text_life, R.id.text_talk, R.id.text_pray).map { activity.findViewById<TextView>(it) }
        assertTrue("${texts.map { "${it.height}/${it.layout?.height}" }}, image ${image.height}", texts.all { it.layout != null && it.height >= it.layout.height } && image.height > texts.sumOf { it.height })
        assertTrue(activity.answer().requireView().findViewById<View>(R.id.scroll).canScrollVertically(1))
        // Each text reads on the navy: light pixels (contrast 4.5 or more) on every row band of its text, the two-line question too.
        assertTrue(texts[0].lineCount >= 2)
        val top = activity.findViewById<View>(R.id.top_field).height
        for (t in texts) assertTrue(t.text.toString(), (0 until t.lineCount).all { line ->
            (top + t.top + t.layout.getLineTop(line) until top + t.top + t.layout.getLineBottom(line))
                .any { y -> (0 until image.width).any { x -> contrastOnNavy(image.getPixel(x, y)) >= 4.5 } }
        })

        // "Download" puts the same image into the gallery (MediaStore).
        tap(activity.findViewById(R.id.btn_pray_download))
        val inserts = shadowOf(app.contentResolver).insertStatements
        ChatTestHost.awaitMain { inserts.any { it.uri == MediaStore.Images.Media.EXTERNAL_CONTENT_URI } }
        val saved = inserts.last { it.uri == MediaStore.Images.Media.EXTERNAL_CONTENT_URI }.contentValues
        assertEquals("image/png", saved.getAsString(MediaStore.Images.Media.MIME_TYPE))

        // A related question sent from its dialog: its answer shows the three ratings again, no opinion, no thanks, and is rated anew.
        val related = activity.text(R.id.text_relation1)
        tap(activity.findViewById(R.id.field_relation1))
        tap((activity.supportFragmentManager.findFragmentByTag("DialogAiSend") as androidx.fragment.app.DialogFragment).requireDialog().findViewById(R.id.text_send))
        ChatTestHost.awaitMain {
            (activity.supportFragmentManager.findFragmentByTag("NativeAdDialog") as? lib.page.core.ad.interstitial.AdDialog)?.dismiss()
            saved(related) && activity.text(R.id.text_relation3).isNotEmpty()
        }
        assertEquals("shown: rating, opinion, send, thanks", listOf(true, false, false, false), shown())
        assertEquals("", opinion.text.toString())
        drawn.clear()
        tap(activity.findViewById(R.id.field_good))
        ChatTestHost.awaitMain { activity.findViewById<View>(R.id.field_evalutate_opinon).visibility == View.VISIBLE }
        assertTrue("pixels drawn per frame: $drawn", drawn.isNotEmpty() && drawn.all { it > 0 })
        assertEquals("shown: rating, opinion, send, thanks", listOf(false, true, true, false), shown())
        opinion.setText("Muy clara")
        tap(opinionSend)
        assertEquals("shown: rating, opinion, send, thanks", listOf(false, false, false, true), shown())

        tap(activity.findViewById(R.id.btn_close))
        assertTrue(activity.isFinishing)
    }

    private var shared: Intent? = null

    /** Job: a weather talk opened from its notification (after the main screen stored the forecast its prompt carries) waits under the answer's cover; a tap on the cover asks for its interpretation. */
    @Test
    fun theAnswerCoverAsksForTheTalkOnATap() {
        val start = mutableListOf<ActivityController<*>>()
        try {
            sdkstub.AppSlots.openMain(start)
            ChatTestHost.awaitMain { SharedPreferenceManager.getString("CURRENT_H_FORECAST_INFO", null) != null }
            val talk = lib.weather.talk.data.model.WeatherTalk(lib.weather.talk.data.model.TalkContent(content = "Cielo rojo al anochecer"),
                lib.weather.talk.data.model.TalkCategory(name = "Refranes"))
            val activity = open(chatIntent().putExtra("weatherTalk", talk).putExtra("isFromNoti", true))
            tap(activity.findViewById(R.id.field_answer_cover))
            // past the main screen's pages the full-screen ad shows first: closed, as a user closes it
            ChatTestHost.awaitMain {
                (activity.supportFragmentManager.findFragmentByTag("NativeAdDialog") as? lib.page.core.ad.interstitial.AdDialog)?.dismiss()
                server.requestCount() == 1 && activity.text(R.id.text_life).isNotEmpty()
            }
            assertTrue(server.lastRequestBody().contains("Cielo rojo al anochecer"))
            assertEquals(View.GONE, activity.findViewById<View>(R.id.field_answer_cover).visibility)
        } finally {
            start.reversed().forEach { runCatching { it.pause().stop().destroy() } }
        }
    }

    /** Job: a weather talk opened before any forecast is stored (a first start, the weather not yet fetched) is still interpreted. */
    @Test
    fun aTalkIsInterpretedBeforeAnyForecastIsStored() {
        SharedPreferenceManager.putString("CURRENT_H_FORECAST_INFO", null)
        val talk = lib.weather.talk.data.model.WeatherTalk(lib.weather.talk.data.model.TalkContent(content = "Cielo rojo al anochecer"),
            lib.weather.talk.data.model.TalkCategory(name = "Refranes"))
        val activity = open(chatIntent().putExtra("weatherTalk", talk))
        ChatTestHost.awaitMain { server.requestCount() == 1 && activity.text(R.id.text_life).isNotEmpty() }
        assertTrue(server.lastRequestBody().contains("Cielo rojo al anochecer"))
    }

    /**
     * Job: the profile (question screen's profile button) refuses an incomplete birthday, then saves
     * name, birthday, gender and job; with "use profile" on they go with the next question.
     */
    @Test
    fun profileIsSavedAndGoesIntoThePrompt() {
        val activity = open(chatIntent())
        click(activity.findViewById(R.id.btn_profile))
        val profile = activity.supportFragmentManager.findFragmentByTag("PROFILE_FRAGMENT") as ProfileFragment
        profile.binding.editName.setText("Lucía")
        profile.binding.editBirthday.setText("1990")
        click(profile.binding.btnFemale)
        click(profile.binding.btnJob)
        val jobs = profile.childFragmentManager.findFragmentByTag("JobSelectDialog") as AiJobBottomFragment
        click(jobs.binding.fieldOffice)
        val office = jobs.binding.textOffice.text.toString()

        click(profile.binding.buttonDone)
        assertEquals(app.getString(R.string.txt_birthday_empty), ShadowToast.getTextOfLatestToast())
        assertTrue(SharedPreferenceManager.getString("TALK_USER_INFO", "")!!.contains("\"birthDay\":\"\""))

        profile.binding.editBirthday.setText("25121990")
        assertEquals("25.12.1990", profile.binding.editBirthday.text.toString())
        click(profile.binding.buttonDone)
        assertEquals(app.getString(R.string.txt_save_msg), ShadowToast.getTextOfLatestToast())
        assertEquals("Lucía", SharedPreferenceManager.getString(AiChatActivity.USER_NICKNAME, ""))
        assertEquals(TalkUserInfo("25.12.1990", app.getString(R.string.txt_female), office),
            Gson().fromJson(SharedPreferenceManager.getString("TALK_USER_INFO", ""), TalkUserInfo::class.java))

        val question = "¿Qué desayuno antes del trabajo?"
        ask(activity, question)
        ChatTestHost.awaitMain { saved(question) }
        val sent = server.lastRequestBody()
        assertTrue(sent, sent.contains("Name:Lucía") && sent.contains("Job:$office") && sent.contains("BirthDay:25.12.1990"))
        assertTrue(activity.text(R.id.text_life), activity.text(R.id.text_life).startsWith("Lucía, sobre «"))
    }

    /** Rule: back on the answer screen (AiChatActivity, no NavHost) leaves it and ends the conversation. */
    @Test
    fun backLeavesTheAnswerScreenAndEndsTheConversation() {
        val activity = open(chatIntent())
        ask(activity, "¿Riego el huerto hoy?")
        ChatTestHost.awaitMain { activity.viewModel.continueAssistantList.isNotEmpty() }

        activity.onBackPressed()
        ChatTestHost.awaitMain { activity.supportFragmentManager.findFragmentByTag("ANSWER_FRAGMENT") == null }
        assertTrue(activity.viewModel.continueAssistantList.isEmpty())
        assertTrue(activity.supportFragmentManager.findFragmentByTag("QUESTION_FRAGMENT")!!.isVisible)
    }

    /** Job: history (Settings' entry) lists past questions, opens one and deletes one. */
    @Test
    fun historyListsOpensAndDeletes() {
        val dao = UserAiQuestionRepository.getInstance().dao
        val kept = "¿Necesito paraguas el lunes?"
        val gone = "¿Hace frío en la sierra?"
        runBlocking(Dispatchers.IO) {
            for (q in listOf(kept, gone)) dao.insert(
                QuestionUserContent(
                    question = q, content1 = "Consejo de $q", content2 = "Charla", content3 = "Deseo",
                    relevantQuestion1 = "r1", relevantQuestion2 = "r2", relevantQuestion3 = "r3"
                )
            )
        }
        val activity = open(chatIntent().putExtra("isHisotry", true))
        val list = activity.findViewById<RecyclerView>(R.id.recycler)
        fun row(q: String): ItemAiHistoryBinding? = (0 until list.childCount)
            .mapNotNull { DataBindingUtil.getBinding<ItemAiHistoryBinding>(list.getChildAt(it)) }
            .firstOrNull { it.textQuestion.text.toString() == q }
        ChatTestHost.awaitMain { row(kept) != null && row(gone) != null }

        click(activity.findViewById(R.id.button_edit))
        click(row(gone)!!.buttonDelete)
        ChatTestHost.awaitMain { !saved(gone) }
        assertTrue(saved(kept))

        ChatTestHost.awaitMain { row(kept) != null }
        click(row(kept)!!.fieldContent)
        ChatTestHost.awaitMain { activity.supportFragmentManager.findFragmentByTag("ANSWER_FRAGMENT") != null && activity.text(R.id.text_life) == "Consejo de $kept" }
        assertEquals(0, server.requestCount())
    }

    /** Rule: turned (the activity made again), the answer screen stays on top; no question screen is added over it. */
    @Test
    fun aTurnedAnswerScreenStaysOnTop() {
        val question = "¿Salgo a pasear con niebla?"
        open(chatIntent().putExtra("question", question))
        ChatTestHost.awaitMain { saved(question) }
        controller!!.recreate()
        idle(300)
        val fragments = controller!!.get().supportFragmentManager
        assertEquals(null, fragments.findFragmentByTag("QUESTION_FRAGMENT"))
        assertTrue(fragments.findFragmentByTag("ANSWER_FRAGMENT")!!.isVisible)
    }

    /** Rule: the profile's job sheet, open as the screen turns, comes back and still saves the job picked. */
    @Test
    fun theJobSheetComesBackAfterATurn() {
        val activity = open(chatIntent())
        click(activity.findViewById(R.id.btn_profile))
        click((activity.supportFragmentManager.findFragmentByTag("PROFILE_FRAGMENT") as ProfileFragment).binding.btnJob)
        controller!!.recreate()
        idle(300)
        val profile = controller!!.get().supportFragmentManager.findFragmentByTag("PROFILE_FRAGMENT") as ProfileFragment
        val jobs = profile.childFragmentManager.findFragmentByTag("JobSelectDialog") as AiJobBottomFragment
        click(jobs.binding.fieldOffice)
        assertEquals(jobs.binding.textOffice.text.toString(),
            Gson().fromJson(SharedPreferenceManager.getString("TALK_USER_INFO", ""), TalkUserInfo::class.java).job)
    }

    /** Rule: an entry deleted a second time (no longer in the list as it was) is simply gone; nothing fails. */
    @Test
    fun anEntryDeletedTwiceIsGone() {
        val question = "¿Me llevo los guantes hoy?"
        runBlocking(Dispatchers.IO) {
            UserAiQuestionRepository.getInstance().dao.insert(
                QuestionUserContent(question = question, content1 = "Consejo", content2 = "Charla", content3 = "Deseo",
                    relevantQuestion1 = "r1", relevantQuestion2 = "r2", relevantQuestion3 = "r3")
            )
        }
        val activity = open(chatIntent().putExtra("isHisotry", true))
        ChatTestHost.awaitMain { activity.viewModel.history.value.any { it.question == question } }
        val entry = activity.viewModel.history.value.first { it.question == question }
        runBlocking(Dispatchers.IO) { repeat(2) { activity.viewModel.deleteHistoryContentSuspend(entry) } }
        assertTrue(!saved(question))
    }

    /** Job: a related question's send dialog spans the screen, its title above the question, each on a line or two; "Enviar" with the question emptied asks for one, "Cerrar" closes it, "Enviar" sends the edited question. */
    @Test
    fun theRelatedQuestionDialogReadsAndAnswersItsControls() {
        // not the first question of relatedQuestionCarriesTheEarlierTurns: a stored row of it would end that test's wait for its own answer early
        val first = "¿Qué hago si nieva esta noche?"
        val activity = open(chatIntent().putExtra("question", first))
        ChatTestHost.awaitMain { saved(first) && activity.text(R.id.text_relation1).isNotEmpty() }
        fun dialog() = (activity.supportFragmentManager.findFragmentByTag("DialogAiSend") as androidx.fragment.app.DialogFragment?)?.requireDialog()
        tap(activity.findViewById(R.id.field_relation1))
        val (title, edit, send) = listOf(R.id.text_title, R.id.edit_question, R.id.text_send).map { dialog()!!.findViewById<TextView>(it) }
        fun y(v: View) = IntArray(2).also(v::getLocationOnScreen)[1]
        assertTrue("${edit.width}", edit.width > activity.window.decorView.width / 2 && y(title) + title.height <= y(edit))
        assertEquals(listOf(1, 1), listOf(title.lineCount, send.lineCount))
        assertTrue(edit.lineCount <= 2)
        edit.setText("")
        tap(send)
        assertEquals("Escribe tu pregunta.", ShadowToast.getTextOfLatestToast())
        tap(dialog()!!.findViewById(R.id.field_close))
        assertEquals(null, dialog())
        tap(activity.findViewById(R.id.field_relation1))
        val edited = "¿Y si hiela mañana?"
        dialog()!!.findViewById<EditText>(R.id.edit_question).setText(edited)
        tap(dialog()!!.findViewById(R.id.text_send))
        ChatTestHost.awaitMain { saved(edited) }
    }

    private inline fun <reified T : View> View.findViewsWithType(): List<T> = allViews(this).filterIsInstance<T>()

    private fun allViews(v: View): List<View> =
        listOf(v) + if (v is android.view.ViewGroup) (0 until v.childCount).flatMap { allViews(v.getChildAt(it)) } else emptyList()

    /** Job: from the start, a delivery card's AI button opens the counsel screen; after a question, the answer screen hides the question screen, and
     *  its "Historial" opens the history screen, which hides the answer and takes a finger on its empty ground. */
    @Test
    fun fromADeliveryCardsAiButtonEachScreenHidesTheOneBeneath() {
        val start = mutableListOf<ActivityController<*>>()
        try {
            // the delivery's process-wide databases start over on this test's files; the phrases (103) due now, the rest later
            for (k in listOf(lib.weather.delivery.delivery.data.OnlyDeliveryDataManager::class.java, lib.weather.delivery.delivery.data.DeliveryUserDBHelper::class.java))
                k.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
            android.preference.PreferenceManager.getDefaultSharedPreferences(SharedPreferenceManager.appContext).edit().clear().commit()
            dueNowOthersLater("103")
            SharedPreferenceManager.putBoolean("guide_complete", true)
            bindRoomInvalidation()
            val main = sdkstub.AppSlots.openMain(start)
            ChatTestHost.awaitMain { main.get().fragmentAt(0)?._binding?.briefingDelivBanner?.isShown == true }
            tap(main.get().fragmentAt(0)!!.binding.briefingDelivBanner)
            val card = sdkstub.AppSlots.next(start) as lib.weather.delivery.delivery.DeliveryOthersActivity
            idle(300)
            tap(card.findViewById(R.id.btn_ai))
            val activity = sdkstub.AppSlots.next(start) as AiCounselActivity
            ChatTestHost.awaitMain { activity.at() == R.id.questionFragment }
            val questionScreen = activity.screen().requireView()
            val question = "¿Llevo chaqueta a la playa?"
            activity.findViewById<EditText>(R.id.edit_question).setText(question)
            tap(activity.findViewById(R.id.btn_enter))
            // past the main screen's pages the full-screen ad shows first: closed, as a user closes it
            ChatTestHost.awaitMain {
                (activity.supportFragmentManager.findFragmentByTag("NativeAdDialog") as? lib.page.core.ad.interstitial.AdDialog)?.dismiss()
                saved(question) && activity.at() == R.id.answerFragment && activity.text(R.id.text_relation3).isNotEmpty()
            }
            fun window() = activity.window.decorView.let { w ->
                android.graphics.Bitmap.createBitmap(w.width, w.height, android.graphics.Bitmap.Config.ARGB_8888).also { w.draw(android.graphics.Canvas(it)) } }
            /** The window drawn is the same with the screen [beneath] hidden: nothing of it shows. */
            fun hides(beneath: View): Boolean {
                val seen = window()
                beneath.alpha = 0f
                val without = window()
                beneath.alpha = 1f
                return seen.sameAs(without)
            }
            assertTrue("the question screen shows beneath the answer", hides(questionScreen))
            val answer = activity.screen().requireView()
            val historial = answer.findViewById<View>(R.id.field_history)
            // where "Historial" is in the window, scrolled into sight
            historial.requestRectangleOnScreen(android.graphics.Rect(0, 0, historial.width, historial.height), true)
            val spot = IntArray(2).also(historial::getLocationInWindow).let { floatArrayOf(it[0] + historial.width / 2f, it[1] + historial.height / 2f) }
            tap(historial)
            ChatTestHost.awaitMain { activity.at() == R.id.historyFragment && activity.screen().view?.isShown == true }
            assertTrue("the answer screen shows beneath the history", hides(answer))
            // a finger again where "Historial" was lands on the history's empty ground, which takes it: no control of the answer is clicked
            val clicked = mutableListOf<View>()
            val record = View.OnClickListener { clicked += it }
            org.robolectric.shadows.ShadowView.addGlobalPerformClickListener(record)
            try {
                idle(400)
                val time = android.os.SystemClock.uptimeMillis()
                for (action in listOf(android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP))
                    activity.window.decorView.dispatchTouchEvent(android.view.MotionEvent.obtain(time, time, action, spot[0], spot[1], 0))
                idle(50)
            } finally { org.robolectric.shadows.ShadowView.removeGlobalPerformClickListener(record) }
            val beneath = clicked.filter { v -> generateSequence(v) { it.parent as? View }.contains(answer) }
            assertTrue("the answer beneath took the tap: ${beneath.map { if (it.id > 0) it.resources.getResourceEntryName(it.id) else it }}", beneath.isEmpty())
        } finally {
            start.reversed().forEach { runCatching { it.pause().stop().destroy() } }
        }
    }

    /**
     * Job: the daily briefing (code 100, due now, the others later), opened from the main screen's banner: its content
     * fills the screen under the title, and each part shows in the window and answers a finger's tap: the score card, the
     * calendar (permission asked, then the day's event), the news pages (1/3 -> 2/3, a row opens the news briefing), the
     * profile form (saved), the time row (the picked time stays when the briefing opens again), save and share.
     */
    @Test
    fun theBriefingFromTheBannerShowsEachPartAndTakesItsTaps(): Unit = sdkstub.AppSlots.atLocalNoon {
        // new delivery databases (their singletons keep the files they first opened, and the preferences, whose context
        // SharedPreferenceManager keeps from the first test, their copy marker); the first-visit guide seen
        android.preference.PreferenceManager.getDefaultSharedPreferences(SharedPreferenceManager.appContext).edit().clear().commit()
        for (type in listOf(lib.weather.delivery.delivery.data.OnlyDeliveryDataManager::class.java, lib.weather.delivery.delivery.data.DeliveryUserDBHelper::class.java))
            type.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        SharedPreferenceManager.putBoolean("guide_complete", true)
        dueNowOthersLater("100")
        // today's news in the Firestore stand-in: seven, three pages of three
        val store = File(System.getProperty("firestore.stub.dir") ?: File(System.getProperty("java.io.tmpdir"), "firestore-stub").path)
        store.deleteRecursively()
        System.setProperty("firestore.stub.dir", store.path)
        lib.page.core.briefing.BriefingRepository::class.java.getDeclaredField("lastSlotKey").apply { isAccessible = true }.set(null, null)
        val today = java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.US).format(java.util.Date())
        fun write(path: String, json: String) = File(store, "$path.json").also { it.parentFile!!.mkdirs() }.writeText(json)
        write("daily_news/$today", """{"timeSlots": ["09:00"]}""")
        for (i in 1..7) write("daily_news/$today/09:00/n$i", """{"title": "Noticia $i", "summary": "Resumen $i", "importanceScore": ${1.0 - i / 100.0}, "date": "$today", "timeSlot": "09:00"}""")
        // the device's calendar holds one event today; the media store takes a saved image
        lib.weather.main.CalendarHelperTest.DeviceCalendar.events.clear()
        val ten = java.util.Calendar.getInstance().apply { set(java.util.Calendar.HOUR_OF_DAY, 10); set(java.util.Calendar.MINUTE, 0) }.timeInMillis
        lib.weather.main.CalendarHelperTest.DeviceCalendar.events += arrayOf<Any?>(1L, "Dentista", ten, ten + 3600_000L, 0)
        Robolectric.setupContentProvider(lib.weather.main.CalendarHelperTest.DeviceCalendar::class.java, android.provider.CalendarContract.AUTHORITY)
        Robolectric.setupContentProvider(lib.weather.delivery.delivery.DeliveryOthersJobTest.SavedImages::class.java, "media")

        val start = mutableListOf<ActivityController<*>>()
        try {
            val main = sdkstub.AppSlots.openMain(start)
            ChatTestHost.awaitMain { main.get().fragmentAt(0)?._binding?.briefingDelivBanner?.isShown == true }
            tap(main.get().fragmentAt(0)!!.binding.briefingDelivBanner)
            ChatTestHost.awaitMain { shadowOf(app).peekNextStartedActivity() != null }
            val banner = Intent(shadowOf(app).peekNextStartedActivity())
            val activity = sdkstub.AppSlots.next(start) as AiChatActivity
            fun view(id: Int) = activity.findViewById<View>(id)
            fun texts(v: View): List<String> = if (v is TextView) listOf(v.text.toString())
                else if (v is android.view.ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) } else emptyList()
            /** Scrolled into sight, the whole view lies in the window. */
            fun seen(v: View) = android.graphics.Rect().let { idle(400); v.requestRectangleOnScreen(android.graphics.Rect(0, 0, v.width, v.height), true); idle(50)
                v.getGlobalVisibleRect(it) && it.width() == v.width && it.height() == v.height }
            ChatTestHost.awaitMain { view(R.id.briefing_news_section).visibility == View.VISIBLE }
            assertEquals("Resumen de hoy", activity.text(R.id.text_title))
            // the content fills the screen between the title and the bottom bar, which ends at the window's foot
            assertEquals(view(R.id.top_field).bottom to view(R.id.bottom_bar).top, view(R.id.scroll).top to view(R.id.scroll).bottom)
            assertEquals(activity.window.decorView.height, IntArray(2).also(view(R.id.bottom_bar)::getLocationInWindow)[1] + view(R.id.bottom_bar).height)

            // the score card; a finger on its animal plays it again
            assertTrue(seen(view(R.id.card_main)))
            val played = mutableListOf<View>()
            val record = View.OnClickListener { played += it }
            org.robolectric.shadows.ShadowView.addGlobalPerformClickListener(record)
            try { tap(view(R.id.anim_ssv)) } finally { org.robolectric.shadows.ShadowView.removeGlobalPerformClickListener(record) }
            assertEquals(listOf(view(R.id.anim_ssv)), played)

            // the calendar: the permission asked, and once granted the day's event
            tap(view(R.id.btn_briefing_calendar_permission))
            val ask = shadowOf(activity).lastRequestedPermission
            assertEquals(listOf(android.Manifest.permission.READ_CALENDAR), ask.requestedPermissions.toList())
            shadowOf(app).grantPermissions(android.Manifest.permission.READ_CALENDAR)
            activity.onRequestPermissionsResult(ask.requestCode, ask.requestedPermissions, intArrayOf(android.content.pm.PackageManager.PERMISSION_GRANTED))
            ChatTestHost.awaitMain { "Dentista" in texts(view(R.id.briefing_calendar_events)) }
            assertTrue(seen(view(R.id.briefing_calendar_events)))

            // the news: page 1/3, next gives 2/3 (news 4 to 6), and a row opens the news briefing at its article
            assertEquals("1/3", activity.text(R.id.briefing_page_indicator))
            tap(view(R.id.briefing_page_next))
            assertEquals("2/3", activity.text(R.id.briefing_page_indicator))
            val list = activity.findViewById<android.view.ViewGroup>(R.id.briefing_news_list)
            assertEquals(listOf("Noticia 4", "Noticia 5", "Noticia 6"), texts(list))
            shadowOf(app).clearNextStartedActivities()
            tap(list.getChildAt(0))
            val news = shadowOf(app).nextStartedActivity
            assertEquals(lib.page.core.briefing.BriefingActivity::class.java.name, news.component!!.className)
            assertEquals(3, news.getIntExtra("scroll_to_index", -1))

            // the profile form: name, birthday, gender and job, saved; the empty fields' hints read on the form's ground
            val form = drawn(view(R.id.capture_area)).getPixel(1, 1)
            for (hint in listOf(R.id.edit_nickname, R.id.edit_birthday).map { activity.findViewById<EditText>(it) })
                assertTrue("${hint.hint}: ${contrast(hint.currentHintTextColor, form)}", hint.text.isEmpty() && contrast(hint.currentHintTextColor, form) >= 4.5)
            activity.findViewById<EditText>(R.id.edit_nickname).setText("Lucía")
            activity.findViewById<EditText>(R.id.edit_birthday).setText("19901225")
            // "Mujer" then "Hombre": the chosen one on another ground than the other, they swap, and both read on theirs
            val (female, male) = listOf(R.id.btn_female, R.id.btn_male).map { activity.findViewById<TextView>(it) }
            fun ground(b: TextView) = drawn(b).getPixel(b.paddingLeft / 2, b.height / 2)
            fun grounds() = listOf(female, male).map { b -> ground(b).also { assertTrue("${b.text}: ${contrast(b.currentTextColor, it)}", contrast(b.currentTextColor, it) >= 4.5) } }
            tap(female)
            val chosen = grounds()
            assertTrue("both on #${Integer.toHexString(chosen[0])}", chosen[0] != chosen[1])
            tap(male)
            assertEquals(chosen.reversed(), grounds())
            tap(view(R.id.field_job))
            val briefing = activity.supportFragmentManager.findFragmentByTag("ANSWER_BRIEFING_FRAGMENT")!!
            val jobs = briefing.childFragmentManager.findFragmentByTag("JobSelectDialog") as AiJobBottomFragment
            tap(jobs.binding.fieldOffice)
            val office = jobs.binding.textOffice.text.toString()
            tap(view(R.id.btn_save))
            assertEquals(app.getString(R.string.txt_save_msg), ShadowToast.getTextOfLatestToast())
            assertEquals("Lucía / 1990.12.25 / ${app.getString(R.string.txt_male)} / $office", activity.text(R.id.text_user_info))
            assertTrue(seen(view(R.id.text_user_info)))

            // the time row opens the picker; 08:15 picked shows, and is still there when the briefing opens again
            tap(view(R.id.btn_time_setting))
            val picker = (activity.supportFragmentManager.findFragmentByTag("timePicker") as androidx.fragment.app.DialogFragment).requireDialog()
            picker.findViewById<android.widget.TimePicker>(com.callalin.delivery.R.id.time_picker).run { hour = 8; minute = 15 }
            tap(picker.findViewById(com.callalin.delivery.R.id.btn_save))
            assertEquals("08:15", activity.text(R.id.txt_time))

            // save puts the briefing's image into the media store, share hands it to the chooser
            ShadowToast.reset()
            tap(view(R.id.btn_briefing_download))
            ChatTestHost.awaitMain { ShadowToast.getTextOfLatestToast() == "Imagen guardada" }
            // the saved image has no see-through pixel, and its white words read on its ground (as a white viewer shows it)
            val image = lib.weather.delivery.delivery.DeliveryOthersJobTest.SavedImages.file(app).readBytes().let { BitmapFactory.decodeByteArray(it, 0, it.size) }
            val label = activity.findViewById<TextView>(R.id.briefing_calendar_label)
            val ground = androidx.core.graphics.ColorUtils.compositeColors(image.getPixel(label.left, label.top), android.graphics.Color.WHITE)
            assertTrue("\"${label.text}\" on #${Integer.toHexString(ground)}", contrast(label.currentTextColor, ground) >= 4.5)
            assertEquals("transparent pixels", 0, (0 until image.height).sumOf { y -> (0 until image.width).count { x -> image.getPixel(x, y) ushr 24 == 0 } })
            tap(view(R.id.btn_briefing_share))
            ChatTestHost.awaitMain { generateSequence { shadowOf(app).nextStartedActivity }.any { it.action == Intent.ACTION_CHOOSER } }

            tap(view(R.id.btn_close))
            assertTrue(activity.isFinishing)
            val again = Robolectric.buildActivity(AiChatActivity::class.java, banner).also { start += it }.setup().get()
            idle(300)
            assertEquals("08:15", again.text(R.id.txt_time))
        } finally {
            start.reversed().forEach { runCatching { it.pause().stop().destroy() } }
            store.deleteRecursively()
        }
    }

    /** The view as it draws itself, and which of its pixels are not transparent. */
    private fun drawn(v: View) = android.graphics.Bitmap.createBitmap(v.width, v.height, android.graphics.Bitmap.Config.ARGB_8888).also { v.draw(android.graphics.Canvas(it)) }
    private fun android.graphics.Bitmap.opaque() = (0 until height).flatMap { y -> (0 until width).map { x -> getPixel(x, y) ushr 24 != 0 } }

    private fun contrast(a: Int, b: Int) = sdkstub.AppSlots.contrast(a, b)

    /**
     * Job: today's briefing from the main screen's banner. While it waits for the AI, its loading band plays a moving
     * shape; then a score in each band (four stored weathers, the briefing opened again for each) shows that band's
     * animal, a shape of its own, and the badge's word, readable on its ground.
     */
    @Test
    fun theBriefingLoadsWithAMovingShapeThenEachScoreBandShowsItsAnimalAndTheBadgesWord() {
        // every category read yesterday and due late tonight, but today's briefing (100) due since midnight
        dueNowOthersLater("100")
        shadowOf(app).clearNextStartedActivities()
        // no forecast kept from an earlier test: the one stored next is the main screen's
        SharedPreferenceManager.putString("CURRENT_H_FORECAST_INFO", null)
        val start = mutableListOf<ActivityController<*>>()
        try {
            val main = sdkstub.AppSlots.openMain(start)
            fun open(): lib.weather.databinding.FragmentAnswerBriefingBinding {
                ChatTestHost.awaitMain { main.get().fragmentAt(0)?._binding?.bannerCategoryName?.text?.toString() == "Resumen de hoy" }
                sdkstub.AppSlots.tap(main.get().fragmentAt(0)!!.binding.briefingDelivBanner)
                val chat = sdkstub.AppSlots.next(start) as AiChatActivity
                return (chat.supportFragmentManager.findFragmentByTag("ANSWER_BRIEFING_FRAGMENT") as lib.weather.aichat.ui.fragment.AnswerBriefingFragment).binding
            }
            // the stored weather the briefing is sent (in place of the main screen's): each hour alike, so the day's part of it has the same hours
            ChatTestHost.awaitMain { SharedPreferenceManager.getString("CURRENT_H_FORECAST_INFO", null) != null }
            fun weather(temp: Double, id: Int, pop: Double, wind: Double) {
                val now = System.currentTimeMillis() / 1000
                // no air reading: the stand-in's PM values change with the hour, and would move the score across bands
                SharedPreferenceManager.putString("CURRENT_AIR_INFO", null)
                SharedPreferenceManager.putString("CURRENT_H_FORECAST_INFO", Gson().toJson(lib.page.core.weather.HourlyForecastModel(list = ArrayList((-12..12).map {
                    Gson().fromJson("""{"dt":${now + it * 3600},"main":{"temp":$temp},"weather":[{"id":$id}],"wind":{"speed":$wind},"pop":$pop}""", lib.page.core.weather.HourlyForecastModel.WeatherModel::class.java) }))))
            }
            val shown = mutableMapOf<Int, android.graphics.Bitmap>()
            // bands: 3 is 81-100, 2 is 61-80, 1 is 31-60, 0 is 0-30
            for ((band, day) in listOf(3 to { weather(21.0, 800, 0.0, 2.0) }, 2 to { weather(36.0, 800, 0.5, 2.0) },
                1 to { weather(33.0, 500, 1.0, 2.0) }, 0 to { weather(40.0, 502, 0.9, 20.0) })) {
                day()
                val b = if (band != 3) open() else {
                    // The loading band, its frames drawn one by one as the clock moves (not all within one idle); the
                    // stand-in's answer is held until then (its handler waits for the server's lock before it answers).
                    org.robolectric.shadows.ShadowChoreographer.setPaused(true)
                    synchronized(server) {
                        val b = open()
                        sdkstub.AppSlots.idleUntil(10_000) { b.lottieLoading.isAnimating }
                        // a frame every 0.2 s for 1.6 s: past its first second it still moves (it loops; Robolectric plays a loop twice).
                        // The dot goes to and fro in 1 s, so two frames may be alike; three in a row are not.
                        val frames = (0 until 8).map { idle(200); assertTrue(b.fieldLoading.isShown && b.lottieLoading.isShown); drawn(b.lottieLoading).opaque() }
                        assertTrue("pixels drawn per frame: ${frames.map { f -> f.count { it } }}", frames.all { f -> f.count { it } > 0 })
                        assertTrue("distinct frames: ${frames.toSet().size}, past 1 s: ${frames.drop(5).toSet().size}", frames.toSet().size > 1 && frames.drop(5).toSet().size > 1)
                        b
                    }.also { org.robolectric.shadows.ShadowChoreographer.setPaused(false) }
                }
                ChatTestHost.awaitMain { b.fieldLoading.visibility == View.GONE }
                val score = Regex("\\d+").find(b.phraseScoreText.text)!!.value.toInt()
                assertEquals("score $score", band, listOf(31, 61, 81).count { score >= it })
                assertTrue(b.animSsv.isShown && b.textScoreBadge.isShown)
                shown[band] = drawn(b.animSsv)
                assertEquals(app.getString(R.string.aichat_briefing_score_badge), b.textScoreBadge.text.toString())
                val badge = drawn(b.scoreBadgeContent)
                val ground = badge.getPixel(badge.width - 4, badge.height / 2)
                assertTrue("score $score: ${contrast(b.textScoreBadge.currentTextColor, ground)}", contrast(b.textScoreBadge.currentTextColor, ground) >= 4.5)
                // opened, the briefing is read: due again (the next day) for the next band
                dueNowOthersLater("100")
                main.pause().resume()
            }
            // four shapes: each band's animal covers other pixels than the other three's
            val masks = shown.mapValues { it.value.opaque() }
            assertTrue("pixels drawn per band: ${masks.mapValues { m -> m.value.count { it } }}", masks.values.all { m -> m.count { it } > 0 })
            for (a in 0..3) for (c in a + 1..3) assertTrue("bands $a and $c", masks[a]!!.indices.count { masks[a]!![it] != masks[c]!![it] } > masks[a]!!.size / 20)
        } finally {
            org.robolectric.shadows.ShadowChoreographer.setPaused(false)
            start.reversed().forEach { runCatching { it.pause().stop().destroy() } }
        }
    }
}
