/*
 * Wraps a Context and declares no behaviour of its own.
 */
package lib.page.core.gallery

import android.content.Context
import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
class HasCameraPermission(
    val context: Context
) {
}
