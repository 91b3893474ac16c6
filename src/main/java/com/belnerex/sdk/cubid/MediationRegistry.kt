package com.belnerex.sdk.cubid

/**
 * Mediation lists by placement (mediation) id, filled from the config response.
 */
internal object MediationRegistry {
    val matchMap: MutableMap<String, List<MediationEntry>> = java.util.concurrent.ConcurrentHashMap()
}
