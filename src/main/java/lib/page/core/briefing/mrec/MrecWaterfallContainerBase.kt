/*
 * Fills a 300x250 slot by trying ad keys one at a time until one loads. loadWaterfallMrec resets
 * the slot, routes the loaded and failed hooks to the layout state listener, queues the rolling
 * key list from RectAdIdHandler and calls tryNextAd. tryNextAd takes the next key and starts an
 * ExelBid banner, an AdMob banner or an AdMob native load for it. Any skip or load failure calls
 * tryNextAd again, until a success fires onAdLoaded or the empty queue fires onAdAllFailed. The
 * disposed flag stops further tries, and an ad that loads after it is set is destroyed.
 */
package lib.page.core.briefing.mrec

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope

import com.google.android.libraries.ads.mobile.sdk.banner.AdSize
import com.google.android.libraries.ads.mobile.sdk.banner.AdView
import com.google.android.libraries.ads.mobile.sdk.banner.BannerAd
import com.google.android.libraries.ads.mobile.sdk.banner.BannerAdRequest
import com.google.android.libraries.ads.mobile.sdk.common.AdLoadCallback
import com.google.android.libraries.ads.mobile.sdk.common.LoadAdError
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAd
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdLoader
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdLoaderCallback
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdRequest
import com.altelin.exelbid.ExelBidAdView
import com.altelin.exelbid.common.ExelBidError
import com.altelin.exelbid.common.OnBannerAdListener

import kotlinx.coroutines.launch

import java.util.LinkedList

import lib.page.core.BaseApplication2
import lib.page.core.ad.rectangle.RectAdIdHandler
import lib.page.core.connection.AdData.KeysetModel
import lib.page.core.databinding.LayoutRectAdmobBinding
import lib.page.core.util.AdMobInit
import lib.page.core.util.CLog

/**
 * MREC(300x250) 광고 웨터폴 컨테이너의 공통 로직 베이스클래스.
 *
 * [pendingKeys] 순서대로 광고 로드를 시도한다. 하나라도 성공하면 [onAdLoaded],
 * 모두 실패하면 [onAdAllFailed] 가 호출된다.
 *
 * 지원 타입:
 *  - exelbid_banner_mid: ExelBid 300x250 배너
 *  - admob_n_mid:        AdMob Native 광고
 *  - admob_mid:          AdMob 300x250 배너
 */
abstract class MrecWaterfallContainerBase(context: Context) : FrameLayout(context) {

    companion object {
        /**
         * Follows baseContext through the wrapper chain. It returns null when the chain ends at a
         * context that is not a wrapper, for example the application context.
         */
        fun findActivity(context: Context): Activity? {
            var ctx = context
            while (ctx is ContextWrapper) {
                if (ctx is Activity) return ctx
                ctx = ctx.baseContext
            }
            return null
        }

        /**
         * A non-empty keyMap value wins; otherwise a string resource with the same name is used.
         * An empty result makes the ExelBid and native paths skip the key.
         */
        fun resolveString(key: String, entry: KeysetModel): String {
            val fromJson = entry.keyMap[key]
            if (!fromJson.isNullOrEmpty()) return fromJson
            val app = BaseApplication2.getAppContext()
            val resId = app.resources.getIdentifier("@string/$key", "string", app.packageName)
            return if (resId != 0) app.getString(resId) else ""
        }
    }

    /**
     * 로그 태그.
     */
    abstract val logTag: String

    /**
     * FIFO queue of keys still to try; poll removes each one, so a key is tried at most once per
     * waterfall.
     */
    @JvmField
    val pendingKeys = LinkedList<String>()
    /**
     * Holds the banner that loaded, so destroyAds can release it; a native ad is kept in
     * currentNativeAd instead.
     */
    var currentAdView: View? = null
    var currentNativeAd: NativeAd? = null
    /**
     * When true, tryNextAd does nothing, and banner or native ads that arrive late are destroyed
     * instead of shown. Only loadWaterfallMrec writes it here, resetting it to false.
     */
    var disposed = false

    /**
     * Both hooks read layoutStateListener when they fire, so a listener set after loading starts
     * still gets LOADED or FAILED, but not LOADING.
     */
    var onAdLoaded: (() -> Unit)? = null
    var onAdAllFailed: (() -> Unit)? = null

