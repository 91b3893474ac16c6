/*
 * Draws the title area of the briefing top bar, with a layout chosen by the ordinal of
 * BaseApplication.cnrsApplication. Ordinal 0 gets a bold 20sp title on its own. Any other value
 * gets a full-width row: an optional icon and an 18sp title on the left, and on the right a
 * pill-shaped button that passes time to onTimeClick. That button appears only when time is
 * non-empty. The pill's background and its icon and text tint depend on the application and on
 * whether colors equals BriefingColors.alternateColors, and that same comparison also picks the
 * settings drawable.
 */
package lib.page.core.briefing

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import lib.page.core.BaseApplication
import lib.page.core.R
import lib.page.core.util.CNRSApplication

/** 제목 + 설정(시간) 한 덩어리 */
@Composable
internal fun BriefingTopBarTitle(
    colors: BriefingColors,
    title: String,
    time: String,
    onTimeClick: (String) -> Unit,
    iconRes: Int,
) {
    // 첫 번째 앱 종류는 제목만 표시
    when (BaseApplication.cnrsApplication.ordinal) {
        // This branch draws no icon, time button or click handling, so iconRes, time and
        // onTimeClick are not used here.
        0 -> {
            Text(
                text = title,
                color = colors.textPrimary,
                fontSize = 20.sp,
                fontWeight = FontWeight.Bold
            )
        }

        else -> {
            // SpaceBetween pushes the title group to the start and the time button to the end of
            // the full width.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Row(
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // An iconRes of 0 means no icon: both the icon and its 6dp gap are skipped, so
                    // the title starts at the row's edge.
                    if (iconRes != 0) {
                        Icon(
                            painter = painterResource(iconRes),
                            contentDescription = null,
                            modifier = Modifier.size(28.dp),
                            tint = colors.textSecondary
                        )
                        Spacer(modifier = Modifier.width(6.dp))
                    }
                    Text(
                        text = title,
                        color = colors.textPrimary,
                        fontSize = 18.sp,
                        fontWeight = FontWeight.Bold
                    )
                }
                // An empty time string hides the whole button, leaving nothing to click.
                if (time.isNotEmpty()) {
                    // Equality with alternateColors is the only scheme test used here; any other
                    // BriefingColors instance takes the else branches below.
                    val isDefaultScheme = colors == BriefingColors.alternateColors
                    val backgroundColor = when (BaseApplication.cnrsApplication) {
                        // For Readbit the system dark theme is checked before the scheme, so dark
                        // theme with alternateColors still gets the first colour, while other
                        // applications ignore the system theme entirely.
                        CNRSApplication.Readbit -> {
                            if (isSystemInDarkTheme()) {
                                Color(0xFF16171B)
                            } else if (isDefaultScheme) {
                                Color(0xFFEFF1F5)
                            } else {
                                Color(0xFF27292E)
                            }
                        }

                        else -> {
                            if (isDefaultScheme) {
                                Color(0xFFEFF1F5)
                            } else {
                                Color(0xFF27292E)
                            }
                        }
                    }
                    // Order matters: the outer 12dp end padding sits outside the pill, background
                    // and clip draw the rounded shape, clickable keeps the ripple inside that
                    // shape, and the inner padding lies inside it, so the touch area includes the
                    // 10dp by 2dp inset.
                    val timeButtonItemModifier = Modifier
                        .padding(end = 12.dp)
                        .background(
                            backgroundColor,
                            RoundedCornerShape(50.dp)
                        )
                        .clip(RoundedCornerShape(50.dp))
                        .clickable { onTimeClick(time) }
                        .padding(horizontal = 10.dp, vertical = 2.dp)

                    // 시간 표시

                    val iconTintTimeButton = when (BaseApplication.cnrsApplication) {
                        // This follows the same decision order as backgroundColor, so each tint
                        // stays paired with its own pill background.
                        CNRSApplication.Readbit -> {
                            if (isSystemInDarkTheme()) {
                                Color(0xFFB0B3BA)
                            } else if (isDefaultScheme) {
                                Color(0xFF6A717B)
                            } else {
                                Color.White
                            }
                        }

                        else -> {
                            if (isDefaultScheme) {
                                Color(0xFF6A717B)
                            } else {
                                Color.White
                            }
                        }
                    }

                    Row(
                        modifier = timeButtonItemModifier,
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // The drawable is picked with the same alternateColors test, and the tint
                        // below is still applied on top of it.
                        Icon(
                            if (colors == BriefingColors.alternateColors) {
                                painterResource(R.drawable.ic_setting)
                            } else {
                                painterResource(R.drawable.ic_setting_dark)
                            },
                            contentDescription = null,
                            modifier = Modifier.size(20.dp),
                            tint = iconTintTimeButton
                        )

                        Spacer(modifier = Modifier.width(4.dp))
                        // The label reuses iconTintTimeButton, so the icon and the time text
                        // always share one colour.
                        Text(
                            text = if (time.isEmpty()) "20:00" else time,
                            color = iconTintTimeButton,
                            fontSize = 14.sp
                        )
                    }

                }
            }
        }
    }
}
