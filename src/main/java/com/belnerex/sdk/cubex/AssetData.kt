/*
 * Holds one text value read from the JSON key value.
 */
package com.belnerex.sdk.cubex

import com.google.gson.annotations.SerializedName

data class AssetData(@SerializedName("value") val value: String)
