/*
 * Implements UserDatabase by supplying the open delegate, the invalidation tracker and the DAO.
 * The delegate creates or drops the UserContent table, starts invalidation tracking when the
 * database opens, and drops FTS sync triggers before migrations. onValidateSchema compares the
 * expected columns with what SQLite reports for the existing table and fails with both
 * descriptions when they differ. The tracker watches UserContent only, and no type converters or
 * auto-migrations are registered.
 */
package lib.page.core.user

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Companion.read
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.execSQL
import androidx.sqlite.SQLiteConnection
import kotlin.reflect.KClass

class UserDatabase_Impl : UserDatabase() {
  /**
   * lazy builds the DAO on the first userContentDao() call and returns that same object on every
   * later call.
   */
  private val _userContentDao: Lazy<UserContentDao> = lazy { UserContentDao_Impl(this) }

  protected override fun createOpenDelegate(): RoomOpenDelegate {
    // The version must equal the @Database version, 3. The first string is also the value
    // createAllTables stores in room_master_table.
    val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(3, "e96756455a50a5f20e290bed98ecdd93", "afb7e98c259f353284bab41148ddd4e8") {
      public override fun createAllTables(connection: SQLiteConnection) {
        // Column names, types and NOT NULL flags must match what onValidateSchema expects, or
        // opening the database fails.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `UserContent` (`type` TEXT NOT NULL, `content` TEXT NOT NULL, `rate` INTEGER NOT NULL, `date` INTEGER NOT NULL, `use` INTEGER NOT NULL, `emotionCount` INTEGER NOT NULL, `imageUrl` TEXT NOT NULL, `endDate` INTEGER NOT NULL, `param1` TEXT NOT NULL, `param2` TEXT NOT NULL, `param3` TEXT NOT NULL, `backupId` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // INSERT OR REPLACE keeps a single row in the master table, so calling this again does not
        // add duplicates.
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'e96756455a50a5f20e290bed98ecdd93')")
      }

      public override fun dropAllTables(connection: SQLiteConnection) {
        // Drops only UserContent and leaves room_master_table in place.
        connection.execSQL("DROP TABLE IF EXISTS `UserContent`")
      }

      public override fun onCreate(connection: SQLiteConnection) {
      }

      public override fun onOpen(connection: SQLiteConnection) {
        // Hands the open connection to the invalidation tracker each time the database opens.
        this@UserDatabase_Impl.internalInitInvalidationTracker(connection)
      }

      public override fun onPreMigrate(connection: SQLiteConnection) {
        dropFtsSyncTriggers(connection)
      }

      public override fun onPostMigrate(connection: SQLiteConnection) {
      }

      public override fun onValidateSchema(connection: SQLiteConnection): ValidationResult {
        val _columnsUserContent: MutableMap<String, TableInfo.Column> = mutableMapOf<String, TableInfo.Column>()
        // The arguments are name, type, notNull, primary-key position, default and origin. A
        // position of 0 marks a column outside the key, while id below gets 1 as the first and
        // only key column.
        _columnsUserContent.put("type", TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserContent.put("content", TableInfo.Column("content", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserContent.put("rate", TableInfo.Column("rate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserContent.put("date", TableInfo.Column("date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserContent.put("use", TableInfo.Column("use", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserContent.put("emotionCount", TableInfo.Column("emotionCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserContent.put("imageUrl", TableInfo.Column("imageUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserContent.put("endDate", TableInfo.Column("endDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserContent.put("param1", TableInfo.Column("param1", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserContent.put("param2", TableInfo.Column("param2", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserContent.put("param3", TableInfo.Column("param3", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserContent.put("backupId", TableInfo.Column("backupId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserContent.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysUserContent: MutableSet<TableInfo.ForeignKey> = mutableSetOf<TableInfo.ForeignKey>()
        val _indicesUserContent: MutableSet<TableInfo.Index> = mutableSetOf<TableInfo.Index>()
        val _infoUserContent: TableInfo = TableInfo("UserContent", _columnsUserContent, _foreignKeysUserContent, _indicesUserContent)
        val _existingUserContent: TableInfo = read(connection, "UserContent")
        // Any difference in a column's name, type, nullability or key position fails validation.
        // For example, a version-3 file still missing backupId would fail here.
        if (!_infoUserContent.equals(_existingUserContent)) {
          return ValidationResult(false, "UserContent(lib.page.core.user.UserContent).\n Expected:\n" + _infoUserContent + "\n Found:\n" + _existingUserContent)
        }
        return ValidationResult(true, null)
      }
    }
    return _openDelegate
  }

  protected override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf<String, String>()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf<String, Set<String>>()
    // Only UserContent is tracked, with no shadow tables or views mapped to it.
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "UserContent")
  }

  public override fun clearAllTables() {
    // Clears only the UserContent table, the one table this database declares.
    super.performClear(false, "UserContent")
  }

  protected override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf<KClass<*>, List<KClass<*>>>()
    // Maps the DAO interface to its converter list, which is empty.
    _typeConvertersMap.put(UserContentDao::class, UserContentDao_Impl.Companion.getRequiredConverters())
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

  /**
   * Returns the single DAO object created by the lazy above.
   */
  public override fun userContentDao(): UserContentDao = _userContentDao.value
}
