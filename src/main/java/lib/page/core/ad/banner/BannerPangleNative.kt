package lib.page.core.ad.banner

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.compose.runtime.internal.StabilityInferred

import com.bumptech.glide.Glide
import com.bytedance.sdk.openadsdk.api.init.PAGConfig
import com.bytedance.sdk.openadsdk.api.init.PAGSdk
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAd
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAdInteractionListener
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAdLoadListener
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeRequest
import com.google.firebase.crashlytics.FirebaseCrashlytics

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

import lib.page.core.BaseActivity2
import lib.page.core.R
import lib.page.core.connection.AdData
import lib.page.core.util.CLog

/**
 * Shows one Pangle native ad as a banner. attachActivity starts SDK initialization, and requestAd
 * polls until that succeeds before loading. On load it fills a view inflated from
 * view_native_pangle with the ad's text, icon, logo and media, registers it for clicks and
 * attaches it to the given container. Each outcome goes back to the base class through onLoaded,
 * onLoadFailed or reportClick.
 */
@StabilityInferred(parameters = 0)
class BannerPangleNative constructor(placementName: String, model: AdData.KeysetModel) : AbstractBanner(placementName, model) {

    /**
     * Set in onAdLoaded and cleared in destroyAd; nothing else in this class reads it.
     */
    private var nativeAd: PAGNativeAd? = null

