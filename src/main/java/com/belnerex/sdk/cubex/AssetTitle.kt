/*
 * Title asset holding the display text read from the JSON key text.
 */
package com.belnerex.sdk.cubex

import com.google.gson.annotations.SerializedName

data class AssetTitle(@SerializedName("text") val text: String)
