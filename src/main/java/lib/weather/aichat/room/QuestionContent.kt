/*
 * Room entity for the AI_QUESTION_CONTENT table: an int-keyed question with three optional content
 * texts, three related questions stored in snake_case columns, and an optional book, chapter and
 * verse.
 */
package lib.weather.aichat.room

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "AI_QUESTION_CONTENT")
data class QuestionContent(
    @PrimaryKey
    var id: Int,
    var question: String?,
    var content1: String?,
    var content2: String?,
    var content3: String?,
    @ColumnInfo(name = "relevant_question1")
    var relevantQuestion1: String?,
    @ColumnInfo(name = "relevant_question2")
    var relevantQuestion2: String?,
    @ColumnInfo(name = "relevant_question3")
    var relevantQuestion3: String?,
    var book_id: Int?,
    var chapter: Int?,
    var verse: Int?
)
