/*
 * Maps one row of the popular_question table: a question tied to a test, one content text, three
 * affirmations, three quotes, three related questions and an enable flag.
 */
package lib.weather.personalitytest.data

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(
    tableName = "popular_question"
)
data class PopularQuestion(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo("item_id")
    val itemId: Int,

    @ColumnInfo("test_id")
    val testId: Int,
    val question: String,
    val content1: String,

    val affirmation1: String,
    val affirmation2: String,
    val affirmation3: String,

    val quote1: String,
    val quote2: String,
    val quote3: String,

    @ColumnInfo("relevant_question1")
    val relevantQuestion1: String,
    @ColumnInfo("relevant_question2")
    val relevantQuestion2: String,
    @ColumnInfo("relevant_question3")
    val relevantQuestion3: String,

    val enable: Boolean
)
