package lib.weather.talk

import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.room.MultiInstanceInvalidationService
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import java.time.Duration
import lib.weather.R
import lib.weather.personalitytest.data.ChooseTestType
import lib.weather.personalitytest.data.TypedTest
import lib.weather.personalitytest.data.toTypedTest
import lib.weather.personalitytest.ui.ChooseTestFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.syvator.es.WeatherApp

/**
 * Jobs of the AI counsel screen (AiCounselActivity) and its personality-test tab, opened with the
 * Intents the app uses (MainActivity's and SettingActivity's deep links, the plain Intent).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = WeatherApp::class)
class AiCounselJobTest {
    private val app = RuntimeEnvironment.getApplication()

    /** Room's invalidation service (personality_test_db.db is built with multi-instance invalidation), bound as Android would. */
    @OptIn(androidx.room.ExperimentalRoomApi::class)
    @Before
    fun bindRoomService() {
        val intent = Intent(app, MultiInstanceInvalidationService::class.java)
        val binder = Robolectric.setupService(MultiInstanceInvalidationService::class.java).onBind(intent)
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent, ComponentName(app, MultiInstanceInvalidationService::class.java), binder)
    }

    private fun open(intent: Intent): AiCounselActivity =
        Robolectric.buildActivity(AiCounselActivity::class.java, intent).setup().get().also { idle() }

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

    private fun chooseTest(): Pair<AiCounselActivity, ChooseTestFragment> {
        val activity = open(Intent(app, AiCounselActivity::class.java))
        activity.binding.textView18.performClick()
        until { activity.at() == R.id.chooseTestFragment }
        val fragment = activity.screen() as ChooseTestFragment
        until { fragment._viewModel.container.stateFlow.value.chooseTestItems.isNotEmpty() }
        return activity to fragment
    }

    @Test
    fun aCategoryPopupOpensAndClosesAndAPickedTestStarts() {
        val (activity, fragment) = chooseTest()
        val vm = fragment._viewModel
        vm.onClickToggleButton()
        until { fragment.categoryPopupWindow?.isShowing == true }
        fragment.categoryPopupWindow!!.dismiss()
        until { !vm.container.stateFlow.value.showCategoryPopUpWindow }
        assertNull(fragment.categoryPopupWindow)
        val item = vm.container.stateFlow.value.chooseTestItems
            .first { it.type == ChooseTestType.TEST && it.test!!.toTypedTest() is TypedTest.MultipleChoice }
        vm.onClickChooseTestItem(item)
        until { activity.at() == R.id.multipleChoiceFragment }
        assertEquals(item.test!!.id, activity.nav().currentBackStackEntry!!.arguments!!.getInt("testId"))
    }

    @Test
    fun anOpenEndedDraftIsKeptOnLeavingAndTheHanjaGuideOpens() {
        val link = "weather-ai-counsel://ai-personality-test/openEnded?testId=1"
        val first = Robolectric.buildActivity(AiCounselActivity::class.java, deepLink(link)).setup()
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
