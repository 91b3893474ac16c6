/*
 * Loads a HyBid native ad for the full-screen ad dialog, fills a prebuilt layout with its text,
 * images and ad-choices view, and tracks it for impressions and clicks. load2 fails fast through
 * dialog.onLoadFail when the app_token or zone_id key is missing; otherwise it initializes HyBid,
 * inflates the layout and sends the request. The request listener stores the ad and fills the
 * binding, show attaches the binding's root, and destroy2 stops tracking.
 */
package lib.page.core.ad.dialog.nativefull

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.Glide
import lib.page.core.BaseApplication2
import lib.page.core.ad.dialog.AdFullDialog
import lib.page.core.ad.dialog.BaseAdFull
import lib.page.core.databinding.LayoutPubnativeNativeFullBinding
import lib.page.core.util.CLog
import lib.page.core.util.FirebaseOpenAdConfig
import net.pubnative.lite.sdk.HyBid
import net.pubnative.lite.sdk.models.NativeAd
import net.pubnative.lite.sdk.request.HyBidNativeAdRequest

class NativePubnativeFull(val context: Context, val dialog: AdFullDialog): BaseAdFull() {
    /**
     * Set in onRequestSuccess; isReady and show both depend on whether it is null.
     */
    private var nativeAd: NativeAd? = null

    /**
     * Inflated before the request so that the success callback has views to fill; show adds its
     * root to the container.
     */
    private var binding: LayoutPubnativeNativeFullBinding? = null

    override fun load2(model: FirebaseOpenAdConfig.KeysetModel) {
        val appToken =  model.getKeySet()["app_token"]
        if(appToken==null) {
            dialog.onLoadFail(model)
            return
        }
        val placementName = model.getKeySet()["zone_id"]
        if(placementName==null) {
            dialog.onLoadFail(model)
            return
        }

        // Runs on every load, with the keyset's token and the application instance.
        HyBid.initialize(appToken, BaseApplication2.getInstance());

        binding = LayoutPubnativeNativeFullBinding.inflate(LayoutInflater.from(context))

        val request = HyBidNativeAdRequest()
        request.load(placementName, object : HyBidNativeAdRequest.RequestListener{
            override fun onRequestFail(e: Throwable?) {
                CLog.e("onRequestFail : $e")
                dialog.onLoadFail(model)
            }

            override fun onRequestSuccess(ad: NativeAd?) {
                CLog.d("loadDone")
                // The dialog is told of the load before nativeAd is assigned and before the views
                // are filled.
                dialog.onLoaded(model)

                nativeAd = ad

                binding?.title?.text = ad?.title
                binding?.description?.text = ad?.description
                binding?.ctaText?.text = ad?.callToActionText
                // The content-info view is added to the adChoices container only when the ad
                // supplies one.
                ad?.getContentInfo(context)?.let { binding?.adChoices?.addView(it) }
                var rating = ad?.rating

                // Glide loads the banner and icon images into the bound image views.
                binding?.mainImage?.let { Glide.with(context).load(ad?.bannerUrl).into(it) }
                binding?.iconImage?.let { Glide.with(context).load(ad?.iconUrl).into(it) }

                // Tracking is attached to the layout background, and its impression and click
                // events are what notify the dialog.
                ad?.startTracking(binding?.background, object : NativeAd.Listener {
                    override fun onAdImpression(trackedAd: NativeAd?, view: View?) {
                        dialog.onShowFromAdModule(model)
                    }

                    override fun onAdClick(trackedAd: NativeAd?, view: View?) {
                        dialog.onClick(model)
                    }
                })


            }
        })

    }

    override fun isReady(): Boolean {
        return nativeAd!=null
    }

    override fun show(container: RelativeLayout, activity: FragmentActivity) {
        CLog.e("showNative Admob : $nativeAd")
        // With no ad loaded, the dialog is dismissed instead of showing an empty container.
        nativeAd?.let{
            container.addView(binding?.root)
        }?:run{
            dialog.dismissAllowingStateLoss()
        }

    }

    override fun destroy2() {
        CLog.d("Destory")
        // Stops impression and click tracking; the binding itself is not released here.
        nativeAd?.stopTracking()
    }
}
