/*
 * Bundles a target and two extra values into one object that implements many callback interfaces.
 * Each method casts target, first and second to the types its call site needs and forwards them
 * with the callback's own parameters. Only the two-argument a reads kind; every other method
 * forwards the same way for all instances. One method does more: given a report dialog activity,
 * it builds a list of report actions and lays them out as a bottom-anchored panel in the
 * activity's content frame. The fields are read-only, so calls may come in any order.
 */
package lib.page.core

import android.app.Activity
import android.app.ActivityManager
import android.os.Build
import android.util.Pair
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.core.view.ViewCompat

import com.applovin.sdk.AppLovinPostbackListener
import com.five_corp.ad.AdReportDialogActivity
import com.five_corp.ad.internal.view.F
import com.five_corp.ad.internal.view.G
import com.fyber.fairbid.common.concurrency.SettableFuture
import com.fyber.fairbid.internal.Constants
import com.fyber.fairbid.mediation.abstr.NetworkAdapter
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.google.android.ump.ConsentInformation
import com.google.android.ump.FormError
import com.google.android.ump.UserMessagingPlatform
import com.google.firebase.remoteconfig.internal.ConfigContainer
import com.google.firebase.remoteconfig.internal.rollouts.RolloutsStateSubscriptionsHandler
import com.google.firebase.remoteconfig.interop.rollouts.RolloutsStateSubscriber

import io.appmetrica.analytics.coreapi.internal.backport.FunctionWithThrowable
import io.bidmachine.util.version.Version
import io.bidmachine.utils.lazy.LazyValue

import java.util.ArrayList
import java.util.Objects
import java.util.concurrent.CountDownLatch

import kotlin.jvm.functions.Function1

import org.json.JSONObject

import yads.bo2
import yads.jd1
import yads.t72
import yads.tp1

/**
 * Shared callback adapter; [kind] selects the call where one interface serves several call sites.
 */
