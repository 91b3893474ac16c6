package com.belnerex.sdk.cubex

import java.security.NoSuchAlgorithmException

/**
 * An ad request description whose settings hash to the tag id of the request.
 */
abstract class AdEntry {
    @Throws(NoSuchAlgorithmException::class)
    abstract fun createUniqueId(): String
}
