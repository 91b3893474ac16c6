/*
 * Holds one briefing article as an immutable record whose publish and creation timestamps may be
 * null, alongside category, tags, related questions and an importance score.
 */
package lib.page.core.briefing

import android.os.Parcelable
import com.google.firebase.Timestamp
import kotlinx.parcelize.Parcelize

/**
 * The Parcelize plugin generates the Parcelable code from the constructor properties, so any
 * property added here must also be a type that can be parceled.
 */
@Parcelize
data class BriefingArticle(
    val id: String,
    val title: String,
    val summary: String,
    val originalUrl: String,
    val imageUrl: String,
    val source: String,
    val publishedAt: Timestamp?,
    val category: String,
    val categoryCode: String,
    val tags: List<String>,
    val relatedQuestions: List<String>,
    val importanceScore: Double,
    val createdAt: Timestamp?,
    val date: String,
    val timeSlot: String,
) : Parcelable
