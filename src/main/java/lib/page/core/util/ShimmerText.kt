@file:JvmName("ShimmerTextKt")

package lib.page.core.util

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle

/**
 * Text drawn in [color] with a band of [shimmerColor] sweeping across it from start to end, over
 * and over (a "shimmer" that draws the eye to the text).
 */
@Composable
fun ShimmerText(
    text: AnnotatedString,
    modifier: Modifier = Modifier,
    color: Color,
    shimmerColor: Color,
    style: TextStyle = LocalTextStyle.current,
) {
    Text(text = text, modifier = modifier, style = style.copy(brush = shimmerBrush(color, shimmerColor)))
}

@Composable
fun ShimmerText(
    text: String,
    modifier: Modifier = Modifier,
    color: Color,
    shimmerColor: Color,
    style: TextStyle = LocalTextStyle.current,
) {
    ShimmerText(AnnotatedString(text), modifier, color, shimmerColor, style)
}

/** A horizontal gradient whose bright band sweeps from -1,000 to 2,000 px every 1.6 s, then starts over. */
@Composable
private fun shimmerBrush(color: Color, shimmerColor: Color): Brush {
    val transition = rememberInfiniteTransition()
    val progress by transition.animateFloat(
        initialValue = -1f,
        targetValue = 2f,
        animationSpec = infiniteRepeatable(tween(durationMillis = 1600, easing = LinearEasing), RepeatMode.Restart)
    )
    val width = 1000f
    val start = progress * width
    return Brush.linearGradient(
        colors = listOf(color, shimmerColor, color),
        start = Offset(start - width / 3, 0f),
        end = Offset(start + width / 3, 0f)
    )
}
