/*
 * Checks AffirmationUserDataSource against an in-memory Room database that is built before each
 * test and closed after it. One test saves personality-test answers for two tests, reads them back
 * by test id and by question, and deletes one test's answers. The other stores an affirmation and
 * a quote, then asks checkMyContents whether each candidate is saved or new. Every call returns a
 * Result, unwrapped with getOrThrow so that a failure fails the test.
 */
package lib.weather.talk.data.database

import android.app.Application
import androidx.room.Room
import kotlinx.coroutines.runBlocking
import lib.weather.room.AffirmationUserDB
import lib.weather.room.userModel.MyContent
import lib.weather.room.userModel.PersonalityTest
import lib.weather.talk.data.database.affirmationuser.AffirmationUserDataSource
import lib.weather.talk.data.model.SentenceState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The personality test's temporary answers and the user's saved affirmations and quotes. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AffirmationUserDataSourceTest {
    private lateinit var db: AffirmationUserDB
    private lateinit var source: AffirmationUserDataSource

    @Before
    fun setUp() {
        // Being in memory, each test starts with no rows and nothing outlives close. Main-thread
        // queries are allowed because the suspend calls run under runBlocking on the test's own
        // thread.
        db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AffirmationUserDB::class.java)
            .allowMainThreadQueries().build()
        source = AffirmationUserDataSource(db)
    }

    @After
    fun tearDown() = db.close()

    @Test
    fun restartingATestDropsOnlyItsOwnSavedAnswers() = runBlocking {
        // PersonalityTest's fourth and fifth arguments act as question id and test id, as the
        // reads below show: test 11 holds questions 1 and 2, and test 12 holds question 1.
        source.insertOpenEndedText(PersonalityTest("choice", null, listOf(3, 4), 1, 11))
        source.insertOpenEndedText(PersonalityTest("open", "Me gusta la lluvia", listOf<Int>(), 2, 11))
        source.insertOpenEndedText(PersonalityTest("choice", null, listOf(7), 1, 12))

        val saved = source.getTemporarySavesForTest(11).getOrThrow()
        assertEquals(listOf(1, 2), saved.map { it.questionId }.sorted())
        assertEquals(listOf(3, 4), saved.single { it.questionId == 1 }.tempChoiceIds)
        assertEquals("Me gusta la lluvia", source.getOpenEndedText(11, 2).getOrThrow()?.tempAnswer)

        // Test 12's row also has question id 1 but survives, so the delete is keyed by test id and
        // not by question.
        source.deleteTemporarySavesForTest(11).getOrThrow()
        assertTrue(source.getTemporarySavesForTest(11).getOrThrow().isEmpty())
        assertEquals(listOf(7), source.getTemporarySavesForTest(12).getOrThrow().single().tempChoiceIds)
    }

    @Test
    fun savedAffirmationsAndQuotesAreToldApartFromNewOnes() = runBlocking {
        val quote = SentenceState.NOCHECK("La lluvia pasa - Anónimo", sub = "Anónimo", main = "La lluvia pasa")
        val otherQuote = SentenceState.NOCHECK("El sol vuelve - Anónimo", sub = "Anónimo", main = "El sol vuelve")
        source.insertMyContent(MyContent(1, null, AffirmationUserDataSource.AFFIRMATION_CATEGORY, "Hoy puedo con todo", null,
            null, null, null, null, null, 1, 0L))
        source.insertMyContent(MyContent(2, null, AffirmationUserDataSource.QUOTE_CATEGORY, "La lluvia pasa", "Anónimo",
            null, null, null, null, null, 1, 0L))

        // The states come back in input order, affirmations first and then quotes. The saved quote
        // row stores its main text and author apart, yet the NOCHECK candidate built from the same
        // parts comes back ALREADY.
        val states = source.checkMyContents(listOf("Hoy puedo con todo", "Soy suficiente"), listOf(quote, otherQuote)).getOrThrow()

        assertEquals(
            listOf(
                SentenceState.ALREADY::class, SentenceState.NOHAVE::class,
                SentenceState.ALREADY::class, SentenceState.NOHAVE::class
            ),
            states.map { it::class }
        )
        // A new quote keeps its parts, so it can be saved as it is shown.
        assertEquals("El sol vuelve", states[3].main)
        assertEquals(AffirmationUserDataSource.QUOTE_CATEGORY, (states[3] as SentenceState.NOHAVE).categoryCode)
    }
}
