/*
 * Wraps a TNK interstitial so the full-screen ad dialog can load, show and release it through the
 * BaseAdFull calls. load2 reads the app key and placement id from the keyset, registers the
 * publisher, then builds an InterstitialAdItem whose listener forwards load, error, show, click
 * and close events to the AdFullDialog before starting the load. isReady needs both the
 * callback-set adLoaded flag and the item's own isLoaded, and the callbacks report with the stored
 * keysetModel, which destroy2 clears.
 */
package lib.page.core.ad.dialog.interstitial

import android.content.Context
import android.widget.RelativeLayout
import androidx.fragment.app.FragmentActivity
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.tnkfactory.ad.AdConfiguration
import com.tnkfactory.ad.AdError
import com.tnkfactory.ad.AdItem
import com.tnkfactory.ad.AdListener
import com.tnkfactory.ad.InterstitialAdItem
import lib.page.core.ad.dialog.AdFullDialog
import lib.page.core.ad.dialog.BaseAdFull
import lib.page.core.util.CLog
import lib.page.core.util.FirebaseOpenAdConfig.KeysetModel

class TNKInterstitial(val context: Context, val adDialog: AdFullDialog) : BaseAdFull() {
    var keysetModel: KeysetModel? = null

    // TNK 인터스티셜 광고 아이템
    private var adItem: InterstitialAdItem? = null
    // 광고 로드 완료 여부
    private var adLoaded = false

    override fun load2(keysetModel: KeysetModel) {
        // KeysetModel 에서 TNK appKey 추출
        val appKey = keysetModel.getKeySet()["tnkad_app_id"]
        if (appKey == null) {
            adDialog.onLoadFail(keysetModel)
            return
        }

        // KeysetModel 에서 TNK placementId 추출
        val placementId = keysetModel.getKeySet()["tnkad_placement_id"]
        if (placementId == null) {
            adDialog.onLoadFail(keysetModel)
            return
        }


        // TNK 광고 설정을 위한 publisherId 설정
        AdConfiguration.setPublisherId(context, appKey)
        // placementId가 없거나 길이가 0인 경우 로드 실패 처리
        if (placementId.isNullOrEmpty()) {
            // Reached only for an empty placementId, since null already returned above; by then
            // setPublisherId has already run with the app key.
            CLog.d(TAG, "PlacementId Error")
            adDialog.onLoadFail(keysetModel)
            return
        }
        // Stored only after both ids pass, so the listener callbacks below, which read this field
        // rather than the load2 parameter, use the keyset of the latest load.
        this.keysetModel = keysetModel // KeysetModel 저장

        try {
            // 새 InterstitialAdItem 인스턴스 생성
            adItem = InterstitialAdItem(context, placementId).apply {
                setListener(object : AdListener() {

                    override fun onLoad(item: AdItem?) {
                        // 광고 로드 성공 시 호출
                        CLog.v(TAG, "onLoad")
                        adLoaded = true
                        // Because the field is read here, if destroy2 cleared it before the SDK
                        // answers, the dialog gets the argument-less onLoadFail instead of
                        // onLoaded.
                        this@TNKInterstitial.keysetModel?.let { adDialog.onLoaded(it) } ?: adDialog.onLoadFail()
                    }

                    override fun onError(item: AdItem?, e: AdError?) {
                        // 광고 로드 실패 시 호출
                        CLog.v(TAG, "onError: ${e?.message}")
                        adLoaded = false
                        this@TNKInterstitial.keysetModel?.let { adDialog.onLoadFail(it) } ?: adDialog.onLoadFail()
                    }

                    override fun onShow(item: AdItem?) {
                        // 광고가 표시될 때 호출
                        CLog.v(TAG, "onShow")
                        // Once destroy2 has cleared the keyset, show and click events are dropped
                        // rather than reported.
                        this@TNKInterstitial.keysetModel?.let { adDialog.onShowFromAdModule(it) }
                    }

                    override fun onClose(item: AdItem?, i: Int) {
                        // 광고가 닫힐 때 호출
                        super.onClose(item, i)
                        // dismissAllowingStateLoss lets the dialog close even after the host
                        // activity has saved its state.
                        adDialog.dismissAllowingStateLoss()
                    }

                    override fun onClick(adItem: AdItem?) {
                        // 광고 클릭 시 호출
                        CLog.v(TAG, "onClick")
                        this@TNKInterstitial.keysetModel?.let { adDialog.onClick(it) }
                    }
                })
            }
            adItem?.load() // 광고 로드 시작
        } catch (e: Exception) {
            // 예외 발생 시 로그 출력 및 크래시 리포트 전송
            CLog.e(TAG, "load error: ${e.message}")
            FirebaseCrashlytics.getInstance().recordException(e)
            adDialog.onLoadFail(keysetModel)
        }
    }

    /**
     * Checks run in order: an unusable activity closes the dialog, while a missing or
     * not-yet-loaded item is reported as a load failure; only then is the ad shown on the given
     * activity.
     */
    override fun show(rlAd: RelativeLayout, activity: FragmentActivity) {
        try {
            // Activity가 null이거나 종료 중이거나 파괴된 경우
            if (activity == null || activity.isFinishing || activity.isDestroyed) {
                CLog.e(TAG, "Activity is not available")
                adDialog.dismissAllowingStateLoss()
                return
            }

            // adItem이 null인 경우
            if (adItem == null) {
                CLog.e(TAG, "interstitialAdItem is null")
                keysetModel?.let { adDialog.onLoadFail(it) } ?: adDialog.onLoadFail()
                return
            }

            // 광고가 로드되지 않은 경우
            if (adItem?.isLoaded != true) {
                CLog.e(TAG, "interstitialAdItem is not loaded")
                keysetModel?.let { adDialog.onLoadFail(it) } ?: adDialog.onLoadFail()
                return
            }

            // 로그 및 광고 표시
            CLog.v(TAG, "show: $adItem")
            adItem?.show(activity)
        } catch (e: Exception) {
            CLog.e(TAG, "show error: ${e.message}")
            FirebaseCrashlytics.getInstance().recordException(e)
            keysetModel?.let { adDialog.onLoadFail(it) } ?: adDialog.onLoadFail()
        }
    }

    /**
     * Clears adLoaded along with the references, so isReady stays false until a later load2
     * reaches onLoad.
     */
    override fun destroy2() {
        CLog.v(TAG, "destroy")
        adItem = null
        keysetModel = null
        adLoaded = false
    }

    /**
     * Both must hold: adLoaded is set only by onLoad and cleared by onError and destroy2, while
     * isLoaded is the SDK's own view of the item.
     */
    override fun isReady(): Boolean {
        return adLoaded && adItem != null && adItem!!.isLoaded // 광고 준비 상태 확인
    }

    companion object {
        private val TAG = "TNKInterstitial"
    }

}