    /** The placement code of the current waterfall, for the log lines. */
    var placement: String = ""
    private var layoutStateListener: ((AdState) -> Unit)? = null

    fun setOnLayoutStateListener(listener: (AdState) -> Unit) {
        layoutStateListener = listener
    }

    /**
     * Starts a fresh waterfall over the rect ad list (the local list when the CMS list is empty):
     * the slot reports LOADING, then LOADED on the first ad that loads or FAILED when every key
     * failed.
     */
    fun loadWaterfallMrec(placement: String) {
        // Order matters: destroyAds releases the old ad before removeAllViews drops its view.
        // currentAdView is cleared here because destroyAds leaves it set.
        this.placement = placement
        destroyAds()
        removeAllViews()
        currentAdView = null
        disposed = false
        onAdLoaded = { layoutStateListener?.invoke(AdState.LOADED) }
        onAdAllFailed = { layoutStateListener?.invoke(AdState.FAILED) }
        layoutStateListener?.invoke(AdState.LOADING)
        val adIdHandler = RectAdIdHandler.getInstance()
        val rollingList = adIdHandler.rollingList
        // The list is read again after loadLocalList. If it is still null or empty, pendingKeys
        // stays empty and the first tryNextAd reports FAILED at once.
        if (rollingList.isNullOrEmpty()) {
            adIdHandler.loadLocalList()
        }
        pendingKeys.clear()
        adIdHandler.rollingList?.forEach { pendingKeys.offer(it) }
        CLog.d(logTag, "waterfall $placement: $pendingKeys")
        tryNextAd()
    }

    /**
     * Skipped keys recurse synchronously, one call per key. A started load ends the call, and its
     * callback resumes the chain. Example: keys [a, b, c], where a has no keyset entry and b's
     * ExelBid load fails. The callback then tries c, which loads and fires onAdLoaded.
     */
    fun tryNextAd() {
        if (disposed) return
        val adKey = pendingKeys.poll()
        if (adKey == null) {
            onAdAllFailed?.invoke()
            return
        }

        val handler = RectAdIdHandler.getInstance()
        // An exception while reading adData is treated like a missing entry, so the key is
        // skipped.
        val adData = try {
            handler.adData
        } catch (e: Exception) {
            null
        }
        val entry: KeysetModel? = adData?.keyset?.get(adKey)
        if (entry == null) {
            tryNextAd()
            return
        }
        // A null type becomes "", which matches no branch and falls to the else skip.
        val type = entry.type ?: ""
        CLog.d(logTag, "try: $adKey ($type)")

        when (type) {
            "exelbid_banner_mid" -> {
                val activity = findActivity(context)
                if (activity == null) {
                    tryNextAd()
                    return
                }
                val adId = resolveString("exelbid_banner_adunit_id", entry)
                if (adId.isEmpty()) {
                    tryNextAd()
                    return
                }

                // The view is added centered before loadAd. On failure it is removed before the
                // next try, so failed views do not pile up in the slot.
                val bidView = ExelBidAdView(activity)
                bidView.setAdUnitId(adId)
                bidView.setAutoRefreshDisable()
                bidView.setAdListener(object : OnBannerAdListener {
                    override fun onAdLoaded() {
                        // A load that finishes after disposal is destroyed and does not touch
                        // currentAdView or the hooks.
                        if (disposed) {
                            bidView.destroy()
                            return
                        }
                        CLog.d(logTag, "exelbid loaded")
                        currentAdView = bidView
                        onAdLoaded?.invoke()
                    }

                    override fun onAdFailed(exelBidError: ExelBidError, i: Int) {
                        CLog.d(logTag, "exelbid fail: $exelBidError")
                        removeView(bidView)
                        tryNextAd()
                    }

                    override fun onAdClicked() {}
                })
                val lp = LayoutParams(
                    LayoutParams.WRAP_CONTENT,
                    LayoutParams.WRAP_CONTENT
                ).apply { gravity = Gravity.CENTER }
                addView(bidView, lp)
                bidView.loadAd()
            }

            "admob_mid" -> {
                loadAdmobBanner(entry)
            }

            "admob_debug" -> {
                loadAdmobBanner(entry)
            }

            "admob_n_mid" -> {
                val activity = findActivity(context)
                if (activity == null) {
                    tryNextAd()
                    return
                }
                // The coroutine below needs a LifecycleOwner activity. Otherwise the key is
                // skipped, and the launch is cancelled with the activity's lifecycle.
                val lifecycleOwner = activity as? LifecycleOwner ?: run {
                    tryNextAd()
                    return
                }
                val adUnitId = resolveString("admob_native_key", entry)
                if (adUnitId.isEmpty()) {
                    tryNextAd()
                    return
                }

                // The cell is inflated without attaching (attachToRoot false), then added
                // invisible. It is shown only after a native ad is bound to it.
                val cellBinding = LayoutRectAdmobBinding.inflate(
                    LayoutInflater.from(activity), this, false
                )
                cellBinding.root.visibility = View.INVISIBLE
                addView(cellBinding.root)

                val request = NativeAdRequest.Builder(
                    adUnitId,
                    listOf(NativeAd.NativeAdType.NATIVE)
                ).setMediaAspectRatio(NativeAd.NativeMediaAspectRatio.LANDSCAPE).build()

                lifecycleOwner.lifecycleScope.launch {
                    // Suspends until AdMob is initialized. A false result removes the empty cell
                    // and moves on to the next key.
                    val initialized = AdMobInit.ensureInitialized(activity)
                    if (!initialized) {
                        CLog.d(logTag, "admob_n init timeout")
                        removeView(cellBinding.root)
                        tryNextAd()
                        return@launch
                    }

                    NativeAdLoader.load(request, object : NativeAdLoaderCallback {
                        override fun onNativeAdLoaded(nativeAd: NativeAd) {
                            // post runs the view updates and the next try on this view's UI
                            // thread.
                            post {
                                if (disposed) {
                                    nativeAd.destroy()
                                    return@post
                                }
                                CLog.d(logTag, "admob_n loaded")
                                currentNativeAd = nativeAd
                                cellBinding.nativeAd = nativeAd
                                cellBinding.root.visibility = View.VISIBLE
                                // Ties paid events of this ad to the key it was loaded for.
                                nativeAd.adEventCallback = AdRevenueEventCallback(nativeAd, adKey)
                                onAdLoaded?.invoke()
                            }
                        }

                        override fun onAdFailedToLoad(error: LoadAdError) {
                            post {
                                CLog.d(logTag, "admob_n fail: ${error.message}")
                                removeView(cellBinding.root)
                                tryNextAd()
                            }
                        }
                    })
                }
            }

            else -> tryNextAd()
        }
    }

