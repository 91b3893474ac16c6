/*
 * Request body that sends the app unit id under the JSON key appId.
 */
package com.belnerex.sdk.cubid

import com.google.gson.annotations.SerializedName

internal data class CubidRequestParam(
    @SerializedName("appId")
    val appUnitId: String
)
