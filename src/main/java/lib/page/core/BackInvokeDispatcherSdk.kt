package lib.page.core

// The cases of BackInvokeDispatcher that call obfuscated members of SDKs (ironSource, InMobi, AdPie, BidMachine, Yandex), an internal AndroidX member, or WeatherBGActivity.onBackFinish, which does not exist; kept out of the build.

import android.window.OnBackInvokedCallback
import androidx.activity.OnBackPressedDispatcher
import com.gomfactory.adpie.sdk.InterstitialActivity
import com.gomfactory.adpie.sdk.videoads.VideoFullScreenActivity
import com.google.android.material.motion.MaterialBackHandler
import com.inmobi.ads.rendering.InMobiAdActivity
import com.ironsource.sdk.controller.ControllerActivity
import io.bidmachine.rendering.internal.a_2
import lib.weather.setting.background.WeatherBGActivity
import yads.b92

/**
 * Back callback that forwards the back event to [target]; [callbackId] selects how the target is handled.
 */
class BackInvokeDispatcherSdk(val target: Any?, val callbackId: Int) : OnBackInvokedCallback {
    /**
     * Requires API 33 or later, where OnBackInvokedCallback exists.
     */
    override fun onBackInvoked() {
        // Any callbackId outside 0..8, including negatives, reaches the else branch, so the target
        // must match that branch's type.
        when (callbackId) {
            0 -> ControllerActivity.b(target as ControllerActivity)
            1 -> InMobiAdActivity.a(target as InMobiAdActivity)
            2 -> InterstitialActivity.a(target as InterstitialActivity)
            4 -> OnBackPressedDispatcher.Api33Impl.a(target as Function0<Unit>)
            6 -> VideoFullScreenActivity.a(target as VideoFullScreenActivity)
            7 -> WeatherBGActivity.onBackFinish(target as WeatherBGActivity)
            8 -> (target as a_2).a()
            else -> b92.a(target as b92)
        }
    }
}
