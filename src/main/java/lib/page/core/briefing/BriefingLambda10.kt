package lib.page.core.briefing

import androidx.compose.runtime.Composable

/**
 * Only bookmarked is true here, unlike BriefingLambda8, which also sets hot.
 */
internal val BriefingLambda10: @Composable () -> Unit = {
    NewsCard(
        article = sampleArticle,
        colors = BriefingColors.defaultColors,
        bookmarked = true,
    ) {}
}
