/*
 * Carries out the four SampledEventDao operations on SQLite connections from the RoomDatabase,
 * turning SampledEvent rows into statement bindings and back. Inserts and deletes go through two
 * adapters built once in init; these bind each entity's fields and pass params through
 * BundleTypeConverter as a BLOB. The two queries prepare their SQL on each call, bind arguments by
 * position and close the statement in finally. Writes run through performSuspending as write
 * transactions and the oldest-rows lookup as a read. The name query goes through createFlow, so it
 * runs again whenever the SampledEvent table changes.
 */
package lib.page.core.util

import android.os.Bundle
import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import kotlinx.coroutines.flow.Flow
import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST", "LocalVariableName")
internal class SampledEventDao_Impl(
  __db: RoomDatabase,
) : SampledEventDao {
  private val __db: RoomDatabase

  /**
   * This converter instance is created here directly, so Room's converter registry supplies none
   * for this DAO.
   */
  private val __bundleTypeConverter: BundleTypeConverter = BundleTypeConverter()

  private val __insertAdapterOfSampledEvent: EntityInsertAdapter<SampledEvent>

  private val __deleteAdapterOfSampledEvent: EntityDeleteOrUpdateAdapter<SampledEvent>
  init {
    this.__db = __db
    this.__insertAdapterOfSampledEvent = object : EntityInsertAdapter<SampledEvent>() {
      // nullif(?, 0) turns the default id 0 into NULL, so SQLite assigns the next AUTOINCREMENT
      // id. For example, SampledEvent(eventName = "x") is stored under a fresh id, which
      // insertAndReturnId returns. A nonzero id is inserted as given, and OR ABORT fails the
      // insert if that id already exists.
      protected override fun createQuery(): String = "INSERT OR ABORT INTO `SampledEvent` (`id`,`eventName`,`timestamp`,`params`) VALUES (nullif(?, 0),?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: SampledEvent) {
        statement.bindLong(1, entity.id)
        statement.bindText(2, entity.eventName)
        statement.bindLong(3, entity.timestamp)
        val _tmp: Bundle? = entity.params
        // A null Bundle gives null bytes and is stored as SQL NULL; any other Bundle is stored as
        // its Parcel bytes.
        val _tmp_1: ByteArray? = __bundleTypeConverter.bundleToBytes(_tmp)
        if (_tmp_1 == null) {
          statement.bindNull(4)
        } else {
          statement.bindBlob(4, _tmp_1)
        }
      }
    }
    this.__deleteAdapterOfSampledEvent = object : EntityDeleteOrUpdateAdapter<SampledEvent>() {
      // Rows are matched on id alone, so entities passed to deleteByIds must carry their stored
      // ids, as the rows read by selectOldestRows do.
      protected override fun createQuery(): String = "DELETE FROM `SampledEvent` WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: SampledEvent) {
        statement.bindLong(1, entity.id)
      }
    }
  }

  public override suspend fun insertSampledEvent(sampledEvent: SampledEvent): Long = performSuspending(__db, false, true) { _connection ->
    val _result: Long = __insertAdapterOfSampledEvent.insertAndReturnId(_connection, sampledEvent)
    _result
  }

  /**
   * handleMultiple runs the delete once per element inside one transaction and sums the changed
   * rows. For example, three entities, one of them already removed, give 2.
   */
  public override suspend fun deleteByIds(sampledEvent: Array<SampledEvent>): Int = performSuspending(__db, false, true) { _connection ->
    var _result: Int = 0
    _result += __deleteAdapterOfSampledEvent.handleMultiple(_connection, sampledEvent)
    _result
  }

  /**
   * The HAVING test is >=, so a limit of 0 or below returns every stored name.
   */
  public override fun observeReachedNames(limit: Int): Flow<List<String>> {
    val _sql: String = """
        |
        |        SELECT eventName
        |        FROM SampledEvent
        |        GROUP BY eventName
        |        HAVING COUNT(*) >= ?
        |        
        """.trimMargin()
    // The flow watches only the SampledEvent table. Each insert or delete there re-runs the block
    // and emits a fresh name list.
    return createFlow(__db, false, arrayOf("SampledEvent")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, limit.toLong())
        val _result: MutableList<String> = mutableListOf<String>()
        while (_stmt.step()) {
          val _item: String
          _item = _stmt.getText(0)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Rows come back in ascending timestamp order; rows with equal timestamps have no fixed order. A
   * name with no rows yields an empty list. In SQLite a negative LIMIT means no limit.
   */
  public override suspend fun selectOldestRows(eventName: String, limit: Int): List<SampledEvent> {
    val _sql: String = """
        |
        |        SELECT * FROM SampledEvent
        |        WHERE eventName = ?
        |        ORDER BY timestamp
        |        LIMIT ?
        |        
        """.trimMargin()
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, eventName)
        _argIndex = 2
        _stmt.bindLong(_argIndex, limit.toLong())
        // Columns are looked up by name because the query uses SELECT *; a missing column throws
        // here.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfEventName: Int = getColumnIndexOrThrow(_stmt, "eventName")
        val _columnIndexOfTimestamp: Int = getColumnIndexOrThrow(_stmt, "timestamp")
        val _columnIndexOfParams: Int = getColumnIndexOrThrow(_stmt, "params")
        val _result: MutableList<SampledEvent> = mutableListOf<SampledEvent>()
        while (_stmt.step()) {
          val _item: SampledEvent
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpEventName: String
          _tmpEventName = _stmt.getText(_columnIndexOfEventName)
          val _tmpTimestamp: Long
          _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp)
          val _tmpParams: Bundle?
          val _tmp: ByteArray?
          if (_stmt.isNull(_columnIndexOfParams)) {
            _tmp = null
          } else {
            _tmp = _stmt.getBlob(_columnIndexOfParams)
          }
          _tmpParams = __bundleTypeConverter.bytesToBundle(_tmp)
          _item = SampledEvent(_tmpId, _tmpEventName, _tmpTimestamp, _tmpParams)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
