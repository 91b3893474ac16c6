package lib.page.core.ad.dialog.interstitial

import android.content.Context
import android.widget.RelativeLayout
import androidx.fragment.app.FragmentActivity
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.pubmatic.sdk.common.OpenWrapSDK
import com.pubmatic.sdk.common.POBError
import com.pubmatic.sdk.common.models.POBApplicationInfo
import com.pubmatic.sdk.openwrap.interstitial.POBInterstitial
import java.net.URL
import lib.page.core.BaseApplication2
import lib.page.core.ad.dialog.AdFullDialog
import lib.page.core.ad.dialog.BaseAdFull
import lib.page.core.util.CLog
import lib.page.core.util.FirebaseOpenAdConfig.KeysetModel

/**
 * Full-screen ad source backed by the OpenWrap interstitial. Results go to adDialog: onLoaded or
 * onLoadFail after a load, onShowFromAdModule when the ad opens, and dismissal when it closes.
 */
class PubmaticInterstitial(val context: Context, val adDialog: AdFullDialog) : BaseAdFull() {
    var interstitial: POBInterstitial? = null
    var keysetModel: KeysetModel? = null
    var adLoaded = false // 광고 로드 상태 추적

    /**
     * A missing or empty ad_unit_id fails before any SDK call. The keyset is stored only after
     * that check, so until then the property still holds its earlier value, which is null after
     * destroy2.
     */
    override fun load2(keysetModel: KeysetModel) {
        // 키셋에서 프로필 ID 추출, 기본값 19526
        val profileId = try {
            keysetModel.getKeySet()["profile_id"]?.toInt() ?: 19526
        } catch (e: NumberFormatException) {
            CLog.d(TAG, "PubId, ProfileId or AdUnitId Error")
            adDialog.onLoadFail(keysetModel)
            return
        }
        // 키셋에서 광고 단위 ID 추출
        val adUnitId = keysetModel.getKeySet()["ad_unit_id"]
        // 광고 단위 ID가 없거나 길이가 0인 경우 로드 실패 처리
        if (adUnitId.isNullOrEmpty()) {
            CLog.d(TAG, "PubId, ProfileId or AdUnitId Error")
            adDialog.onLoadFail(keysetModel)
            return
        }
        this.keysetModel = keysetModel // 키셋 모델 저장

        try {
            // 앱 스토어 URL 설정
            val appStoreUrlStr = "https://play.google.com/store/apps/details?id=${BaseApplication2.getAppContext().packageName}"

            // POBApplicationInfo 객체 생성 및 스토어 URL 설정
            val appInfo = POBApplicationInfo()
            // The store URL is built from this app's package name. A malformed URL throws and is
            // handled in the catch as a load failure.
            appInfo.setStoreURL(URL(appStoreUrlStr))

            // OpenWrapSDK에 애플리케이션 정보 설정
            OpenWrapSDK.setApplicationInfo(appInfo)

            // 새 POBInterstitial 인스턴스 생성
            interstitial = POBInterstitial(context, "163200", profileId, adUnitId).apply {
                // 인터스티셜 광고 리스너 설정
                setListener(object : POBInterstitial.POBInterstitialListener() {
                    // Inside these callbacks keysetModel resolves to the load2 parameter, not the
                    // property. They keep reporting with this keyset even after destroy2 clears
                    // the property.
                    override fun onAdReceived(poInterstitial: POBInterstitial) {
                        // 광고 수신 성공 시 호출
                        CLog.v(TAG, "onAdReceived")
                        // This is the only place adLoaded becomes true. isReady requires it
                        // together with the SDK's own readiness.
                        adLoaded = true // 광고 로드 상태를 true로 설정
                        keysetModel?.let { adDialog.onLoaded(it) } ?: run { adDialog.onLoadFail() }
                    }

                    override fun onAdFailedToLoad(poInterstitial: POBInterstitial, err: POBError) {
                        // 광고 로드 실패 시 호출
                        CLog.v(TAG, "onAdFailedToLoad: ${err.errorCode} - ${err.errorMessage}")
                        // Resetting the flag makes isReady false after a failed reload.
                        adLoaded = false // 광고 로드 상태를 false로 설정
                        keysetModel?.let { adDialog.onLoadFail(it) } ?: run { adDialog.onLoadFail() }
                    }

                    // A show failure is reported through the same load-fail path as a load
                    // failure.
                    override fun onAdFailedToShow(poInterstitial: POBInterstitial, err: POBError) {
                        // 광고 표시 실패 시 호출
                        CLog.v(TAG, "onAdFailedToShow: ${err.errorCode} - ${err.errorMessage}")
                        keysetModel?.let { adDialog.onLoadFail(it) } ?: run { adDialog.onLoadFail() }
                    }

                    override fun onAdOpened(poInterstitial: POBInterstitial) {
                        // 광고가 열릴 때 호출
                        CLog.v(TAG, "onAdOpened")
                        keysetModel?.let { adDialog.onShowFromAdModule(it) }
                    }

                    override fun onAdClosed(poInterstitial: POBInterstitial) {
                        // 광고가 닫힐 때 호출
                        CLog.v(TAG, "onAdClosed")
                        // dismissAllowingStateLoss lets the dialog close even when the callback
                        // arrives after the host's state has been saved.
                        adDialog.dismissAllowingStateLoss() // AdDialog 닫기
                    }

                    override fun onAppLeaving(poInterstitial: POBInterstitial) {
                        // 광고 클릭으로 인해 다른 앱이 열릴 때 호출
                        CLog.v(TAG, "onAppLeaving")
                    }

                    override fun onAdImpression(poInterstitial: POBInterstitial) {
                        // 광고 노출 시 호출
                        CLog.v(TAG, "onAdImpression")
                    }

                    override fun onAdClicked(poInterstitial: POBInterstitial) {
                        // 광고 클릭 시 호출
                        CLog.v(TAG, "onAdClicked")
                        keysetModel?.let { adDialog.onClick(it) }
                    }
                })
            }
            // The outcome of the load arrives only through the listener above.
            interstitial?.loadAd() // 인터스티셜 광고 로드 시작
        } catch (e: Exception) {
            // 예외 발생 시 로그 출력 및 크래시 리포트 전송
            CLog.e(TAG, "load error: ${e.message}")
            FirebaseCrashlytics.getInstance().recordException(e)
            adDialog.onLoadFail(keysetModel)
        }
    }

