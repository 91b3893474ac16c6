/*
 * Room data access for the QuestionUserContent table: lookups by id, group, type and test, counts,
 * deletes, paged and Flow-backed listings, and inserts. Most listings order by id descending, so
 * the newest row comes first. insert is the one method with its own logic: inside a transaction it
 * gives ungrouped content the next group id before storing it through insertSuspend. Methods
 * without suspend, Flow or PagingSource block the calling thread, and the database built in
 * UserAiQuestionDatabse does not allow queries on the main thread.
 */
package lib.weather.aichat.user

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

import kotlinx.coroutines.flow.Flow

@Dao
abstract interface UserAiQuestionDao {
  @Query(value = "SELECT * FROM QuestionUserContent WHERE id = :id LIMIT 1") abstract fun
      loadById(id: Int): QuestionUserContent?

  @Query(value = "SELECT * FROM QuestionUserContent WHERE id = :id LIMIT 1") abstract suspend fun
      loadByIdSuspend(id: Int): QuestionUserContent?

  @Query(value = "SELECT * FROM QuestionUserContent WHERE id = :id LIMIT 1") abstract fun
      /**
       * The Flow emits again whenever the table changes, and emits null while no row has this id.
       */
      observeById(id: Int): kotlinx.coroutines.flow.Flow<QuestionUserContent?>

  @Query(value = "SELECT COUNT(*) FROM QuestionUserContent")
  abstract fun getItemCount(): Int

  @Query(value = "SELECT COUNT(*) FROM QuestionUserContent")
  abstract suspend fun getTotalCount(): Int

  @Query(value = "DELETE FROM QuestionUserContent WHERE id = :id") abstract suspend fun
      deleteById(id: Int): Unit

  /**
   * The newest row by id, or null on an empty table; getLastInserted runs the same query.
   */
  @Query(value = "SELECT * FROM QuestionUserContent ORDER BY id DESC LIMIT 1")
  abstract suspend fun getLatest(): QuestionUserContent?

  @Query(value = "SELECT * FROM QuestionUserContent ORDER BY id DESC")
  abstract fun getAll(): MutableList<QuestionUserContent>

  @Query(value = "SELECT * FROM QuestionUserContent ORDER BY id DESC")
  abstract fun getAllPaged(): PagingSource<Int, QuestionUserContent>

  /**
   * Leaves out types 1, 6 and 7; getAllForCounsel uses the same filter, so the paged and one-shot
   * counsel lists agree only while the two filters match.
   */
  @Query(
      value = """
      SELECT * FROM QuestionUserContent 
      WHERE type != 1 AND type != 6 AND type != 7
      ORDER BY id DESC
  """
  )
  abstract fun getAllPagedForAiCounsel(): PagingSource<Int, QuestionUserContent>

  @Query(
      value = """
          SELECT * FROM QuestionUserContent 
          WHERE type = :type 
          ORDER BY id DESC
      """
  )
  abstract fun getAllPagedForPersonalityTest(type: Int): PagingSource<Int, QuestionUserContent>

  @Query(
      value = """
    SELECT * FROM QuestionUserContent 
    WHERE type = :type 
    ORDER BY id DESC
"""
  )
  abstract fun observeByType(type: Int): Flow<MutableList<QuestionUserContent>>

  /** Returns the number of rows deleted. */
  @Query(value = "DELETE FROM QuestionUserContent") abstract suspend fun deleteAll(): Int

  /** Returns the number of rows deleted. */
  @Delete abstract suspend fun delete(vararg content: QuestionUserContent): Int

  @Query(value = "DELETE FROM QuestionUserContent WHERE groupId = :groupId")
  abstract suspend fun deleteByGroupId(groupId: Int): Unit

  /** The counsel history: the same rows as getAllPagedForAiCounsel, in one list. */
  @Query(
      value = """
      SELECT * FROM QuestionUserContent 
      WHERE type != 1 AND type != 6 AND type != 7
      ORDER BY id DESC
  """
  )
  abstract suspend fun getAllForCounsel(): List<QuestionUserContent>

  /**
   * Ascending id order, unlike the other listings, so the rows of a group come oldest first.
   */
  @Query(value = "SELECT * FROM QuestionUserContent WHERE groupId = :groupId ORDER BY id")
  abstract suspend fun getAllByGroupId(groupId: Int): List<QuestionUserContent>

