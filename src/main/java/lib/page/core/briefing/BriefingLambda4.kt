/*
 * Renders BriefingTopBar like BriefingLambda1, but with the alternate colors.
 */
package lib.page.core.briefing

import androidx.compose.runtime.Composable

internal val BriefingLambda4: @Composable () -> Unit = {
    BriefingTopBar(colors = BriefingColors.alternateColors, onBack = {})
}
