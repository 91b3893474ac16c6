/*
 * Gson form for user data, written under the keys id, buyeruid and ext; only id is non-nullable.
 */
package com.belnerex.sdk.cubex

import com.google.gson.annotations.SerializedName

data class UserForm(
    @SerializedName("id") private val a_id: String,
    @SerializedName("buyeruid") private val b_buyerUid: String?,
    @SerializedName("ext") private val c_ex: UserExtForm?
) {
    override fun toString(): String {
        return "UserForm(a_id=$a_id, b_buyerUid=$b_buyerUid, c_ex=$c_ex)"
    }
}
