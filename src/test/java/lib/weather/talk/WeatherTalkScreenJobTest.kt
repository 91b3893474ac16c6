package lib.weather.talk

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import java.time.Duration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import lib.page.core.util.ViewExtensions
import lib.weather.R
import lib.weather.aichat.AiChatActivity
import lib.weather.aichat.ChatTestHost
import lib.weather.aichat.user.UserAiQuestionRepository
import lib.weather.databinding.LayoutCharacterCheckItemBinding
import lib.weather.talk.data.repositories.WeatherTalkRepository
import lib.weather.talk.setting.SelectWeatherCharacterBottomSheet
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
import org.robolectric.shadows.ShadowToast
import org.syvator.es.DaggerWeatherApp_HiltComponents_SingletonC
import org.syvator.es.WeatherApp
import stubs.aiserver.AiServerStub

/**
 * The weather-talk jobs in the real WeatherApp against the AI server stand-in: the talk
 * notification's AI interpretation (AiChatActivity opened with the extras the notification
 * carries) and the character sheet's rule (the AI talk screens and the sheet from the main
 * screen: ScreensFromStartTest).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = WeatherApp::class)
class WeatherTalkScreenJobTest {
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

    /** The app's one weather-talk repository, from its Hilt component. */
    private fun repository(): WeatherTalkRepository =
        ((app as WeatherApp).generatedComponent() as DaggerWeatherApp_HiltComponents_SingletonC.SingletonCImpl)
            .weatherTalkRepositoryProvider.get()

    private fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    private fun click(view: View) {
        idle(400)
        assertTrue(view.performClick())
        idle(50)
    }

    /**
     * Job: the character sheet toggles characters, refuses to turn the last one off, and the talk for
     * the weather then comes from the one character left.
     */
    @Test
    fun characterSheetKeepsOneCharacterAndItTalks() {
        // The main screen's first talk registers the characters, all on.
        runBlocking(Dispatchers.IO) { repository().getWeatherTalk(500) }
        val host = Robolectric.buildActivity(AiChatActivity::class.java, Intent(app, AiChatActivity::class.java)).setup().get()
        SelectWeatherCharacterBottomSheet().show(host.supportFragmentManager, "character")
        idle(300)
        val sheet = host.supportFragmentManager.findFragmentByTag("character") as SelectWeatherCharacterBottomSheet
        val list = sheet.requireView().findViewById<RecyclerView>(R.id.rc_character)
        fun enabled() = runBlocking(Dispatchers.IO) { repository().weatherTalkUserDB.talkUserDao.getEnabledCategoryIds() }
        /** The row at [position], scrolled into view. */
        fun row(position: Int): LayoutCharacterCheckItemBinding {
            list.scrollToPosition(position)
            idle(100)
            return DataBindingUtil.getBinding(list.findViewHolderForAdapterPosition(position)!!.itemView)!!
        }
        ChatTestHost.awaitMain { list.adapter?.itemCount == 7 }
        val names = (0 until 7).map { row(it).textName.text.toString() }

        for ((position, name) in names.withIndex()) {
            if (name == MOTHER_NAME) continue
            val before = enabled().size
            click(row(position).root)
            ChatTestHost.awaitMain { enabled().size == before - 1 }
        }
        assertEquals(listOf(MOTHER), enabled())
        ChatTestHost.awaitMain { sheet.requireView().findViewById<TextView>(R.id.text_sel_count).text.toString() == "1/7" }

        click(row(names.indexOf(MOTHER_NAME)).root)
        ChatTestHost.awaitMain { ShadowToast.getLatestToast() != null }
        assertEquals(app.getString(R.string.txt_choose_character_sel_msg), ShadowToast.getTextOfLatestToast())
        assertEquals(listOf(MOTHER), enabled())

        val talk = runBlocking(Dispatchers.IO) { repository().getWeatherTalk(500) }!!
        assertEquals(MOTHER, talk.category?.id)
        assertTrue(talk.content?.content.orEmpty(), talk.content?.content in MOTHERS_RAIN_QUOTES)
    }

    private companion object {
        const val MOTHER = 5
        const val MOTHER_NAME = "Madre"
        val MOTHERS_RAIN_QUOTES = setOf(
            "Llévate el paraguas, que luego me dices que no te avisé.",
            "¿Has desayunado? Un buen día empieza con algo caliente."
        )
    }
}
