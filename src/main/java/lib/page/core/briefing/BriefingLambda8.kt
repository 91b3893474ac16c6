package lib.page.core.briefing

import androidx.compose.runtime.Composable

/**
 * Both initiallyExpanded and isFullScreen are true on the default-colored card.
 */
internal val BriefingLambda8: @Composable () -> Unit = {
    NewsCard(
        article = sampleArticle,
        colors = BriefingColors.defaultColors,
        initiallyExpanded = true,
        isFullScreen = true,
    ) {}
}
