/*
 * Describes an app and its publisher as a record that Gson reads and writes.
 */
package com.belnerex.sdk.cubex

import com.google.gson.annotations.SerializedName

/**
 * Gson uses the JSON keys named in SerializedName, such as bundle and storeurl, not the private
 * property names.
 */
data class AppForm(
    @SerializedName("id") private val a_appId: String,
    @SerializedName("name") private val b_appName: String,
    @SerializedName("bundle") private val ca_packageName: String,
    @SerializedName("domain") private val cb_domain: String,
    @SerializedName("storeurl") private val d_storeUrl: String,
    @SerializedName("publisher") private val e_publisher: Publisher
)
