/*
 * Renders BriefingTopBar with default colors and an empty onBack handler.
 */
package lib.page.core.briefing

import androidx.compose.runtime.Composable

internal val BriefingLambda1: @Composable () -> Unit = {
    BriefingTopBar(colors = BriefingColors.defaultColors, onBack = {})
}
