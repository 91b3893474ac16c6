/*
 * Packs a target and an argument into one object that implements many unrelated callback
 * interfaces, so a single instance can be handed to whichever API expects one of them. When a
 * callback fires, the method for that interface casts target and argument to the types its call
 * site needs. It then forwards them, with the callback's own parameter, to a static or instance
 * method. Where one interface serves several call sites, kind picks the forwarding call, and any
 * kind not matched falls to the last branch. The fields are read-only, so the object may be called
 * in any order.
 */
package lib.page.core

import ads_mobile_sdk.dq2

import android.os.Handler

import androidx.camera.core.SurfaceRequest
import androidx.camera.core.impl.Config
import androidx.camera.core.impl.SessionConfig
import androidx.camera.extensions.internal.RequestOptionConfig
import androidx.camera.video.VideoCapture
import androidx.compose.foundation.text.TextLinkScope
import androidx.compose.foundation.text.TextRangeLayoutMeasureResult
import androidx.compose.foundation.text.TextRangeLayoutMeasureScope
import androidx.compose.foundation.text.TextRangeScopeMeasurePolicy
import androidx.compose.ui.text.AnnotatedString
import androidx.concurrent.futures.CallbackToFutureAdapter

import com.applovin.impl.d7
import com.chartboost.sdk.events.ShowEvent
import com.chartboost.sdk.impl.bl
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.firestore.core.Transaction
import com.google.firebase.firestore.core.TransactionRunner
import com.google.firebase.inappmessaging.internal.RateLimitProto
import com.google.firebase.inappmessaging.internal.RateLimiterClient
import com.google.firebase.inappmessaging.model.RateLimit
import com.ironsource.W6
import com.ironsource.`X6$a`
import com.zmaticoo.sdk.video.guava.n0
import com.zmaticoo.sdk.video.guava.p0
import com.zmaticoo.sdk.video.guava.q6
import com.zmaticoo.sdk.video.guava.we
import com.zmaticoo.sdk.video.guava.xb
import com.zmaticoo.sdk.video.guava.xe

import io.bidmachine.util.Executable
import io.bidmachine.util.version.Version
import io.bidmachine.utils.lazy.LazyValue
import io.reactivex.functions.Function

import java.util.HashMap
import java.util.concurrent.atomic.AtomicReference

import kotlin.jvm.functions.Function1

import net.pubnative.lite.sdk.InterstitialActionBehaviour
import net.pubnative.lite.sdk.vpaid.InvalidCTAUrlListener
import net.pubnative.lite.sdk.vpaid.vast.ViewControllerVast

import yads.ak3
import yads.ao2
import yads.jd1

/**
 * Shared callback adapter; [kind] selects the call where one interface serves several call sites.
 */
class DispatchingCallback(val kind: Int, val target: Any?, val argument: Any?)
    :
    Function<RateLimitProto.Counter, Any?>,
    Config.OptionMatcher,
    CallbackToFutureAdapter.Resolver<Any?>,
    TextRangeScopeMeasurePolicy,
    OnCompleteListener<Any?>,
    SynchronizationGuard.CriticalSection<Any?>,
    LazyValue<String>,
    InvalidCTAUrlListener,
    W6.a_2.a_3,
    Executable<io.bidmachine.rendering.model.Error>,
    com.applovin.impl.s2.a_2,
    com.five_corp.ad.internal.context.k,
    bl.b,
    ao2, we<p0>, xe<p0>

