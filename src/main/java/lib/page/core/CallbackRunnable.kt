/*
 * Defers one action on a single object: what, set at construction, picks a branch in run, and obj
 * is cast to that branch's type. Most branches forward obj to one static or instance method.
 * Branches 2, 3 and 24 catch failures and log them through Logger.i, and branch 6 wraps its
 * callback in a system trace section. The two fields never change, so each run repeats the same
 * action, and a type mismatch surfaces only when run executes.
 */
package lib.page.core

import android.media.MediaPlayer
import android.os.Trace

import androidx.paging.LivePagedList

import com.airbnb.lottie.LottieTask
import com.airbnb.lottie.utils.Utils
import com.applovin.impl.communicator.CommunicatorMessageImpl
import com.applovin.impl.communicator.MessagingServiceImpl
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacer
import com.google.android.material.timepicker.MaterialTimePicker
import com.google.firebase.firestore.local.IndexBackfiller
import com.google.firebase.firestore.local.LruGarbageCollector
import com.inmobi.ads.InMobiBanner
import com.ironsource.adapters.inmobi.banner.InMobiBannerAdapter
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd
import com.kakao.adfit.ads.media.MediaAdView
import com.mbridge.msdk.config.dynamic.baseview.cusview.MoreOfferContainerView
import com.renlarix.sdk.internal.IntervalTaskRunner
import com.lorrera.adapters.JsonAdapter
import com.lorrera.adapters.LorreRaAdMobAdapter
import com.lorrera.manager.LogPrint
import com.lorrera.manager.MediationManager
import com.tappx.core.K
import com.zmaticoo.sdk.flow.api.LoggingApiProvider

import io.bidmachine.ads.networks.gam.InternalGAMAd
import io.bidmachine.ads.networks.gam_dynamic.InternalAd
import io.bidmachine.core.Logger
import io.bidmachine.iab.vast.VastSpecError
import io.bidmachine.nativead.view.MediaView
import io.bidmachine.nativead.view.NativeState

import java.io.IOException
import java.io.InputStream
import java.util.zip.ZipInputStream

import lib.weather.utils.KenBurnsImageView

import net.pubnative.lite.sdk.mraid.MRAIDInterstitial

import org.chromium.base.metrics.ScopedSysTraceEvent
import org.chromium.net.impl.JavaUploadDataSinkBase

/**
 * The constructor takes the object first and the code second, the reverse of the order used by the
 * other dispatch runnables in this package.
 */
