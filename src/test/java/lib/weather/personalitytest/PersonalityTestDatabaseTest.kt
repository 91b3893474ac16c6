package lib.weather.personalitytest

import android.app.Application
import androidx.room.Room
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.asExecutor
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import lib.weather.personalitytest.data.PersonalityTestDatabase
import lib.weather.personalitytest.data.TestRepository
import lib.weather.personalitytest.data.TypedTest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The shipped asset opened as the app opens it: Room copies it, validates it and the DAO reads it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PersonalityTestDatabaseTest {
    private lateinit var db: PersonalityTestDatabase
    private lateinit var repository: TestRepository

    @Before
    fun open() {
        val app = RuntimeEnvironment.getApplication()
        app.deleteDatabase("personality_test_db.db")
        db = Room.databaseBuilder(app, PersonalityTestDatabase::class.java, "personality_test_db.db")
            .createFromAsset("databases/personality_test_db.db")
            .fallbackToDestructiveMigration(true)
            .setQueryExecutor(Dispatchers.IO.asExecutor())
            .allowMainThreadQueries()
            .build()
        repository = TestRepository(db.testDao())
    }

    @After
    fun close() = db.close()

    @Test
    fun chooserListsCategoriesWithTheirTests() = runBlocking {
        val dao = repository.dao
        val categories = dao.getAllCategories()
        assertTrue(categories.isNotEmpty())
        val tests = dao.getAllTests()
        // every enabled test belongs to a stored category and has a typed test
        assertTrue(tests.all { test -> categories.any { it.id == test.categoryCode } })
        tests.forEach { repository.getTypedTest(it.id) }
        assertEquals(tests.filter { it.categoryCode == categories[0].id }, dao.getTests(categories[0].id).first())
    }

    @Test
    fun multipleChoicePagesCarryTheirChoices() = runBlocking {
        val test = repository.dao.getAllTests().first { repository.getTypedTest(it.id) is TypedTest.MultipleChoice }
        val all = repository.dao.find(test.id).first()!!
        assertTrue(all.questions.size > 10)
        assertEquals(all.questions.sortedBy { it.pos }, all.questions)
        val firstPage = repository.getQuestionsWithChoicesByTest(test.id, 0).first()
        val secondPage = repository.getQuestionsWithChoicesByTest(test.id, 1).first()
        assertEquals(10, firstPage.size)
        assertEquals(all.questions.size - 10, secondPage.size)
        assertTrue((firstPage + secondPage).all { it.choices.isNotEmpty() })
    }

    @Test
    fun scoreBandsCoverEveryTotalOnce() = runBlocking {
        val test = repository.dao.getAllTests().first { repository.getTypedTest(it.id) is TypedTest.MultipleChoice }
        val results = repository.dao.getResults(test.id)
        val questions = repository.dao.countQuestionsByTestId(test.id)
        val maxChoice = repository.getQuestionsWithChoicesByTest(test.id, 0).first()[0].choices.maxOf { it.score }
        for (total in 0..questions * maxChoice) {
            assertEquals("total $total", 1, results.count { total in it.minScore..it.maxScore })
        }
    }

    @Test
    fun titleLookupAndMissingRows() = runBlocking {
        val test = repository.dao.getAllTests().first()
        assertEquals(test.id, repository.getIndexOfTestWithTitle(test.name))
        assertEquals(-1, repository.getIndexOfTestWithTitle("no such test"))
        assertNull(repository.dao.getPopularQuestion(-5))
        assertTrue(repository.dao.observePopularQuestions(7).first().isNotEmpty())
    }
}
