/*
 * Describes the outgoing bid request body. Gson serializes it to JSON using the SerializedName
 * strings as keys, so the Kotlin property names never appear on the wire. The keys follow the
 * OpenRTB layout: impressions, app, device, user, auction settings, block lists, source and
 * regulations.
 */
package com.belnerex.sdk.cubex

import com.google.gson.annotations.SerializedName

/**
 * Every property is private, so there are no public getters. The values are read only by
 * reflection-based serialization and the generated equals, hashCode and toString.
 */
internal data class CubeXRequest(
    @SerializedName("id") private val aa_requestId: String,
    @SerializedName("imp") private val ab_impression: List<Impression>,
    @SerializedName("app") private val ac_application: AppForm,
    @SerializedName("device") private val ad_device: DeviceForm,
    @SerializedName("user") private val ae_user: UserForm,
    @SerializedName("test") private val af_test: Int?,
    @SerializedName("at") private val ag_auctionType: Int?,
    @SerializedName("tmax") private val ah_timeout: Int?,
    @SerializedName("allimps") private val ai_allImpression: Int?,
    @SerializedName("cur") private val aj_currencyList: List<String>,
    @SerializedName("bcat") private val ak_blockContent: List<String>?,
    @SerializedName("badv") private val al_blockDomain: List<String>?,
    @SerializedName("source") private val am_headerBiddingPlatform: HeaderBiddingPlatformForm?,
    @SerializedName("regs") private val an_regionalPolicy: RegionalPolicyForm?
)
