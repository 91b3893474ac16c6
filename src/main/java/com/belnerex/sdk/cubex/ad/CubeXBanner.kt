/*
 * Requests a banner ad for one zone and shows it inside its own BannerView2 container. load checks
 * that the SDK is initialized, builds a request from the current size, and derives a tag id from
 * it. If ReloadGate allows the load, it launches loadBanner on the tracker's loadScope. The result
 * comes back through rendingWebBanner, which runs a BannerRenderJob on the main thread using the
 * stored context. clear tears this down: it drops the listener, releases the web view for the
 * current renderType, and drops the context, after which rendingWebBanner does nothing.
 */
package com.belnerex.sdk.cubex.ad

import android.content.Context
import android.view.ViewGroup
import android.webkit.WebViewClient
import com.belnerex.sdk.cubex.AdConfigure
import com.belnerex.sdk.cubex.AdErrorCode
import com.belnerex.sdk.cubex.AdLoadTracker
import com.belnerex.sdk.cubex.AdWebView
import com.belnerex.sdk.cubex.BannerAdEntry
import com.belnerex.sdk.cubex.BannerBaseEntry
import com.belnerex.sdk.cubex.BannerListenerForwarder
import com.belnerex.sdk.cubex.loadBanner
import com.belnerex.sdk.cubex.BannerRenderJob
import com.belnerex.sdk.cubex.BannerRepository
import com.belnerex.sdk.cubex.BannerView2
import com.belnerex.sdk.cubex.CubeXServiceHolder
import com.belnerex.sdk.cubex.CubeXSettings
import com.belnerex.sdk.cubex.RenderType
import com.belnerex.sdk.cubex.ReloadGate
import com.belnerex.sdk.cubex.ViewUtils2
import com.belnerex.sdk.cubex.WebBannerData
import com.belnerex.sdk.cubex.cx_print
import com.belnerex.sdk.cubex.view.SizeType
import java.security.NoSuchAlgorithmException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CubeXBanner @JvmOverloads constructor (
     context: Context,
    val zoneId: Int,
    internal val adConfigure: AdConfigure? = null
): AdLoadTracker() {
    internal val TAG = "CubeXBanner"
    /**
     * Nullable so that clear can drop the reference; rendingWebBanner only renders while it is
     * still set.
     */
    private var _context: Context? = context
    internal val bannerRepository = BannerRepository(CubeXServiceHolder.service)

    // 배너 관련 parameter
    internal var isInterstitial = false
    var size = SizeType.SIZE_320X50
    internal var renderType: RenderType? = null

    // banner view
    internal val bannerContainer = BannerView2(context)

    /**
     * Takes this banner as its target; load reports the not-initialized failure through it rather
     * than calling cubeXBannerListener directly.
     */
    internal val _listener = BannerListenerForwarder(this)

    val listener: CubeXBannerListener?
        get() = cubeXBannerListener

    private var cubeXBannerListener: CubeXBannerListener? = null

    /**
     * Does nothing when the container has no children. Which view is looked up depends on
     * renderType, so this must run while renderType still holds the value set at render time.
     */
    private fun release() {
        cx_print("[$TAG] release data")
        if (bannerContainer.childCount > 0) {
            when (this.renderType) {
                RenderType.IFRAME_WEB_BANNER -> {
                    (ViewUtils2.findViewWithTagInChildren(
                        parent = bannerContainer,
                        tag = RenderType.IFRAME_WEB_BANNER.tagName,
                    ) as? AdWebView)?.also { webView ->
                        webView.apply {
                            // The loading is stopped and both clients are replaced before destroy,
                            // so callbacks from the old page no longer reach the banner's clients.
                            stopLoading()
                            webViewClient = WebViewClient()
                            webChromeClient = null
                            removeAllViews()
                        }
                        (webView.parent as? ViewGroup)
                            ?.removeView(webView)
                        // Called only after the web view has been removed from its parent.
                        webView.destroy()
                    }
                }
                RenderType.NATIVE_BANNER -> {
                    ViewUtils2.findViewWithTagInChildren(
                        parent = bannerContainer,
                        tag = RenderType.NATIVE_BANNER.tagName,
                    )
                }
                else -> {}
            }
        }
    }

    /**
     * Switches to Dispatchers.Main because the render job works on views. If clear has already
     * run, the null context makes this a no-op.
     */
    suspend fun rendingWebBanner(bannerData: WebBannerData) {
        _context?.let {
            withContext(Dispatchers.Main) {
                // main 에서 렌더링
                BannerRenderJob(
                    safeContext = it,
                    bannerData = bannerData,
                    banner = this@CubeXBanner,
                ).run()
            }
        }
    }

    /**
     * Drops the listener, releases views by the render type, then drops the render type and clears
     * the tracker. The context is dropped last, and after that rendingWebBanner does nothing.
     */
    override fun clear() {
        // Order matters here: release reads renderType, so it must run before renderType is set to
        // null.
        this.cubeXBannerListener = null
        release()
        this.renderType = null
        super.clear()
        // release context
        _context = null
    }

    // load 관련 함수
    @Throws(NoSuchAlgorithmException::class)
    fun load() {
        cx_print("[$TAG] load start")

        if (!CubeXSettings.isInitialized()) {
            cx_print("[$TAG] load failed: Not initialized")
            _listener.onLoadFailed(AdErrorCode.AD_NOT_INITIALIZED.message)
            return
        }

        // The same size is used both as the single size and as the only element of the
        // multi-format list, so the default gives a one-element list.
        val entry = BannerBaseEntry(multiBannerFormat = listOf(size), singleBannerSize = size)
        // The tag id is derived from the entry, so two loads with the same size get the same id
        // and share the same ReloadGate check.
        val tagId = getUniqueId(entry)

        cx_print("tag id : $tagId")

        // A blocked load returns without any listener callback, unlike the not-initialized case.
        if (!ReloadGate.canReload(tagId)) {
            cx_print("[$TAG] load failed: Reload blocked for 3 seconds")
            return
        }

        checkRestartLoadJob()  // job 실행 여부 확인

        // load parameter build
        val requestEntry =  BannerAdEntry(
            _id = adEntryId,
            _tagId = tagId,
            bannerEntry = entry,
            interstitialFlag = if(isInterstitial) 1 else 0,
        )

        // Copied into a local so that the coroutine uses the value read at this call, not whatever
        // the property holds when the coroutine runs.
        val requestId = requestId

        // post job
        loadScope.launch {
            loadBanner(
                banner = this@CubeXBanner,
                reqId = requestId,
                reqData = requestEntry,
            )
        }
    }

    // set listener
    fun setBannerListener(listener: CubeXBannerListener) {
        // Read through the listener getter at each use, so the listener can be set before or after
        // load.
        this.cubeXBannerListener = listener
    }
}
