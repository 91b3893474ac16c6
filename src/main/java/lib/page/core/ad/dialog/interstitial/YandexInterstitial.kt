/*
 * Loads and shows a Yandex interstitial for an AdFullDialog, reporting each outcome back to that
 * dialog. load2 reads the unit id from the keyset and, on the main thread, waits under a timeout
 * for YandexAds initialization before asking an InterstitialAdLoader for an ad. The loaded ad is
 * kept in interstitialAd, which isReady checks and show displays after attaching an event
 * listener. destroy2 clears the listener, coroutine, loader and shared fields, so late callbacks
 * have nothing to act on.
 */
package lib.page.core.ad.dialog.interstitial

import android.content.Context
import android.widget.RelativeLayout
import androidx.fragment.app.FragmentActivity
import com.yandex.mobile.ads.common.AdError
import com.yandex.mobile.ads.common.AdRequest
import com.yandex.mobile.ads.common.AdRequestError
import com.yandex.mobile.ads.common.ImpressionData
import com.yandex.mobile.ads.common.InitializationListener
import com.yandex.mobile.ads.common.YandexAds
import com.yandex.mobile.ads.interstitial.InterstitialAd
import com.yandex.mobile.ads.interstitial.InterstitialAdEventListener
import com.yandex.mobile.ads.interstitial.InterstitialAdLoadListener
import com.yandex.mobile.ads.interstitial.InterstitialAdLoader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeout
import lib.page.core.SharedPreferenceManager
import lib.page.core.ad.dialog.AdFullDialog
import lib.page.core.ad.dialog.BaseAdFull
import lib.page.core.util.CLog
import lib.page.core.util.FirebaseOpenAdConfig

