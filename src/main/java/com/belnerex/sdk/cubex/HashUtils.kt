/*
 * Hashes the string's UTF-8 bytes with SHA-256, writes the result as lowercase hex and keeps the
 * first 12 characters, which are the first 6 bytes.
 */
package com.belnerex.sdk.cubex

import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

@Throws(NoSuchAlgorithmException::class)
internal fun String.sha256Base64(): String {
    val digest = MessageDigest.getInstance("SHA-256")
    val hashBytes = digest.digest(this.toByteArray(Charsets.UTF_8))
    val hex =
        hashBytes.joinToString("") {
            String.format("%02x", it) // 각 바이트를 16진수 2자리로 변환
        }
    return hex.substring(0, 12)
}
