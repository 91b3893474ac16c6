/*
 * Defers one call that takes two values: what picks the branch in run, and obj and param are cast
 * to that branch's types before the call. Most branches pass obj first and param second. Branch 24
 * reverses that order, and branch 1 passes obj without a cast. Branches 25 and 26 do more than
 * forward one call, and casts are checked only when run executes.
 */
package lib.page.core

import ads_mobile_sdk.dp1

import android.content.Context
import android.graphics.Bitmap
import android.hardware.SensorEventListener
import android.media.AudioTrack
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ImageView

import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl
import com.ironsource.mediationsdk.logger.IronSourceError
import com.ogury.ad.internal.d7
import com.unity3d.ironsourceads.banner.BannerAdView
import com.unity3d.mediation.rewarded.LevelPlayReward

import io.bidmachine.rendering.model.BrokenCreativeEvent

import java.util.ArrayList

import yads.aj2
import yads.bj2
import yads.cj2
import yads.di3
import yads.dj2
import yads.ej2
import yads.lp2
import yads.xa1

class FieldDispatchRunnable(
    @JvmField val what: Int,
    @JvmField val obj: Any?,
    @JvmField val param: Any?,
) : Runnable {

    /**
     * Always builds branch 24, which calls ej2.a with param first and obj second, matching this
     * constructor's argument order.
     */
    constructor(param: yads.b4, obj: ej2) : this(24, obj, param)

    override fun run() {
        when (what) {
            0 -> aj2.a(obj as aj2, param as yads.b4)
            // obj is not cast here, so any value, including null, reaches b.a.
            1 -> com.zmaticoo.sdk.flow.components.helper.b.a(obj, param as com.zmaticoo.sdk.flow.context.a_2)
            2 -> com.applovin.impl.sdk.nativeAd.b.e(
                obj as com.applovin.impl.sdk.nativeAd.b,
                param as AppLovinNativeAdImpl
            )
            3 -> com.applovin.impl.mediation.b.a(obj as com.applovin.impl.mediation.b, param as com.applovin.impl.c3)
            4 -> com.mbridge.msdk.config.dynamic.utils.image.b.b(obj as Array<Bitmap>, param as ImageView)
            5 -> com.mbridge.msdk.config.dynamic.utils.image.b.i(
                obj as ImageView,
                param as com.mbridge.msdk.video.dynview.shape.a_2
            )
            6 -> bj2.a(obj as bj2, param as yads.w4)
            7 -> com.applovin.impl.mediation.c.a(obj as com.applovin.impl.mediation.c, param as com.applovin.impl.c3)
            8 -> com.ironsource.c3.c(obj as com.ironsource.c3, param as IronSourceError)
            9 -> com.zmaticoo.sdk.video.guava.c7.a(obj as AudioTrack, param as com.zmaticoo.sdk.video.guava.k5)
            10 -> com.ironsource.cb.q(obj as com.ironsource.cb, param as LevelPlayReward)
            11 -> io.appmetrica.analytics.impl.cd.a(obj as io.appmetrica.analytics.impl.cd, param as ArrayList<*>)
            // Branches 12 and 13 call the same cj2.a; the cast on param picks which overload runs.
            12 -> cj2.a(obj as cj2, param as xa1)
            13 -> cj2.a(obj as cj2, param as yads.b4)
            14 -> d7.a(obj as String, param as d7)
            15 -> di3.a(obj as ViewGroup, param as View)
            16 -> (obj as com.zmaticoo.sdk.video.guava.dj).a(param as com.zmaticoo.sdk.video.guava.bj)
            17 -> dj2.a(obj as yads.k6, param as dj2)
            18 -> dj2.a(obj as dj2, param as yads.w4)
            19 -> dp1.a(obj as dp1, param as String)
            20 -> com.mbridge.msdk.config.component.info.provider.subprovider.e.e(
                obj as com.mbridge.msdk.config.component.info.provider.subprovider.e,
                param as Context
            )
            21 -> com.ironsource.e3.c(obj as BannerAdView, param as com.ironsource.e3)
            22 -> com.ironsource.e3.b(obj as IronSourceError, param as com.ironsource.e3)
            23 -> ej2.a(obj as ej2, param as lp2)
            24 -> {
                ej2.a(param as yads.b4, obj as ej2)
            }

            // Reads the sound state once through a(), hands it to h_3.b, then builds a new value
            // with h.a from fields a, c, e and g of the layouter's current b. The new sound state
            // goes in fourth position, and the result is passed to layouter.a.
            25 -> {
                val ad = obj as com.five_corp.ad.f
                val soundState = (param as com.five_corp.ad.internal.soundstate.a_2).a()
                ad.h_3.b(soundState)
                val layouter = ad.w
                val current = layouter.b
                layouter.a(
                    com.five_corp.ad.internal.layouter.h.a(current.a, current.c, current.e, soundState, current.g)
                )
            }

            // These bare casts smart-cast obj and param for the next line; when e is null, the
            // event is dropped.
            26 -> {
                obj as io.bidmachine.rendering.internal.view.f
                param as BrokenCreativeEvent
                obj.e?.a(param)
            }

            27 -> com.applovin.impl.f0.b(obj as com.applovin.impl.f0, param as SensorEventListener)
            // Every what other than 0 through 28 reaches the else below, which calls f4.e with
            // param cast to WebView.
            28 -> com.applovin.impl.f4.b(obj as com.applovin.impl.f4, param as String)
            else -> com.applovin.impl.f4.e(obj as com.applovin.impl.f4, param as WebView)
        }
    }
}
