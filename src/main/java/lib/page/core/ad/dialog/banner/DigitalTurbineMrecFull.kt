/*
 * Loads a FairBid medium-rectangle banner and, once it arrives, wraps it in an inflated layout
 * with two close buttons so the full-screen ad dialog can show it. load2 reads two keys from the
 * keyset, starts the SDK, creates the BannerView and attaches a listener. The listener's onLoad
 * builds the binding, sets loaded and reports back to the dialog. show only attaches that
 * binding's root, so it adds nothing until onLoad has succeeded.
 */
package lib.page.core.ad.dialog.banner

import android.content.Context
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.fragment.app.FragmentActivity
import com.fyber.FairBid
import com.fyber.fairbid.ads.ImpressionData
import com.fyber.fairbid.ads.banner.BannerError
import com.fyber.fairbid.ads.banner.BannerListener
import com.fyber.fairbid.ads.banner.BannerOptions
import com.fyber.fairbid.ads.banner.BannerSize
import com.fyber.fairbid.ads.banner.BannerView
import com.google.firebase.crashlytics.FirebaseCrashlytics
import lib.page.core.DigitalTurbineDismissHandler
import lib.page.core.ad.dialog.AdFullDialog
import lib.page.core.ad.dialog.BaseAdFull
import lib.page.core.databinding.LayoutDigitalTurbineMrecBinding
import lib.page.core.util.CLog
import lib.page.core.util.FirebaseOpenAdConfig
import lib.page.core.util.onThrottleClick

class DigitalTurbineMrecFull(
    private val context: Context,
    val dialog: AdFullDialog
) : BaseAdFull() {

    /**
     * Set in load2, read by onLoad when the ad arrives, and cleared by destroy2.
     */
    private var bannerView: BannerView? = null
    /**
     * Becomes true only after the layout is inflated and the banner added; nothing here resets it
     * to false.
     */
    private var loaded: Boolean = false
    /**
     * Stays null until onLoad succeeds, and show does nothing while it is null.
     */
    private var binding: LayoutDigitalTurbineMrecBinding? = null

    override fun destroy2() {
        // Clearing the listener first keeps late callbacks from reaching the dialog after destroy.
        bannerView?.bannerListener = null
        bannerView?.destroy()
        bannerView = null
        CLog.e("destory")
    }
    override fun isReady() = loaded

    override fun load2(keysetModel: FirebaseOpenAdConfig.KeysetModel) {
        // A missing key reports a load failure and returns before the SDK is started.
        val appKey = keysetModel.getKeySet()["dt_app_id"] ?: run {
            dialog.onLoadFail(keysetModel)
            return
        }
        val unitId = keysetModel.getKeySet()["dt_mrec_unit_id"] ?: run {
            dialog.onLoadFail(keysetModel)
            return
        }

        CLog.v("appKey : $appKey, unitId: $unitId")

        val fairBidInstance = FairBid.configureForAppId(appKey)
        fairBidInstance.start(context)

        // 1. BannerView 생성
        bannerView = BannerView(context, unitId)
        CLog.d("DT_MREC", "BannerView created and set to MREC size (300x250)")

        // 2. Listener 설정
        bannerView?.bannerListener = (object : BannerListener {
            override fun onError(placementId: String, error: BannerError) {
                CLog.e("error : " + error.errorMessage)
                // Every banner error is reported to the dialog as a load failure for this keyset.
                dialog.onLoadFail(keysetModel)
            }

            override fun onLoad(placementId: String) {
                val banner = bannerView

                // If destroy2 already cleared the banner, the layout is skipped but onLoaded is
                // still reported while loaded stays false.
                if (banner != null) {
                    try {
                        binding = LayoutDigitalTurbineMrecBinding.inflate(LayoutInflater.from(context))
                        // 닫기 버튼 클릭 리스너
                        binding?.progressCloseBtn?.onThrottleClick { DigitalTurbineDismissHandler(this@DigitalTurbineMrecFull, 0)(it) }
                        // Both close buttons pass this wrapper to DigitalTurbineDismissHandler,
                        // the progress button with 0 and this one with 1.
                        binding?.btnClose?.onThrottleClick { DigitalTurbineDismissHandler(this@DigitalTurbineMrecFull, 1)(it) }
                        binding?.banner?.addView(banner)
                        loaded = true

                    } catch (e: Throwable) {
                        // Any inflation or attach failure is reported as a load failure and sent
                        // to Crashlytics, and onLoaded is skipped.
                        dialog.onLoadFail(keysetModel)
                        FirebaseCrashlytics.getInstance().recordException(e)
                        return
                    }
                }

                dialog.onLoaded(keysetModel)
            }

            override fun onShow(placementId: String, impressionData: ImpressionData) {
                CLog.e("DT Format: $impressionData")
            }

            override fun onClick(placementId: String) {
                dialog.onClick(keysetModel)
            }

            override fun onRequestStart(placementId: String, requestId: String) {
                // Do nothing
            }
        })

        // 3. BannerOptions 설정 및 load 호출
        // BannerSize.MREC는 300x250 사이즈로 설정됩니다.
        val bannerOptions = BannerOptions()
            .withSize(BannerSize.MREC)

        // The result arrives later through the listener's onLoad or onError.
        bannerView?.load(bannerOptions)
    }

    override fun show(container: RelativeLayout, activity: FragmentActivity) {
        binding?.root?.let {
            // The ad layout fills the container in both width and height.
            container.addView(
                it,
                RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.MATCH_PARENT
                )
            )
        }
    }
}
