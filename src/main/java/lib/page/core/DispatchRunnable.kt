/*
 * Packs an integer kind and up to five untyped values into one Runnable, so a call into an ad,
 * media, camera, work or database helper can be run later on whatever thread executes it. The
 * constructors store values in slots named first to fifth, and each kind in run reads those slots
 * in its own order and casts them to its helper's parameter types. Most kinds forward straight to
 * one static helper. Kinds 6 and 7 build MRAID views, kind 8 binds a loaded native ad into an MREC
 * container, and kind 13 checks a request and then starts an ad load on a new thread.
 */
package lib.page.core

import android.app.Activity
import android.content.Context
import android.media.AudioTrack
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.camera.core.impl.CameraInternal
import androidx.camera.core.impl.Timebase
import androidx.camera.core.processing.SurfaceEdge
import androidx.camera.video.VideoCapture
import androidx.camera.video.impl.VideoCaptureConfig
import androidx.compose.foundation.text.BasicText_androidKt
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.lifecycle.Lifecycle
import androidx.media3.common.util.ConditionVariable
import androidx.media3.exoplayer.audio.AudioSink
import androidx.media3.exoplayer.audio.DefaultAudioSink
import androidx.work.WorkRequest
import androidx.work.impl.OperationImpl
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.WorkerUpdater

import com.applovin.impl.mediation.MediationServiceImpl
import com.applovin.sdk.AppLovinAd
import com.applovin.sdk.AppLovinAdSize
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerRequest
import com.chartboost.sdk.callbacks.StartCallback
import com.chartboost.sdk.events.ChartboostError
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAd
import com.google.firebase.firestore.core.ComponentProvider
import com.google.firebase.firestore.core.FirestoreClient
import com.google.firebase.firestore.remote.GrpcMetadataProvider
import com.ironsource.adapters.applovin.AppLovinAdapter
import com.ironsource.adapters.aps.banner.APSBannerAdListener
import com.ironsource.adapters.aps.banner.APSBannerAdapter
import com.ironsource.adapters.pangle.PangleAdapter
import com.ironsource.adapters.pangle.PangleBannerAdListener
import com.ironsource.mediationsdk.ISBannerSize
import com.ironsource.mediationsdk.sdk.BannerSmashListener
import com.ironsource.vb
import com.unity3d.mediation.LevelPlayInitListener
import com.unity3d.mediation.LevelPlayInitRequest
import com.vungle.ads.internal.ui.VungleWebClient
import com.vungle.ads.internal.ui.view.WebViewAPI

import io.bidmachine.ads.networks.mraid.MraidBannerAd
import io.bidmachine.ads.networks.mraid.MraidBannerAdListener
import io.bidmachine.ads.networks.mraid.MraidFullScreenAd
import io.bidmachine.ads.networks.mraid.MraidFullScreenAdListener
import io.bidmachine.ads.networks.mraid.MraidParams
import io.bidmachine.core.Logger
import io.bidmachine.iab.mraid.MraidInterstitial
import io.bidmachine.iab.mraid.MraidPlacementType
import io.bidmachine.iab.mraid.MraidView
import io.bidmachine.unified.UnifiedBannerAdCallback
import io.bidmachine.unified.UnifiedFullscreenAdCallback
import io.bidmachine.utils.BMError

import kotlinx.serialization.json.JsonObject

import lib.page.core.briefing.mrec.MrecWaterfallContainerBase
import lib.page.core.databinding.LayoutRectAdmobBinding
import lib.page.core.util.CLog

class DispatchRunnable : Runnable {

    /**
     * Selects the branch of run, and any value outside 0 to 17 reaches the final branch.
     */
    @JvmField
    val type: Int
    /**
     * The slots are untyped, so a value of the wrong class is only found when run casts it and
     * throws ClassCastException.
     */
    @JvmField
    val first: Any?
    @JvmField
    val second: Any?
    @JvmField
    val third: Any?
    @JvmField
    val fourth: Any?
    @JvmField
    val fifth: Any?

    constructor(
        first: Any?,
        fourth: Any?,
        second: Any?,
        fifth: Any?,
        third: Any?,
        type: Int
    ) {
        // The order first, fourth, second, fifth, third is the order in which kinds 3 to 5, 10 to
        // 12, 14 to 17 and the final branch pass the slots to their helpers, so a call site can
        // list values just as the helper takes them.
        this.type = type
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
        this.fifth = fifth
    }

