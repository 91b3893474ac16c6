/*
 * Loads one banner. It converts the request, fetches ad data for the banner's zone, and renders
 * the ad only when its HTML is an iframe ad. Every failure ends in onLoadFailed on the banner's
 * internal listener.
 */
package com.belnerex.sdk.cubex

import com.belnerex.sdk.cubex.ad.CubeXBanner

internal suspend fun loadBanner(banner: CubeXBanner, reqId: String, reqData: BannerAdEntry) {
    try {
        val convertData =
            RequestConverter(reqId, banner.adConfigure).convertRequestBody(reqData)

        // A null response is thrown as no-fill, so the catch below reports it through the same
        // path as any other error.
        val bannerData = banner.bannerRepository.callBannerData(
            zoneId = banner.zoneId,
            req = convertData
        ) ?: throw ApiException(AdErrorCode.AD_NO_FILL)
        val iframeParser = IframeAdParser(adHtml = bannerData.adHtmlStr)
        if (iframeParser.isIframeAd()) {
            banner.rendingWebBanner(bannerData)
        } else {
            banner._listener.onLoadFailed(AdErrorCode.AD_UNSUPPORTED_RENDERING.message)
        }

    } catch (e: Exception) {
        cx_print("[${banner.TAG}] load error : ${e.message}", LogLevel.ERROR)
        if (CubeXSettings.tracerMode) {
            e.printStackTrace()
        }
        banner._listener.onLoadFailed(e.message.toString())
    }
}
