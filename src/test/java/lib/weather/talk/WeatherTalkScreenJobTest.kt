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
import lib.weather.talk.ui.AiTalkActivity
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
import sdkstub.AppSlots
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

    /**
     * Job: the weather page's AI talk row opens the AI talk screen; on a first visit its form is open, named and hinted
     * (typed digits take the birthday hint's form), and the answer below it scrolls into sight and reads.
     */
    /** Room's invalidation service bound, as the personality database that the main screen opens needs. */
    @OptIn(androidx.room.ExperimentalRoomApi::class)
    private fun bindRoomService() {
        val room = Intent(app, androidx.room.MultiInstanceInvalidationService::class.java)
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(room, android.content.ComponentName(app, androidx.room.MultiInstanceInvalidationService::class.java),
            Robolectric.setupService(androidx.room.MultiInstanceInvalidationService::class.java).onBind(room))
    }

    /** From the start, no talk profile saved: the main page's talk row, tapped once the page shows the weather (the talk's prompt carries it), opens the talk screen. */
    private fun talkFromStart(opened: MutableList<org.robolectric.android.controller.ActivityController<*>>): AiTalkActivity {
        android.preference.PreferenceManager.getDefaultSharedPreferences(lib.page.core.SharedPreferenceManager.appContext).edit()
            .remove("USER_INPUT_COMPLETE").remove("TALK_USER_INFO").commit()
        bindRoomService()
        val main = AppSlots.openMain(opened).get()
        ChatTestHost.awaitMain { main.fragmentAt(0)?._binding != null && lib.page.core.SharedPreferenceManager.getString("CURRENT_WEATHER_INFO", null) != null }
        val row = main.fragmentAt(0)!!._binding!!.fieldFortune
        // scrolled up to the top of the page, clear of the buttons that float over its bottom (the AI button)
        ChatTestHost.awaitMain { row.requestRectangleOnScreen(android.graphics.Rect(0, 0, row.width, row.rootView.height), true); row.isShown && row.height > 0 }
        idle(400)
        AppSlots.tap(row)
        return AppSlots.next(opened) as AiTalkActivity
    }

    @Test
    fun theTalkFormIsNamedAndItsAnswerScrollsIntoSight() {
        val opened = mutableListOf<org.robolectric.android.controller.ActivityController<*>>()
        try {
            val talk = talkFromStart(opened)
            val b = talk.binding
            ChatTestHost.awaitMain { b.btnJob.text.isNotEmpty() }
            assertTrue(b.fieldUserInfoInput.isShown)
            val ground = (talk.window.decorView.background as android.graphics.drawable.ColorDrawable).color
            /** Scrolled into sight, [text] is on the window with its words in a colour that reads on the screen's ground. */
            fun reads(text: TextView): Boolean {
                text.requestRectangleOnScreen(android.graphics.Rect(0, 0, text.width, text.height), true)
                idle(50)
                val seen = android.graphics.Rect()
                return text.isShown && text.text.isNotEmpty() && text.getGlobalVisibleRect(seen) && seen.height() > 0 && androidx.core.graphics.ColorUtils.calculateContrast(text.currentTextColor, ground) >= 4.5
            }
            val labels = listOf(b.labelUserCustom, b.labelUserInput, b.labelNickname, b.labelBirthday, b.labelGender, b.labelJob, b.labelTalk)
            assertTrue(labels.filterNot(::reads).joinToString { talk.resources.getResourceEntryName(it.id) }, labels.all(::reads))
            assertTrue(b.editNickname.hint.isNotEmpty())
            b.editBirthday.setText("04151990")
            assertEquals("04.15.1990", b.editBirthday.text.toString())
            assertEquals(b.editBirthday.hint.toString().map { if (it.isLetter()) '9' else it }, b.editBirthday.text.toString().map { if (it.isDigit()) '9' else it })
            // the answer streams in under the open form, and scrolls up to be read
            ChatTestHost.awaitMain { b.textAiResult.text.isNotEmpty() && b.lottieLoadingLife.visibility == View.GONE }
            assertTrue(b.textAiResult.height > 0 && reads(b.textAiResult))
            assertTrue((b.textAiResult.parent.parent as View).scrollY > 0)
        } finally {
            opened.reversed().forEach { runCatching { it.pause().stop().destroy() } }
        }
    }

    /** Job: the talk screen opened before any current weather is stored (the weather not yet fetched) still streams its talk. */
    @Test
    fun theTalkAnswersBeforeAnyWeatherIsStored() {
        lib.page.core.SharedPreferenceManager.putString("CURRENT_WEATHER_INFO", null)
        val talk = Robolectric.buildActivity(AiTalkActivity::class.java, Intent(app, AiTalkActivity::class.java).putExtra("type", "talk")).setup()
        try {
            ChatTestHost.awaitMain { talk.get().binding.textAiResult.text.isNotEmpty() }
        } finally {
            talk.pause().stop().destroy()
        }
    }

    /** Job: each of the page's three AI rows (cloth, life, talk) opens the talk screen headed, under its close button, by its title beside a shown image. */
    @Test
    fun eachTalkScreenIsHeadedByItsTitleAndImage() {
        val opened = mutableListOf<org.robolectric.android.controller.ActivityController<*>>()
        bindRoomService()
        try {
            val main = AppSlots.openMain(opened).get()
            ChatTestHost.awaitMain { main.fragmentAt(0)?._binding != null && lib.page.core.SharedPreferenceManager.getString("CURRENT_WEATHER_INFO", null) != null }
            val page = main.fragmentAt(0)!!._binding!!
            for ((row, title) in listOf(page.fieldClothRecommend to R.string.txt_weather_recommend_cloth,
                    page.fieldLifeStatus to R.string.txt_weather_recommend_life_status, page.fieldFortune to R.string.txt_weather_talk_ai_title)) {
                // scrolled up to the page's top, clear of the AI button floating over its bottom
                ChatTestHost.awaitMain { row.requestRectangleOnScreen(android.graphics.Rect(0, 0, row.width, row.rootView.height), true); row.isShown && row.height > 0 }
                idle(400)
                AppSlots.tap(row)
                val b = (AppSlots.next(opened) as AiTalkActivity).binding
                ChatTestHost.awaitMain { b.textTitle.height > 0 }
                fun y(v: View) = IntArray(2).also(v::getLocationOnScreen)[1]
                /** [v] stands just under the close button (within its height), above the answer. */
                fun atTop(v: View) = y(v) - y(b.btnClose) in b.btnClose.height until 2 * b.btnClose.height && y(v) < y(b.textAiResult)
                assertEquals(app.getString(title), b.textTitle.text.toString())
                assertTrue(atTop(b.textTitle))
                assertTrue(b.imgType.isShown && (b.imgType.drawable?.intrinsicWidth ?: 0) > 0 && atTop(b.imgType))
                opened.removeAt(opened.size - 1).pause().stop().destroy()
            }
        } finally {
            opened.reversed().forEach { runCatching { it.pause().stop().destroy() } }
        }
    }

    /**
     * Job: from the start, the talk screen's close and its job sheet's close show "Cerrar" on their
     * pills and "Editar" stands beside the saved profile's edit button; the sheet's close closes it, edit opens the form
     * again, close ends the screen.
     */
    @Test
    fun theTalkScreensShapeButtonsShowTheirWordsAndStillDoTheirJobs() {
        val opened = mutableListOf<org.robolectric.android.controller.ActivityController<*>>()
        /** A finger's tap after the click guard's interval, on the view scrolled into sight. */
        fun tap(v: View) {
            idle(400)
            v.requestRectangleOnScreen(android.graphics.Rect(0, 0, v.width, v.height), true)
            AppSlots.tap(v)
            idle(50)
        }
        try {
            val talk = talkFromStart(opened)
            val b = talk.binding
            ChatTestHost.awaitMain { b.btnJob.text.isNotEmpty() }
            AppSlots.assertWordOnFace(b.btnClose)

            tap(b.fieldJob)
            val jobs = talk.supportFragmentManager.findFragmentByTag("JobSelectDialog") as lib.weather.aichat.ui.dialog.AiJobBottomFragment
            ChatTestHost.awaitMain { jobs.isResumed }
            AppSlots.assertWordOnFace(jobs.binding.btnClose)
            tap(jobs.binding.btnClose)
            ChatTestHost.awaitMain { talk.supportFragmentManager.findFragmentByTag("JobSelectDialog") == null }

            tap(b.btnSave)
            assertTrue(b.fieldUserInfo.isShown && !b.fieldUserInfoInput.isShown)
            b.imgEditUserInfo.requestRectangleOnScreen(android.graphics.Rect(0, 0, b.imgEditUserInfo.width, b.imgEditUserInfo.height), true)
            idle(50)
            AppSlots.assertWordBeside(b.imgEditUserInfo, talk.getString(R.string.aitalk_edit))
            tap(b.imgEditUserInfo)
            assertTrue(b.fieldUserInfoInput.isShown && !b.fieldUserInfo.isShown)

            tap(b.btnClose)
            assertTrue(talk.isFinishing)
        } finally {
            opened.reversed().forEach { runCatching { it.pause().stop().destroy() } }
        }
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
