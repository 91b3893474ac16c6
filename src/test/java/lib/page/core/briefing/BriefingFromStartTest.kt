package lib.page.core.briefing

import sdkstub.AppSlots.stubAdIn
import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.preference.PreferenceManager
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.google.android.libraries.ads.mobile.sdk.banner.AdView
import com.google.gson.Gson
import com.google.gson.JsonObject
import java.io.File
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import lib.page.core.SharedPreferenceManager
import lib.weather.aichat.AiChatActivity
import lib.weather.main.MainActivity
import org.junit.AfterClass
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.syvator.es.SplashActivity
import org.syvator.es.WeatherApp
import stubs.adcms.AdCmsServer
import stubs.aiserver.AiServerStub

/**
 * The news briefing from the app's start: SplashActivity -> MainActivity -> the briefing button ->
 * BriefingActivity, on today's documents in the Firestore stand-in, the rectangle list the app's
 * refresh timer fetches from the ad CMS stand-in at start, and the AI server stand-in.
 *
 * Robolectric draws no frame (no valid Surface), and AndroidComposeView runs its measure pass for
 * nodes added after the first layout from dispatchDraw: so the test lays the Compose roots out
 * itself (measureAndLayoutForTest), as a frame would. Without it, the list that arrives after the
 * first layout stays unmeasured (0x0) unless some View happens to request a layout after it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = WeatherApp::class, qualifiers = "w360dp-h2400dp")
class BriefingFromStartTest {

    companion object {
        private var cms: AdCmsServer? = null

        /** Before the app starts, so its rectangle refresh timer reads this list. */
        @BeforeClass
        @JvmStatic
        fun startCms() {
            cms = AdCmsServer.start(Gson().fromJson(
                """{"*":{"ad":"mid_admob","keyset":{"mid_admob":{"use":true,"type":"admob_mid","key":[{"admob_banner_key":"unit-briefing"}]}}}}""",
                JsonObject::class.java))
        }

        @AfterClass
        @JvmStatic
        fun stopCms() {
            cms?.close()
            System.clearProperty(AdCmsServer.URL_PROPERTY)
        }
    }

    private val app get() = RuntimeEnvironment.getApplication() as WeatherApp
    private lateinit var root: File
    private lateinit var ai: AiServerStub
    private val savedZone: TimeZone = TimeZone.getDefault()

    private val opened = mutableListOf<org.robolectric.android.controller.ActivityController<*>>()

    @Before
    fun setUp() {
        PreferenceManager.getDefaultSharedPreferences(SharedPreferenceManager.appContext).edit().clear()
            .putBoolean("IS_SAW_TUTORIAL", true).putBoolean("SHOULD_REQUEST_REVIEW", false).commit()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        // The Firestore stand-in's folder (WeatherFirestore keeps the first one it was given).
        root = File(System.getProperty("firestore.stub.dir") ?: File(System.getProperty("java.io.tmpdir"), "firestore-stub").path)
        root.deleteRecursively()
        System.setProperty("firestore.stub.dir", root.path)
        BriefingRepository::class.java.getDeclaredField("lastSlotKey").apply { isAccessible = true }.set(null, null)
        sdkstub.AppSlots.resumeComposeDispatcher()
        ai = AiServerStub.start(0)
        System.setProperty("weather.ai.baseUrl", ai.baseUrl())
        // Local noon: today's briefing is today's date.
        val utcHour = Calendar.getInstance(TimeZone.getTimeZone("UTC")).get(Calendar.HOUR_OF_DAY)
        var offset = (13 - utcHour + 24) % 24
        if (offset > 14) offset -= 24
        TimeZone.setDefault(TimeZone.getTimeZone(String.format(Locale.US, "GMT%+03d:00", offset)))
    }

    @After
    fun tearDown() {
        // Screens opened by the test are closed after it, so nothing of theirs runs on in later tests.
        opened.reversed().forEach { runCatching { it.pause().stop().destroy() } }
        shadowOf(android.os.Looper.getMainLooper()).idle()
        TimeZone.setDefault(savedZone)
        root.deleteRecursively()
        ai.stop()
        System.clearProperty("weather.ai.baseUrl")
    }

    /** Today's briefing (09:00 slot): "Noticia 1" .. "Noticia n", most important first. */
    private fun writeBriefing(count: Int) {
        val today = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Calendar.getInstance().time)
        fun write(path: String, json: String) = File(root, "$path.json").also { it.parentFile!!.mkdirs() }.writeText(json)
        write("daily_news/$today", """{"timeSlots": ["06:00", "09:00"], "updatedAt": "2026-12-16T09:30:00Z"}""")
        for (i in 1..count) write("daily_news/$today/09:00/n$i",
            """{"title": "Noticia $i", "summary": "Resumen de la noticia $i", "originalUrl": "https://news.example/n$i",
               "source": "Agencia", "category": "Economía", "tags": ["tema$i"], "importanceScore": ${1.0 - i / 100.0},
               "readBitRelatedQuestions": ["¿Qué significa la noticia $i?"], "date": "$today", "timeSlot": "09:00"}""")
    }

    private var started: Intent? = null

    /** Runs the looper until the app starts an activity, then creates it with that intent. */
    private fun next(): Activity {
        idleUntil(10_000) { shadowOf(app).peekNextStartedActivity() != null }
        val intent = shadowOf(app).nextStartedActivity
        assertNotNull("no activity started", intent)
        started = Intent(intent)
        val type = Class.forName(intent.component?.className ?: app.packageManager.resolveActivity(intent, 0)!!.activityInfo.name)
        return Robolectric.buildActivity(type.asSubclass(Activity::class.java), intent).also { opened += it }.setup().get()
    }

    /** From the start to the main screen, then its briefing button. */
    private fun openBriefing(): BriefingActivity {
        Robolectric.buildActivity(SplashActivity::class.java).also { opened += it }.setup()
        val main = next() as MainActivity
        // The button as a user taps it (its Compose clickable).
        val fab = composeRoots(main.binding.fabBriefing).single().also { it.measureAndLayoutForTest() }
        fun clickable(n: SemanticsNode): SemanticsNode? =
            if (n.config.getOrNull(SemanticsActions.OnClick) != null) n else n.children.firstNotNullOfOrNull { clickable(it) }
        clickable(fab.semanticsOwner.unmergedRootSemanticsNode)!!.config[SemanticsActions.OnClick].action!!.invoke()
        return next() as BriefingActivity
    }

    private fun idleUntil(timeoutMs: Long, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
    }

    private fun composeRoots(view: View): List<ViewRootForTest> =
        (if (view is ViewRootForTest) listOf(view) else emptyList()) +
            (if (view is ViewGroup) (0 until view.childCount).flatMap { composeRoots(view.getChildAt(it)) } else emptyList())

    private fun nodeTexts(node: SemanticsNode): List<String> =
        (node.config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList()) + node.children.flatMap { nodeTexts(it) }

    /** The card summaries are TextViews. */
    private fun textViews(view: View): List<String> = if (view is android.widget.TextView) listOf(view.text.toString())
        else if (view is ViewGroup) (0 until view.childCount).flatMap { textViews(view.getChildAt(it)) } else emptyList()

    /** The briefing's texts once [text] shows (each round lays the Compose roots out, as a frame would). */
    private fun waitFor(activity: Activity, text: String): List<String> {
        var shown = emptyList<String>()
        idleUntil(15_000) {
            val roots = composeRoots(activity.window.decorView)
            roots.forEach { it.measureAndLayoutForTest() }
            shown = roots.flatMap { nodeTexts(it.semanticsOwner.unmergedRootSemanticsNode) } + textViews(activity.window.decorView)
            shown.any { it.contains(text) }
        }
        return shown
    }

    /** Taps the innermost (or, for a whole card, the outermost) clickable element that shows [text]. */
    private fun tap(activity: Activity, text: String, outermost: Boolean = false) {
        fun find(node: SemanticsNode): SemanticsNode? {
            val clickable = node.config.getOrNull(SemanticsActions.OnClick) != null && nodeTexts(node).any { it.contains(text) }
            if (outermost && clickable) return node
            node.children.forEach { child -> find(child)?.let { return it } }
            return if (clickable) node else null
        }
        val node = composeRoots(activity.window.decorView).firstNotNullOfOrNull { find(it.semanticsOwner.unmergedRootSemanticsNode) }
        assertNotNull("nothing clickable shows $text", node)
        node!!.config[SemanticsActions.OnClick].action!!.invoke()
    }

    @Test
    fun theBriefingShowsTodaysCardsAndTheMrecAndItsLinksAndQuestionsWork() {
        writeBriefing(6)
        val briefing = openBriefing()

        // Cards: title, summary, tag; the header's last update is the day document's updatedAt, in local time.
        val shown = waitFor(briefing, "Noticia 6")
        val updated = SimpleDateFormat("MM/dd HH:mm", Locale.US).format(java.util.Date.from(java.time.Instant.parse("2026-12-16T09:30:00Z")))
        for (text in listOf("Noticia 1", "Resumen de la noticia 1", "#tema1", "Noticia 6", briefing.getString(lib.page.core.R.string.briefing_last_update, updated))) {
            assertTrue("$text, shown: $shown", shown.contains(text))
        }
        // The MREC slot after five cards holds the rectangle of the list the app fetched at start.
        val list = briefing.findViewById<View>(lib.page.core.R.id.brief_compose_view)
        idleUntil(10_000) { composeRoots(list).forEach { it.measureAndLayoutForTest() }; stubAdIn(list) != null }
        assertEquals("stub_ad_admob", stubAdIn(list))
        fun adViews(v: View): List<AdView> = if (v is AdView) listOf(v) else if (v is ViewGroup) (0 until v.childCount).flatMap { adViews(v.getChildAt(it)) } else emptyList()
        assertEquals("unit-briefing", adViews(list).single().ad!!.adUnitId)

        // A card opens its article's link.
        tap(briefing, "#tema1")
        val link = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, link.action)
        assertEquals("https://news.example/n1", link.dataString)

        // A related question opens the AI chat with the article, and the AI server gets both.
        tap(briefing, "Noticia 2", outermost = true)
        waitFor(briefing, "¿Qué significa la noticia 2?")
        tap(briefing, "¿Qué significa la noticia 2?")
        assertEquals(AiChatActivity::class.java, next().javaClass)
        assertEquals("Noticia 2", started!!.getStringExtra("newsArticleTitle"))
        idleUntil(10_000) { ai.requestCount() > 0 }
        val body = ai.lastRequestBody()
        for (text in listOf("¿Qué significa la noticia 2?", "Noticia 2", "Resumen de la noticia 2")) assertTrue(body, body.contains(text))
    }

    @Test
    fun withoutTodaysBriefingTheEmptyStateShows() {
        val briefing = openBriefing()

        val empty = briefing.getString(lib.weather.R.string.briefing_no_news)
        assertTrue(waitFor(briefing, empty).contains(empty))
    }

    @Test
    @Config(qualifiers = "w320dp-h470dp")
    fun theBriefingOpenedAtAnArticleScrollsToIt() {
        writeBriefing(8)
        // The Intent the AI chat's briefing answer opens it with (AnswerBriefingFragment.launchBriefingActivity).
        val intent = Intent(app, BriefingActivity::class.java).putExtra("delivery_colors", true).putExtra("scroll_to_index", 7)
        val briefing = Robolectric.buildActivity(BriefingActivity::class.java, intent).also { opened += it }.setup().get()

        // The article scrolled to starts open, with its related question; the first card is out of view.
        val shown = waitFor(briefing, "¿Qué significa la noticia 8?")
        assertTrue("shown: $shown", shown.contains("¿Qué significa la noticia 8?"))
        assertTrue("shown: $shown", "Noticia 1" !in shown)
    }
}
