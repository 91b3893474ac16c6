/*
 * Shows a tag as 11sp text with a '#' in front, choosing padding and colour by application.
 * Readbit uses uneven vertical padding and a colour that depends on the system dark theme. Other
 * applications use even padding and the scheme's tagText.
 */
package lib.page.core.briefing

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import lib.page.core.BaseApplication
import lib.page.core.util.CNRSApplication

@Composable
internal fun NewsCardTagText(tag: String, colors: BriefingColors) {
    Text(
        text = "#$tag",
        modifier = when (BaseApplication.cnrsApplication) {
            // Readbit gets 4dp on top and 6dp below instead of 4dp on both sides, which leaves 2dp
            // more space under the text.
            CNRSApplication.Readbit -> {
                Modifier
                    .padding(horizontal = 8.dp)
                    .padding(top = 4.dp, bottom = 6.dp)
            }

            else -> {
                Modifier
                    .padding(horizontal = 8.dp, vertical = 4.dp)
            }
        },
        color = when (BaseApplication.cnrsApplication) {
            CNRSApplication.Readbit -> {
                if (isSystemInDarkTheme()) {
                    Color(0xFFB0B3BA)
                } else {
                    Color(0xFF6A717B)
                }
            }

            else -> {
                colors.tagText
            }
        },
        fontSize = 11.sp
    )
}
