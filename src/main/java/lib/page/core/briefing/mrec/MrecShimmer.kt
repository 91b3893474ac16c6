/*
 * Draws a 250dp loading placeholder in which a lighter band sweeps left to right across a dark
 * rounded box. An endlessly restarting float animation moves the linear gradient that makes the
 * band.
 */
package lib.page.core.briefing.mrec

import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

@Composable
fun DefaultMrecShimmer() {
    val transition = rememberInfiniteTransition()
    // Runs from -300 to 900 in 1200 ms and then jumps back. Starting at -300 puts the 300px-wide
    // band, spanning -300 to 0, fully off the left edge at first.
    val translateX by transition.animateFloat(
        initialValue = -300f,
        targetValue = 900f,
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = 1200),
            repeatMode = RepeatMode.Restart
        )
    )
    // The gradient spans 300px from translateX, and outside that range the end colors are clamped.
    // Both ends are the darker shade, so only the band looks lighter.
    val brush = Brush.linearGradient(
        colors = listOf(
            Color(0xFF2A2A2A),
            Color(0xFF3A3A3A),
            Color(0xFF2A2A2A)
        ),
        start = Offset(translateX, 0f),
        end = Offset(translateX + 300f, 0f)
    )
    Box(
        Modifier
            .fillMaxWidth()
            .height(250.dp)
            .background(
                brush = brush,
                shape = RoundedCornerShape(12.dp)
            )
    )
}
