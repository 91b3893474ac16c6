/*
 * Loads a Yandex native ad and shows it full-screen inside an AdFullDialog. load2 starts the
 * Yandex SDK within a two-second limit, then requests an ad for the keyset's "ad_unit_id" and
 * reports the result to the dialog. show binds the stored ad into a newly inflated layout and adds
 * that layout to the caller's container. load2 and destroy2 share loadGeneration: each load keeps
 * its own number, and a callback whose number is no longer current is dropped, so only the latest
 * load reaches the dialog. show needs a successful load first; otherwise it dismisses the dialog.
 */
package lib.page.core.ad.dialog.nativefull

import android.content.Context
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.fragment.app.FragmentActivity
import com.yandex.mobile.ads.common.AdBindingResult
import com.yandex.mobile.ads.common.AdRequest
import com.yandex.mobile.ads.common.AdRequestError
import com.yandex.mobile.ads.common.ImpressionData
import com.yandex.mobile.ads.common.InitializationListener
import com.yandex.mobile.ads.common.YandexAds
import com.yandex.mobile.ads.nativeads.NativeAd
import com.yandex.mobile.ads.nativeads.NativeAdEventListener
import com.yandex.mobile.ads.nativeads.NativeAdLoadListener
import com.yandex.mobile.ads.nativeads.NativeAdLoader
import com.yandex.mobile.ads.nativeads.NativeAdViewBinder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeout
import lib.page.core.ad.dialog.AdFullDialog
import lib.page.core.ad.dialog.BaseAdFull
import lib.page.core.databinding.LayoutYandexNativeFullBinding
import lib.page.core.util.CLog
import lib.page.core.util.FirebaseOpenAdConfig
import lib.page.core.util.onThrottleClick

/**
 * Yandex native full ad unit.
 */
class NativeYandexFull(
    val context: Context,
    val dialog: AdFullDialog,
) : BaseAdFull() {
    /**
     * Set only by onAdLoaded of the current load and cleared by destroy2; isReady and show read
     * it.
     */
    private var nativeAd: NativeAd? = null
    /**
     * Raised by each load2 and each destroy2. For example, load2 takes 1 and destroy2 raises the
     * counter to 2, so a late onAdLoaded from load 1 sees 1 != 2 and returns without touching
     * nativeAd.
     */
    private var loadGeneration = 0

    override fun isReady(): Boolean = (nativeAd != null)


    override fun load2(model: FirebaseOpenAdConfig.KeysetModel) {
        CLog.v("load start init")
        // The pre-increment gives this load a new number and makes every earlier load stale at
        // once.
        val generation = ++loadGeneration
        // This scope is new and not tied to any lifecycle; destroy2 does not cancel it but makes its
        // results ignored. Dialog callbacks run on the main thread.
        CoroutineScope(Dispatchers.Main).launch {
            kotlin.runCatching {
                // If the SDK does not report completion within 2000 ms, withTimeout cancels the
                // wait and throws, and runCatching turns that into the onFailure path.
                withTimeout(2000) {
                    suspendCancellableCoroutine<Boolean> { continuation ->
                        YandexAds.initialize(context, object : InitializationListener {
                            // resumes only once, even if the SDK reports completion again
                            @OptIn(InternalCoroutinesApi::class)
                            override fun onInitializationCompleted() {
                                continuation.tryResume(true)?.let { continuation.completeResume(it) }
                            }
                        })
                    }
                }
            }.onFailure {
                // Failure is reported only while this load is still the latest; in either case the
                // rest of the block is skipped.
                if (generation == loadGeneration) dialog.onLoadFail(model)
                return@launch
            }
            CLog.v("init complete")
            // Checked again after the suspension, because destroy2 or a newer load2 may have run
            // while initialization was pending.
            if (generation != loadGeneration) return@launch
            // With no "ad_unit_id" in the keyset, no request is made and the else branch reports
            // onLoadFail.
            val adUnitId = model.getKeySet()["ad_unit_id"]
            if (adUnitId != null) {
                CLog.w("ad_unit_id : $adUnitId")
                NativeAdLoader(context).apply {
                    val adRequestConfiguration = AdRequest.Builder(adUnitId).build()
                    loadAd(adRequestConfiguration, object : NativeAdLoadListener {
                        override fun onAdFailedToLoad(error: AdRequestError) {
                            CLog.e("onAdFailedToLoad ${error.description}")
                            if (generation != loadGeneration) return
                            dialog.onLoadFail(model)
                        }

                        override fun onAdLoaded(ad: NativeAd) {
                            CLog.e("onAdLoaded")
                            if (generation != loadGeneration) return

                            // Stored before onLoaded, so isReady is already true when the dialog
                            // reacts to the load.
                            nativeAd = ad

                            dialog.onLoaded(model)

                            // These click and impression callbacks are forwarded to the dialog
                            // with no generation check.
                            nativeAd?.setNativeAdEventListener(object :
                                NativeAdEventListener {
                                override fun onAdClicked() {
                                    dialog.onClick(model)
                                }

                                override fun onImpression(impressionData: ImpressionData?) {
                                    dialog.onShowFromAdModule(model)
                                }
                            })
                        }

                    })
                }
            } else {
                dialog.onLoadFail(model)
            }
        }
    }

    override fun show(container: RelativeLayout, activity: FragmentActivity) {
        CLog.d("show : ${isReady()}")
        // Without a loaded ad, the dialog is closed instead of showing an empty container.
        if (!isReady()) {
            dialog.dismissAllowingStateLoss()
            return
        }

        val inflater = LayoutInflater.from(context)
        // Inflated with no parent; it reaches the container only if binding does not fail.
        val bind = LayoutYandexNativeFullBinding.inflate(inflater, null, false)

        // 광고 타입별 클릭 영역 설정
        val nativeAdViewBinder: NativeAdViewBinder =
            NativeAdViewBinder.Builder(bind.viewNativead).apply {
                setBodyView(bind.textBody)
                setCallToActionView(bind.cta)
                setDomainView(bind.textDomain)
                setFaviconView(bind.imgFav)
                setFeedbackView(bind.imgFeedback)
                setIconView(bind.icon)
                setMediaView(bind.mediaView)
                setPriceView(bind.textPrice)
                setSponsoredView(bind.textSponsored)
                setTitleView(bind.textTitle)
                setWarningView(bind.textWarning)
            }.build()

        var result: AdBindingResult? = null
        nativeAd?.let {
            result = it.bindNativeAd(nativeAdViewBinder)
        }
        // On a binding failure the exception message is logged, the dialog is dismissed and the
        // layout is never attached.
        if (result is AdBindingResult.Failure) {
            val error = result.getException().message
            CLog.e(error)
            dialog.dismissAllowingStateLoss()
        } else {
            bind.progressCloseBtn.onThrottleClick { dialog.dismissAllowingStateLoss() }
            bind.adClose.onThrottleClick { dialog.dismissAllowingStateLoss() }

            val layoutParams = bind.imgFeedback.layoutParams
            // Raw LayoutParams sizes are in pixels, so the feedback icon is 70 by 70 px whatever
            // the screen density.
            layoutParams.width = 70
            layoutParams.height = 70
            bind.imgFeedback.layoutParams = layoutParams

            // Both MATCH_PARENT sizes make the ad fill the whole container.
            container.addView(
                bind.root,
                RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.MATCH_PARENT
                )
            )
        }
    }

    override fun destroy2() {
        CLog.d("destroy : ${nativeAd}")
        // Drops the reference, which makes isReady() false, and ignores any load still running.
        loadGeneration++
        nativeAd = null
    }
}
