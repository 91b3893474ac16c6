/*
 * Implements the Room database for the single table QuestionUserContent. It supplies the open
 * delegate that creates, drops and checks that table, along with the invalidation tracker, table
 * clearing and DAO access. When Room opens the file it calls createAllTables for a new database
 * and onPreMigrate and onPostMigrate around migrations. It then calls onValidateSchema to compare
 * the live table with the expected columns, and onOpen to start change tracking. No type
 * converters, auto-migrations or migration specs are declared.
 */
package lib.weather.aichat.user

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import kotlin.Lazy
import kotlin.reflect.KClass

@Suppress("ktlint:standard:max-line-length", "ktlint:standard:property-naming", "ktlint:standard:wrapping", "ktlint:standard:indent", "ktlint:standard:package-name")
@SuppressWarnings(value = ["unchecked", "deprecation", "removal"])
class UserAiQuestionDatabse_Impl : UserAiQuestionDatabse() {
  /**
   * The DAO is built on the first getDao call and reused afterwards; passing this ties its queries
   * to this database's connections and invalidation tracker.
   */
  private val _userAiQuestionDao: Lazy<UserAiQuestionDao> = lazy {
    UserAiQuestionDao_Impl(this)
  }

  public override fun createOpenDelegate(): RoomOpenDelegate {
    // Schema version 4 plus identity hashes: the first hash must equal the value written to
    // room_master_table in createAllTables, because Room compares the stored value with it on
    // open.
    val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(4, "0bccb0283287adea12cb4022385c8326", "17b4bbe214e717d637275c9a2d5e2cce")
     {
      public override fun createAllTables(connection: SQLiteConnection): Unit {
        // The NOT NULL flags and types here must match the column list in onValidateSchema
        // exactly; for example, date is INTEGER NOT NULL here and notNull true there, or
        // validation fails on open.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `QuestionUserContent` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `date` INTEGER NOT NULL, `question` TEXT, `content1` TEXT, `content2` TEXT, `content3` TEXT, `relevant_question1` TEXT, `relevant_question2` TEXT, `relevant_question3` TEXT, `connectionId` INTEGER, `dataEnable` INTEGER NOT NULL, `groupId` INTEGER NOT NULL, `counselorId` INTEGER NOT NULL, `type` INTEGER NOT NULL, `testId` INTEGER, `testTotalPoint` INTEGER, `personalityTestResultId` INTEGER, `personalityTestResultName` TEXT)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // Room keeps a single metadata row with id 42, and INSERT OR REPLACE keeps it single even
        // if creation runs again.
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '0bccb0283287adea12cb4022385c8326')")
      }

      // Only the entity table is dropped; room_master_table is left in place.
      public override fun dropAllTables(connection: SQLiteConnection): Unit {
        connection.execSQL("DROP TABLE IF EXISTS `QuestionUserContent`")
      }

      public override fun onCreate(connection: SQLiteConnection): Unit {
      }

      public override fun onOpen(connection: SQLiteConnection): Unit {
        // Tracking must be set up on every open, or observers of QuestionUserContent would not be
        // told about writes.
        internalInitInvalidationTracker(connection)
      }

      public override fun onPreMigrate(connection: SQLiteConnection): Unit {
        // Full-text-search sync triggers are cleared before migrations run; this schema maps no
        // shadow tables, so normally there is nothing to remove.
        dropFtsSyncTriggers(connection)
      }

      public override fun onPostMigrate(connection: SQLiteConnection): Unit {
      }

      public override fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult {
        val _columnsQuestionUserContent: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // Column arguments are name, type, not-null, primary-key position, default and origin; id
        // is the only key column (position 1), and every other column uses 0.
        _columnsQuestionUserContent.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsQuestionUserContent.put("date", TableInfo.Column("date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsQuestionUserContent.put("question", TableInfo.Column("question", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsQuestionUserContent.put("content1", TableInfo.Column("content1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsQuestionUserContent.put("content2", TableInfo.Column("content2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsQuestionUserContent.put("content3", TableInfo.Column("content3", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsQuestionUserContent.put("relevant_question1", TableInfo.Column("relevant_question1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsQuestionUserContent.put("relevant_question2", TableInfo.Column("relevant_question2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsQuestionUserContent.put("relevant_question3", TableInfo.Column("relevant_question3", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsQuestionUserContent.put("connectionId", TableInfo.Column("connectionId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsQuestionUserContent.put("dataEnable", TableInfo.Column("dataEnable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsQuestionUserContent.put("groupId", TableInfo.Column("groupId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsQuestionUserContent.put("counselorId", TableInfo.Column("counselorId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsQuestionUserContent.put("type", TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsQuestionUserContent.put("testId", TableInfo.Column("testId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsQuestionUserContent.put("testTotalPoint", TableInfo.Column("testTotalPoint", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsQuestionUserContent.put("personalityTestResultId", TableInfo.Column("personalityTestResultId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsQuestionUserContent.put("personalityTestResultName", TableInfo.Column("personalityTestResultName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysQuestionUserContent: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesQuestionUserContent: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoQuestionUserContent: TableInfo = TableInfo("QuestionUserContent", _columnsQuestionUserContent, _foreignKeysQuestionUserContent, _indicesQuestionUserContent)
        // Reads the table as it actually exists on disk; equality then compares its columns,
        // foreign keys and indices with the expected TableInfo.
        val _existingQuestionUserContent: TableInfo = TableInfo.read(connection, "QuestionUserContent")
        if (!_infoQuestionUserContent.equals(_existingQuestionUserContent)) {
          // A false result carries both descriptions so the mismatch can be seen when Room rejects
          // the database.
          return RoomOpenDelegate.ValidationResult(false, """
              |QuestionUserContent(lib.weather.aichat.user.QuestionUserContent).
              | Expected:
              |""".trimMargin() + _infoQuestionUserContent + """
              |
              | Found:
              |""".trimMargin() + _existingQuestionUserContent)
        }
        return RoomOpenDelegate.ValidationResult(true, null)
      }
    }
    return _openDelegate
  }

  public override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    // Only this one table is watched, with no shadow-table or view mappings.
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "QuestionUserContent")
  }

  public override fun clearAllTables(): Unit {
    // The false argument tells Room the schema has no foreign keys, so every row of the table is
    // deleted without foreign-key handling.
    super.performClear(false, "QuestionUserContent")
  }

  public override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    // An empty list records that the DAO needs no type converters.
    _typeConvertersMap.put(UserAiQuestionDao::class, emptyList())
    return _typeConvertersMap
  }

  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    return _autoMigrationSpecsSet
  }

  public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  public override fun getDao(): UserAiQuestionDao = _userAiQuestionDao.value
}
