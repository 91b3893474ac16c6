/*
 * Loads a 320x50 PubMatic OpenWrap banner into a container, racing SDK initialization against a
 * roughly two-second timeout. requestAd starts a timeout coroutine on the activity's lifecycle
 * scope and, in parallel, calls OpenWrapSDK.initialize. A shared AtomicBoolean lets only the first
 * of timeout, init failure or init success act. On success the banner is built, its listener is
 * wired to onLoaded, onLoadFailed and reportClick, and the view is attached, stored in adView and
 * loaded. attachActivity sets the app's store URL on the SDK, and destroyAd releases the view.
 */
package lib.page.core.ad.banner

import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.pubmatic.sdk.common.OpenWrapSDK
import com.pubmatic.sdk.common.OpenWrapSDKConfig
import com.pubmatic.sdk.common.OpenWrapSDKInitializer
import com.pubmatic.sdk.common.POBAdSize
import com.pubmatic.sdk.common.POBError
import com.pubmatic.sdk.common.models.POBApplicationInfo
import com.pubmatic.sdk.openwrap.banner.POBBannerView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.net.URL
import java.util.concurrent.atomic.AtomicBoolean
import lib.page.core.BaseActivity2
import lib.page.core.BaseApplication2
import lib.page.core.connection.AdData
import lib.page.core.util.CLog

class BannerPubMatic(placementName: String, model: AdData.KeysetModel) : AbstractBanner(placementName, model) {
    override fun requestAd(group: ViewGroup) {
        super.requestAd(group)
        val startTime = System.currentTimeMillis()
        // 2초 안에 끝나야한다.
        val settled = AtomicBoolean(false)
        // Polls in 500 ms steps until 2000 ms have passed, so the timeout check runs at the first
        // wake-up after that point, somewhere between about 2000 and 2500 ms.
        val job = activity.lifecycleScope.launch(Dispatchers.IO) {
            while (System.currentTimeMillis() - startTime < 2000L) {
                delay(500L)
                CLog.w("GHLEE_AD : delay loop")
            }
            // Stops the coroutine when an init callback has cancelled the job.
            if (!isActive) {
                return@launch
            }
            if (System.currentTimeMillis() - startTime > 2000L) {
                CLog.w("GHLEE_AD : fail init")
                // onLoadFailed is invoked on the main thread.
                withContext(Dispatchers.Main) {
                    if (settled.compareAndSet(false, true)) {
                        onLoadFailed("BannerPubMatic_N initialize Timeout")
                    }
                }
            }
        }

        val publisherId = getKeysetString("pubmatic_publisher_id")
        // If the profile id is not an integer, this returns without initializing, and the
        // still-running timeout job reports failure after about 2 s.
        val profileId = getKeysetString("pubmatic_profile_id")!!.toIntOrNull() ?: return

        OpenWrapSDK.initialize(BaseApplication2.getAppContext(), OpenWrapSDKConfig.Builder(publisherId!!, listOf(profileId)).build(), object : OpenWrapSDKInitializer.Listener {
            override fun onFailure(error: POBError) {
                CLog.e("JHCHOI_AD", "OpenWrapSDK.initialize onFailure error = ${error.errorMessage} error.errorCode ${error.errorCode}")
                // A failure that arrives after the timeout has already reported is ignored.
                if (!settled.compareAndSet(false, true)) return
                job.cancel()
                onLoadFailed(error.errorMessage)
            }

            override fun onSuccess() {
                CLog.e("JHCHOI_AD", "OpenWrapSDK.initialize onSuccess")
                if (!settled.compareAndSet(false, true)) return
                // Cancelling stops the timeout loop, so a successful init can no longer be
                // reported as failed.
                job.cancel()

                val adUnitId = getKeysetString("pubmatic_openwrap_ad_unit_id")
                val bannerAdSizes = arrayOf(POBAdSize.BANNER_SIZE_320x50)
                val bannerView = POBBannerView(activity, publisherId, profileId, adUnitId, *bannerAdSizes)
                bannerView.setListener(object : POBBannerView.POBBannerViewListener() {
                    private val TAG = "GHLEE_AD_PUBMATIC"
                    override fun onAdReceived(bannerView: POBBannerView) {
                        CLog.d(TAG, "onAdReceived")
                        onLoaded()

                    }

                    override fun onAdFailed(pobBannerView: POBBannerView, pobError: POBError) {
                        val msg = "ONFAIL :: ${pobError.errorMessage} :: ${pobError.errorCode}"
                        CLog.d(TAG, msg)
                        // Only the error code is forwarded, while the full message is just logged.
                        onLoadFailed("ERROR_MSG :: ${pobError.errorCode}")
                    }

                    override fun onAdClicked(bannerView: POBBannerView) {
                        reportClick()
                    }
                })

                attachFullScreen(bannerView, group)
                // Kept in adView so destroyAd can release this view later.
                adView = bannerView
                bannerView.loadAd()
            }
        })
    }

    override fun getProviderName(): String {
        return "pubmatic_banner"
    }

    override fun attachActivity(activity: BaseActivity2) {
        super.attachActivity(activity)
        // The store URL is built from the app's package name. If URL construction or
        // setApplicationInfo throws, the exception is recorded in Crashlytics and not rethrown.
        val storeUrl = "https://play.google.com/store/apps/details?id=" + BaseApplication2.getAppContext().packageName
        val applicationInfo = POBApplicationInfo()
        try {
            applicationInfo.storeURL = URL(storeUrl)
            OpenWrapSDK.setApplicationInfo(applicationInfo)
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * The cast makes this do nothing when adView is null or not a POBBannerView.
     */
    override fun destroyAd() {
        (adView as? POBBannerView)?.destroy()
    }
}
