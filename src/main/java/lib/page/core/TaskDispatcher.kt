package lib.page.core

import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.view.View
import android.webkit.ValueCallback
import android.widget.Button
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import androidx.camera.camera2.internal.Camera2CameraControlImpl
import androidx.camera.core.impl.CameraCaptureCallback
import androidx.camera.core.processing.DefaultSurfaceProcessor
import androidx.camera.core.processing.concurrent.DualSurfaceProcessor
import androidx.camera.video.internal.audio.AudioSource
import androidx.camera.video.internal.audio.AudioStream
import androidx.camera.video.internal.audio.BufferedAudioStream
import androidx.camera.video.internal.encoder.EncoderImpl
import com.amazon.aps.ads.util.adview.ApsAdViewImpl
import com.amazon.device.ads.DtbOmSdkSessionManager
import com.fyber.fairbid.ads.banner.BannerView
import com.fyber.fairbid.common.banner.BannerWrapper
import com.fyber.fairbid.common.lifecycle.AdDisplay
import com.google.android.gms.common.util.BiConsumer
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.libraries.ads.mobile.sdk.nativead.MediaView
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAd
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdView
import com.google.android.libraries.ads.mobile.sdk.rewarded.RewardedAd
import com.google.android.libraries.ads.mobile.sdk.rewardedinterstitial.RewardedInterstitialAd
import com.google.common.util.concurrent.ListenableFuture
import com.google.firebase.crashlytics.internal.common.CrashlyticsCore
import com.google.firebase.firestore.FirebaseFirestoreException
import com.google.firebase.firestore.core.AsyncEventListener
import com.google.firebase.firestore.util.AsyncQueue
import com.google.firebase.messaging.EnhancedIntentService
import com.google.firebase.remoteconfig.internal.ConfigContainer
import com.google.firebase.remoteconfig.internal.ConfigGetParameterHandler
import com.iab.omid.library.amazon.adsession.FriendlyObstructionPurpose
import com.vungle.ads.internal.downloader.AssetDownloadListener
import com.vungle.ads.internal.downloader.AssetDownloader
import com.vungle.ads.internal.downloader.DownloadRequest
import com.vungle.ads.internal.load.DefaultAdLoader
import com.vungle.ads.internal.load.`DefaultAdLoader$fetchAdMetadata$1`
import com.vungle.ads.internal.model.Placement
import com.vungle.ads.internal.network.Response
import com.yandex.div.state.DivStateCacheImpl
import io.bidmachine.AdPlacementConfig
import io.bidmachine.BidMachine
import io.bidmachine.BidTokenCallback
import io.bidmachine.media3.common.Format
import io.bidmachine.media3.exoplayer.DecoderReuseEvaluation
import io.bidmachine.media3.exoplayer.audio.AudioRendererEventListener
import io.bidmachine.media3.exoplayer.drm.DrmSessionEventListener
import io.bidmachine.rendering.measurer.BaseCompositeMeasurer
import java.util.concurrent.Callable
import java.util.concurrent.Executor
import java.util.concurrent.Semaphore
import lib.page.core.ad.banner.BannerAdmob_N
import lib.page.core.ad.banner.BannerAdmobNativeAdEventCallback
import lib.page.core.util.CLog
import net.pubnative.lite.sdk.viewability.baseom.BaseViewabilityManager

/**
 * A single Runnable serves many call sites. pos selects the target, and any, any1 and any2 must
 * hold the types cast in that branch. A mismatch throws ClassCastException only when run()
 * executes, not at construction.
 */
