package lib.weather.aichat.room

import androidx.room.Entity

/**
 * Row of the AI_QUESTION_CONTENT table; every column except id may be null.
 */
@Entity(tableName = "AI_QUESTION_CONTENT")
data class QuestionContent(
    var id: Int,
    var question: String?,
    var content1: String?,
    var content2: String?,
    var content3: String?,
    var relevant_question1: String?,
    var relevant_question2: String?,
    var relevant_question3: String?,
    var book_id: Int?,
    var chapter: Int?,
    var verse: Int?
)