    /**
     * Used by both admob_mid and admob_debug with a fixed 300x250 size. Unlike the other paths, an
     * empty resolved id does not skip the key; it falls back to a fixed string.
     */
    fun loadAdmobBanner(entry: KeysetModel) {
        val activity = findActivity(context)
        if (activity == null) {
            tryNextAd()
            return
        }
        val adUnitId = resolveString("admob_banner_key", entry)
            .ifEmpty { "YOUR_ADMOB_BANNER_AD_UNIT_ID" }

        val adSize = AdSize(300, 250)
        val adView = AdView(activity)
        val lp = LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT
        ).apply { gravity = Gravity.CENTER }
        addView(adView, lp)

        val request = BannerAdRequest.Builder(adUnitId, adSize).build()

        adView.loadAd(request, object : AdLoadCallback<BannerAd> {
            override fun onAdLoaded(ad: BannerAd) {
                if (disposed) {
                    adView.destroy()
                    return
                }
                CLog.d(logTag, "admob loaded")
                currentAdView = adView
                onAdLoaded?.invoke()
            }

            override fun onAdFailedToLoad(error: LoadAdError) {
                CLog.d(logTag, "admob fail: ${error.message}")
                removeView(adView)
                tryNextAd()
            }
        })
    }

    /**
     * Only AdView and ExelBidAdView banners are destroyed; the caller must null currentAdView. The
     * native ad is destroyed and cleared here.
     */
    fun destroyAds() {
        when (val view = currentAdView) {
            is AdView -> view.destroy()
            is ExelBidAdView -> view.destroy()
            else -> {}
        }
        currentNativeAd?.destroy()
        currentNativeAd = null
    }
}
