/*
 * Runs a deferred step chosen by pos, casting its three untyped fields to the types that step
 * expects; other pos values do nothing. Step 9 shows a loaded native ad in a banner: it swaps the
 * banner's ad, binds each asset view, registers the ad, reports the load and attaches an event
 * callback, or destroys the ad if the activity is ending. Steps 11 and 12 store a loaded rewarded
 * or rewarded interstitial ad on the activity and then notify an optional listener.
 */
package lib.page.core

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import com.google.android.libraries.ads.mobile.sdk.nativead.MediaView
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAd
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdView
import com.google.android.libraries.ads.mobile.sdk.rewarded.RewardedAd
import com.google.android.libraries.ads.mobile.sdk.rewardedinterstitial.RewardedInterstitialAd
import lib.page.core.ad.banner.BannerAdmob_N
import lib.page.core.ad.banner.BannerAdmobEventCallback
import lib.page.core.util.CLog

/**
 * Field meaning depends on pos: for 9, banner, native ad and ad view; for 11 and 12, activity,
 * loaded ad and a listener that may be null. A mismatched type throws ClassCastException in run.
 */
class TaskDispatcher(
    val any: Any?,
    val pos: Int,
    val any1: Any?,
    val any2: Any?
) : Runnable {

    override fun run() {
        when(pos) {
            9 -> {
                val banner = any as BannerAdmob_N
                val destroyed = banner.activity.isDestroyed
                // The ad is cast before the liveness check so the rejection branch can destroy it.
                val ad = any1 as NativeAd
                // Only show the ad while the host activity is still alive
                if (!destroyed && !banner.activity.isFinishing && !banner.activity.isChangingConfigurations) {
                    // The earlier ad, if any, is destroyed before being replaced.
                    banner.nativeAd?.destroy()
                    banner.nativeAd = ad
                    val view = any2 as NativeAdView
                    // Slots are filled from the layout by id; a missing id leaves that slot null,
                    // and the checks below then skip it.
                    view.headlineView = view.findViewById(R.id.ad_headline)
                    view.bodyView = view.findViewById(R.id.ad_body)
                    view.callToActionView = view.findViewById(R.id.ad_call_to_action)
                    view.iconView = view.findViewById(R.id.ad_app_icon)
                    view.priceView = view.findViewById(R.id.ad_price)
                    view.starRatingView = view.findViewById(R.id.ad_stars)
                    view.storeView = view.findViewById(R.id.ad_store)
                    view.advertiserView = view.findViewById(R.id.ad_advertiser)
                    (view.headlineView as TextView).text = ad.headline
                    val bodyView = view.bodyView
                    if (bodyView != null) {
                        // INVISIBLE keeps the body's space in the layout, whereas the icon below
                        // uses GONE and gives its space up.
                        if (ad.body == null) {
                            bodyView.visibility = View.INVISIBLE
                        } else {
                            bodyView.visibility = View.VISIBLE
                            (bodyView as TextView).text = ad.body
                        }
                    }
                    val callToActionView = view.callToActionView
                    if (callToActionView != null) {
                        if (ad.callToAction == null) {
                            callToActionView.visibility = View.INVISIBLE
                        } else {
                            callToActionView.visibility = View.VISIBLE
                            (callToActionView as Button).text = ad.callToAction
                        }
                    }
                    val iconView = view.iconView
                    if (iconView != null) {
                        if (ad.icon == null) {
                            iconView.visibility = View.GONE
                        } else {
                            val iconImageView = iconView as ImageView
                            val icon = ad.icon
                            iconImageView.setImageDrawable(icon?.drawable)
                            iconImageView.visibility = View.VISIBLE
                        }
                    }
                    val priceView = view.priceView
                    if (priceView != null) {
                        if (ad.price == null) {
                            priceView.visibility = View.GONE
                        } else {
                            priceView.visibility = View.GONE
                            (priceView as TextView).text = ad.price
                        }
                    }
                    val storeView = view.storeView
                    if (storeView != null) {
                        if (ad.store == null) {
                            storeView.visibility = View.GONE
                        } else {
                            storeView.visibility = View.GONE
                            (storeView as TextView).text = ad.store
                        }
                    }
                    val starRatingView = view.starRatingView
                    if (starRatingView != null) {
                        if (ad.starRating == null) {
                            starRatingView.visibility = View.INVISIBLE
                        } else {
                            val bar = starRatingView as RatingBar
                            val starRating = ad.starRating
                            bar.rating = starRating!!.toFloat()
                            bar.visibility = View.VISIBLE
                        }
                    }
                    val advertiserView = view.advertiserView
                    if (advertiserView != null) {
                        if (ad.advertiser == null) {
                            advertiserView.visibility = View.GONE
                        } else {
                            val advertiserTextView = advertiserView as TextView
                            advertiserTextView.text = ad.advertiser
                            advertiserTextView.visibility = View.GONE
                        }
                    }
                    // Runs after every slot is assigned and filled; the media view comes from
                    // ad_media.
                    view.registerNativeAd(ad, view.findViewById<MediaView>(R.id.ad_media))
                    // The banner is told it loaded before the event callback, built from the same
                    // banner and ad, is attached.
                    banner.onLoaded()
                    ad.adEventCallback = BannerAdmobEventCallback(banner, ad)
                } else {
                    // Here banner.nativeAd keeps its previous value and the new ad is released.
                    ad.destroy()
                }
            }
            11 -> {
                CLog.d("APPDEV_R_AD", "Ad was loaded.")
                (any as BaseActivity2).rewardedAd = any1 as RewardedAd
                // The nullable cast accepts a null any2, in which case no one is notified.
                val listener = any2 as BaseActivity2.RewardReadyListener?
                listener?.onRewardReady()
            }
            // Same flow as step 11, storing a rewarded interstitial ad instead.
            12 -> {
                CLog.d("APPDEV_R_AD", "Ad was loaded.")
                (any as BaseActivity2).rewardedInterstitialAd = any1 as RewardedInterstitialAd
                val listener = any2 as BaseActivity2.RewardReadyListener?
                listener?.onRewardReady()
            }
        }
    }
}
