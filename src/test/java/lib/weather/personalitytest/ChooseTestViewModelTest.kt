package lib.weather.personalitytest

import android.app.Application
import android.content.Context
import android.os.Looper
import androidx.room.Room
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import lib.weather.personalitytest.data.ChooseTestType
import lib.weather.personalitytest.data.PersonalityTestDatabase
import lib.weather.personalitytest.data.TestRepository
import lib.weather.personalitytest.data.TestType
import lib.weather.personalitytest.data.TypedTest
import lib.weather.personalitytest.data.toTypedTest
import lib.weather.personalitytest.ui.ChooseTestViewModel
import lib.weather.talk.data.repositories.SystemRepository
import lib.weather.talk.data.system.SystemDataSource
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Choosing a test: the chooser lists the shipped asset's categories and tests and starts the picked one. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ChooseTestViewModelTest {
    private lateinit var db: PersonalityTestDatabase
    private lateinit var vm: ChooseTestViewModel
    private val effects = mutableListOf<ChooseTestViewModel.SideEffect>()
    private val scope = CoroutineScope(Dispatchers.Default)

    @Before
    fun open() {
        val app = RuntimeEnvironment.getApplication()
        app.deleteDatabase("personality_test_db.db")
        db = Room.databaseBuilder(app, PersonalityTestDatabase::class.java, "personality_test_db.db")
            .createFromAsset("databases/personality_test_db.db")
            .build()
        val prefs = app.getSharedPreferences("test", Context.MODE_PRIVATE)
        val system = SystemRepository(SystemDataSource(dagger.Lazy { prefs }, null))
        vm = ChooseTestViewModel(dagger.Lazy { TestRepository(db.testDao()) }, system)
        scope.launch { vm.container.sideEffectFlow.collect { effects.add(it) } }
    }

    @After
    fun close() {
        scope.cancel()
        db.close()
    }

    /** Runs the main looper until the condition holds (the view model hops between IO and Main). */
    private fun until(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 20000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun picksATestFromTheListAndStartsIt() {
        until { vm.container.stateFlow.value.chooseTestItems.isNotEmpty() }
        val state = vm.container.stateFlow.value
        assertEquals(ChooseTestType.CUSTOM, state.chooseTestItems.first().type)
        assertEquals(state.categories.first(), state.currentCategory)
        val item = state.chooseTestItems.first { it.type == ChooseTestType.TEST && it.test!!.toTypedTest() is TypedTest.MultipleChoice }
        vm.onClickChooseTestItem(item)
        until { effects.any { it is ChooseTestViewModel.SideEffect.StartTest } }
        val start = effects.filterIsInstance<ChooseTestViewModel.SideEffect.StartTest>().single()
        assertTrue(start.testType is TestType.MultipleChoice)
    }

    @Test
    fun categoryPopupOpensAndCloses() {
        until { vm.container.stateFlow.value.chooseTestItems.isNotEmpty() }
        vm.onClickToggleButton()
        until { vm.container.stateFlow.value.showCategoryPopUpWindow }
        vm.onDismissPopupWindow()
        until { !vm.container.stateFlow.value.showCategoryPopUpWindow }
        assertFalse(vm.container.stateFlow.value.isExpanded)
    }
}
