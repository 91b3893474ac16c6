/*
 * Builds a web view that shows a banner's HTML and puts it in the banner's container, then reports
 * the banner as loaded. run picks the view size, adds visibility and redirect handling, loads the
 * HTML into the container, and calls the listener last, once the view is in place.
 */
package com.belnerex.sdk.cubex

import android.content.Context
import android.view.ViewGroup
import com.belnerex.sdk.cubex.ad.CubeXBanner

class BannerRenderJob(
    private val safeContext: Context,
    private val bannerData: WebBannerData,
    private val banner: CubeXBanner
) {
    fun run() {
        // A width of 0 in the ad data means it is unset, so the banner's own size is used instead,
        // e.g. 0 with a size width of 320 gives 320.
        val widthValue = ViewUtils2.doToPx(
            safeContext,
            (bannerData.width.takeIf { it != 0 } ?: banner.size.width).toFloat()
        )
        val heightValue = ViewUtils2.doToPx(
            safeContext,
            (bannerData.height.takeIf { it != 0 } ?: banner.size.height).toFloat()
        )
        cx_print("banner width : $widthValue, height : $heightValue")
        val webView = AdWebView(
            safeContext,
            widthValue,
            heightValue,
            banner.isInterstitial
        )

        webView.setRendingInfoListener(VisibilityCallback(banner, webView))
        webView.tag = RenderType.IFRAME_WEB_BANNER.tagName

        webView.webViewClient = UrlRedirectClient(
            bannerData.allowDomain,
            BannerClickListener(safeContext, banner)
        )

        banner.bannerContainer.adjustSize(banner.size)
        webView.loadHtml(bannerData.adHtmlStr)
        banner.bannerContainer.apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            release()
            addView(webView)
        }

        // The render type is set before onLoaded, so the listener already sees the iframe type.
        banner.renderType = RenderType.IFRAME_WEB_BANNER
        banner._listener.onLoaded(banner.bannerContainer)
    }
}
