/*
 * Holds one answer option as a Room row in the choice table, tied to a question by question_type
 * and a nullable question_id, with label, score and pos.
 */
package lib.weather.personalitytest.data

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import kotlinx.serialization.Serializable

@Entity(tableName = "choice")
@Serializable
data class Choice @JvmOverloads constructor(
        @PrimaryKey(true)
        val id: Int,

        @ColumnInfo(name = "question_type")
        val questionType: Int,

        @ColumnInfo(name = "question_id")
        val questionId: Int?,

        val label: String,

        val score: Int,

        val pos: Int,

        @Ignore
        val selected: Boolean = false
)
