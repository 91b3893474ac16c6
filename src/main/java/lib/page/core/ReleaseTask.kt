/*
 * Runs one deferred action on a single captured object, picked by the kind fixed at construction.
 * Any kind above 28 falls to the last branch. Most branches cast the target and pass it to a
 * static helper on that type. Two branches do their teardown inline: one for a spherical video
 * surface view and one for a full-screen VAST ad. A target whose type does not match its kind
 * throws ClassCastException when the task runs.
 */
package lib.page.core

import androidx.camera.core.ImageCapture
import androidx.camera.core.processing.SurfaceProcessorNode
import androidx.camera.video.VideoCapture
import androidx.camera.video.internal.audio.AudioStream
import androidx.camera.video.internal.audio.SilentAudioStream
import androidx.compose.ui.text.input.TextInputServiceAndroid
import androidx.room.RoomTrackingLiveData
import androidx.room.`RoomTrackingLiveData$observer$1`

import com.google.android.exoplayer2.ui.StyledPlayerControlView
import com.google.android.material.search.SearchBar
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.crashlytics.internal.metadata.UserMetadata
import com.google.firebase.firestore.core.TransactionRunner
import com.google.firebase.firestore.local.SQLiteOverlayMigrationManager
import com.google.firebase.firestore.util.Util
import com.mbridge.msdk.config.component.style.StyleCpt
import com.renlarix.sdk.omid.viewtree.ViewTreeInspector
import com.lorrera.adapters.VideoAdapter
import com.tappx.core.S0
import com.tappx.sdk.android.TappxBanner
import com.unity3d.services.ads.operation.show.ShowOperationState
import com.unity3d.services.banners.view.ScarBannerContainer
import com.vungle.ads.internal.session.UnclosedAdDetector
import com.yandex.div.core.view2.errors.VariableMonitorView

import io.bidmachine.ads.networks.vast.VastFullScreenAd
import io.bidmachine.media3.exoplayer.video.spherical.SphericalGLSurfaceView

import lib.weather.tutorial.TutorialActivity

import net.pubnative.lite.sdk.interstitial.viewModel.VastInterstitialViewModel
import net.pubnative.lite.sdk.rewarded.viewModel.VastRewardedViewModel
import net.pubnative.lite.sdk.vpaid.VideoAd

/**
 * Runnable that holds one captured object and runs the task selected by [kind] on it.
 */
class ReleaseTask(
    @JvmField val target: Any?,
    @JvmField val kind: Int
) : Runnable {

    override fun run() {
        // Each caller relies on the number it passes, so renumbering a branch changes what
        // existing callers run.
        when (kind) {
            0 -> `RoomTrackingLiveData$observer$1`.a(target as RoomTrackingLiveData)
            1 -> S0.g(target as S0)
            2 -> SQLiteOverlayMigrationManager.a(target as SQLiteOverlayMigrationManager)
            3 -> ScarBannerContainer.a(target as ScarBannerContainer)
            // Here the target is an interface listener that is called directly, not passed to a
            // helper.
            4 -> (target as ImageCapture.ScreenFlashListener).onCompleted()
            5 -> SearchBar.b(target as SearchBar)
            6 -> ShowOperationState.a(target as ShowOperationState)
            // The cast is to the callback interface, not to the class whose helper is called.
            7 -> SilentAudioStream.a(target as AudioStream.AudioStreamCallback)
            8 -> {
                // Notify listeners that the surface goes away, then release texture and surface.
                val view = target as SphericalGLSurfaceView
                // Listeners are notified only if a surface exists, and they are called while the
                // texture and surface are still set.
                val surface = view.i
                if (surface != null) {
                    for (listener in view.b) {
                        listener.m()
                    }
                }
                val texture = view.h
                texture?.release()
                surface?.release()
                // Both fields are cleared after release, so a second run finds nulls, skips the
                // listeners and releases nothing twice.
                view.h = null
                view.i = null
            }
            // Kinds 8, 9 and 10 target three different classes with the same simple name, told
            // apart by their packages.
            9 -> androidx.media3.exoplayer.video.spherical.SphericalGLSurfaceView.a(target as androidx.media3.exoplayer.video.spherical.SphericalGLSurfaceView)
            10 -> com.google.android.exoplayer2.video.spherical.SphericalGLSurfaceView.a(target as com.google.android.exoplayer2.video.spherical.SphericalGLSurfaceView)
            11 -> StyleCpt.g(target as StyleCpt)
            12 -> StyledPlayerControlView.a(target as StyledPlayerControlView)
            13 -> SurfaceProcessorNode.c(target as SurfaceProcessorNode)
            14 -> TappxBanner.a(target as TappxBanner)
            15 -> TextInputLayout.a(target as TextInputLayout)
            16 -> TextInputServiceAndroid.a(target as TextInputServiceAndroid)
            17 -> TransactionRunner.b(target as TransactionRunner)
            18 -> TutorialActivity.runStartImgAnim(target as TutorialActivity)
            19 -> UnclosedAdDetector.c(target as UnclosedAdDetector)
            20 -> UserMetadata.a(target as UserMetadata)
            // The target here is an exception object, not a component.
            21 -> Util.d(target as RuntimeException)
            22 -> VariableMonitorView.a(target as VariableMonitorView)
            23 -> {
                val ad = target as VastFullScreenAd
                val vastView = ad.g
                vastView?.t()
                // The field is cleared whether or not a view was present, so a repeat run does not
                // call t again on the same view.
                ad.g = null
            }
            24 -> VastInterstitialViewModel.c(target as VastInterstitialViewModel)
            25 -> VastRewardedViewModel.c(target as VastRewardedViewModel)
            26 -> VideoAd.m(target as VideoAd)
            27 -> VideoAdapter.b(target as VideoAdapter)
            28 -> VideoCapture.d(target as VideoCapture)
            else -> ViewTreeInspector.a(target as ViewTreeInspector)
        }
    }
}
