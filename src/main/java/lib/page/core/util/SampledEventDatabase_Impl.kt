/*
 * Backs SampledEventDatabase. On a new file it creates the SampledEvent table and its two indexes;
 * on an existing file it checks that the schema matches the expected columns and indexes when the
 * file is opened. Room calls the open delegate's hooks around creation, migration and opening.
 * onOpen starts the invalidation tracker, which the DAO's observeReachedNames flow needs before it
 * can re-emit. The tracker and the clear call name only the SampledEvent table, and the DAO is
 * built lazily.
 */
package lib.page.core.util

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Companion.read
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import kotlin.Lazy
import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST", "LocalVariableName")
internal class SampledEventDatabase_Impl : SampledEventDatabase() {
  /**
   * lazy gives one DAO per database instance, built on the first sampledEventDao call.
   */
  private val _sampledEventDao: Lazy<SampledEventDao> = lazy {
    SampledEventDao_Impl(this)
  }

  protected override fun createOpenDelegate(): RoomOpenDelegate {
    // The version 1 here matches the @Database version. The first string is the same value that
    // createAllTables writes into room_master_table.
    val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(1, "b16e83a87ad60147f415b46c54027bb8", "e7f3b5c8e16620e6747ff8bd6b4da32f") {
      public override fun createAllTables(connection: SQLiteConnection) {
        // With AUTOINCREMENT, SQLite does not reuse ids of deleted rows, so ids from flushed
        // batches do not come back.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `SampledEvent` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `eventName` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `params` BLOB)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_SampledEvent_eventName_timestamp` ON `SampledEvent` (`eventName`, `timestamp`)")
        // This single-column index comes from @ColumnInfo(index = true) on eventName. It is kept
        // in addition to the composite index from @Entity, and validation expects both.
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_SampledEvent_eventName` ON `SampledEvent` (`eventName`)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'b16e83a87ad60147f415b46c54027bb8')")
      }

      public override fun dropAllTables(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE IF EXISTS `SampledEvent`")
      }

      public override fun onCreate(connection: SQLiteConnection) {
      }

      public override fun onOpen(connection: SQLiteConnection) {
        // This must run on every open, or table changes would not reach the flows made by
        // createFlow.
        internalInitInvalidationTracker(connection)
      }

      public override fun onPreMigrate(connection: SQLiteConnection) {
        dropFtsSyncTriggers(connection)
      }

      public override fun onPostMigrate(connection: SQLiteConnection) {
      }

      // Builds the expected TableInfo and compares it with what the file holds. A mismatch returns
      // false with both descriptions.
      public override fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult {
        val _columnsSampledEvent: MutableMap<String, TableInfo.Column> = mutableMapOf<String, TableInfo.Column>()
        // The TableInfo.Column arguments are name, type, not-null, primary-key position and
        // default. id is the only key column, and params is the only nullable column, matching
        // Bundle?.
        _columnsSampledEvent.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSampledEvent.put("eventName", TableInfo.Column("eventName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSampledEvent.put("timestamp", TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSampledEvent.put("params", TableInfo.Column("params", "BLOB", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysSampledEvent: MutableSet<TableInfo.ForeignKey> = mutableSetOf<TableInfo.ForeignKey>()
        val _indicesSampledEvent: MutableSet<TableInfo.Index> = mutableSetOf<TableInfo.Index>()
        _indicesSampledEvent.add(TableInfo.Index("index_SampledEvent_eventName_timestamp", false, listOf("eventName", "timestamp"), listOf("ASC", "ASC")))
        _indicesSampledEvent.add(TableInfo.Index("index_SampledEvent_eventName", false, listOf("eventName"), listOf("ASC")))
        val _infoSampledEvent: TableInfo = TableInfo("SampledEvent", _columnsSampledEvent, _foreignKeysSampledEvent, _indicesSampledEvent)
        val _existingSampledEvent: TableInfo = read(connection, "SampledEvent")
        // The comparison covers columns, foreign keys and indices, so a changed or missing index
        // also fails validation.
        if (!_infoSampledEvent.equals(_existingSampledEvent)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |SampledEvent(lib.page.core.util.SampledEvent).
              | Expected:
              |""".trimMargin() + _infoSampledEvent + """
              |
              | Found:
              |""".trimMargin() + _existingSampledEvent)
        }
        return RoomOpenDelegate.ValidationResult(true, null)
      }
    }
    return _openDelegate
  }

  protected override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: Map<String, String> = mutableMapOf<String, String>()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf<String, Set<String>>()
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "SampledEvent")
  }

  public override fun clearAllTables() {
    // Deletes all rows of SampledEvent without disabling foreign keys; the table has none.
    super.performClear(false, "SampledEvent")
  }

  protected override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf<KClass<*>, List<KClass<*>>>()
    // The empty list matches the DAO creating its own BundleTypeConverter.
    _typeConvertersMap.put(SampledEventDao::class, SampledEventDao_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  /**
   * There are no auto-migrations, so a version change falls back to the destructive rebuild set up
   * in SampledEventDatabase.build.
   */
  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf<KClass<out AutoMigrationSpec>>()
    return _autoMigrationSpecsSet
  }

  public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  /**
   * Every call returns the same lazily built DAO.
   */
  public override fun sampledEventDao(): SampledEventDao = _sampledEventDao.value
}
