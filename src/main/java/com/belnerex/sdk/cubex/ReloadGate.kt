/*
 * Throttles reloads per id: one is allowed only 500 ms after that id's last allowed reload.
 */
package com.belnerex.sdk.cubex

import java.util.concurrent.ConcurrentHashMap

object ReloadGate {
    private val timeMap = ConcurrentHashMap<String, Long>()

    fun canReload(id: String): Boolean {
        val now = System.currentTimeMillis()
        var allowed = false
        // compute is atomic per key, so concurrent calls for one id cannot both pass.
        val result = timeMap.compute(id) { _, last ->
            val prevTime = last ?: 0L
            // Previous attempt was at least 500ms ago
            if (now - prevTime >= 500L) { allowed = true; now } else prevTime
        }
        return allowed && result == now
    }
}
