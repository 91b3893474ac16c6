/*
 * Runs one deferred call chosen by an integer mode, so a single Runnable type can carry up to four
 * captured arguments into any of twenty-four branches. run() casts first through fourth to the
 * types the chosen branch expects and then either forwards them to a static helper or does the
 * work inline. Branches 4, 5, 16, 18 and 21 do inline work: building an MRAID HTML view, choosing
 * and preloading a winning ad, opening a report page and info icon, opening a click URL, and
 * queuing a load-error beacon. Instances share no state and hold only their constructor arguments.
 */
package lib.page.core

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.util.Base64
import android.util.Patterns
import android.view.ViewGroup
import android.webkit.WebView

import androidx.browser.customtabs.CustomTabsIntent

import com.applovin.adview.AppLovinAdView
import com.applovin.adview.AppLovinAdViewDisplayErrorCode
import com.applovin.adview.AppLovinAdViewEventListener
import com.applovin.adview.AppLovinFullscreenAdViewObserver
import com.applovin.impl.f1
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl
import com.applovin.mediation.MaxAdFormat
import com.applovin.mediation.adapter.MaxAdapter
import com.applovin.mediation.adapter.parameters.MaxAdapterInitializationParameters
import com.applovin.mediation.adapter.parameters.MaxAdapterResponseParameters
import com.applovin.sdk.AppLovinAd
import com.chartboost.sdk.ads.Ad
import com.five_corp.ad.AdReportDialogActivity
import com.five_corp.ad.FiveAdErrorCode
import com.five_corp.ad.internal.r
import com.five_corp.ad.internal.view.G
import com.five_corp.ad.internal.view.H
import com.fyber.fairbid.common.concurrency.SettableFuture
import com.fyber.fairbid.common.lifecycle.FetchOptions
import com.fyber.fairbid.sdk.mediation.adapter.vungle.VungleAdapter
import com.google.android.ump.FormError
import com.kakao.adfit.layout.ZMiyF
import com.vungle.ads.internal.VungleInitializer
import com.yandex.div.core.images.DivImageDownloadCallback

import io.bidmachine.iab.mraid.MraidAdView
import io.bidmachine.iab.mraid.MraidPlacementType
import io.bidmachine.rendering.measurer.CompositeHtmlMeasurer
import io.bidmachine.util.Executable
import io.bidmachine.util.UiUtils
import io.bidmachine.util.Utils

import java.io.File
import java.lang.ref.WeakReference
import java.util.ArrayList
import java.util.HashMap
import java.util.Objects
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicReference

import kotlin.jvm.internal.Ref

import org.json.JSONObject

import yads.gl1
import yads.jl1
import yads.kl1
import yads.pk1

/**
 * Runs one of several deferred calls, selected by [mode], with up to four captured arguments.
 */
class DispatchRunnable11(val first: Any?, val second: Any?, val third: Any?, val fourth: Any?, val mode: Int) : Runnable {

