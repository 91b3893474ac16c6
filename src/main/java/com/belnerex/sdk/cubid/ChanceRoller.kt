package com.belnerex.sdk.cubid

import kotlin.random.Random

/**
 * Weighted roll for mediation entries: weight is the request rate in percent.
 */
internal object ChanceRoller {
    var random: Random = Random.Default

    fun chance(weight: Int): Boolean = when {
        weight >= 100 -> true
        weight <= 0 -> false
        else -> random.nextInt(100) < weight
    }
}
