/*
 * Publisher id and name read from JSON.
 */
package com.belnerex.sdk.cubex

import com.google.gson.annotations.SerializedName

data class Publisher(
    @SerializedName("id") val id: String,
    @SerializedName("name") val name: String
) {
    /**
     * Replaces the data-class default output and labels it PublisherForm.
     */
    override fun toString(): String = "PublisherForm(id=$id, name=$name)"
}
