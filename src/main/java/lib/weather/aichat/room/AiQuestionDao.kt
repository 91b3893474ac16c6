package lib.weather.aichat.room

import androidx.room.Dao
import androidx.room.Query

// type is null 같이 코딩해야함
@Dao
interface AiQuestionDao {

    /**
     * GROUP BY item_id keeps one row per item, so at most five distinct items return. The random
     * order changes on every call.
     */
    @Query("SELECT * FROM AI_QUESTION_INDEX " +
            " INNER JOIN AI_QUESTION_CONTENT ON AI_QUESTION_INDEX.item_id = AI_QUESTION_CONTENT.id" +
            " WHERE category_code IN (:categories) AND type IS NULL " +
            " GROUP BY item_id ORDER BY RANDOM() LIMIT 5 " )
    fun findRandomQuestions(categories: List<Int>): List<QuestionIndexWithContents>?

    /** Up to five random questions of the given categories, with their stored answers. */
    @Query("SELECT AI_QUESTION_CONTENT.* FROM AI_QUESTION_INDEX " +
            " INNER JOIN AI_QUESTION_CONTENT ON AI_QUESTION_INDEX.item_id = AI_QUESTION_CONTENT.id" +
            " WHERE category_code IN (:categories) AND type IS NULL " +
            " GROUP BY item_id ORDER BY RANDOM() LIMIT 5 " )
    fun getQuestionsByIdList(categories: List<Int>): List<QuestionContent>?

}
