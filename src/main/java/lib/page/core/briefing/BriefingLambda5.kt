/*
 * Renders BriefingTopBar with default colors, plus an explicit title and deliveredTime of 08:00.
 */
package lib.page.core.briefing

import androidx.compose.runtime.Composable

internal val BriefingLambda5: @Composable () -> Unit = {
    BriefingTopBar(
        colors = BriefingColors.defaultColors,
        title = "오늘의 배달",
        deliveredTime = "08:00",
        onBack = {},
    )
}
