/*
 * Reads talk categories, talk content, weather groups and randomly picked content ids from a Room
 * database using fixed SQL. Each public suspend method passes a connection extension from the
 * companion to performSuspending, which opens a read-only connection without a transaction. That
 * extension holds the SQL text and hands it to a matching read helper. The helper prepares a
 * statement, binds arguments by position, maps the first row or every row into a model column by
 * column, and closes the statement in finally. Only getRandomContent uses a transaction, and it
 * wraps the interface's own default body.
 */
package lib.weather.talk.data.database

import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass
import lib.weather.talk.data.model.TalkCategory
import lib.weather.talk.data.model.TalkContent

/**
 * Keeps no state of its own besides the database handle, which it uses only to obtain connections
 * for each call.
 */
public class WeatherTalkDao_Impl(
  private val db: RoomDatabase,
) : WeatherTalkDao {
  public override suspend fun getCategories(): List<TalkCategory> {
    // The two flags ask Room for a read-only connection with no transaction; the list is empty,
    // not null, when CATEGORY has no rows.
    val _functionResult: List<TalkCategory> = performSuspending(db, true, false) { _connection ->
      _connection.queryAllCategories()
    }
    return _functionResult
  }

  public override suspend fun getCategory(categoryId: Int): TalkCategory? {
    // The argument is matched against category_code; null when no row has it, and only the first
    // row is mapped if several match.
    val _functionResult: TalkCategory? = performSuspending(db, true, false) { _connection ->
      _connection.queryCategory(categoryId)
    }
    return _functionResult
  }

  public override suspend fun getItemId(itemId: Int): TalkContent? {
    // The argument is matched against CONTENT.item_id; null when no row matches.
    val _functionResult: TalkContent? = performSuspending(db, true, false) { _connection ->
      _connection.queryItemContent(itemId)
    }
    return _functionResult
  }

  public override suspend fun getRandomContent(
    categoryCode: Int?,
    weatherGroup: Int?,
    activeType: Int?,
  ): TalkContent? {
    // Runs the default body declared in WeatherTalkDao rather than a query of its own, inside one
    // suspending Room transaction, so any query that body makes through this database runs within
    // that same transaction.
    val _result: TalkContent? = performInTransactionSuspending(db, {
      super@WeatherTalkDao_Impl.getRandomContent(categoryCode, weatherGroup, activeType)
    })
    return _result
  }

  public override suspend fun getRandomContentIdWithCategory(categoryCode: Int): Int {
    // The return type is non-null Int, so 0 is what comes back when no ITEM_INDEX row has this
    // category.
    val _functionResult: Int = performSuspending(db, true, false) { _connection ->
      _connection.queryRandomContentIdByCategory(categoryCode)
    }
    return _functionResult
  }

  public override suspend fun getRandomContentIdWithGroupAndCategory(weatherGroup: Int,
      categoryCode: Int): Int {
    // Arguments go on in the same order as the ? marks in the SQL, weatherGroup first; 0 when
    // nothing matches.
    val _functionResult: Int = performSuspending(db, true, false) { _connection ->
      _connection.queryRandomContentIdByGroupAndCategory(weatherGroup, categoryCode)
    }
    return _functionResult
  }

  public override suspend fun getRandomTalkContent(
    categoryCode: Int,
    weatherGroup: Int?,
    activeType: Int?,
  ): TalkContent? {
    // Null when no enabled row passes the filters; the SQL below shows how a null weatherGroup or
    // activeType widens or narrows the match.
    val _functionResult: TalkContent? = performSuspending(db, true, false) { _connection ->
      _connection.queryRandomTalkContent(categoryCode, weatherGroup, activeType)
    }
    return _functionResult
  }

  public override suspend fun getWeatherGroupId(weatherId: Int): Int? {
    // Null both when no WEATHER row has this weather_id and when the row's weather_group is NULL;
    // the caller cannot tell the two cases apart.
    val _functionResult: Int? = performSuspending(db, true, false) { _connection ->
      _connection.queryWeatherGroupId(weatherId)
    }
    return _functionResult
  }

  /**
   * Holds the SQL text and the row mapping as functions with no shared state; each one takes its
   * connection explicitly.
   */
  public companion object {
    /**
     * Empty because every column here is read as an integer or text, so no type converters are
     * needed.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()

    private fun SQLiteConnection.queryAllCategories(): List<TalkCategory> {
      // SELECT * makes readCategories find columns by name, so extra CATEGORY columns are ignored,
      // but if one of the five it reads is missing, getColumnIndexOrThrow throws.
      val _sql: String = "SELECT * from CATEGORY"
      return readCategories(_sql, this)
    }

    private fun SQLiteConnection.queryCategory(categoryCode: Int): TalkCategory? {
      val _sql: String = "SELECT * from CATEGORY WHERE category_code = ?"
      return readCategory(_sql, categoryCode, this)
    }

    private fun SQLiteConnection.queryWeatherGroupId(weatherId: Int): Int? {
      // Selects a single column, which is why readWeatherGroupId reads index 0 directly without a
      // name lookup.
      val _sql: String = "SELECT weather_group from WEATHER WHERE weather_id = ?"
      return readWeatherGroupId(_sql, weatherId, this)
    }

    private fun SQLiteConnection.queryItemContent(itemId: Int): TalkContent? {
      val _sql: String = "SELECT * FROM CONTENT WHERE item_id = ?"
      return readItemContent(_sql, itemId, this)
    }

    private fun SQLiteConnection.queryRandomContentIdByCategory(categoryCode: Int): Int {
      // ORDER BY RANDOM() LIMIT 1 shuffles all matching rows and keeps one, so each call may
      // return a different id and repeats are possible.
      val _sql: String = "SELECT id FROM ITEM_INDEX WHERE category_code = ? ORDER BY RANDOM() LIMIT 1"
      return readRandomContentId(_sql, categoryCode, this)
    }

    private fun SQLiteConnection.queryRandomContentIdByGroupAndCategory(weatherGroup: Int,
        categoryCode: Int): Int {
      // The first ? is weather_group and the second category_code;
      // readRandomContentIdByGroupAndCategory binds them in that order.
      val _sql: String = "SELECT id FROM ITEM_INDEX WHERE weather_group = ? AND category_code = ? ORDER BY RANDOM() LIMIT 1"
      return readRandomContentIdByGroupAndCategory(_sql, weatherGroup, categoryCode, this)
    }

    private fun SQLiteConnection.queryRandomTalkContent(
      categoryCode: Int,
      weatherGroup: Int?,
      activeType: Int?,
    ): TalkContent? {
      // Six ? marks, bound by readRandomTalkContent in order: category_code, weatherGroup twice,
      // activeType three times. A null weatherGroup makes its IS NULL test true, so any weather
      // group matches. A null activeType keeps only rows whose active_type is NULL, and a non-null
      // one keeps rows equal to it or NULL. Example: activeType 3 matches active_type 3 and NULL
      // but not 5. Only rows with enable = 1 count, and one random survivor is returned.
      val _sql: String = "\n        SELECT c.* \n        FROM ITEM_INDEX AS ii\n        JOIN CONTENT AS c\n            ON ii.item_id = c.item_id\n        WHERE c.enable = 1  \n            AND category_code = ?\n            AND (? IS NULL OR ii.weather_group = ?)\n            AND (\n                -- Case 2: 파라미터가 NULL일 때 -> 컬럼도 NULL이어야 함\n                (? IS NULL AND c.active_type IS NULL)\n                OR\n                -- Case 1: 파라미터가 NULL이 아닐 때 -> (컬럼 = 파라미터 OR 컬럼 IS NULL)\n                (? IS NOT NULL AND (c.active_type = ? OR c.active_type IS NULL))\n            )\n        ORDER BY RANDOM()\n        LIMIT 1\n       "
      return readRandomTalkContent(_sql, categoryCode, weatherGroup, activeType, this)
    }

    private fun readCategories(sql: String, _connection: SQLiteConnection): List<TalkCategory> {
      // The statement is closed in finally, so it is released even if a column lookup or step
      // throws.
      val _stmt: SQLiteStatement = _connection.prepare(sql)
      try {
        // Each index is looked up once before the loop; the lookup throws if the result has no
        // column with that name.
        val _columnIndexOfCategoryCode: Int = getColumnIndexOrThrow(_stmt, "category_code")
        val _columnIndexOfCategoryIndex: Int = getColumnIndexOrThrow(_stmt, "category_index")
        val _columnIndexOfCategoryName: Int = getColumnIndexOrThrow(_stmt, "category_name")
        val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
        val _columnIndexOfEnable: Int = getColumnIndexOrThrow(_stmt, "enable")
        val _result: MutableList<TalkCategory> = mutableListOf()
        // step moves to the next row and returns false after the last one, so the loop maps every
        // row in result order.
        while (_stmt.step()) {
          val _item: TalkCategory
          val _tmpCategoryCode: Int?
          if (_stmt.isNull(_columnIndexOfCategoryCode)) {
            _tmpCategoryCode = null
          } else {
            // getLong then toInt keeps only the low 32 bits, so a stored value outside the Int
            // range comes back changed.
            _tmpCategoryCode = _stmt.getLong(_columnIndexOfCategoryCode).toInt()
          }
          val _tmpCategoryIndex: Int?
          if (_stmt.isNull(_columnIndexOfCategoryIndex)) {
            _tmpCategoryIndex = null
          } else {
            _tmpCategoryIndex = _stmt.getLong(_columnIndexOfCategoryIndex).toInt()
          }
          val _tmpCategoryName: String?
          if (_stmt.isNull(_columnIndexOfCategoryName)) {
            _tmpCategoryName = null
          } else {
            _tmpCategoryName = _stmt.getText(_columnIndexOfCategoryName)
          }
          val _tmpDescription: String?
          if (_stmt.isNull(_columnIndexOfDescription)) {
            _tmpDescription = null
          } else {
            _tmpDescription = _stmt.getText(_columnIndexOfDescription)
          }
          val _tmpEnable: Boolean?
          val _tmp: Int?
          if (_stmt.isNull(_columnIndexOfEnable)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(_columnIndexOfEnable).toInt()
          }
          // Any non-zero integer maps to true and 0 to false, for example 1 or 2 give true; a NULL
          // column stays null rather than false.
          _tmpEnable = _tmp?.let { it != 0 }
          // The arguments are positional, so they must stay in the constructor's parameter order.
          _item = TalkCategory(_tmpCategoryCode,_tmpCategoryIndex,_tmpCategoryName,_tmpDescription,_tmpEnable)
          _result.add(_item)
        }
        return _result
      } finally {
        _stmt.close()
      }
    }

    private fun readCategory(
      sql: String,
      categoryCode: Int,
      _connection: SQLiteConnection,
    ): TalkCategory? {
      val _stmt: SQLiteStatement = _connection.prepare(sql)
      try {
        var _argIndex: Int = 1
        // Parameter indexes start at 1, matching the single ? in the SQL.
        _stmt.bindLong(_argIndex, categoryCode.toLong())
        val _columnIndexOfCategoryCode: Int = getColumnIndexOrThrow(_stmt, "category_code")
        val _columnIndexOfCategoryIndex: Int = getColumnIndexOrThrow(_stmt, "category_index")
        val _columnIndexOfCategoryName: Int = getColumnIndexOrThrow(_stmt, "category_name")
        val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
        val _columnIndexOfEnable: Int = getColumnIndexOrThrow(_stmt, "enable")
        val _result: TalkCategory?
        if (_stmt.step()) {
          val _tmpCategoryCode: Int?
          if (_stmt.isNull(_columnIndexOfCategoryCode)) {
            _tmpCategoryCode = null
          } else {
            _tmpCategoryCode = _stmt.getLong(_columnIndexOfCategoryCode).toInt()
          }
          val _tmpCategoryIndex: Int?
          if (_stmt.isNull(_columnIndexOfCategoryIndex)) {
            _tmpCategoryIndex = null
          } else {
            _tmpCategoryIndex = _stmt.getLong(_columnIndexOfCategoryIndex).toInt()
          }
          val _tmpCategoryName: String?
          if (_stmt.isNull(_columnIndexOfCategoryName)) {
            _tmpCategoryName = null
          } else {
            _tmpCategoryName = _stmt.getText(_columnIndexOfCategoryName)
          }
          val _tmpDescription: String?
          if (_stmt.isNull(_columnIndexOfDescription)) {
            _tmpDescription = null
          } else {
            _tmpDescription = _stmt.getText(_columnIndexOfDescription)
          }
          val _tmpEnable: Boolean?
          val _tmp: Int?
          if (_stmt.isNull(_columnIndexOfEnable)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(_columnIndexOfEnable).toInt()
          }
          _tmpEnable = _tmp?.let { it != 0 }
          _result = TalkCategory(_tmpCategoryCode,_tmpCategoryIndex,_tmpCategoryName,_tmpDescription,_tmpEnable)
        } else {
          _result = null
        }
        return _result
      } finally {
        _stmt.close()
      }
    }

    private fun readWeatherGroupId(
      sql: String,
      weatherId: Int,
      _connection: SQLiteConnection,
    ): Int? {
      val _stmt: SQLiteStatement = _connection.prepare(sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, weatherId.toLong())
        val _result: Int?
        if (_stmt.step()) {
          // A row that matched but whose weather_group is NULL also yields null.
          if (_stmt.isNull(0)) {
            _result = null
          } else {
            _result = _stmt.getLong(0).toInt()
          }
        } else {
          _result = null
        }
        return _result
      } finally {
        _stmt.close()
      }
    }

    private fun readItemContent(
      sql: String,
      itemId: Int,
      _connection: SQLiteConnection,
    ): TalkContent? {
      val _stmt: SQLiteStatement = _connection.prepare(sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, itemId.toLong())
        // Nine columns are looked up by name; CONTENT must have all of them or this throws before
        // any row is read.
        val _columnIndexOfItemId: Int = getColumnIndexOrThrow(_stmt, "item_id")
        val _columnIndexOfMainContent: Int = getColumnIndexOrThrow(_stmt, "main_content")
        val _columnIndexOfSubContent1: Int = getColumnIndexOrThrow(_stmt, "sub_content1")
        val _columnIndexOfEnable: Int = getColumnIndexOrThrow(_stmt, "enable")
        val _columnIndexOfActiveType: Int = getColumnIndexOrThrow(_stmt, "active_type")
        val _columnIndexOfAnswer: Int = getColumnIndexOrThrow(_stmt, "answer")
        val _columnIndexOfRelevantQuestion1: Int = getColumnIndexOrThrow(_stmt, "relevant_question1")
        val _columnIndexOfRelevantQuestion2: Int = getColumnIndexOrThrow(_stmt, "relevant_question2")
        val _columnIndexOfRelevantQuestion3: Int = getColumnIndexOrThrow(_stmt, "relevant_question3")
        val _result: TalkContent?
        if (_stmt.step()) {
          val _tmpItemId: Int?
          if (_stmt.isNull(_columnIndexOfItemId)) {
            _tmpItemId = null
          } else {
            _tmpItemId = _stmt.getLong(_columnIndexOfItemId).toInt()
          }
          val _tmpMainContent: String?
          if (_stmt.isNull(_columnIndexOfMainContent)) {
            _tmpMainContent = null
          } else {
            _tmpMainContent = _stmt.getText(_columnIndexOfMainContent)
          }
          val _tmpSubContent1: String?
          if (_stmt.isNull(_columnIndexOfSubContent1)) {
            _tmpSubContent1 = null
          } else {
            _tmpSubContent1 = _stmt.getText(_columnIndexOfSubContent1)
          }
          val _tmpEnable: Boolean?
          val _tmp: Int?
          if (_stmt.isNull(_columnIndexOfEnable)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(_columnIndexOfEnable).toInt()
          }
          // Same rule as for categories: non-zero is true, 0 is false, NULL stays null.
          _tmpEnable = _tmp?.let { it != 0 }
          val _tmpActiveType: Int?
          if (_stmt.isNull(_columnIndexOfActiveType)) {
            _tmpActiveType = null
          } else {
            _tmpActiveType = _stmt.getLong(_columnIndexOfActiveType).toInt()
          }
          val _tmpAnswer: String?
          if (_stmt.isNull(_columnIndexOfAnswer)) {
            _tmpAnswer = null
          } else {
            _tmpAnswer = _stmt.getText(_columnIndexOfAnswer)
          }
          val _tmpRelevantQuestion1: String?
          if (_stmt.isNull(_columnIndexOfRelevantQuestion1)) {
            _tmpRelevantQuestion1 = null
          } else {
            _tmpRelevantQuestion1 = _stmt.getText(_columnIndexOfRelevantQuestion1)
          }
          val _tmpRelevantQuestion2: String?
          if (_stmt.isNull(_columnIndexOfRelevantQuestion2)) {
            _tmpRelevantQuestion2 = null
          } else {
            _tmpRelevantQuestion2 = _stmt.getText(_columnIndexOfRelevantQuestion2)
          }
          val _tmpRelevantQuestion3: String?
          if (_stmt.isNull(_columnIndexOfRelevantQuestion3)) {
            _tmpRelevantQuestion3 = null
          } else {
            _tmpRelevantQuestion3 = _stmt.getText(_columnIndexOfRelevantQuestion3)
          }
          // Positional arguments, in the same order as the nine columns read above.
          _result = TalkContent(_tmpItemId,_tmpMainContent,_tmpSubContent1,_tmpEnable,_tmpActiveType,_tmpAnswer,_tmpRelevantQuestion1,_tmpRelevantQuestion2,_tmpRelevantQuestion3)
        } else {
          _result = null
        }
        return _result
      } finally {
        _stmt.close()
      }
    }

    private fun readRandomContentId(
      sql: String,
      categoryCode: Int,
      _connection: SQLiteConnection,
    ): Int {
      val _stmt: SQLiteStatement = _connection.prepare(sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, categoryCode.toLong())
        val _result: Int
        if (_stmt.step()) {
          // Reads index 0, the only selected column, which is the id of the randomly chosen row.
          _result = _stmt.getLong(0).toInt()
        } else {
          // No row matched, so 0 is returned.
          _result = 0
        }
        return _result
      } finally {
        _stmt.close()
      }
    }

    private fun readRandomContentIdByGroupAndCategory(
      sql: String,
      weatherGroup: Int,
      categoryCode: Int,
      _connection: SQLiteConnection,
    ): Int {
      val _stmt: SQLiteStatement = _connection.prepare(sql)
      try {
        var _argIndex: Int = 1
        // weather_group is bound to the first mark and category_code to the second; swapping them
        // would filter each value against the other column.
        _stmt.bindLong(_argIndex, weatherGroup.toLong())
        _argIndex = 2
        _stmt.bindLong(_argIndex, categoryCode.toLong())
        val _result: Int
        if (_stmt.step()) {
          _result = _stmt.getLong(0).toInt()
        } else {
          _result = 0
        }
        return _result
      } finally {
        _stmt.close()
      }
    }

    private fun readRandomTalkContent(
      sql: String,
      categoryCode: Int,
      weatherGroup: Int?,
      activeType: Int?,
      _connection: SQLiteConnection,
    ): TalkContent? {
      val _stmt: SQLiteStatement = _connection.prepare(sql)
      try {
        var _argIndex: Int = 1
        // Index 1 is category_code; every later index must match the order of the ? marks in the
        // SQL text exactly.
        _stmt.bindLong(_argIndex, categoryCode.toLong())
        _argIndex = 2
        // weatherGroup fills both its IS NULL test and its comparison, so it is bound twice with
        // the same value.
        if (weatherGroup == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindLong(_argIndex, weatherGroup.toLong())
        }
        _argIndex = 3
        if (weatherGroup == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindLong(_argIndex, weatherGroup.toLong())
        }
        _argIndex = 4
        // activeType fills three marks: the IS NULL test, the IS NOT NULL test and the equality
        // comparison.
        if (activeType == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindLong(_argIndex, activeType.toLong())
        }
        _argIndex = 5
        if (activeType == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindLong(_argIndex, activeType.toLong())
        }
        _argIndex = 6
        if (activeType == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindLong(_argIndex, activeType.toLong())
        }
        // SELECT c.* returns only CONTENT's columns, so these name lookups cannot collide with
        // ITEM_INDEX columns.
        val _columnIndexOfItemId: Int = getColumnIndexOrThrow(_stmt, "item_id")
        val _columnIndexOfMainContent: Int = getColumnIndexOrThrow(_stmt, "main_content")
        val _columnIndexOfSubContent1: Int = getColumnIndexOrThrow(_stmt, "sub_content1")
        val _columnIndexOfEnable: Int = getColumnIndexOrThrow(_stmt, "enable")
        val _columnIndexOfActiveType: Int = getColumnIndexOrThrow(_stmt, "active_type")
        val _columnIndexOfAnswer: Int = getColumnIndexOrThrow(_stmt, "answer")
        val _columnIndexOfRelevantQuestion1: Int = getColumnIndexOrThrow(_stmt, "relevant_question1")
        val _columnIndexOfRelevantQuestion2: Int = getColumnIndexOrThrow(_stmt, "relevant_question2")
        val _columnIndexOfRelevantQuestion3: Int = getColumnIndexOrThrow(_stmt, "relevant_question3")
        val _result: TalkContent?
        if (_stmt.step()) {
          val _tmpItemId: Int?
          if (_stmt.isNull(_columnIndexOfItemId)) {
            _tmpItemId = null
          } else {
            _tmpItemId = _stmt.getLong(_columnIndexOfItemId).toInt()
          }
          val _tmpMainContent: String?
          if (_stmt.isNull(_columnIndexOfMainContent)) {
            _tmpMainContent = null
          } else {
            _tmpMainContent = _stmt.getText(_columnIndexOfMainContent)
          }
          val _tmpSubContent1: String?
          if (_stmt.isNull(_columnIndexOfSubContent1)) {
            _tmpSubContent1 = null
          } else {
            _tmpSubContent1 = _stmt.getText(_columnIndexOfSubContent1)
          }
          val _tmpEnable: Boolean?
          val _tmp: Int?
          if (_stmt.isNull(_columnIndexOfEnable)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(_columnIndexOfEnable).toInt()
          }
          _tmpEnable = _tmp?.let { it != 0 }
          val _tmpActiveType: Int?
          if (_stmt.isNull(_columnIndexOfActiveType)) {
            _tmpActiveType = null
          } else {
            _tmpActiveType = _stmt.getLong(_columnIndexOfActiveType).toInt()
          }
          val _tmpAnswer: String?
          if (_stmt.isNull(_columnIndexOfAnswer)) {
            _tmpAnswer = null
          } else {
            _tmpAnswer = _stmt.getText(_columnIndexOfAnswer)
          }
          val _tmpRelevantQuestion1: String?
          if (_stmt.isNull(_columnIndexOfRelevantQuestion1)) {
            _tmpRelevantQuestion1 = null
          } else {
            _tmpRelevantQuestion1 = _stmt.getText(_columnIndexOfRelevantQuestion1)
          }
          val _tmpRelevantQuestion2: String?
          if (_stmt.isNull(_columnIndexOfRelevantQuestion2)) {
            _tmpRelevantQuestion2 = null
          } else {
            _tmpRelevantQuestion2 = _stmt.getText(_columnIndexOfRelevantQuestion2)
          }
          val _tmpRelevantQuestion3: String?
          if (_stmt.isNull(_columnIndexOfRelevantQuestion3)) {
            _tmpRelevantQuestion3 = null
          } else {
            _tmpRelevantQuestion3 = _stmt.getText(_columnIndexOfRelevantQuestion3)
          }
          _result = TalkContent(_tmpItemId,_tmpMainContent,_tmpSubContent1,_tmpEnable,_tmpActiveType,_tmpAnswer,_tmpRelevantQuestion1,_tmpRelevantQuestion2,_tmpRelevantQuestion3)
        } else {
          _result = null
        }
        return _result
      } finally {
        _stmt.close()
      }
    }
  }
}
