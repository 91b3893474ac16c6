/*
 * Implements the Room database that holds the user_weather_talk table. createOpenDelegate supplies
 * the callbacks Room runs when it opens the file. On first creation they build the table and
 * Room's bookkeeping table, and on validation they check that the stored columns match the
 * expected ones. createInvalidationTracker registers user_weather_talk so that observing queries
 * learn of writes, and onOpen starts that tracker on each opened connection. The DAO is built
 * lazily against this database instance and is reused after first access.
 */
package lib.weather.talk.data.database

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Companion.read
import androidx.sqlite.execSQL
import androidx.sqlite.SQLiteConnection
import kotlin.reflect.KClass

class WeatherTalkUserDB_Impl : WeatherTalkUserDB() {
    public override fun createOpenDelegate(): RoomOpenDelegate {
        val _openDelegate: RoomOpenDelegate =
            object : RoomOpenDelegate(2, "83e289f29062ab1b27f9812eef8f4a82", "e0d5c2f846a5659ea43a99900aece59b") {
                public override fun createAllTables(connection: SQLiteConnection) {
                    // Every column is nullable, including the primary key category_code, and
                    // onValidateSchema expects exactly this shape.
                    connection.execSQL("CREATE TABLE IF NOT EXISTS `user_weather_talk` (`category_code` INTEGER, `category_index` INTEGER, `category_name` TEXT, `category_desc` TEXT, `enable` INTEGER, PRIMARY KEY(`category_code`))")
                    connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
                    // INSERT OR REPLACE keeps a single row with id 42, so running creation again
                    // overwrites the stored hash rather than adding a second row.
                    connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '83e289f29062ab1b27f9812eef8f4a82')")
                }

                public override fun dropAllTables(connection: SQLiteConnection) {
                    connection.execSQL("DROP TABLE IF EXISTS `user_weather_talk`")
                }

                public override fun onCreate(connection: SQLiteConnection) {
                }

                public override fun onPreMigrate(connection: SQLiteConnection) {
                    // Removes Room's FTS sync triggers before any migration runs.
                    androidx.room.util.dropFtsSyncTriggers(connection)
                }

                public override fun onPostMigrate(connection: SQLiteConnection) {
                }

                public override fun onOpen(connection: SQLiteConnection) {
                    // Starting the invalidation tracker here is what lets the DAO's Flow query
                    // emit again after writes to user_weather_talk.
                    internalInitInvalidationTracker(connection)
                }

                public override fun onValidateSchema(connection: SQLiteConnection): ValidationResult {
                    val _columnsUserWeatherTalk: MutableMap<String, TableInfo.Column> = mutableMapOf<String, TableInfo.Column>()
                    // Primary key position 1 marks category_code as the only key column, and the
                    // other columns use 0, meaning they are not part of the key.
                    _columnsUserWeatherTalk.put("category_code", TableInfo.Column("category_code", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY))
                    _columnsUserWeatherTalk.put("category_index", TableInfo.Column("category_index", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                    _columnsUserWeatherTalk.put("category_name", TableInfo.Column("category_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                    _columnsUserWeatherTalk.put("category_desc", TableInfo.Column("category_desc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                    _columnsUserWeatherTalk.put("enable", TableInfo.Column("enable", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                    val _foreignKeysUserWeatherTalk: MutableSet<TableInfo.ForeignKey> = mutableSetOf<TableInfo.ForeignKey>()
                    val _indicesUserWeatherTalk: MutableSet<TableInfo.Index> = mutableSetOf<TableInfo.Index>()
                    val _infoUserWeatherTalk: TableInfo = TableInfo("user_weather_talk", _columnsUserWeatherTalk,
                        _foreignKeysUserWeatherTalk, _indicesUserWeatherTalk)
                    // Reads the table's actual columns, foreign keys and indices from the open
                    // connection. An extra, missing or retyped column makes the comparison below
                    // fail, and Room then rejects the database with the Expected/Found message.
                    val _existingUserWeatherTalk: TableInfo = read(connection, "user_weather_talk")
                    if (!_infoUserWeatherTalk.equals(_existingUserWeatherTalk)) {
                        return ValidationResult(false, "user_weather_talk(lib.weather.talk.data.model.UserWeatherTalkSetting).\n"
                                 + " Expected:\n" + _infoUserWeatherTalk + "\n"
                                 + " Found:\n" + _existingUserWeatherTalk)
                    }
                    return ValidationResult(true, null)
                }
            }
        return _openDelegate
    }

    public override fun createInvalidationTracker(): InvalidationTracker {
        val _shadowTablesMap: MutableMap<String, String> = mutableMapOf<String, String>()
        val _viewTables: MutableMap<String, Set<String>> = mutableMapOf<String, Set<String>>()
        return InvalidationTracker(this, _shadowTablesMap, _viewTables, "user_weather_talk")
    }

    public override fun clearAllTables() {
        // Passing false states that no foreign keys are involved, and every row of
        // user_weather_talk is deleted.
        super.performClear(false, "user_weather_talk")
    }

    public override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
        val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf<KClass<*>, List<KClass<*>>>()
        // Lists the converters the DAO needs, so Room can check that they were supplied when the
        // database was built.
        _typeConvertersMap.put(WeatherTalkUserDao::class, WeatherTalkUserDao_Impl.Companion.getRequiredConverters())
        return _typeConvertersMap
    }

    public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
        val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf<KClass<out AutoMigrationSpec>>()
        return _autoMigrationSpecsSet
    }

    public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
        val _autoMigrations: MutableList<Migration> = mutableListOf<Migration>()
        return _autoMigrations
    }

    public override val talkUserDao: WeatherTalkUserDao
        get() = _weatherTalkUserDao.value

    /**
     * lazy builds the DAO once, on first access to talkUserDao, and returns that same instance
     * afterwards.
     */
    private val _weatherTalkUserDao: Lazy<WeatherTalkUserDao> = lazy({ WeatherTalkUserDao_Impl(this) })
}
