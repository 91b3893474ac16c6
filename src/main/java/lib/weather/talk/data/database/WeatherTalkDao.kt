/*
 * Queries the talk tables: it lists categories, picks one random enabled content for a category
 * with optional weather-group and active-type filters, and maps a weather id to its group.
 * getRandomContent guards against a null category before running the filtered query.
 */
package lib.weather.talk.data.database

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction

import lib.weather.talk.data.model.TalkCategory
import lib.weather.talk.data.model.TalkContent

@Dao
interface WeatherTalkDao {
    @Query("SELECT * from CATEGORY")
    suspend fun getCategories(): List<TalkCategory>

    @Query("SELECT * from CATEGORY WHERE category_code = :categoryId")
    suspend fun getCategory(categoryId: Int): TalkCategory?


    @Transaction
    suspend fun getRandomContent(categoryCode: Int?, weatherGroup: Int?, activeType: Int?): TalkContent? {
        // A null category returns null without touching the database.
        if (categoryCode == null) return null

        return getRandomTalkContent(categoryCode, weatherGroup, activeType)
    }

    /**
     * category_code is unqualified here but exists only in ITEM_INDEX. A content row listed under
     * several matching index rows is joined once per row, which makes it more likely to be picked.
     * For example, activeType 2 keeps rows whose active_type is 2 or NULL and drops 3, while a
     * null activeType keeps only NULL rows.
     */
    @Query("""
        SELECT c.* 
        FROM ITEM_INDEX AS ii
        JOIN CONTENT AS c
            ON ii.item_id = c.item_id
        WHERE c.enable = 1  
            AND category_code = :categoryCode
            AND (:weatherGroup IS NULL OR ii.weather_group = :weatherGroup)
            AND (
                -- Case 2: 파라미터가 NULL일 때 -> 컬럼도 NULL이어야 함
                (:activeType IS NULL AND c.active_type IS NULL)
                OR
                -- Case 1: 파라미터가 NULL이 아닐 때 -> (컬럼 = 파라미터 OR 컬럼 IS NULL)
                (:activeType IS NOT NULL AND (c.active_type = :activeType OR c.active_type IS NULL))
            )
        ORDER BY RANDOM()
        LIMIT 1
       """)
    /**
     * Returns null when no row passes the filters.
     */
    suspend fun getRandomTalkContent(categoryCode: Int, weatherGroup: Int?, activeType: Int?): TalkContent?


    @Deprecated("")
    @Query("SELECT id FROM ITEM_INDEX " +
            "WHERE category_code = :categoryCode " +
            "ORDER BY RANDOM() LIMIT 1")
    /**
     * Returns the ITEM_INDEX id of one random row in the category, not its item_id.
     */
    suspend fun getRandomContentIdWithCategory(categoryCode: Int): Int?

    @Deprecated("")
    @Query("SELECT id FROM ITEM_INDEX " +
            "WHERE weather_group = :weatherGroup " +
            "AND category_code = :categoryCode " +
            "ORDER BY RANDOM() LIMIT 1")
    suspend fun getRandomContentIdWithGroupAndCategory(weatherGroup: Int, categoryCode: Int): Int?

    @Deprecated("")
    @Query("SELECT * FROM CONTENT WHERE item_id = :itemId")
    suspend fun getItemId(itemId: Int): TalkContent?

    @Query("SELECT weather_group from WEATHER WHERE weather_id = :weatherId")
    suspend fun getWeatherGroupId(weatherId: Int): Int?
}
