/*
 * Carries a question, three content texts, three related questions, optional book, chapter and
 * verse numbers, a selection flag and a title; @Parcelize lets it travel in Intents and Bundles.
 */
package lib.weather.aichat.data

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class QuestionContentItem(
    val id: Int,
    val question: String?,
    val content1: String?,
    val content2: String?,
    val content3: String?,
    val relevant_question1: String?,
    val relevant_question2: String?,
    val relevant_question3: String?,
    val book_id: Int?,
    val chapter: Int?,
    val verse: Int?,
    val isSelected:Boolean,
    val title:String,
) :Parcelable