class TaskDispatcher(
    val any: Any?,
    val pos: Int,
    val any1: Any?,
    val any2: Any?
) : Runnable {

    /**
     * value is stored in any1 and application in any2, the reverse of the parameter order, to
     * match the casts in branch 14.
     */
    constructor(manager: BaseViewabilityManager, application: Application, value: String) : this(manager, 14, value, application)

    override fun run() {
        when(pos) {
            0 -> ApsAdViewImpl.b(any as ApsAdViewImpl, any1 as String, any2 as ValueCallback<String>?)
            1 -> AssetDownloader.a(any as DownloadRequest, any1 as AssetDownloader, any2 as AssetDownloadListener)
            2 -> AsyncEventListener.a(any as AsyncEventListener<Any?>, any1, any2 as FirebaseFirestoreException?)
            3 -> AsyncQueue.b(any as Runnable, any1 as Array<Throwable?>?, any2 as Semaphore)
            4 -> AsyncQueue.c(any as Callable<Task<Any?>>, any1 as Executor, any2 as TaskCompletionSource<Any?>)
            5 -> {
                val dispatcher = any as AudioRendererEventListener.EventDispatcher
                // The !! throws NullPointerException when the dispatcher has no listener in b.
                dispatcher.b!!.i(any1 as Format, any2 as DecoderReuseEvaluation)
            }
            // Branches 5, 6 and 7 deliver the same event for different library packages. The pos
            // must match the package of the objects passed in.
            6 -> androidx.media3.exoplayer.audio.AudioRendererEventListener.EventDispatcher.h(any as androidx.media3.exoplayer.audio.AudioRendererEventListener.EventDispatcher, any1 as androidx.media3.common.Format, any2 as androidx.media3.exoplayer.DecoderReuseEvaluation)
            7 -> com.google.android.exoplayer2.audio.AudioRendererEventListener.EventDispatcher.d(any as com.google.android.exoplayer2.audio.AudioRendererEventListener.EventDispatcher, any1 as com.google.android.exoplayer2.Format, any2 as com.google.android.exoplayer2.decoder.DecoderReuseEvaluation)
            8 -> AudioSource.b(any as AudioSource, any1 as Executor, any2 as AudioSource.AudioSourceCallback)
            9 -> {
                val banner = any as BannerAdmob_N
                val destroyed = banner.activity.isDestroyed
                val ad = any1 as NativeAd
                // Only show the ad while the host activity is still alive
                if (!destroyed && !banner.activity.isFinishing && !banner.activity.isChangingConfigurations) {
                    // The previous ad is destroyed before it is replaced, so the banner holds at
                    // most one live ad.
                    banner.currentAd?.destroy()
                    banner.currentAd = ad
                    val view = any2 as NativeAdView
                    // Asset views are bound before registerNativeAd runs, so the ad tracks these
                    // views.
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
                        if (ad.body == null) {
                            // A missing body uses INVISIBLE, which keeps its layout space. A
                            // missing icon uses GONE, which removes the space.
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
                            // The !! holds because starRating was checked for null just above.
                            // RatingBar needs a Float.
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
                    // Registration happens after every asset view is set. The media view comes
                    // from ad_media.
                    view.registerNativeAd(ad, view.findViewById<MediaView>(R.id.ad_media))
                    banner.onAdLoaded()
                    // The event callback is attached only after onAdLoaded has been reported.
                    ad.adEventCallback = BannerAdmobNativeAdEventCallback(banner, ad)
                } else {
                    // An ad that arrives after the activity is finishing, destroyed or changing
                    // configuration is destroyed rather than kept.
                    ad.destroy()
                }
            }
            10 -> BannerView.a(any as BannerView, any1 as BannerWrapper, any2 as AdDisplay)
            11 -> {
                CLog.d("APPDEV_R_AD", "Ad was loaded.")
                (any as BaseActivity2).rewardedAd = any1 as RewardedAd
                val listener = any2 as BaseActivity2.RewardReadyListener?
                listener?.onRewardReady()
            }
            12 -> {
                CLog.d("APPDEV_R_AD", "Ad was loaded.")
                (any as BaseActivity2).rewardedInterstitialAd = any1 as RewardedInterstitialAd
                val listener = any2 as BaseActivity2.RewardReadyListener?
                listener?.onRewardReady()
            }
            13 -> {
                (any as BaseCompositeMeasurer).b.clear()
                (any1 as Handler).post(any2 as Runnable)
            }
            // Arguments are passed as (manager, application, string), the reverse of their field
            // order.
            14 -> BaseViewabilityManager.a(any as BaseViewabilityManager, any2 as Application, any1 as String)
            15 -> BidMachine.b(any as BidTokenCallback, any1 as Context, any2 as AdPlacementConfig)
            16 -> BufferedAudioStream.e(any as BufferedAudioStream, any1 as AudioStream.AudioStreamCallback, any2 as Executor)
            17 -> Camera2CameraControlImpl.h(any as Camera2CameraControlImpl, any1 as Executor, any2 as CameraCaptureCallback)
            18 -> ConfigGetParameterHandler.a(any as BiConsumer<String, ConfigContainer>, any1 as String, any2 as ConfigContainer)
            19 -> CrashlyticsCore.i(any as CrashlyticsCore, any1 as Throwable, any2 as Map<String, String>)
            20 -> `DefaultAdLoader$fetchAdMetadata$1`.b(any as DefaultAdLoader, any1 as Placement, any2 as Response<*>)
            21 -> DefaultSurfaceProcessor.m(any as DefaultSurfaceProcessor, any1 as Runnable, any2 as Runnable)
            22 -> DivStateCacheImpl.a(any as DivStateCacheImpl, any1 as String, any2 as String)
            23 -> {
                val dispatcher = any as DrmSessionEventListener.EventDispatcher
                (any1 as DrmSessionEventListener).p(dispatcher.a, dispatcher.b, any2 as Exception)
            }
            // Branches 23, 24 and 25 cover the same DRM event for different library packages.
            24 -> androidx.media3.exoplayer.drm.DrmSessionEventListener.EventDispatcher.e(any as androidx.media3.exoplayer.drm.DrmSessionEventListener.EventDispatcher, any1 as androidx.media3.exoplayer.drm.DrmSessionEventListener, any2 as Exception)
            25 -> com.google.android.exoplayer2.drm.DrmSessionEventListener.EventDispatcher.e(any as com.google.android.exoplayer2.drm.DrmSessionEventListener.EventDispatcher, any1 as com.google.android.exoplayer2.drm.DrmSessionEventListener, any2 as Exception)
            26 -> DtbOmSdkSessionManager.c(any as DtbOmSdkSessionManager, any1 as View, any2 as FriendlyObstructionPurpose)
            27 -> DualSurfaceProcessor.a(any as DualSurfaceProcessor, any1 as Runnable, any2 as Runnable)
            28 -> EncoderImpl.o(any as EncoderImpl, any1 as ArrayList<ListenableFuture<Void>>, any2 as Runnable)
            else -> EnhancedIntentService.a(any as EnhancedIntentService, any1 as Intent, any2 as TaskCompletionSource<Void?>)
        }
    }
}
