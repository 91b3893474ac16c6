/*
 * Holds one optional string per ad network, each defaulting to null.
 */
package com.belnerex.sdk.cubid

internal data class ModuleInitData(
    val admob: String? = null,
    val cubeX: String? = null,
    val pangle: String? = null,
    val unityAds: String? = null,
    val greenp: String? = null,
)
