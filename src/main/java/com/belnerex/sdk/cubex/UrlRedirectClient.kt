/*
 * Decides what happens to each navigation a WebView attempts. Either the URL goes to the
 * BannerClickListener and true is returned so the WebView does not load it, or false is returned
 * and the WebView loads it itself. An http(s) URL is reported when its host is on the allow list
 * or matches one of two fixed host-and-path rules; any other http(s) URL loads normally. A URL
 * with any other scheme is reported with false as the listener's second argument.
 */
package com.belnerex.sdk.cubex

import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

internal class UrlRedirectClient (private val allowDomainList: List<String>, private val actionListener: BannerClickListener): WebViewClient() {
    private val TAG: String = UrlRedirectClient::class.java.simpleName

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        cx_print("\uD83D\uDD17 URL: ${request?.url}")

        if (null != request) {
            request.url?.also { url ->
                val host = url.host ?: ""
                val path = url.path ?: ""
                val query = url.query ?: ""
                val scheme = url.scheme.toString()

                if (scheme.startsWith("http", ignoreCase = false) || scheme.startsWith("https", ignoreCase = false)) {
                    // Exact host match only, so a subdomain of a listed host does not pass.
                    if (allowDomainList.contains(host)) {
                        actionListener.onClicked(url, true)
                        return true
                    }

                    if (host == "ade.adnetwork.example") {
                        if (path.startsWith("/serving/ck", ignoreCase = false)) {
                            actionListener.onClicked(url, true)
                            return true
                        }
                    }
                    else if (host == "static.adnetwork.example") {
                        if (path.startsWith("/opt-out/information.html", ignoreCase = false)) {
                            // Opt-out
                            actionListener.onClicked(url, false)
                            return true
                        }
                    }

                    // No matching domain
                    return false
                }
                else {
                    // Scheme other than http or https
                    actionListener.onClicked(url, false)
                    return true
                }
            }
        }

        // Reached when the request or its URL is null; returning true stops the WebView from
        // navigating.
        return true
    }
}
