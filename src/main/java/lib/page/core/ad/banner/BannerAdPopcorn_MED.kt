/*
 * Shows a 320x50 banner through the AdPopcorn SSP SDK. requestAd loads right away when the SDK is
 * initialized. Otherwise it starts initialization and, alongside it, a coroutine that polls for up
 * to about two seconds and reports a timeout failure. loadAd builds and attaches the banner view
 * only once, then asks it for an ad on every call. SDK events are mapped to reportClick, onLoaded
 * and onLoadFailed.
 */
package lib.page.core.ad.banner

import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.igaworks.ssp.AdPopcornSSP
import com.igaworks.ssp.AdSize
import com.igaworks.ssp.BannerAnimType
import com.igaworks.ssp.SSPErrorCode
import com.igaworks.ssp.part.banner.AdPopcornSSPBannerAd
import com.igaworks.ssp.part.banner.listener.IBannerEventCallbackListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import lib.page.core.BaseActivity2
import lib.page.core.SdkInitTimeoutListener
import lib.page.core.connection.AdData
import lib.page.core.util.CLog

class BannerAdPopcorn_MED(placementName: String, model: AdData.KeysetModel?)
    : AbstractBanner(placementName, model) {

    /**
     * Read from the keyset the first time loadAd builds the view.
     */
    private var placementId: String? = null

    /**
     * -- 광고 요청을 시작한다.
     * @param layout 광고 콘텐츠를 넣을 부모 레이아웃
     */
    override fun requestAd(layout: ViewGroup) {
        super.requestAd(layout)
        CLog.e("JDI_0409", "onAttach isInit : $sdkReady")

        // Inside apply, this is the activity, so lifecycleScope is the activity's and the
        // coroutines below are cancelled with it.
        activity.apply {
            if (AdPopcornSSP.isInitialized(this)){
                loadAd(layout)
            } else {
                var startTime = System.currentTimeMillis()
                CLog.w("JDI222 : isInit false")
                // Polls every 500 ms. For example, if init finishes at 1.2 s, the 1.5 s check ends
                // the loop with under 2000 ms elapsed and no failure. If init never finishes, the
                // loop ends once about 2000 ms have passed and the check below reports the
                // timeout.
                val job = lifecycleScope.launch(Dispatchers.IO) {
                    while (!AdPopcornSSP.isInitialized(activity) && System.currentTimeMillis() - startTime < 2000) {
                        // 2초 간 delay 하면서 대기한다.
                        delay(500)
                        CLog.w("JDI222 : delay loop")
                    }

                    // A cancelled coroutine, for example after the activity is destroyed, reports
                    // nothing.
                    if (isActive) {
                        if (System.currentTimeMillis() - startTime > 2000) {
                            // 2초 초과시 SDK 초기화 실패로 판단
                            // 광고 노출 실패 처리
                            CLog.w("JDI333 : fail init")
                            // The failure callback is moved to the main thread because the loop
                            // runs on the IO dispatcher.
                            withContext(Dispatchers.Main) {
                                onLoadFailed("AdPopcorn Mediation Timeout")
                            }
                        }
                    }
                }
                // The listener receives the same start time, job and layout as the polling
                // coroutine.
                AdPopcornSSP.init(activity, SdkInitTimeoutListener(startTime, job, this@BannerAdPopcorn_MED, layout));
            }
        }

        CLog.i("AdPopcorn try to attach()!!")
    }

    /**
     * -- 광고 프로바이더 이름
     */
    override fun getProviderName(): String {
        return "adpopcorn"
    }

    /**
     * -- 액티비티를 연결하고 SDK 초기화 여부를 확인한다.
     * @param activity
     */
    override fun attachActivity(activity: BaseActivity2) {
        super.attachActivity(activity)

        if (AdAvailabilityChecker.isAvailable(placementName)) {
            // Only an already initialized SDK marks the banner ready here; requestAd does not read
            // sdkReady and checks initialization itself.
            if (AdPopcornSSP.isInitialized(this.activity)) sdkReady = true
        }
    }

    /**
     * -- 광고를 제거한다.
     */
    override fun destroyAd() {
        (adView as? AdPopcornSSPBannerAd)?.stopAd()
    }

    fun loadAd(layout: ViewGroup) {
        // lifecycleScope runs on the main dispatcher, so the view is created and attached on the
        // UI thread.
        activity.lifecycleScope.launch {
            if (adView == null) {
                placementId = getKeysetString("adpopcorn_banner_key")

                AdPopcornSSPBannerAd(activity).apply {

                    setPlacementId(this@BannerAdPopcorn_MED.placementId)
                    setAdSize(AdSize.BANNER_320x50)
                    setRefreshTime(-1)
                    setBannerAnimType(BannerAnimType.NONE)

                    setBannerEventCallbackListener(object : IBannerEventCallbackListener {
                        // -- 배너광고 클릭이벤트에 대한 콜백
                        override fun OnBannerAdClicked() {
                            reportClick()
                        }

                        // -- 배너광고 요청 성공
                        override fun OnBannerAdReceiveSuccess() {
                            onLoaded()
                        }

                        // -- 배너 광고 수신 실패시 에러코드 반환
                        override fun OnBannerAdReceiveFailed(result: SSPErrorCode) {
                            val err = "ResultCode : ${result.errorCode}, ResultMsg : ${result.errorMessage}"
                            onLoadFailed(err)
                        }
                    })

                    // The view is attached and stored in adView only when adView is null, so
                    // repeated calls reuse the same banner.
                    attachCentered(this, layout)
                    adView = this
                }
            }

            (adView as AdPopcornSSPBannerAd).loadAd()
        }
    }
}
