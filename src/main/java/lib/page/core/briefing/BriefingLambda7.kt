package lib.page.core.briefing

import androidx.compose.runtime.Composable

/**
 * copy sets imageUrl to "", giving a card with no image.
 */
internal val BriefingLambda7: @Composable () -> Unit = {
    NewsCard(
        article = sampleArticle.copy(imageUrl = ""),
        colors = BriefingColors.alternateColors,
    ) {}
}
