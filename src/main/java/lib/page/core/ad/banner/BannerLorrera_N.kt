/*
 * Shows a native-format Lorrera banner through the AbstractBanner lifecycle. attachActivity reads
 * the unit id and marks the SDK ready only while the activity is alive. requestAd then builds a
 * new FrameLayout and a LorreraNativeAdView that uses layout_native_lorrera with that container,
 * and starts the load. When the load callback succeeds, the container is attached to the parent,
 * stored as adView and reported through onLoaded; every other outcome goes to onLoadFailed.
 * attachActivity has to set sdkReady before requestAd runs, or the request fails with "SDK not
 * initialized".
 */
package lib.page.core.ad.banner

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.lorrera.sdk.LorreraNativeAdView
import com.lorrera.sdk.callback.iBannerCallback
import lib.page.core.BaseActivity2
import lib.page.core.R
import lib.page.core.connection.AdData
import lib.page.core.util.CLog

/**
 * Native-style banner from Lorrera. Its views are inflated from layout_native_lorrera into a
 * container that is created for each request.
 */
@SuppressLint
class BannerLorrera_N(placementName: String, model: AdData.KeysetModel) :
    AbstractBanner(placementName, model) {

    override fun getProviderName(): String = "lorrera_n"

    private var lorreraAdView: LorreraNativeAdView? = null
    private var adContainer: FrameLayout? = null
    private val logTag = "BannerMobon"
    /**
     * Filled by attachActivity from the keyset key lorrera_native_unit_id and passed to both the
     * constructor and setUnitId.
     */
    private var unitId: String = ""

    override fun attachActivity(activity: BaseActivity2) {
        super.attachActivity(activity)

        // 유닛 ID 초기화
        unitId = getAdKey("lorrera_native_unit_id")

        // A destroyed or finishing activity ends the attempt with a failure and leaves sdkReady
        // unchanged.
        val act = mActivity
        if (act != null && !act.isDestroyed && !act.isFinishing) {
            try {
                sdkReady = true
            } catch (ex: Exception) {
                CLog.e(logTag, "initSdk error: ${ex.message}")
                onLoadFailed("SDK init failed: ${ex.message}")
            }
        } else onLoadFailed("Activity is null")
    }

    override fun requestAd(parent: ViewGroup?) {
        super.requestAd(parent)

        if (parent == null) {
            onLoadFailed("Layout is Null")
            return
        }

        // Guards the case where attachActivity did not run, or ran against a dead activity.
        if (!sdkReady) {
            onLoadFailed("SDK not initialized")
            return
        }

        val act = mActivity
        if (act != null && !act.isDestroyed && !act.isFinishing) {
            try {

                // 컨테이너 생성
                adContainer = FrameLayout(act)


                // 네이티브 레이아웃과 각 뷰 ID로 LorreraNativeAdView 생성
                lorreraAdView = LorreraNativeAdView(
                    act,
                    unitId,
                    adContainer,
                    R.layout.layout_native_lorrera,
                    R.id.mediaContainerView,
                    R.id.imageViewAD,
                    R.id.imageViewLogo,
                    R.id.textViewTitle,
                    R.id.textViewDesc,
                    R.id.buttonGo,
                    R.id.infoViewLayout,
                    R.id.imageViewInfo
                ).apply {
                    setUnitId(unitId)
                }

                lorreraAdView?.setAdListener(object : iBannerCallback {
                    override fun onLoadedAdInfo(result: Boolean, msg: String) {
                        if (result) {
                            // The container field is read when the callback fires, so if destroyAd
                            // has already cleared it the load is reported as "Container is null".
                            adContainer?.let { container ->
                                container.visibility = View.VISIBLE

                                attachFullScreen(container, parent)


                                // The container, not the LorreraNativeAdView, becomes adView, so
                                // the base class works with the wrapper that holds the inflated
                                // views.
                                adView = container
                                onLoaded()

                            } ?: onLoadFailed("Container is null")

                        } else {

                            onLoadFailed(msg)
                        }
                    }

                    override fun onAdClicked() {

                        reportClick()
                    }
                })

                // 광고 로드 시작
                lorreraAdView?.loadAd()

            } catch (ex: Exception) {
                // Exceptions from building the view or starting the load become a load failure
                // instead of propagating.
                CLog.e(logTag, "attach error: ${ex.message}")
                onLoadFailed("Attach failed: ${ex.message}")
            }
        } else onLoadFailed("Activity is null")
    }

    /**
     * Only drops the references held here and in the base class.
     */
    override fun destroyAd() {
        adView = null
        adContainer = null
    }
}
