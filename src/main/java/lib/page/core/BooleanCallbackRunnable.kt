/*
 * Carries a target object, a Boolean and a kind code in one Runnable, so the Boolean can be handed
 * over later on whichever thread runs it. run() picks a branch by kind, casts target to the type
 * that branch expects, and passes flag either to a static helper that takes the target or to a
 * member of the target. kind must match the target's type: each branch casts without a check, and
 * a mismatch throws ClassCastException only when run() executes. Any kind outside 0 to 15,
 * negatives included, reaches the final branch, which casts target to yads.sj.
 */
package lib.page.core

import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.camera.camera2.interop.Camera2CameraControl
import androidx.camera.video.internal.audio.AudioStream
import androidx.camera.video.internal.audio.AudioStreamImpl

import com.applovin.impl.l4
import com.google.android.exoplayer2.audio.AudioRendererEventListener
import com.google.android.material.internal.ViewUtils
import com.google.firebase.firestore.core.FirestoreClient
import com.inmobi.media.Wg
import com.vungle.ads.internal.ui.VungleWebClient

import io.appmetrica.analytics.impl.Sb
import io.bidmachine.ads.networks.mraid.MraidBannerAd
import io.bidmachine.core.Logger
import io.bidmachine.media3.common.util.Util
import io.bidmachine.util.Executable

import yads.bi3

class BooleanCallbackRunnable(val target: Any, val flag: Boolean, val kind: Int) : Runnable {

    /**
     * Takes flag before target, the reverse of the primary constructor's order, and fixes kind at
     * 10, which sends run() to the VungleWebClient branch.
     */
    constructor(flag: Boolean, target: VungleWebClient) : this(target, flag, 10)

    override fun run() {
        if (kind == 0) {
            val dispatcher = target as AudioRendererEventListener.EventDispatcher
            AudioRendererEventListener.EventDispatcher.g(dispatcher, flag)
        } else if (kind == 1) {
            val dispatcher = target as androidx.media3.exoplayer.audio.AudioRendererEventListener.EventDispatcher
            androidx.media3.exoplayer.audio.AudioRendererEventListener.EventDispatcher.a(dispatcher, flag)
        } else if (kind == 2) {
            val dispatcher = target as io.bidmachine.media3.exoplayer.audio.AudioRendererEventListener.EventDispatcher
            Util.a
            dispatcher.b.onSkipSilenceEnabledChanged(flag)
        } else if (kind == 3) {
            AudioStreamImpl.a(target as AudioStream.AudioStreamCallback, flag)
        } else if (kind == 4) {
            Camera2CameraControl.e(target as Camera2CameraControl, flag)
        } else if (kind == 5) {
            FirestoreClient.l(target as FirestoreClient, flag)
        } else if (kind == 6) {
            (target as Executable).execute(flag)
        } else if (kind == 7) {
            val ad = target as MraidBannerAd
            // Any Throwable thrown in this branch is caught and handed to Logger.i, so it does not
            // propagate out of run(); the other branches have no catch.
            try {
                val mraidView = ad.b
                if (mraidView != null) {
                    val mraidAdView = mraidView.j
                    // t receives flag before the controller check, so it is set whether or not q
                    // is null.
                    mraidAdView.t = flag
                    val controller = mraidAdView.q
                    if (controller != null) {
                        val webView = controller.c
                        // true calls b() and false calls a() on controller.c.
                        if (flag) {
                            webView.b()
                        } else {
                            webView.a()
                        }
                        if (controller.d.get()) {
                            controller.e(flag)
                        }
                    } else {
                        mraidAdView.e()
                    }
                }
            } catch (th: Throwable) {
                Logger.i(th)
            }
        } else if (kind == 8) {
            Sb.a(target as Sb, flag)
        } else if (kind == 9) {
            ViewUtils.a(target as View, flag)
        } else if (kind == 10) {
            VungleWebClient.b(flag, target as VungleWebClient)
        } else if (kind == 11) {
            Wg.a(target as Context, flag)
        } else if (kind == 12) {
            val extractorAudioRenderer = target as com.five_corp.ad.internal.movie.exoplayer.a_2
            extractorAudioRenderer.a.c(flag)
        } else if (kind == 13) {
            bi3.b(target as ViewGroup, flag)
        } else if (kind == 14) {
            (target as com.zmaticoo.sdk.video.guava.h2).a(flag)
        } else if (kind == 15) {
            l4.k(target as l4, flag)
        } else {
            (target as yads.sj).a(flag)
        }
    }
}
