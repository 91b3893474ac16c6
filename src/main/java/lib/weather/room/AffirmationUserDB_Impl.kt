/*
 * Implements the database class. On first open it creates the two tables and Room's master table,
 * checks that the live columns match the entity definitions, and sets up change tracking, table
 * clearing and the DAO. The open delegate carries the schema version and the identity hashes, and
 * its callbacks hold the per-table SQL. The DAO is built once and shared by every getDao call.
 */
package lib.weather.room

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

@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST")
class AffirmationUserDB_Impl : AffirmationUserDB() {
  /**
   * Built on the first getDao call and reused afterwards, so every caller shares one DAO bound to
   * this database.
   */
  private val affirmationUserDao by lazy {
    AffirmationUserDao_Impl(this)
  }

  public override fun createOpenDelegate(): RoomOpenDelegate {
    // The first argument is the schema version, matching version = 1 on the @Database annotation.
    // The strings are identity hashes checked against the hash stored in room_master_table.
    val _openDelegate = object : RoomOpenDelegate(1, "d03c90a71ab98f7154c8e50229a84d18", "d7bb83825251d9e491645c2c9e2c15af") {
      public override fun createAllTables(connection: SQLiteConnection) {
        // MyContent is keyed by id alone, so a later insert with the same id replaces the whole
        // row. Its NOT NULL columns must match the notNull flags in onValidateSchema.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `MyContent` (`id` INTEGER NOT NULL, `content_index` INTEGER, `category_code` INTEGER NOT NULL, `main_content` TEXT NOT NULL, `sub_content1` TEXT, `image1` TEXT, `image2` TEXT, `image3` TEXT, `image4` TEXT, `image5` TEXT, `enable` INTEGER NOT NULL, `date` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        // The composite key (questionId, testId) lets a question id appear once per test.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `PersonalityTest` (`questionId` INTEGER NOT NULL, `testId` INTEGER NOT NULL, `type` TEXT NOT NULL, `tempAnswer` TEXT, `tempChoiceIds` TEXT NOT NULL, PRIMARY KEY(`questionId`, `testId`))")
        // Room's bookkeeping table. The row with id 42 holds the identity hash, and INSERT OR
        // REPLACE overwrites it each time tables are created.
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'd03c90a71ab98f7154c8e50229a84d18')")
      }

      public override fun dropAllTables(connection: SQLiteConnection) {
        // Drops only the two entity tables. The master table stays, and createAllTables rewrites
        // its hash row.
        connection.execSQL("DROP TABLE IF EXISTS `MyContent`")
        connection.execSQL("DROP TABLE IF EXISTS `PersonalityTest`")
      }

      public override fun onCreate(connection: SQLiteConnection) {
      }

      public override fun onOpen(connection: SQLiteConnection) {
        // Starts change tracking on this connection so that observers of the two tables are
        // notified after writes.
        this@AffirmationUserDB_Impl.internalInitInvalidationTracker(connection)
      }

      public override fun onPreMigrate(connection: SQLiteConnection) {
        // Clears full-text-search sync triggers before a migration runs. Neither table here uses
        // full-text search.
        dropFtsSyncTriggers(connection)
      }

      public override fun onPostMigrate(connection: SQLiteConnection) {
      }

      public override fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult {
        val _columnsMyContent: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // Each Column gives name, SQL type, notNull and primary-key position. id is position 1,
        // and 0 on the other columns means they are not part of the key.
        _columnsMyContent.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMyContent.put("content_index", TableInfo.Column("content_index", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMyContent.put("category_code", TableInfo.Column("category_code", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMyContent.put("main_content", TableInfo.Column("main_content", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMyContent.put("sub_content1", TableInfo.Column("sub_content1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMyContent.put("image1", TableInfo.Column("image1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMyContent.put("image2", TableInfo.Column("image2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMyContent.put("image3", TableInfo.Column("image3", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMyContent.put("image4", TableInfo.Column("image4", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMyContent.put("image5", TableInfo.Column("image5", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMyContent.put("enable", TableInfo.Column("enable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMyContent.put("date", TableInfo.Column("date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysMyContent: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesMyContent: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoMyContent: TableInfo = TableInfo("MyContent", _columnsMyContent, _foreignKeysMyContent, _indicesMyContent)
        // Reads the table as it exists on disk. Any difference in columns, types, nullability, key
        // positions, foreign keys or indices fails the comparison.
        val _existingMyContent: TableInfo = read(connection, "MyContent")
        if (!_infoMyContent.equals(_existingMyContent)) {
          // Returns at the first table that does not match, with expected and found descriptions,
          // so PersonalityTest is not checked when MyContent differs.
          return RoomOpenDelegate.ValidationResult(false, """
              |MyContent(lib.weather.room.userModel.MyContent).
              | Expected:
              |""".trimMargin() + _infoMyContent + """
              |
              | Found:
              |""".trimMargin() + _existingMyContent)
        }
        val _columnsPersonalityTest: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsPersonalityTest.put("questionId", TableInfo.Column("questionId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        // Key positions 1 and 2 match PRIMARY KEY(questionId, testId) in createAllTables.
        _columnsPersonalityTest.put("testId", TableInfo.Column("testId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPersonalityTest.put("type", TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPersonalityTest.put("tempAnswer", TableInfo.Column("tempAnswer", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPersonalityTest.put("tempChoiceIds", TableInfo.Column("tempChoiceIds", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysPersonalityTest: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesPersonalityTest: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoPersonalityTest: TableInfo = TableInfo("PersonalityTest", _columnsPersonalityTest, _foreignKeysPersonalityTest, _indicesPersonalityTest)
        val _existingPersonalityTest: TableInfo = read(connection, "PersonalityTest")
        if (!_infoPersonalityTest.equals(_existingPersonalityTest)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |PersonalityTest(lib.weather.room.userModel.PersonalityTest).
              | Expected:
              |""".trimMargin() + _infoPersonalityTest + """
              |
              | Found:
              |""".trimMargin() + _existingPersonalityTest)
        }
        // Reached only when both tables match.
        return RoomOpenDelegate.ValidationResult(true, null)
      }
    }
    return _openDelegate
  }

  public override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    // Tracks only these two tables. There are no shadow or view tables to map.
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "MyContent", "PersonalityTest")
  }

  public override fun clearAllTables() {
    // Deletes the rows of both tables. The false flag says there are no foreign keys, which
    // matches the empty foreign-key sets in validation.
    super.performClear(false, "MyContent", "PersonalityTest")
  }

  public override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    // The DAO maps to an empty list, so no converter instance has to be supplied from outside. The
    // DAO creates its own Converters.
    _typeConvertersMap.put(AffirmationUserDao::class, emptyList())
    return _typeConvertersMap
  }

  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    // Empty, so schema changes depend on the destructive fallback set in getDatabase.
    return _autoMigrationSpecsSet
  }

  public override fun createAutoMigrations(
    autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, @JvmSuppressWildcards AutoMigrationSpec>): List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  public override fun getDao(): AffirmationUserDao = affirmationUserDao
}
