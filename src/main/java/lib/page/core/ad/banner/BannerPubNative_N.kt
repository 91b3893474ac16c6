/*
 * Loads a single HyBid native ad into an inflated RelativeLayout and fills its title, description,
 * call-to-action, banner image, icon and content-info slots. attachActivity initializes HyBid with
 * an app token from the keyset only when the placement passes AdAvailabilityChecker. requestAd
 * then refuses to run unless HyBid reports itself initialized. It reuses the adView from earlier
 * calls, binds the child views to fields, attaches the layout hidden and starts a request; on
 * success the listener shows the layout, swaps the tracked ad and calls onLoaded. The class itself
 * is the NativeAd.Listener given to startTracking, so clicks come back to onAdClick, and hideView
 * and destroyAd stop tracking.
 */
package lib.page.core.ad.banner

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import lib.page.core.BaseActivity2
import lib.page.core.BaseApplication2
import lib.page.core.R
import lib.page.core.connection.AdData
import lib.page.core.util.CLog
import net.pubnative.lite.sdk.HyBid
import net.pubnative.lite.sdk.models.NativeAd
import net.pubnative.lite.sdk.request.HyBidNativeAdRequest

/**
 * Both constructor arguments are handed unchanged to AbstractBanner; this class adds only the
 * HyBid request and view binding.
 */
