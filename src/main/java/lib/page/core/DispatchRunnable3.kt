/*
 * Runnable that holds one target object and an integer kind. On run it casts the target to the
 * type that kind expects and performs a single deferred action on it. The actions include
 * releasing MRAID ad resources, failing a timed-out network request, showing the soft keyboard,
 * closing or destroying views, and resetting camera or media components. The kind must match the
 * target's real type, or the cast throws ClassCastException at run time.
 */
package lib.page.core

import android.content.Context
import android.view.inputmethod.InputMethodManager
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.video.Recorder
import androidx.camera.video.internal.encoder.Encoder
import androidx.compose.material.ripple.RippleHostView
import androidx.lifecycle.ProcessLifecycleOwner
import com.fyber.fairbid.mediation.abstr.NetworkAdapter
import com.google.android.material.motion.MaterialBackOrchestrator
import com.inmobi.media.O8
import com.inmobi.media.S5
import com.ironsource.Qf
import com.ironsource.R9
import com.ironsource.V8
import com.unity3d.ironsourceads.InitListener
import com.vungle.ads.internal.omsdk.OMInjector
import io.bidmachine.NetworkRegistry
import io.bidmachine.NetworkRegistryCallback
import io.bidmachine.ads.networks.mraid.MraidBannerAd
import io.bidmachine.ads.networks.mraid.MraidFullScreenAd
import io.bidmachine.core.Logger
import io.bidmachine.media3.exoplayer.video.PlaybackVideoGraphWrapper
import io.bidmachine.media3.ui.PlayerControlView
import io.bidmachine.media3.ui.PlayerView
import io.bidmachine.util.network.NetworkError
import io.bidmachine.util.network.NetworkRequest
import java.util.concurrent.TimeoutException
import lib.page.core.ad.interstitial.nativefull.NativeAdmob
import lib.page.core.ad.rectangle.modules.RectAdmob_N
import lib.page.core.util.OnThrottleClickListener
import lib.weather.aichat.ui.fragment.QuestionFragment
import lib.weather.personalitytest.ui.OpenEndedFragment
import net.pubnative.lite.sdk.network.PNHttpClient
import net.pubnative.lite.sdk.network.PendingRequest
import net.pubnative.lite.sdk.views.PNAPIContentInfoView
import net.pubnative.lite.sdk.views.PNWebView

/** A Runnable that runs one of several deferred actions on [target], chosen by [kind]. */
class DispatchRunnable3(@JvmField val target: Any?, @JvmField val kind: Int) : Runnable {
    /**
     * Each run repeats the same action on the same stored target, since run reads nothing but the
     * two fields.
     */
    override fun run() {
        when (kind) {
            0 -> {
                val v = target as MraidBannerAd
                // Any Throwable from the release call is only logged, so the reference is still
                // cleared on the next line.
                try { v.b?.n() } catch (t: Throwable) { Logger.i(t) }
                // Once the field is cleared, a later run of this kind finds null and the safe call
                // skips the release.
                v.b = null
            }
            1 -> {
                val v = target as MraidFullScreenAd
                // This follows the same pattern as kind 0 for the full-screen ad: it logs any
                // failure, then drops the reference so a repeat run skips the call.
                try { v.b_3?.d() } catch (t: Throwable) { Logger.i(t) }
                v.b_3 = null
            }
            // 2 (NativeAdmob's ad click) is a lambda in its caller.
            3 -> {
                (target as MaterialBackOrchestrator).startListeningForBackCallbacksWithPriorityOverlay()
            }
            // From here on, most kinds pass the target to a static helper of another class, so the
            // real work lives in that helper.
            4 -> {
                NetworkAdapter.a(target as NetworkAdapter)
            }
            5 -> {
                NetworkRegistry.b(target as NetworkRegistryCallback)
            }
            6 -> {
                val v = target as NetworkRequest
                // The pending request is completed as failed, with true as the boolean argument
                // and a TimeoutException wrapped in NetworkError.
                v.a(true, NetworkError(TimeoutException("NetworkRequest timeout reached")))
            }
            7 -> {
                O8.a(target as S5)
            }
            8 -> {
                OMInjector.a(target as OMInjector)
            }
            9 -> {
                OnThrottleClickListener.releaseThrottle(target as OnThrottleClickListener)
            }
            10 -> {
                val self = target as OpenEndedFragment
                // requireContext throws IllegalStateException when the fragment is not attached,
                // so this action only succeeds while the fragment is attached.
                val imm = self.requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                // SHOW_IMPLICIT marks the request as not made explicitly by the user, and the
                // input method may decline it.
                imm.showSoftInput(self.binding.editText, InputMethodManager.SHOW_IMPLICIT)
            }
            11 -> {
                (target as PNAPIContentInfoView).closeLayout()
            }
            12 -> {
                PNHttpClient.a(target as PendingRequest)
            }
            13 -> {
                (target as PNWebView).destroy()
            }
            // This decrements the wrapper's m field in place, with no check on its value here.
            14 -> {
                (target as PlaybackVideoGraphWrapper).m--
            }
            15 -> {
                (target as PlayerControlView).n()
            }
            // Kinds 15 and 17 use the io.bidmachine.media3.ui classes imported above. Kinds 16 and
            // 18 name the androidx.media3.ui classes in full because the short names are already
            // taken.
            16 -> {
                androidx.media3.ui.PlayerControlView.c(target as androidx.media3.ui.PlayerControlView)
            }
            17 -> {
                (target as PlayerView).invalidate()
            }
            // invalidate only schedules a redraw of the view; it does not draw immediately.
            18 -> {
                (target as androidx.media3.ui.PlayerView).invalidate()
            }
            19 -> {
                (target as Preview).notifyReset()
            }
            20 -> {
                ProcessCameraProvider.b(target as ProcessCameraProvider)
            }
            21 -> {
                ProcessLifecycleOwner.a(target as ProcessLifecycleOwner)
            }
            22 -> {
                Qf.f(target as Qf)
            }
            23 -> {
                Qf.b(target as V8)
            }
            24 -> {
                Qf.b.b(target as Qf.b)
            }
            25 -> {
                QuestionFragment.scrollToTop(target as QuestionFragment)
            }
            26 -> {
                R9.d(target as InitListener)
            }
            27 -> {
                Recorder.j(target as Encoder)
            }
            28 -> {
                (target as RectAdmob_N).runPendingTask()
            }
            else -> {
                // Every kind without its own branch ends here, including 2, negative values and
                // anything above 28, so the target must then be a RippleHostView.
                RippleHostView.a(target as RippleHostView)
            }
        }
    }
}
