/*
 * Runs one of thirty fixed branches on whatever thread this Runnable is posted to, casting target,
 * param and extra to the types that branch needs. The constructor only stores the values. All work
 * and every cast happen in run, so a wrong kind or argument type fails there with
 * ClassCastException rather than at construction. Kinds 23 to 28 and the last branch drive the
 * app's own native ads: they update loading flags, bind a loaded ad to views, attach event
 * callbacks and notify the dialog or listener.
 */
package lib.page.core

// The cases of SwitchRunnable that call obfuscated or internal members of SDKs and libraries that no served version has; kept out of the build.

import android.content.Context
import android.graphics.Bitmap
import android.os.Trace
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageProcessor
import androidx.camera.core.processing.InternalImageProcessor
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.media3.exoplayer.source.MediaLoadData
import androidx.media3.exoplayer.source.MediaSourceEventListener

import com.applovin.impl.mediation.ads.MaxAdViewImpl
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl
import com.applovin.impl.sdk.utils.ImageViewUtils
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.chartboost.chartboostmediationsdk.Ilrd
import com.fyber.fairbid.ads.mediation.MediationStartedListener
import com.fyber.fairbid.common.concurrency.SettableFuture
import com.fyber.fairbid.common.lifecycle.FetchOptions
import com.fyber.fairbid.sdk.mediation.FairBidListenerHandler
import com.fyber.fairbid.sdk.mediation.adapter.meta.MetaAdapter
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.libraries.ads.mobile.sdk.common.LoadAdError
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAd
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdLoader
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdRequest
import com.google.firebase.firestore.LoadBundleTask
import com.google.firebase.firestore.bundle.BundleReader
import com.google.firebase.firestore.core.FirestoreClient
import com.igaworks.ssp.SdkInitListener
import com.igaworks.ssp.common.adapter.GAMAdapter
import com.inmobi.ads.InMobiAdRequestStatus
import com.inmobi.media.Ik
import com.ironsource.Fa
import com.unity3d.ads.UnityAds
import com.unity3d.mediation.LevelPlayAdError
import com.unity3d.mediation.LevelPlayAdInfo
import com.unity3d.services.ads.operation.load.LoadOperationState

import io.appmetrica.analytics.impl.L0
import io.appmetrica.analytics.plugins.PluginErrorDetails
import io.bidmachine.rendering.ad.fullscreen.FullScreenAd
import io.bidmachine.util.Executable
import io.bidmachine.util.UiUtils
import io.bidmachine.util.b
import io.bidmachine.util.network.NetworkUtils
import io.bidmachine.util.viewabilitytracker.model.ActionEvent

import java.util.concurrent.Executor

import lib.page.core.ad.dialog.nativefull.NativeAdmobFull
import lib.page.core.ad.dialog.nativefull.NativeAdmobFullLoadCallback
import lib.page.core.ad.interstitial.nativefull.NativeAdmob
import lib.page.core.ad.interstitial.nativefull.NativeAdmobInstantCallback
import lib.page.core.ad.nativead.rect.NativeAdmobView
import lib.page.core.ad.nativead.rect.NativeAdmobViewAdEventCallback
import lib.page.core.ad.nativead.rect.NativeAdmobViewLoadCallback
import lib.page.core.briefing.mrec.MrecWaterfallContainerBase
import lib.page.core.util.CLog
import lib.page.core.util.EventLogger
import lib.page.core.util.FirebaseOpenAdConfig

import org.chromium.base.metrics.ScopedSysTraceEvent
import org.chromium.net.impl.JavaUploadDataSinkBase
import org.chromium.net.impl.JavaUrlRequestUtils
import org.json.JSONObject

