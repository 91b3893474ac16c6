/*
 * Location data for Gson to serialize, with each prefixed private property written under a short
 * JSON key such as lat, lon or zip; every field is nullable except type, which is a plain Int.
 */
package com.belnerex.sdk.cubex

import com.google.gson.annotations.SerializedName

data class GeoForm(
    @SerializedName("lat") private val a_latitude: Double?,
    @SerializedName("lon") private val b_longitude: Double?,
    @SerializedName("type") private val c_type: Int,
    @SerializedName("country") private val d_country: String?,
    @SerializedName("region") private val e_region: String?,
    @SerializedName("city") private val f_city: String?,
    @SerializedName("zip") private val g_zip: String?
) {
    override fun toString(): String {
        return "GeoForm(a_latitude=$a_latitude, b_longitude=$b_longitude, c_type=$c_type, d_country=$d_country, e_region=$e_region, f_city=$f_city, g_zip=$g_zip)"
    }
}