  @Query(value = "SELECT * FROM QuestionUserContent WHERE testId = :testId ORDER BY id DESC")
  abstract suspend fun getAllByTest(testId: Int): List<QuestionUserContent>

  /**
   * Each test id appears once however many rows carry it, and rows with no test are skipped.
   */
  @Query(value = "SELECT DISTINCT testId FROM QuestionUserContent WHERE testId IS NOT NULL")
  abstract suspend fun getVisitedTestIds(): List<Int>

  /** The highest row id, 0 when the table is empty. */
  @Query(value = "SELECT COALESCE(MAX(id), 0) FROM QuestionUserContent")
  abstract suspend fun getLastId(): Int

  @Query(value = "SELECT COUNT(*) FROM QuestionUserContent")
  abstract suspend fun getContentCount(): Int

  /** The newest row of one personality test, or null. */
  @Query(value = "SELECT * FROM QuestionUserContent WHERE testId = :testId ORDER BY id DESC LIMIT 1")
  abstract fun getLastByTestId(testId: Int): QuestionUserContent?

  // Assigns a new group id when none is set, then stores the content and returns it with its row id
  @Transaction suspend fun insert(content: QuestionUserContent): QuestionUserContent {
    // A groupId of 0 means ungrouped, and the next group is MAX(groupId) + 1; for example, groups
    // 3 and 5 in the table give 6. The read and the write run in one transaction.
    val contentWithGroupId = if (content.groupId == 0) {
      val maxGroupId = getMaxGroupIdSuspend()
      val newGroupId = maxGroupId.plus(1)
      content.copy(groupId = newGroupId)
    } else {
      content
    }
    val id = insertSuspend(contentWithGroupId)
    // The row id Room returns is narrowed to Int and put on a copy; copy() leaves isBookmarked and
    // groupState null.
    return contentWithGroupId.copy(id = id.toInt())
  }

  /**
   * REPLACE means content whose id already exists overwrites that row, while an id of 0 makes Room
   * assign a new one.
   */
  @Insert(onConflict = OnConflictStrategy.REPLACE) abstract suspend fun
      insertSuspend(content: QuestionUserContent): Long

  @Query(value = "SELECT * FROM QuestionUserContent ORDER BY id DESC LIMIT 1")
  abstract suspend fun getLastInserted(): QuestionUserContent?

  @Query(value = "SELECT * FROM QuestionUserContent")
  abstract suspend fun getAllSuspend(): MutableList<QuestionUserContent>

  /**
   * Matches rows of the given type or of type 1 whose four texts are equal; SQL = is never true
   * against NULL, so any null text field makes the lookup return null.
   */
  @androidx.room.Query(value = """
        SELECT * FROM QuestionUserContent 
        WHERE (type = :type OR type == 1)
        AND (
            question = :question AND
            content1 = :content1 AND
            content2 = :content2 AND
            content3 = :content3
        )
        LIMIT 1
    """)
  abstract fun findExisting(
    question: String?,
    content1: String?,
    content2: String?,
    content3: String?,
    type: Int
  ): QuestionUserContent?

  fun findExistingContent(content: QuestionUserContent): QuestionUserContent? =
      findExisting(content.question, content.content1, content.content2, content.content3, content.type)

  /**
   * The default conflict strategy aborts, so an id already in the table makes the call throw.
   */
  @androidx.room.Insert
  abstract suspend fun insertAll(content: Array<QuestionUserContent>): Unit

  @androidx.room.Query(value = "SELECT MAX(groupId) FROM QuestionUserContent")
  abstract fun getMaxGroupId(): Int

  @androidx.room.Query(value = "SELECT MAX(groupId) FROM QuestionUserContent")
  abstract suspend fun getMaxGroupIdSuspend(): Int

  /**
   * No ORDER BY, so SQLite decides the row order, unlike getAllByGroupId.
   */
  @androidx.room.Query(value = "SELECT * FROM QuestionUserContent WHERE groupId = :groupId")
  abstract suspend fun loadByGroup(groupId: Int): List<QuestionUserContent?>

  @androidx.room.Insert
  abstract fun store(content: QuestionUserContent): Unit
}