class YandexInterstitial(
    private val context: Context,
    private val dialog: AdFullDialog
): BaseAdFull() {
    /**
     * Set only by onAdLoaded and cleared by destroy2; non-null means show has an ad to display.
     */
    private var interstitialAd: InterstitialAd? = null
    private var adLoader: InterstitialAdLoader? = null
    /**
     * Coroutine running initialization and the load request, kept so destroy2 can cancel it.
     */
    private var loadJob: Job? = null
    /**
     * Keyset of the current load, reused by show and the event listener to tag dialog callbacks;
     * null before load2 and after destroy2.
     */
    private var keysetModel: FirebaseOpenAdConfig.KeysetModel? = null

    /**
     * Detaching the listener keeps an open ad from calling the dialog. Cancelling loadJob makes
     * its catch block return without reporting, and cancelLoading stops a pending request from
     * refilling interstitialAd.
     */
    override fun destroy2() {
        CLog.v(TAG,"destroy")
        interstitialAd?.setAdEventListener(null)
        interstitialAd = null
        loadJob?.cancel()
        loadJob = null
        adLoader?.cancelLoading()
        adLoader = null
        keysetModel = null
    }

    override fun isReady(): Boolean {
        return interstitialAd != null
    }

    @OptIn(InternalCoroutinesApi::class)
    override fun load2(keysetModel: FirebaseOpenAdConfig.KeysetModel) {
        // A missing key fails at once, before keysetModel is stored or any coroutine starts.
        val adUnitId = keysetModel.getKeySet()["yandex_interstitial_unit_id"]

        if (adUnitId == null) {
            dialog.onLoadFail(keysetModel)
            return
        }

        this.keysetModel = keysetModel

        CLog.v(TAG, "load: adUnitId=$adUnitId")

        val startTime = System.currentTimeMillis()
        // The timeout is in milliseconds and is 2000 when unset. It limits only the wait for
        // initialization, not the ad request that follows.
        val timeout = SharedPreferenceManager.getLong("adpopcorn_timeout", 2000L)

        loadJob = CoroutineScope(Dispatchers.Main).launch {
            try {
                withTimeout(timeout) {
                    // Suspends until the initialization callback fires. If the timeout cancels
                    // first, a later callback finds the continuation no longer waiting.
                    suspendCancellableCoroutine<Boolean> { cont ->
                        YandexAds.initialize(context, object : InitializationListener {
                            override fun onInitializationCompleted() {
                                // Resume only if the continuation is still waiting
                                val token = cont.tryResume(true)
                                if (token != null) {
                                    cont.completeResume(token)
                                }
                            }
                        })
                    }
                }

                // Reached only if initialization finished in time; loadAd's result arrives later
                // through the listener, outside this try.
                val adRequest = AdRequest.Builder(adUnitId).build()
                adLoader = InterstitialAdLoader(context)

                adLoader?.loadAd(adRequest, object : InterstitialAdLoadListener {
                    override fun onAdLoaded(ad: InterstitialAd) {
                        CLog.v(TAG, "onAdLoaded")
                        // Storing the ad before notifying the dialog lets a show call made from
                        // onLoaded find it.
                        interstitialAd = ad
                        dialog.onLoaded(keysetModel)
                    }

                    override fun onAdFailedToLoad(error: AdRequestError) {
                        CLog.w(TAG, "onAdFailedToLoad: ${error.code}, ${error.description}")
                        dialog.onLoadFail(keysetModel)
                    }
                })
            } catch (t: Throwable) {
                // After destroy2 cancels the job, the coroutine is inactive, so nothing is
                // reported. A timeout leaves this coroutine active, so it falls through.
                if (!isActive) return@launch
                // Timeouts and every other failure, except cancellation by destroy2, end in a
                // single onLoadFail call.
                if (t is TimeoutCancellationException) {
                    CLog.v(TAG, "Timeout: ${System.currentTimeMillis() - startTime}")
                } else {
                    CLog.v(TAG, "Exception: $t")
                }

                dialog.onLoadFail(keysetModel)
            }
        }
    }

    /**
     * Needs a prior successful load; any exception while setting up or showing is reported as a
     * load failure.
     */
    override fun show(container: RelativeLayout, activity: FragmentActivity) {
        try {
            CLog.v(TAG, "show")

            // A finishing or destroyed activity cannot host the ad, so the dialog is closed rather
            // than failed.
            if (activity == null || activity.isFinishing || activity.isDestroyed) {
                CLog.e(TAG, "Activity is not available")
                dialog.dismissAllowingStateLoss()
                return
            }

            if (interstitialAd == null) {
                CLog.e(TAG, "interstitialAd is null")
                // Uses the no-argument onLoadFail when destroy2 has already cleared the keyset.
                if (keysetModel != null) {
                    dialog.onLoadFail(keysetModel!!)
                }else {
                    dialog.onLoadFail()
                }
                return
            }

            interstitialAd?.setAdEventListener(object : InterstitialAdEventListener {

                override fun onAdClicked() {
                    CLog.v(TAG, "onAdClicked")
                    if (keysetModel == null) {
                        return
                    }
                    dialog.onClick(keysetModel!!)
                }

                override fun onAdDismissed() {
                    CLog.v(TAG, "onAdDismissed")
                    dialog.dismissAllowingStateLoss()
                }

                // A display failure closes the dialog like a normal dismissal instead of reporting
                // a load failure.
                override fun onAdFailedToShow(adError: AdError) {
                    CLog.e(TAG, "onAdFailedToShow: ${adError.description}")
                    dialog.dismissAllowingStateLoss()
                }

                override fun onAdImpression(impressionData: ImpressionData?) {
                    CLog.i(TAG, "onAdImpression: $impressionData")
                }

                override fun onAdShown() {
                    CLog.v(TAG, "onAdShown")
                    dialog.onShowFromAdModule(keysetModel)
                }
            })

            interstitialAd?.show(activity)

        } catch (e: Exception) {
            CLog.e(TAG, "show error: ${e.message}")
            if (keysetModel != null) {
                dialog.onLoadFail(keysetModel!!)
            }else {
                dialog.onLoadFail()
            }
        }
    }

    companion object {
        private const val TAG = "YandexInterstitial"
    }
}
