package lib.weather.aichat.user

import android.content.Context

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

@Database(
    entities = [QuestionUserContent::class],
    version = 4,
    exportSchema = false
)

abstract class UserAiQuestionDatabse : RoomDatabase() {
    abstract fun getDao(): UserAiQuestionDao

    companion object {
        private val MIGRATION_1_2 = object : Migration(1, 2) {
            override fun migrate(database: SupportSQLiteDatabase) {

                if (!hasColumn(database, "connectionId")) {
                    database.execSQL(
                        "ALTER TABLE QuestionUserContent ADD COLUMN connectionId INTEGER"
                    )
                }

                // NOT NULL DEFAULT 1 fills old rows with true to match the non-null Boolean
                // dataEnable; connectionId is nullable and gets no default.
                if (!hasColumn(database, "dataEnable")) {
                    database.execSQL(
                        "ALTER TABLE QuestionUserContent ADD COLUMN dataEnable INTEGER NOT NULL DEFAULT 1"
                    )
                }
            }
        }

        private val MIGRATION_2_3 = object : Migration(2, 3) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE QuestionUserContent ADD COLUMN groupId INTEGER DEFAULT 0 NOT NULL")
                // Each existing row becomes its own group, so insert's MAX(groupId) + 1 lands
                // above every old id; for example, rows 1 to 5 get groups 1 to 5 and the next new
                // group is 6.
                database.execSQL("UPDATE QuestionUserContent SET groupId = id")
            }
        }

        private val MIGRATION_3_4 = object : Migration(3, 4) {
            override fun migrate(database: SupportSQLiteDatabase) {

                // Columns behind non-null Int properties are NOT NULL with a default, so existing
                // rows get 0; the test columns stay nullable like their properties.
                if (!hasColumn(database, "counselorId")) {
                    database.execSQL("ALTER TABLE QuestionUserContent ADD COLUMN counselorId INTEGER NOT NULL DEFAULT 0")
                }

                if (!hasColumn(database, "type")) {
                    database.execSQL("ALTER TABLE QuestionUserContent ADD COLUMN type INTEGER NOT NULL DEFAULT 0")
                }

                if (!hasColumn(database, "testId")) {
                    database.execSQL("ALTER TABLE QuestionUserContent ADD COLUMN testId INTEGER")
                }

                if (!hasColumn(database, "testTotalPoint")) {
                    database.execSQL("ALTER TABLE QuestionUserContent ADD COLUMN testTotalPoint INTEGER")
                }

                if (!hasColumn(database, "personalityTestResultId")) {
                    database.execSQL("ALTER TABLE QuestionUserContent ADD COLUMN personalityTestResultId INTEGER")
                }


                // ⭐ personalityTestResultName 추가
                if (!hasColumn(database, "personalityTestResultName")) {
                    database.execSQL("ALTER TABLE QuestionUserContent ADD COLUMN personalityTestResultName TEXT")
                }
            }
        }

        private fun hasColumn(
            db: SupportSQLiteDatabase,
            columnName: String
        ): Boolean {
            val cursor = db.query("PRAGMA table_info(QuestionUserContent)")
            var exists = false

            while (cursor.moveToNext()) {
                val name = cursor.getString(
                    cursor.getColumnIndexOrThrow("name")
                )
                if (name == columnName) {
                    exists = true
                    break
                }
            }
            cursor.close()
            return exists
        }

        /**
         * Volatile, so an instance built on one thread is seen by other threads.
         */
        @Volatile private var instance: UserAiQuestionDatabse? = null

        @Synchronized
        fun getInstance(context: Context): UserAiQuestionDatabse {
            // The database is built once and cached, and later calls return it; a version with no
            // migration chain to 4 fails to open because no destructive fallback is set.
            return instance ?: synchronized(UserAiQuestionDatabse::class.java) {
                Room.databaseBuilder(
                    context,
                    UserAiQuestionDatabse::class.java,
                    "QuestionUser.db"
                )
                    .addMigrations(MIGRATION_1_2)
                    .addMigrations(MIGRATION_2_3)
                    .addMigrations(MIGRATION_3_4)   // ✅ 필수
                    .build()
                    .also { instance = it }
            }
        }
    }
}