class MultiListenerAdapter2(val target: Any?, val kind: Int, val first: Any?, val second: Any?)
    : SettableFuture.Listener<Boolean>, OnSuccessListener<ConfigContainer>, LazyValue<String>,
    ConsentInformation.OnConsentInfoUpdateSuccessListener, com.five_corp.ad.internal.ad_check.c,
    UserMessagingPlatform.OnConsentFormLoadFailureListener, FunctionWithThrowable<ActivityManager, Any?>,
    com.five_corp.ad.internal.ad_report.c, com.zmaticoo.sdk.flow.components.banner.g, bo2<String>,
    com.applovin.impl.s4.b<String, String>, com.applovin.impl.s2.a_2, tp1 {
    /**
     * Passes first as a flow context and second as a banner component to the a method of the
     * object in target, which must be non-null.
     */
    override fun a() {

        (target as com.zmaticoo.sdk.base.common.j).a(
            this@MultiListenerAdapter2.first as com.zmaticoo.sdk.flow.context.a_2?,
            this@MultiListenerAdapter2.second as com.zmaticoo.sdk.flow.components.banner.h?
        )

    }

    /**
     * Returns the result of the static d0.a, given target as g0, first as d0, second as n, and the
     * ActivityManager supplied by the caller.
     */
    override fun apply(activityManager: ActivityManager?): Any? {
        val source = this.first as io.appmetrica.analytics.screenshot.impl.d0?
        return io.appmetrica.analytics.screenshot.impl.d0.a(
            this.target as io.appmetrica.analytics.screenshot.impl.g0?,
            source,
            this.second as io.appmetrica.analytics.screenshot.impl.n?,
            activityManager
        )
    }


    /**
     * Forwards the ad type in first, the unit in second and the boolean result or error, either
     * possibly null, to NetworkAdapter.a with target as the adapter.
     */
    override fun onComplete(response: Boolean?, error: Throwable?) {
        val adUnit = this.second as com.fyber.fairbid.dq?
        NetworkAdapter.a(this.target as NetworkAdapter?, this.first as Constants.AdType?, adUnit, response, error)
    }

    /**
     * The earlier FormError held in second and the new error are both passed to a_2.c, together
     * with the callback from first.
     */
    override fun onConsentFormLoadFailure(error: FormError?) {
        val callback = this.first as com.applovin.impl.privacy.cmp.a_2.a_3?
        val previousError = this.second as FormError?
        com.applovin.impl.privacy.cmp.a_2.c(
            this.target as com.applovin.impl.privacy.cmp.a_2?, callback, previousError, error
        )
    }

    /**
     * The success callback carries no data, so the Activity in first and the callback in second
     * supply what a_2.b needs.
     */
    override fun onConsentInfoUpdateSuccess() {
        val callback = this.second as com.applovin.impl.privacy.cmp.a_2.a_3?
        com.applovin.impl.privacy.cmp.a_2.b(
            this.target as com.applovin.impl.privacy.cmp.a_2?, this.first as Activity?, callback
        )
    }

    /**
     * Whatever the local names suggest, first holds the config Task and second the rollouts
     * subscriber; both go to RolloutsStateSubscriptionsHandler.a with the ConfigContainer.
     */
    override fun onSuccess(configsFetchedTime: ConfigContainer?) {
        val taskCompletionSource = this.second as RolloutsStateSubscriber?
        @Suppress("UNCHECKED_CAST")
        val task = this.first as Task<ConfigContainer>?
        RolloutsStateSubscriptionsHandler.a(
            this.target as RolloutsStateSubscriptionsHandler?, task, taskCompletionSource, configsFetchedTime
        )
    }

    /**
     * Target and first must be non-null Versions. Second may be null, in which case the text ends
     * in "last max version: null".
     */
    override fun get(): String {
        val from = this.target as Version
        val to = this.first as Version
        val lastReason = this.second as Version?
        return "Upgrade detected: $from -> $to, last max version: $lastReason"
    }

    override fun a(
        source: com.applovin.impl.j2?,
        event: com.applovin.impl.r2?
    ) {
        // Kind 11 reads first as the sdk and second as an n value and calls p.d. Every other kind
        // swaps the roles, reading first as a list and second as the sdk, for q.c.
        when (kind) {
            11 -> {
                val sdk = this.first as com.applovin.impl.sdk.k?
                com.applovin.impl.p.d(
                    this.target as com.applovin.impl.p?, sdk, this.second as com.applovin.impl.n?, source, event
                )
                // Returning here keeps kind 11 from also running the q.c call below.
                return
            }
        }
        val list = this.first as List<*>?
        val sdk = this.second as com.applovin.impl.sdk.k?
        com.applovin.impl.q.c(this.target as com.applovin.impl.q?, list, sdk, source, event)
    }

    /**
     * Each report item becomes a pair of its id and a Runnable chosen by the type code that e.a
     * derives from the item; the pairs feed a report view placed in a bottom panel.
     */
    override fun a(adReportDialogActivity: AdReportDialogActivity) {
        val fullScreenAdController = this.target as com.five_corp.ad.internal.ad.j

        val activityView = G(adReportDialogActivity)
        val adReportIdToAd = ArrayList<Pair<String, Runnable>>()

        // The cast is non-null, so first must hold a list; an empty list leaves adReportIdToAd
        // empty.
        @Suppress("UNCHECKED_CAST")
        val reports = this.first as List<com.five_corp.ad.internal.ad.g>
        val iterator = reports.iterator()
        while (iterator.hasNext()) {
            val reportItem = iterator.next()
            val reportId = reportItem.a
            // Codes 0, 1 and 2 pick three different runnables (kinds 18, 16 and 27); any other
            // code throws RuntimeException and aborts the whole build.
            val eventType = com.five_corp.ad.e.a(reportItem.b)
            adReportIdToAd.add(
                Pair(
                    reportId,
                    if (0 == eventType) {
                        DeferredCallbackRunnable2(18, fullScreenAdController, activityView)
                    } else if (1 == eventType) {
                        DispatchRunnable11(
                            fullScreenAdController, adReportDialogActivity, activityView, this.second as String?, 16
                        )
                    } else if (2 == eventType) {
                        ActionRunnable(fullScreenAdController, 27, reportItem, activityView)
                    } else {
                        throw RuntimeException()
                    }
                )
            )
        }

        // If the listener field is null, requireNonNull throws NullPointerException here, before
        // the report view is built.
        val listener = fullScreenAdController.e
        Objects.requireNonNull(listener)
        // Two forwarding callbacks, kinds 27 and 28, route the report view's events to the
        // listener and to the activity view.
        val listenerCallback = ForwardingCallback(listener, 27)
        val viewCallback = ForwardingCallback(activityView, 28)
        val reportView =
            com.five_corp.ad.internal.view.c(adReportDialogActivity, adReportIdToAd, listenerCallback, viewCallback)
        val activityView2 = activityView.a

        val f = F(activityView2)

        // The values -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height, and gravity 80 is
        // Gravity.BOTTOM, so the panel spans the width and sits at the bottom.
        val layoutParams = FrameLayout.LayoutParams(-1, -2)
        layoutParams.gravity = 80
        f.setLayoutParams(layoutParams)

        // The insets listener is attached only on API level 35 and above.
        if (Build.VERSION.SDK_INT >= 35) {
            val insetsListener = WindowInsetsCallback(24)
            ViewCompat.setOnApplyWindowInsetsListener(f, insetsListener)
        }
        f.addView(reportView)

        // Setting even a null click listener makes the panel clickable, so taps on it are consumed
        // there and do not reach the content frame's listener set below.
        f.setOnClickListener(null)

        val frameLayout = activityView2.findViewById<ViewGroup>(android.R.id.content)
        // Color 0 is fully transparent, so the activity behind shows around the panel, and taps
        // outside the panel go to ClickDispatcher with kind 4.
        frameLayout.setBackgroundColor(0)
        frameLayout.setOnClickListener(ClickDispatcher(activityView, 4))
        frameLayout.addView(f)
    }

    /**
     * Posts the work to selector.d instead of running it here, wrapping the event list, context
     * and callback in a DispatchRunnable11 of kind 5.
     */
    override fun a(eventEntity: MutableList<*>?) {
        val selector = this.target as com.five_corp.ad.internal.adselector.a_2
        val context = this.first as com.five_corp.ad.internal.context.j?
        val callback = this.second as com.five_corp.ad.internal.adselector.b?
        selector.d.post(DispatchRunnable11(selector, eventEntity, context, callback, 5))
    }

    /**
     * Forwards the JSON object, with the CountDownLatch from first and the list from second, to
     * the static t72.a for the t72 in target.
     */
    override fun a(p0: JSONObject?) {
        t72.a(
            this.target as t72?,
            this.first as CountDownLatch?,
            this.second as ArrayList<*>?,
            p0
        )
    }


    /**
     * The caller's flag and two strings are passed after the listener in first and the string in
     * second to l8.d.
     */
    override fun a(z: Boolean, str: String?, str2: String?) {
        val appLovinPostbackListener = this.first as AppLovinPostbackListener?
        val str3 = this.second as String?
        com.applovin.impl.l8.d(this.target as com.applovin.impl.l8?, appLovinPostbackListener, str3, z, str, str2)
    }

    /**
     * Calls the static jd1.a with target as a jd1, then the string in first, the function in
     * second and the incoming string.
     */
    override fun a(string: String?) {
        val function1 = this.second as Function1<*, *>?
        val str = this.first as String?
        jd1.a(this.target as jd1?, str, function1, string)
    }
}
