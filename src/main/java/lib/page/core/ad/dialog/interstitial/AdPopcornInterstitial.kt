/*
 * Wraps an AdPopcorn SSP interstitial for AdFullDialog, and on construction initializes the SDK if
 * it is not already. load2 stores the keyset and creates the ad with the context as its current
 * activity. It attaches load and show listeners and then starts loading: load results go to the
 * dialog with the given keyset, while show-side events use the stored one. show checks the
 * activity and the ad before calling showAd, and destroy2 clears the ad, the keyset and the loaded
 * flag, so isReady returns false afterwards.
 */
package lib.page.core.ad.dialog.interstitial

import android.app.Activity
import android.content.Context
import android.widget.RelativeLayout
import androidx.fragment.app.FragmentActivity
import com.igaworks.ssp.AdPopcornSSP
import com.igaworks.ssp.SSPErrorCode
import com.igaworks.ssp.part.interstitial.AdPopcornSSPInterstitialAd
import com.igaworks.ssp.part.interstitial.listener.IInterstitialLoadEventCallbackListener
import com.igaworks.ssp.part.interstitial.listener.IInterstitialShowEventCallbackListener
import lib.page.core.ad.dialog.AdFullDialog
import lib.page.core.ad.dialog.BaseAdFull
import lib.page.core.util.CLog
import lib.page.core.util.FirebaseOpenAdConfig

class AdPopcornInterstitial(
    val context: Context,
    private val dialog: AdFullDialog
) : BaseAdFull() {
    private var popcornAd: AdPopcornSSPInterstitialAd? = null
    /**
     * Kept so show-time callbacks and show failures can pass the keyset. It is null before load2
     * or after destroy2, and then failures use the no-argument onLoadFail.
     */
    private var keysetModel: FirebaseOpenAdConfig.KeysetModel? = null
    private var adLoaded: Boolean = false

    init {
        if (!AdPopcornSSP.isInitialized(context)) {
            AdPopcornSSP.init(context)
        }
    }

    override fun destroy2() {
        CLog.v("AdPopcornInterstitial", "destroy")
        popcornAd?.destroy()
        popcornAd = null
        keysetModel = null
        adLoaded = false
    }

    override fun isReady(): Boolean {
        // Requires both the load callback and a live ad object, so destroy2 alone makes this
        // false.
        return adLoaded && popcornAd != null
    }

    override fun load2(data: FirebaseOpenAdConfig.KeysetModel) {
        val currentContext = context
        val placementId = data.getKeySet()["ad_unit_id"]
        // A missing or empty placement id fails the load before any SDK object is created, and
        // keysetModel is left unchanged.
        if (placementId.isNullOrEmpty()) {
            CLog.d("AdPopcornInterstitial", "PlacementId Error")
            dialog.onLoadFail(data)
            return
        }

        // 멤버 변수에 저장
        keysetModel = data

        try {
            // AdPopcornSSPInterstitialAd 생성
            popcornAd = AdPopcornSSPInterstitialAd(currentContext)
            // Listeners are attached before loadAd; setCurrentActivity receives null when the
            // context is not an Activity.
            popcornAd?.apply {
                // PlacementId 설정
                setPlacementId(placementId)

                // Activity 설정
                setCurrentActivity(currentContext as? Activity)

                // 광고 로드 이벤트 리스너 설정
                setInterstitialLoadEventCallbackListener(object : IInterstitialLoadEventCallbackListener {
                    override fun OnInterstitialLoaded() {
                        CLog.v("AdPopcornInterstitial", "OnInterstitialLoaded")
                        adLoaded = true
                        dialog.onLoaded(data)
                    }

                    override fun OnInterstitialReceiveFailed(errorCode: SSPErrorCode?) {
                        CLog.v("AdPopcornInterstitial", "OnInterstitialReceiveFailed: ${errorCode?.errorMessage}")
                        dialog.onLoadFail(data)
                    }
                })

                // 광고 표시 이벤트 리스너 설정
                setInterstitialShowEventCallbackListener(object : IInterstitialShowEventCallbackListener {
                    override fun OnInterstitialOpened() {
                        CLog.v("AdPopcornInterstitial", "OnInterstitialOpened")
                        keysetModel?.let { dialog.onShowFromAdModule(it) }
                    }

                    override fun OnInterstitialOpenFailed(errorCode: SSPErrorCode?) {
                        CLog.v("AdPopcornInterstitial", "OnInterstitialOpenFailed: ${errorCode?.errorMessage}")
                        // An open failure is reported as a load failure, with the stored keyset if
                        // one is held and through the no-argument overload if not.
                        keysetModel?.let { dialog.onLoadFail(it) } ?: dialog.onLoadFail()
                    }

                    // Closing dismisses the dialog whatever the value of closeEvent.
                    override fun OnInterstitialClosed(closeEvent: Int) {
                        CLog.v("AdPopcornInterstitial", "OnInterstitialClosed: closeEvent=$closeEvent")
                        dialog.dismissAllowingStateLoss()
                    }

                    override fun OnInterstitialClicked() {
                        CLog.v("AdPopcornInterstitial", "OnInterstitialClicked")
                        keysetModel?.let { dialog.onClick(it) }
                    }
                })

                // 광고 로드 시작
                loadAd()
            }
        } catch (e: Exception) {
            // A failure while creating or setting up the ad fails the load; popcornAd and
            // keysetModel may already be set at this point.
            CLog.e("AdPopcornInterstitial", "load error: ${e.message}")
            dialog.onLoadFail(data)
        }
    }

    override fun show(container: RelativeLayout, activity: FragmentActivity) {
        try {
            // Activity 상태 사전 체크
            if (activity == null || activity.isFinishing || activity.isDestroyed) {
                // An unusable activity dismisses the dialog rather than reporting a failure.
                CLog.e("AdPopcornInterstitial", "Activity is not available")
                dialog.dismissAllowingStateLoss()
                return
            }

            if (popcornAd == null) {
                CLog.e("AdPopcornInterstitial", "interstitialAd is null")
                keysetModel?.let { dialog.onLoadFail(it) } ?: dialog.onLoadFail()
                return
            }
            CLog.v("AdPopcornInterstitial", "show: $popcornAd")
            // 광고 표시
            popcornAd?.showAd()
        } catch (e: Exception) {
            // Exceptions from showAd are reported as load failures, with the stored keyset when
            // one is available.
            CLog.e("AdPopcornInterstitial", "show error: ${e.message}")
            keysetModel?.let { dialog.onLoadFail(it) } ?: dialog.onLoadFail()
        }
    }

    companion object
}
