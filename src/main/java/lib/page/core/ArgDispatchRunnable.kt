/*
 * Defers one call that takes a target and one argument, so it can be handed to an executor or
 * handler as a plain Runnable. The code what, set at construction, picks a branch in run; obj and
 * param are cast to that branch's types and passed on. Most branches forward to a single method.
 * Branches 17, 21 and 25 do more, and 21 and 25 act on the same controller field t. The fields
 * never change after construction, so every run repeats the same call. If what does not match the
 * runtime types of obj and param, this shows up as a ClassCastException only when run executes.
 */
package lib.page.core

import android.content.Context
import android.net.Uri
import android.view.MotionEvent
import android.view.View
import android.webkit.WebView

import androidx.constraintlayout.motion.widget.ViewTransition
import androidx.webkit.WebViewCompat
import androidx.webkit.WebViewStartUpResult
import androidx.work.impl.WorkerWrapper
import androidx.work.impl.utils.WorkForegroundRunnable
import androidx.work.impl.utils.futures.SettableFuture

import com.applovin.sdk.AppLovinAd
import com.google.android.exoplayer2.video.VideoRendererEventListener
import com.google.common.util.concurrent.ListenableFuture
import com.inmobi.ads.InMobiAudio
import com.inmobi.media.W1
import com.ironsource.adapters.vungle.banner.VungleBannerAdapter
import com.kakao.adfit.ads.ZaKEH
import com.mbridge.msdk.config.component.wei.WeiCpt
import com.vungle.ads.BidTokenCallback
import com.vungle.ads.internal.VungleInternal

import io.bidmachine.media3.common.VideoSize
import io.bidmachine.rendering.measurer.BaseCompositeMeasurer

import kotlin.Lazy

import org.json.JSONObject

import yads.aj2

