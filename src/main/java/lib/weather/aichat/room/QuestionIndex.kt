/*
 * Room entity for the AI_QUESTION_INDEX table, holding nullable integer codes per id. Because it
 * is a plain class rather than a data class, it defines equality, hashing and string form by hand
 * over all six fields.
 */
package lib.weather.aichat.room

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "AI_QUESTION_INDEX")
class QuestionIndex(
    @PrimaryKey var id: Int,
    var item_id: Int?,
    var content_index: Int?,
    var category_code: Int?,
    var style_code: Int?,
    var type: Int?,
) {
    /**
     * Two indexes are equal only when every field matches with nulls included, so a null code and
     * a 0 code count as different.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is QuestionIndex) return false

        if (id != other.id) return false
        if (item_id != other.item_id) return false
        if (content_index != other.content_index) return false
        if (category_code != other.category_code) return false
        if (style_code != other.style_code) return false
        if (type != other.type) return false

        return true
    }

    /**
     * Combines the fields with the usual 31 multiplier, treating null as 0. For example, id 1 with
     * every other field null gives 31^5 = 28629151, so null and 0 share a hash but still fail
     * equals.
     */
    override fun hashCode(): Int {
        var result = id
        result = 31 * result + (item_id ?: 0)
        result = 31 * result + (content_index ?: 0)
        result = 31 * result + (category_code ?: 0)
        result = 31 * result + (style_code ?: 0)
        result = 31 * result + (type ?: 0)
        return result
    }

    override fun toString(): String {
        return "QuestionIndex(id=$id, item_id=$item_id, content_index=$content_index, category_code=$category_code, style_code=$style_code, type=$type)"
    }
}
