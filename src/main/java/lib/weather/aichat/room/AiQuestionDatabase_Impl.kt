/*
 * Implements AiQuestionDatabase for Room: it supplies the DAO, the table list for clearing and
 * change tracking, and the open delegate that creates, drops and checks the schema. On open, Room
 * uses the delegate to create tables in a new file, to drop them for a destructive rebuild, and to
 * validate each table against its expected columns before onOpen starts invalidation tracking. The
 * table SQL, the validation TableInfo and the entity classes describe the same three tables and
 * have to change together.
 */
package lib.weather.aichat.room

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

@Suppress("UNCHECKED_CAST", "DEPRECATION", "DEPRECATED_IDENTITY_EQUALS")
internal class AiQuestionDatabase_Impl : AiQuestionDatabase() {

    /**
     * Builds the single AiQuestionDao_Impl for this database on the first access to dao; later
     * reads return the same object.
     */
    private val _aiQuestionDao: Lazy<AiQuestionDao> = lazy(initializer = { this.createDao(this) })

    override val dao: AiQuestionDao
        get() {
            return _aiQuestionDao.value
        }

    /**
     * Empties all three tables; the false argument tells Room there are no foreign keys to defer,
     * which matches the empty foreign-key sets in onValidateSchema.
     */
    override fun clearAllTables() {
        super.performClear(false, "AI_QUESTION_CATEGORY", "AI_QUESTION_INDEX",
            "AI_QUESTION_CONTENT")
    }

