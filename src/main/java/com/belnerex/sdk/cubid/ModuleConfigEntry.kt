package com.belnerex.sdk.cubid

/**
 * Base setting class
 */
internal data class ModuleConfigEntry(
    /**
     * Represent debug mode
     */
    val isDebug: Boolean,
    val isUmp: Boolean,
    /**
     * Represent market url
     */
    val storeUrl: String?,
    /**
     * Represent access log data
     */
    val tracerList: List<String>?,
    /**
     * Represent init data
     */
    val moduleInitData: ModuleInitData?,
    val controlledMediation: Set<AdNetwork>
)
