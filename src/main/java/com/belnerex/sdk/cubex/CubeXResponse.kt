/*
 * Bid response parsed by Gson, holding the response id and the seatbid list as entryBidderList.
 */
package com.belnerex.sdk.cubex

import com.google.gson.annotations.SerializedName

internal data class CubeXResponse(
    @SerializedName("id") val responseId: String,
    @SerializedName("seatbid") val entryBidderList: List<AdListForm>
) : CubeXResponseInterface
