/*
 * Builds a 250dp rounded box that hosts an MrecWaterfallContainer, written as an extension on
 * AnimatedVisibilityScope so it is called from inside an animated-visibility block. The created
 * view is stored in the caller's state so the caller can reach it, and loading starts as soon as
 * the factory runs.
 */
package lib.page.core.briefing.mrec

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView

@OptIn(androidx.compose.animation.ExperimentalAnimationApi::class)
@Composable
fun AnimatedVisibilityScope.MrecAdItemV2Content(container: MutableState<MrecWaterfallContainer?>) = Box(
    modifier = Modifier
        .wrapContentWidth()
        .height(250.dp)
        .clip(RoundedCornerShape(12.dp)),
    contentAlignment = Alignment.Center
) {
    AndroidView(
        factory = { ctx ->
            MrecWaterfallContainer(ctx).also { view ->
                container.value = view
                // The listener ignores every state, so this content shows no shimmer and does not
                // collapse on failure.
                view.setOnLayoutStateListener { }
                view.loadWaterfallMrec(
                    placement = "test-crossselling-mrec"
                )
            }
        },
        modifier = Modifier.fillMaxWidth()
    )
}
