package com.belnerex.sdk.cubex

import android.net.Uri

/**
 * Told of a link opened from a web banner; isClicked is false for links that are not ad clicks.
 */
interface UrlRedirectListener {
    fun onClicked(uri: Uri, isClicked: Boolean)
}
