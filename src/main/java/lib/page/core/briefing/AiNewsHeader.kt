/*
 * Builds the header for an AI news list item: a row holding a small star icon and a bold title,
 * then an optional last-update line below it. The title text is painted with a two-colour
 * horizontal gradient instead of a plain colour. When BaseApplication.cnrsApplication is Readbit,
 * both the gradient and the subtitle colour follow the system dark theme. Otherwise the gradient
 * depends on whether colors is the alternate palette, and the subtitle uses colors.textSecondary.
 */
package lib.page.core.briefing

import androidx.compose.foundation.Image
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import lib.page.core.BaseApplication
import lib.page.core.R
import lib.page.core.util.CNRSApplication

@Composable
internal fun LazyItemScope.AiNewsHeader(
    lastUpdate: String,
    colors: BriefingColors
) {
    Column(
        modifier = Modifier.padding(start = 0.dp, bottom = 4.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The theme is read here during composition because the drawWithCache lambda cannot
            // call composables. The captured value is then used at draw time.
            val isDarkTheme = isSystemInDarkTheme()
            Image(
                painter = painterResource(R.drawable.ic_ai_star),
                contentDescription = "",
                modifier = Modifier
                    .size(16.dp)
                    .graphicsLayer { rotationX = 15F }
                    .drawWithCache {
                        // In dark theme, a white disc is drawn behind the icon, centred, with a
                        // radius of half the smaller side (8dp for this 16dp icon). In light theme
                        // nothing is drawn behind it.
                        onDrawBehind { if (isDarkTheme) drawCircle(Color.White) }
                    }
            )
            Spacer(modifier = Modifier.width(6.dp))
            // This equality check only affects the gradient for apps other than Readbit.
            val isAlternate = colors == BriefingColors.alternateColors
            Text(
                text = stringResource(id = R.string.txt_news_from_ai),
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold,
                style = TextStyle(
                    brush = if (BaseApplication.cnrsApplication == CNRSApplication.Readbit) {
                        // For Readbit, the gradient depends only on the system theme and ignores
                        // colors.
                        if (isSystemInDarkTheme()) {
                            Brush.horizontalGradient(listOf(Color(0xFF73F6B5), Color(0xFF4FC5FF)))
                        } else {
                            Brush.horizontalGradient(listOf(Color(0xFF00B774), Color(0xFF009EED)))
                        }
                    } else {
                        // The alternate palette gets one gradient pair, and every other
                        // BriefingColors value gets the other pair.
                        if (isAlternate) Brush.horizontalGradient(listOf(Color(0xFFE314FE), Color(0xFF2F01DF)))
                        else Brush.horizontalGradient(listOf(Color(0xFFEF73FF), Color(0xFFB7B3FF)))
                    }
                )
            )
        }
        // An empty lastUpdate hides the whole line, so no label is shown with a blank value.
        if (lastUpdate.isNotEmpty()) {
            // The lastUpdate value is inserted as the format argument of the briefing_last_update
            // string.
            val lastUpdateMessage = stringResource(R.string.briefing_last_update, lastUpdate)
            // Readbit replaces colors.textSecondary with fixed colours chosen by the system theme.
            val color = if (BaseApplication.cnrsApplication == CNRSApplication.Readbit) {
                if (isSystemInDarkTheme()) {
                    Color.White
                } else {
                    Color(0xFF6A717B)
                }
            } else {
                colors.textSecondary
            }
            Text(
                text = lastUpdateMessage,
                modifier = Modifier.padding(start = 0.dp, top = 4.dp),
                color = color,
                fontSize = 12.sp
            )
        }
    }
}
