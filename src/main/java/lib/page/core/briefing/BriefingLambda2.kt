package lib.page.core.briefing

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

/**
 * Empty article list with isLoading true, default colors and zero padding.
 */
internal val BriefingLambda2: @Composable () -> Unit = {
    BriefingArticleList(
        articles = emptyList(),
        isLoading = true,
        colors = BriefingColors.defaultColors,
        contentPadding = PaddingValues(0.dp),
    ) {}
}
