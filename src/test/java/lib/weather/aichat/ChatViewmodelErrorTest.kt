/*
 * Checks how AiChatActivity, opened with a "question" extra, reacts when the AI server refuses or
 * cannot be reached. Each test gets a fresh AiServerStub whose address goes into the
 * "weather.ai.baseUrl" system property. The test opens the screen and runs the main looper until a
 * toast appears or the question is in the history. It then compares the toast text, the server's
 * request count and the stored history. Rate limiting and a dead server each end in a toast, while
 * refused keys are retried until the answer is stored.
 */
package lib.weather.aichat

import android.app.Application
import android.content.Intent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import lib.weather.R
import lib.weather.aichat.user.UserAiQuestionRepository
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import org.syvator.es.WeatherApp
import stubs.aiserver.AiServerStub

/** What the answer screen (AiChatActivity opened with a question) does when the AI server refuses or is away. */
@RunWith(RobolectricTestRunner::class)
@Config(application = WeatherApp::class)
class ChatViewmodelErrorTest {
    /**
     * This getter returns the application of the current Robolectric environment on every read, so
     * each test sees its own application.
     */
    private val app: Application get() = RuntimeEnvironment.getApplication()
    private lateinit var server: AiServerStub

    @Before
    fun setUp() {
        // The server must be running before its baseUrl() can be read on the next line.
        server = AiServerStub.start(0)
        // The screen has to find this property set before ask() runs, so its requests reach this
        // test's server.
        System.setProperty("weather.ai.baseUrl", server.baseUrl())
    }

    @After
    fun tearDown() {
        server.stop()
        // Clearing the property keeps later tests from reaching a server that has already been
        // stopped.
        System.clearProperty("weather.ai.baseUrl")
    }

    /** The answer screen, opened as the weather screen's "ask the AI" opens it (AiChatActivity with a question). */
    private fun ask(question: String) {
        Robolectric.buildActivity(AiChatActivity::class.java, Intent(app, AiChatActivity::class.java).putExtra("question", question)).setup()
    }

    /**
     * The DAO read is wrapped in runBlocking on the IO dispatcher. A question counts as stored
     * when any entry of the counsel history matches its text exactly.
     */
    private fun historyHas(question: String) =
        runBlocking(Dispatchers.IO) { UserAiQuestionRepository.getInstance().dao.getAllForCounsel() }.any { it.question == question }

    @Test
    fun rateLimitShowsTheMessageAndStoresNothing() {
        // The test expects a question ending in "[429]" to give the rate-limited toast after
        // exactly one request, so that request is not retried.
        ask("¿Llueve mañana? [429]")
        // The answer comes back on other threads, so the main looper runs until a toast shows up.
        ChatTestHost.awaitMain { ShadowToast.getLatestToast() != null }
        assertEquals(app.getString(R.string.ai_chat_rate_limited), ShadowToast.getTextOfLatestToast())
        assertEquals(1, server.requestCount())
        assertTrue(!historyHas("¿Llueve mañana? [429]"))
    }

    @Test
    fun refusedKeyIsRetriedAndTheAnswerArrives() {
        // Both endpoints of the chain refuse the first request; the view model sends it again.
        server.failNext(401, 2)
        val question = "¿Cómo duermo mejor en verano?"
        ask(question)
        ChatTestHost.awaitMain { historyHas(question) }
        assertEquals(null, ShadowToast.getLatestToast())
        // Two refusals plus the one retry that succeeds make 3 requests, and no toast is shown.
        assertEquals(3, server.requestCount())
    }

    @Test
    fun serverDownShowsTheGenericError() {
        // The server is stopped before the question is sent, so the request fails to connect and
        // the generic error toast is expected.
        server.stop()
        ask("¿Hay alguien?")
        ChatTestHost.awaitMain { ShadowToast.getLatestToast() != null }
        assertEquals(app.getString(R.string.ai_chat_error_generic), ShadowToast.getTextOfLatestToast())
    }
}
