/*
 * Shows one MREC ad slot in Compose by hosting an MrecWaterfallContainer view, with a shimmer
 * placeholder while it loads. The view's layout-state listener writes into remembered state, which
 * drives both the shimmer and the collapse animation. When the item leaves composition, the
 * remembered view is flagged, its ads are destroyed and its children are removed.
 */
package lib.page.core.briefing.mrec

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView

@OptIn(androidx.compose.animation.ExperimentalAnimationApi::class)
@Composable
fun MrecAdItem(
    modifier: Modifier
) {
    val layoutState = remember { mutableStateOf(AdState.LOADING) }
    // Holds the view built by the AndroidView factory so onDispose can reach it; it stays null
    // until the factory runs, and then the teardown is skipped.
    val container = remember { mutableStateOf<MrecWaterfallContainer?>(null) }

    DisposableEffect(Unit) {

        onDispose {
            container.value?.let { view ->
                view.disposed = true
                view.destroyAds()
                view.removeAllViews()
            }
        }
    }

    // Once the container reports FAILED, the slot shrinks and fades away instead of leaving an
    // empty 250dp gap.
    AnimatedVisibility(
        visible = layoutState.value != AdState.FAILED,
        exit = shrinkVertically() + fadeOut()
    ) {
        Box(
            modifier = modifier
                .fillMaxWidth()
                .height(250.dp)
                .clip(RoundedCornerShape(12.dp)),
            contentAlignment = Alignment.Center
        ) {
            // The shimmer is placed before the AndroidView in the same Box, so the view is drawn
            // over it while the state is LOADING.
            if (layoutState.value == AdState.LOADING) {
                DefaultMrecShimmer()
            }

            AndroidView(
                factory = { ctx ->
                    MrecWaterfallContainer(ctx).also { view ->
                        container.value = view
                        view.setOnLayoutStateListener { state ->
                            layoutState.value = state
                        }
                        view.loadWaterfallMrec(
                            placement = AdPlacement.DEBUG_TEST_MREC_CROSS.code
                        )
                    }
                },
                modifier = Modifier
                    .fillMaxWidth()
            )
        }
    }
}
