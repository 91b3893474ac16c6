/*
 * Opens the bundled personality-test database as a fresh Room copy and checks TestDao's queries
 * against its contents. The checks cover categories and their tests, multiple-choice questions
 * split into pages with choices, score bands, an open-ended test and the popular-question rows.
 * allowMainThreadQueries lets the DAO's non-suspending calls run on the test thread inside
 * runBlocking. open() deletes the previous file before building, so each test gets a new copy.
 */
package lib.weather.personalitytest

import android.app.Application
import androidx.room.Room
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import lib.weather.personalitytest.data.PersonalityTestDatabase
import lib.weather.personalitytest.data.TestDao
import lib.weather.personalitytest.data.TypedTest
import lib.weather.personalitytest.data.toTypedTest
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

/** The shipped asset opened as the app opens it: Room copies it, checks its schema and the DAO reads it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PersonalityTestDatabaseTest {
    private lateinit var db: PersonalityTestDatabase
    private lateinit var dao: TestDao

    @Before
    fun open() {
        val app = RuntimeEnvironment.getApplication()
        app.deleteDatabase("personality_test_db.db")
        db = Room.databaseBuilder(app, PersonalityTestDatabase::class.java, "personality_test_db.db")
            .createFromAsset("databases/personality_test_db.db")
            .allowMainThreadQueries()
            .build()
        dao = db.testDao()
    }

    @After
    fun close() = db.close()

    @Test
    fun chooserListsCategoriesWithTheirTests() = runBlocking {
        val categories = dao.getAllCategories()
        assertTrue(categories.isNotEmpty())
        val tests = dao.getAllTests()
        // every enabled test belongs to a stored category and has a typed test
        assertTrue(tests.all { test -> categories.any { it.id == test.categoryCode } })
        assertTrue(tests.any { it.toTypedTest() is TypedTest.MultipleChoice })
        assertTrue(tests.any { it.toTypedTest() is TypedTest.OpenEnded })
        // getTests for the first category emits exactly the tests of that category, in the same
        // order as getAllTests.
        assertEquals(tests.filter { it.categoryCode == categories[0].id }, dao.getTests(categories[0].id).first())
    }

    @Test
    fun multipleChoiceQuestionsComeInPagesWithChoices() = runBlocking {
        val test = dao.getAllTests().first { it.toTypedTest() is TypedTest.MultipleChoice }
        val all = dao.find(test.id).first()!!
        assertEquals(dao.countQuestionsByTestId(test.id), all.questions.size)
        // Questions come back already ordered by pos.
        assertEquals(all.questions.sortedBy { it.pos }, all.questions)
        // question type = page * 10, ten questions a page
        val firstPage = dao.observeQuestionsByTestAndType(test.id, 0).first()
        // Type 10 is the second page; everything past the first ten questions is expected there,
        // so the test has no third page.
        val secondPage = dao.observeQuestionsByTestAndType(test.id, 10).first()
        assertEquals(10, firstPage.size)
        assertEquals(all.questions.size - 10, secondPage.size)
        for (question in firstPage + secondPage) {
            // A null question type is passed as 0, so getChoicesByQuestion always receives a page
            // number.
            assertTrue(dao.getChoicesByQuestion(question.id, question.type ?: 0).isNotEmpty())
        }
    }

    @Test
    fun scoreBandsCoverEveryTotalOnce() = runBlocking {
        val test = dao.getAllTests().first { it.toTypedTest() is TypedTest.MultipleChoice }
        val results = dao.getResults(test.id)
        val question = dao.observeQuestionsByTestAndType(test.id, 0).first()[0]
        // The highest score among the first question's choices is taken as every question's
        // maximum.
        val maxChoice = dao.getChoicesByQuestion(question.id, question.type ?: 0).maxOf { it.score }
        // Every total from 0 to question count × top score must fall in exactly one result band;
        // 20 questions with a top score of 4 gives totals 0 to 80, and a gap or overlap fails
        // naming the total.
        for (total in 0..dao.countQuestionsByTestId(test.id) * maxChoice) {
            assertEquals("total $total", 1, results.count { total in it.minScore..it.maxScore })
        }
    }

    @Test
    fun openEndedTestAndPopularQuestionRows() = runBlocking {
        val openEnded = dao.getAllTests().first { it.toTypedTest() is TypedTest.OpenEnded }
        assertEquals(1, dao.observeQuestionsByTestAndType(openEnded.id, 0).first().size)
        // The id -5 matches no row, so both lookups return null.
        assertNull(dao.getTestById(-5))
        assertNull(dao.getPopularQuestion(-5))
        val popular = dao.getAllTests().flatMap { dao.observePopularQuestions(it.id).first() }
        assertTrue(popular.isNotEmpty())
        // Looking a popular row up again by its itemId returns an equal row.
        assertEquals(popular[0], dao.getPopularQuestion(popular[0].itemId))
    }
}
