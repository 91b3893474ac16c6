/*
 * Wraps a native entry with ids, lifting its floor, manager and currency into AdEntryBase.
 */
package com.belnerex.sdk.cubex

data class NativeAdEntry(
    val _id: String,
    val _tagId: String,
    val nativeEntry: NativeBaseEntry
) : AdEntryBase(
    _id, _tagId, nativeEntry.bidFloor, nativeEntry.displayManager,
    nativeEntry.displayManagerVersion, nativeEntry.bidFloorCurrency
)
