/*
 * Declares the Room database over the category, index and content tables at schema version 7 and
 * hands out one process-wide instance, opened from a bundled asset file named by the app's
 * constants.
 */
package lib.weather.aichat.room

import android.content.Context

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

import lib.weather.utils.AppManager

@Database(entities = [QuestionCategory::class, QuestionIndex::class, QuestionContent::class], version = 7, exportSchema = false)
abstract class AiQuestionDatabase : RoomDatabase() {

    abstract val dao: AiQuestionDao

    companion object {

        @Volatile
        private var instance: AiQuestionDatabase? = null

        @Synchronized
        fun getInstance(context: Context): AiQuestionDatabase {
            if (instance == null) {
                val assetsDataBase = AppManager.getConstants().aiQuestionDbName
                synchronized(AiQuestionDatabase::class.java) {
                    instance = Room.databaseBuilder(context, AiQuestionDatabase::class.java, assetsDataBase)
                        .fallbackToDestructiveMigration().createFromAsset("databases/${assetsDataBase}")
                        .build()
                }
            }
            return instance!!
        }
    }

}