class BannerPubNative_N(placementName: String?, priority0sec: AdData.KeysetModel?) :
    AbstractBanner(placementName, priority0sec), NativeAd.Listener {

    override fun getProviderName(): String {
        return "pubnative_n"
    }

    /**
     * The ad currently being tracked. A successful request stops the previous ad before replacing
     * it, and hideView clears it, so at most one ad per instance is tracked at a time.
     */
    private var nativeAd: NativeAd? = null

    /**
     * These are looked up again on every requestAd from the same reused layout. findViewById
     * returns null for an id the layout lacks, which is why every later use goes through a safe
     * call.
     */
    private var adContainer: ViewGroup? = null
    private var iconView: ImageView? = null
    private var bannerView: ImageView? = null
    private var titleView: TextView? = null
    private var descriptionView: TextView? = null
    private var adChoicesView: FrameLayout? = null
    private var ctaButton: Button? = null

    override fun attachActivity(activity: BaseActivity2) {
        super.attachActivity(activity)
        // When the placement is unavailable, neither HyBid nor sdkReady is touched here, and a
        // later requestAd is stopped by the isInitialized check.
        if (AdAvailabilityChecker.isAvailable(placementName)) {
            val appToken = getKeysetString("pubnative_app_token")
            HyBid.initialize(appToken, this.activity.application)
            sdkReady = true
        }
    }

    override fun requestAd(group: ViewGroup?) {
        super.requestAd(group)
        // This checks the SDK's own global state rather than sdkReady, so the request goes ahead
        // whenever HyBid is initialized.
        if (!HyBid.isInitialized()) {
            onLoadFailed( "NOT init SDK")
            return
        }
        CLog.i("BannerPubNative_Native try to attach()!!")
        // The first call inflates with a null root; later calls reuse adView and refill the same
        // layout. The cast throws if adView holds anything other than a RelativeLayout.
        val view: RelativeLayout =
            (adView ?: LayoutInflater.from(BaseApplication2.getAppContext()).inflate(R.layout.view_native_pubnative, null)) as RelativeLayout

        adContainer = view.findViewById(R.id.ad_container)
        iconView = view.findViewById(R.id.ad_icon)
        bannerView = view.findViewById(R.id.ad_banner)
        titleView = view.findViewById(R.id.ad_title)
        descriptionView = view.findViewById(R.id.ad_description)
        adChoicesView = view.findViewById(R.id.ad_choices)
        ctaButton = view.findViewById(R.id.ad_call_to_action)

        attachFullScreen(view, group)
        // The layout is attached before the ad arrives but kept GONE, so nothing shows while the
        // request runs or after it fails.
        view.visibility = View.GONE


        val mediationModuleZoneId = getKeysetString("pubnative_native_zone_id")
        HyBidNativeAdRequest().load(
            mediationModuleZoneId,
            object : HyBidNativeAdRequest.RequestListener {
                override fun onRequestFail(ex: Throwable?) {
                    view.visibility = View.GONE
                    onLoadFailed(ex?.message)
                }

                override fun onRequestSuccess(newAd: NativeAd) {
                    view.visibility = View.VISIBLE

                    // The old ad stops tracking before the new one takes its place, so only one ad
                    // reports against adContainer.
                    nativeAd?.stopTracking()
                    nativeAd = newAd
                    // Each optional field follows the same rule: null hides its view with
                    // INVISIBLE rather than GONE, so the slot keeps its space and the layout does
                    // not shift.
                    if (newAd.title == null) {
                        titleView?.visibility = View.INVISIBLE
                    } else {
                        titleView?.visibility = View.VISIBLE
                        titleView?.text = newAd.title
                    }
                    if (newAd.description == null) {
                        descriptionView?.visibility = View.INVISIBLE
                    } else {
                        descriptionView?.visibility = View.VISIBLE
                        descriptionView?.text = newAd.description
                    }
                    if (newAd.callToActionText == null) {
                        ctaButton?.visibility = View.INVISIBLE
                    } else {
                        ctaButton?.visibility = View.VISIBLE
                        ctaButton?.text = newAd.callToActionText
                        // The float overload of setTextSize uses sp, so the button text is 10sp.
                        ctaButton?.textSize = 10f
                    }
                    if (newAd.bannerUrl == null) {
                        bannerView?.visibility = View.INVISIBLE
                    } else {
                        bannerView?.visibility = View.VISIBLE
                        if (bannerView != null) {
                            val ctx = activity
                            // Glide.with rejects a destroyed activity, so the load is skipped in
                            // that case and the banner stays visible but empty.
                            if (ctx != null && !ctx.isDestroyed) {
                                Glide.with(ctx).load(newAd.bannerUrl)
                                    .into(bannerView!!)
                            }
                        }
                    }
                    if (newAd.iconUrl == null) {
                        iconView?.visibility = View.INVISIBLE
                    } else {
                        iconView?.visibility = View.VISIBLE
                        if (iconView != null) {
                            val ctx = activity
                            if (ctx != null && !ctx.isDestroyed) {
                                Glide.with(ctx).load(newAd.iconUrl)
                                    .into(iconView!!)
                            }
                        }
                    }
                    // The previous content-info view is removed first; otherwise a repeat load
                    // would stack a second one inside the frame.
                    adChoicesView?.removeAllViews()
                    if (newAd.getContentInfo(activity) == null) {
                        adChoicesView?.visibility = View.INVISIBLE
                    } else {
                        adChoicesView?.visibility = View.VISIBLE
                        adChoicesView?.addView(newAd.getContentInfo(activity))
                    }

                    // Tracking is bound to adContainer with this class as listener, and onLoaded
                    // is reported only after every slot is filled.
                    newAd.startTracking(adContainer, this@BannerPubNative_N)
                    onLoaded()

                }
            })
        // adView is set right after the request starts, not in the callback, so the next requestAd
        // reuses this layout even if the first load has not finished.
        adView = view
    }

    override fun hideView() {
        super.hideView()
        // The ad reference is dropped as well, so the next success does not stop an ad that has
        // already been stopped.
        nativeAd?.stopTracking()
        nativeAd = null
    }

    override fun destroyAd() {
        // Unlike hideView, this keeps the nativeAd reference after stopping it.
        nativeAd?.stopTracking()
    }

    override fun onAdClick(ad: NativeAd?, view: View?) {
        CLog.d("onAdClick")
        // Clicks are forwarded to reportClick; impressions below are only logged.
        reportClick()
    }

    override fun onAdImpression(ad: NativeAd?, view: View?) {
        CLog.d("onAdImpression")

    }
}