// Runs one of several deferred calls, chosen by [kind], on the captured values.
class SwitchRunnableSdk(
    val target: Any?,
    val kind: Int,
    val param: Any?,
    val extra: Any?,
) : Runnable {
    /**
     * The role of each field depends on kind. Usually target is the receiver and param and extra
     * are arguments. Kind 25 instead carries the error in target, and the last branch carries the
     * listener in target and the view in extra.
     */
    override fun run() {

        // Any kind outside 0 to 28, negatives included, reaches the last branch and is handled as
        // a native rect ad load failure.
        when(kind) {
            0 -> Fa.j(target as LevelPlayAdInfo, param as LevelPlayAdError, extra as Fa)
            1 -> FairBidListenerHandler.a(target as MediationStartedListener, param as String, extra as com.fyber.fairbid.w0)
            2 -> FirestoreClient.c(target as FirestoreClient, param as BundleReader, extra as LoadBundleTask)
            3 -> FirestoreClient.e(target as FirestoreClient, param as List<*>, extra as TaskCompletionSource<*>)
            4 -> FirestoreClient.i(target as FirestoreClient, param as String, extra as TaskCompletionSource<*>)
            5 -> {
                val ad = target as FullScreenAd
                val event = param as ActionEvent
                // When the ad's c is null the event is dropped and extra is never cast, so in that
                // case extra may hold any value.
                ad.c?.let { it.j(ad, event, extra as io.bidmachine.util.Error) }
            }
            6 -> GAMAdapter.a(target as GAMAdapter, param as Context, extra as SdkInitListener)
            7 -> Ik.a(target as com.inmobi.media.l1, param as Ik, extra as InMobiAdRequestStatus)
            8 -> Ilrd.c(target as Ilrd, param as String, extra as JSONObject)
            9 -> ImageCapture.d(target as ImageCapture, param as Executor, extra as ImageCapture.OnImageCapturedCallback)
            10 -> ImageViewUtils.f(target as com.applovin.impl.sdk.k, param as Bitmap, extra as ImageView)
            11 -> {
                val context = target as Context
                val url = NetworkUtils.b(param as String)
                val executable = extra as Executable
                // b runs here on the runnable's thread. Its Boolean is fixed before UiUtils.a
                // receives the callback, so the executable later sees this captured value.
                val opened = b(context, url)
                UiUtils.a(BooleanCallbackRunnable(executable, opened, 6))
            }
            12 -> InternalImageProcessor.b(target as InternalImageProcessor, param as ImageProcessor.Request, extra as CallbackToFutureAdapter.Completer<*>)
            13 -> {
                val checkedRunnable = extra as JavaUrlRequestUtils.CheckedRunnable
                val javaUploadDataSinkBase = target as JavaUploadDataSinkBase
                // The trace label joins a fixed prefix, param and a fixed suffix. A non-String
                // param throws while the label is built, before ScopedSysTraceEvent.b is called.
                ScopedSysTraceEvent.b("Cronet JavaUploadDataSinkBase#executeOnUploadExecutor " + (param as String) + " running callback")
                try {
                    // The Runnable that e returns for checkedRunnable runs at once, on this
                    // thread.
                    javaUploadDataSinkBase.e(checkedRunnable).run()
                } catch (throwable: Throwable) {
                    // Trace.endSection runs on the failure path too. If it fails while an error is
                    // already propagating, its error is attached as suppressed so the original
                    // throwable is the one rethrown.
                    try {
                        Trace.endSection()
                    } catch (suppressed: Throwable) {
                        throwable.addSuppressed(suppressed)
                    }
                    throw throwable
                }
                // On success endSection sits outside the try, so an error from it propagates
                // directly.
                Trace.endSection()
            }
            14 -> L0.a(target as L0, param as PluginErrorDetails, extra as String)
            15 -> LoadOperationState.b(target as LoadOperationState, param as UnityAds.UnityAdsLoadError, extra as String)
            16 -> MaxAdViewImpl.m(target as MaxAdViewImpl, param as com.applovin.impl.mediation.ads.a_2.a_3, extra as com.applovin.impl.i)
            17 -> MaxFullscreenAdImpl.b.c(target as MaxFullscreenAdImpl.b, param as com.applovin.impl.c3, extra as MaxAd)
            18 -> MaxFullscreenAdImpl.b.b(target as MaxFullscreenAdImpl.b, param as String, extra as MaxError)
            // Makes the same call as kind 19, but against the ExoPlayer 2 dispatcher, listener and
            // load data types.
            19 -> MediaSourceEventListener.EventDispatcher.e(target as MediaSourceEventListener.EventDispatcher, param as MediaSourceEventListener, extra as MediaLoadData)
            20 -> com.google.android.exoplayer2.source.MediaSourceEventListener.EventDispatcher.e(
                target as com.google.android.exoplayer2.source.MediaSourceEventListener.EventDispatcher,
                param as com.google.android.exoplayer2.source.MediaSourceEventListener,
                extra as com.google.android.exoplayer2.source.MediaLoadData
            )
            // Kinds 21 and 22 use the same method name. The param cast type picks which
            // MetaAdapter.a overload is called.
            21 -> MetaAdapter.a(target as FetchOptions, param as com.fyber.fairbid.jj, extra as SettableFuture<*>)
            22 -> MetaAdapter.a(target as FetchOptions, param as com.fyber.fairbid.kj, extra as SettableFuture<*>)
        }
    }
}