    /**
     * Registers the DAO with an empty converter list: all columns are INTEGER or TEXT, so no
     * TypeConverter classes are required.
     */
    override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
        val _typeConvertersMap = mutableMapOf<KClass<*>, List<KClass<*>>>()
        _typeConvertersMap.put(AiQuestionDao::class, emptyList())
        return _typeConvertersMap
    }

    /**
     * No auto-migration specs or auto-migrations exist, so a version change goes through the
     * destructive fallback set in AiQuestionDatabase.
     */
    override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
        return mutableSetOf()
    }

    override fun createAutoMigrations(
        autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>
    ): List<Migration> = ArrayList()

    /**
     * Watches the three tables for writes so observers can be notified; the empty maps mean no FTS
     * shadow tables and no views.
     */
    override fun createInvalidationTracker(): InvalidationTracker {
        val _shadowTablesMap = mutableMapOf<String, String>()
        val _viewTables = mutableMapOf<String, Set<String>>()
        return InvalidationTracker(
            this,
            _shadowTablesMap,
            _viewTables,
            "AI_QUESTION_CATEGORY",
            "AI_QUESTION_INDEX",
            "AI_QUESTION_CONTENT"
        )
    }

    /**
     * Passes version 7 and two schema hashes; the first is also written into room_master_table by
     * createAllTables, and Room compares the stored value with it on open to detect a file whose
     * schema differs.
     */
    override fun createOpenDelegate(): RoomOpenDelegate {
        val _openDelegate = object : RoomOpenDelegate(7,
                "5102a8eb6607fa634bd58d9f23ae4325", "e725e4a96f4b3973a4e33f9f303918ba") {
            override fun createAllTables(connection: SQLiteConnection) {
                // Column names, types, NOT NULL flags and primary keys here must equal the
                // TableInfo built in onValidateSchema, and the prepackaged asset file has to
                // declare the same tables or validation rejects it.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `AI_QUESTION_CATEGORY` (`category_code` INTEGER NOT NULL, `category_index` INTEGER, `category_name` TEXT, `ver` INTEGER, `enable` INTEGER, PRIMARY KEY(`category_code`))")
                connection.execSQL("CREATE TABLE IF NOT EXISTS `AI_QUESTION_INDEX` (`id` INTEGER NOT NULL, `item_id` INTEGER, `content_index` INTEGER, `category_code` INTEGER, `style_code` INTEGER, `type` INTEGER, PRIMARY KEY(`id`))")
                connection.execSQL("CREATE TABLE IF NOT EXISTS `AI_QUESTION_CONTENT` (`id` INTEGER NOT NULL, `question` TEXT, `content1` TEXT, `content2` TEXT, `content3` TEXT, `relevant_question1` TEXT, `relevant_question2` TEXT, `relevant_question3` TEXT, `book_id` INTEGER, `chapter` INTEGER, `verse` INTEGER, PRIMARY KEY(`id`))")
                // Records the identity hash that later opens read back; it must stay equal to the
                // first hash passed to the delegate.
                connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
                connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5102a8eb6607fa634bd58d9f23ae4325')")
            }

            // Removes the three data tables during a destructive rebuild; room_master_table is
            // left in place.
            override fun dropAllTables(connection: SQLiteConnection) {
                connection.execSQL("DROP TABLE IF EXISTS `AI_QUESTION_CATEGORY`")
                connection.execSQL("DROP TABLE IF EXISTS `AI_QUESTION_INDEX`")
                connection.execSQL("DROP TABLE IF EXISTS `AI_QUESTION_CONTENT`")
            }

            // Nothing extra runs after creation or after a migration.
            override fun onCreate(connection: SQLiteConnection) {
            }

            // Starts invalidation tracking on each open so writes to the tracked tables reach
            // observers.
            override fun onOpen(connection: SQLiteConnection) {
                internalInitInvalidationTracker(connection)
            }

            // Removes FTS sync triggers before a migration; none of the three tables is an FTS
            // table.
            override fun onPreMigrate(connection: SQLiteConnection) {
                dropFtsSyncTriggers(connection)
            }

            override fun onPostMigrate(connection: SQLiteConnection) {
            }

            // Checks the three tables in order and returns at the first mismatch, so later tables
            // go unchecked; Room then rejects the database with the Expected and Found text.
            override fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult {
                val _columnsQuestionCategory = mutableMapOf<String, TableInfo.Column>()
                // Column arguments are name, type affinity, notNull, primary key position and
                // default: category_code is NOT NULL and first in the key, while position 0 marks
                // a column outside the key.
                _columnsQuestionCategory.put("category_code", TableInfo.Column("category_code", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsQuestionCategory.put("category_index", TableInfo.Column("category_index", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsQuestionCategory.put("category_name", TableInfo.Column("category_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsQuestionCategory.put("ver", TableInfo.Column("ver", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsQuestionCategory.put("enable", TableInfo.Column("enable", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysQuestionCategory = mutableSetOf<TableInfo.ForeignKey>()
                val _indicesQuestionCategory = mutableSetOf<TableInfo.Index>()
                val _infoQuestionCategory = TableInfo("AI_QUESTION_CATEGORY", _columnsQuestionCategory, _foreignKeysQuestionCategory, _indicesQuestionCategory)
                val _existingQuestionCategory = read(connection, "AI_QUESTION_CATEGORY")
                // TableInfo.equals compares columns, foreign keys and indices, so an asset whose
                // category table lacks the enable column fails here.
                if (!_infoQuestionCategory.equals(_existingQuestionCategory)) {
                    return RoomOpenDelegate.ValidationResult(false, "AI_QUESTION_CATEGORY(lib.weather.aichat.room.QuestionCategory).\n"
                            + " Expected:\n" + _infoQuestionCategory + "\n"
                            + " Found:\n" + _existingQuestionCategory)
                }
                // Only id is required in AI_QUESTION_INDEX; rows with a null item_id or
                // category_code still pass validation but never match the DAO's join and filter.
                val _columnsQuestionIndex = mutableMapOf<String, TableInfo.Column>()
                _columnsQuestionIndex.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsQuestionIndex.put("item_id", TableInfo.Column("item_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsQuestionIndex.put("content_index", TableInfo.Column("content_index", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsQuestionIndex.put("category_code", TableInfo.Column("category_code", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsQuestionIndex.put("style_code", TableInfo.Column("style_code", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsQuestionIndex.put("type", TableInfo.Column("type", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysQuestionIndex = mutableSetOf<TableInfo.ForeignKey>()
                val _indicesQuestionIndex = mutableSetOf<TableInfo.Index>()
                val _infoQuestionIndex = TableInfo("AI_QUESTION_INDEX", _columnsQuestionIndex, _foreignKeysQuestionIndex, _indicesQuestionIndex)
                val _existingQuestionIndex = read(connection, "AI_QUESTION_INDEX")
                if (!_infoQuestionIndex.equals(_existingQuestionIndex)) {
                    return RoomOpenDelegate.ValidationResult(false, "AI_QUESTION_INDEX(lib.weather.aichat.room.QuestionIndex).\n"
                            + " Expected:\n" + _infoQuestionIndex + "\n"
                            + " Found:\n" + _existingQuestionIndex)
                }
                // All text and reference columns of AI_QUESTION_CONTENT are nullable, matching the
                // isNull checks in AiQuestionDao_Impl.
                val _columnsQuestionContent = mutableMapOf<String, TableInfo.Column>()
                _columnsQuestionContent.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsQuestionContent.put("question", TableInfo.Column("question", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsQuestionContent.put("content1", TableInfo.Column("content1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsQuestionContent.put("content2", TableInfo.Column("content2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsQuestionContent.put("content3", TableInfo.Column("content3", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsQuestionContent.put("relevant_question1", TableInfo.Column("relevant_question1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsQuestionContent.put("relevant_question2", TableInfo.Column("relevant_question2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsQuestionContent.put("relevant_question3", TableInfo.Column("relevant_question3", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsQuestionContent.put("book_id", TableInfo.Column("book_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsQuestionContent.put("chapter", TableInfo.Column("chapter", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsQuestionContent.put("verse", TableInfo.Column("verse", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysQuestionContent = mutableSetOf<TableInfo.ForeignKey>()
                val _indicesQuestionContent = mutableSetOf<TableInfo.Index>()
                val _infoQuestionContent = TableInfo("AI_QUESTION_CONTENT", _columnsQuestionContent, _foreignKeysQuestionContent, _indicesQuestionContent)
                val _existingQuestionContent = read(connection, "AI_QUESTION_CONTENT")
                if (!_infoQuestionContent.equals(_existingQuestionContent)) {
                    return RoomOpenDelegate.ValidationResult(false, "AI_QUESTION_CONTENT(lib.weather.aichat.room.QuestionContent).\n"
                            + " Expected:\n" + _infoQuestionContent + "\n"
                            + " Found:\n" + _existingQuestionContent)
                }
                // Reached only when all three tables match.
                return RoomOpenDelegate.ValidationResult(true, null)
            }
        }
        return _openDelegate
    }
    /**
     * Called once through the lazy field, binding the DAO to this database instance.
     */
    private fun createDao(_db: AiQuestionDatabase_Impl): AiQuestionDao {
        return AiQuestionDao_Impl(_db)
    }
}
