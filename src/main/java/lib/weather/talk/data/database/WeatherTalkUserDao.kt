/*
 * Declares Room access to user_weather_talk. insertAll seeds one settings row per TalkCategory,
 * the update methods change stored rows, and the queries read enabled ids, all rows, an ordered
 * live stream, or one random enabled row.
 */
package lib.weather.talk.data.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import kotlinx.coroutines.flow.Flow
import lib.weather.talk.data.model.TalkCategory
import lib.weather.talk.data.model.UserWeatherTalkSetting

@Dao
interface WeatherTalkUserDao {

    companion object {
        const val CALENDAR_CATEGORY_ID = 23
    }

    /**
     * IGNORE skips a row whose category_code already exists, so seeding again keeps the user's
     * stored choices.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertUserSetting(item: UserWeatherTalkSetting)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun updateTalkUserSetting(settings: UserWeatherTalkSetting)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun updateTalkUserSettings(settings: List<UserWeatherTalkSetting>)

    /**
     * Changes nothing if no row has this id. The Boolean is stored as an integer, which the enable
     * > 0 filters below rely on.
     */
    @Query("UPDATE user_weather_talk SET enable = :enable WHERE category_code = :id")
    fun updateUserSetting(id: Int, enable : Boolean)

    /**
     * Runs every insert in one transaction, so a failure leaves none of them written.
     */
    @Transaction
    fun insertAll(categories: List<TalkCategory>) {
        categories.forEach {
            insertUserSetting(UserWeatherTalkSetting(categoryId = it.id, index = it.index, categoryName = it.name, categoryDescription = it.desc, enable = it.enable))
        }
    }

    @Query("SELECT category_code FROM user_weather_talk WHERE enable > 0")
    suspend fun getEnabledCategoryIds(): List<Int>

    @Query("SELECT * FROM user_weather_talk")
    fun getListAllTalkCategory(): List<UserWeatherTalkSetting>

    @Query("SELECT * FROM user_weather_talk ORDER BY category_index")
    fun getAllTalkCategory(): Flow<List<UserWeatherTalkSetting>>

    /**
     * Returns null when no row is enabled.
     */
    @Query("SELECT * FROM user_weather_talk WHERE enable > 0 ORDER BY RANDOM() LIMIT 1")
    suspend fun getRandomTalkCategory() : UserWeatherTalkSetting?
}
