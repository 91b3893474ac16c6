/*
 * Packs one target and up to three arguments into a single Runnable, so one class can be handed
 * wherever a Runnable is expected for many different library callbacks. The fields are stored
 * untyped. run() switches on pos, casts each field to the types that branch needs, and forwards
 * them to a static helper on the library class named in that branch. No types are checked ahead of
 * time, so the caller must choose pos and the field order together.
 */
package lib.page.core

// The cases of TaskDispatcher that call obfuscated or internal members of SDKs and libraries that no served version has; kept out of the build.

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
class TaskDispatcherSdk(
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

    /**
     * Each branch does its work on whichever thread runs this Runnable. Only branch 13 hands part
     * of its work to another thread.
     */
    override fun run() {
        // The numbering has gaps at 9, 11 and 12. Those values, and any value above 28 or below 0,
        // reach the else branch. A wrong pos therefore fails in the EnhancedIntentService casts
        // rather than as an unknown case.
        when(pos) {
            // The ValueCallback cast accepts null, so any2 may be empty here. any1 must be a
            // non-null String, or the cast fails.
            0 -> ApsAdViewImpl.b(any as ApsAdViewImpl, any1 as String, any2 as ValueCallback<String>?)
            1 -> AssetDownloader.a(any as DownloadRequest, any1 as AssetDownloader, any2 as AssetDownloadListener)
            // any1 is passed on without a cast, so this is the only branch where that field may
            // hold any type or null. The exception cast also accepts null.
            2 -> AsyncEventListener.a(any as AsyncEventListener<Any?>, any1, any2 as FirebaseFirestoreException?)
            // Only the Throwable array may be null. The Runnable and the Semaphore must be
            // present.
            3 -> AsyncQueue.b(any as Runnable, any1 as Array<Throwable?>?, any2 as Semaphore)
            // Generics are erased on the JVM, so these casts only check Callable, Executor and
            // TaskCompletionSource. A wrong element type surfaces later, inside the called code.
            4 -> AsyncQueue.c(any as Callable<Task<Any?>>, any1 as Executor, any2 as TaskCompletionSource<Any?>)
            5 -> {
                val dispatcher = any as AudioRendererEventListener.EventDispatcher
                // The !! throws NullPointerException when the dispatcher has no listener in b.
                dispatcher.b!!.i(any1 as Format, any2 as DecoderReuseEvaluation)
            }
            // Branches 5, 6 and 7 deliver the same event for different library packages. The pos
            // must match the package of the objects passed in.
            6 -> androidx.media3.exoplayer.audio.AudioRendererEventListener.EventDispatcher.h(any as androidx.media3.exoplayer.audio.AudioRendererEventListener.EventDispatcher, any1 as androidx.media3.common.Format, any2 as androidx.media3.exoplayer.DecoderReuseEvaluation)
            // Uses the same argument roles as branch 6, but with the exoplayer2 classes. Objects
            // from the media3 packages fail these casts.
            7 -> com.google.android.exoplayer2.audio.AudioRendererEventListener.EventDispatcher.d(any as com.google.android.exoplayer2.audio.AudioRendererEventListener.EventDispatcher, any1 as com.google.android.exoplayer2.Format, any2 as com.google.android.exoplayer2.decoder.DecoderReuseEvaluation)
            // All three fields must be non-null. The callback cast is to AudioSource's nested
            // AudioSourceCallback type.
            8 -> AudioSource.b(any as AudioSource, any1 as Executor, any2 as AudioSource.AudioSourceCallback)
            10 -> BannerView.a(any as BannerView, any1 as BannerWrapper, any2 as AdDisplay)
            // This is the only branch that takes two steps. The clear happens at once on the
            // current thread. any2 runs later on the Handler's thread, so the clear always comes
            // before it.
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
            // The star projection checks only that any2 is a Response, whatever its type argument.
            20 -> `DefaultAdLoader$fetchAdMetadata$1`.b(any as DefaultAdLoader, any1 as Placement, any2 as Response<*>)
            21 -> DefaultSurfaceProcessor.m(any as DefaultSurfaceProcessor, any1 as Runnable, any2 as Runnable)
            // Both arguments are Strings, so swapping any1 and any2 passes the casts silently. The
            // caller must keep their order.
            22 -> DivStateCacheImpl.a(any as DivStateCacheImpl, any1 as String, any2 as String)
            // Unlike branches 24 and 25, this branch makes no static call. It reads the
            // dispatcher's a and b fields and calls p on the listener held in any1.
            23 -> {
                val dispatcher = any as DrmSessionEventListener.EventDispatcher
                (any1 as DrmSessionEventListener).p(dispatcher.a, dispatcher.b, any2 as Exception)
            }
            // Branches 23, 24 and 25 cover the same DRM event for different library packages.
            24 -> androidx.media3.exoplayer.drm.DrmSessionEventListener.EventDispatcher.e(any as androidx.media3.exoplayer.drm.DrmSessionEventListener.EventDispatcher, any1 as androidx.media3.exoplayer.drm.DrmSessionEventListener, any2 as Exception)
            25 -> com.google.android.exoplayer2.drm.DrmSessionEventListener.EventDispatcher.e(any as com.google.android.exoplayer2.drm.DrmSessionEventListener.EventDispatcher, any1 as com.google.android.exoplayer2.drm.DrmSessionEventListener, any2 as Exception)
            // any1 can be any View subclass. any2 must be a FriendlyObstructionPurpose value.
            26 -> DtbOmSdkSessionManager.c(any as DtbOmSdkSessionManager, any1 as View, any2 as FriendlyObstructionPurpose)
            27 -> DualSurfaceProcessor.a(any as DualSurfaceProcessor, any1 as Runnable, any2 as Runnable)
            // Erasure means only ArrayList is checked here. The ListenableFuture element type is
            // not verified at the cast.
            28 -> EncoderImpl.o(any as EncoderImpl, any1 as ArrayList<ListenableFuture<Void>>, any2 as Runnable)
            else -> EnhancedIntentService.a(any as EnhancedIntentService, any1 as Intent, any2 as TaskCompletionSource<Void?>)
        }
    }
}