class ArgDispatchRunnable(
    @JvmField val what: Int,
    @JvmField val obj: Any?,
    @JvmField val param: Any?,
) : Runnable {

    /**
     * Always builds branch 16, the only branch that casts both values to String; param is passed
     * first and obj second, keeping the order given here.
     */
    constructor(param: String, obj: String) : this(16, obj, param)

    /**
     * Only branches 21 and 25 catch anything; in every other branch a failed cast or a throwing
     * callee propagates to whatever thread runs this Runnable.
     */
    override fun run() {
        when (what) {
            // Branches 0 and 2 use the com.google.android.exoplayer2 dispatcher, 3 and 5 the
            // androidx.media3 one, and 1 and 4 the io.bidmachine.media3 one; the fully qualified
            // names keep these same-named types apart.
            0 -> VideoRendererEventListener.EventDispatcher.j(
                obj as VideoRendererEventListener.EventDispatcher,
                param as String
            )
            // Instead of going through a static helper as branch 0 does, this calls
            // onVideoDecoderReleased directly on the dispatcher's field b.
            1 -> (obj as io.bidmachine.media3.exoplayer.video.VideoRendererEventListener.EventDispatcher).b.onVideoDecoderReleased(param as String)
            2 -> VideoRendererEventListener.EventDispatcher.b(
                obj as VideoRendererEventListener.EventDispatcher,
                param as Exception
            )
            3 -> androidx.media3.exoplayer.video.VideoRendererEventListener.EventDispatcher.b(
                obj as androidx.media3.exoplayer.video.VideoRendererEventListener.EventDispatcher,
                param as Exception
            )
            4 -> (obj as io.bidmachine.media3.exoplayer.video.VideoRendererEventListener.EventDispatcher).b.a(param as VideoSize)
            5 -> androidx.media3.exoplayer.video.VideoRendererEventListener.EventDispatcher.i(
                obj as androidx.media3.exoplayer.video.VideoRendererEventListener.EventDispatcher,
                param as String
            )
            // The cast checks the runtime array type, so an Array<Any> that holds only views still
            // fails here.
            6 -> ViewTransition.a(obj as ViewTransition, param as Array<View>)
            7 -> VungleBannerAdapter.a(obj as JSONObject, param as VungleBannerAdapter)
            // Lazy<*> is star-projected, so the cast checks only that param is a kotlin.Lazy, not
            // what it produces; the same holds for the future casts in 12 and 13.
            8 -> VungleInternal.a(obj as BidTokenCallback, param as Lazy<*>)
            9 -> W1.a(obj as W1, param as InMobiAudio)
            10 -> WebViewCompat.d(obj as WebViewCompat.WebViewStartUpCallback, param as WebViewStartUpResult)
            11 -> WeiCpt.g(obj as WeiCpt, param as com.mbridge.msdk.config.component.wei.model.a_2)
            12 -> WorkForegroundRunnable.a(obj as WorkForegroundRunnable, param as SettableFuture<*>)
            13 -> WorkerWrapper.a(obj as WorkerWrapper, param as ListenableFuture<*>)
            14 -> ZaKEH.a(obj as ZaKEH, param as String)
            15 -> com.mbridge.msdk.config.component.pipeline.a_2.c(
                obj as com.mbridge.msdk.config.component.pipeline.a_2,
                param as com.mbridge.msdk.config.component.base.b
            )
            16 -> {
                com.mbridge.msdk.config.manager.a_2.c(
                    param as String,
                    obj as String
                )
            }

            // e is set to false first, so the flag is reset even when param is null and no
            // follow-up Runnable runs.
            17 -> {
                (obj as io.bidmachine.rendering.internal.animation.a_2).e.set(false)
                (param as Runnable?)?.run()
            }

            18 -> com.mbridge.msdk.config.component.info.provider.subprovider.a_2.b(
                obj as com.mbridge.msdk.config.component.info.provider.subprovider.a_2,
                param as Context
            )
            19 -> com.applovin.impl.adview.a_2.a(obj as com.applovin.impl.adview.a_2, param as MotionEvent)
            20 -> com.applovin.impl.adview.a_2.t(obj as com.applovin.impl.adview.a_2, param as WebView)
            // Creates a player for source through c.a with controller.i_3 and stores it in
            // controller.t, where branch 25 later reads it. Any Throwable from creation or setup
            // is logged through n.b and reported through controller.u, and t keeps its old value.
            // The two casts are outside the try, so a wrong type there is not reported this way.
            21 -> {
                val source = param as String
                val controller = obj as io.bidmachine.rendering.internal.adform.video.a_2
                try {
                    val player = io.bidmachine.rendering.internal.adform.video.player.c.a(controller.i_3, source)
                    // g is set before the player is published in t, so any player that branch 25
                    // finds in t already has g filled.
                    player.g = controller.a_3()
                    val measurer: BaseCompositeMeasurer? = controller.s
                    // s is optional; when it is null, the player is still stored.
                    measurer?.p0(player.l())
                    controller.t = player
                } catch (e: Throwable) {
                    io.bidmachine.rendering.internal.n.b(e)
                    controller.u(io.bidmachine.rendering.model.Error.Companion.a(e))
                }
            }

            22 -> com.fyber.fairbid.common.concurrency.a_2.a(
                obj as com.fyber.fairbid.common.concurrency.SettableFuture<*>,
                param as com.fyber.fairbid.common.concurrency.SettableFuture<*>
            )
            23 -> (obj as com.five_corp.ad.internal.adselector.b).a(param as com.five_corp.ad.internal.context.i)
            24 -> com.applovin.impl.adview.a_2.p(obj as com.applovin.impl.adview.a_2, param as AppLovinAd)
            // Does nothing when t is null, for example when branch 21 has not run or has failed.
            25 -> {
                val controller = obj as io.bidmachine.rendering.internal.adform.video.a_2
                val uri = param as Uri
                try {
                    val player = controller.t
                    if (player != null) {
                        // A failure in k is logged and reported through u, j keeps the previous
                        // uri, and s is not attempted.
                        try {
                            player.k(uri)
                            player.j = uri
                        } catch (e: Exception) {
                            io.bidmachine.rendering.internal.n.b(e)
                            controller.u(io.bidmachine.rendering.model.Error.Companion.a(e))
                            return
                        }
                        // A failure in s is reported through u only when e reads false and g is
                        // non-null; otherwise it is dropped without logging, unlike a failure in
                        // k.
                        try {
                            player.s()
                        } catch (e: Exception) {
                            val error = io.bidmachine.rendering.model.Error.Companion.a(e)
                            if (!player.e.get()) {
                                // the player's listener reports to the controller that created it
                                val listener = player.g
                                if (listener != null) {
                                    controller.u(error)
                                }
                            }
                        }
                    }
                } catch (e: Throwable) {
                    // Catches Throwables that the inner Exception handlers let through, such as
                    // Errors, as well as failures reading t, and handles them the same way as
                    // branch 21.
                    io.bidmachine.rendering.internal.n.b(e)
                    controller.u(io.bidmachine.rendering.model.Error.Companion.a(e))
                }
            }

            26 -> (obj as com.zmaticoo.sdk.video.exo.a0).a(param as com.zmaticoo.sdk.video.exo.e0)
            27 -> com.applovin.impl.a2.D(obj as com.applovin.impl.a2, param as String)
            // Every what other than 0 through 28, including negative values, falls to the else
            // below and runs the aj2 call.
            28 -> yads.a20.a(obj as yads.a20, param as String)
            else -> aj2.a(obj as aj2, param as yads.jg)
        }
    }
}
