package com.belnerex.sdk.cubex

/**
 * Holds a required user id plus an optional buyer id and consent.
 */
data class UserProfile(
    val id: String,
    val buyerUid: String?,
    val extConsent: ExtConsent?
){
    override fun toString(): String {
        return "UserProfile(id=$id, buyerUid=$buyerUid, extConsent=$extConsent)"
    }
}
