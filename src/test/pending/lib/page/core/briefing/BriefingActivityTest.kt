package lib.page.core.briefing

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.DialogFragment
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.google.gson.JsonObject
import java.io.File
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import lib.page.core.BaseApplication
import lib.page.core.SharedPreferenceManager
import lib.page.core.util.ViewExtensions
import lib.weather.aichat.AiChatActivity
import org.junit.After
import org.junit.Assert.assertEquals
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
import org.syvator.es.WeatherApp
import stubs.adcms.AdCmsServer

/**
 * The news briefing as the app opens it (the extras of AnswerBriefingFragment / DeliveryOthersActivity's
 * launchBriefingActivity), on the real WeatherApp: today's articles from the Firestore stand-in, the
 * related-question tap behind the full-screen ad, the article link, the empty state, and the MREC slot
 * of the list from the ad CMS stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = WeatherApp::class)
class BriefingActivityTest {

    private lateinit var root: File
    private val savedZone: TimeZone = TimeZone.getDefault()
    private val app get() = RuntimeEnvironment.getApplication()
    private var server: AdCmsServer? = null

    @Before
    fun setUp() {
        // WeatherFirestore keeps the Firestore (and so the folder) of the first app that asked for it:
        // that folder (the stand-in's default unless set), emptied before each test.
        root = File(System.getProperty("firestore.stub.dir") ?: File(System.getProperty("java.io.tmpdir"), "firestore-stub").path)
        root.deleteRecursively()
        root.mkdirs()
        System.setProperty("firestore.stub.dir", root.path)
        // Ad state the ad layer keeps in statics for the process.
        BaseApplication.adFullMap.clear()
        lib.page.core.ad.BannerIdHandler.sharedInstance = null
        lib.page.core.ad.rectangle.RectAdIdHandler.instance = null
        BriefingRepository::class.java.getDeclaredField("lastSlotKey").apply { isAccessible = true }.set(null, null)
        // Noon local time: today's briefing is today's date (not the previous day's).
        val utcHour = Calendar.getInstance(TimeZone.getTimeZone("UTC")).get(Calendar.HOUR_OF_DAY)
        var offset = (13 - utcHour + 24) % 24
        if (offset > 14) offset -= 24
        TimeZone.setDefault(TimeZone.getTimeZone(String.format(Locale.US, "GMT%+03d:00", offset)))
    }

    @After
    fun tearDown() {
        opened.forEach { runCatching { it.pause().stop().destroy() } }
        idle()
        TimeZone.setDefault(savedZone)
        root.deleteRecursively()
        server?.close()
        System.clearProperty(AdCmsServer.URL_PROPERTY)
        System.clearProperty("ads.stub.nofill")
    }

    private val today get() = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Calendar.getInstance().time)

    private fun write(path: String, json: String) {
        val file = File(root, "$path.json")
        file.parentFile!!.mkdirs()
        file.writeText(json)
    }

    /** Today's briefing in the 09:00 slot: "Noticia 1" .. "Noticia n", most important first. */
    private fun writeBriefing(count: Int) {
        write("daily_news/$today", """{"timeSlots": ["06:00", "09:00"], "updatedAt": "2026-12-16T09:30:00Z"}""")
        for (i in 1..count) {
            write(
                "daily_news/$today/09:00/n$i",
                """{"title": "Noticia $i", "summary": "Resumen de la noticia $i", "originalUrl": "https://news.example/n$i",
                   "imageUrl": "", "source": "Agencia", "category": "Economía", "categoryCode": "economy",
                   "tags": ["tema$i"], "importanceScore": ${1.0 - i / 100.0},
                   "readBitRelatedQuestions": ["¿Qué significa la noticia $i?"], "date": "$today", "timeSlot": "09:00"}"""
            )
        }
    }

    /** The Intent the app opens the briefing with (launchBriefingActivity). */
    private fun open(scrollToIndex: Int = -1): BriefingActivity {
        val intent = Intent(app, BriefingActivity::class.java).apply {
            putExtra("delivery_colors", true)
            putExtra("highlight_bg_color", 0xFF2F0A4F.toInt())
            putExtra("fixed_highlight_color", 0xFFD493FF.toInt())
            if (scrollToIndex >= 0) putExtra("scroll_to_index", scrollToIndex)
        }
        return Robolectric.buildActivity(BriefingActivity::class.java, intent).also { opened += it }.setup().get()
    }

    /** Screens opened by the test, closed after it so their compositions stop with it. */
    private val opened = mutableListOf<org.robolectric.android.controller.ActivityController<BriefingActivity>>()

    private fun idle(ms: Long = 50) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))
    }

    private fun idleUntil(timeoutMs: Long, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (!done() && System.currentTimeMillis() < end) {
            idle(100)
            Thread.sleep(10)
        }
    }

    private fun composeRoots(view: View, into: MutableList<ViewRootForTest> = mutableListOf()): List<ViewRootForTest> {
        if (view is ViewRootForTest) into += view
        if (view is ViewGroup) for (i in 0 until view.childCount) composeRoots(view.getChildAt(i), into)
        return into
    }

    private fun nodeTexts(node: SemanticsNode): List<String> =
        (node.config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList()) + node.children.flatMap { nodeTexts(it) }

    /** Texts on screen: Compose texts and TextViews (the card summaries are TextViews). */
    private fun texts(view: View): List<String> {
        val found = mutableListOf<String>()
        if (view is TextView) found += view.text.toString()
        if (view is ViewRootForTest) found += nodeTexts(view.semanticsOwner.unmergedRootSemanticsNode)
        if (view is ViewGroup) for (i in 0 until view.childCount) found += texts(view.getChildAt(i))
        return found
    }

    private fun waitForText(activity: BriefingActivity, text: String): List<String> {
        var shown = emptyList<String>()
        repeat(600) {
            idle()
            // The semantics tree can lag one read behind a frame: two reads, joined.
            shown = texts(activity.window.decorView) + texts(activity.window.decorView)
            if (shown.any { it.contains(text) }) return shown
            Thread.sleep(40)
        }
        return shown
    }

    /** Taps the innermost clickable element that shows [text]. */
    private fun tap(activity: BriefingActivity, text: String) {
        fun find(node: SemanticsNode): SemanticsNode? {
            node.children.forEach { child -> find(child)?.let { return it } }
            val clickable = node.config.getOrNull(SemanticsActions.OnClick) != null
            return if (clickable && nodeTexts(node).any { it.contains(text) }) node else null
        }
        val node = composeRoots(activity.window.decorView).firstNotNullOfOrNull { find(it.semanticsOwner.unmergedRootSemanticsNode) }
        assertNotNull("nothing clickable shows $text", node)
        node!!.config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    private fun stubAdIn(view: View): String? {
        val tag = view.tag
        if (tag is String && tag.startsWith("stub_ad_")) return tag
        if (view is ViewGroup) for (i in 0 until view.childCount) stubAdIn(view.getChildAt(i))?.let { return it }
        return null
    }

    @Test
    @Config(qualifiers = "w360dp-h2400dp")
    fun todaysCardsShowWithTitleSummaryTagAndTheLastUpdate() {
        writeBriefing(2)

        val activity = open()

        val shown = waitForText(activity, "Noticia 2")
        for (text in listOf("Noticia 1", "Resumen de la noticia 1", "#tema1", "Noticia 2")) {
            assertTrue("$text, shown: $shown", shown.contains(text))
        }
        // The header's last update is the day document's updatedAt, in local time.
        val updated = SimpleDateFormat("MM/dd HH:mm", Locale.US).format(java.util.Date.from(java.time.Instant.parse("2026-12-16T09:30:00Z")))
        assertTrue("shown: $shown", shown.contains(activity.getString(lib.page.core.R.string.briefing_last_update, updated)))
    }

    @Test
    fun theListScrollsToTheArticlePassedInAndOpensIt() {
        writeBriefing(5)

        val activity = open(scrollToIndex = 4)

        val shown = waitForText(activity, "¿Qué significa la noticia 5?")
        // The article scrolled to starts open, with its related question; the first cards are out of view.
        assertTrue("shown: $shown", shown.contains("¿Qué significa la noticia 5?"))
        assertTrue("shown: $shown", "Noticia 1" !in shown)
    }

    @Test
    fun aRelatedQuestionOpensTheAiChatBehindTheFullScreenAd() {
        writeBriefing(2)
        // The server's ad config: full-screen ads through AdFullDialog, units from "es_open_ad"; the
        // user is past the page cap.
        idle(2_500) // BaseApplication starts MobileAds 2 s after launch
        val openAd = """{"interstitial_native_ad":{"event_list":"gpt_question","list":"full_1",
            "keyset":{"full_1":{"type":"admob","name":"full","is_show":true,"key":[{"ad_unit_id":"unit-full"}]}}}}"""
        val task = FirebaseRemoteConfig.getInstance().setDefaultsAsync(
            mapOf("es_native_full_ad" to """{"enable":true}""", "es_open_ad" to openAd)
        )
        idleUntil(5_000) { task.isComplete }
        SharedPreferenceManager.putInt2(ViewExtensions.PAGE_COUNT, 7)
        val activity = open(scrollToIndex = 0)
        waitForText(activity, "¿Qué significa la noticia 1?")

        // First tap: no ad is held yet, so the chat opens at once and the ad loads for the next one.
        tap(activity, "¿Qué significa la noticia 1?")
        idleUntil(3_000) { shadowOf(app).peekNextStartedActivity() != null }
        val first = shadowOf(app).nextStartedActivity
        assertEquals(BriefingActivity.ACTION_AI_CHAT, first.action)
        assertEquals("¿Qué significa la noticia 1?", first.getStringExtra(BriefingActivity.EXTRA_QUESTION))
        assertEquals(AiChatActivity::class.java.name, app.packageManager.resolveActivity(first, 0)!!.activityInfo.name)
        idleUntil(15_000) { BaseApplication.adFullMap[""]?.adFullDialog?.adModule?.isReady() == true }

        // Second tap: the full-screen ad shows first; the chat opens once it is closed.
        SharedPreferenceManager.putInt2(ViewExtensions.PAGE_COUNT, 7)
        tap(activity, "¿Qué significa la noticia 1?")
        idleUntil(3_000) { activity.supportFragmentManager.findFragmentByTag("NativeAdDialog") != null }
        val dialog = activity.supportFragmentManager.findFragmentByTag("NativeAdDialog") as DialogFragment?
        assertNotNull(dialog)
        assertNull(shadowOf(app).peekNextStartedActivity())
        dialog!!.dismiss()
        idleUntil(3_000) { shadowOf(app).peekNextStartedActivity() != null }
        assertEquals("¿Qué significa la noticia 1?", shadowOf(app).nextStartedActivity.getStringExtra(BriefingActivity.EXTRA_QUESTION))
    }

    @Test
    fun tappingAnArticleOpensItsLink() {
        writeBriefing(1)
        val activity = open()
        waitForText(activity, "#tema1")

        tap(activity, "#tema1")

        val opened = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("https://news.example/n1", opened.dataString)
    }

    @Test
    fun withoutABriefingTheEmptyStateShows() {
        val activity = open()

        val empty = activity.getString(lib.weather.R.string.briefing_no_news)
        val shown = waitForText(activity, empty)
        assertTrue("shown: $shown", shown.contains(empty))
    }

    @Test
    @Config(qualifiers = "w360dp-h2400dp")
    fun theMrecSlotAfterFiveArticlesShowsTheRectangleOfTheCmsList() {
        server = AdCmsServer.start(
            Gson().fromJson(
                """{"*":{"ad":"mid_admob","keyset":{
                   "mid_admob":{"use":true,"type":"admob_mid","key":[{"admob_banner_key":"unit-mid"}]}}}}""",
                JsonObject::class.java
            )
        )
        val rect = lib.page.core.ad.rectangle.RectAdIdHandler.getInstance()
        rect.fetchAdList((app as WeatherApp).adAppKey)
        idleUntil(10_000) { rect.rollingList == listOf("mid_admob") }
        writeBriefing(6)

        // The sixth card comes after the first MREC slot (a tall screen composes the whole list).
        val activity = open()
        waitForText(activity, "Noticia 6")
        // Looked for in the list itself (the bottom banner is outside it).
        val list = activity.findViewById<View>(lib.page.core.R.id.brief_compose_view)
        idleUntil(10_000) { stubAdIn(list) == "stub_ad_admob" }

        assertEquals("stub_ad_admob", stubAdIn(list))
    }
}
