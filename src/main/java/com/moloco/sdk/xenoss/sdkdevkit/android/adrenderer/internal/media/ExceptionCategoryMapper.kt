/*
 * Maps a caught exception to a failure category by checking its runtime type; anything that
 * matches no listed type is reported as UNKNOWN.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.MediaResult.Failure.ErrorCategory
import java.io.IOException
import java.net.SocketException
import java.net.UnknownHostException
import javax.net.ssl.SSLHandshakeException

object ExceptionCategoryMapper {
    /**
     * The branches are tested from top to bottom and the first type that matches wins. The DNS,
     * socket and SSL handshake exceptions are all IOException subtypes, so they must stay above
     * the IOException branch to keep their finer categories.
     */
    @JvmStatic
    fun toCategory(e: Exception): ErrorCategory = when (e) {
        is UnknownHostException -> ErrorCategory.DNS_ERROR
        is SocketException -> ErrorCategory.SOCKET_ERROR
        is SSLHandshakeException -> ErrorCategory.SSL_ERROR
        is IOException -> ErrorCategory.IO_ERROR
        is SecurityException -> ErrorCategory.SECURITY_ERROR
        is NetworkException -> ErrorCategory.CDN_ERROR
        is NumberFormatException -> ErrorCategory.PARSING_ERROR
        else -> ErrorCategory.UNKNOWN
    }
}
