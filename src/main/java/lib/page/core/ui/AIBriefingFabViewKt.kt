/*
 * Compose content for a 48 dp circular AI briefing button that swaps to a pressed icon while held
 * and can draw a small pink dot near its top-right corner. Press state comes from the button's own
 * interaction source.
 */
@file:JvmName("AIBriefingFabViewKt")

package lib.page.core.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import lib.page.core.R

/**
 * Each tap runs onClick, and the caller's modifier is applied before the size and clip.
 */
@Composable
fun AIBriefingFabView(
    showRedDot: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // 클릭 피드백
    val interactionSource = remember { MutableInteractionSource() }
    // This is true only while a press is held, so the icon switches to the pressed drawable and
    // back on release.
    val isPressed by interactionSource.collectIsPressedAsState()
    val iconRes = if (isPressed) R.drawable.ic_ai_news_pre else R.drawable.ic_ai_news

    // Setting indication to null removes the default ripple, so the icon swap is the only press
    // feedback.
    Box(
        modifier = modifier
            .size(48.dp)
            .clip(CircleShape)
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = onClick
            ),
        contentAlignment = Alignment.Center
    ) {
        Image(
            painter = painterResource(id = iconRes),
            contentDescription = "AI Briefing",
            modifier = Modifier.size(48.dp)
        )

        if (showRedDot) {
            // The dot is centered and then shifted 10 dp right and up, so its center sits at (34,
            // 14) dp in the 48 dp box.
            Box(
                modifier = Modifier
                    .size(6.dp)
                    .align(Alignment.Center)
                    .offset(x = 10.dp, y = (-10).dp)
                    .background(Color(0xFFFF4081), CircleShape)
            )
        }
    }
}
