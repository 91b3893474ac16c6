/*
 * Maps one row of AI_QUESTION_CATEGORY: category_code is the caller-assigned primary key, since
 * autoGenerate is false, and every other column may be null, defaulting to null when omitted.
 */
package lib.weather.aichat.room

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "AI_QUESTION_CATEGORY")
data class QuestionCategory (
    @PrimaryKey(autoGenerate = false)
    @ColumnInfo(name = "category_code")
    var category_code: Int,

    @ColumnInfo(name = "category_index")
    var category_index: Int? = null,

    @ColumnInfo(name = "category_name")
    var category_name: String? = null,

    @ColumnInfo(name = "ver")
    var ver: Int? = null,

    @ColumnInfo(name = "enable")
    var enable: Int? = null
)
