/*
 * One object can stand in for many unrelated listener, continuation and factory interfaces from
 * camera, navigation, media, Firebase and ad libraries. Each overridden method casts the stored
 * target to the type it expects and passes its arguments to a static helper on that type,
 * returning the helper's result where the interface needs one. Methods that serve several call
 * sites choose a branch by caseIndex. The target and caseIndex fixed at construction must
 * therefore match the interface the object is handed to. A mismatched pair fails with a
 * ClassCastException only when the callback fires, not at construction.
 */
package lib.page.core

import android.graphics.Canvas
import android.view.MenuItem
import androidx.camera.core.SurfaceRequest
import androidx.camera.video.Recorder
import androidx.camera.view.PreviewView
import androidx.camera.view.impl.ZoomGestureDetector
import androidx.navigation.NavController
import androidx.navigation.ui.NavigationUI
import com.fyber.fairbid.common.concurrency.SettableFuture
import com.fyber.fairbid.mediation.MediationManager
import com.google.android.exoplayer2.offline.ProgressiveDownloader
import com.google.android.exoplayer2.source.ProgressiveMediaExtractor
import com.google.android.exoplayer2.trackselection.TrackSelectionUtil
import com.google.android.exoplayer2.upstream.cache.CacheWriter
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.material.canvas.CanvasCompat
import com.google.android.material.carousel.MaskableFrameLayout
import com.google.android.material.navigation.NavigationBarView
import com.google.android.material.navigation.NavigationView
import com.google.android.play.core.integrity.IntegrityTokenResponse
import com.google.firebase.appcheck.playintegrity.internal.PlayIntegrityAppCheckProvider
import com.google.firebase.firestore.Query
import com.google.firebase.inappmessaging.internal.ProgramaticContextualTriggers
import com.google.firebase.inappmessaging.internal.ProxyAnalyticsConnector
import com.google.firebase.inappmessaging.internal.injection.modules.ProgrammaticContextualTriggerFlowableModule
import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider
import com.renlarix.sdk.RenlaRixOmniAd
import com.renlarix.sdk.internal.Callback
import com.yandex.div.core.view2.divs.widgets.DivPagerView
import com.yandex.div.internal.widget.indicator.PagerIndicatorView
import io.bidmachine.ContextProvider
import io.bidmachine.NetworkConfig
import io.bidmachine.iab.mraid.MraidAdView
import io.bidmachine.internal.BidMachineAssetCacheInitializer
import io.bidmachine.nativead.NativeAdObject
import io.bidmachine.protobuf.sdk.LifecycleMetric
import io.bidmachine.protobuf.sdk.MetricRequirement
import io.bidmachine.protobuf.sdk.OverlapMetric
import io.bidmachine.protobuf.sdk.VisibilityMetric
import io.bidmachine.rendering.Rendering
import io.bidmachine.util.Executable
import io.bidmachine.utils.lazy.LazyValue
import io.reactivex.FlowableEmitter
import io.reactivex.FlowableOnSubscribe
import java.util.concurrent.atomic.AtomicBoolean
import lib.page.core.weather.LocationUtils
import lib.weather.main.MainActivity
import net.pubnative.lite.sdk.mraid.MRAIDView
import net.pubnative.lite.sdk.vpaid.CloseButtonListener

/**
 * target is kept untyped and cast on each call. caseIndex is read only by onSuccess, run, get and
 * onProgress; every other method ignores it.
 */
