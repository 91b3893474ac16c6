/*
 * Reads and writes the user_weather_talk table through Room's connection helpers. Blocking methods
 * run in performBlocking, suspending ones in performSuspending, and getAllTalkCategory returns a
 * Flow built by createFlow that re-runs its query whenever the table changes. Whole-entity inserts
 * and updates go through the two adapters created in init and kept for the object's lifetime. The
 * other reads and the single-column update prepare their own statement, step it, and close it in
 * finally. Each row maps to UserWeatherTalkSetting with every column nullable, and enable is
 * stored as an integer and read back as a Boolean by testing for non-zero.
 */
package lib.weather.talk.data.database

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import kotlinx.coroutines.flow.Flow
import kotlin.reflect.KClass
import lib.weather.talk.data.model.TalkCategory
import lib.weather.talk.data.model.UserWeatherTalkSetting

@Suppress("NAME_SHADOWING", "UNCHECKED_CAST")
class WeatherTalkUserDao_Impl(
  __db: RoomDatabase,
) : WeatherTalkUserDao {
  /**
   * Every query and adapter call in this class runs against connections taken from this database.
   */
  private val __db: RoomDatabase

  /**
   * Writes with INSERT OR IGNORE, so a row that conflicts with an existing key is skipped rather
   * than overwriting stored settings.
   */
  private val __insertAdapterOfUserWeatherTalkSetting: EntityInsertAdapter<UserWeatherTalkSetting>

  /**
   * Matches rows by category_code and rewrites all five columns of the matched row.
   */
  private val __updateAdapterOfUserWeatherTalkSetting: EntityDeleteOrUpdateAdapter<UserWeatherTalkSetting>
  init {
    this.__db = __db
    this.__insertAdapterOfUserWeatherTalkSetting = WeatherTalkUserInsertAdapter()
    this.__updateAdapterOfUserWeatherTalkSetting = WeatherTalkUserUpdateAdapter()
  }

  /**
   * The flags false, true request a writable connection inside a transaction. Every write method
   * here passes the same pair; the reads pass true, false.
   */
  override fun insertUserSetting(item: UserWeatherTalkSetting): Unit = performBlocking(__db, false, true) { _connection: SQLiteConnection ->
    __insertAdapterOfUserWeatherTalkSetting.insert(_connection, item)
  }

  /**
   * Runs the interface's default insertAll body inside one write transaction opened here. The
   * connection argument is not used because that body makes its own calls.
   */
  override fun insertAll(categories: List<TalkCategory>): Unit = performBlocking(__db, false, true) { _ ->
    super@WeatherTalkUserDao_Impl.insertAll(categories)
  }

  override suspend fun getEnabledCategoryIds(): List<Int> {
    // enable > 0 picks rows stored as 1. A row whose enable is NULL is left out, because NULL > 0
    // is never true.
    val _sql: String = "SELECT category_code FROM user_weather_talk WHERE enable > 0"
    // Only one column is selected, so it is read at index 0 without a name lookup. An empty table
    // or no enabled rows gives an empty list.
    return performSuspending(__db, true, false) { _connection: SQLiteConnection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      // The finally block closes the statement even when stepping or reading throws.
      try {
        val _result: MutableList<Int> = mutableListOf()
        // step() returns true once for each result row and false after the last one.
        while (_stmt.step()) {
          val _item: Int
          _item = _stmt.getLong(0).toInt()
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Each change to user_weather_talk makes the Flow emit a freshly built full list. The rows are
   * ordered by category_index, and NULL indexes sort first in ascending order.
   */
  override fun getAllTalkCategory(): Flow<List<UserWeatherTalkSetting>> {
    val _sql: String = "SELECT * FROM user_weather_talk ORDER BY category_index"
    return createFlow(__db, false, arrayOf("user_weather_talk")) { _connection: SQLiteConnection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Column positions are looked up by name once before the loop, so the code does not rely
        // on the column order of SELECT *. A missing column throws here.
        val _columnIndexOfCategoryId: Int = getColumnIndexOrThrow(_stmt, "category_code")
        val _columnIndexOfIndex: Int = getColumnIndexOrThrow(_stmt, "category_index")
        val _columnIndexOfCategoryName: Int = getColumnIndexOrThrow(_stmt, "category_name")
        val _columnIndexOfCategoryDescription: Int = getColumnIndexOrThrow(_stmt, "category_desc")
        val _columnIndexOfEnable: Int = getColumnIndexOrThrow(_stmt, "enable")
        val _result: MutableList<UserWeatherTalkSetting> = mutableListOf()
        while (_stmt.step()) {
          val _item: UserWeatherTalkSetting
          val _tmpCategoryId: Int?
          if (_stmt.isNull(_columnIndexOfCategoryId)) {
            _tmpCategoryId = null
          } else {
            _tmpCategoryId = _stmt.getLong(_columnIndexOfCategoryId).toInt()
          }
          val _tmpIndex: Int?
          if (_stmt.isNull(_columnIndexOfIndex)) {
            _tmpIndex = null
          } else {
            _tmpIndex = _stmt.getLong(_columnIndexOfIndex).toInt()
          }
          val _tmpCategoryName: String?
          if (_stmt.isNull(_columnIndexOfCategoryName)) {
            _tmpCategoryName = null
          } else {
            _tmpCategoryName = _stmt.getText(_columnIndexOfCategoryName)
          }
          val _tmpCategoryDescription: String?
          if (_stmt.isNull(_columnIndexOfCategoryDescription)) {
            _tmpCategoryDescription = null
          } else {
            _tmpCategoryDescription = _stmt.getText(_columnIndexOfCategoryDescription)
          }
          val _tmpEnable: Boolean?
          val _tmp: Int?
          if (_stmt.isNull(_columnIndexOfEnable)) {
            _tmp = null
          } else {
            // The 64-bit value is narrowed to Int, so anything outside the Int range wraps.
            _tmp = _stmt.getLong(_columnIndexOfEnable).toInt()
          }
          // Any non-zero value counts as true. For example, 1 and 2 become true, 0 becomes false,
          // and NULL stays null.
          _tmpEnable = _tmp?.let { it != 0 }
          // Arguments are passed by position, so they must follow the constructor's parameter
          // order: id, index, name, description, enable.
          _item = UserWeatherTalkSetting(_tmpCategoryId,_tmpIndex,_tmpCategoryName,_tmpCategoryDescription,_tmpEnable)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Gives a one-time snapshot on the calling thread. There is no ORDER BY, so row order is
   * whatever SQLite returns, unlike the Flow variant.
   */
  override fun getListAllTalkCategory(): List<UserWeatherTalkSetting> {
    val _sql: String = "SELECT * FROM user_weather_talk"
    return performBlocking(__db, true, false) { _connection: SQLiteConnection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfCategoryId: Int = getColumnIndexOrThrow(_stmt, "category_code")
        val _columnIndexOfIndex: Int = getColumnIndexOrThrow(_stmt, "category_index")
        val _columnIndexOfCategoryName: Int = getColumnIndexOrThrow(_stmt, "category_name")
        val _columnIndexOfCategoryDescription: Int = getColumnIndexOrThrow(_stmt, "category_desc")
        val _columnIndexOfEnable: Int = getColumnIndexOrThrow(_stmt, "enable")
        val _result: MutableList<UserWeatherTalkSetting> = mutableListOf()
        while (_stmt.step()) {
          val _item: UserWeatherTalkSetting
          val _tmpCategoryId: Int?
          if (_stmt.isNull(_columnIndexOfCategoryId)) {
            _tmpCategoryId = null
          } else {
            _tmpCategoryId = _stmt.getLong(_columnIndexOfCategoryId).toInt()
          }
          val _tmpIndex: Int?
          if (_stmt.isNull(_columnIndexOfIndex)) {
            _tmpIndex = null
          } else {
            _tmpIndex = _stmt.getLong(_columnIndexOfIndex).toInt()
          }
          val _tmpCategoryName: String?
          if (_stmt.isNull(_columnIndexOfCategoryName)) {
            _tmpCategoryName = null
          } else {
            _tmpCategoryName = _stmt.getText(_columnIndexOfCategoryName)
          }
          val _tmpCategoryDescription: String?
          if (_stmt.isNull(_columnIndexOfCategoryDescription)) {
            _tmpCategoryDescription = null
          } else {
            _tmpCategoryDescription = _stmt.getText(_columnIndexOfCategoryDescription)
          }
          val _tmpEnable: Boolean?
          val _tmp: Int?
          if (_stmt.isNull(_columnIndexOfEnable)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(_columnIndexOfEnable).toInt()
          }
          _tmpEnable = _tmp?.let { it != 0 }
          _item = UserWeatherTalkSetting(_tmpCategoryId,_tmpIndex,_tmpCategoryName,_tmpCategoryDescription,_tmpEnable)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  override suspend fun getRandomTalkCategory(): UserWeatherTalkSetting? {
    // Among the enabled rows, RANDOM() shuffles them and LIMIT 1 keeps one.
    val _sql: String = "SELECT * FROM user_weather_talk WHERE enable > 0 ORDER BY RANDOM() LIMIT 1"
    return performSuspending(__db, true, false) { _connection: SQLiteConnection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfCategoryId: Int = getColumnIndexOrThrow(_stmt, "category_code")
        val _columnIndexOfIndex: Int = getColumnIndexOrThrow(_stmt, "category_index")
        val _columnIndexOfCategoryName: Int = getColumnIndexOrThrow(_stmt, "category_name")
        val _columnIndexOfCategoryDescription: Int = getColumnIndexOrThrow(_stmt, "category_desc")
        val _columnIndexOfEnable: Int = getColumnIndexOrThrow(_stmt, "enable")
        val _result: UserWeatherTalkSetting?
        if (_stmt.step()) {
          val _tmpCategoryId: Int?
          if (_stmt.isNull(_columnIndexOfCategoryId)) {
            _tmpCategoryId = null
          } else {
            _tmpCategoryId = _stmt.getLong(_columnIndexOfCategoryId).toInt()
          }
          val _tmpIndex: Int?
          if (_stmt.isNull(_columnIndexOfIndex)) {
            _tmpIndex = null
          } else {
            _tmpIndex = _stmt.getLong(_columnIndexOfIndex).toInt()
          }
          val _tmpCategoryName: String?
          if (_stmt.isNull(_columnIndexOfCategoryName)) {
            _tmpCategoryName = null
          } else {
            _tmpCategoryName = _stmt.getText(_columnIndexOfCategoryName)
          }
          val _tmpCategoryDescription: String?
          if (_stmt.isNull(_columnIndexOfCategoryDescription)) {
            _tmpCategoryDescription = null
          } else {
            _tmpCategoryDescription = _stmt.getText(_columnIndexOfCategoryDescription)
          }
          val _tmpEnable: Boolean?
          val _tmp: Int?
          if (_stmt.isNull(_columnIndexOfEnable)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(_columnIndexOfEnable).toInt()
          }
          _tmpEnable = _tmp?.let { it != 0 }
          _result = UserWeatherTalkSetting(_tmpCategoryId,_tmpIndex,_tmpCategoryName,_tmpCategoryDescription,_tmpEnable)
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
   * The adapter runs its UPDATE keyed on the entity's categoryId. The count of changed rows is
   * discarded.
   */
  override suspend fun updateTalkUserSetting(settings: UserWeatherTalkSetting): Unit = performSuspending(__db, false, true) { _connection: SQLiteConnection ->
    __updateAdapterOfUserWeatherTalkSetting.handle(_connection, settings)
  }

  /**
   * Every entity in the list is updated within the same transaction.
   */
  override suspend fun updateTalkUserSettings(settings: List<UserWeatherTalkSetting>): Unit = performSuspending(__db, false, true) { _connection: SQLiteConnection ->
    __updateAdapterOfUserWeatherTalkSetting.handleMultiple(_connection, settings)
  }

  override fun updateUserSetting(id: Int, enable: Boolean) {
    // Changes only the enable column and leaves the other columns untouched.
    val _sql: String = "UPDATE user_weather_talk SET enable = ? WHERE category_code = ?"
    return performBlocking(__db, false, true) { _connection: SQLiteConnection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // The Boolean is stored as an integer so that it matches what the read methods decode:
        // true becomes 1 and false becomes 0.
        val _tmp: Int = if (enable) 1 else 0
        _stmt.bindLong(1, _tmp.toLong())
        _stmt.bindLong(2, id.toLong())
        // One step executes the UPDATE. An id that matches no row changes nothing and raises no
        // error.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  companion object {
    /**
     * Returns an empty list because every column maps directly to an integer or text value.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
