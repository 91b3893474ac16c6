package lib.weather.talk

import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import java.time.Duration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import lib.page.core.util.ViewExtensions
import lib.weather.R
import lib.weather.aichat.ChatTestHost
import lib.weather.aichat.user.QuestionUserContent
import lib.weather.aichat.user.UserAiQuestionRepository
import lib.weather.databinding.ItemAiHistoryBinding
import lib.weather.databinding.ItemAiRecommendBinding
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
import org.syvator.es.WeatherApp
import sdkstub.AppSlots
import stubs.aiserver.AiServerStub

/**
 * The chat jobs in the counsel screen, which the main screen and the settings open while the
 * personality-test database ships (AiCounselActivity: the same question, answer and history
 * screens in its navigation host).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = WeatherApp::class)
class AiCounselScreenJobTest {
    private val app: Application get() = RuntimeEnvironment.getApplication()
    private lateinit var server: AiServerStub

    @Before
    fun setUp() {
        server = AiServerStub.start(0)
        System.setProperty("weather.ai.baseUrl", server.baseUrl())
        ViewExtensions::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(ViewExtensions, 0L)
    }

    /** The screens a test opened from the start end with it. */
    private val opened = mutableListOf<org.robolectric.android.controller.ActivityController<*>>()

    @After
    fun tearDown() {
        opened.reversed().forEach { runCatching { it.pause().stop().destroy() } }
        android.preference.PreferenceManager.getDefaultSharedPreferences(lib.page.core.SharedPreferenceManager.appContext).edit().remove("SHOULD_REQUEST_REVIEW").commit()
        server.stop()
        System.clearProperty("weather.ai.baseUrl")
    }

    private fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    private fun click(view: View) {
        idle(400)
        assertTrue(view.performClick())
        idle(50)
    }

    private fun saved(question: String) =
        runBlocking(Dispatchers.IO) { UserAiQuestionRepository.getInstance().dao.getAllForCounsel() }.any { it.question == question }

    /** Job: Settings' history entry (its deep link) lists the past questions in the counsel screen. */
    @Test
    fun settingsHistoryDeepLinkListsThePastQuestions() {
        val past = "¿Hará viento el sábado?"
        runBlocking(Dispatchers.IO) {
            UserAiQuestionRepository.getInstance().dao.insert(
                QuestionUserContent(
                    question = past, content1 = "Consejo", content2 = "Charla", content3 = "Deseo",
                    relevantQuestion1 = "r1", relevantQuestion2 = "r2", relevantQuestion3 = "r3"
                )
            )
        }
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("weather-ai-counsel://ai-counsel/history"), app, AiCounselActivity::class.java)
        val activity = Robolectric.buildActivity(AiCounselActivity::class.java, intent).setup().get()
        idle(300)
        ChatTestHost.awaitMain {
            val list = activity.findViewById<RecyclerView>(R.id.recycler) ?: return@awaitMain false
            (0 until list.childCount).mapNotNull { DataBindingUtil.getBinding<ItemAiHistoryBinding>(list.getChildAt(it)) }
                .any { it.textQuestion.text.toString() == past }
        }
    }

    /** From the start to the main screen's AI button and the counsel screen's question (Room's invalidation service bound, as the tests' database needs). */
    @OptIn(androidx.room.ExperimentalRoomApi::class)
    private fun counselFromStart(): AiCounselActivity {
        val room = Intent(app, androidx.room.MultiInstanceInvalidationService::class.java)
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(room, android.content.ComponentName(app, androidx.room.MultiInstanceInvalidationService::class.java),
            Robolectric.setupService(androidx.room.MultiInstanceInvalidationService::class.java).onBind(room))
        AppSlots.mainScreen(opened).binding.buttonAI.performClick()
        val counsel = AppSlots.next(opened) as AiCounselActivity
        ChatTestHost.awaitMain { counsel.at() == R.id.questionFragment }
        return counsel
    }

    private fun AiCounselActivity.at() = findNavController(binding.navHostContainer.id).currentDestination?.id

    /** A finger's tap after the click guard's interval, on the view scrolled into sight. */
    private fun tap(view: View) {
        idle(400)
        view.requestRectangleOnScreen(android.graphics.Rect(0, 0, view.width, view.height), true)
        AppSlots.tap(view)
        idle(50)
    }

    /** Job: the header's tab words switch the tab, the guide's close hides it, and the picture (a placeholder without a photo) opens the profile. */
    @Test
    fun theHeaderAnswersATapOnItsWordsAndPicture() {
        // no photo stored (an earlier test's may be left in the preferences)
        android.preference.PreferenceManager.getDefaultSharedPreferences(lib.page.core.SharedPreferenceManager.appContext).edit()
            .remove(lib.weather.aichat.AiChatActivity.USER_PHOTO_URL).commit()
        val counsel = counselFromStart()
        val b = counsel.binding
        tap(b.imageView11)
        assertEquals(View.GONE, b.fieldInfo.visibility)
        // each tab's word reads on its tab, the selected one (white) and the other one
        fun reads(word: TextView, tab: View) = word.isShown && word.width > 0 && word.text.isNotEmpty() &&
            androidx.core.graphics.ColorUtils.calculateContrast(word.currentTextColor, (tab.background as android.graphics.drawable.ColorDrawable).color) >= 4.5
        ChatTestHost.awaitMain { b.textView20.currentTextColor == android.graphics.Color.WHITE }
        assertTrue(reads(b.textView20, b.textView19) && reads(b.textView22, b.textView18))
        tap(b.textView22)
        ChatTestHost.awaitMain { counsel.at() == R.id.chooseTestFragment }
        ChatTestHost.awaitMain { b.textView22.currentTextColor == android.graphics.Color.WHITE }
        assertTrue(reads(b.textView20, b.textView19) && reads(b.textView22, b.textView18))
        tap(b.textView20)
        ChatTestHost.awaitMain { counsel.at() == R.id.questionFragment }
        // no photo stored: Glide's error art, which the round picture draws
        ChatTestHost.awaitMain { b.imageView5.drawable != null }
        val shown = android.graphics.Bitmap.createBitmap(b.imageView5.width, b.imageView5.height, android.graphics.Bitmap.Config.ARGB_8888)
        b.imageView5.draw(android.graphics.Canvas(shown))
        assertEquals(0xFF5D7265.toInt(), shown.getPixel(shown.width / 2, shown.height / 2))
        tap(b.imageView5)
        ChatTestHost.awaitMain { counsel.at() == R.id.profileFragment }
    }

    private fun AiCounselActivity.answer() = (supportFragmentManager.findFragmentById(R.id.nav_host_container) as androidx.navigation.fragment.NavHostFragment)
        .childFragmentManager.primaryNavigationFragment as lib.weather.aichat.ui.fragment.AnswerFragment

    private fun AiCounselActivity.question() = ((supportFragmentManager.findFragmentById(R.id.nav_host_container) as androidx.navigation.fragment.NavHostFragment)
        .childFragmentManager.primaryNavigationFragment as lib.weather.aichat.ui.fragment.QuestionFragment).binding

    /** A finger's quick swipe up [view]'s part of the screen, from its bottom to its top (down, moves 10 ms apart, up), and the fling after it. */
    private fun swipeUp(view: View) {
        val seen = android.graphics.Rect().also { view.getGlobalVisibleRect(it) }
        val down = android.os.SystemClock.uptimeMillis()
        fun finger(action: Int, y: Int) = view.rootView.dispatchTouchEvent(
            android.view.MotionEvent.obtain(down, android.os.SystemClock.uptimeMillis(), action, seen.exactCenterX(), y.toFloat(), 0))
        finger(android.view.MotionEvent.ACTION_DOWN, seen.bottom - 1)
        for (i in 1..10) { idle(10); finger(android.view.MotionEvent.ACTION_MOVE, seen.bottom - 1 - i * (seen.height() - 2) / 10) }
        finger(android.view.MotionEvent.ACTION_UP, seen.top + 1)
        idle(2000)
    }

    private fun AiCounselActivity.dialog(tag: String) = supportFragmentManager.findFragmentByTag(tag) as androidx.fragment.app.DialogFragment?

    /** Job: the answer's controls answer a tap: a rating, more popular questions, the follow-up sheet, a related question's send dialog (closed, then sent), history, back to the question, back. */
    @Test
    fun theAnswerControlsAnswerATap() {
        ViewExtensions.setAdPageAndTimeReset()
        // The in-app review a rating may lead to was asked before (Play's review flow does not run here).
        lib.page.core.SharedPreferenceManager.putBoolean("SHOULD_REQUEST_REVIEW", false)
        val counsel = counselFromStart()
        val question = "¿Saco la chaqueta esta tarde?"
        counsel.findViewById<EditText>(R.id.edit_question).setText(question)
        counsel.findViewById<View>(R.id.btn_enter).performClick()
        ChatTestHost.awaitMain { saved(question) && counsel.at() == R.id.answerFragment && counsel.answer().binding.fieldContinue.visibility == View.VISIBLE }
        val answer = counsel.answer()
        val a = answer.binding
        tap(a.fieldSoso)
        assertEquals(listOf(View.INVISIBLE, View.VISIBLE), listOf(a.imgSoso.visibility, a.lottieSoso.visibility))

        answer.viewModel._randomQuestion.value = emptyList()
        tap(a.btnRefresh)
        ChatTestHost.awaitMain { (a.recyclerRecommend.adapter?.itemCount ?: 0) > 0 }
        tap(a.fieldContinue)
        counsel.dialog("ContinueBottomFragment")!!.dismiss()

        tap(a.fieldRelation1)
        tap(counsel.dialog("DialogAiSend")!!.requireDialog().findViewById(R.id.field_close))
        assertEquals(null, counsel.dialog("DialogAiSend"))
        val related = a.textRelation2.text.toString()
        tap(a.fieldRelation2)
        tap(counsel.dialog("DialogAiSend")!!.requireDialog().findViewById(R.id.btn_enter))
        ChatTestHost.awaitMain { saved(related) }

        tap(a.fieldHistory)
        ChatTestHost.awaitMain { counsel.at() == R.id.historyFragment }
        counsel.onBackPressedDispatcher.onBackPressed()
        ChatTestHost.awaitMain { counsel.at() == R.id.answerFragment }
        // the answer's view is new, its ratings answer again
        tap(counsel.answer().binding.fieldBest)
        assertEquals(View.INVISIBLE, counsel.answer().binding.imgBest.visibility)
        tap(counsel.answer().binding.btnReturnQuestion)
        ChatTestHost.awaitMain { counsel.at() == R.id.questionFragment }
        counsel.onBackPressedDispatcher.onBackPressed()
        ChatTestHost.awaitMain { counsel.at() == R.id.answerFragment }
        tap(counsel.answer().binding.btnBack)
        ChatTestHost.awaitMain { counsel.at() == R.id.questionFragment }
    }

    /**
     * Job: from the start, "Actualizar" lists the popular questions, each whole across the list; a tap on
     * one's words opens its answer, and so does a tap on another's triangle.
     */
    @Test
    fun aPopularQuestionShowsWholeAndOpensOnATapOfItsWordsOrItsTriangle() {
        ViewExtensions.setAdPageAndTimeReset()
        val counsel = counselFromStart()
        /** Row [i] of the popular questions ("Actualizar" tapped while there are none), its slide-in played. */
        fun row(i: Int): ItemAiRecommendBinding {
            val q = counsel.question()
            if ((q.recyclerRecommend.adapter?.itemCount ?: 0) == 0) tap(q.btnRefresh)
            ChatTestHost.awaitMain { (q.recyclerRecommend.adapter?.itemCount ?: 0) > i }
            idle(1000)
            return DataBindingUtil.getBinding(q.recyclerRecommend.findViewHolderForAdapterPosition(i)!!.itemView)!!
        }
        row(0)
        val list = counsel.question().recyclerRecommend
        for (i in 0 until list.adapter!!.itemCount) {
            val row = row(i)
            assertTrue("row $i: no triangle", row.btnNext.drawable != null)
            val words = row.textContent
            val lines = words.layout
            assertTrue("row $i: «${words.text}» ${words.width} px of ${list.width}, ${lines.lineCount} lines, ${lines.height} of ${words.height} px",
                words.width == list.width && lines.getLineEnd(lines.lineCount - 1) == words.text.length &&
                    (0 until lines.lineCount).all { lines.getEllipsisCount(it) == 0 } && lines.height <= words.height - words.totalPaddingTop - words.totalPaddingBottom)
        }
        for ((i, part) in listOf<Pair<Int, (ItemAiRecommendBinding) -> View>>(0 to { it.textContent }, 1 to { it.btnNext })) {
            val row = row(i)
            val question = row.textContent.text.toString()
            tap(part(row))
            ChatTestHost.awaitMain { counsel.at() == R.id.answerFragment && counsel.answer().binding.textQuestion.text.toString() == question }
            tap(counsel.answer().binding.btnReturnQuestion)
            ChatTestHost.awaitMain { counsel.at() == R.id.questionFragment }
        }
    }

    /**
     * Job: from the start, the counsel's question and answer buttons that showed only a shape show their
     * word: "Arriba" and "Cerrar" on their pills, "Actualizar" and "Enviar" beside theirs, each rating's name inside it; each
     * still does its job (popular questions listed, back to the top, the rating taken, the opinion sent, the screen closed).
     */
    @Test
    fun theQuestionAndAnswerShapeButtonsShowTheirWordsAndStillDoTheirJobs() {
        ViewExtensions.setAdPageAndTimeReset()
        // The in-app review a rating may lead to was asked before (Play's review flow does not run here).
        lib.page.core.SharedPreferenceManager.putBoolean("SHOULD_REQUEST_REVIEW", false)
        val counsel = counselFromStart()
        /** [v] scrolled into the window, where its words are drawn. */
        fun seen(v: View) = v.also { it.requestRectangleOnScreen(android.graphics.Rect(0, 0, it.width, it.height), true); idle(50) }
        val q = counsel.question()
        AppSlots.assertWordBeside(seen(q.btnRefresh), app.getString(R.string.aichat_refresh))
        tap(q.btnRefresh)
        ChatTestHost.awaitMain { (q.recyclerRecommend.adapter?.itemCount ?: 0) > 0 }
        swipeUp(q.root)
        AppSlots.assertWordOnFace(q.btnTop)
        tap(q.btnTop)
        assertEquals(0, q.scroll.scrollY)

        val question = "¿Llevo paraguas al mercado esta mañana?"
        q.editQuestion.setText(question)
        tap(q.btnEnter)
        ChatTestHost.awaitMain { saved(question) && counsel.at() == R.id.answerFragment && counsel.answer().binding.fieldContinue.visibility == View.VISIBLE }
        val answer = counsel.answer()
        val a = answer.binding
        AppSlots.assertWordOnFace(seen(a.btnClose))
        AppSlots.assertWordBeside(seen(a.btnRefresh), app.getString(R.string.aichat_refresh))
        for ((field, word) in listOf(a.fieldSoso to R.string.aichat_answer_soso, a.fieldGood to R.string.aichat_answer_good, a.fieldBest to R.string.aichat_answer_best))
            AppSlots.assertWordBeside(seen(field), app.getString(word))
        answer.viewModel._randomQuestion.value = emptyList()
        tap(a.btnRefresh)
        ChatTestHost.awaitMain { (a.recyclerRecommend.adapter?.itemCount ?: 0) > 0 }
        tap(a.fieldGood)
        assertEquals(listOf(View.INVISIBLE, View.VISIBLE), listOf(a.imgGood.visibility, a.lottieGood.visibility))
        ChatTestHost.awaitMain { a.fieldEvalutateOpinon.visibility == View.VISIBLE }
        AppSlots.assertWordBeside(seen(a.btnUserOpinion), app.getString(R.string.aichat_send_enter))
        a.editOpinion.setText("Muy clara")
        tap(a.btnUserOpinion)
        assertEquals(listOf(View.GONE, View.VISIBLE), listOf(a.fieldEvalutateOpinon.visibility, a.fieldEvalutateDone.visibility))
        tap(a.btnClose)
        assertTrue(counsel.isFinishing)
    }

    /**
     * Job: from the start, after "Actualizar", a finger's swipe on the question screen brings its last
     * popular question whole into sight; "Arriba" is hidden at the top, shows once scrolled, and a tap on it brings the
     * screen back to the top.
     */
    @Test
    fun aSwipeBringsTheLastPopularQuestionIntoSightAndArribaGoesBackToTheTop() = swipeToTheLastPopularQuestionAndBack()

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    fun aSwipeBringsTheLastPopularQuestionIntoSightAndArribaGoesBackToTheTopOnAPhone() = swipeToTheLastPopularQuestionAndBack()

    private fun swipeToTheLastPopularQuestionAndBack() {
        val q = counselFromStart().question()
        val list = q.recyclerRecommend
        tap(q.btnRefresh)
        ChatTestHost.awaitMain { (list.adapter?.itemCount ?: 0) > 0 }
        idle(100)
        assertEquals("Arriba at the top", View.GONE, q.btnTop.visibility)
        swipeUp(q.root)
        val row = list.findViewHolderForAdapterPosition(list.adapter!!.itemCount - 1)?.itemView
            ?.let { last -> IntArray(2).also(last::getLocationInWindow).let { android.graphics.Rect(it[0], it[1], it[0] + last.width, it[1] + last.height) } }
        val seen = android.graphics.Rect().also { q.scroll.getGlobalVisibleRect(it) }
        assertTrue("the last of ${list.adapter!!.itemCount} popular questions at $row, the scroll shows $seen", row != null && !row.isEmpty && seen.contains(row))
        assertTrue("Arriba once scrolled", q.btnTop.isShown)
        tap(q.btnTop)
        idle(1000)
        assertEquals(listOf(0, View.GONE), listOf(q.scroll.scrollY, q.btnTop.visibility))
    }
}
