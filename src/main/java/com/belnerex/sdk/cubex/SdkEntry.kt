package com.belnerex.sdk.cubex

/**
 * The SDK's identity as sent with every request (display manager name and version).
 */
internal object SdkEntry {
    const val publisherId: String = "cubex"
    const val publisherName: String = "cubex_sdk"
    const val version: String = "1.0.0"
}