class CallbackRunnable(
    @JvmField val obj: Any?,
    @JvmField val what: Int
) : Runnable {

    override fun run() {
        when (what) {
            0 -> InMobiBannerAdapter.b(obj as InMobiBanner)
            1 -> IndexBackfiller.Scheduler.a(obj as IndexBackfiller.Scheduler)
            // Any Throwable from b is logged and swallowed, so the executor never sees it;
            // branches 2 and 3 differ only in the ad type.
            2 -> {
                val ad = obj as InternalAd
                try {
                    ad.b()
                } catch (th: Throwable) {
                    Logger.i(th)
                }
            }

            3 -> {
                val ad = obj as InternalGAMAd
                try {
                    ad.b()
                } catch (th: Throwable) {
                    Logger.i(th)
                }
            }

            4 -> IntervalTaskRunner.a(obj as IntervalTaskRunner)
            // The run { } wrappers here and in later branches only group the statement; the value
            // they produce is discarded by when.
            5 -> run { (obj as JavaUploadDataSinkBase).h++ }
            // Opens a named trace section and closes it with Trace.endSection on both paths. If
            // callback.run throws, a failure in endSection is attached to the original error as
            // suppressed, and the original error is the one rethrown.
            6 -> {
                val callback = obj as org.chromium.net.impl.g
                ScopedSysTraceEvent.b("Cronet JavaUrlRequest.AsyncUrlRequestCallback#executeOnFallbackExecutor  onFailed running callback")
                try {
                    callback.run()
                } catch (th: Throwable) {
                    try {
                        Trace.endSection()
                    } catch (suppressed: Throwable) {
                        th.addSuppressed(suppressed)
                    }
                    throw th
                }
                // Reached only after a normal return; an exception from this endSection propagates
                // directly.
                Trace.endSection()
            }

            7 -> JsonAdapter.k(obj as JsonAdapter)
            8 -> run { K.a(obj as K) }
            9 -> KenBurnsImageView.startKenBurnsOnAttach(obj as KenBurnsImageView)
            10 -> LevelPlayNativeAd.c(obj as LevelPlayNativeAd)
            11 -> LivePagedList.a(obj as LivePagedList<*, *>)
            12 -> (obj as LoggingApiProvider).a()
            // Branches 13 and 14 both call Utils.b; the cast picks the overload at compile time,
            // InputStream here and ZipInputStream in 14.
            13 -> run { Utils.b(obj as InputStream) }
            14 -> run { Utils.b(obj as ZipInputStream) }
            15 -> run { (obj as LottieTask<*>).c() }
            16 -> LruGarbageCollector.GCScheduler.a(obj as LruGarbageCollector.GCScheduler)
            17 -> run { MRAIDInterstitial.t0(obj as MRAIDInterstitial) }
            18 -> MaterialTimePicker.b(obj as MaterialTimePicker)
            19 -> run { MaxAdPlacer.c(obj as MaxAdPlacer) }
            20 -> run { MaxFullscreenAdImpl.m(obj as MaxFullscreenAdImpl) }
            21 -> run { MaxFullscreenAdImpl.b.d(obj as MaxFullscreenAdImpl.b) }
            22 -> run { MaxNativeAdView.c(obj as MaxNativeAdView) }
            23 -> MediaAdView.d(obj as MediaAdView)
            // Tears down the media view in a fixed order: clear m, release the player held in j,
            // switch to NativeState.Image, cancel and drop l, clear n, then pass VastSpecError.i
            // to l on whatever c.b() returns, if both are non-null.
            24 -> run {
                val mediaView = obj as MediaView
                try {
                    mediaView.m = false
                    val mediaPlayer = mediaView.j
                    if (mediaPlayer != null) {
                        // j is cleared before release, so the field no longer holds this player
                        // even if release throws.
                        mediaView.j = null
                        try {
                            // Listeners are detached before release. A failure anywhere in this
                            // block is logged, and the rest of the teardown still runs.
                            mediaPlayer.setOnCompletionListener(null as MediaPlayer.OnCompletionListener?)
                            mediaPlayer.setOnErrorListener(null as MediaPlayer.OnErrorListener?)
                            mediaPlayer.setOnPreparedListener(null as MediaPlayer.OnPreparedListener?)
                            mediaPlayer.setOnVideoSizeChangedListener(null as MediaPlayer.OnVideoSizeChangedListener?)
                            mediaPlayer.release()
                        } catch (th: Throwable) {
                            Logger.i(th)
                        }
                    }
                    // A failure from here on goes to the outer handler, which logs it and skips
                    // the remaining steps.
                    mediaView.h(NativeState.Image)
                    val ktx = mediaView.l
                    ktx?.cancel()
                    mediaView.l = null
                    mediaView.n = false
                    mediaView.c?.let { it.b()?.l(VastSpecError.i) }
                } catch (e: Exception) {
                    Logger.i(e)
                }
            }

            25 -> MediationManager.a(obj as MediationManager)
            26 -> MessagingServiceImpl.d(obj as CommunicatorMessageImpl)
            27 -> LorreRaAdMobAdapter.a(obj as LorreRaAdMobAdapter)
            // localizedMessage can be null, and it is passed to LogPrint.e unchanged. Every what
            // other than 0 through 28 reaches the else below.
            28 -> LogPrint.e((obj as IOException).localizedMessage)
            else -> MoreOfferContainerView.b(obj as MoreOfferContainerView)
        }
    }
}
