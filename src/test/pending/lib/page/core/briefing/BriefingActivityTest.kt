package lib.page.core.briefing

import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import java.io.File
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The briefing screen as the app opens it: it loads today's briefing from the Firestore stand-in
 * and shows the article cards, or the empty state when there is none.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BriefingActivityTest {

    private lateinit var root: File
    private val savedZone: TimeZone = TimeZone.getDefault()

    @Before
    fun setUp() {
        // WeatherFirestore keeps its Firestore (and so the folder) for the process: one folder for
        // every test, emptied before each.
        root = File(System.getProperty("java.io.tmpdir"), "briefing-firestore-test")
        root.deleteRecursively()
        root.mkdirs()
        System.setProperty("firestore.stub.dir", root.path)
        val context = RuntimeEnvironment.getApplication()
        if (FirebaseApp.getApps(context).none { it.name == FirebaseApp.DEFAULT_APP_NAME }) {
            FirebaseApp.initializeApp(
                context,
                FirebaseOptions.Builder()
                    .setProjectId("test-project")
                    .setApplicationId("1:1:android:1")
                    .setApiKey("test-key")
                    .build()
            )
        }
        BriefingRepository::class.java.getDeclaredField("lastSlotKey").apply { isAccessible = true }.set(null, null)
        // Noon local time: today's briefing is today's date (not the previous day's).
        val utcHour = Calendar.getInstance(TimeZone.getTimeZone("UTC")).get(Calendar.HOUR_OF_DAY)
        var offset = (13 - utcHour + 24) % 24
        if (offset > 14) offset -= 24
        TimeZone.setDefault(TimeZone.getTimeZone(String.format(Locale.US, "GMT%+03d:00", offset)))
    }

    @After
    fun tearDown() {
        TimeZone.setDefault(savedZone)
        root.deleteRecursively()
    }

    private fun write(path: String, json: String) {
        val file = File(root, "$path.json")
        file.parentFile!!.mkdirs()
        file.writeText(json)
    }

    private fun texts(view: View): List<String> {
        val found = mutableListOf<String>()
        if (view is ViewRootForTest) {
            fun walk(node: SemanticsNode) {
                node.config.getOrNull(SemanticsProperties.Text)?.forEach { found.add(it.text) }
                node.children.forEach { walk(it) }
            }
            walk(view.semanticsOwner.unmergedRootSemanticsNode)
        }
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) found += texts(view.getChildAt(i))
        }
        return found
    }

    /** Lets the screen load (a background read, then recomposition) until [text] shows. */
    private fun waitForText(activity: BriefingActivity, text: String): List<String> {
        var shown = emptyList<String>()
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            shown = texts(activity.window.decorView)
            if (shown.any { it.contains(text) }) return shown
            Thread.sleep(10)
        }
        return shown
    }

    @Test
    fun todaysArticlesShowOnTheScreen() {
        val today = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Calendar.getInstance().time)
        write("daily_news/$today", """{"timeSlots": ["09:00"], "updatedAt": "2026-12-16T09:30:00Z"}""")
        write(
            "daily_news/$today/09:00/n1",
            """{"title": "El Banco Central baja los tipos", "summary": "La decisión llega tras <b>meses</b> de inflación baja.",
               "originalUrl": "https://news.example/n1", "imageUrl": "", "source": "Agencia", "category": "Economía",
               "categoryCode": "economy", "tags": ["economía"], "importanceScore": 0.9,
               "readBitRelatedQuestions": ["¿Qué significa para las hipotecas?"], "date": "$today", "timeSlot": "09:00"}"""
        )

        val activity = Robolectric.buildActivity(BriefingActivity::class.java).setup().get()

        val shown = waitForText(activity, "El Banco Central baja los tipos")
        assertTrue("shown: $shown", shown.any { it.contains("El Banco Central baja los tipos") })
    }

    @Test
    fun withoutABriefingTheEmptyStateShows() {
        val activity = Robolectric.buildActivity(BriefingActivity::class.java).setup().get()

        val empty = activity.getString(lib.weather.R.string.briefing_no_news)
        val shown = waitForText(activity, empty)
        assertTrue("shown: $shown", shown.contains(empty))
    }
}
