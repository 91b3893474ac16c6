/*
 * Shows a Yandex sticky banner that fills the width of the given layout. attachActivity starts the
 * Yandex SDK and sets sdkReady. requestAd fails right away if sdkReady is false, and otherwise
 * calls loadAd. loadAd builds a BannerAdView and stores it in the base class's adView. Only when
 * the ad loads and the activity is still alive does it call onLoaded and attach the view. hideView
 * destroys that stored view before the base class hides it.
 */
package lib.page.core.ad.banner

import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.yandex.mobile.ads.banner.BannerAdEventListener
import com.yandex.mobile.ads.banner.BannerAdSize
import com.yandex.mobile.ads.banner.BannerAdView
import com.yandex.mobile.ads.common.AdRequest
import com.yandex.mobile.ads.common.AdRequestError
import com.yandex.mobile.ads.common.ImpressionData
import com.yandex.mobile.ads.common.YandexAds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import lib.page.core.BaseActivity2
import lib.page.core.connection.AdData
import lib.page.core.util.CLog
import kotlin.math.roundToInt

class BannerYandex(placementName: String?, model: AdData.KeysetModel) : AbstractBanner(placementName, model) {

    override fun getProviderName(): String? {
        return "yandex_new_banner"
    }

    override fun requestAd(layout: ViewGroup) {

        super.requestAd(layout)
        CLog.e("Attach Start : ${sdkReady}")


        // With the SDK not ready, the request fails at once with "NOT init SDK" and nothing is
        // loaded.
        if(!sdkReady){
            CLog.e("Fail")
            onLoadFailed("NOT init SDK")
            return
        }

        if(sdkReady){
            loadAd(layout)
        }
        else {
            // Wait for the SDK to finish initializing, then load or report a timeout
            val delayInMillis = 500L
            val maxDelay = 2000L
            val startTimeInMillis = System.currentTimeMillis()
            CLog.w("JDI222 : isInit false")
             // The loop checks sdkReady every 500 ms for up to 2000 ms, so it sleeps about four
             // times before giving up. Because the job runs in the activity's lifecycleScope, it
             // is cancelled when the activity is destroyed.
             __itemInitSdkJob = mActivity!!.lifecycleScope.launch(Dispatchers.IO) {
                while (!sdkReady && System.currentTimeMillis() - startTimeInMillis < maxDelay) {
                    delay(delayInMillis)
                    CLog.w("JDI222 : delay loop")
                }

                if (sdkReady) {
                    loadAd(layout)
                } else if (isActive && System.currentTimeMillis() - startTimeInMillis > maxDelay) {
                    CLog.w("JDI333 : fail init")
                    withContext(Dispatchers.Main) {
                        onLoadFailed("Yandex Init Timeout")
                    }
                }
            }

        }
    }

    private var __itemInitSdkJob : Job? =null
    override fun attachActivity(activity: BaseActivity2) {
        super.attachActivity(activity)
        // sdkReady is already true before YandexAds.initialize finishes, and the completion
        // callback sets it to true again.
        sdkReady = true
        CLog.e("Init Start")
        YandexAds.initialize(mActivity!!
        ) { sdkReady = true;CLog.e("Init End : ${sdkReady}") }
    }

    /**
     * Only a BannerAdView is destroyed here; any other adView is left to the base class's
     * hideView.
     */
    override fun hideView() {
        (adView as? BannerAdView)?.destroy()
        super.hideView()
    }


    fun loadAd(layout: ViewGroup) {
        try {
            val adView = BannerAdView(mActivity!!)
            this.adView = adView
            var unitId = getKeysetString("yandex_banner_unit_id")
            CLog.e("UnitId : ${unitId}")
            // A layout that has not been measured has width 0, so the screen width is used
            // instead. For example, 1080 px at density 2.75 gives 392.7, which rounds to 393 dp.
            val adWidth = if(layout.width == 0 ) layout.resources.displayMetrics.widthPixels else layout.width
            val adWidthDpi = (adWidth / layout.resources.displayMetrics.density).roundToInt()
            adView.setAdSize(BannerAdSize.sticky(mActivity!!, adWidthDpi))
            adView.setBannerAdEventListener(object : BannerAdEventListener {
                override fun onAdLoaded() {

                    // If the activity is gone, the loaded banner is destroyed and neither onLoaded
                    // nor attachment happens.
                    if(mActivity == null || mActivity!!.isDestroyed) {
                        CLog.e("Destroy : ${mActivity}")
                        adView.destroy()
                    }else {
                        onLoaded()
                        attachFullScreen(adView, layout)
                    }

                }

                override fun onAdFailedToLoad(adRequestError: AdRequestError) {
                    onLoadFailed(adRequestError.description)
                }

                override fun onAdClicked() {
                    reportClick()
                }

                override fun onImpression(adImpression: ImpressionData?) {
                    CLog.i("onImpression : ${adImpression}")
                    reportImpression()
                }
            })
            // Loading is asynchronous, and its result arrives through the listener above.
            adView.loadAd(AdRequest.Builder(unitId).build())

        } catch (e: Exception) {
            // Any exception while building or requesting the banner is reported as a load failure
            // with its message.
            onLoadFailed(e.message)
        }
    }
}
