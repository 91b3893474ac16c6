/*
 * Image MIME types; value holds the string form of each type.
 */
package com.belnerex.sdk.cubex

enum class MimeType(val value: String) {
    GIF("image/gif"),
    JPEG("image/jpeg")
}
