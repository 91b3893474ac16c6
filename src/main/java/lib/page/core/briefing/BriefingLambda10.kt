package lib.page.core.briefing

import androidx.compose.runtime.Composable

/**
 * Only initiallyExpanded is true here, unlike BriefingLambda8, which also sets isFullScreen.
 */
internal val BriefingLambda10: @Composable () -> Unit = {
    NewsCard(
        article = sampleArticle,
        colors = BriefingColors.defaultColors,
        initiallyExpanded = true,
    ) {}
}