    constructor(
        first: Any?,
        second: Any?,
        fifth: Any?,
        third: Any?,
        str: String,
        type: Int
    ) {
        // The order first, second, fifth, third, fourth is the order in which kinds 6, 7 and 8
        // read the slots, and fourth is typed String at compile time.
        this.type = type
        this.first = first
        this.second = second
        this.fifth = fifth
        this.third = third
        this.fourth = str
    }

    constructor(
        first: Any?,
        second: Any?,
        str: String,
        fifth: Any?,
        third: Any?,
        type: Int
    ) {
        // The order first, second, str, fifth, third is the order in which kind 2 passes the slots
        // to its helper.
        this.type = type
        this.first = first
        this.second = second
        this.fourth = str
        this.fifth = fifth
        this.third = third
    }

    constructor(
        rewarded: ISBannerSize,
        adapter: BannerSmashListener,
        networkInstanceName: String,
        data: PAGBannerRequest,
        listener: PangleBannerAdListener
    ) {
        // Fixes kind 9, which passes second, third, fourth, first and fifth, the same order as
        // this constructor's parameters.
        this.type = 9
        this.second = rewarded
        this.third = adapter
        this.fourth = networkInstanceName
        this.first = data
        this.fifth = listener
    }

    constructor(
        ironSourceAdapter: AppLovinAdapter, ironSourceAdParams: ISBannerSize,
        listener: BannerSmashListener,
        zoneId: String,
        adSize: AppLovinAdSize
    ) {
        // Fixes kind 1, which passes the slots in order first to fifth, matching this
        // constructor's parameters.
        type = 1
        first = ironSourceAdapter
        second = ironSourceAdParams
        third = listener
        fourth = zoneId
        fifth = adSize
    }

