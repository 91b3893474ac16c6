/*
 * Value callBannerData returns for one ad: ids, ad string, domains, size.
 */
package com.belnerex.sdk.cubex

data class WebBannerData(val sessionId : String, val adHtmlStr : String, val allowDomain : List<String>, val width : Int, val height : Int) {
}
