/*
 * Holds device and network details for Gson serialization. Each property is written under the JSON
 * key in its @SerializedName, so the Kotlin property names never appear in the output.
 */
package com.belnerex.sdk.cubex

import com.google.gson.annotations.SerializedName

/**
 * All properties are private and nullable, so they are set only through the constructor and read
 * by Gson's reflection; Gson leaves null fields out by default.
 */
internal data class DeviceForm(
    @SerializedName("ua") private val a_userAgent: String?,
    @SerializedName("geo") private val b_geoInfo: GeoForm?,
    @SerializedName("dnt") private val c_doNotTrack: Int?,
    @SerializedName("lmt") private val d_limitAdTrack: Int?,
    @SerializedName("ip") private val e_networkAddress: String?,
    @SerializedName("devicetype") private val f_deviceType: Int?,
    @SerializedName("make") private val g_make: String?,
    @SerializedName("model") private val h_model: String?,
    @SerializedName("os") private val i_os: String?,

    @SerializedName("osv") private val j_osVersion: String?,
    @SerializedName("hwv") private val k_hardware: String?,
    @SerializedName("language") private val l_language: String?,
    @SerializedName("carrier") private val m_carrier: String?,
    @SerializedName("connectiontype") private val n_connectionType: Int?,
    @SerializedName("ifa") private val o_adidNotHash: String?
)