    /**
     * Only kinds 6, 7 and 8 catch exceptions. A throw from any other helper, or from a failed
     * cast, goes out of run to the thread that runs it.
     */
    override fun run() {
        when (this.type) {
            // The nullable casts let slots two to five hold null here, but first must be a
            // non-null APSBannerAdListener.
            0 -> APSBannerAdapter.b(
                this.first as APSBannerAdListener,
                this.fourth as String?,
                this.second as ISBannerSize?,
                this.fifth as APSBannerAdapter?,
                this.third as BannerSmashListener?
            )
            // Here too, only first must be non-null.
            1 -> AppLovinAdapter.j(
                this.first as AppLovinAdapter,
                this.second as ISBannerSize?,
                this.third as BannerSmashListener?,
                this.fourth as String?,
                this.fifth as AppLovinAdSize?
            )
            2 -> BasicText_androidKt.a(
                this.first as TextStyle,
                this.second as LayoutDirection,
                this.fourth as String,
                this.fifth as Density,
                this.third as FontFamily.Resolver
            )
            3 -> DefaultAudioSink.a(
                this.first as AudioTrack,
                this.fourth as AudioSink.Listener,
                this.second as Handler,
                this.fifth as AudioSink.AudioTrackConfig,
                this.third as ConditionVariable
            )
            4 -> FirestoreClient.t(
                this.first as FirestoreClient,
                this.fourth as TaskCompletionSource<*>,
                this.second as Context,
                this.fifth as ComponentProvider,
                this.third as GrpcMetadataProvider
            )
            5 -> MediationServiceImpl.e(
                this.first as MediationServiceImpl,
                this.fourth as com.applovin.impl.c3,
                this.second as com.applovin.impl.mediation.h,
                this.fifth as Activity,
                this.third as com.applovin.impl.mediation.ads.a_2.a_3
            )
            6 -> {
                val params = this.first as MraidParams
                val callback = this.second as UnifiedBannerAdCallback
                val bannerAd = this.fifth as MraidBannerAd
                val context = this.third as Context
                val creativeAdm = this.fourth as String
                // Any Throwable from building the view or from s(creativeAdm) is logged and sent
                // to callback.b as a BMError, so the failure reaches the ad callback and does not
                // end run with an exception.
                try {
                    val builder = MraidView.Builder(MraidPlacementType.INLINE)
                    builder.b = params.g
                    builder.k = params.h
                    builder.e = MraidBannerAdListener(callback)
                    builder.f = bannerAd.c
                    bannerAd.b = MraidView(context, builder)
                    bannerAd.b!!.s(creativeAdm)
                } catch (throwable: Throwable) {
                    Logger.i(throwable)
                    callback.b(BMError.e("Exception loading MRAID banner object", throwable))
                }
            }
            7 -> {
                val mraidFullScreenAd = this.first as MraidFullScreenAd
                val getMraidParams = this.second as MraidParams
                val context = this.fifth as Context
                val callback = this.third as UnifiedFullscreenAdCallback
                val str = this.fourth as String
                try {
                    val interstitial = MraidInterstitial()
                    val builder = interstitial.Builder().a
                    builder.b = getMraidParams.g
                    builder.k = getMraidParams.h
                    builder.l = getMraidParams.i
                    builder.n = getMraidParams.e
                    // The full-screen listener is set on the interstitial before builder.e takes
                    // interstitial.d, and the MraidView is built from the builder only after every
                    // field is set.
                    interstitial.f = MraidFullScreenAdListener(
                        context,
                        callback,
                        mraidFullScreenAd.c
                    )
                    builder.o = getMraidParams.j
                    builder.p = getMraidParams.k
                    builder.m = getMraidParams.m
                    builder.d = getMraidParams.l
                    builder.g = getMraidParams.n
                    builder.h = getMraidParams.o
                    builder.j = getMraidParams.p
                    builder.f = mraidFullScreenAd.c
                    builder.q = true
                    builder.e = interstitial.d
                    interstitial.e = MraidView(context, builder)
                    // The full-screen ad keeps the interstitial from here on, even if s(str) below
                    // throws and the error goes to callback.b.
                    mraidFullScreenAd.b_3 = interstitial
                    interstitial.e!!.s(str)
                } catch (throwable2: Throwable) {
                    Logger.i(throwable2)
                    callback.b(BMError.e("Exception loading MRAID fullscreen object", throwable2))
                }
            }
            8 -> {
                val mrec = this.first as MrecWaterfallContainerBase
                val nativeAd = this.second as NativeAd
                // A container already disposed must not show the ad, so the new ad is destroyed
                // and nothing is bound.
                if (mrec.disposed) {
                    nativeAd.destroy()
                    return
                }

                CLog.d(mrec.logTag, "admob_n loaded")

                // 既存広告があれば破棄
                mrec.currentNativeAd?.destroy()
                // The ad is stored before binding so that the catch below can clear it again.
                mrec.currentNativeAd = nativeAd

                // A failure while binding destroys the ad, clears currentNativeAd and returns, so
                // the steps below do not run.
                try {
                    val binding = this.fifth as LayoutRectAdmobBinding
                    val nativeAdView = binding.nativeAdView

                    nativeAdView.headlineView = binding.primary
                    nativeAdView.bodyView = binding.body
                    nativeAdView.callToActionView = binding.cta
                    nativeAdView.iconView = binding.icon

                    binding.mediaView.setImageScaleType(ImageView.ScaleType.FIT_CENTER)

                    binding.primary.text = nativeAd.headline
                    binding.body.text = nativeAd.body
                    // If the body is null or empty, the body view is gone and the headline may use
                    // 2 lines. Otherwise the body shows and the headline is held to 1 line.
                    binding.body.visibility = if (!nativeAd.body.isNullOrEmpty()) View.VISIBLE else View.GONE
                    binding.primary.maxLines = if (!nativeAd.body.isNullOrEmpty()) 1 else 2

                    binding.cta.text = nativeAd.callToAction
                    // The call-to-action button shows only if it has text.
                    binding.cta.visibility = if (!nativeAd.callToAction.isNullOrEmpty()) View.VISIBLE else View.GONE

                    val icon = nativeAd.icon
                    val drawable = icon?.drawable
                    // If the ad has no icon, or the icon has no drawable, the icon view is hidden
                    // rather than left showing an old image.
                    if (drawable != null) {
                        binding.icon.visibility = View.VISIBLE
                        binding.icon.setImageDrawable(drawable)
                    } else {
                        binding.icon.visibility = View.GONE
                    }

                    // Registration comes after every view has been assigned and filled, and it
                    // passes mediaView for the ad's media.
                    nativeAdView.registerNativeAd(nativeAd, binding.mediaView)
                } catch (e: Throwable) {
                    e.printStackTrace()
                    nativeAd.destroy()
                    mrec.currentNativeAd = null
                    return
                }

                val unifiedAdView = this.third as View
                // The ad view becomes visible only after binding has succeeded.
                unifiedAdView.visibility = View.VISIBLE

                mrec.currentAdView = unifiedAdView
                // onAdLoaded is optional, and the container's current view is recorded before it
                // is called.
                mrec.onAdLoaded?.invoke()

                val callback = MrecWaterfallContainerBase.OnNativeAdLoadedCallback(
                    nativeAd, this.fourth as String
                )
                // The event callback is set last and carries the string from fourth together with
                // the ad.
                nativeAd.setAdEventCallback(callback)
            }
            9 -> PangleAdapter.e(
                this.second as ISBannerSize,
                this.third as BannerSmashListener,
                this.fourth as String,
                this.first as PAGBannerRequest,
                this.fifth as PangleBannerAdListener
            )
            // Kinds 10 to 12 forward their slots, cast to non-null types, in the order first,
            // fourth, second, fifth, third.
            10 -> VideoCapture.g(
                this.first as VideoCapture<*>,
                this.fourth as SurfaceEdge,
                this.second as CameraInternal,
                this.fifth as VideoCaptureConfig<*>,
                this.third as Timebase
            )
            11 -> VungleWebClient.e(
                this.first as WebViewAPI.MraidDelegate,
                this.fourth as String,
                this.second as JsonObject,
                this.fifth as VungleWebClient,
                this.third as WebView
            )
            12 -> WorkerUpdater.a(
                this.first as WorkManagerImpl,
                this.fourth as String,
                this.second as OperationImpl,
                this.fifth as Function0<Boolean?>,
                this.third as WorkRequest
            )
            13 -> {
                val adSelector = first as com.five_corp.ad.internal.adselector.a_2
                val nativeType: com.five_corp.ad.internal.context.g = com.five_corp.ad.internal.context.g.NATIVE
                val requestType = fourth as com.five_corp.ad.internal.context.g
                val requestContext = second as com.five_corp.ad.internal.context.t
                val listener = fifth as com.five_corp.ad.internal.adselector.b
                // If the request is for NATIVE and requestContext.c.c is false, the listener gets
                // LOAD_AD_ERROR_NATIVE_API_IS_NOT_ALLOWED through adSelector.a, and no load
                // starts.
                if (requestType == nativeType && !requestContext.c.c) {
                    adSelector.a(
                        listener,
                        com.five_corp.ad.internal.m(
                            com.five_corp.ad.internal.n.LOAD_AD_ERROR_NATIVE_API_IS_NOT_ALLOWED,
                            null,
                            null
                        )
                    )
                } else {
                    // The time is taken when run executes and is stored in the request parameters
                    // together with the type, the context and the optional sound state from third.
                    val currentTimeMillis = System.currentTimeMillis()
                    val requestParams = com.five_corp.ad.internal.context.j(
                        requestType,
                        requestContext,
                        third as com.five_corp.ad.internal.soundstate.a_2?,
                        currentTimeMillis
                    ) // 広告のパラメーターを用意。
                    val dispatchCallback = DispatchCallback(adSelector, 4, requestParams, listener)
                    // Results of the load come back through these two wrappers, which both hold
                    // adSelector and the listener. The callback also holds requestParams.
                    val dispatchListener = DispatchListener(adSelector, listener, 1)
                    // 広告の読み込みは別スレッドで行う。
                    Thread(
                        com.five_corp.ad.internal.w(
                            adSelector.b,
                            requestParams,
                            dispatchListener,
                            dispatchCallback
                        )
                    ).start()
                }
            }
            // Kinds 14 to 17 and the final branch forward their slots in the order first, fourth,
            // second, fifth, third, each cast to a non-null type.
            14 -> com.tappx.a.c1.a(
                this.first as com.tappx.a.c1,
                this.second as Activity,
                this.fourth as String,
                this.fifth as Bundle,
                this.third as com.tappx.a.a1.a_2
            )
            15 -> com.applovin.impl.e1.i(
                this.first as com.applovin.impl.e1,
                this.fourth as View,
                this.second as FrameLayout,
                this.fifth as ViewTreeObserver,
                this.third as DispatchViewTreeListener
            )
            16 -> com.applovin.impl.n2.a(
                this.first as com.applovin.impl.n2,
                this.fourth as Lifecycle,
                this.second as AppLovinAd,
                this.fifth as ViewGroup,
                this.third as Activity
            )
            // Kind 17 calls the helper on the nested a of vb and not on a passed instance. Unlike
            // the other kinds, its first slot is a request, not the object that owns the helper.
            17 -> vb.a.c(
                this.first as LevelPlayInitRequest,
                this.fourth as com.ironsource.le,
                this.second as Context,
                this.fifth as com.ironsource.l5,
                this.third as LevelPlayInitListener
            )
            else -> com.chartboost.sdk.impl.y3.a(
                this.first as com.chartboost.sdk.impl.y3,
                this.fourth as String,
                this.second as String,
                this.fifth as StartCallback,
                this.third as ChartboostError
            )
        }
    }
}