    /**
     * The generic casts are unchecked, but each concrete cast is still checked. A wrong argument
     * type makes run() throw. A null cast to a non-null type also throws. Only second in mode 6
     * and fourth in mode 16 are cast to nullable types.
     */
    @Suppress("UNCHECKED_CAST")
    override fun run() {
        // The when switches on mode alone. Any value outside 0..22, including a negative one,
        // falls to the else branch at the end.
        when (mode) {
            0 -> {
                // Modes 0 and 1 pass the same four arguments in the same order. The compile-time
                // type of the third cast picks which overload of a is called.
                VungleAdapter.a(first as FetchOptions, second as VungleAdapter, third as com.fyber.fairbid.yw, fourth as SettableFuture<*>)
            }
            1 -> {
                VungleAdapter.a(first as FetchOptions, second as VungleAdapter, third as com.fyber.fairbid.xw, fourth as SettableFuture<*>)
            }
            2 -> {
                // The Lazy is handed over as it is; this branch never reads its value.
                VungleInitializer.a(first as VungleInitializer, second as Context, third as String, fourth as Lazy<*>)
            }
            3 -> {
                // run() itself never counts down the latch; it only passes it along with the
                // WebView.
                ZMiyF.a(first as AtomicReference<*>, second as Context, third as WebView, fourth as CountDownLatch)
            }
            4 -> {
                val type = second as MraidPlacementType
                val s = third as String
                val htmlAdForm = first as io.bidmachine.rendering.internal.adform.html.a_2
                // The measurer is read once, so the same possibly-null instance goes both to the
                // view's callback object and to the p0 hook below.
                val measurer: CompositeHtmlMeasurer? = htmlAdForm.s
                val content = fourth as String
                try {
                    val mraidAdView = MraidAdView(htmlAdForm.i_3, type, s, null, htmlAdForm.u(), 1000L, htmlAdForm.t,
                            io.bidmachine.rendering.internal.adform.html.b(htmlAdForm, htmlAdForm.g, htmlAdForm.b, measurer))
                    // htmlAdForm.u is assigned only after g(content) and the measurer hook return.
                    // If either throws, u stays unchanged and the failure goes through the catch
                    // instead.
                    mraidAdView.g(content)
                    if (measurer != null) {
                        measurer.p0(mraidAdView.webView)
                    }
                    htmlAdForm.u = mraidAdView
                } catch (th: Throwable) {
                    // Throwable is caught, not just Exception, so errors raised while building the
                    // view are also routed to v rather than escaping run().
                    io.bidmachine.rendering.internal.n.b(th)
                    htmlAdForm.v(io.bidmachine.rendering.model.Error.a(th))
                }
            }
            5 -> {
                val selector = first as com.five_corp.ad.internal.adselector.a_2
                val list = second as List<com.five_corp.ad.internal.ad_check.e>
                val context = third as com.five_corp.ad.internal.context.j
                val callback = fourth as com.five_corp.ad.internal.adselector.b
                // Holds the most recent rejection. Every ad that fails the check overwrites it, so
                // after the loop it is null only when the list was empty.
                var error: com.five_corp.ad.internal.m? = null
                // Candidates are tried in list order. The first one that passes the check is
                // loaded and run() returns, so later candidates are never examined.
                for (checkedAd in list) {
                    val ad = checkedAd.a
                    val slotId = context.b.a.b
                    val slotType = context.a
                    r.a
                    // The ad must offer at least one format config that matches one of its resources.
                    var hasMatchingFormat = false
                    // Example: configs with a = X and Y, and resources with b = Y. There is no
                    // match on X, the inner loop matches on Y, and both loops stop.
                    for (formatConfig in ad.t) {
                        for (resource in ad.s) {
                            if (resource.b == formatConfig.a) {
                                hasMatchingFormat = true
                                break
                            }
                        }
                        if (hasMatchingFormat) {
                            break
                        }
                    }
                    var loadable = false
                    // a_2.a(ad, slotId) is evaluated twice, once for the guard and once for the
                    // value. The second result is null-checked again.
                    if (hasMatchingFormat && com.five_corp.ad.internal.ad.a_2.a(ad, slotId) != null) {
                        val formatConfig = com.five_corp.ad.internal.ad.a_2.a(ad, slotId)
                        if (formatConfig != null) {
                            val ordinal = slotType.ordinal
                            // Slot type ordinals 0 and 1 need formatConfig.b to be non-null, and
                            // ordinals 2 and 3 need formatConfig.c. Any other ordinal is never
                            // loadable. Example: ordinal 3 with c null gives false.
                            val hasSlotConfig = if (ordinal != 0 && ordinal != 1) (ordinal == 2 || ordinal == 3) && formatConfig.c != null else formatConfig.b != null
                            if (hasSlotConfig) {
                                loadable = true
                            }
                        }
                    }
                    // The result is read back below with a as the success flag, b as the error and
                    // c as the ad. A rejection carries the not-loadable error code and no ad.
                    val checkResult = if (loadable) {
                        com.five_corp.ad.internal.util.b(true, null, checkedAd.a)
                    } else {
                        val errorCode = com.five_corp.ad.internal.n.AD_CHECK_ERROR_LAST_FRESH_WIN_AD_NOT_LOADABLE
                        com.five_corp.ad.internal.util.b(false, com.five_corp.ad.internal.m(errorCode, null, null), null)
                    }
                    if (checkResult.a) {
                        val winAd = checkResult.c as com.five_corp.ad.internal.ad.a_2
                        val adContext = selector.a
                        val slot = context.b
                        val fullScreenSlotType = context.a
                        // The two dispatchers wrap the same selector and callback in modes 2 and
                        // 3. Every failure from here on goes through errorCallback, never through
                        // selector.a directly.
                        val successCallback = SelectorCallbackDispatcher(selector, callback, 2)
                        val errorCallback = SelectorCallbackDispatcher(selector, callback, 3)
                        // The config is looked up again for winAd from slot.a.b. A null result
                        // ends the load with the token-config error before any cache work starts.
                        val formatConfig = com.five_corp.ad.internal.ad.a_2.a(winAd, slot.a.b)
                        if (formatConfig == null) {
                            errorCallback.a(com.five_corp.ad.internal.m(com.five_corp.ad.internal.n.LOAD_AD_ERROR_FAIL_TO_GET_CONFIG_FROM_AD_TOKEN, null, null))
                            return
                        }
                        // Switch-map index 1 maps to NOT_MOVIE. Index 2 maps to FULL_CACHE_PLAYER
                        // when C is 1 and to STREAMING_PLAYER otherwise. Any other index fails
                        // with the creative type's b in the message.
                        val playerTypeResult = when (com.five_corp.ad.internal.context.c.`$SwitchMap$com$five_corp$ad$CreativeType`[winAd.a.ordinal]) {
                            1 -> com.five_corp.ad.internal.util.b(true, null, com.five_corp.ad.internal.beacon.f.NOT_MOVIE)
                            2 -> {
                                if (winAd.C == 1) {
                                    com.five_corp.ad.internal.util.b(true, null, com.five_corp.ad.internal.beacon.f.FULL_CACHE_PLAYER)
                                } else {
                                    com.five_corp.ad.internal.util.b(true, null, com.five_corp.ad.internal.beacon.f.STREAMING_PLAYER)
                                }
                            }
                            else -> {
                                val errorCode = com.five_corp.ad.internal.n.LOAD_AD_ERROR_UNEXPECTED_CREATIVE_TYPE
                                val message = "CreativeType: " + winAd.a.b
                                com.five_corp.ad.internal.util.b(false, com.five_corp.ad.internal.m(errorCode, message, null), null)
                            }
                        }
                        if (!playerTypeResult.a) {
                            errorCallback.a(playerTypeResult.b)
                            return
                        }
                        val playerType = playerTypeResult.c as com.five_corp.ad.internal.beacon.f
                        val cache = adContext.a
                        val resources = winAd.A
                        val cacheSession: com.five_corp.ad.internal.cache.p
                        // Locks are taken in a fixed order, cache first and then storage.e. The
                        // entry map is built while both are held.
                        synchronized(cache) {
                            val storage = cache.a
                            val map = synchronized(storage.e) {
                                val entries = HashMap<com.five_corp.ad.internal.ad.q, com.five_corp.ad.internal.cache.n>()
                                for (resource in resources) {
                                    // Keys go into a HashMap, so a resource that appears twice in
                                    // winAd.A ends up as a single entry.
                                    entries[resource] = storage.c(resource)
                                }
                                entries
                            }
                            cacheSession = com.five_corp.ad.internal.cache.p(map)
                            // The session is registered through a WeakReference, so the registry
                            // list alone does not keep it alive.
                            cache.b.a.add(WeakReference(cacheSession))
                        }
                        val adInstanceContext = com.five_corp.ad.internal.context.i(winAd, slot, formatConfig, fullScreenSlotType, cacheSession, playerType)
                        val auxCache = adContext.d
                        // The aux-cache work is posted through auxCache.a rather than run inline.
                        // It starts no earlier than after this call returns.
                        auxCache.a.post(com.five_corp.ad.internal.http.auxcache.a_2(auxCache, adInstanceContext))
                        val timer = adContext.b
                        val resourceList = winAd.A
                        val onLoaded = LoadCompletionDispatcher(16, successCallback, adInstanceContext)
                        val onError = LoadErrorDispatcher(errorCallback, 18)
                        // Only resources flagged as required must finish loading first.
                        val pending = ArrayList<com.five_corp.ad.internal.cache.n>()
                        for (resource in resourceList) {
                            // Only resources whose e flag is set are waited on. Example: five
                            // resources with two flagged leaves two pending entries.
                            if (resource.e) {
                                pending.add(cacheSession.a[resource] as com.five_corp.ad.internal.cache.n)
                            }
                        }
                        // With no required resources, success is reported at once, and no timeout
                        // is ever scheduled.
                        if (pending.isEmpty()) {
                            onLoaded.a()
                            return
                        }
                        // The timeout wraps onError, so a timeout reaches errorCallback along the
                        // same path as a load failure.
                        val onTimeout = LoadErrorDispatcher(onError, 29)
                        val timeout = com.five_corp.ad.internal.time.c(timer, onTimeout)
                        // The timeout runnable is scheduled before any entry is handed the
                        // tracker. It is therefore already armed when the first resource reports.
                        timeout.a.postDelayed(TimeoutDispatchRunnable(timeout, 21), timeout.d)
                        val size = pending.size
                        // The tracker is sized to the pending count, for example 2 in the case
                        // above, and it holds both outcomes and the timeout.
                        val loadTracker = com.five_corp.ad.internal.context.n(size, onLoaded, onError, timeout)
                        for (entry in pending) {
                            // Every pending entry receives the same tracker instance.
                            entry.b(loadTracker)
                        }
                        // Returning here skips the remaining candidates and the final error report
                        // below.
                        return
                    }
                    error = checkResult.b
                }
                // A non-null error means every candidate was rejected, and the last rejection is
                // the one reported. A null error means the list was empty, which gives
                // WIN_AD_LIST_EMPTY.
                if (error != null) {
                    selector.a(callback, error)
                } else {
                    selector.a(callback, com.five_corp.ad.internal.m(com.five_corp.ad.internal.n.AD_CHECK_ERROR_WIN_AD_LIST_EMPTY, null, null))
                }
            }
            6 -> {
                val consentFlow = first as com.applovin.impl.privacy.cmp.a_2
                // The form error may be null. The consent flow object is passed third to d, not
                // first.
                val formError = second as FormError?
                com.applovin.impl.privacy.cmp.a_2.d(third as com.applovin.impl.k0, fourth as com.applovin.impl.privacy.cmp.a_2.a_3, consentFlow, formError)
            }
            7 -> {
                yads.ah0.a(first as Ref.ObjectRef<*>, second as yads.ah0, third as String, fourth as DivImageDownloadCallback)
            }
            8 -> {
                // The arguments are forwarded in constructor order; this branch does no work of
                // its own.
                com.applovin.impl.sdk.c.b(first as com.applovin.impl.sdk.c, second as File, third as com.applovin.impl.sdk.c.c_2, fourth as com.applovin.impl.sdk.c.a_2)
            }
            9 -> {
                com.chartboost.sdk.impl.d.a(first as Ad, second as com.chartboost.sdk.impl.d, third as String, fourth as String)
            }
            10 -> {
                com.applovin.impl.e2.b(first as com.applovin.impl.e2, second as String, third as com.applovin.impl.d2, fourth as JSONObject)
            }
            11 -> {
                // Modes 11 and 12 share the same f1 receiver, Activity and Uri. They differ in the
                // second argument and in whether c or d is called.
                f1.c(first as f1, second as com.applovin.impl.adview.a_2, third as Activity, fourth as Uri)
            }
            12 -> {
                f1.d(first as f1, second as AppLovinNativeAdImpl, third as Activity, fourth as Uri)
            }
            13 -> {
                // Modes 13 and 14 both pass the Activity last, but they call different static
                // members with different parameter objects.
                com.applovin.impl.mediation.h.o(first as com.applovin.impl.mediation.h, second as MaxAdapter.OnCompletionListener, third as MaxAdapterInitializationParameters, fourth as Activity)
            }
            14 -> {
                com.applovin.impl.mediation.h.i(first as com.applovin.impl.mediation.h, second as MaxAdapterResponseParameters, third as MaxAdFormat, fourth as Activity)
            }
            15 -> {
                com.applovin.impl.j.a(first as com.applovin.impl.j, second as com.applovin.impl.j.b, third as String, fourth as String)
            }
            16 -> {
                val reportController = first as com.five_corp.ad.internal.ad.j
                val iconConfig = reportController.c
                // Throws with this message before any URL or view is opened. If the icon config is
                // missing, nothing in this branch runs.
                Objects.requireNonNull(iconConfig, "informationIconConfig cannot be null")
                val str = fourth as String?
                if (str != null && Patterns.WEB_URL.matcher(str).matches()) {
                    // Reached only for a non-null string that matches Patterns.WEB_URL. Other
                    // strings open nothing, but the icon and listener steps below still run.
                    CustomTabsIntent.Builder().build().launchUrl(second as AdReportDialogActivity, Uri.parse(str))
                }
                // With no icon HTML there is no view. Listeners are still visited, only without an
                // icon added.
                val iconHtml = iconConfig.b.a
                val iconView: com.five_corp.ad.internal.view.e?
                if (iconHtml != null) {
                    iconView = com.five_corp.ad.internal.view.e(reportController.a)
                    // The custom WebViewClient is set only on API 26 and above. Older devices keep
                    // the default client.
                    if (Build.VERSION.SDK_INT >= 26) {
                        iconView.webViewClient = com.five_corp.ad.internal.view.d()
                    }
                    // The HTML bytes are Base64-encoded with flag 0, and loadData is told the data
                    // is "base64", so WebView decodes it rather than reading it as raw text.
                    iconView.loadData(Base64.encodeToString(iconHtml.toByteArray(), 0), "text/html", "base64")
                    iconView.isHorizontalScrollBarEnabled = false
                    iconView.isVerticalScrollBarEnabled = false
                } else {
                    iconView = null
                }
                // For each listener, a non-null layout c gets H.b on c.a and then the icon, if one
                // exists. Otherwise, a non-null v triggers b with the player's current position in
                // ms. Listeners with neither are left alone. G.a() runs once after the loop.
                for (listener in reportController.f.e.a()) {
                    val adView = listener as com.five_corp.ad.f
                    val layout = adView.c
                    if (layout != null) {
                        H.b(layout.c.a)
                        if (iconView != null) {
                            layout.addView(iconView)
                        }
                    } else if (adView.v != null) {
                        adView.b(adView.h_3.currentPositionMs)
                    }
                }
                (third as G).a()
            }
            17 -> {
                (first as jl1).a(second as kl1, third as gl1, fourth as pk1)
            }
            18 -> {
                val context2 = second as Context
                var str = (third as Uri).toString()
                val executable = fourth as Executable<Boolean>
                // An empty URI string reports false without touching the context.
                if (str.isEmpty()) {
                    executable.execute(false)
                } else {
                    val applicationContext = context2.applicationContext
                    // A null or empty result from Utils.d also reports false. Nothing is launched
                    // in either case.
                    val targetUrl = Utils.d(str)
                    if (targetUrl == null || targetUrl.length == 0) {
                        executable.execute(false)
                    } else {
                        val targetUri = io.bidmachine.util.a(targetUrl)
                        // bmcp is split on underscores and blank pieces are dropped. Example:
                        // "lraw__rcp" gives {lraw, rcp}. A missing bmcp or an unparsable target
                        // gives an empty set.
                        val customParams: Set<String> = if (targetUri == null) {
                            emptySet()
                        } else {
                            (targetUri.getQueryParameter("bmcp") ?: "").split("_").filter { !it.isBlank() }.toSet()
                        }
                        // With lraw present, the original URI string is opened directly with
                        // ACTION_VIEW instead of going through targetUrl.
                        if (customParams.contains("lraw")) {
                            // Strip the custom params from the url before opening it.
                            if (customParams.contains("rcp")) {
                                // With rcp present, the query is rebuilt without bmcp. Repeated
                                // values and first-seen name order are kept, so
                                // "?a=1&bmcp=lraw_rcp&a=2" becomes "?a=1&a=2". If parsing fails,
                                // str is left unchanged.
                                val originalUri = io.bidmachine.util.a(str)
                                if (originalUri != null) {
                                    val removedParams = setOf("bmcp")
                                    val builder = originalUri.buildUpon().clearQuery()
                                    for (name in originalUri.queryParameterNames) {
                                        if (!removedParams.contains(name)) {
                                            for (value in originalUri.getQueryParameters(name)) {
                                                builder.appendQueryParameter(name, value)
                                            }
                                        }
                                    }
                                    str = builder.build().toString()
                                }
                            }
                            val launchUri = io.bidmachine.util.a(str)
                            if (launchUri == null) {
                                executable.execute(false)
                            } else {
                                // A failure from startActivity, for example when no activity
                                // handles the URI, is caught here and reported as false.
                                val result = runCatching {
                                    val intent = Intent(Intent.ACTION_VIEW, launchUri)
                                    // FLAG_ACTIVITY_NEW_TASK is needed because context2 may be a
                                    // non-Activity context, which cannot start an activity without
                                    // it.
                                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                                    context2.startActivity(intent)
                                    executable.execute(true)
                                }
                                if (result.exceptionOrNull() != null) {
                                    executable.execute(false)
                                }
                            }
                        } else if (io.bidmachine.util.f(targetUrl)) {
                            // A new single-thread executor is made for each call. shutdown() after
                            // submitting still lets the queued task run, and then the thread ends.
                            val urlExecutor = Executors.newSingleThreadExecutor()
                            urlExecutor.execute(UrlOpenRunnable(applicationContext, 11, targetUrl, executable))
                            urlExecutor.shutdown()
                        } else {
                            // The result of b is handed on through a ResultDispatchRunnable in
                            // mode 6 instead of being passed to execute here.
                            val opened = io.bidmachine.util.b(applicationContext, targetUrl)
                            UiUtils.a(ResultDispatchRunnable(executable, opened, 6))
                        }
                    }
                }
            }
            19 -> {
                val presenter = first as com.applovin.impl.n2
                val viewGroup = second as ViewGroup
                // The ViewGroup, captured second, is passed last to c.
                com.applovin.impl.n2.c(presenter, third as Activity, fourth as AppLovinFullscreenAdViewObserver, viewGroup)
            }
            20 -> {
                com.applovin.impl.r1.e(first as com.applovin.impl.r1, second as String, third as String, fourth as Throwable)
            }
            21 -> {
                val controller = first as com.five_corp.ad.internal.t
                // The sound state is read once. That value goes into the beacon that every
                // reporter receives.
                val soundState = controller.b.a()
                val slot = second as com.five_corp.ad.internal.context.h
                val slotType = third as com.five_corp.ad.internal.context.g
                val loadError = fourth as com.five_corp.ad.internal.m
                // The beacon is built with 0L and null for its remaining fields. Only the slot,
                // slot type, error and sound state come from this call.
                val beacon = com.five_corp.ad.internal.beacon.c(null, slot, slotType, loadError, soundState, 0L, null, null)
                for (listener in controller.c.d.a()) {
                    val reporter = listener as com.five_corp.ad.internal.x
                    val lock = reporter.f
                    // Skip reporters that opted out or already cover this slot.
                    val skip = synchronized(lock) {
                        val trackingData = reporter.h
                        (trackingData != null && trackingData.a()) || reporter.g.contains(beacon.d.a.b)
                    }
                    if (skip) {
                        continue
                    }
                    // The task is queued on reporter.c outside the lock. Each reporter that is not
                    // skipped gets its own task built from the same beacon.
                    reporter.c.b(com.five_corp.ad.internal.bgtask.f(beacon, reporter.a, reporter.b))
                }
                val errorCode: FiveAdErrorCode = loadError.a.c
                // The error code goes to controller.d after the loop, even when every reporter was
                // skipped.
                controller.d.b(errorCode)
            }
            22 -> {
                // The listener, ad, view and error code are forwarded in constructor order.
                com.applovin.impl.t2.C(first as AppLovinAdViewEventListener, second as AppLovinAd, third as AppLovinAdView, fourth as AppLovinAdViewDisplayErrorCode)
            }
            else -> {
                // Reached for every mode not matched above. The same kind of argument, a Context,
                // is taken from both second and fourth.
                com.ironsource.ze.b(first as com.ironsource.re, second as Context, third as com.ironsource.te, fourth as Context)
            }
        }
    }

}
