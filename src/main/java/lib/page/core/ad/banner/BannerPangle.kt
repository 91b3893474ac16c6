/*
 * Loads a 320x50 Pangle banner. attachActivity starts PAGSdk initialisation only for placements
 * that idHandler knows about. requestAd launches a coroutine on the main dispatcher that polls
 * PAGSdk.isInitSuccess until init finishes or a time limit passes, then requests the banner. The
 * loaded PAGBannerAd is kept in bannerAd, and its view goes into adView and the layout; clicks go
 * to reportClick. hideView and destroyAd use bannerAd to destroy the ad.
 */
package lib.page.core.ad.banner

import android.view.Gravity
import android.view.ViewGroup
import android.widget.RelativeLayout
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAd
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAdInteractionListener
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAdLoadListener
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerRequest
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerSize
import com.bytedance.sdk.openadsdk.api.init.PAGConfig
import com.bytedance.sdk.openadsdk.api.init.PAGSdk
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import lib.page.core.BaseActivity2
import lib.page.core.connection.AdData
import lib.page.core.util.CLog

class BannerPangle(placementName: String, model: AdData.KeysetModel) : AbstractBanner(placementName, model) {

    private var bannerAd: PAGBannerAd? = null

    override fun getProviderName(): String {
        return "new_pangle"
    }

    override fun attachActivity(activity: BaseActivity2) {
        super.attachActivity(activity)

        // Placements without a banner id fail at once, and init is not started.
        if (idHandler.containsBannerId(placementName))
            PAGSdk.init(mActivity, PAGConfig.Builder()
                .appId(getAdKey("pangle_app_id"))
                .supportMultiProcess(false)
                .debugLog(true)
                .build(), object: PAGSdk.PAGInitCallback{
                // Only failure is reported here; success is detected instead by requestAd polling
                // PAGSdk.isInitSuccess.
                override fun fail(code: Int, message: String?) {
                    onLoadFailed("init Failed")
                }

                override fun success() {
                }
            })
        else
            onLoadFailed("Not In IdHandler")
    }

    override fun requestAd(layout: ViewGroup) {
        super.requestAd(layout)
        CLog.i("BannerPangle try to attach()!!, init : ${PAGSdk.isInitSuccess()}")
        // The main dispatcher keeps the cast, gravity change and addView on the UI thread.
        CoroutineScope(Dispatchers.Main).launch {
            try {
                // 1. SDK 초기화 대기 로직 코루틴 버전
                val result = withTimeoutOrNull(1000) {
                    // 2. 성공 상태가 아니면 대기
                    while (!PAGSdk.isInitSuccess()) {
                        CLog.v("delay Loop")
                        delay(400)
                    }
                    true
                }
                CLog.v("result : $result")
                // 3. result가 true면 성공, null이면 타임아웃
                if (result == true) {
                    val placementId = getAdKey("pangle_placement_id")
                    (layout as RelativeLayout).gravity = Gravity.CENTER
                    val size: PAGBannerSize = PAGBannerSize.BANNER_W_320_H_50
                    val request: PAGBannerRequest = PAGBannerRequest(size)

                    PAGBannerAd.loadAd(placementId, request, object : PAGBannerAdLoadListener {
                        override fun onAdLoaded(ad: PAGBannerAd?) {
                            // A load callback with a null ad counts as a failure rather than a
                            // success.
                            if (ad == null) {
                                onLoadFailed("success load but empty ad")
                            } else {
                                bannerAd = ad
                                bannerAd!!.setAdInteractionListener(object: PAGBannerAdInteractionListener{
                                    override fun onAdShowed() {
                                        CLog.d("pangle onAdShow()")
                                    }

                                    override fun onAdClicked() {
                                        CLog.d("pangle onAdClicked()")
                                        reportClick()
                                    }

                                    override fun onAdDismissed() {

                                    }

                                })
                                // The view is added to the layout before onLoaded, so the base
                                // class sees an attached view.
                                adView = bannerAd!!.getBannerView()
                                layout.addView(adView)
                                onLoaded()
                            }
                        }

                        override fun onError(code: Int, message: String?) {
                            onLoadFailed("code=${code},message=${message}")
                        }

                    })
                } else {
                    onLoadFailed("Init Timeout")
                }
            } catch (e: Throwable) {
                // Catches every Throwable raised inside the coroutine, including the cast, and
                // reports it as a load failure.
                onLoadFailed("Exception : ${e.message}")
            }
        }
    }

    /**
     * Hiding also destroys the Pangle ad object.
     */
    override fun hideView() {
        super.hideView()
        destroyAd()
    }

    /**
     * Destroys the loaded ad if there is one; adView and bannerAd keep their references.
     */
    override fun destroyAd() {
        if(bannerAd != null)
            bannerAd!!.destroy()
    }
}
