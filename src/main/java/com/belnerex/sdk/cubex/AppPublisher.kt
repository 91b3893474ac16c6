/*
 * Plain record pairing a publisher's id with its name.
 */
package com.belnerex.sdk.cubex

data class AppPublisher(
    val id: String,
    val name: String
)
