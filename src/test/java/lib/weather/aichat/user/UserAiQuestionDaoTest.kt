/*
 * Runs UserAiQuestionDao against a new in-memory Room database for each test. Each insert returns
 * the stored entry with its id and groupId filled in, and the tests assert on those values.
 * Grouping, listing order, the exclusion of type 6 from the counsel history, the counts and
 * deleting are all checked through the DAO alone.
 */
package lib.weather.aichat.user

import android.app.Application
import androidx.room.Room
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The question history: storing answers, grouping follow-ups, listing and deleting. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UserAiQuestionDaoTest {
    private lateinit var db: UserAiQuestionDatabse
    private lateinit var dao: UserAiQuestionDao

    @Before
    fun setUp() {
        // allowMainThreadQueries is needed because the tests call the DAO from runBlocking on the
        // test thread.
        db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), UserAiQuestionDatabse::class.java)
            .allowMainThreadQueries()
            .build()
        dao = db.getDao()
    }

    @After
    fun tearDown() = db.close()

    /**
     * Each entry gets the same fixed texts, and only the question, groupId and type change. With
     * the default groupId of 0, the tests expect insert to start a new group.
     */
    private fun answer(question: String, groupId: Int = 0, type: Int = 0) = QuestionUserContent(
        question = question, content1 = "consejo", content2 = "charla", content3 = "deseo",
        relevantQuestion1 = "r1", relevantQuestion2 = "r2", relevantQuestion3 = "r3",
        groupId = groupId, type = type
    )

    @Test
    fun newQuestionsStartGroupsAndFollowUpsJoinThem() = runBlocking {
        val first = dao.insert(answer("¿Llueve hoy?"))
        // Passing the first entry's groupId makes this follow-up join the first entry's group
        // instead of starting a new one.
        val followUp = dao.insert(answer("¿Y mañana?", groupId = first.groupId))
        val other = dao.insert(answer("¿Qué me pongo?"))

        assertEquals(first.groupId, followUp.groupId)
        assertNotEquals(first.groupId, other.groupId)
        // The assertion expects getAllByGroupId to list oldest first, as [first, followUp].
        // Reversing that list gives [followUp, first].
        assertEquals(listOf(followUp.id, first.id), dao.getAllByGroupId(first.groupId).map { it.id }.reversed())
        val stored = dao.loadByIdSuspend(first.id)!!
        assertEquals("r1", stored.relevantQuestion1)
        assertEquals("¿Llueve hoy?", stored.question)
    }

    @Test
    fun counselHistoryIsNewestFirstWithoutTestResults() = runBlocking {
        val a = dao.insert(answer("uno"))
        // An entry of type 6 is left out of getAllForCounsel but still counted by getContentCount.
        // So the list below has 2 entries while the count is 3.
        dao.insert(answer("resultado de test", type = 6))
        val b = dao.insert(answer("dos"))

        assertEquals(listOf(b.id, a.id), dao.getAllForCounsel().map { it.id })
        assertEquals(3, dao.getContentCount())
    }

    @Test
    fun deletedEntryLeavesTheHistory() = runBlocking {
        val a = dao.insert(answer("uno"))
        val b = dao.insert(answer("dos"))

        // The copy differs only in dataEnable, yet one row is expected to be deleted, so the row
        // is matched without regard to that field.
        assertEquals(1, dao.delete(a.copy(dataEnable = false)))
        assertEquals(listOf(b.id), dao.getAllForCounsel().map { it.id })
        assertTrue(dao.loadByIdSuspend(a.id) == null)
    }
}
