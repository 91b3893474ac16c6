/*
 * Wraps an AdPie SDK native ad as a full-screen dialog ad. load2 initializes the SDK with the
 * keyset's media_id, binds the full-screen layout's view ids, and requests the ad for unit_id.
 * Load, failure, impression and click events are reported back to the AdFullDialog. The loaded
 * NativeAdView is the shared state: isReady depends on it, and show attaches it only once load has
 * produced it. destroy2 releases both SDK objects and clears them, so isReady turns false again.
 */
package lib.page.core.ad.dialog.nativefull

import android.content.Context
import android.view.View
import android.widget.RelativeLayout

import androidx.fragment.app.FragmentActivity

import com.gomfactory.adpie.sdk.AdPieSDK
import com.gomfactory.adpie.sdk.NativeAd
import com.gomfactory.adpie.sdk.nativeads.NativeAdView
import com.gomfactory.adpie.sdk.nativeads.NativeAdViewBinder

import lib.page.core.R
import lib.page.core.ad.dialog.AdFullDialog
import lib.page.core.ad.dialog.BaseAdFull
import lib.page.core.util.CLog
import lib.page.core.util.FirebaseOpenAdConfig
import lib.page.core.util.ViewExtensions.onThrottleClick

class NativeAdPieFull(
    val context: Context,
    val dialog: AdFullDialog,
) : BaseAdFull() {
    /**
     * Created in load2 before the request starts, so a non-null value here does not mean the ad
     * has loaded.
     */
    private var nativeAd: NativeAd? = null
    /**
     * Set only in onAdLoaded, so it is the single signal that show has a view to attach.
     */
    private var nativeAdView: NativeAdView? = null

    override fun destroy2() {
        CLog.d("destroy : $nativeAd")
        nativeAd?.destroy()
        nativeAdView?.destroy()
        nativeAd = null
        nativeAdView = null
    }

    override fun isReady(): Boolean = nativeAdView != null

    override fun load2(model: FirebaseOpenAdConfig.KeysetModel) {
        CLog.d("init Start : $model ${model.getKeySet()["media_id"]}, ${model.getKeySet()["unit_id"]}")
        // A missing media_id reports failure and returns before the SDK is initialized;
        // initialization always comes before the NativeAd is created.
        val mediaId = model.getKeySet()["media_id"] ?: return dialog.onLoadFail(model)
        AdPieSDK.getInstance().initialize(context, mediaId)

        // Maps the ad assets onto view ids in layout_adpie_native_full; show later looks up
        // ad_close and progress_close_btn inside the same inflated layout.
        val adView = NativeAdViewBinder.Builder(R.layout.layout_adpie_native_full)
            .setIconImageId(R.id.icon)
            .setTitleId(R.id.primary)
            .setDescriptionId(R.id.body)
            .setMainId(R.id.media_view)
            .setCallToActionId(R.id.cta)
            .setOptOutId(R.id.ad_icon)
            .build()

        // Checked after initialization, so a keyset with media_id but no unit_id still initializes
        // the SDK before reporting failure.
        val unitId = model.getKeySet()["unit_id"] ?: return dialog.onLoadFail(model)

        nativeAd = NativeAd(context, adView)
        CLog.d("loadStart")
        nativeAd?.apply {
            setSlotId(unitId)
            // 콜백 설정
            setAdListener(object : NativeAd.AdListener {
                override fun onAdShown() {
                    dialog.onShowFromAdModule(model)
                }

                override fun onAdClicked() {
                    dialog.onClick(model)
                }

                // 광고가 로드되었을 때 호출됩니다.
                override fun onAdLoaded(view: NativeAdView) {
                    CLog.d("onAdLoaded")
                    dialog.onLoaded(model)
                    // dialog.onLoaded runs before nativeAdView is assigned, so isReady is still
                    // false during that call.
                    nativeAdView = view
                }

                // 광고가 실패로 로드되었을 때 호출됩니다.
                override fun onAdFailedToLoad(errorCode: Int) {
                    CLog.e("onAdFailedToLoad : $errorCode")
                    dialog.onLoadFail(model)
                }
            })
            loadAd()
        }
    }

    override fun show(container: RelativeLayout, activity: FragmentActivity) {
        CLog.d("show : ${isReady()}, ${nativeAdView?.isResourceLoaded()}, ${nativeAdView?.iconImageView}")
        if (isReady()) {
            // Both close buttons dismiss with state loss allowed; an id absent from the layout is
            // skipped by the safe call.
            nativeAdView?.findViewById<View>(R.id.ad_close)?.onThrottleClick { dialog.dismissAllowingStateLoss() }
            nativeAdView?.findViewById<View>(R.id.progress_close_btn)?.onThrottleClick { dialog.dismissAllowingStateLoss() }

            container.addView(nativeAdView!!, RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT))
        }
    }
}