    override fun requestAd(layout: ViewGroup) {
        super.requestAd(layout)
        CLog.i("BannerPangle try to attach()!!")

        // Each call launches a new main-thread coroutine, so requestAd returns at once and the
        // result arrives later through onLoaded or onLoadFailed.
        CoroutineScope(Dispatchers.Main).launch {

            try {

                // Wait for the SDK to finish initializing; null on timeout
                val result = withTimeoutOrNull(1 * 1000) {

                    // Polls every 400 ms within a 1000 ms limit: checks run at about 0, 400 and
                    // 800 ms, and if init still isn't done the timeout cancels the delay and
                    // result becomes null.
                    while (!PAGSdk.isInitSuccess()) {
                        CLog.v("delay Loop")
                        delay(400)
                    }
                    return@withTimeoutOrNull true
                }

                CLog.v("result : $result")

                // result can only be true or null, so it is compared to true instead of being used
                // as a Boolean.
                if (result == true) {
                    val request =  PAGNativeRequest()

                    // The placement id comes from the same keyset as the app id passed to init in
                    // attachActivity.
                    PAGNativeAd.loadAd(getKeysetString("pangle_native_placement_id"),request, object: PAGNativeAdLoadListener {
                        override fun onAdLoaded(ad: PAGNativeAd?) {
                            CLog.e("onAdLoaded")
                            // A success callback without an ad counts as a failure, so the caller
                            // still gets a result.
                            if (ad == null) {
                                this@BannerPangleNative.onLoadFailed("success load but empty ad")
                                return
                            }
                            nativeAd = ad

                            // Ad view initialization
                            val inflater = LayoutInflater.from(activity)
                            val adView = inflater.inflate(R.layout.view_native_pangle, null)
                            // The base adView field is set only while empty, so destroyAd removes
                            // the view from the first load that got this far.
                            if (this@BannerPangleNative.adView == null) this@BannerPangleNative.adView = adView
                            // These casts expect the layout's ids to have these widget types; a
                            // mismatch throws inside this callback.
                            val adTitle = adView.findViewById<View>(R.id.ad_title) as TextView
                            val adDesc = adView.findViewById<View>(R.id.ad_desc) as TextView
                            val adIcon = adView.findViewById<View>(R.id.ad_icon) as ImageView
                            val adBtn = adView.findViewById<View>(R.id.creative_btn) as Button
                            val adLogo = adView.findViewById<View>(R.id.ad_logo) as RelativeLayout
                            val adImageView = adView.findViewById<View>(R.id.ad_image) as ImageView
                            val adVideoView = adView.findViewById<View>(R.id.ad_video) as FrameLayout

                            adTitle.text = ad.nativeAdData.title
                            adDesc.text = ad.nativeAdData.description

                            // The icon is optional. Glide loads it only for a non-empty URL, and
                            // any exception from that call is recorded to Crashlytics instead of
                            // failing the load.
                            ad.nativeAdData.icon?.run {
                                if (imageUrl.isNotEmpty()) {
                                    try {
                                        Glide.with(adView).load(imageUrl).into(adIcon)
                                    } catch (e: Exception) {
                                        FirebaseCrashlytics.getInstance().recordException(e)
                                    }
                                }
                            }

                            if (ad.nativeAdData.buttonText != null) {
                                adBtn.text = ad.nativeAdData.buttonText
                            } else {
                                adBtn.text = "view"
                            }

                            val adLogoView = ad.nativeAdData.adLogoView
                            // Only a logo that is an ImageView is added, stretched to fill adLogo;
                            // a logo of any other view type is not shown.
                            if (adLogoView != null && adLogoView is ImageView) {
                                adLogo.addView(adLogoView, RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT))
                            }


                            // The SDK shows an image ad's picture, like a video, only in its
                            // media view, so any media view goes into adVideoView; adImageView,
                            // which nothing fills, is left for an ad without one.
                            if (ad.nativeAdData.mediaView != null) {
                                adVideoView.visibility = View.VISIBLE
                                adImageView.visibility = View.GONE
                                val mediaView = ad.nativeAdData.mediaView
                                // A media view that already has a parent is not moved, since a
                                // view can have only one parent; adVideoView is still made visible
                                // with its existing children.
                                if (mediaView != null && mediaView.parent == null) {
                                    adVideoView.removeAllViews();
                                    adVideoView.addView(mediaView);
                                }
                            } else {
                                adImageView.visibility = View.VISIBLE
                                adVideoView.visibility = View.GONE
                            }

                            // The button, title and icon report clicks; creativeViews marks
                            // whichever media container is visible as the creative area.
                            val clickViews = ArrayList<View>()
                            clickViews.add(adBtn)
                            clickViews.add(adTitle)
                            clickViews.add(adIcon)

                            val creativeViews = ArrayList<View>()
                            if (ad.nativeAdData.mediaView != null) {
                                creativeViews.add(adVideoView)
                            } else {
                                creativeViews.add(adImageView)
                            }
                            //This is ad creative
                            ad.registerViewForInteraction(adView as RelativeLayout, creativeViews, clickViews, null, object : PAGNativeAdInteractionListener {
                                override fun onAdClicked() {
                                    // Only clicks are passed to the base class; dismiss and show
                                    // events do nothing.
                                    reportClick()
                                }

                                override fun onAdDismissed() {
                                }

                                override fun onAdShowed() {
                                }


                            })

                            // attachCentered runs only if this view is not already a child of
                            // layout.
                            if (layout.indexOfChild(adView) == -1) {
                                attachCentered(adView, layout)
                            }

                            // Success is reported only after the view is filled, registered and
                            // attached.
                            onLoaded()

                        }

                        override fun onError(code: Int, message: String?) {
                            CLog.e("loadError : $code, $message")
                            // A null message appears as the text "null" in the failure string.
                            val errorMsg = "code=$code,message=$message"
                            onLoadFailed(errorMsg)
                        }

                    } )


                }
                else {
                    // Reached whenever init has not succeeded within the 1 s window, including
                    // when init failed outright.
                    onLoadFailed("Init Timeout")
                }


            } catch (e: Throwable) {
                // Covers the wait and the loadAd call itself; listener code that runs after loadAd
                // returns is outside this try.
                onLoadFailed("Exception : ${e.message}")
            }

        }

    }

    override fun getProviderName(): String {
        return "new_pangle_n"
    }

    override fun attachActivity(activity: BaseActivity2) {
        super.attachActivity(activity)

        // A placement missing from the availability list fails here and skips SDK init.
        if (!AdAvailabilityChecker.isAvailable(placementName)) {
            onLoadFailed("Not Exist in OrderList")
            return
        }

        val appId = getKeysetString("pangle_app_id")

        // Both init callbacks only log, so requestAd learns whether init worked only by polling
        // isInitSuccess.
        PAGSdk.init(this.activity, PAGConfig.Builder()
            .appId(appId)
            .supportMultiProcess(false)
            .debugLog(false)
            .build(), object : PAGSdk.PAGInitCallback {
            override fun success() {
                CLog.v("onSuccess")
            }

            override fun fail(code: Int, message: String?) {
                CLog.e("p0: $code, p1: $message")
            }


        });


    }

    /**
     * Detaches adView from whatever parent holds it and drops nativeAd; the adView field itself
     * keeps its value.
     */
    override fun destroyAd() {
        val view = adView
        (view?.parent as? ViewGroup)?.removeView(view)
        nativeAd = null
    }
}
