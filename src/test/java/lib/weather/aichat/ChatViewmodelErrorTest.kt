package lib.weather.aichat

import android.app.Application
import androidx.lifecycle.ViewModelProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import lib.weather.R
import lib.weather.aichat.ui.fragment.AnswerFragment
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
import stubs.aiserver.AiServerStub

/** What the answer screen does when the AI server refuses or is away. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ChatViewmodelErrorTest {
    private val app: Application get() = RuntimeEnvironment.getApplication()
    private lateinit var server: AiServerStub

    @Before
    fun setUp() {
        ChatTestHost.prepareApp(app)
        server = AiServerStub.start(0)
        System.setProperty("weather.ai.baseUrl", server.baseUrl())
    }

    @After
    fun tearDown() {
        server.stop()
        System.clearProperty("weather.ai.baseUrl")
    }

    private fun answerScreen(): ChatViewmodel {
        val activity = Robolectric.buildActivity(ChatTestHost::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, AnswerFragment()).commitNow()
        return ViewModelProvider(activity)[ChatViewmodel::class.java]
    }

    private fun historyHas(question: String) =
        runBlocking(Dispatchers.IO) { UserAiQuestionRepository.getInstance().dao.getAllForCounsel() }.any { it.question == question }

    @Test
    fun rateLimitShowsTheMessageAndStoresNothing() {
        val viewModel = answerScreen()
        viewModel.requestChatPrompt("¿Llueve mañana? [429]")
        ChatTestHost.awaitMain { ShadowToast.getLatestToast() != null }
        assertEquals(app.getString(R.string.ai_chat_rate_limited), ShadowToast.getTextOfLatestToast())
        assertEquals(1, server.requestCount())
        assertTrue(!historyHas("¿Llueve mañana? [429]"))
    }

    @Test
    fun refusedKeyIsRetriedAndTheAnswerArrives() {
        val viewModel = answerScreen()
        // Both endpoints of the chain refuse the first request; the view model sends it again.
        server.failNext(401, 2)
        val question = "¿Cómo duermo mejor en verano?"
        viewModel.requestChatPrompt(question)
        ChatTestHost.awaitMain { historyHas(question) }
        assertEquals(null, ShadowToast.getLatestToast())
        assertEquals(3, server.requestCount())
    }

    @Test
    fun serverDownShowsTheGenericError() {
        server.stop()
        val viewModel = answerScreen()
        viewModel.requestChatPrompt("¿Hay alguien?")
        ChatTestHost.awaitMain { ShadowToast.getLatestToast() != null }
        assertEquals(app.getString(R.string.ai_chat_error_generic), ShadowToast.getTextOfLatestToast())
    }
}
