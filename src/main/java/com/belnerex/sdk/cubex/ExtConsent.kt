package com.belnerex.sdk.cubex

/**
 * Holds an optional consent string; its toString prints the label UserExtProfile.
 */
data class ExtConsent(val consent: String?) {
    override fun toString(): String {
        return "UserExtProfile(consent=$consent)"
    }
}
