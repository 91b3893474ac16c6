/*
 * Open base carrying an entry's ids, bid floor and display-manager details; currency defaults to
 * USD and secure to 1.
 */
package com.belnerex.sdk.cubex

open class AdEntryBase(
    val id: String,
    val tagId: String,
    val bidFloor: Float,
    val displayManager: String,
    val displayManagerVersion: String,
    val bidFloorCurrency: String = "USD",
    val clickBrowser: Int = 0,
    val secure: Int = 1,
    val instl: Int = 0
)
