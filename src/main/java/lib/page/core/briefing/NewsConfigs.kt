/*
 * Serializable settings listing blocked image URLs; a missing field decodes as empty.
 */
package lib.page.core.briefing

import kotlinx.serialization.Serializable

@Serializable
data class NewsConfigs(
    val blockedImageUrls: List<String> = emptyList()
)
