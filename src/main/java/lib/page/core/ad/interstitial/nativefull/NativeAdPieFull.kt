/*
 * Loads a native ad through an ad SDK and shows it full screen in the dialog's container.
 * initialize2 initialises the SDK with media_id, binds layout ids to the ad's parts and loads the
 * slot named by unit_id. The listener reports the outcome to the dialog and keeps the loaded view.
 * isReady depends on that stored view; show wires the close controls and attaches the view, and
 * destroy releases both objects.
 */
package lib.page.core.ad.interstitial.nativefull

import android.view.View
import android.widget.RelativeLayout

import com.gomfactory.adpie.sdk.AdPieSDK
import com.gomfactory.adpie.sdk.NativeAd
import com.gomfactory.adpie.sdk.nativeads.NativeAdView
import com.gomfactory.adpie.sdk.nativeads.NativeAdViewBinder

import lib.page.core.BaseActivity2
import lib.page.core.DialogDismissAction2
import lib.page.core.R
import lib.page.core.ad.interstitial.AdDialog
import lib.page.core.util.CLog
import lib.page.core.util.FirebaseOpenAdConfig
import lib.page.core.util.onThrottleClick

class NativeAdPieFull(activity: BaseActivity2, dialog: AdDialog, timeoutMillis: Long, placement: String?) :
    BaseNativeAd(activity, dialog, timeoutMillis, placement) {

    var nativeAd : NativeAd? = null
    var nativeAdView: NativeAdView? = null
    /**
     * Both SDK objects are destroyed and dropped, which also makes isReady false.
     */
    override fun destroy() {
        CLog.d("destroy : ${nativeAd}")
        nativeAd?.destroy()
        nativeAdView?.destroy()
        nativeAd = null
        nativeAdView = null
    }

    /**
     * A missing media_id or unit_id is reported to the dialog as a load failure, and no load is
     * started.
     */
    override fun initialize2(model: FirebaseOpenAdConfig.KeysetModel) {
        CLog.d("init Start : ${model} ${model.getKeySet()["media_id"]}, ${model.getKeySet()["unit_id"]}")
        model.getKeySet()["media_id"]?.let {
            AdPieSDK.getInstance().initialize(activity, it)
            // The binder maps the ids in layout_adpie_native_full to the icon, title, body, main
            // media, call-to-action and opt-out parts that the SDK fills.
            val binder = NativeAdViewBinder.Builder(R.layout.layout_adpie_native_full)
                .setIconImageId(R.id.icon)
                .setTitleId(R.id.primary)
                .setDescriptionId(R.id.body)
                .setMainId(R.id.media_view)
                .setCallToActionId(R.id.cta)
                .setOptOutId(R.id.ad_icon)
                .build()
            model.getKeySet()["unit_id"]?.let {
                nativeAd = NativeAd(activity, binder)
                CLog.d("loadStart")
                nativeAd?.slotId = it
                nativeAd?.setAdListener(object : NativeAd.AdListener{
                    override fun onAdFailedToLoad(errorCode: Int) {
                        CLog.e("onAdFailedToLoad : $errorCode")
                        dialog.onLoadFail(model)
                    }
                    // dialog.onLoaded() runs before the view is stored, and a null adView keeps
                    // isReady false.
                    override fun onAdLoaded(adView: NativeAdView?) {
                        CLog.d("onAdLoaded")
                        dialog.onLoaded()
                        nativeAdView = adView
                    }
                    override fun onAdClicked() {
                    }

                    override fun onAdShown() {
                    }

                })
                nativeAd?.loadAd()
            }?:dialog.onLoadFail(model)
        }?:dialog.onLoadFail(model)
    }

    override fun isReady(): Boolean = nativeAdView != null

    override fun show(container: RelativeLayout) {
        CLog.d("show : ${isReady()}, ${nativeAdView?.isResourceLoaded}, ${nativeAdView?.iconImageView}")
        if(isReady()) {
            // The close controls are looked up inside the loaded view, so they can only be wired
            // once that view exists; the second argument, 0 or 1, distinguishes the two.
            nativeAdView?.findViewById<View?>(R.id.ad_close)?.onThrottleClick(DialogDismissAction2(this, 0))
            nativeAdView?.findViewById<View?>(R.id.progress_close_btn)?.onThrottleClick(DialogDismissAction2(this, 1))
            container.addView(nativeAdView, RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT))
        }
    }

    override fun prepareView(adModel: FirebaseOpenAdConfig.KeysetModel, container: RelativeLayout) {
    }
}