class MultiTypeCallbackAdapter(
    val target: Any,
    val caseIndex: Int,
) : OnSuccessListener<Any?>, CloseButtonListener, CanvasCompat.CanvasOperation, SettableFuture.Listener,
    Callback, Executable, LazyValue, NavigationBarView.OnItemSelectedListener, DivPagerView.OnItemsUpdatedCallback,
    SuccessContinuation<Any?, Any?>, ZoomGestureDetector.OnZoomGestureListener, FlowableOnSubscribe<Any?>,
    ProgramaticContextualTriggers.Listener, CacheWriter.ProgressListener,
    androidx.media3.datasource.cache.CacheWriter.ProgressListener, ProgressiveMediaExtractor.Factory,
    io.bidmachine.media3.exoplayer.source.ProgressiveMediaExtractor.Factory,
    androidx.media3.exoplayer.source.ProgressiveMediaExtractor.Factory, Deferred.DeferredHandler<Any?>,
    Continuation<Any?, Any?>,
    TrackSelectionUtil.AdaptiveTrackSelectionFactory,
    androidx.media3.exoplayer.trackselection.TrackSelectionUtil.AdaptiveTrackSelectionFactory,
    SurfaceRequest.TransformationInfoListener {

    /**
     * Task success listener: case 0 expects a BriefingClickHandler2 target and passes the result
     * to LocationUtils. Every other caseIndex expects a MainActivityDispatcher and passes the
     * result to MainActivity.
     */
    override fun onSuccess(p1: Any?) {
        when(caseIndex) {
            0 -> {
                LocationUtils.onLocationTaskSuccess(
                    target as BriefingClickHandler2,
                    p1
                )
            }
            else -> {
                MainActivity.onTaskSuccess(
                    target as MainActivityDispatcher,
                    p1
                )
            }
        }
    }

    /**
     * The argument is cast to non-null String, so a null or non-string value throws before the
     * helper runs.
     */
    override fun call(p1: Any?) {
        RenlaRixOmniAd.i(
            target as RenlaRixOmniAd,
            p1 as String
        )
    }

    /**
     * Nothing is forwarded except the MRAIDView target itself.
     */
    override fun onCloseButtonVisible() {
        MRAIDView.k(
            target as MRAIDView
        )
    }

    /**
     * Canvas operation: caseIndex 3 selects MaskableFrameLayout, and any other value falls to
     * NavigationView, so a wrong index fails on the cast.
     */
    override fun run(arg0: Canvas) {
        when(caseIndex) {
            3 -> {
                MaskableFrameLayout.b(target as MaskableFrameLayout, arg0)
            }
            else -> {
                NavigationView.a(target as NavigationView, arg0)
            }
        }
    }

    /**
     * Lazy value getter. Case 7 returns the Rendering call built from the ContextProvider's
     * application context. Cases 10 and 21 to 23 return message strings built from the target's
     * network key or enum name. Every other index is treated as a LifecycleState target: a state
     * named X yields "Unsupported LifecycleState - X".
     */
    override fun get(): Any? {
        return when(caseIndex) {
            7 -> {
                val i = NativeAdObject.i
                val flag: AtomicBoolean = Rendering.a
                Rendering.a(BidMachineAssetCacheInitializer.a((target as ContextProvider).applicationContext))
            }
            10 -> {
                "Load network from json config completed successfully: ${((target as NetworkConfig).networkKey)}"
            }
            21 -> {
                val requirement = target as MetricRequirement
                "Unsupported Metric - ${requirement.metricCase.name}, it must be GeometryMetric or VisibilityMetric or LifecycleMetric or OverlapMetric"
            }
            22 -> {
                val scope = target as VisibilityMetric.VisibilityScope
                "Unsupported VisibilityScope - ${scope.name}"
            }
            23 -> {
                val scope = target as OverlapMetric.OverlapScope
                "Unsupported OverlapScope - ${scope.name}"
            }
            else -> {
                "Unsupported LifecycleState - ${(target as LifecycleMetric.LifecycleState).name}"
            }
        }
    }

    /**
     * Takes the Provider handed over by a Deferred and forwards it together with the
     * ProxyAnalyticsConnector target.
     */
    override fun handle(p1: Provider<Any?>) {
        ProxyAnalyticsConnector.a(
            target as ProxyAnalyticsConnector,
            p1
        )
    }

    /**
     * The result is cast to nullable Boolean, so a null result passes through. The Throwable is
     * forwarded as received, null or not.
     */
    override fun onComplete(p1: Any?, p2: Throwable?) {
        MediationManager.a(
            target as MediationManager,
            p1 as Boolean?,
            p2
        )
    }

    /**
     * Here the target is the FlowableEmitter itself, not the module, and the trigger name may be
     * null.
     */
    override fun onEventTrigger(p1: String?) {
        ProgrammaticContextualTriggerFlowableModule.a(
            target as FlowableEmitter<*>,
            p1
        )
    }

    /**
     * Takes no arguments; only the indicator view is forwarded.
     */
    override fun onItemsUpdated() {
        PagerIndicatorView.a(
            target as PagerIndicatorView
        )
    }

    /**
     * The helper's Boolean is returned as is; for this listener, true makes the bottom bar show
     * the item as selected.
     */
    override fun onNavigationItemSelected(p1: MenuItem): Boolean {
        return NavigationUI.e(target as NavController, p1)
    }

    /**
     * The exoplayer2 and media3 progress listeners declare the same signature, so this one
     * override serves both. caseIndex 16 targets the exoplayer2 downloader, and any other value
     * targets the media3 one.
     */
    override fun onProgress(arg0: Long, arg1: Long, arg2: Long) {
        when (caseIndex) {
            16 -> {
                ProgressiveDownloader.a(
                    target as ProgressiveDownloader,
                    arg0,
                    arg1,
                    arg2
                )
            }
            else -> {
                androidx.media3.exoplayer.offline.ProgressiveDownloader.a(
                    target as androidx.media3.exoplayer.offline.ProgressiveDownloader,
                    arg0,
                    arg1,
                    arg2
                )
            }
        }
    }

    /**
     * The helper's Boolean is returned to the zoom detector unchanged.
     */
    override fun onZoomEvent(p1: ZoomGestureDetector.ZoomEvent): Boolean {
        return PreviewView.a(
            target as PreviewView,
            p1
        )
    }

    /**
     * Called for each subscription with that subscriber's emitter, which is passed on together
     * with the module target.
     */
    override fun subscribe(p1: FlowableEmitter<Any?>) {
        ProgrammaticContextualTriggerFlowableModule.b(
            target as ProgrammaticContextualTriggerFlowableModule,
            p1
        )
    }

    /**
     * Each transformation update of the surface request goes to the Recorder target.
     */
    override fun onTransformationInfoUpdate(info: SurfaceRequest.TransformationInfo) {
        Recorder.m(
            target as Recorder,
            info
        )
    }

    /**
     * Task continuation: it gets the finished Task, whether it succeeded or failed, and Query
     * turns it into a value. Kotlin tells it apart from the overload below by its parameter type.
     */
    override fun then(p1: Task<Any?>): Any? {
        return Query.c(
            target as Query,
            p1
        )
    }

    /**
     * Success continuation: the result must be an IntegrityTokenResponse, and the provider turns
     * it into a follow-up Task.
     */
    override fun then(p1: Any?): Task<Any?> {
        return PlayIntegrityAppCheckProvider.d(
            target as PlayIntegrityAppCheckProvider,
            p1 as IntegrityTokenResponse
        )
    }

    /**
     * exoplayer2 variant: the target must be that library's RandomTrackSelection.Factory.
     */
    override fun createAdaptiveTrackSelection(p1: com.google.android.exoplayer2.trackselection.ExoTrackSelection.Definition): com.google.android.exoplayer2.trackselection.ExoTrackSelection {
        return com.google.android.exoplayer2.trackselection.RandomTrackSelection.Factory.a(
            target as com.google.android.exoplayer2.trackselection.RandomTrackSelection.Factory,
            p1
        )
    }

    /**
     * media3 variant of the same factory; its target must be the media3
     * RandomTrackSelection.Factory.
     */
    override fun createAdaptiveTrackSelection(p1: androidx.media3.exoplayer.trackselection.ExoTrackSelection.Definition): androidx.media3.exoplayer.trackselection.ExoTrackSelection {
        return androidx.media3.exoplayer.trackselection.RandomTrackSelection.Factory.a(
            target as androidx.media3.exoplayer.trackselection.RandomTrackSelection.Factory,
            p1
        )
    }

    /**
     * exoplayer2 variant: the target is an ExtractorsFactory and is passed with the player id.
     */
    override fun createProgressiveMediaExtractor(playerId: com.google.android.exoplayer2.analytics.PlayerId): ProgressiveMediaExtractor {
        return com.google.android.exoplayer2.source.ProgressiveMediaSource.Factory.a(
            target as com.google.android.exoplayer2.extractor.ExtractorsFactory,
            playerId
        )
    }

    /**
     * media3 variant: same pattern with the media3 ExtractorsFactory and PlayerId types.
     */
    override fun createProgressiveMediaExtractor(p1: androidx.media3.exoplayer.analytics.PlayerId): androidx.media3.exoplayer.source.ProgressiveMediaExtractor {
        return androidx.media3.exoplayer.source.ProgressiveMediaSource.Factory.a(
            target as androidx.media3.extractor.ExtractorsFactory,
            p1)
    }

    /**
     * The String argument and the MraidAdView are both passed to a method of the view's o field.
     */
    override fun execute(arg0: Any?) {
        val value = arg0 as String
        val adView = target as MraidAdView
        adView.o.e(adView, value)
    }
}
