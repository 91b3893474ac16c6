package lib.weather.talk

import android.content.ComponentName
import android.content.ClipData
import android.content.ClipboardManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.view.inputmethod.InputMethodManager
import androidx.databinding.DataBindingUtil
import com.google.android.material.snackbar.Snackbar
import java.io.File
import lib.weather.databinding.FragmentTestResultBinding
import lib.weather.talk.data.network.Status
import lib.weather.talk.data.model.SentenceState
import org.robolectric.shadows.ShadowToast
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.preference.PreferenceManager
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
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
import lib.weather.aichat.ui.fragment.AnswerFragmentArgs
import lib.weather.aichat.ui.fragment.QuestionFragmentDirections
import lib.weather.personalitytest.ui.ChooseTestFragment
import lib.weather.personalitytest.ui.MultipleChoiceFragment
import lib.weather.personalitytest.ui.TestResultFragment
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
import lib.weather.utils.popup.DialogAlert2Button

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

    /** The question screen's directions open the answer screen, with their popular-question flag. */
    @Test
    fun theQuestionsDirectionsOpenTheAnswer() {
        val activity = open(Intent(app, AiCounselActivity::class.java))
        activity.nav().navigate(QuestionFragmentDirections.ActionQuestionFragmentToAnswerFragment(true))
        until { activity.at() == R.id.answerFragment }
        assertTrue(AnswerFragmentArgs.fromBundle(activity.nav().currentBackStackEntry!!.arguments!!).isPopularQuestionFromQuestionFragment)
    }

    /** From the main screen's AI button to the counsel screen's question (the tests come first, then the question). */
    private fun counsel(): AiCounselActivity {
        AppSlots.mainScreen(opened).binding.buttonAI.performClick()
        val activity = AppSlots.next(opened) as AiCounselActivity
        until { activity.at() == R.id.questionFragment }
        return activity
    }

    /** From the counsel screen's question ([counsel]'s unless given) to its tests tab. */
    private fun chooseTest(activity: AiCounselActivity = counsel()): Pair<AiCounselActivity, ChooseTestFragment> {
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

    // --- the personality-test screens' controls, tapped at their centre as a finger would ---

    private fun AiCounselActivity.result() = DataBindingUtil.getBinding<FragmentTestResultBinding>(screen().requireView())!!
    private fun AiCounselActivity.resultState() = result().viewModel!!.container.stateFlow.value

    /** Scrolls [v] onto the screen (the result scrolls as one page; a screen shown again restores its scroll) and taps its centre. */
    private fun tapOn(v: View) {
        val seen = Rect()
        until { v.requestRectangleOnScreen(Rect(0, 0, v.width, v.height), true); idle(); v.getGlobalVisibleRect(seen) && seen.height() == v.height }
        AppSlots.tap(v)
        idle()
    }

    private fun <T> withAiServer(block: (AiServerStub) -> T): T {
        val server = AiServerStub.start(0)
        System.setProperty("weather.ai.baseUrl", server.baseUrl())
        try { return block(server) } finally { System.clearProperty("weather.ai.baseUrl"); server.stop() }
    }

    /** From the tests tab to the open-ended test "Análisis del nombre" ([ChooseTestFragment]'s list scrolled to it). */
    private fun nameTest(from: AiCounselActivity = counsel()): AiCounselActivity {
        val (activity, fragment) = chooseTest(from)
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.list)
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        until { shown(list, "Análisis del nombre") != null }
        clickable(shown(list, "Análisis del nombre")!!).performClick()
        until { activity.at() == R.id.openEndedFragment && texts(activity.screen().requireView()).contains("¿Cuál es tu nombre completo?") }
        return activity
    }

    /** The name test answered for María and its result streamed to the end. */
    private fun nameResult(from: AiCounselActivity = counsel()): AiCounselActivity {
        val activity = nameTest(from)
        activity.screen().requireView().findViewById<EditText>(R.id.editText).setText("María López García")
        activity.screen().requireView().findViewById<View>(R.id.button2).performClick()
        until { activity.at() == R.id.testResultFragment && activity.resultState().resultStatus == Status.END }
        return activity
    }

    @Test
    fun theOpenEndedTestsControlsAndItsTypingGuideTakeATap() {
        val activity = nameTest()
        val view = activity.screen().requireView()
        val info = view.findViewById<View>(R.id.fieldInfo)
        AppSlots.tap(view.findViewById(R.id.textView2))
        until { info.isShown }
        AppSlots.tap(view.findViewById(R.id.imageView11))
        until { info.visibility == View.GONE }
        // the typing area brings the keyboard to the answer box
        val imm = app.getSystemService(InputMethodManager::class.java)
        imm.hideSoftInputFromWindow(view.windowToken, 0)
        AppSlots.tap(view.findViewById(R.id.fieldEdit))
        until { view.findViewById<View>(R.id.editText).hasFocus() && shadowOf(imm).isSoftInputVisible }
        // the profile picture, without a photo its placeholder (set by the binding)
        until { view.findViewById<ImageView>(R.id.imageView5).drawable != null }
        AppSlots.tap(view.findViewById(R.id.imageView5))
        until { activity.at() == R.id.profileFragment }
        activity.onBackPressedDispatcher.onBackPressed()
        until { activity.at() == R.id.openEndedFragment }
        clickable(shown(activity.screen().requireView(), app.getString(R.string.personality_hanja_guide))!!).performClick()
        until { activity.at() == R.id.hanjaTypingGuideDialogFragment && activity.screen().view?.isShown == true }
        // the guide opens as wide as the screen: its first step's name stands on one line, the step's text on a few
        val guide = activity.screen().requireView()
        val step = { id: Int, text: String -> views(guide).firstOrNull { it.id == id && (it as TextView).text.toString() == text && it.isShown && it.width > 0 } as TextView? }
        until { step(R.id.textView30, "STEP 1") != null && step(R.id.textView31, app.getString(R.string.ai_hanja_guide_step_1)) != null }
        val lines = listOf(step(R.id.textView30, "STEP 1")!!.lineCount, step(R.id.textView31, app.getString(R.string.ai_hanja_guide_step_1))!!.lineCount)
        assertTrue("${guide.width} px, lines $lines", guide.width >= app.resources.displayMetrics.widthPixels * 3 / 4 && lines[0] == 1 && lines[1] <= 3)
        AppSlots.tap(activity.screen().requireView().findViewById(R.id.imageView16))
        until { activity.at() == R.id.openEndedFragment }
        AppSlots.tap(activity.screen().requireView().findViewById(R.id.imageView3))
        until { activity.at() == R.id.chooseTestFragment }
    }

    @Test
    fun theMultipleChoiceTestsControlsTakeATap() {
        val (activity, fragment) = chooseTest()
        until { shown(fragment.requireView(), "Manejo de la ira") != null }
        clickable(shown(fragment.requireView(), "Manejo de la ira")!!).performClick()
        until { activity.at() == R.id.multipleChoiceFragment && views(activity.screen().requireView()).any { it.id == R.id.choiceText } }
        val view = activity.screen().requireView()
        // the tooltip shows first, its close button hides it
        until { view.findViewById<View>(R.id.fieldInfo).isShown }
        AppSlots.tap(view.findViewById(R.id.imageView11))
        until { view.findViewById<View>(R.id.fieldInfo).visibility == View.GONE }
        // the title brings the list back to its top
        val list = view.findViewById<RecyclerView>(R.id.recyclerView2)
        list.scrollBy(0, 600)
        idle()
        AppSlots.tap(view.findViewById(R.id.textView2))
        until { (list.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition() == 0 }
        // the profile picture, without a photo its placeholder (set by the binding)
        until { view.findViewById<ImageView>(R.id.imageView5).drawable != null }
        AppSlots.tap(view.findViewById(R.id.imageView5))
        until { activity.at() == R.id.profileFragment }
        activity.onBackPressedDispatcher.onBackPressed()
        until { activity.at() == R.id.multipleChoiceFragment && activity.screen().view?.findViewById<View>(R.id.imageView3)?.let { it.isShown && it.width > 0 } == true }
        AppSlots.tap(activity.screen().requireView().findViewById(R.id.imageView3))
        until { activity.at() == R.id.chooseTestFragment }
    }

    /**
     * An open-ended result: copy, the report's opinion box, refresh, the new question's dialog and its close,
     * the custom responses' row, box and setting, back-to-top, both histories' back and edit buttons (a rating on each
     * return), back.
     */
    @Test
    fun theResultsControlsTakeATap() = withAiServer { server ->
        val activity = nameResult()
        val clipboard = app.getSystemService(ClipboardManager::class.java).apply { setPrimaryClip(ClipData.newPlainText("", "")) }
        tapOn(activity.result().btnPrayCopy)
        until { clipboard.primaryClip?.getItemAt(0)?.text?.contains("María López García") == true }
        // a rating plays its animation in the icon's place, then the opinion box takes the buttons' place
        val rated = { img: View, lottie: View -> img.visibility == View.INVISIBLE && lottie.visibility == View.VISIBLE && activity.result().fieldEvalutateOpinon.isShown }
        tapOn(activity.result().fieldReport)
        until { activity.result().fieldEvalutateOpinon.isShown && activity.result().fieldEvalutateBtn.visibility == View.GONE }
        activity.result().editOpinion.setText("Muy acertado")
        tapOn(activity.result().btnUserOpinion)
        until { activity.result().fieldEvalutateDone.isShown && !activity.result().fieldEvalutateOpinon.isShown }
        val asked = server.requestCount()
        tapOn(activity.result().imageView6)
        until { server.requestCount() == asked + 1 && runBlocking(Dispatchers.IO) { UserAiQuestionRepository.getInstance().dao.getAllSuspend() }.count { it.testId == 1 } == 2 }
        tapOn(activity.result().fieldContinue)
        until { activity.at() == R.id.prepareNewTestDialogFragment && activity.screen().view?.isShown == true }
        AppSlots.tap(activity.screen().requireView().findViewById(R.id.imageView9))
        until { activity.at() == R.id.testResultFragment }
        // the custom responses' row turns them over, its box turns them back, each time stored; the setting opens the profile
        val box = activity.result().imageView14
        val stored = { PreferenceManager.getDefaultSharedPreferences(app).getBoolean("RECEIVE_CUSTOM_RESPONSE", false) }
        val was = box.isChecked
        tapOn(box.parent as View)
        until { box.isChecked != was && stored() != was }
        tapOn(box)
        until { box.isChecked == was && stored() == was }
        tapOn(clickable(shown(activity.screen().requireView(), app.getString(R.string.personality_custom_setting))!!))
        until { activity.at() == R.id.profileFragment }
        activity.onBackPressedDispatcher.onBackPressed()
        until { activity.at() == R.id.testResultFragment && activity.screen().view?.isShown == true }
        // the back-to-top button (after the tests' list) brings the page back to its top, where the button is out of sight
        val top = activity.result().recyclerView.let { (it.parent as ViewGroup).getChildAt((it.parent as ViewGroup).indexOfChild(it) + 1) }
        tapOn(top)
        // the smooth scroll moves on each frame's draw, which here is none: the frames' computeScroll is called instead
        until { activity.result().scroll.computeScroll(); activity.result().scroll.scrollY == 0 }
        assertTrue(!top.getGlobalVisibleRect(Rect()))
        // the whole history and the test's own: back (the first button) leads to the result; each again, in edit mode by
        // its button; back on the result, another rating
        for ((link, destination, rating) in listOf(Triple("Historial", R.id.aiHistoryFragment, "good"), Triple(app.getString(R.string.ai_history_count, 2), R.id.aiHistoryPerTestFragment, "soso"))) {
            until { shown(activity.screen().requireView(), link) != null }
            clickable(shown(activity.screen().requireView(), link)!!).performClick()
            until { activity.at() == destination && activity.screen().view?.findViewById<View>(R.id.textView2)?.isShown == true }
            AppSlots.tap((activity.screen().requireView().findViewById<View>(R.id.textView2).parent as ViewGroup).getChildAt(0))
            until { activity.at() == R.id.testResultFragment && shown(activity.screen().requireView(), link) != null }
            clickable(shown(activity.screen().requireView(), link)!!).performClick()
            until { activity.at() == destination }
            val edit = activity.screen().requireView().findViewById<View>(R.id.imageView5)
            until { edit.isShown }
            AppSlots.tap(edit)
            until { edit.visibility == View.INVISIBLE && activity.screen().requireView().findViewById<View>(R.id.button3).isShown }
            activity.onBackPressedDispatcher.onBackPressed()
            until { activity.at() == R.id.testResultFragment && activity.screen().view?.isShown == true }
            val r = activity.result()
            val (field, img, lottie) = if (rating == "good") Triple(r.fieldGood, r.imgGood, r.lottieGood) else Triple(r.fieldSoso, r.imgSoso, r.lottieSoso)
            tapOn(field)
            until { rated(img, lottie) }
        }
        tapOn(activity.result().btnBack)
        until { activity.at() != R.id.testResultFragment }
    }

    private fun contrast(a: Int, b: Int) = sdkstub.AppSlots.contrast(a, b)

    /**
     * A popular question's result: an affirmation's and a quote's row save their sentence to the user's contents (the
     * snackbar, inside the window, names which) and show as saved at once, a second tap saving nothing; opened again,
     * the saved rows show as saved and a tap on one saves nothing more; a follow-up of its related question, once
     * answered, shows its own rows and a tap on one saves it; close ends the screen.
     */
    @Test
    fun aPopularQuestionsRowsSaveTheirSentencesAndCloseEndsTheScreen() {
        val db = AffirmationUserDB.getDatabase(app)
        runBlocking(Dispatchers.IO) { db.openHelper.writableDatabase.delete("MyContent", null, null) }
        val stored = { runBlocking(Dispatchers.IO) { db.query("SELECT category_code, main_content, sub_content1 FROM MyContent ORDER BY id", null)
            .use { c -> List(c.count) { c.moveToNext(); Triple(c.getInt(0), c.getString(1), c.getString(2)) } } } }
        val (activity, fragment) = chooseTest()
        until { shown(fragment.requireView(), "Manejo de la ira") != null }
        clickable(shown(fragment.requireView(), "Manejo de la ira")!!).performClick()
        until { activity.at() == R.id.multipleChoiceFragment && views(activity.screen().requireView()).any { it.id == R.id.choiceText } }
        val list = activity.screen().requireView().findViewById<RecyclerView>(R.id.recyclerView2)
        val answered = mutableSetOf<String>()
        withAiServer {
            var steps = 0
            while (activity.at() == R.id.multipleChoiceFragment) {
                check(steps++ < 400) { answered.toString() }
                val question = views(list).firstOrNull { it is TextView && Regex("Q\\d+\\..*", RegexOption.DOT_MATCHES_ALL).matches(it.text) && it.text.toString() !in answered } as TextView?
                val choice = question?.let { q -> views(q.parent as View).firstOrNull { it.id == R.id.choiceText && (it as TextView).text == "A veces" } }
                if (choice != null) { choice.performClick(); answered.add(question.text.toString()) } else list.scrollBy(0, 60)
                repeat(3) { idle() }
            }
            until { activity.at() == R.id.testResultFragment && activity.resultState().resultStatus == Status.END }
        }
        val popular = "¿Cómo puedo calmarme rápido cuando me enfado?"
        // the popular question opened from a result's list of them, its rows checked against the saved contents
        val openPopular = {
            val from = activity.screen()
            val questions = views(from.requireView()).first { it is RecyclerView && it.adapter === activity.result().viewModel!!.popularQuestionAdapter }
            until { shown(questions, popular) != null }
            tapOn(clickable(shown(questions, popular)!!))
            until { activity.screen() !== from && activity.screen().view?.let { shown(it, "Cuando estés enfadado, cuenta hasta diez. — Jefferson") } != null && activity.resultState().quote3 !is SentenceState.NOCHECK }
            activity.result()
        }
        val r = openPopular()
        val (affirmation, quote) = app.getString(R.string.toast_add_my_affirmation) to app.getString(R.string.toast_add_my_quote)
        val saved = listOf(Triple(1001, "Puedo elegir cómo respondo.", null), Triple(1001, "Mi calma es más fuerte que mi enfado.", null),
            Triple(1002, "La paciencia es amarga, pero su fruto es dulce.", "Rousseau"), Triple(1002, "Quien domina su ira domina a su peor enemigo.", "Confucio"))
        val decor = activity.window.decorView
        for ((i, row) in listOf(r.constraintLayout4, r.constraintLayout5, r.constraintLayout7, r.constraintLayout8).withIndex()) {
            val snack = if (i < 2) affirmation else quote
            tapOn(row)
            until { shown(decor, snack) != null }
            // the row turns saved at once and shows the saved mark
            val slot = activity.resultState().run { listOf(affirmation1, affirmation2, quote1, quote2) }[i]
            val mark = listOf(r.affirmation1ImageView, r.affirmation2Image, r.lifeQuote1Image, r.lifeQuote2Image)[i]
            assertTrue("$slot", slot is SentenceState.ALREADY && shadowOf(mark.drawable).createdFromResId == R.drawable.icon_check_34)
            // the snackbar's text, once slid in, stands whole inside the window and reads on the bar drawn behind it
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            val text = shown(decor, snack) as TextView
            val seen = Rect()
            assertTrue("$seen", text.getGlobalVisibleRect(seen) && seen.width() == text.width && seen.height() == text.height && Rect(0, 0, decor.width, decor.height).contains(seen))
            val bar = generateSequence<View>(text) { it.parent as? View }.first { it is Snackbar.SnackbarLayout }
            val ground = Bitmap.createBitmap(bar.width, bar.height, Bitmap.Config.ARGB_8888).also { bar.draw(Canvas(it).apply { drawColor(Color.WHITE) }) }.getPixel(bar.width / 2, 1)
            assertTrue("${Integer.toHexString(text.currentTextColor)} on ${Integer.toHexString(ground)}", contrast(text.currentTextColor, ground) >= 4.5)
            until { stored() == saved.take(i + 1) }
            until { shown(decor, snack) == null }
            // a second tap on the saved row stores nothing and shows no snackbar; the next, untapped row still saves
            tapOn(row)
            repeat(10) { idle(); Thread.sleep(50) }
            assertTrue(stored() == saved.take(i + 1) && shown(decor, snack) == null)
        }
        // the same popular question again (from this result's list): its saved rows show as saved, a tap on them saves nothing
        val again = openPopular()
        assertEquals(listOf(true, true, false, true, true, false),
            activity.resultState().run { listOf(affirmation1, affirmation2, affirmation3, quote1, quote2, quote3) }.map { it is SentenceState.ALREADY })
        tapOn(again.constraintLayout4)
        tapOn(again.constraintLayout7)
        repeat(10) { idle(); Thread.sleep(50) }
        assertEquals(saved, stored())
        assertTrue(shown(activity.window.decorView, affirmation) == null && shown(activity.window.decorView, quote) == null)
        // a follow-up of its first related question: once answered, its rows show their texts and a tap on one saves it
        val from = activity.screen()
        val question = "¿Por qué me enfado más cuando estoy cansado?"
        tapOn(shown(from.requireView(), question)!!)
        until { activity.at() == R.id.requestAnotherCounselTestFragment && activity.screen().view?.findViewById<EditText>(R.id.editText)?.text?.toString() == question }
        withAiServer {
            AppSlots.tap(activity.screen().requireView().findViewById(R.id.button2))
            until { activity.screen().let { it is TestResultFragment && it !== from && it.view != null } && activity.resultState().quote3 !is SentenceState.NOCHECK }
        }
        val f = activity.result()
        val rows = listOf(f.affirmation1Text, f.affirmation2Text, f.affirmation3Text, f.lifeQuote1Text, f.lifeQuote2Text, f.lifeQuote3Text)
        // the stand-in's three affirmations, then its three quotes
        val texts = activity.resultState().run { listOf(affirmation1, affirmation2, affirmation3, quote1, quote2, quote3) }.map { it.text }
        assertTrue(texts.toString(), texts[0].startsWith("Puedo con ") && texts[2].startsWith("Cada día aprendo de ") && texts[5].endsWith(" — Refranero"))
        until { rows.all { it.isShown } && rows.map { it.text.toString() } == texts }
        tapOn(f.constraintLayout6)
        until { stored() == saved + Triple(1001, texts[2], null) }
        tapOn(f.btnClose)
        until { activity.isFinishing }
    }

    /** The result's share image draws the header and the answer with texts that read on the navy drawn behind them; download saves it. */
    @Test
    fun theResultsShareImageReadsOnItsNavy() = withAiServer {
        val activity = nameResult()
        val r = activity.result()
        val navy = Color.parseColor("#241d4e")
        val image = File(app.externalCacheDir, "my_images/tmtm.png").apply { delete() }
        tapOn(r.btnPrayShare)
        until { shadowOf(app).peekNextStartedActivity()?.action == Intent.ACTION_CHOOSER }
        val share = shadowOf(app).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        until { image.length() > 0 }
        val bitmap = BitmapFactory.decodeByteArray(image.readBytes(), 0, image.length().toInt())
        assertEquals(r.fieldShareDownload.width, bitmap.width)
        assertTrue(bitmap.height > r.constraintLayout3.height + r.fieldShareDownload.height)
        // each text the image draws (the title, the question, the answer) contrasts with the navy
        val drawn = (views(r.constraintLayout3) + views(r.fieldShareDownload)).filterIsInstance<TextView>().filter { it.isShown && it.text.isNotEmpty() }
        assertEquals(listOf(r.textView2, r.textQuestion).map { it.text.toString() }, drawn.take(2).map { it.text.toString() })
        assertTrue(drawn.size == 3 && drawn.all { contrast(it.currentTextColor, navy) >= 7 })
        // and the image's pixels: its edge is the navy, the question's line holds pixels that read on it
        assertEquals(navy, bitmap.getPixel(bitmap.width - 1, r.constraintLayout3.height + 1))
        val at = IntArray(2).also(r.textQuestion::getLocationInWindow)
        val base = IntArray(2).also(r.constraintLayout3::getLocationInWindow)
        val rows = (at[1] - base[1]) until (at[1] - base[1] + r.textQuestion.height)
        assertTrue(rows.any { y -> (0 until bitmap.width).any { x -> contrast(bitmap.getPixel(x, y), navy) >= 7 } })
        tapOn(r.btnPrayDownload)
        until { ShadowToast.getTextOfLatestToast() == app.getString(R.string.txt_image_save) }
    }

    /** The whole history and the test's own, of a test taken many times: under each list scrolled down, the back-to-top button brings the list back to its top. */
    @Test
    fun theHistorysBackToTopBringsALongListBackToItsTop() = withAiServer {
        val activity = nameResult()
        // the result stored 30 more times, as if the test had been taken again and again
        runBlocking(Dispatchers.IO) { UserAiQuestionRepository.getInstance().dao.let { dao -> dao.getAllSuspend().first().let { r -> repeat(30) { dao.insert(r.copy(id = 0)) } } } }
        for ((link, destination) in listOf("Historial" to R.id.aiHistoryFragment, app.getString(R.string.ai_history_count, 31) to R.id.aiHistoryPerTestFragment)) {
            until { shown(activity.screen().requireView(), link) != null }
            clickable(shown(activity.screen().requireView(), link)!!).performClick()
            until { activity.at() == destination && (activity.screen().view?.findViewById<RecyclerView>(R.id.recyclerView)?.adapter?.itemCount ?: 0) > 30 }
            val list = activity.screen().requireView().findViewById<RecyclerView>(R.id.recyclerView)
            val first = { (list.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition() }
            list.scrollBy(0, 2000)
            until { first() > 5 }
            // the button after the list, shown while the list can scroll
            val top = (list.parent as ViewGroup).getChildAt((list.parent as ViewGroup).indexOfChild(list) + 1)
            until { top.isShown }
            AppSlots.tap(top)
            until { first() == 0 }
            activity.onBackPressedDispatcher.onBackPressed()
            until { activity.at() == R.id.testResultFragment && activity.screen().view?.isShown == true }
        }
    }

    /** The test's own history of 3 rows, in edit mode: delete-all then "Cancelar" keeps every row; then "Aceptar" empties the list. */
    @Test
    fun thePerTestHistorysDeleteAllEmptiesItsListOnlyOnAccept() = withAiServer {
        val activity = nameResult()
        val link = { n: Int -> shown(activity.screen().requireView(), app.getString(R.string.ai_history_count, n)) }
        // the result stored (its link counts it), then twice more
        until { link(1) != null }
        runBlocking(Dispatchers.IO) { UserAiQuestionRepository.getInstance().dao.let { dao -> dao.getAllSuspend().first().let { r -> repeat(2) { dao.insert(r.copy(id = 0)) } } } }
        until { link(3) != null }
        clickable(link(3)!!).performClick()
        // 3 rows and the 2 separators between them
        val rows = { activity.screen().view?.findViewById<RecyclerView>(R.id.recyclerView)?.adapter?.itemCount }
        until { activity.at() == R.id.aiHistoryPerTestFragment && rows() == 5 }
        val edit = activity.screen().requireView().findViewById<View>(R.id.imageView5)
        val siblings = edit.parent as ViewGroup
        AppSlots.tap(edit)
        // the delete-all button (before the title), shown in edit mode; the empty state after the edit button
        val deleteAll = siblings.getChildAt(siblings.indexOfChild(edit) - 2)
        val empty = siblings.getChildAt(siblings.indexOfChild(edit) + 1)
        for (accept in listOf(false, true)) {
            until { deleteAll.isShown }
            AppSlots.tap(deleteAll)
            val dialog = { activity.screen().childFragmentManager.findFragmentByTag("DialogAlert2Button") as? DialogAlert2Button }
            until { dialog()?.isResumed == true && dialog()!!.binding.buttonOk.isShown }
            AppSlots.tap(if (accept) dialog()!!.binding.buttonOk else dialog()!!.binding.buttonCancel)
            until { dialog() == null }
            if (!accept) idle().also { assertEquals(5, rows()) }
        }
        until { rows() == 0 && empty.isShown }
    }

    /**
     * From the name test's result, two follow-up questions (a related question of the result shown, sent by the
     * question form's "Enviar"): each is answered in its sections, the last one's "Nueva pregunta" opening the new
     * test's dialog; then the test's history (its link counting them)
     * and the whole history list both after the test's own row, stored with their answer and related questions.
     */
    @Test
    fun followUpQuestionsAreAnsweredAndGoIntoBothHistories() = withAiServer {
        val activity = nameResult()
        val answered = List(2) {
            val from = activity.screen()
            val question = activity.resultState().relevantQuestion1
            tapOn(shown(from.requireView(), question)!!)
            until { activity.at() == R.id.requestAnotherCounselTestFragment && activity.screen().view?.findViewById<EditText>(R.id.editText)?.text?.toString() == question }
            AppSlots.tap(activity.screen().requireView().findViewById(R.id.button2))
            until { activity.screen().let { it is TestResultFragment && it !== from && it.view != null } && activity.resultState().relevantQuestion3.endsWith("?") }
            val sections = activity.resultState().run { listOf(question, content1, relevantQuestion1, relevantQuestion2, relevantQuestion3) }
            assertTrue(sections.toString(), sections[1].startsWith("sobre «Question: $question»") && sections.drop(2).all { Regex("¿[^#@\n]+\\?").matches(it) })
            until { sections.drop(1).all { shown(activity.screen().requireView(), it) != null } }
            sections
        }
        // the last follow-up's answer ended: its "Nueva pregunta" shows and opens the new test's dialog
        until { activity.result().fieldContinue.isShown }
        tapOn(activity.result().fieldContinue)
        until { activity.at() == R.id.prepareNewTestDialogFragment && activity.screen().view?.isShown == true }
        AppSlots.tap(activity.screen().requireView().findViewById(R.id.imageView9))
        until { activity.at() == R.id.testResultFragment && activity.screen().view?.isShown == true }
        // each history: the test's row and the two follow-ups (and the 2 separators between them), the follow-ups on top
        val rows = { activity.screen().view?.findViewById<RecyclerView>(R.id.recyclerView)?.adapter?.itemCount }
        for ((link, destination) in listOf(app.getString(R.string.ai_history_count, 3) to R.id.aiHistoryPerTestFragment, "Historial" to R.id.aiHistoryFragment)) {
            until { shown(activity.screen().requireView(), link) != null }
            tapOn(clickable(shown(activity.screen().requireView(), link)!!))
            until { activity.at() == destination && rows() == 5 && answered.all { shown(activity.screen().requireView(), it[0]) != null } }
            activity.onBackPressedDispatcher.onBackPressed()
            until { activity.at() == R.id.testResultFragment && activity.screen().view?.isShown == true }
        }
        val stored = runBlocking(Dispatchers.IO) { UserAiQuestionRepository.getInstance().dao.getAllSuspend() }.sortedBy { it.id }
        assertEquals(answered.map { it + listOf(null, null, 1, 1) }, stored.drop(1).map { listOf(it.question, it.content1, it.relevantQuestion1, it.relevantQuestion2, it.relevantQuestion3, it.content2, it.content3, it.type, it.testId) })
    }

    /**
     * A rating on the name test's result, its answer ended: a tap on "Buena" plays a shape in the icon's place, then the
     * opinion card opens; sent empty, the card stays open; sent with an opinion, the thanks take its place.
     */
    @Test
    fun aRatingPlaysItsShapeThenTheOpinionIsAskedAndSent() = withAiServer {
        val activity = nameResult()
        val r = activity.result()
        // each frame the animation plays (here the frames follow each other within one idle), the view drawn as shown
        val drawn = mutableListOf<Int>()
        r.lottieGood.addAnimatorUpdateListener {
            val frame = Bitmap.createBitmap(r.lottieGood.width, r.lottieGood.height, Bitmap.Config.ARGB_8888).also { r.lottieGood.draw(Canvas(it)) }
            val pixels = IntArray(frame.width * frame.height).also { frame.getPixels(it, 0, frame.width, 0, 0, frame.width, frame.height) }
            drawn += if (r.lottieGood.isShown) pixels.count { Color.alpha(it) > 0 } else 0
        }
        tapOn(r.fieldGood)
        until { r.imgGood.visibility == View.INVISIBLE && r.fieldEvalutateOpinon.isShown && r.fieldEvalutateBtn.visibility == View.GONE }
        assertTrue("pixels drawn per frame: $drawn", drawn.isNotEmpty() && drawn.all { it > 0 })
        // sent empty, the card stays open: a copy tapped after it (its toast comes through the same queue of effects)
        // marks that the send has reached the screen
        tapOn(r.btnUserOpinion)
        tapOn(r.btnPrayCopy)
        until { ShadowToast.getTextOfLatestToast() == app.getString(R.string.complete_copy) }
        assertTrue(r.fieldEvalutateOpinon.isShown && !r.fieldEvalutateDone.isShown)
        r.editOpinion.setText("Me ha gustado")
        tapOn(r.btnUserOpinion)
        until { r.fieldEvalutateDone.isShown && !r.fieldEvalutateOpinon.isShown }
    }

    /**
     * The counsel's buttons that show a worded pill, from the start: the guide's close, the profile's
     * close, and the test's own history's back-to-top, edit and delete-all each carry their word on their face and
     * still do their job (the guide goes, the profile closes, the list goes back to its top, edit mode, all deleted).
     */
    @Test
    fun theCounselsPillButtonsShowTheirWordAndStillAct() = withAiServer {
        val counsel = counsel()
        val b = counsel.binding
        until { b.fieldInfo.isShown && b.imageView11.width > 0 }
        AppSlots.assertWordOnFace(b.imageView11)
        AppSlots.tap(b.imageView11)
        until { b.fieldInfo.visibility == View.GONE }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
        AppSlots.tap(b.imageView5)
        until { counsel.at() == R.id.profileFragment && counsel.screen().view?.findViewById<View>(R.id.btn_close)?.isShown == true }
        val close = counsel.screen().requireView().findViewById<View>(R.id.btn_close)
        AppSlots.assertWordOnFace(close)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
        AppSlots.tap(close)
        until { counsel.at() == R.id.questionFragment }
        // the name test's result stored 31 times: its own history scrolls
        val activity = nameResult(counsel)
        val dao = UserAiQuestionRepository.getInstance().dao
        until { runBlocking(Dispatchers.IO) { dao.getAllSuspend().isNotEmpty() } }
        runBlocking(Dispatchers.IO) { dao.getAllSuspend().first().let { r -> repeat(30) { dao.insert(r.copy(id = 0)) } } }
        val link = app.getString(R.string.ai_history_count, 31)
        until { shown(activity.screen().requireView(), link) != null }
        clickable(shown(activity.screen().requireView(), link)!!).performClick()
        val rows = { activity.screen().view?.findViewById<RecyclerView>(R.id.recyclerView)?.adapter?.itemCount ?: 0 }
        until { activity.at() == R.id.aiHistoryPerTestFragment && rows() > 30 }
        val list = activity.screen().requireView().findViewById<RecyclerView>(R.id.recyclerView)
        val first = { (list.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition() }
        list.scrollBy(0, 2000)
        until { first() > 5 }
        val siblings = list.parent as ViewGroup
        val top = siblings.getChildAt(siblings.indexOfChild(list) + 1)
        until { top.isShown }
        AppSlots.assertWordOnFace(top)
        AppSlots.tap(top)
        until { first() == 0 }
        // edit (shown out of edit mode), then delete-all (two before it, shown in edit mode), accepted
        val edit = activity.screen().requireView().findViewById<View>(R.id.imageView5)
        AppSlots.assertWordOnFace(edit)
        AppSlots.tap(edit)
        val deleteAll = siblings.getChildAt(siblings.indexOfChild(edit) - 2)
        until { deleteAll.isShown }
        AppSlots.assertWordOnFace(deleteAll)
        AppSlots.tap(deleteAll)
        val dialog = { activity.screen().childFragmentManager.findFragmentByTag("DialogAlert2Button") as? DialogAlert2Button }
        until { dialog()?.isResumed == true && dialog()!!.binding.buttonOk.isShown }
        AppSlots.tap(dialog()!!.binding.buttonOk)
        until { rows() == 0 }
    }
}
