/*
 * Implements UserAiQuestionDao over the single QuestionUserContent table using SQLiteConnection
 * statements. Reads run through performBlocking or performSuspending with the read-only flag set,
 * and writes run in a write transaction. Flows re-run their query whenever the table changes, and
 * paging sources reload on such changes. The shared helpers bind Int arguments to placeholders in
 * order and close each statement in a finally block. The only state is the database and the three
 * adapters built in init.
 */
package lib.weather.aichat.user

import androidx.paging.PagingSource
import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomRawQuery
import androidx.room.coroutines.createFlow
import androidx.room.paging.LimitOffsetPagingSource
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

/**
 * Room implementation of [UserAiQuestionDao], in the form room-compiler writes for Room 2.7+
 * (SQLiteConnection statements). Every query reads whole QuestionUserContent rows through
 * [readRows], which finds the columns by name.
 */
@Suppress("NAME_SHADOWING", "UNCHECKED_CAST")
class UserAiQuestionDao_Impl(
  __db: RoomDatabase,
) : UserAiQuestionDao {
  /**
   * Every method and every paging source runs through this database.
   */
  private val __db: RoomDatabase

  private val __insertAdapterOfQuestionUserContent: EntityInsertAdapter<QuestionUserContent>

  private val __insertAdapterOfQuestionUserContent_1: EntityInsertAdapter<QuestionUserContent>

  private val __deleteAdapterOfQuestionUserContent: EntityDeleteOrUpdateAdapter<QuestionUserContent>
  init {
    this.__db = __db
    // REPLACE, for insertSuspend.
    this.__insertAdapterOfQuestionUserContent = object : EntityInsertAdapter<QuestionUserContent>() {
      // The first value is nullif(?, 0), so an id of 0 is bound as NULL and the row gets its key
      // from the table. A nonzero id that already exists replaces that row.
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `QuestionUserContent` (`id`,`date`,`question`,`content1`,`content2`,`content3`,`relevant_question1`,`relevant_question2`,`relevant_question3`,`connectionId`,`dataEnable`,`groupId`,`counselorId`,`type`,`testId`,`testTotalPoint`,`personalityTestResultId`,`personalityTestResultName`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: QuestionUserContent) {
        bindEntity(statement, entity)
      }
    }
    // ABORT (the default), for insertAll and store.
    this.__insertAdapterOfQuestionUserContent_1 = object : EntityInsertAdapter<QuestionUserContent>() {
      // With OR ABORT, a nonzero id that already exists makes the insert throw. In insertAll, the
      // surrounding write transaction then rolls back the rows inserted before it.
      protected override fun createQuery(): String =
          "INSERT OR ABORT INTO `QuestionUserContent` (`id`,`date`,`question`,`content1`,`content2`,`content3`,`relevant_question1`,`relevant_question2`,`relevant_question3`,`connectionId`,`dataEnable`,`groupId`,`counselorId`,`type`,`testId`,`testTotalPoint`,`personalityTestResultId`,`personalityTestResultName`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: QuestionUserContent) {
        bindEntity(statement, entity)
      }
    }
    this.__deleteAdapterOfQuestionUserContent = object : EntityDeleteOrUpdateAdapter<QuestionUserContent>() {
      // Deletes by id alone; the entity's other fields are ignored.
      protected override fun createQuery(): String = "DELETE FROM `QuestionUserContent` WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: QuestionUserContent) {
        // An entity whose id matches no row deletes nothing and adds 0 to the count.
        statement.bindLong(1, entity.id.toLong())
      }
    }
  }

  /**
   * Positions 1 to 18 follow the column list of both insert statements. A column added to that
   * list must be bound here at the same position.
   */
  private fun bindEntity(statement: SQLiteStatement, entity: QuestionUserContent) {
    statement.bindLong(1, entity.id.toLong())
    statement.bindLong(2, entity.date)
    bindText(statement, 3, entity.question)
    bindText(statement, 4, entity.content1)
    bindText(statement, 5, entity.content2)
    bindText(statement, 6, entity.content3)
    bindText(statement, 7, entity.relevantQuestion1)
    bindText(statement, 8, entity.relevantQuestion2)
    bindText(statement, 9, entity.relevantQuestion3)
    bindInt(statement, 10, entity.connectionId)
    // The Boolean is stored as 1 or 0, and readRows maps any nonzero value back to true.
    statement.bindLong(11, if (entity.dataEnable) 1L else 0L)
    statement.bindLong(12, entity.groupId.toLong())
    statement.bindLong(13, entity.counselorId.toLong())
    statement.bindLong(14, entity.type.toLong())
    bindInt(statement, 15, entity.testId)
    bindInt(statement, 16, entity.testTotalPoint)
    bindInt(statement, 17, entity.personalityTestResultId)
    bindText(statement, 18, entity.personalityTestResultName)
  }

  private fun bindText(statement: SQLiteStatement, index: Int, value: String?) {
    // A null binds SQL NULL, not an empty string.
    if (value == null) statement.bindNull(index) else statement.bindText(index, value)
  }

  private fun bindInt(statement: SQLiteStatement, index: Int, value: Int?) {
    if (value == null) statement.bindNull(index) else statement.bindLong(index, value.toLong())
  }

  /** Reads every row of a `SELECT *` statement. */
  private fun readRows(_stmt: SQLiteStatement): MutableList<QuestionUserContent> {
    // Column positions are looked up once, before stepping. A query that lacks any of these
    // columns throws here, so readRows needs every column selected.
    val _cursorIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
    val _cursorIndexOfDate: Int = getColumnIndexOrThrow(_stmt, "date")
    val _cursorIndexOfQuestion: Int = getColumnIndexOrThrow(_stmt, "question")
    val _cursorIndexOfContent1: Int = getColumnIndexOrThrow(_stmt, "content1")
    val _cursorIndexOfContent2: Int = getColumnIndexOrThrow(_stmt, "content2")
    val _cursorIndexOfContent3: Int = getColumnIndexOrThrow(_stmt, "content3")
    val _cursorIndexOfRelevantQuestion1: Int = getColumnIndexOrThrow(_stmt, "relevant_question1")
    val _cursorIndexOfRelevantQuestion2: Int = getColumnIndexOrThrow(_stmt, "relevant_question2")
    val _cursorIndexOfRelevantQuestion3: Int = getColumnIndexOrThrow(_stmt, "relevant_question3")
    val _cursorIndexOfConnectionId: Int = getColumnIndexOrThrow(_stmt, "connectionId")
    val _cursorIndexOfDataEnable: Int = getColumnIndexOrThrow(_stmt, "dataEnable")
    val _cursorIndexOfGroupId: Int = getColumnIndexOrThrow(_stmt, "groupId")
    val _cursorIndexOfCounselorId: Int = getColumnIndexOrThrow(_stmt, "counselorId")
    val _cursorIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
    val _cursorIndexOfTestId: Int = getColumnIndexOrThrow(_stmt, "testId")
    val _cursorIndexOfTestTotalPoint: Int = getColumnIndexOrThrow(_stmt, "testTotalPoint")
    val _cursorIndexOfPersonalityTestResultId: Int = getColumnIndexOrThrow(_stmt, "personalityTestResultId")
    val _cursorIndexOfPersonalityTestResultName: Int = getColumnIndexOrThrow(_stmt, "personalityTestResultName")
    val _result: MutableList<QuestionUserContent> = mutableListOf()
    // step() is true while a row remains. An empty result gives an empty list, which the
    // single-row callers turn into null with firstOrNull.
    while (_stmt.step()) {
      _result.add(
        QuestionUserContent(
          _stmt.getLong(_cursorIndexOfId).toInt(),
          _stmt.getLong(_cursorIndexOfDate),
          textOrNull(_stmt, _cursorIndexOfQuestion),
          textOrNull(_stmt, _cursorIndexOfContent1),
          textOrNull(_stmt, _cursorIndexOfContent2),
          textOrNull(_stmt, _cursorIndexOfContent3),
          textOrNull(_stmt, _cursorIndexOfRelevantQuestion1),
          textOrNull(_stmt, _cursorIndexOfRelevantQuestion2),
          textOrNull(_stmt, _cursorIndexOfRelevantQuestion3),
          intOrNull(_stmt, _cursorIndexOfConnectionId),
          _stmt.getLong(_cursorIndexOfDataEnable).toInt() != 0,
          _stmt.getLong(_cursorIndexOfGroupId).toInt(),
          _stmt.getLong(_cursorIndexOfCounselorId).toInt(),
          _stmt.getLong(_cursorIndexOfType).toInt(),
          intOrNull(_stmt, _cursorIndexOfTestId),
          intOrNull(_stmt, _cursorIndexOfTestTotalPoint),
          intOrNull(_stmt, _cursorIndexOfPersonalityTestResultId),
          textOrNull(_stmt, _cursorIndexOfPersonalityTestResultName)
        )
      )
    }
    return _result
  }

  private fun textOrNull(_stmt: SQLiteStatement, index: Int): String? =
      if (_stmt.isNull(index)) null else _stmt.getText(index)

  private fun intOrNull(_stmt: SQLiteStatement, index: Int): Int? =
      if (_stmt.isNull(index)) null else _stmt.getLong(index).toInt()

  /** Runs a `SELECT *` with the given Int arguments and reads all rows. */
  private fun queryRows(_connection: SQLiteConnection, _sql: String, vararg args: Int): MutableList<QuestionUserContent> {
    // Each helper prepares its own statement and closes it in the finally block, even when binding
    // or reading throws.
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      // Argument i goes to placeholder i + 1. The number of arguments must match the number of "?"
      // in the SQL.
      args.forEachIndexed { i, arg -> _stmt.bindLong(i + 1, arg.toLong()) }
      return readRows(_stmt)
    } finally {
      _stmt.close()
    }
  }

  /** Runs a query answering one integer (0 when it answers no row or NULL). */
  private fun queryInt(_connection: SQLiteConnection, _sql: String, vararg args: Int): Int {
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      args.forEachIndexed { i, arg -> _stmt.bindLong(i + 1, arg.toLong()) }
      // For example, MAX(groupId) on an empty table answers NULL, which becomes 0 here.
      return if (_stmt.step() && !_stmt.isNull(0)) _stmt.getLong(0).toInt() else 0
    } finally {
      _stmt.close()
    }
  }

  private fun execute(_connection: SQLiteConnection, _sql: String, vararg args: Int): Int {
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      args.forEachIndexed { i, arg -> _stmt.bindLong(i + 1, arg.toLong()) }
      // A write statement needs only one step.
      _stmt.step()
      // changes() counts the rows changed by the last write on this same connection. A DELETE that
      // removes 3 rows therefore returns 3.
      return getTotalChangedRows(_connection)
    } finally {
      _stmt.close()
    }
  }

  private fun getTotalChangedRows(_connection: SQLiteConnection): Int {
    val _stmt: SQLiteStatement = _connection.prepare("SELECT changes()")
    try {
      _stmt.step()
      return _stmt.getLong(0).toInt()
    } finally {
      _stmt.close()
    }
  }

  /** A paging source over one `SELECT *` query; Room adds LIMIT/OFFSET per page. */
  private fun pagingSource(_sql: String, vararg args: Int): PagingSource<Int, QuestionUserContent> {
    // This binding lambda runs again for every page query.
    val _rawQuery = RoomRawQuery(_sql) { _stmt ->
      args.forEachIndexed { i, arg -> _stmt.bindLong(i + 1, arg.toLong()) }
    }
    // Naming the table makes the paging source invalidate when the table changes, so the pager
    // reloads.
    return object : LimitOffsetPagingSource<QuestionUserContent>(_rawQuery, __db, "QuestionUserContent") {
      protected override suspend fun convertRows(limitOffsetQuery: RoomRawQuery, itemCount: Int): List<QuestionUserContent> =
          performSuspending(__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(limitOffsetQuery.sql)
            try {
              // Binds the query's arguments along with this page's limit and offset.
              limitOffsetQuery.getBindingFunction().invoke(_stmt)
              readRows(_stmt)
            } finally {
              _stmt.close()
            }
          }
    }
  }

  /**
   * Blocks the calling thread until the read finishes.
   */
  override fun loadById(id: Int): QuestionUserContent? = performBlocking(__db, true, false) { _connection ->
    queryRows(_connection, "SELECT * FROM QuestionUserContent WHERE id = ? LIMIT 1", id).firstOrNull()
  }

  override suspend fun loadByIdSuspend(id: Int): QuestionUserContent? = performSuspending(__db, true, false) { _connection ->
    queryRows(_connection, "SELECT * FROM QuestionUserContent WHERE id = ? LIMIT 1", id).firstOrNull()
  }

  /**
   * Emits again after each change to the table, and emits null while no row has this id.
   */
  override fun observeById(id: Int): Flow<QuestionUserContent?> =
      createFlow(__db, false, arrayOf("QuestionUserContent")) { _connection ->
        queryRows(_connection, "SELECT * FROM QuestionUserContent WHERE id = ? LIMIT 1", id).firstOrNull()
      }

  /**
   * The count is 0 for an empty table. The same query serves getTotalCount and getContentCount.
   */
  override fun getItemCount(): Int = performBlocking(__db, true, false) { _connection ->
    queryInt(_connection, "SELECT COUNT(*) FROM QuestionUserContent")
  }

  override suspend fun getTotalCount(): Int = performSuspending(__db, true, false) { _connection ->
    queryInt(_connection, "SELECT COUNT(*) FROM QuestionUserContent")
  }

  /**
   * Runs in a write transaction; the number of changed rows is dropped.
   */
  override suspend fun deleteById(id: Int): Unit = performSuspending(__db, false, true) { _connection ->
    execute(_connection, "DELETE FROM QuestionUserContent WHERE id = ?", id)
    Unit
  }

  /**
   * Returns the row with the highest id, the same as getLastInserted.
   */
  override suspend fun getLatest(): QuestionUserContent? = performSuspending(__db, true, false) { _connection ->
    queryRows(_connection, "SELECT * FROM QuestionUserContent ORDER BY id DESC LIMIT 1").firstOrNull()
  }

  override fun getAll(): MutableList<QuestionUserContent> = performBlocking(__db, true, false) { _connection ->
    queryRows(_connection, "SELECT * FROM QuestionUserContent ORDER BY id DESC")
  }

  override fun getAllPaged(): PagingSource<Int, QuestionUserContent> =
      pagingSource("SELECT * FROM QuestionUserContent ORDER BY id DESC")

  /**
   * Leaves out rows whose type is 1, 6 or 7; getAllForCounsel applies the same filter.
   */
  override fun getAllPagedForAiCounsel(): PagingSource<Int, QuestionUserContent> =
      pagingSource("SELECT * FROM QuestionUserContent WHERE type != 1 AND type != 6 AND type != 7 ORDER BY id DESC")

  override fun getAllPagedForPersonalityTest(type: Int): PagingSource<Int, QuestionUserContent> =
      pagingSource("SELECT * FROM QuestionUserContent WHERE type = ? ORDER BY id DESC", type)

  override fun observeByType(type: Int): Flow<MutableList<QuestionUserContent>> =
      createFlow(__db, false, arrayOf("QuestionUserContent")) { _connection ->
        queryRows(_connection, "SELECT * FROM QuestionUserContent WHERE type = ? ORDER BY id DESC", type)
      }

  /**
   * Returns how many rows were deleted, and 0 when the table was already empty.
   */
  override suspend fun deleteAll(): Int = performSuspending(__db, false, true) { _connection ->
    execute(_connection, "DELETE FROM QuestionUserContent")
  }

  /**
   * The result adds up the rows removed for each entity, so entities whose ids are not present add
   * nothing.
   */
  override suspend fun delete(vararg content: QuestionUserContent): Int = performSuspending(__db, false, true) { _connection ->
    __deleteAdapterOfQuestionUserContent.handleMultiple(_connection, content)
  }

  override suspend fun deleteByGroupId(groupId: Int): Unit = performSuspending(__db, false, true) { _connection ->
    execute(_connection, "DELETE FROM QuestionUserContent WHERE groupId = ?", groupId)
    Unit
  }

  override suspend fun getAllForCounsel(): List<QuestionUserContent> = performSuspending(__db, true, false) { _connection ->
    queryRows(_connection, "SELECT * FROM QuestionUserContent WHERE type != 1 AND type != 6 AND type != 7 ORDER BY id DESC")
  }

  /**
   * Sorted by ascending id, unlike most lists here, which sort newest first.
   */
  override suspend fun getAllByGroupId(groupId: Int): List<QuestionUserContent> = performSuspending(__db, true, false) { _connection ->
    queryRows(_connection, "SELECT * FROM QuestionUserContent WHERE groupId = ? ORDER BY id", groupId)
  }

  override suspend fun getAllByTest(testId: Int): List<QuestionUserContent> = performSuspending(__db, true, false) { _connection ->
    queryRows(_connection, "SELECT * FROM QuestionUserContent WHERE testId = ? ORDER BY id DESC", testId)
  }

  /**
   * Rows with a NULL testId are skipped and each id appears once. There is no ORDER BY, so the
   * order is whatever SQLite returns.
   */
  override suspend fun getVisitedTestIds(): List<Int> = performSuspending(__db, true, false) { _connection ->
    val _stmt: SQLiteStatement = _connection.prepare("SELECT DISTINCT testId FROM QuestionUserContent WHERE testId IS NOT NULL")
    try {
      val _result: MutableList<Int> = mutableListOf()
      while (_stmt.step()) {
        _result.add(_stmt.getLong(0).toInt())
      }
      _result
    } finally {
      _stmt.close()
    }
  }

  /**
   * COALESCE turns the NULL from MAX on an empty table into 0.
   */
  override suspend fun getLastId(): Int = performSuspending(__db, true, false) { _connection ->
    queryInt(_connection, "SELECT COALESCE(MAX(id), 0) FROM QuestionUserContent")
  }

  override suspend fun getContentCount(): Int = performSuspending(__db, true, false) { _connection ->
    queryInt(_connection, "SELECT COUNT(*) FROM QuestionUserContent")
  }

  /**
   * Blocks the calling thread and returns the newest row for the test, or null when there is none.
   */
  override fun getLastByTestId(testId: Int): QuestionUserContent? = performBlocking(__db, true, false) { _connection ->
    queryRows(_connection, "SELECT * FROM QuestionUserContent WHERE testId = ? ORDER BY id DESC LIMIT 1", testId).firstOrNull()
  }

  /** The interface's body (group assignment, then insertSuspend) runs in one write transaction. */
  override suspend fun insert(content: QuestionUserContent): QuestionUserContent =
      performInTransactionSuspending(__db) {
        super@UserAiQuestionDao_Impl.insert(content)
      }

  /**
   * Returns the row id of the inserted or replacing row.
   */
  override suspend fun insertSuspend(content: QuestionUserContent): Long = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfQuestionUserContent.insertAndReturnId(_connection, content)
  }

  override suspend fun getLastInserted(): QuestionUserContent? = performSuspending(__db, true, false) { _connection ->
    queryRows(_connection, "SELECT * FROM QuestionUserContent ORDER BY id DESC LIMIT 1").firstOrNull()
  }

  /**
   * There is no ORDER BY, so rows come in whatever order SQLite returns them.
   */
  override suspend fun getAllSuspend(): MutableList<QuestionUserContent> = performSuspending(__db, true, false) { _connection ->
    queryRows(_connection, "SELECT * FROM QuestionUserContent")
  }

  override fun findExisting(
    question: String?,
    content1: String?,
    content2: String?,
    content3: String?,
    type: Int
  ): QuestionUserContent? {
    // Rows of type 1 match whatever type is asked for. A null argument is bound as NULL, and
    // `question = NULL` is never true in SQL, so any null text makes the lookup return null.
    val _sql = """
        SELECT * FROM QuestionUserContent 
        WHERE (type = ? OR type == 1)
        AND (
            question = ? AND
            content1 = ? AND
            content2 = ? AND
            content3 = ?
        )
        LIMIT 1
    """
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindLong(1, type.toLong())
        bindText(_stmt, 2, question)
        bindText(_stmt, 3, content1)
        bindText(_stmt, 4, content2)
        bindText(_stmt, 5, content3)
        readRows(_stmt).firstOrNull()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * The whole array is inserted inside one write transaction, so a failing row leaves none of the
   * array stored.
   */
  override suspend fun insertAll(content: Array<QuestionUserContent>): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfQuestionUserContent_1.insert(_connection, content)
  }

  /**
   * With no rows, MAX answers NULL and queryInt gives 0.
   */
  override fun getMaxGroupId(): Int = performBlocking(__db, true, false) { _connection ->
    queryInt(_connection, "SELECT MAX(groupId) FROM QuestionUserContent")
  }

  override suspend fun getMaxGroupIdSuspend(): Int = performSuspending(__db, true, false) { _connection ->
    queryInt(_connection, "SELECT MAX(groupId) FROM QuestionUserContent")
  }

  /**
   * There is no ORDER BY, so rows come in whatever order SQLite returns them.
   */
  override suspend fun loadByGroup(groupId: Int): List<QuestionUserContent?> = performSuspending(__db, true, false) { _connection ->
    queryRows(_connection, "SELECT * FROM QuestionUserContent WHERE groupId = ?", groupId)
  }

  /**
   * Blocks the calling thread. An id of 0 stores a new row, and an existing nonzero id makes the
   * insert throw.
   */
  override fun store(content: QuestionUserContent): Unit = performBlocking(__db, false, true) { _connection ->
    __insertAdapterOfQuestionUserContent_1.insert(_connection, content)
  }

  public companion object {
    /**
     * The entity needs no type converters, so the list is empty.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