    override fun show(rlAd: RelativeLayout, activity: FragmentActivity) {
        try {
            CLog.v(TAG, "show")
            // Activity 가 null 이거나 종료중이거나 소멸된 경우 처리 종료
            if (activity == null || activity.isFinishing || activity.isDestroyed) {
                CLog.e(TAG, "Activity is not available")
                // An unusable activity closes the dialog instead of reporting a load failure.
                adDialog.dismissAllowingStateLoss() // AdDialog 닫기
                return
            }

            // Open AD show 시 interstitial 값이 없을 경우 처리 종료
            if (interstitial == null) {
                CLog.e(TAG, "interstitial is null")
                // Falls back to the no-arg onLoadFail when destroy2 has already cleared
                // keysetModel.
                keysetModel?.let { adDialog.onLoadFail(it) } ?: adDialog.onLoadFail()
                return
            }

            // 광고가 준비되지 않은 경우 처리 종료
            if (!interstitial!!.isReady()) {
                CLog.e(TAG, "interstitial is not ready")
                keysetModel?.let { adDialog.onLoadFail(it) } ?: adDialog.onLoadFail()
                return
            }
            CLog.v(TAG, "show: $interstitial")
            // The activity is only used for the checks above and is not passed to show().
            interstitial?.show()
        } catch (e: Exception) {
            // 예외 발생 시 로그 출력, 크래시 리포트 전송
            CLog.e(TAG, "show error: ${e.message}")
            FirebaseCrashlytics.getInstance().recordException(e)
            keysetModel?.let { adDialog.onLoadFail(it) } ?: adDialog.onLoadFail()
        }
    }

    override fun destroy2() {
        // 광고 인스턴스 해제 및 로컬 변수 초기화
        CLog.v(TAG, "destroy")
        // The SDK instance is released before the references are dropped. Every field is reset, so
        // isReady stays false until the next successful load.
        interstitial?.destroy()
        interstitial = null
        keysetModel = null
        adLoaded = false // 광고 로드 상태를 false로 설정
    }

    override fun isReady(): Boolean {
        // True only after onAdReceived and while the SDK still reports ready.
        return adLoaded && interstitial?.isReady == true // 광고 준비 상태 확인
    }

    companion object {
        private val TAG = "PubmaticInterstitial" // 로깅 태그
    }
}
