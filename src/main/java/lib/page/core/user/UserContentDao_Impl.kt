/*
 * Implements the DAO against a UserDatabase_Impl. The constructor builds three statement adapters:
 * insert, delete by id and update by id. Each binds a UserContent's fields to positional
 * parameters in column order. Both query methods do the same work: they run a blocking read,
 * resolve every column index by name, step once, and copy the row into a new UserContent before
 * closing the statement in a finally block. The only difference between the two queries is the
 * SQL: one orders by date and the other does not.
 */
package lib.page.core.user

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass

/**
 * Keeps the database it receives; UserDatabase_Impl creates this object lazily and passes itself
 * in.
 */
class UserContentDao_Impl(
  __db: UserDatabase_Impl,
) : UserContentDao {
  private val __db: UserDatabase_Impl

  private val __insertAdapterOfUserContent: EntityInsertAdapter<UserContent>

  private val __deleteAdapterOfUserContent: EntityDeleteOrUpdateAdapter<UserContent>

  private val __updateAdapterOfUserContent: EntityDeleteOrUpdateAdapter<UserContent>
  init {
    this.__db = __db
    this.__insertAdapterOfUserContent = object : EntityInsertAdapter<UserContent>() {
      // OR ABORT makes a constraint conflict fail the statement. nullif turns a bound id of 0 into
      // NULL, so AUTOINCREMENT picks the key. For example, a row with id 0 gets the next key,
      // while a row with id 7 is inserted as 7 and aborts if 7 already exists.
      protected override fun createQuery(): String = "INSERT OR ABORT INTO `UserContent` (`type`,`content`,`rate`,`date`,`use`,`emotionCount`,`imageUrl`,`endDate`,`param1`,`param2`,`param3`,`backupId`,`id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0))"

      protected override fun bind(statement: SQLiteStatement, entity: UserContent) {
        statement.bindText(1, entity.type)
        statement.bindText(2, entity.content)
        statement.bindLong(3, entity.rate.toLong())
        statement.bindLong(4, entity.date)
        // SQLite has no boolean type, so use is stored as INTEGER 1 or 0; reads treat any non-zero
        // value as true.
        val _tmp: Int = if (entity.use) 1 else 0
        statement.bindLong(5, _tmp.toLong())
        statement.bindLong(6, entity.emotionCount.toLong())
        statement.bindText(7, entity.imageUrl)
        statement.bindLong(8, entity.endDate)
        statement.bindText(9, entity.param1)
        statement.bindText(10, entity.param2)
        statement.bindText(11, entity.param3)
        statement.bindText(12, entity.backupId)
        // Parameter 13 is the key that nullif(?, 0) checks in the INSERT above.
        statement.bindLong(13, entity.id.toLong())
      }
    }
    this.__deleteAdapterOfUserContent = object : EntityDeleteOrUpdateAdapter<UserContent>() {
      // Matches on id alone; the entity's other fields play no part, and an id with no row deletes
      // nothing.
      protected override fun createQuery(): String = "DELETE FROM `UserContent` WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: UserContent) {
        statement.bindLong(1, entity.id.toLong())
      }
    }
    this.__updateAdapterOfUserContent = object : EntityDeleteOrUpdateAdapter<UserContent>() {
      // Sets every column, including id, and then filters on id. Parameters 13 and 14 both get
      // entity.id, so the key never changes, and an id with no matching row updates nothing.
      protected override fun createQuery(): String = "UPDATE OR ABORT `UserContent` SET `type` = ?,`content` = ?,`rate` = ?,`date` = ?,`use` = ?,`emotionCount` = ?,`imageUrl` = ?,`endDate` = ?,`param1` = ?,`param2` = ?,`param3` = ?,`backupId` = ?,`id` = ? WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: UserContent) {
        statement.bindText(1, entity.type)
        statement.bindText(2, entity.content)
        statement.bindLong(3, entity.rate.toLong())
        statement.bindLong(4, entity.date)
        val _tmp: Int = if (entity.use) 1 else 0
        statement.bindLong(5, _tmp.toLong())
        statement.bindLong(6, entity.emotionCount.toLong())
        statement.bindText(7, entity.imageUrl)
        statement.bindLong(8, entity.endDate)
        statement.bindText(9, entity.param1)
        statement.bindText(10, entity.param2)
        statement.bindText(11, entity.param3)
        statement.bindText(12, entity.backupId)
        statement.bindLong(13, entity.id.toLong())
        // Parameter 14 is the WHERE key, the same id that parameter 13 writes back.
        statement.bindLong(14, entity.id.toLong())
      }
    }
  }



  /**
   * Returns the row with the largest date, or null if the table is empty. If several rows share
   * that date, SQL does not say which one comes back.
   */
  override fun getLastUserContent(): UserContent? {
    val _sql: String = "SELECT * FROM UserContent ORDER BY date DESC LIMIT 1"
    // Blocks the calling thread until the block returns. The two flags ask for a read-only
    // connection outside a transaction.
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Indexes are resolved by name once, before step(). getColumnIndexOrThrow throws if a
        // column is absent, for example a file that lacks backupId, instead of reading the wrong
        // position.
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfContent: Int = getColumnIndexOrThrow(_stmt, "content")
        val _columnIndexOfRate: Int = getColumnIndexOrThrow(_stmt, "rate")
        val _columnIndexOfDate: Int = getColumnIndexOrThrow(_stmt, "date")
        val _columnIndexOfUse: Int = getColumnIndexOrThrow(_stmt, "use")
        val _columnIndexOfEmotionCount: Int = getColumnIndexOrThrow(_stmt, "emotionCount")
        val _columnIndexOfImageUrl: Int = getColumnIndexOrThrow(_stmt, "imageUrl")
        val _columnIndexOfEndDate: Int = getColumnIndexOrThrow(_stmt, "endDate")
        val _columnIndexOfParam1: Int = getColumnIndexOrThrow(_stmt, "param1")
        val _columnIndexOfParam2: Int = getColumnIndexOrThrow(_stmt, "param2")
        val _columnIndexOfParam3: Int = getColumnIndexOrThrow(_stmt, "param3")
        val _columnIndexOfBackupId: Int = getColumnIndexOrThrow(_stmt, "backupId")
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _result: UserContent?
        if (_stmt.step()) {
          val _tmpType: String
          _tmpType = _stmt.getText(_columnIndexOfType)
          val _tmpContent: String
          _tmpContent = _stmt.getText(_columnIndexOfContent)
          val _tmpRate: Int
          // Integer columns come back as Long, and toInt keeps only the low 32 bits. A stored
          // 4294967297 would read back as 1.
          _tmpRate = _stmt.getLong(_columnIndexOfRate).toInt()
          val _tmpDate: Long
          _tmpDate = _stmt.getLong(_columnIndexOfDate)
          val _tmpUse: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfUse).toInt()
          _tmpUse = _tmp != 0
          val _tmpEmotionCount: Int
          _tmpEmotionCount = _stmt.getLong(_columnIndexOfEmotionCount).toInt()
          val _tmpImageUrl: String
          _tmpImageUrl = _stmt.getText(_columnIndexOfImageUrl)
          val _tmpEndDate: Long
          _tmpEndDate = _stmt.getLong(_columnIndexOfEndDate)
          val _tmpParam1: String
          _tmpParam1 = _stmt.getText(_columnIndexOfParam1)
          val _tmpParam2: String
          _tmpParam2 = _stmt.getText(_columnIndexOfParam2)
          val _tmpParam3: String
          _tmpParam3 = _stmt.getText(_columnIndexOfParam3)
          val _tmpBackupId: String
          _tmpBackupId = _stmt.getText(_columnIndexOfBackupId)
          _result =
              UserContent(_tmpType,_tmpContent,_tmpRate,_tmpDate,_tmpUse,_tmpEmotionCount,_tmpImageUrl,_tmpEndDate,_tmpParam1,_tmpParam2,_tmpParam3,_tmpBackupId)
          // The key is assigned after construction, so the returned object carries the stored id
          // rather than 0.
          _result.id = _stmt.getLong(_columnIndexOfId).toInt()
        } else {
          _result = null
        }
        _result
      } finally {
        // Runs even when a column lookup or getter throws, so the prepared statement is always
        // released.
        _stmt.close()
      }
    }
  }

  /**
   * Performs the same mapping as getLastUserContent. Without ORDER BY the row is simply the first
   * one SQLite yields, and the method returns null when there are no rows.
   */
  override fun getFirstUserContent(): UserContent? {
    val _sql: String = "SELECT * FROM UserContent LIMIT 1"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfContent: Int = getColumnIndexOrThrow(_stmt, "content")
        val _columnIndexOfRate: Int = getColumnIndexOrThrow(_stmt, "rate")
        val _columnIndexOfDate: Int = getColumnIndexOrThrow(_stmt, "date")
        val _columnIndexOfUse: Int = getColumnIndexOrThrow(_stmt, "use")
        val _columnIndexOfEmotionCount: Int = getColumnIndexOrThrow(_stmt, "emotionCount")
        val _columnIndexOfImageUrl: Int = getColumnIndexOrThrow(_stmt, "imageUrl")
        val _columnIndexOfEndDate: Int = getColumnIndexOrThrow(_stmt, "endDate")
        val _columnIndexOfParam1: Int = getColumnIndexOrThrow(_stmt, "param1")
        val _columnIndexOfParam2: Int = getColumnIndexOrThrow(_stmt, "param2")
        val _columnIndexOfParam3: Int = getColumnIndexOrThrow(_stmt, "param3")
        val _columnIndexOfBackupId: Int = getColumnIndexOrThrow(_stmt, "backupId")
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _result: UserContent?
        if (_stmt.step()) {
          val _tmpType: String
          _tmpType = _stmt.getText(_columnIndexOfType)
          val _tmpContent: String
          _tmpContent = _stmt.getText(_columnIndexOfContent)
          val _tmpRate: Int
          _tmpRate = _stmt.getLong(_columnIndexOfRate).toInt()
          val _tmpDate: Long
          _tmpDate = _stmt.getLong(_columnIndexOfDate)
          val _tmpUse: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfUse).toInt()
          _tmpUse = _tmp != 0
          val _tmpEmotionCount: Int
          _tmpEmotionCount = _stmt.getLong(_columnIndexOfEmotionCount).toInt()
          val _tmpImageUrl: String
          _tmpImageUrl = _stmt.getText(_columnIndexOfImageUrl)
          val _tmpEndDate: Long
          _tmpEndDate = _stmt.getLong(_columnIndexOfEndDate)
          val _tmpParam1: String
          _tmpParam1 = _stmt.getText(_columnIndexOfParam1)
          val _tmpParam2: String
          _tmpParam2 = _stmt.getText(_columnIndexOfParam2)
          val _tmpParam3: String
          _tmpParam3 = _stmt.getText(_columnIndexOfParam3)
          val _tmpBackupId: String
          _tmpBackupId = _stmt.getText(_columnIndexOfBackupId)
          _result =
              UserContent(_tmpType,_tmpContent,_tmpRate,_tmpDate,_tmpUse,_tmpEmotionCount,_tmpImageUrl,_tmpEndDate,_tmpParam1,_tmpParam2,_tmpParam3,_tmpBackupId)
          // Sets the stored key after construction, as in getLastUserContent.
          _result.id = _stmt.getLong(_columnIndexOfId).toInt()
        } else {
          _result = null
        }
        _result
      } finally {
        // Releases the statement on both the success path and the exception path.
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * Every field is a String, Int, Long or Boolean that the adapters map directly, so the list is
     * empty. UserDatabase_Impl registers this list against the DAO.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
