/*
 * Checks the list that ChooseTestViewModel builds from the personality-test database, which Room
 * copies from the bundled asset. open() deletes any earlier copy so createFromAsset copies afresh.
 * It then builds the view model over a TestRepository and a SystemRepository backed by private
 * preferences, and starts a collector on the container's state flow. close() cancels that
 * collector's scope before closing the database. The test idles the main looper until the state
 * holds items, then compares their order, category ids and test item counts.
 */
package lib.weather.personalitytest

import android.app.Application
import android.content.Context
import android.os.Looper
import androidx.room.Room
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import lib.weather.personalitytest.data.ChooseTestType.CATEGORY
import lib.weather.personalitytest.data.ChooseTestType.CUSTOM
import lib.weather.personalitytest.data.ChooseTestType.TEST
import lib.weather.personalitytest.data.PersonalityTestDatabase
import lib.weather.personalitytest.data.TestRepository
import lib.weather.personalitytest.ui.ChooseTestViewModel
import lib.weather.talk.data.repositories.SystemRepository
import lib.weather.talk.data.system.SystemDataSource
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The chooser's list of the shipped asset's categories and tests. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ChooseTestViewModelTest {
    private lateinit var db: PersonalityTestDatabase
    private lateinit var vm: ChooseTestViewModel
    /**
     * The collector's scope runs on Dispatchers.Default; close() cancels it, so it ends before the
     * database closes.
     */
    private val scope = CoroutineScope(Dispatchers.Default)

    @Before
    fun open() {
        val app = RuntimeEnvironment.getApplication()
        // Room copies the asset only when no database file exists, so without this delete a file
        // left by an earlier test would be opened instead.
        app.deleteDatabase("personality_test_db.db")
        db = Room.databaseBuilder(app, PersonalityTestDatabase::class.java, "personality_test_db.db")
            .createFromAsset("databases/personality_test_db.db")
            .build()
        val prefs = app.getSharedPreferences("test", Context.MODE_PRIVATE)
        val system = SystemRepository(SystemDataSource(dagger.Lazy { prefs }, null))
        vm = ChooseTestViewModel(dagger.Lazy { TestRepository(db.testDao()) }, system)
        // a subscriber starts the container, as the screen's binding does
        scope.launch { vm.container.stateFlow.collect {} }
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
            // check throws IllegalStateException after 20 seconds, so the test fails instead of
            // hanging.
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun listsTheCustomCardThenEachCategoryHeaderWithItsTests() {
        until { vm.container.stateFlow.value.chooseTestItems.isNotEmpty() }
        val items = vm.container.stateFlow.value.chooseTestItems
        assertEquals(
            listOf(CUSTOM to 1, CATEGORY to 1, TEST to 1, CATEGORY to 2, TEST to 2),
            items.map { it.type to it.category.id },
        )
        // mapNotNull drops the CUSTOM and CATEGORY rows, whose test is null, leaving test 7 with
        // 12 items and test 1 with 1.
        assertEquals(listOf(7 to 12, 1 to 1), items.mapNotNull { item -> item.test?.let { it.id to item.testItemCount } })
    }
}
