package lib.page.core.briefing

import androidx.compose.runtime.Composable

/**
 * Article without an image, always and initially expanded, with alternate colors.
 */
internal val BriefingLambda9: @Composable () -> Unit = {
    NewsCard(
        article = sampleArticle.copy(imageUrl = ""),
        colors = BriefingColors.alternateColors,
        alwaysExpanded = true,
        initiallyExpanded = true,
    ) {}
}
