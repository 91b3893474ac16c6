/*
 * Drives RemoteDataSource against an AiServerStub that is started before each test; its URL
 * reaches NetworkModule through the weather.ai.baseUrl system property. Every collected flow opens
 * with LOADING. A whole answer ends with END, and the SUCCESS chunks' delta contents, joined in
 * order, must equal what composeAnswer builds from the same two messages. The model name picks the
 * stream protocol, with one test for each protocol. Other tests count the server's requests to
 * show how many endpoints were tried on a rate limit, on unauthorized answers, on a failing first
 * endpoint and with the server stopped.
 */
package lib.weather.talk.data.network

import com.google.gson.Gson
import dagger.Lazy
import java.util.concurrent.Executor
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import lib.weather.talk.data.di.NetworkModule
import lib.weather.talk.data.network.model.ChatGPTRequest
import lib.weather.talk.data.network.model.ChatRequestModel
import lib.weather.talk.data.network.model.MessageModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.syvator.es.WeatherApp
import stubs.aiserver.AiServerStub

/** The AI answer stream as RemoteDataSource reads it from each protocol, and its error statuses. */
@RunWith(RobolectricTestRunner::class)
@Config(application = WeatherApp::class)
class RemoteDataSourceTest {
    private lateinit var server: AiServerStub
    private lateinit var dataSource: RemoteDataSource

    @Before
    fun setUp() {
        server = AiServerStub.start(0)
        System.setProperty("weather.ai.baseUrl", server.baseUrl())
        val client = NetworkModule.provideOkHttpClient()
        // The Executor runs each callback inline on the calling thread, and Lazy hands over the
        // client that is already built.
        val api = NetworkModule.provideGptApi(Lazy { client }, Gson(), Executor { it.run() })
        dataSource = RemoteDataSource(api)
    }

    @After
    fun tearDown() {
        server.stop()
        // Both properties are cleared so that no URL set here, including a fallback, carries into
        // later tests in the same JVM.
        System.clearProperty("weather.ai.baseUrl")
        System.clearProperty("weather.ai.fallbackUrl")
    }

    private fun request(model: String, question: String) = ChatRequestModel(
        model = model,
        messages = listOf(MessageModel("user", question), MessageModel("system", "Responde en secciones."))
    )

    private fun collect(model: String, question: String): List<ResponseFormat<ChatGPTRequest>> =
        runBlocking { dataSource(request(model, question)).toList() }

    /**
     * Only SUCCESS events carry text. A missing choice, delta or content adds nothing instead of
     * throwing.
     */
    private fun text(events: List<ResponseFormat<ChatGPTRequest>>) = events
        .filter { it.status == Status.SUCCESS }
        .joinToString("") { it.data?.choices?.getOrNull(0)?.delta?.content.orEmpty() }

    private fun assertWholeAnswer(model: String) {
        val question = "¿Cómo duermo mejor en verano?"
        val events = collect(model, question)
        assertEquals(Status.LOADING, events.first().status)
        assertEquals(Status.END, events.last().status)
        assertFalse(events.any { it.status == Status.ERROR })
        val expected = AiServerStub.composeAnswer(
            listOf(AiServerStub.Message("user", question), AiServerStub.Message("system", "Responde en secciones."))
        )
        assertEquals(expected, text(events))
    }

    @Test
    fun chatCompletionsStreamIsReadWhole() = assertWholeAnswer("gpt-4o-mini")

    @Test
    fun responsesStreamIsReadWhole() = assertWholeAnswer("gpt-4.1-mini")

    @Test
    fun geminiStreamIsReadWhole() = assertWholeAnswer("gemini-2.0-flash")

    @Test
    fun rateLimitStopsTheChainWithoutAnError() {
        // A single request is expected: after RATE_LIMITED no other endpoint is tried and no ERROR
        // follows.
        val events = collect("gpt-4o-mini", "pregunta [429]")
        assertEquals(listOf(Status.LOADING, Status.RATE_LIMITED), events.map { it.status })
        assertEquals(1, server.requestCount())
    }

    @Test
    fun unauthorizedOnEveryEndpointReportsEachThenFails() {
        // One UNAUTHORIZED is expected for each endpoint tried, two here, followed by an ERROR
        // whose message is all_endpoints_unreachable.
        val events = collect("gpt-4.1-mini", "pregunta [401]")
        assertEquals(
            listOf(Status.LOADING, Status.UNAUTHORIZED, Status.UNAUTHORIZED, Status.ERROR),
            events.map { it.status }
        )
        assertEquals("all_endpoints_unreachable", events.last().message)
    }

    @Test
    fun failingPrimaryFallsBackToTheNextEndpoint() {
        // With the next request failing with status 500, the answer must still reach END after
        // exactly two requests, so the failure hands over to the next endpoint.
        server.failNext(500, 1)
        val events = collect("gpt-4o-mini", "¿Qué me pongo hoy?")
        assertEquals(Status.END, events.last().status)
        assertTrue(text(events).contains("#Part1#"))
        assertEquals(2, server.requestCount())
    }

    @Test
    fun serverDownGivesTheGenericError() {
        server.stop()
        val events = collect("gpt-4o-mini", "¿Hay alguien?")
        assertEquals(listOf(Status.LOADING, Status.ERROR), events.map { it.status })
        assertEquals("all_endpoints_unreachable", events.last().message)
    }
}
