package lib.page.core.briefing

import com.google.firebase.Timestamp

/**
 * One loaded briefing: the articles of the latest time slot of a date, the date document's
 * updatedAt, every slot the date lists, and whether the page size cut the list.
 */
data class BriefingData(
    val articles: List<BriefingArticle>,
    val updatedAt: Timestamp?,
    val allTimeSlots: List<String>,
    val hasMore: Boolean,
)