{

    /**
     * Casts target to d7 and argument to the applovin sdk type, then hands both plus the source
     * and event to the static d7.a; kind is not checked, so every instance forwards this way.
     */
    override fun a(source: com.applovin.impl.j2?, event: com.applovin.impl.r2?) {
        d7.a(target as d7?, argument as com.applovin.impl.sdk.k?, source, event)
    }

    /**
     * Kind 3 forwards to SurfaceRequest.g with an AtomicReference argument, and every other kind
     * to VideoCapture.f with a SessionConfig.Builder; the value returned serves as the resolver's
     * debug tag, as the futures adapter defines.
     */
    override fun attachCompleter(ic1: CallbackToFutureAdapter.Completer<Any?>): Any? {
        if (kind == 3) {
            return SurfaceRequest.g(target as SurfaceRequest?, argument as AtomicReference<*>?, ic1)
        } else {
            return VideoCapture.f(target as VideoCapture?, argument as SessionConfig.Builder?, ic1)
        }

    }

    /**
     * Maps one rate-limit counter through RateLimiterClient.f, with target as the rate-limit proto
     * and argument as the RateLimit; both casts are nullable, so a null field passes through as
     * null.
     */
    override fun apply(config: RateLimitProto.Counter): Any? {
        val option = config
        val variable = argument as RateLimit?
        val mediaItem = target
        return RateLimiterClient.f(mediaItem as RateLimitProto.RateLimit?, variable, option)
    }

    /**
     * Cancellation forwards the Handler in target and the Runnable in argument to the static b of
     * the nested X6 type.
     */
    override fun cancel() {
        val runnable = argument as Runnable?
        `X6$a`.b(target as Handler?, runnable)
    }

    /**
     * Returns whatever RequestOptionConfig.Builder.a decides for this option, given the builder in
     * target and the Config in argument.
     */
    override fun onOptionMatched(option: Config.Option<*>): Boolean {
        return RequestOptionConfig.Builder.a(target as RequestOptionConfig.Builder?, argument as Config?, option)
    }

    /**
     * The receiver scope is passed last, with target as the TextLinkScope and argument as the
     * annotated range being measured.
     */
    override fun TextRangeLayoutMeasureScope.measure(): TextRangeLayoutMeasureResult {
        return TextLinkScope.c(target as TextLinkScope?, argument as AnnotatedString.Range<*>?, this)
    }

    /**
     * Kind 5 goes to TransactionRunner.c with an earlier Task in argument, and kind 6 to
     * TransactionRunner.a with a Transaction. Any other kind calls the dq2 instance in target,
     * whose non-null cast throws if target is null.
     */
    override fun onComplete(task: Task<Any?>) {
        if (kind == 5) {
            TransactionRunner.c(target as TransactionRunner?, argument as Task<*>?, task)
        } else if (kind == 6) {
            TransactionRunner.a(target as TransactionRunner?, argument as Transaction?, task)
        } else {
            (target as dq2).a(argument as TaskCompletionSource<*>?, task)
        }

    }

    /**
     * Kind 7 passes an Iterable to Uploader.e, and every other kind passes a HashMap to
     * Uploader.h; the chosen call's result is returned.
     */
    override fun execute(): Any? {
        if (kind == 7) {
            return Uploader.e(target as Uploader?, argument as Iterable<*>?)
        } else {
            return Uploader.h(target as Uploader?, argument as HashMap<*, *>?)
        }

    }

    /**
     * Forwards the interstitial behaviour in argument to the static ViewControllerVast.f for the
     * controller in target.
     */
    override fun invalidCTAUrl() {
        ViewControllerVast.f(target as ViewControllerVast?, argument as InterstitialActionBehaviour?)
    }

    /**
     * Builds the message only when requested, from target and then argument, each shown by its own
     * toString; both casts are non-null, so a null field throws at that point.
     */
    override fun get(): String {
        val from = target as Version
        val to = argument as Version
        return "Downgrade detected: $from -> $to"
    }

    /**
     * The no-argument a is shared by several interfaces: kind 16 hands a context object to the
     * AdContextHandler in target, kind 17 sends a ShowEvent to f2.a, and any other kind goes to
     * m0.a.
     */
    override fun a() {
        if (kind == 16) {
            (target as AdContextHandler).handleContext(argument as com.five_corp.ad.internal.context.i?)
        } else if (kind == 17) {
            com.chartboost.sdk.impl.f2.a(target as com.chartboost.sdk.impl.f2?, argument as ShowEvent?)
        } else {
            com.chartboost.sdk.impl.m0.a(target as com.chartboost.sdk.impl.m0?, argument as com.chartboost.sdk.impl.x2?)
        }

    }

    /**
     * Kinds 20 to 28, except 25, each cast argument to a different type and call the matching q6.a
     * overload with the n0 target and the p0 value. Any other kind, 25 included, treats argument
     * as a List. For example, kind 22 casts argument to exo.i1.
     */
    override fun a(o: p0?) {
        val n0Var = target as n0?
        when (kind) {
            20 -> q6.a(n0Var, argument as com.zmaticoo.sdk.video.guava.fh?, o)
            21 -> q6.a(n0Var, argument as com.zmaticoo.sdk.video.exo.u2?, o)
            22 -> q6.a(n0Var, argument as com.zmaticoo.sdk.video.exo.i1?, o)
            23 -> q6.a(n0Var, argument as com.zmaticoo.sdk.video.guava.th?, o)
            24 -> q6.a(n0Var, argument as com.zmaticoo.sdk.video.exo.x1?, o)
            26 -> q6.a(n0Var, argument as com.zmaticoo.sdk.video.guava.z5?, o)
            27 -> q6.a(n0Var, argument as com.zmaticoo.sdk.video.exo.v1?, o)
            28 -> q6.a(n0Var, argument as com.zmaticoo.sdk.video.guava.ps?, o)
            else -> q6.a(n0Var, argument as List<*>?, o)
        }
    }

    /**
     * The rendering controller in target must be non-null; the error, possibly null, is passed to
     * c on its d member.
     */
    override fun execute(o: io.bidmachine.rendering.model.Error?) {
        val renderingErrorManager = target as io.bidmachine.rendering.internal.controller.b
        renderingErrorManager.d.c(o)
    }

    /**
     * Here target is itself a q6 instance whose a method is called, with argument cast to exo.b2.
     */
    override fun a(o: p0?, xb: xb?) {
        val b2Var = argument as com.zmaticoo.sdk.video.exo.b2?
        val q6Var = target as q6
        q6Var.a(b2Var, o, xb)
    }

    /**
     * Passes target as a String, argument as a function, and the ak3 value to the static jd1.a.
     */
    override fun a(ak: ak3?) {
        jd1.a(target as String?, argument as Function1<*, *>?, ak)
    }
}
