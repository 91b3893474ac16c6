/*
 * Implements the database declared in WeatherTalkDB by giving Room the SQL that creates and drops
 * the four tables, the column layout an opened file must match, and the table list used for change
 * tracking and clearing. When a file is opened, Room uses the delegate from createOpenDelegate:
 * createAllTables runs for a new file, onValidateSchema compares the live schema with the expected
 * one, and onOpen starts the invalidation tracker. The DDL, the validation, the tracker and
 * clearAllTables must all name the same four tables. The DAO is built lazily and then reused on
 * every talkDao read.
 */
package lib.weather.talk.data.database

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.execSQL
import androidx.sqlite.SQLiteConnection

import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST", "DEPRECATION")
public class WeatherTalkDB_Impl : WeatherTalkDB() {
  /**
   * Lazy gives one DAO per database instance, built on the first talkDao read; Kotlin's default
   * lazy is synchronized, so concurrent first calls share it.
   */
  private val _weatherTalkDao: Lazy<WeatherTalkDao> = lazy {
    WeatherTalkDao_Impl(this)
  }

  public override fun createOpenDelegate(): RoomOpenDelegate {
    // The version must match the @Database version, and the first hash must equal the
    // identity_hash that createAllTables inserts into room_master_table. Any change to the tables
    // therefore means updating the DDL, the validation and these values together.
    val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(7,
        "6ebd38d4aa7d4106830e403dd5c8942b", "c45fba51f1d95b5ec70f238c42b7ae5f") {
      public override fun createAllTables(connection: SQLiteConnection) {
        // No column is declared NOT NULL, and each table has a single-column PRIMARY KEY. The
        // validation below expects exactly this: notNull is false everywhere, and primary-key
        // position 1 appears only on the key column.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `CATEGORY` (`category_code` INTEGER, `category_index` INTEGER, `category_name` TEXT, `description` TEXT, `enable` INTEGER, PRIMARY KEY(`category_code`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `CONTENT` (`item_id` INTEGER, `main_content` TEXT, `sub_content1` TEXT, `enable` INTEGER, `active_type` INTEGER, `answer` TEXT, `relevant_question1` TEXT, `relevant_question2` TEXT, `relevant_question3` TEXT, PRIMARY KEY(`item_id`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `ITEM_INDEX` (`id` INTEGER, `item_id` INTEGER, `category_code` INTEGER, `content_index` INTEGER, `weather_group` INTEGER, PRIMARY KEY(`id`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `WEATHER` (`weather_id` INTEGER, `weather_group` INTEGER, `weather_name` TEXT, PRIMARY KEY(`weather_id`))")
        // Room keeps the schema hash here in a row with the fixed id 42. INSERT OR REPLACE lets a
        // rerun overwrite that row instead of failing on the key.
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '6ebd38d4aa7d4106830e403dd5c8942b')")
      }

      // Only the four entity tables are dropped, so room_master_table survives and its hash row is
      // overwritten when createAllTables runs again.
      public override fun dropAllTables(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE IF EXISTS `CATEGORY`")
        connection.execSQL("DROP TABLE IF EXISTS `CONTENT`")
        connection.execSQL("DROP TABLE IF EXISTS `ITEM_INDEX`")
        connection.execSQL("DROP TABLE IF EXISTS `WEATHER`")
      }

      public override fun onCreate(connection: SQLiteConnection) {
      }

      // Starts change tracking on each open, so observers of the tables registered in
      // createInvalidationTracker are notified of writes.
      public override fun onOpen(connection: SQLiteConnection) {
        internalInitInvalidationTracker(connection)
      }

      // Removes FTS sync triggers from the connection before any migration step runs.
      public override fun onPreMigrate(connection: SQLiteConnection) {
        dropFtsSyncTriggers(connection)
      }

      public override fun onPostMigrate(connection: SQLiteConnection) {
      }

      // Builds the expected TableInfo for each table in turn and reads the live one with
      // TableInfo.read. It returns a failing result at the first table that differs, so later
      // tables go unchecked. The message names the table and its entity class and shows both the
      // expected and the found layouts.
      public override fun onValidateSchema(connection: SQLiteConnection): ValidationResult {
        val _columnsCategory: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // The arguments are name, SQL type, notNull, primary-key position and default value. Here
        // category_code is key position 1, and the other columns use 0, meaning they are not part
        // of the key.
        _columnsCategory.put("category_code", TableInfo.Column("category_code", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCategory.put("category_index", TableInfo.Column("category_index", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCategory.put("category_name", TableInfo.Column("category_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCategory.put("description", TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCategory.put("enable", TableInfo.Column("enable", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // The empty foreign-key and index sets mean the live table must have none either, so
        // adding an index to CATEGORY in SQL would make validation fail.
        val _foreignKeysCategory: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesCategory: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoCategory: TableInfo = TableInfo("CATEGORY", _columnsCategory, _foreignKeysCategory, _indicesCategory)
        val _existingCategory: TableInfo = TableInfo.read(connection, "CATEGORY")
        if (!_infoCategory.equals(_existingCategory)) {
          return RoomOpenDelegate.ValidationResult(false, "CATEGORY(lib.weather.talk.data.model.TalkCategory).\n"
                  + " Expected:\n" + _infoCategory + "\n"
                  + " Found:\n" + _existingCategory)
        }
        val _columnsContent: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsContent.put("item_id", TableInfo.Column("item_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsContent.put("main_content", TableInfo.Column("main_content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsContent.put("sub_content1", TableInfo.Column("sub_content1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsContent.put("enable", TableInfo.Column("enable", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsContent.put("active_type", TableInfo.Column("active_type", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsContent.put("answer", TableInfo.Column("answer", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsContent.put("relevant_question1", TableInfo.Column("relevant_question1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsContent.put("relevant_question2", TableInfo.Column("relevant_question2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsContent.put("relevant_question3", TableInfo.Column("relevant_question3", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysContent: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesContent: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoContent: TableInfo = TableInfo("CONTENT", _columnsContent, _foreignKeysContent, _indicesContent)
        val _existingContent: TableInfo = TableInfo.read(connection, "CONTENT")
        if (!_infoContent.equals(_existingContent)) {
          return RoomOpenDelegate.ValidationResult(false, "CONTENT(lib.weather.talk.data.model.TalkContent).\n"
                  + " Expected:\n" + _infoContent + "\n"
                  + " Found:\n" + _existingContent)
        }
        // ITEM_INDEX has its own id key apart from item_id, so several index rows can point at one
        // content row.
        val _columnsTalkIndex: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsTalkIndex.put("id", TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTalkIndex.put("item_id", TableInfo.Column("item_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTalkIndex.put("category_code", TableInfo.Column("category_code", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTalkIndex.put("content_index", TableInfo.Column("content_index", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTalkIndex.put("weather_group", TableInfo.Column("weather_group", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysTalkIndex: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesTalkIndex: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoTalkIndex: TableInfo = TableInfo("ITEM_INDEX", _columnsTalkIndex, _foreignKeysTalkIndex, _indicesTalkIndex)
        val _existingTalkIndex: TableInfo = TableInfo.read(connection, "ITEM_INDEX")
        if (!_infoTalkIndex.equals(_existingTalkIndex)) {
          return RoomOpenDelegate.ValidationResult(false, "ITEM_INDEX(lib.weather.talk.data.model.TalkIndex).\n"
                  + " Expected:\n" + _infoTalkIndex + "\n"
                  + " Found:\n" + _existingTalkIndex)
        }
        val _columnsWeather: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsWeather.put("weather_id", TableInfo.Column("weather_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWeather.put("weather_group", TableInfo.Column("weather_group", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWeather.put("weather_name", TableInfo.Column("weather_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysWeather: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesWeather: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoWeather: TableInfo = TableInfo("WEATHER", _columnsWeather, _foreignKeysWeather, _indicesWeather)
        val _existingWeather: TableInfo = TableInfo.read(connection, "WEATHER")
        if (!_infoWeather.equals(_existingWeather)) {
          return RoomOpenDelegate.ValidationResult(false, "WEATHER(lib.weather.talk.data.model.WeatherGroupMap).\n"
                  + " Expected:\n" + _infoWeather + "\n"
                  + " Found:\n" + _existingWeather)
        }
        return RoomOpenDelegate.ValidationResult(true, null)
      }
    }
    return _openDelegate
  }

  /**
   * No shadow tables or views are registered, so only the four named tables are tracked.
   */
  public override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "CATEGORY", "CONTENT", "ITEM_INDEX", "WEATHER")
  }

  public override fun clearAllTables() {
    // The false flag tells Room there are no foreign keys to handle while the four tables are
    // emptied, which matches the empty foreign-key sets above. room_master_table is not listed and
    // keeps its row.
    performClear(false, "CATEGORY", "CONTENT", "ITEM_INDEX", "WEATHER")
  }

  public override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    // Reports the converters the DAO needs, keyed by DAO class, using the list WeatherTalkDao_Impl
    // supplies.
    _typeConvertersMap.put(WeatherTalkDao::class, WeatherTalkDao_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  /**
   * No auto-migration specs or auto-migrations are defined, so this method and the next return
   * empty collections.
   */
  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    return _autoMigrationSpecsSet
  }

  public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  /**
   * Each read returns the single DAO instance held by the lazy field.
   */
  public override val talkDao: WeatherTalkDao
    get() = _weatherTalkDao.value
}
