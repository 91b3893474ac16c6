/*
 * Renders NewsCard for sampleArticle with default colors and no extra flags.
 */
package lib.page.core.briefing

import androidx.compose.runtime.Composable

internal val BriefingLambda6: @Composable () -> Unit = {
    NewsCard(
        article = sampleArticle,
        colors = BriefingColors.defaultColors,
    ) {}
}
