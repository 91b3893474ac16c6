package lib.page.core.briefing

import androidx.compose.runtime.Composable

/**
 * Article without an image, marked read and bookmarked, with alternate colors.
 */
internal val BriefingLambda9: @Composable () -> Unit = {
    NewsCard(
        article = sampleArticle.copy(imageUrl = null),
        colors = BriefingColors.alternateColors,
        read = true,
        bookmarked = true,
    ) {}
}
