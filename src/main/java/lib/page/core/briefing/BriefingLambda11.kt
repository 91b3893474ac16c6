package lib.page.core.briefing

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

/**
 * Uses sampleArticles; the positional false fills hasAd, declared after contentPadding.
 */
internal val BriefingLambda11: @Composable () -> Unit = {
    BriefingArticleList(
        articles = sampleArticles,
        isLoading = false,
        colors = BriefingColors.defaultColors,
        contentPadding = PaddingValues(0.dp),
        false,
    ) {}
}
