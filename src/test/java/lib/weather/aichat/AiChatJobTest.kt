package lib.weather.aichat

import android.app.Application
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import lib.weather.R
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import lib.weather.aichat.data.AnswerMode
import lib.weather.aichat.room.AIQuestionRepository
import lib.weather.aichat.ui.fragment.sendDialogRequest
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
import stubs.aiserver.AiServerStub

/**
 * Job: a question asked in the AI chat is answered by the AI server (here its stand-in); the answer
 * screen shows the three parts and the three related questions, and the answer is stored in the
 * history.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AiChatJobTest {
    private lateinit var server: AiServerStub

    @Before
    fun setUp() {
        ChatTestHost.prepareApp(RuntimeEnvironment.getApplication())
        server = AiServerStub.start(0)
        System.setProperty("weather.ai.baseUrl", server.baseUrl())
    }

    @After
    fun tearDown() {
        server.stop()
        System.clearProperty("weather.ai.baseUrl")
    }

    @Test
    fun questionIsAnsweredShownAndStoredInHistory() {
        val activity = Robolectric.buildActivity(ChatTestHost::class.java).setup().get()
        val viewModel = ViewModelProvider(activity)[ChatViewmodel::class.java]
        val fragment = AnswerFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        val question = "¿Qué me pongo para correr con lluvia?"
        viewModel.requestChatPrompt(question)

        val dao = UserAiQuestionRepository.getInstance().dao
        ChatTestHost.awaitMain { runBlocking(Dispatchers.IO) { dao.getAllForCounsel() }.any { it.question == question } }

        val view = fragment.requireView()
        fun shown(id: Int) = view.findViewById<TextView>(id).text.toString()
        assertEquals(question, shown(R.id.text_question))
        assertTrue(shown(R.id.text_life), shown(R.id.text_life).contains("sobre «$question»"))
        assertTrue(shown(R.id.text_talk).startsWith("Hablar de correr lluvia"))
        assertTrue(shown(R.id.text_pray).startsWith("Que hoy encuentres claridad"))
        assertEquals("¿Cómo empiezo con correr lluvia?", shown(R.id.text_relation1))
        assertEquals("¿Qué debo evitar con correr lluvia?", shown(R.id.text_relation2))
        assertEquals("¿Cuánto tiempo necesito para correr lluvia?", shown(R.id.text_relation3))

        val stored = runBlocking(Dispatchers.IO) { dao.getAllForCounsel() }.single { it.question == question }
        assertEquals(shown(R.id.text_life), stored.content1)
        assertEquals(shown(R.id.text_pray), stored.content3)
        assertEquals(shown(R.id.text_relation3), stored.relevantQuestion3)
        assertEquals(1, server.requestCount())
    }

    /** Job: a popular question tapped shows its stored answer from the question database; the server is not asked. */
    @Test
    fun popularQuestionShowsItsStoredAnswerWithoutTheServer() {
        val activity = Robolectric.buildActivity(ChatTestHost::class.java).setup().get()
        val viewModel = ViewModelProvider(activity)[ChatViewmodel::class.java]
        val fragment = AnswerFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        val popular = runBlocking(Dispatchers.IO) { AIQuestionRepository.Instance!!.dao.getQuestionsByIdList(listOf(1)) }!!.first()
        viewModel.clickLocalQuestionItem(popular)

        val view = fragment.requireView()
        fun shown(id: Int) = view.findViewById<TextView>(id).text.toString()
        ChatTestHost.awaitMain { shown(R.id.text_pray) == popular.content3.orEmpty() }
        assertEquals(popular.content1, shown(R.id.text_life))
        assertEquals(popular.relevantQuestion1, shown(R.id.text_relation1))
        assertEquals(popular.relevantQuestion3, shown(R.id.text_relation3))
        val dao = UserAiQuestionRepository.getInstance().dao
        ChatTestHost.awaitMain { runBlocking(Dispatchers.IO) { dao.getAllForCounsel() }.any { it.question == popular.question } }
        assertEquals(0, server.requestCount())
    }

    /** Job: a related question asked on the answer screen is sent with the earlier turns of the conversation. */
    @Test
    fun relatedQuestionCarriesTheEarlierTurns() {
        val activity = Robolectric.buildActivity(ChatTestHost::class.java).setup().get()
        val viewModel = ViewModelProvider(activity)[ChatViewmodel::class.java]
        val fragment = AnswerFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val dao = UserAiQuestionRepository.getInstance().dao
        fun asked(question: String) = runBlocking(Dispatchers.IO) { dao.getAllForCounsel() }.any { it.question == question }

        val first = "¿Qué hago si hiela esta noche?"
        viewModel.requestChatPrompt(first)
        ChatTestHost.awaitMain { asked(first) }
        val related = fragment.requireView().findViewById<TextView>(R.id.text_relation1).text.toString()

        activity.lifecycleScope.launch { fragment.sendDialogRequest(AnswerMode.CHAT, related, null) }
        ChatTestHost.awaitMain { asked(related) }
        assertEquals(2, server.requestCount())
        val sent = server.lastRequestBody()
        assertTrue(sent, sent.contains(first) && sent.contains(related))
    }

    /** Job: back on the answer screen (inside AiChatActivity, no NavHost) leaves it and ends the conversation. */
    @Test
    fun backLeavesTheAnswerScreenAndEndsTheConversation() {
        val activity = Robolectric.buildActivity(ChatTestHost::class.java).setup().get()
        val viewModel = ViewModelProvider(activity)[ChatViewmodel::class.java]
        val fragment = AnswerFragment()
        activity.supportFragmentManager.beginTransaction().addToBackStack("ANSWER_FRAGMENT")
            .add(android.R.id.content, fragment, "ANSWER_FRAGMENT").commit()
        activity.supportFragmentManager.executePendingTransactions()
        val question = "¿Riego las plantas hoy?"
        viewModel.requestChatPrompt(question)
        ChatTestHost.awaitMain { viewModel.continueAssistantList.isNotEmpty() }

        fragment.setBackPressed()
        ChatTestHost.awaitMain { activity.supportFragmentManager.findFragmentByTag("ANSWER_FRAGMENT") == null }
        assertTrue(viewModel.continueAssistantList.isEmpty())
    }
}
