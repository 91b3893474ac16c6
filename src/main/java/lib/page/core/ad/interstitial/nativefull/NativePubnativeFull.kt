/*
 * Loads one HyBid native ad for a full-screen dialog slot and binds its title, description,
 * call-to-action, images and content-info view into an inflated layout. initialize2 starts the
 * request, and its success callback fills the binding and stores the ad. The stored ad is what
 * isReady checks and what lets show attach the layout to a container. A missing key and a failed
 * request both report failure to the dialog with the same model, and destroy ends the tracking
 * started on success.
 */
package lib.page.core.ad.interstitial.nativefull

import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout

import com.bumptech.glide.Glide

import lib.page.core.BaseActivity2
import lib.page.core.ad.interstitial.AdDialog
import lib.page.core.databinding.LayoutPubnativeNativeFullBinding
import lib.page.core.util.CLog
import lib.page.core.util.FirebaseOpenAdConfig

import net.pubnative.lite.sdk.HyBid
import net.pubnative.lite.sdk.models.NativeAd
import net.pubnative.lite.sdk.request.HyBidNativeAdRequest

class NativePubnativeFull(activity: BaseActivity2, dialog: AdDialog, tunMillis: Long, placement: String?) : BaseNativeAd(activity, dialog, tunMillis, placement) {
    private var binding: LayoutPubnativeNativeFullBinding? = null
    private var nativeAd: NativeAd? = null

    /**
     * Both keys must be present in the keyset; the first missing one reports a load failure and
     * returns before HyBid is initialized or any request is made.
     */
    override fun initialize2(model: FirebaseOpenAdConfig.KeysetModel) {
        val appToken = model.getKeySet()["app_token"] ?: run {
            dialog.onLoadFail(model)
            return
        }
        val zoneId = model.getKeySet()["zone_id"] ?: run {
            dialog.onLoadFail(model)
            return
        }
        HyBid.initialize(appToken, activity.application)
        // The layout is inflated before the request so the success callback already has views to
        // fill.
        binding = LayoutPubnativeNativeFullBinding.inflate(LayoutInflater.from(activity))
        HyBidNativeAdRequest().load(zoneId, object : HyBidNativeAdRequest.RequestListener {
            override fun onRequestSuccess(ad: NativeAd?) {
                CLog.d("loadDone")
                dialog.onLoaded()
                nativeAd = ad
                binding?.title?.text = ad?.title
                binding?.description?.text = ad?.description
                binding?.ctaText?.text = ad?.callToActionText
                ad?.getContentInfo(activity)?.let { binding?.adChoices?.addView(it) };
                ad?.rating
                binding?.mainImage?.let { view ->
                    Glide.with(activity).load(ad?.bannerUrl).into(view)
                }

                binding?.iconImage?.let { view ->
                    Glide.with(activity).load(ad?.iconUrl).into(view)
                }

                // Tracking is tied to the background view of the same layout that show later adds
                // to the container.
                ad?.startTracking(binding?.background, object : NativeAd.Listener {
                    override fun onAdImpression(ad: NativeAd?, view: View?) {

                    }

                    override fun onAdClick(ad: NativeAd?, view: View?) {
                    }
                });
            }

            override fun onRequestFail(throwable: Throwable?) {
                CLog.e("onRequestFail : $throwable")
                dialog.onLoadFail(model)
            }
        })
    }

    override fun isReady(): Boolean {
        // nativeAd is set only in the success callback, so this stays false while loading and
        // after a failed request.
        return nativeAd != null
    }

    override fun show(container: RelativeLayout) {
        CLog.e("showNative Admob : $nativeAd")
        nativeAd?.let {
            container.addView(binding?.root)
        }
    }

    override fun prepareView(adModel: FirebaseOpenAdConfig.KeysetModel, container: RelativeLayout) {

    }


    override fun destroy() {
        CLog.d("Destory")
        // Stops the tracking begun on success; with no loaded ad the safe call does nothing.
        nativeAd?.stopTracking()
    }

}
