/*
 * Implements GalleryDao over the GalleryData table, running every operation through Room's
 * performBlocking on the owning database: reads are opened read-only without a transaction, and
 * writes run inside a write transaction. Insert and delete SQL come from adapters built once in
 * init, which bind entity fields to positional parameters. Each query prepares its own statement,
 * maps rows to GalleryData by column index, and closes the statement in a finally block. Rows are
 * rebuilt from url and insertTime, and id is assigned afterwards because it is not a constructor
 * parameter.
 */
package lib.page.core.gallery

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST")
public class GalleryDao_Impl(
  __db: GalleryDatabase_Impl,
) : GalleryDao {
  private val __db: GalleryDatabase_Impl

  private val __insertAdapterOfGalleryData: EntityInsertAdapter<GalleryData>

  private val __deleteAdapterOfGalleryData: EntityDeleteOrUpdateAdapter<GalleryData>

  private val __updateAdapterOfGalleryData: EntityDeleteOrUpdateAdapter<GalleryData>
  init {
    this.__db = __db
    // INSERT OR IGNORE silently skips a row whose url already exists, because of the unique url
    // index. nullif(?, 0) turns the default id 0 into NULL, so SQLite assigns the next
    // autoincrement id. For example, GalleryData("a") with id 0 gets a fresh id, while an entity
    // whose id is 5 is stored as 5.
    this.__insertAdapterOfGalleryData = object : EntityInsertAdapter<GalleryData>() {
      protected override fun createQuery(): String =
          "INSERT OR IGNORE INTO `GalleryData` (`url`,`insertTime`,`id`) VALUES (?,?,nullif(?, 0))"

      protected override fun bind(statement: SQLiteStatement, entity: GalleryData) {
        statement.bindText(1, entity.url)
        statement.bindLong(2, entity.insertTime)
        statement.bindLong(3, entity.id.toLong())
      }
    }
    // Matches only on id. An entity still holding the default id 0 deletes nothing, because the
    // insert adapter never stores id 0.
    this.__deleteAdapterOfGalleryData = object : EntityDeleteOrUpdateAdapter<GalleryData>() {
      protected override fun createQuery(): String = "DELETE FROM `GalleryData` WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: GalleryData) {
        statement.bindLong(1, entity.id.toLong())
      }
    }
    this.__updateAdapterOfGalleryData = object : EntityDeleteOrUpdateAdapter<GalleryData>() {
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `GalleryData` SET `url` = ?,`insertTime` = ?,`id` = ? WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: GalleryData) {
        statement.bindText(1, entity.url)
        statement.bindLong(2, entity.insertTime)
        statement.bindLong(3, entity.id.toLong())
        statement.bindLong(4, entity.id.toLong())
      }
    }
  }

  /**
   * Orders by insertTime descending and takes one row at offset 0 (LIMIT 0,1). Returns null when
   * the table is empty.
   */
  public override fun getLatest(): GalleryData? {
    val _sql: String = "SELECT * FROM GalleryData ORDER BY insertTime DESC LIMIT 0,1"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Throws if the result set has no such column, so a schema that differs from the entity
        // fails here instead of reading the wrong column.
        val _columnIndexOfUrl: Int = getColumnIndexOrThrow(_stmt, "url")
        val _columnIndexOfInsertTime: Int = getColumnIndexOrThrow(_stmt, "insertTime")
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _result: GalleryData?
        if (_stmt.step()) {
          val _tmpUrl: String
          _tmpUrl = _stmt.getText(_columnIndexOfUrl)
          val _tmpInsertTime: Long
          _tmpInsertTime = _stmt.getLong(_columnIndexOfInsertTime)
          _result = GalleryData(_tmpUrl, _tmpInsertTime)
          // id is set after construction because GalleryData declares it as a body property rather
          // than a constructor parameter.
          _result.id = _stmt.getLong(_columnIndexOfId).toInt()
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Runs in a write transaction and returns the adapter's row id for the new row. A duplicate url
   * is ignored instead of raising a constraint error.
   */
  public override fun insert(gallery: GalleryData): Long = performBlocking(__db, false, true)
      { _connection ->
    __insertAdapterOfGalleryData.insertAndReturnId(_connection, gallery)
  }

  public override fun delete(data: GalleryData) {
    performBlocking(__db, false, true) { _connection ->
      __deleteAdapterOfGalleryData.handle(_connection, data)
    }
  }

  /**
   * All items are inserted in one transaction. Each item whose url already exists is skipped on
   * its own, while the rest are still inserted.
   */
  public override fun insertAll(list: ArrayList<GalleryData>): Unit =
      performBlocking(__db, false, true) { _connection ->
    __insertAdapterOfGalleryData.insert(_connection, list)
  }

  /**
   * Removes every row. Because id is AUTOINCREMENT, ids used before are not handed out again
   * afterwards.
   */
  public override fun deleteAll() {
    val _sql: String = "DELETE FROM GalleryData"
    return performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * There is no ORDER BY, so SQLite does not guarantee row order. An empty table yields an empty
   * list.
   */
  public override fun getAllGalleries(): List<GalleryData> {
    val _sql: String = "SELECT * FROM GalleryData"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfUrl: Int = getColumnIndexOrThrow(_stmt, "url")
        val _columnIndexOfInsertTime: Int = getColumnIndexOrThrow(_stmt, "insertTime")
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _result: MutableList<GalleryData> = mutableListOf()
        while (_stmt.step()) {
          val _item: GalleryData
          val _tmpUrl: String
          _tmpUrl = _stmt.getText(_columnIndexOfUrl)
          val _tmpInsertTime: Long
          _tmpInsertTime = _stmt.getLong(_columnIndexOfInsertTime)
          _item = GalleryData(_tmpUrl, _tmpInsertTime)
          _item.id = _stmt.getLong(_columnIndexOfId).toInt()
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Binds limit as the row count after offset 0. For example, limit 3 returns the three newest
   * rows by insertTime, and a negative limit means no upper bound in SQLite.
   */
  public override fun getAll(limit: Int): List<GalleryData> {
    val _sql: String = "SELECT * FROM GalleryData ORDER BY insertTime DESC LIMIT 0,?"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      var _argIndex: Int = 1
      _stmt.bindLong(_argIndex, limit.toLong())
      try {
        val _columnIndexOfUrl: Int = getColumnIndexOrThrow(_stmt, "url")
        val _columnIndexOfInsertTime: Int = getColumnIndexOrThrow(_stmt, "insertTime")
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _result: MutableList<GalleryData> = mutableListOf()
        while (_stmt.step()) {
          val _item: GalleryData
          val _tmpUrl: String
          _tmpUrl = _stmt.getText(_columnIndexOfUrl)
          val _tmpInsertTime: Long
          _tmpInsertTime = _stmt.getLong(_columnIndexOfInsertTime)
          _item = GalleryData(_tmpUrl, _tmpInsertTime)
          _item.id = _stmt.getLong(_columnIndexOfId).toInt()
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * COUNT(*) yields one row even for an empty table, which then reads as 0.
   */
  public override fun getSize(): Int {
    val _sql: String = "SELECT COUNT(*) FROM GalleryData"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: Int
        if (_stmt.step()) {
          val _tmp: Int
          _tmp = _stmt.getLong(0).toInt()
          _result = _tmp
        } else {
          _result = 0
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * The DAO needs no type converters. GalleryDatabase_Impl.getRequiredTypeConverterClasses
     * reports this empty list for it.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
