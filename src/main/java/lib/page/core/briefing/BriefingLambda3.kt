package lib.page.core.briefing

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

/**
 * Empty list again, but with isLoading false and the alternate colors.
 */
internal val BriefingLambda3: @Composable () -> Unit = {
    BriefingArticleList(
        articles = emptyList(),
        isLoading = false,
        colors = BriefingColors.alternateColors,
        contentPadding = PaddingValues(0.dp),
    ) {}
}
