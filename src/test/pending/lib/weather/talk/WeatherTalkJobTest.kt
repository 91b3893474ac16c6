// PENDING (never compiled yet): move to src/test/java once the chat chain compiles: it waits on the core shell
// (BaseApplication2, BaseFragment, CLog, SharedPreferenceManager), AppManager and Extensions (lib/weather/utils),
// LocationUtils (ChatRequestModel) and delivery's ImageExtension (saveImage/shareImage).
package lib.weather.talk

import android.app.Application
import android.os.Looper
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import lib.weather.R
import lib.weather.aichat.ChatTestHost
import lib.weather.aichat.ChatViewmodel
import lib.weather.aichat.ui.fragment.AnswerFragment
import lib.weather.aichat.user.UserAiQuestionRepository
import lib.weather.talk.data.di.DatabaseModule
import lib.weather.talk.data.repositories.WeatherTalkRepository
import lib.weather.talk.setting.SelectWeatherCharacterViewModel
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
import stubs.aiserver.AiServerStub

/**
 * Job: weather talk with a character. The user keeps one character (the mother) in the character
 * sheet's choice; the main screen's bubble then gets that character's quote for the current
 * weather (rain) from the weather-talk database, and asking the AI about the quote shows its
 * interpretation and stores it in the history.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WeatherTalkJobTest {
    private val app: Application get() = RuntimeEnvironment.getApplication()
    private lateinit var server: AiServerStub
    private lateinit var repository: WeatherTalkRepository

    @Before
    fun setUp() {
        ChatTestHost.prepareApp(app)
        ChatTestHost.prepareFirebase(app)
        server = AiServerStub.start(0)
        System.setProperty("weather.ai.baseUrl", server.baseUrl())
        repository = WeatherTalkRepository(
            DatabaseModule.provideWeatherTalkDatabase(app),
            DatabaseModule.provideWeatherTalkUserDatabase(app)
        )
    }

    @After
    fun tearDown() {
        server.stop()
        System.clearProperty("weather.ai.baseUrl")
        repository.weatherTalkDB.close()
        repository.weatherTalkUserDB.close()
    }

    private fun enabledIds(viewModel: SelectWeatherCharacterViewModel) =
        viewModel.allTalkCategories.value.filter { it.enable == true }.map { it.categoryId }

    @Test
    fun chosenCharacterTalksAboutTheWeatherAndTheAiInterpretsIt() {
        // The first quote registers the characters (all on).
        runBlocking(Dispatchers.IO) { repository.getWeatherTalk(500) }
        val sheet = SelectWeatherCharacterViewModel(repository)
        ChatTestHost.awaitMain { sheet.allTalkCategories.value.size == 7 }

        for (other in sheet.allTalkCategories.value.filter { it.categoryId != MOTHER }) {
            sheet.clickItem(other)
            ChatTestHost.awaitMain { other.categoryId !in enabledIds(sheet) }
        }
        assertEquals(listOf(MOTHER), enabledIds(sheet))

        val talk = runBlocking(Dispatchers.IO) { repository.getWeatherTalk(500) }!!
        assertEquals(MOTHER, talk.category?.id)
        val quote = talk.content?.content.orEmpty()
        assertTrue(quote, quote in MOTHERS_RAIN_QUOTES)

        val activity = Robolectric.buildActivity(ChatTestHost::class.java).setup().get()
        val viewModel = ViewModelProvider(activity)[ChatViewmodel::class.java]
        val question = app.getString(R.string.txt_ai_verse_question, talk.category?.name, quote)
        viewModel.requestContentInterpretationPrompt(question, talk)
        val fragment = AnswerFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        val dao = UserAiQuestionRepository.getInstance().dao
        ChatTestHost.awaitMain { runBlocking(Dispatchers.IO) { dao.getAllForCounsel() }.any { it.question == question } }
        val shown = fragment.requireView().findViewById<TextView>(R.id.text_life).text.toString()
        assertTrue(shown, shown.contains("¿Qué quiere decir Madre con «"))
        assertEquals(shown, runBlocking(Dispatchers.IO) { dao.getAllForCounsel() }.single { it.question == question }.content1)
        // The server got the quote and today's weather in one user message.
        assertTrue(server.lastRequestBody().contains(quote))
    }

    @Test
    fun theLastCharacterCannotBeTurnedOff() {
        runBlocking(Dispatchers.IO) { repository.getWeatherTalk(500) }
        runBlocking(Dispatchers.IO) { repository.weatherTalkDB.talkDao.getCategories() }
            .filter { it.id != MOTHER }
            .forEach { runBlocking(Dispatchers.IO) { repository.updateCategryEnable(it.id, false) } }
        val sheet = SelectWeatherCharacterViewModel(repository)
        ChatTestHost.awaitMain { sheet.allTalkCategories.value.size == 7 }
        val errors = mutableListOf<Int>()
        val job = MainScope().launch { sheet.errorMessage.collect { errors.add(it) } }
        shadowOf(Looper.getMainLooper()).idle()

        sheet.clickItem(sheet.allTalkCategories.value.single { it.categoryId == MOTHER })
        ChatTestHost.awaitMain { errors.isNotEmpty() }

        assertEquals(listOf(R.string.txt_choose_character_sel_msg), errors)
        assertEquals(listOf(MOTHER), runBlocking(Dispatchers.IO) { repository.weatherTalkUserDB.talkUserDao.getEnabledCategoryIds() })
        job.cancel()
    }

    private companion object {
        const val MOTHER = 5
        val MOTHERS_RAIN_QUOTES = setOf(
            "Llévate el paraguas, que luego me dices que no te avisé.",
            "¿Has desayunado? Un buen día empieza con algo caliente."
        )
    }
}
