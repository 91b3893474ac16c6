/*
 * Plain record of an app's identity, store link and publisher.
 */
package com.belnerex.sdk.cubex

data class AppMetadata(
    val id: String,
    val name: String,
    val bundle: String,
    val storeUrl: String,
    val publisher: AppPublisher
)
