/*
 * Implements PersonalityTestDatabase by giving Room the full schema of its seven tables: how to
 * create and drop them, how to check an opened file against the columns each entity expects, which
 * tables the invalidation tracker watches, and how to empty them. When opening the file, Room gets
 * its delegate from createOpenDelegate. That delegate creates the tables and records the identity
 * hash on a new file, validates each table against its entity, and starts invalidation tracking in
 * onOpen. testDao hands out one lazily built DAO that is shared by every caller.
 */
package lib.weather.personalitytest.data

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

@Suppress("ktlint:standard:no-empty-file")
public class PersonalityTestDatabase_Impl : PersonalityTestDatabase() {
    /**
     * Built on the first testDao() call and kept for the life of this database object. Kotlin's
     * default synchronized lazy mode gives concurrent first callers the same instance.
     */
    private val _testDao: Lazy<TestDao> = lazy {
        TestDao_Impl(this)
    }

    /**
     * Always returns an empty list because no auto-migrations are declared, so the specs map is
     * never read.
     */
    public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
        val migrations: MutableList<Migration> = mutableListOf()
        return migrations
    }

    /**
     * Empty set: no AutoMigrationSpec class is needed, which matches the empty migration list
     * above.
     */
    public override fun getRequiredAutoMigrationSpecClasses(): MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()

    public override fun createOpenDelegate(): RoomOpenDelegate {
        val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(2, "5eee351bbea433a5f74606147758ff26", "6ad5c6e90887bec5f4b5d0924ef35b5e") {
            // Runs only for a new file. IF NOT EXISTS stops a repeated run from failing on tables
            // that are already there. The tables test, question, result and category have plain
            // INTEGER keys that the caller must supply, while choice, area and popular_question
            // use AUTOINCREMENT keys.
            public override fun createAllTables(connection: SQLiteConnection) {
                connection.execSQL("CREATE TABLE IF NOT EXISTS `test` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `shortDescription` TEXT NOT NULL, `description` TEXT, `categoryCode` INTEGER NOT NULL, `type` TEXT NOT NULL, `needDetail` INTEGER NOT NULL, `showHanjaGuide` INTEGER NOT NULL, `pos` INTEGER NOT NULL, `version` INTEGER NOT NULL, `enable` INTEGER NOT NULL, PRIMARY KEY(`id`))")
                connection.execSQL("CREATE TABLE IF NOT EXISTS `question` (`id` INTEGER NOT NULL, `test_id` INTEGER NOT NULL, `text` TEXT NOT NULL, `placeholder` TEXT, `type` INTEGER, `area_id` INTEGER, `pos` INTEGER NOT NULL, PRIMARY KEY(`id`))")
                connection.execSQL("CREATE TABLE IF NOT EXISTS `result` (`id` INTEGER NOT NULL, `testId` INTEGER NOT NULL, `name` TEXT NOT NULL, `minScore` INTEGER NOT NULL, `maxScore` INTEGER NOT NULL, `enable` INTEGER NOT NULL, `currentTotalPoint` INTEGER, PRIMARY KEY(`id`))")
                // AUTOINCREMENT means SQLite never hands out the id of a deleted choice row again.
                // question_id has no NOT NULL, so a choice can exist without a question.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `choice` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `question_type` INTEGER NOT NULL, `question_id` INTEGER, `label` TEXT NOT NULL, `score` INTEGER NOT NULL, `pos` INTEGER NOT NULL)")
                connection.execSQL("CREATE TABLE IF NOT EXISTS `category` (`id` INTEGER NOT NULL, `title` TEXT NOT NULL, `description` TEXT NOT NULL, PRIMARY KEY(`id`))")
                connection.execSQL("CREATE TABLE IF NOT EXISTS `area` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT)")
                // item_id and the relevant_question columns take their names from
                // PopularQuestion's @ColumnInfo. autoGenerate = true becomes AUTOINCREMENT, and
                // the Boolean enable is stored as INTEGER 0 or 1.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `popular_question` (`item_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `test_id` INTEGER NOT NULL, `question` TEXT NOT NULL, `content1` TEXT NOT NULL, `affirmation1` TEXT NOT NULL, `affirmation2` TEXT NOT NULL, `affirmation3` TEXT NOT NULL, `quote1` TEXT NOT NULL, `quote2` TEXT NOT NULL, `quote3` TEXT NOT NULL, `relevant_question1` TEXT NOT NULL, `relevant_question2` TEXT NOT NULL, `relevant_question3` TEXT NOT NULL, `enable` INTEGER NOT NULL)")
                // room_master_table keeps the identity hash in a single row with the fixed id 42.
                // INSERT OR REPLACE overwrites that row, so after creation the stored hash always
                // equals the delegate's.
                connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
                connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5eee351bbea433a5f74606147758ff26')")
            }

            // Drops the seven entity tables but leaves room_master_table. Room calls this when it
            // falls back to recreating the schema, after which createAllTables rebuilds the tables
            // and rewrites the hash.
            public override fun dropAllTables(connection: SQLiteConnection) {
                connection.execSQL("DROP TABLE IF EXISTS `test`")
                connection.execSQL("DROP TABLE IF EXISTS `question`")
                connection.execSQL("DROP TABLE IF EXISTS `result`")
                connection.execSQL("DROP TABLE IF EXISTS `choice`")
                connection.execSQL("DROP TABLE IF EXISTS `category`")
                connection.execSQL("DROP TABLE IF EXISTS `area`")
                connection.execSQL("DROP TABLE IF EXISTS `popular_question`")
            }

            // Empty: nothing runs after the tables are created.
            public override fun onCreate(connection: SQLiteConnection) {
            }

            // Runs on every open, so that writes to the seven tables reach any query observing
            // them.
            public override fun onOpen(connection: SQLiteConnection) {
                internalInitInvalidationTracker(connection)
            }

            // Before a migration, removes FTS sync triggers from the file. No FTS table is
            // declared here, so this only has an effect if such triggers exist.
            public override fun onPreMigrate(connection: SQLiteConnection) {
                dropFtsSyncTriggers(connection)
            }

            // Empty: nothing is recreated after a migration.
            public override fun onPostMigrate(connection: SQLiteConnection) {
            }

            // Checks the tables one at a time in a fixed order. For each, it builds the expected
            // TableInfo from the entity's columns, reads the actual table from the file with read,
            // and compares the two. The first mismatch returns false with the table name, the
            // entity class, and both descriptions, and the remaining tables are not checked. Each
            // Column takes its name, type, notNull flag, primary-key position, default value
            // (always null here) and origin.
            public override fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult {
                val _columnsTest: MutableMap<String, TableInfo.Column> = mutableMapOf()
                // The key position is 1 for id and 0 for every other column. A composite key would
                // number its columns 1, 2 and so on.
                _columnsTest.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsTest.put("name", TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsTest.put("shortDescription", TableInfo.Column("shortDescription", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                // description is the only nullable column in test, which matches the CREATE
                // statement leaving out NOT NULL for it.
                _columnsTest.put("description", TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsTest.put("categoryCode", TableInfo.Column("categoryCode", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsTest.put("type", TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsTest.put("needDetail", TableInfo.Column("needDetail", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsTest.put("showHanjaGuide", TableInfo.Column("showHanjaGuide", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsTest.put("pos", TableInfo.Column("pos", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsTest.put("version", TableInfo.Column("version", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsTest.put("enable", TableInfo.Column("enable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                // test expects no foreign keys or indices, so both sets stay empty.
                val _foreignKeysTest: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
                val _indicesTest: MutableSet<TableInfo.Index> = mutableSetOf()
                val _infoTest: TableInfo = TableInfo("test", _columnsTest, _foreignKeysTest, _indicesTest)
                // read describes the table as it exists in the file. The check therefore compares
                // the stored file against the entity, not against the SQL in createAllTables.
                val _existingTest: TableInfo = read(connection, "test")
                // equals compares the table name, columns, foreign keys and indices. On a
                // mismatch, the message lists the expected TableInfo first and then the one found.
                if (!_infoTest.equals(_existingTest)) {
                    return RoomOpenDelegate.ValidationResult(false, """
                        |test(lib.weather.personalitytest.data.Test).
                        | Expected:
                        |""".trimMargin() + _infoTest + """
                        |
                        | Found:
                        |""".trimMargin() + _existingTest)
                }
                // In question, placeholder, type and area_id are expected to be nullable and the
                // rest NOT NULL, exactly as in its CREATE statement.
                val _columnsQuestion: MutableMap<String, TableInfo.Column> = mutableMapOf()
                _columnsQuestion.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                // The key here is the column name test_id, not a property name. A column renamed
                // in the file but not here would fail validation.
                _columnsQuestion.put("test_id", TableInfo.Column("test_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsQuestion.put("text", TableInfo.Column("text", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsQuestion.put("placeholder", TableInfo.Column("placeholder", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsQuestion.put("type", TableInfo.Column("type", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsQuestion.put("area_id", TableInfo.Column("area_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsQuestion.put("pos", TableInfo.Column("pos", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysQuestion: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
                val _indicesQuestion: MutableSet<TableInfo.Index> = mutableSetOf()
                val _infoQuestion: TableInfo = TableInfo("question", _columnsQuestion, _foreignKeysQuestion, _indicesQuestion)
                val _existingQuestion: TableInfo = read(connection, "question")
                if (!_infoQuestion.equals(_existingQuestion)) {
                    return RoomOpenDelegate.ValidationResult(false, """
                        |question(lib.weather.personalitytest.data.Question).
                        | Expected:
                        |""".trimMargin() + _infoQuestion + """
                        |
                        | Found:
                        |""".trimMargin() + _existingQuestion)
                }
                // In result, currentTotalPoint is the only nullable column. minScore and maxScore
                // are required integers, and the schema puts no limits on their values.
                val _columnsResult: MutableMap<String, TableInfo.Column> = mutableMapOf()
                _columnsResult.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsResult.put("testId", TableInfo.Column("testId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsResult.put("name", TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsResult.put("minScore", TableInfo.Column("minScore", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsResult.put("maxScore", TableInfo.Column("maxScore", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsResult.put("enable", TableInfo.Column("enable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsResult.put("currentTotalPoint", TableInfo.Column("currentTotalPoint", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysResult: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
                val _indicesResult: MutableSet<TableInfo.Index> = mutableSetOf()
                val _infoResult: TableInfo = TableInfo("result", _columnsResult, _foreignKeysResult, _indicesResult)
                val _existingResult: TableInfo = read(connection, "result")
                if (!_infoResult.equals(_existingResult)) {
                    return RoomOpenDelegate.ValidationResult(false, """
                        |result(lib.weather.personalitytest.data.Result).
                        | Expected:
                        |""".trimMargin() + _infoResult + """
                        |
                        | Found:
                        |""".trimMargin() + _existingResult)
                }
                // choice keys on its auto-incremented id. question_type is required, while
                // question_id may be null.
                val _columnsChoice: MutableMap<String, TableInfo.Column> = mutableMapOf()
                _columnsChoice.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsChoice.put("question_type", TableInfo.Column("question_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsChoice.put("question_id", TableInfo.Column("question_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsChoice.put("label", TableInfo.Column("label", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsChoice.put("score", TableInfo.Column("score", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsChoice.put("pos", TableInfo.Column("pos", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysChoice: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
                val _indicesChoice: MutableSet<TableInfo.Index> = mutableSetOf()
                val _infoChoice: TableInfo = TableInfo("choice", _columnsChoice, _foreignKeysChoice, _indicesChoice)
                val _existingChoice: TableInfo = read(connection, "choice")
                if (!_infoChoice.equals(_existingChoice)) {
                    return RoomOpenDelegate.ValidationResult(false, """
                        |choice(lib.weather.personalitytest.data.Choice).
                        | Expected:
                        |""".trimMargin() + _infoChoice + """
                        |
                        | Found:
                        |""".trimMargin() + _existingChoice)
                }
                // Only three columns are expected, because PersonalityCategory.selected is marked
                // @Ignore. A selected column present in the file would make this check fail.
                val _columnsCategory: MutableMap<String, TableInfo.Column> = mutableMapOf()
                _columnsCategory.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsCategory.put("title", TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsCategory.put("description", TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysCategory: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
                val _indicesCategory: MutableSet<TableInfo.Index> = mutableSetOf()
                val _infoCategory: TableInfo = TableInfo("category", _columnsCategory, _foreignKeysCategory, _indicesCategory)
                val _existingCategory: TableInfo = read(connection, "category")
                if (!_infoCategory.equals(_existingCategory)) {
                    return RoomOpenDelegate.ValidationResult(false, """
                        |category(lib.weather.personalitytest.data.PersonalityCategory).
                        | Expected:
                        |""".trimMargin() + _infoCategory + """
                        |
                        | Found:
                        |""".trimMargin() + _existingCategory)
                }
                // area has just an auto-incremented id and a nullable name.
                val _columnsArea: MutableMap<String, TableInfo.Column> = mutableMapOf()
                _columnsArea.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsArea.put("name", TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysArea: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
                val _indicesArea: MutableSet<TableInfo.Index> = mutableSetOf()
                val _infoArea: TableInfo = TableInfo("area", _columnsArea, _foreignKeysArea, _indicesArea)
                val _existingArea: TableInfo = read(connection, "area")
                if (!_infoArea.equals(_existingArea)) {
                    return RoomOpenDelegate.ValidationResult(false, """
                        |area(lib.weather.personalitytest.data.Area).
                        | Expected:
                        |""".trimMargin() + _infoArea + """
                        |
                        | Found:
                        |""".trimMargin() + _existingArea)
                }
                // popular_question is checked last. Its expected columns use the @ColumnInfo
                // names, and every text column is NOT NULL because PopularQuestion declares each
                // of them as a non-null String.
                val _columnsPopularQuestion: MutableMap<String, TableInfo.Column> = mutableMapOf()
                _columnsPopularQuestion.put("item_id", TableInfo.Column("item_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsPopularQuestion.put("test_id", TableInfo.Column("test_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsPopularQuestion.put("question", TableInfo.Column("question", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsPopularQuestion.put("content1", TableInfo.Column("content1", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsPopularQuestion.put("affirmation1", TableInfo.Column("affirmation1", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsPopularQuestion.put("affirmation2", TableInfo.Column("affirmation2", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsPopularQuestion.put("affirmation3", TableInfo.Column("affirmation3", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsPopularQuestion.put("quote1", TableInfo.Column("quote1", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsPopularQuestion.put("quote2", TableInfo.Column("quote2", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsPopularQuestion.put("quote3", TableInfo.Column("quote3", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsPopularQuestion.put("relevant_question1", TableInfo.Column("relevant_question1", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsPopularQuestion.put("relevant_question2", TableInfo.Column("relevant_question2", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsPopularQuestion.put("relevant_question3", TableInfo.Column("relevant_question3", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsPopularQuestion.put("enable", TableInfo.Column("enable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysPopularQuestion: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
                val _indicesPopularQuestion: MutableSet<TableInfo.Index> = mutableSetOf()
                val _infoPopularQuestion: TableInfo = TableInfo("popular_question", _columnsPopularQuestion, _foreignKeysPopularQuestion, _indicesPopularQuestion)
                val _existingPopularQuestion: TableInfo = read(connection, "popular_question")
                if (!_infoPopularQuestion.equals(_existingPopularQuestion)) {
                    return RoomOpenDelegate.ValidationResult(false, """
                        |popular_question(lib.weather.personalitytest.data.PopularQuestion).
                        | Expected:
                        |""".trimMargin() + _infoPopularQuestion + """
                        |
                        | Found:
                        |""".trimMargin() + _existingPopularQuestion)
                }
                // Reached only when all seven tables match their entities.
                return RoomOpenDelegate.ValidationResult(true, null)
            }
        }
        return _openDelegate
    }

    /**
     * Names the seven tables the tracker watches. Both maps are empty because there are no FTS
     * shadow tables or views. A table added to the schema must also be added here, or observers of
     * it get no change notices.
     */
    public override fun createInvalidationTracker(): InvalidationTracker {
        val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
        val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
        return InvalidationTracker(this, _shadowTablesMap, _viewTables, "test", "question", "result", "choice", "category", "area", "popular_question")
    }

    /**
     * Deletes the rows of each listed table. false tells performClear that no foreign keys need
     * handling, which holds because no table declares one.
     */
    public override fun clearAllTables() {
        super.performClear(false, "test", "question", "result", "choice", "category", "area", "popular_question")
    }

    /**
     * Maps each DAO to the type converter classes it needs. TestDao needs none, so its list is
     * empty.
     */
    public override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
        val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
        _typeConvertersMap.put(TestDao::class, emptyList())
        return _typeConvertersMap
    }

    /**
     * Every call returns the same TestDao_Impl, created on first use.
     */
    public override fun testDao(): TestDao = _testDao.value
}
