package lib.weather.talk

import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import java.time.Duration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import lib.page.core.util.ViewExtensions
import lib.weather.R
import lib.weather.aichat.ChatTestHost
import lib.weather.aichat.user.QuestionUserContent
import lib.weather.aichat.user.UserAiQuestionRepository
import lib.weather.databinding.ItemAiHistoryBinding
import org.junit.After
import org.junit.Assert.assertEquals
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
import stubs.aiserver.AiServerStub

/**
 * The chat jobs in the counsel screen, which the main screen and the settings open while the
 * personality-test database ships (AiCounselActivity: the same question, answer and history
 * screens in its navigation host).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = WeatherApp::class)
class AiCounselScreenJobTest {
    private val app: Application get() = RuntimeEnvironment.getApplication()
    private lateinit var server: AiServerStub

    @Before
    fun setUp() {
        server = AiServerStub.start(0)
        System.setProperty("weather.ai.baseUrl", server.baseUrl())
        ViewExtensions::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(ViewExtensions, 0L)
    }

    @After
    fun tearDown() {
        server.stop()
        System.clearProperty("weather.ai.baseUrl")
    }

    private fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    private fun click(view: View) {
        idle(400)
        assertTrue(view.performClick())
        idle(50)
    }

    private fun saved(question: String) =
        runBlocking(Dispatchers.IO) { UserAiQuestionRepository.getInstance().dao.getAllForCounsel() }.any { it.question == question }

    /** Job: Settings' history entry (its deep link) lists the past questions in the counsel screen. */
    @Test
    fun settingsHistoryDeepLinkListsThePastQuestions() {
        val past = "¿Hará viento el sábado?"
        runBlocking(Dispatchers.IO) {
            UserAiQuestionRepository.getInstance().dao.insert(
                QuestionUserContent(
                    question = past, content1 = "Consejo", content2 = "Charla", content3 = "Deseo",
                    relevantQuestion1 = "r1", relevantQuestion2 = "r2", relevantQuestion3 = "r3"
                )
            )
        }
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("weather-ai-counsel://ai-counsel/history"), app, AiCounselActivity::class.java)
        val activity = Robolectric.buildActivity(AiCounselActivity::class.java, intent).setup().get()
        idle(300)
        ChatTestHost.awaitMain {
            val list = activity.findViewById<RecyclerView>(R.id.recycler) ?: return@awaitMain false
            (0 until list.childCount).mapNotNull { DataBindingUtil.getBinding<ItemAiHistoryBinding>(list.getChildAt(it)) }
                .any { it.textQuestion.text.toString() == past }
        }
    }
}
