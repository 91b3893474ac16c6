/*
 * Concrete GalleryDatabase that Room instantiates. It supplies the open delegate that creates,
 * drops and validates the GalleryData schema, an invalidation tracker watching that table, and a
 * lazily created GalleryDao_Impl bound to this database. The table definition here must agree with
 * GalleryData's annotations and with GalleryDao_Impl's SQL, or validation on open fails.
 */
package lib.page.core.gallery

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Companion.read
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION")
public class GalleryDatabase_Impl : GalleryDatabase() {
  /**
   * Lazy, so each database instance builds one DAO, on the first galleryDao call.
   */
  private val _galleryDao: Lazy<GalleryDao> = lazy {
    GalleryDao_Impl(this)
  }

  protected override fun createOpenDelegate(): RoomOpenDelegate {
    // Version 1 matches the @Database version. The first hash is the value written into
    // room_master_table by createAllTables, and Room compares the stored value against it when
    // opening the file.
    val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(1,
        "3831e69f72305a949ea23d8aa613fa34", "ef59c99edfa4b8f46bdf3366c006ac78") {
      public override fun createAllTables(connection: SQLiteConnection) {
        // AUTOINCREMENT keeps ids from being reused after rows are deleted, and an INTEGER PRIMARY
        // KEY column receives an id when NULL is inserted.
        connection.execSQL(
            "CREATE TABLE IF NOT EXISTS `GalleryData` (`url` TEXT NOT NULL, `insertTime` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)")
        // The unique url index is what makes the DAO's INSERT OR IGNORE skip duplicate urls.
        connection.execSQL(
            "CREATE UNIQUE INDEX IF NOT EXISTS `index_GalleryData_url` ON `GalleryData` (`url`)")
        connection.execSQL(
            "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // INSERT OR REPLACE on the fixed key 42 keeps room_master_table at a single row holding
        // the current hash.
        connection.execSQL(
            "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '3831e69f72305a949ea23d8aa613fa34')")
      }

      // Only GalleryData is dropped. SQLite drops its url index along with the table.
      public override fun dropAllTables(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE IF EXISTS `GalleryData`")
      }

      public override fun onCreate(connection: SQLiteConnection) {
      }

      // Starts invalidation tracking on each opened connection, so observers learn of changes to
      // GalleryData.
      public override fun onOpen(connection: SQLiteConnection) {
        internalInitInvalidationTracker(connection)
      }

      public override fun onPreMigrate(connection: SQLiteConnection) {
        dropFtsSyncTriggers(connection)
      }

      public override fun onPostMigrate(connection: SQLiteConnection) {
      }

      // Builds the expected TableInfo from the entity and compares it with what read finds in the
      // file. A mismatch returns a failed result carrying both descriptions.
      public override fun onValidateSchema(connection: SQLiteConnection): ValidationResult {
        val _columnsGalleryData: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsGalleryData.put("url", TableInfo.Column("url", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsGalleryData.put("insertTime", TableInfo.Column("insertTime", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        // Primary key position 1 marks id as the sole key column. url and insertTime use 0,
        // meaning not part of the key.
        _columnsGalleryData.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysGalleryData: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesGalleryData: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesGalleryData.add(TableInfo.Index("index_GalleryData_url", true, listOf("url"),
            listOf("ASC")))
        val _infoGalleryData: TableInfo = TableInfo("GalleryData", _columnsGalleryData,
            _foreignKeysGalleryData, _indicesGalleryData)
        val _existingGalleryData: TableInfo = read(connection, "GalleryData")
        if (!_infoGalleryData.equals(_existingGalleryData)) {
          return ValidationResult(false, """
              |GalleryData(lib.page.core.gallery.GalleryData).
              | Expected:
              |""".trimMargin() + _infoGalleryData + """
              |
              | Found:
              |""".trimMargin() + _existingGalleryData)
        }
        return ValidationResult(true, null)
      }
    }
    return _openDelegate
  }

  /**
   * Only GalleryData is tracked. It has no FTS shadow tables and no views.
   */
  protected override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "GalleryData")
  }

  /**
   * Deletes the rows of GalleryData. false tells performClear that no foreign keys need handling.
   */
  public override fun clearAllTables() {
    super.performClear(false, "GalleryData")
  }

  protected override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    _typeConvertersMap.put(GalleryDao::class, GalleryDao_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  /**
   * No auto-migrations exist, so both this set and the list from createAutoMigrations stay empty.
   */
  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    return _autoMigrationSpecsSet
  }

  public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>,
      AutoMigrationSpec>): List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  public override fun galleryDao(): GalleryDao = _galleryDao.value
}
