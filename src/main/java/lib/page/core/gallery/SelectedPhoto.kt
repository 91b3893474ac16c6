/*
 * Holds a photo URL and optional text, which defaults to empty.
 */
package lib.page.core.gallery

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
data class SelectedPhoto @JvmOverloads constructor(
    val url: String,
    val lastText: String = ""
)
