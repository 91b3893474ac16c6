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
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle

/**
 * Text drawn in [baseColor] with a band of [highlightColor] sweeping across it from left to
 * right, over and over (the "related question" rows of the briefing).
 */
@Composable
fun ShimmerText(
    text: String,
    modifier: Modifier = Modifier,
    baseColor: Color,
    highlightColor: Color,
    style: TextStyle = LocalTextStyle.current,
) {
    ShimmerText(AnnotatedString(text), modifier, baseColor, highlightColor, style)
}

@Composable
fun ShimmerText(
    text: AnnotatedString,
    modifier: Modifier = Modifier,
    baseColor: Color,
    highlightColor: Color,
    style: TextStyle = LocalTextStyle.current,
) {
    var width by remember { mutableFloatStateOf(0f) }
    val transition = rememberInfiniteTransition()
    val progress by transition.animateFloat(
        initialValue = 0f,
        targetValue = 1f,
        animationSpec = infiniteRepeatable(tween(SHIMMER_DURATION_MS, easing = LinearEasing), RepeatMode.Restart),
    )
    // The band is a third of the text wide and travels from fully left of it to fully right.
    val band = (width / 3f).coerceAtLeast(1f)
    val center = -band + progress * (width + 2 * band)
    val brush = Brush.linearGradient(
        colors = listOf(baseColor, highlightColor, baseColor),
        start = Offset(center - band, 0f),
        end = Offset(center + band, 0f),
    )
    Text(
        text = text,
        modifier = modifier.onSizeChanged { width = it.width.toFloat() },
        style = style.copy(brush = brush),
    )
}

private const val SHIMMER_DURATION_MS = 1600
