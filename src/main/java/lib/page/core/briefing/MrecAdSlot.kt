/*
 * Places the MREC ad item as a lazy-list entry with a plain Modifier, adding no layout of its own.
 */
package lib.page.core.briefing

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import lib.page.core.briefing.mrec.MrecAdItem

@Composable
internal fun LazyItemScope.MrecAdSlot() {
    MrecAdItem(modifier = Modifier)
}
