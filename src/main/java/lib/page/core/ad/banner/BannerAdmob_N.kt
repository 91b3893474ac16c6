/*
 * Loads an AdMob native ad into an inflated NativeAdView for one placement. attachActivity
 * resolves the ad unit key and marks the SDK ready only when the placement is available. requestAd
 * must run after that, or it reports a load failure. The first requestAd inflates and attaches the
 * view, waits for MobileAds initialization in the activity's lifecycle scope, then loads the ad
 * and passes each result to the UI thread through dispatcher tasks. destroyAd releases the held
 * native ad, and waits before doing so when a click was recorded shortly before.
 */
package lib.page.core.ad.banner

import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.google.android.libraries.ads.mobile.sdk.common.LoadAdError
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAd
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdLoader
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdLoaderCallback
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdRequest
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdView
import kotlinx.coroutines.launch
import lib.page.core.BaseActivity2
import lib.page.core.EventDispatchTask
import lib.page.core.R
import lib.page.core.TaskDispatcher
import lib.page.core.connection.AdData
import lib.page.core.util.AdMobInit
import lib.page.core.util.CLog

class BannerAdmob_N(placementName: String, m: AdData.KeysetModel) : AbstractBanner(placementName, m) {
    override fun getProviderName(): String = "admob_n"
    var nativeKeyName = "admob_native_key"

    override fun attachActivity(activity: BaseActivity2) {
        super.attachActivity(activity)

        if (AdAvailabilityChecker.isAvailable(placementName)) {
            CLog.d("nativeKeyName : $nativeKeyName")
            // If the configured key name gives a blank value, the default "admob_native_key" entry
            // is used instead. For example, a custom nativeKeyName that is missing from the keyset
            // falls back to the default.
            nativeKey = getKeysetString(nativeKeyName).let {
                if (it.isBlank()) {
                    getKeysetString("admob_native_key")
                } else
                    it
            }
            // For an unavailable placement sdkReady stays false, so requestAd fails at once with
            // "NOT init SDK".
            sdkReady = true
        }
    }


    var nativeKey: String? = null

    override fun requestAd(group: ViewGroup) {
        super.requestAd(group)
        CLog.w("Attach Admob")
        if (!sdkReady) {
            onLoadFailed("NOT init SDK")
            return
        }

        nativeKey?.let { keyName ->
            if (adView == null) {
                val view = mActivity.layoutInflater
                    .inflate(R.layout.view_native_admob, null) as NativeAdView
                // The view starts invisible, so nothing is shown before an ad has been bound to
                // it.
                view.visibility = View.INVISIBLE

                attachFullScreen(view, group)
                adView = view


                // Initialization can suspend, so it runs in a coroutine tied to the activity
                // lifecycle. If the scope is cancelled, the load does not run.
                mActivity.lifecycleScope.launch {
                    val initialized = AdMobInit.ensureInitialized(mActivity)
                    if (!initialized) {
                        onLoadFailed("MobileAds init timeout")
                        return@launch
                    }

                    val request =
                        NativeAdRequest.Builder(keyName, listOf(NativeAd.NativeAdType.NATIVE)).build()

                    NativeAdLoader.load(
                        request,
                        object : NativeAdLoaderCallback {
                            // The loaded ad and the view are handed to the UI thread, so that view
                            // work happens on the main thread.
                            override fun onNativeAdLoaded(nativeAd: NativeAd) {
                                mActivity.runOnUiThread(
                                    TaskDispatcher(
                                        this@BannerAdmob_N,
                                        9,
                                        nativeAd,
                                        view
                                    )
                                )
                            }

                            override fun onAdFailedToLoad(adError: LoadAdError) {
                                mActivity.runOnUiThread(
                                    EventDispatchTask(
                                        25,
                                        this@BannerAdmob_N,
                                        adError
                                    )
                                )
                            }
                        }
                    )
                }
            }
        }
    }

    override fun destroyAd() {
        nativeAd?.let {
            // The field is cleared before the destroy call, so a repeated destroyAd finds null and
            // cannot destroy the same ad twice.
            nativeAd = null
            val currentTime = System.currentTimeMillis()

            // Example: a click at t=1000 and a destroy at t=2000 gives 1000 < 1500, so destroy
            // runs 1500 ms later on the main looper. A click at t=0 gives 2000, which is not below
            // 1500, so the ad is destroyed at once.
            if (currentTime - lastClickTime < reloadDelayMillis) {
                handler.postDelayed({ it.destroy() }, reloadDelayMillis)
            } else {
                it.destroy()
            }
        }
    }

    /**
     * The click callback writes this field and destroyAd reads it. Marking it volatile makes the
     * latest write visible across threads.
     */
    @Volatile
    var lastClickTime: Long = 0L
    var nativeAd: NativeAd? = null
    val handler = Handler(Looper.getMainLooper())
    val reloadDelayMillis = 1500L // 1.5초

}
