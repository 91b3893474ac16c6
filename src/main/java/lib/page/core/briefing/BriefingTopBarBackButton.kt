/*
 * Draws the top bar's back arrow as an icon button only when a click callback is given; passing
 * null draws nothing, which is how callers hide the button.
 */
package lib.page.core.briefing

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable

/** 뒤로가기 버튼이 있는 경우에만 표시 */
@Composable
internal fun BriefingTopBarBackButton(
    onBackClick: (() -> Unit)?,
    colors: BriefingColors
) {
    if (onBackClick != null) {
        IconButton(
            onClick = onBackClick
        ) {
            // The arrow is tinted with the scheme's primary text colour, the same colour the title
            // text uses.
            Icon(
                imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                contentDescription = "뒤로",
                tint = colors.textPrimary
            )
        }
    }
}
