/*
 * Room row for the CONTENT table: one talk item keyed by item_id, holding its main and sub text,
 * an enable flag, an active type, an answer and up to three related questions.
 */
package lib.weather.talk.data.model

import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.parcelize.Parcelize

@Entity(
    tableName = "CONTENT"
)
/**
 * Parcelize generates the Parcelable code, so a whole row can be passed in a Bundle or Intent.
 */
@Parcelize
data class TalkContent(
    @PrimaryKey
    @ColumnInfo(name = "item_id")
    val itemId: Int? = 1,

    @ColumnInfo(name = "main_content")
    val content: String? = "",

    @ColumnInfo(name = "sub_content1")
    val subContent: String? = "",

    @ColumnInfo(name = "enable")
    val enable: Boolean? = true,

    @ColumnInfo(name = "active_type")
    val activeType: Int? = 0,

    @ColumnInfo(name = "answer")
    val answer: String? = null,

    @ColumnInfo(name = "relevant_question1")
    val relevantQuestion1: String? = null,

    @ColumnInfo(name = "relevant_question2")
    val relevantQuestion2: String? = null,

    @ColumnInfo(name = "relevant_question3")
    val relevantQuestion3: String? = null
) : Parcelable
