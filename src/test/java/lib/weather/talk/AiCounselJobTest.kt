package lib.weather.talk

import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.preference.PreferenceManager
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.room.MultiInstanceInvalidationService
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import java.time.Duration
import lib.page.core.SharedPreferenceManager
import lib.weather.R
import lib.weather.personalitytest.ui.ChooseTestFragment
import lib.weather.personalitytest.ui.MultipleChoiceFragment
import lib.weather.room.AffirmationUserDB
import lib.weather.room.userModel.PersonalityTest
import lib.weather.talk.data.database.affirmationuser.AffirmationUserDataSource
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.syvator.es.WeatherApp
import sdkstub.AppSlots
import stubs.aiserver.AiServerStub
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import lib.weather.aichat.user.UserAiQuestionRepository

/**
 * Jobs of the AI counsel screen (AiCounselActivity) and its personality-test tab, opened with the
 * Intents the app uses (MainActivity's and SettingActivity's deep links, the plain Intent).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = WeatherApp::class)
class AiCounselJobTest {
    private val app = RuntimeEnvironment.getApplication()

    /** Room's invalidation service (personality_test_db.db is built with multi-instance invalidation), bound as Android would. */
    /** The screens a test opened end with it (their coroutines would act on the next test's preferences and rows). */
    private val opened = mutableListOf<org.robolectric.android.controller.ActivityController<*>>()

    @After
    fun closeScreens() = opened.reversed().forEach { runCatching { it.pause().stop().destroy() } }

    @OptIn(androidx.room.ExperimentalRoomApi::class)
    @Before
    fun bindRoomService() {
        val intent = Intent(app, MultiInstanceInvalidationService::class.java)
        val binder = Robolectric.setupService(MultiInstanceInvalidationService::class.java).onBind(intent)
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent, ComponentName(app, MultiInstanceInvalidationService::class.java), binder)
        // SharedPreferenceManager keeps the first test's context: the counsel animation's flag starts unset in each test
        PreferenceManager.getDefaultSharedPreferences(SharedPreferenceManager.appContext).edit().clear().commit()
        // the AI history's database outlives each test's application too: the stored result looked for is this test's
        runBlocking(Dispatchers.IO) { UserAiQuestionRepository.getInstance().dao.deleteAll() }
    }

    private fun open(intent: Intent): AiCounselActivity =
        Robolectric.buildActivity(AiCounselActivity::class.java, intent).also { opened += it }.setup().get().also { idle() }

    private fun deepLink(uri: String) = Intent(Intent.ACTION_VIEW, Uri.parse(uri), app, AiCounselActivity::class.java)

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

    /** Runs the main looper until the condition holds (the view models hop between IO and Main). */
    private fun until(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 20000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
    }

    private fun AiCounselActivity.nav(): NavController = findNavController(binding.navHostContainer.id)
    private fun AiCounselActivity.at(): Int? = nav().currentDestination?.id
    private fun AiCounselActivity.screen(): Fragment =
        (supportFragmentManager.findFragmentById(R.id.nav_host_container) as NavHostFragment).childFragmentManager.fragments.last()

    private fun views(v: View, out: MutableList<View> = mutableListOf()): List<View> {
        out.add(v)
        if (v is ViewGroup) for (i in 0 until v.childCount) views(v.getChildAt(i), out)
        return out
    }

    @Test
    fun theTabBarSwitchesBetweenCounselAndPersonalityTest() {
        val activity = open(Intent(app, AiCounselActivity::class.java))
        assertEquals(R.id.questionFragment, activity.at())
        activity.binding.textView18.performClick()
        until { activity.at() == R.id.chooseTestFragment }
        until { activity._viewModel.currentTab.value == AiCounselViewModel.Tab.PersonalityTest }
        activity.binding.textView19.performClick()
        until { activity.at() == R.id.questionFragment }
        until { activity._viewModel.currentTab.value == AiCounselViewModel.Tab.Counsel }
    }

    @Test
    fun theDeepLinksOpenTheirDestinations() {
        // MainActivity's first entry: the tests, then after 2.5 s the counsel question
        val main = open(deepLink("weather-ai-counsel://ai-personality-test?showAnim=true"))
        assertEquals(R.id.chooseTestFragment, main.at())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        until { main.at() == R.id.questionFragment }
        // the weather talk's open-ended test
        val openEnded = open(deepLink("weather-ai-counsel://ai-personality-test/openEnded?testId=1"))
        assertEquals(R.id.openEndedFragment, openEnded.at())
        assertEquals(1, openEnded.nav().currentBackStackEntry!!.arguments!!.getInt("testId"))
        // the settings' question history
        val history = open(deepLink("weather-ai-counsel://ai-counsel/history"))
        assertEquals(R.id.historyFragment, history.at())
    }

    /** From the main screen's AI button to the counsel screen's tests tab (the tests come first, then the question). */
    private fun chooseTest(): Pair<AiCounselActivity, ChooseTestFragment> {
        AppSlots.mainScreen(opened).binding.buttonAI.performClick()
        val activity = AppSlots.next(opened) as AiCounselActivity
        until { activity.at() == R.id.questionFragment }
        activity.binding.textView18.performClick()
        until { activity.at() == R.id.chooseTestFragment }
        val fragment = activity.screen() as ChooseTestFragment
        until { (fragment.requireView().findViewById<RecyclerView>(R.id.list).adapter?.itemCount ?: 0) > 0 }
        return activity to fragment
    }

    private fun texts(v: View) = views(v).mapNotNull { (it as? TextView)?.text?.toString() }
    private fun shown(v: View, text: String): View? = views(v).firstOrNull { it is TextView && it.text.toString() == text }
    private fun clickable(v: View): View = if (v.isClickable) v else clickable(v.parent as View)

    @Test
    fun theTestsTabListsTheShippedCategoriesAndTests() {
        val (_, fragment) = chooseTest()
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.list)
        until { texts(list).containsAll(listOf("Salud emocional", "Manejo de la ira", "12 preguntas")) }
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        until { texts(list).containsAll(listOf("Destino", "Análisis del nombre", "Respuesta libre")) }
        // a chip for each category, the first one selected
        val chips = fragment.requireView().findViewById<RecyclerView>(R.id.categoryChipGroup)
        until { views(chips).filterIsInstance<TextView>().map { it.text.toString() to it.isSelected } == listOf("Salud emocional" to true, "Destino" to false) }
    }

    @Test
    fun theCustomSettingCardOpensTheProfileAndStaysWhileTheProfileIsBlank() {
        val (activity, fragment) = chooseTest()
        val card = app.getString(R.string.personality_custom_setting)
        until { shown(fragment.requireView(), card) != null }
        clickable(shown(fragment.requireView(), card)!!).performClick()
        until { activity.at() == R.id.profileFragment }
        activity.onBackPressedDispatcher.onBackPressed()
        until { activity.at() == R.id.chooseTestFragment && shown(activity.screen().requireView(), "Destino") != null }
        assertTrue(shown(activity.screen().requireView(), card) != null)
    }

    @Test
    fun theChipsAndThePopupScrollToTheirCategoryAndTheChipsFollowTheList() {
        val (_, fragment) = chooseTest()
        val view = fragment.requireView()
        val list = view.findViewById<RecyclerView>(R.id.list)
        val top = { (list.layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition() }
        val chip = { title: String -> shown(view.findViewById(R.id.categoryChipGroup), title)!! }
        until { shown(view.findViewById(R.id.categoryChipGroup), "Destino") != null }
        chip("Destino").performClick()
        until { top() == 3 && chip("Destino").isSelected && !chip("Salud emocional").isSelected }
        // the popup marks the current category; its first category's row scrolls back and closes it
        view.findViewById<View>(R.id.imageView15).performClick()
        until { fragment.categoryPopupWindow?.isShowing == true }
        val popup = fragment.categoryPopupWindow!!.contentView
        until { shown(popup, "Destino")?.let { clickable(it).isSelected } == true }
        clickable(shown(popup, "Salud emocional")!!).performClick()
        until { fragment.categoryPopupWindow == null && top() == 1 && chip("Salud emocional").isSelected }
        // scrolled by hand down to the second category, the chips follow
        list.scrollBy(0, list.layoutManager!!.getDecoratedTop(list.findViewHolderForAdapterPosition(3)!!.itemView) - list.paddingTop)
        until { top() == 3 && chip("Destino").isSelected && !chip("Salud emocional").isSelected }
    }

    @Test
    fun aTappedTestOpensItsScreen() {
        val (activity, fragment) = chooseTest()
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.list)
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        until { shown(list, "Análisis del nombre") != null }
        clickable(shown(fragment.requireView(), "Análisis del nombre")!!).performClick()
        until { activity.at() == R.id.openEndedFragment }
        assertEquals(1, activity.nav().currentBackStackEntry!!.arguments!!.getInt("testId"))
    }

    @Test
    fun aMultipleChoiceTestGoesPageByPageAndListsTheUnansweredOnSubmit() {
        val (activity, fragment) = chooseTest()
        until { shown(fragment.requireView(), "Manejo de la ira") != null }
        clickable(shown(fragment.requireView(), "Manejo de la ira")!!).performClick()
        until { activity.at() == R.id.multipleChoiceFragment }
        val test = activity.screen() as MultipleChoiceFragment
        // page 1: "A veces" on each of the ten questions, scrolling down the list
        until { views(test.requireView()).any { it.id == R.id.choiceText } }
        val list = test.requireView().findViewById<RecyclerView>(R.id.recyclerView2)
        val answered = mutableSetOf<String>()
        var steps = 0
        while (answered.size < 10) {
            check(answered.size <= 10 && steps++ < 200) { answered.toString() + views(test.requireView()).mapNotNull { (it as? TextView)?.text }.toString() }
            val question = views(list).firstOrNull { it is TextView && Regex("Q\\d+\\..*", RegexOption.DOT_MATCHES_ALL).matches(it.text) && it.text.toString() !in answered } as TextView?
            val choice = question?.let { q -> views(q.parent as View).firstOrNull { it.id == R.id.choiceText && (it as TextView).text == "A veces" } }
            if (choice != null) { choice.performClick(); answered.add(question.text.toString()) } else list.scrollBy(0, 60)
            repeat(3) { idle() }
        }
        // page 2 comes by itself, from its top; submitting without answers lists them and sends nothing
        until { views(list).any { it is TextView && it.text.startsWith("Q11.") } && (list.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition() == 0 }
        repeat(50) { if (views(list).none { it.id == R.id.next_button }) { list.scrollBy(0, 200); idle() } }
        views(list).first { it.id == R.id.next_button }.performClick()
        until { views(activity.window.decorView).any { it.id == R.id.textView17 && (it as TextView).text == "11, 12" } }
        assertEquals(R.id.multipleChoiceFragment, activity.at())
        // answered too, the test is sent: its score summary goes into the prompt, the band of the
        // result table that holds the total (0..12 "Ira baja", inclusive) goes with the result into the history,
        // and the test's temporary saves (an answer kept from before) are cleared
        val saves = AffirmationUserDataSource(AffirmationUserDB.getDatabase(app))
        runBlocking { saves.insertOpenEndedText(PersonalityTest("multiple_choice", null, listOf(2), 101, 7)).getOrThrow() }
        val server = AiServerStub.start(0)
        System.setProperty("weather.ai.baseUrl", server.baseUrl())
        try {
            while (answered.size < 12) {
                check(steps++ < 300)
                val question = views(list).firstOrNull { it is TextView && Regex("Q1[12]\\..*", RegexOption.DOT_MATCHES_ALL).matches(it.text) && it.text.toString() !in answered } as TextView?
                val choice = question?.let { q -> views(q.parent as View).firstOrNull { it.id == R.id.choiceText && (it as TextView).text == "A veces" } }
                if (choice != null) { choice.performClick(); answered.add(question.text.toString()) } else list.scrollBy(0, -60)
                repeat(3) { idle() }
            }
            // the last page answered, the test is submitted by itself
            val stored = { runBlocking(Dispatchers.IO) { UserAiQuestionRepository.getInstance().dao.getAllSuspend() }.firstOrNull { it.testId == 7 } }
            until { activity.at() == R.id.testResultFragment && stored()?.personalityTestResultName != null }
            assertTrue(server.lastRequestBody().contains("총점 12점"))
            assertEquals("Ira baja", stored()!!.personalityTestResultName)
            assertEquals(12, stored()!!.testTotalPoint)
            assertTrue(runBlocking { saves.getTemporarySavesForTest(7).getOrThrow() }.isEmpty())
        } finally {
            System.clearProperty("weather.ai.baseUrl")
            server.stop()
        }
    }

    @Test
    fun anOpenEndedDraftIsKeptOnLeavingAndTheHanjaGuideOpens() {
        val link = "weather-ai-counsel://ai-personality-test/openEnded?testId=1"
        val first = Robolectric.buildActivity(AiCounselActivity::class.java, deepLink(link)).also { opened += it }.setup()
        idle()
        assertEquals(R.id.openEndedFragment, first.get().at())
        val edit = first.get().screen().requireView().findViewById<EditText>(R.id.editText)
        // the question and the test (its name in the title) are loaded: a draft typed before is kept under no test
        until { views(first.get().screen().requireView()).map { (it as? TextView)?.text?.toString() }.containsAll(listOf("¿Cuál es tu nombre completo?", "Análisis del nombre")) }
        edit.setText("María López García")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        // the answer box's debounce (300 ms) and the save run on real time, on IO: give them room on a busy machine
        Thread.sleep(1_500)
        first.pause().stop().destroy()
        // back on the same test: the draft is restored
        val again = open(deepLink(link))
        val screen = again.screen()
        until { screen.requireView().findViewById<EditText>(R.id.editText).text.toString() == "María López García" }
        // the typing guide of this test
        val guide = app.getString(R.string.personality_hanja_guide)
        (views(screen.requireView()).first { it is TextView && it.text == guide }.parent as View).performClick()
        until { again.at() == R.id.hanjaTypingGuideDialogFragment }
    }
}
