package lib.weather.aichat

import android.app.Application
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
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
import lib.weather.aichat.ui.dialog.AiJobBottomFragment
import lib.weather.aichat.ui.fragment.AnswerFragment
import lib.weather.aichat.ui.fragment.ProfileFragment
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
 * the weather screen's "ask the AI" with a question), in the real WeatherApp, against the AI server
 * stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = WeatherApp::class)
class AiChatScreenJobTest {
    private val app: Application get() = RuntimeEnvironment.getApplication()
    private lateinit var server: AiServerStub
    private var controller: ActivityController<AiChatActivity>? = null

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
    private fun contrastOnNavy(color: Int): Double {
        fun lum(c: Int) = listOf(16, 8, 0).map { ((c shr it) and 0xFF) / 255.0 }
            .map { if (it <= 0.03928) it / 12.92 else Math.pow((it + 0.055) / 1.055, 2.4) }.let { 0.2126 * it[0] + 0.7152 * it[1] + 0.0722 * it[2] }
        val (a, b) = lum(color) to lum(0x241d4e)
        return (maxOf(a, b) + 0.05) / (minOf(a, b) + 0.05)
    }

    private fun AiChatActivity.answer(): AnswerFragment =
        supportFragmentManager.findFragmentByTag("ANSWER_FRAGMENT") as AnswerFragment

    private fun AiChatActivity.text(id: Int) = findViewById<TextView>(id).text.toString()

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

    /** Job: rate (with an opinion), copy, share and save an answer (the share sheet and the gallery get the answer as a readable PNG), and close it; each a tap. */
    @Test
    fun answerIsRatedCopiedSharedAndSaved() {
        // The in-app review a rating may lead to was asked before (Play's review flow does not run here).
        SharedPreferenceManager.putBoolean2("SHOULD_REQUEST_REVIEW", false)
        val question = "¿Salgo en bici mañana temprano por la sierra si sopla fuerte el viento del norte?"
        val activity = open(chatIntent().putExtra("question", question))
        ChatTestHost.awaitMain { saved(question) && activity.text(R.id.text_relation3).isNotEmpty() }

        tap(activity.findViewById(R.id.field_good))
        // The rating is taken once: its icon gives way to the animation and the other two stop answering.
        assertEquals(View.INVISIBLE, activity.findViewById<View>(R.id.img_good).visibility)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.lottie_good).visibility)
        assertTrue(!activity.findViewById<View>(R.id.field_best).hasOnClickListeners())
        // Its animation done, the opinion is asked for and sent.
        ChatTestHost.awaitMain { activity.findViewById<View>(R.id.field_evalutate_opinon).visibility == View.VISIBLE }
        activity.findViewById<EditText>(R.id.edit_opinion).setText("Muy clara")
        tap(activity.findViewById(R.id.btn_user_opinion))
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.field_evalutate_done).visibility)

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
        assertTrue(activity.findViewById<View>(R.id.scroll).canScrollVertically(1))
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

    /** The view as it draws itself, and which of its pixels are not transparent. */
    private fun drawn(v: View) = android.graphics.Bitmap.createBitmap(v.width, v.height, android.graphics.Bitmap.Config.ARGB_8888).also { v.draw(android.graphics.Canvas(it)) }
    private fun android.graphics.Bitmap.opaque() = (0 until height).flatMap { y -> (0 until width).map { x -> getPixel(x, y) ushr 24 != 0 } }

    /** WCAG contrast ratio of two colours. */
    private fun contrast(a: Int, b: Int): Double {
        fun lum(c: Int) = listOf(16, 8, 0).map { ((c shr it) and 0xFF) / 255.0 }
            .map { if (it <= 0.03928) it / 12.92 else Math.pow((it + 0.055) / 1.055, 2.4) }.let { 0.2126 * it[0] + 0.7152 * it[1] + 0.0722 * it[2] }
        return (maxOf(lum(a), lum(b)) + 0.05) / (minOf(lum(a), lum(b)) + 0.05)
    }

    /**
     * Job: today's briefing from the main screen's banner. While it waits for the AI, its loading band plays a moving
     * shape; then a score in each band (four stored weathers, the briefing opened again for each) shows that band's
     * animal, a shape of its own, and the badge's word, readable on its ground.
     */
    @Test
    fun theBriefingLoadsWithAMovingShapeThenEachScoreBandShowsItsAnimalAndTheBadgesWord() {
        // every category read yesterday and due late tonight, but today's briefing (100) due since midnight
        val helper = lib.weather.delivery.delivery.data.DeliveryUserDBHelper.getInstance()
        helper.getCategoryRow("100")
        lib.weather.delivery.delivery.data.OnlyDeliveryDataManager.getInstance().getAllCategories().forEach {
            helper.category.updateCurrent(System.currentTimeMillis() - 24 * 3600 * 1000L, it["category_code"]!!, "0")
            helper.updateDefaultTime(it["category_code"]!!, if (it["category_code"] == "100") "00:00" else "23:59")
        }
        shadowOf(app).clearNextStartedActivities()
        // no forecast kept from an earlier test: the one stored next is the main screen's
        SharedPreferenceManager.putString2("CURRENT_H_FORECAST_INFO", null)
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
                SharedPreferenceManager.putString2("CURRENT_H_FORECAST_INFO", Gson().toJson(lib.page.core.weather.HourlyForecastModel(list = ArrayList((-12..12).map {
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
                        // a frame every 0.2 s for 1.6 s: past its first second it still moves (it loops; Robolectric plays a loop twice)
                        val frames = (0 until 8).map { idle(200); assertTrue(b.fieldLoading.isShown && b.lottieLoading.isShown); drawn(b.lottieLoading).opaque() }
                        assertTrue("pixels drawn per frame: ${frames.map { f -> f.count { it } }}", frames.all { f -> f.count { it } > 0 })
                        assertTrue("distinct frames: ${frames.toSet().size}, the last two alike: ${frames[6] == frames[7]}", frames.toSet().size > 1 && frames[6] != frames[7])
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
