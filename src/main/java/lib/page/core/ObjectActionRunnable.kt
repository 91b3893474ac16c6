/*
 * A Runnable that performs one fixed no-argument action on its stored target, picked by the case
 * index. Each branch casts the target to its own type, and nearly all of them make a single call.
 * Case 21 is a self-rescheduling check. It reposts itself until a stored time passes, then hands a
 * pending callback out once under a lock. Case 20 replaces any exception from its call with a
 * NullPointerException. Indexes outside 0–28 use the last branch.
 */
package lib.page.core

import android.content.SharedPreferences
import android.widget.ImageView

import androidx.camera.core.SafeCloseImageReaderProxy
import androidx.webkit.WebViewCompat

import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer
import com.inmobi.media.W1
import com.inmobi.media.Xn
import com.ironsource.adapters.vungle.interstitial.VungleInterstitialAdapter
import com.ironsource.adapters.vungle.rewardedvideo.VungleRewardedVideoAdapter
import com.tappx.core.Y0
import com.tnkfactory.ad.pub.b_2
import com.vungle.ads.InterstitialAd
import com.vungle.ads.RewardedAd
import com.vungle.ads.internal.VungleInitializer

import kotlin.jvm.internal.Ref

/**
 * Each instance runs the same branch every time, so the target type has to match that branch's
 * cast.
 */
class ObjectActionRunnable(
    val target: Any,
    val caseIndex: Int
) : Runnable {

    override fun run() {
        when (caseIndex) {
            0 -> VungleInitializer.b(target as VungleInitializer)
            1 -> VungleInterstitialAdapter.a(target as InterstitialAd)
            2 -> VungleRewardedVideoAdapter.a(target as RewardedAd)
            3 -> W1.a(target as W1)
            4 -> WebViewCompat.a(target as WebViewCompat.WebViewStartUpCallback)
            5 -> WorkInitializer.b(target as WorkInitializer)
            6 -> Xn.c(target as Xn)
            7 -> Y0.a(target as Y0)
            8 -> (target as SafeCloseImageReaderProxy).safeClose()
            9 -> com.mbridge.msdk.config.component.info.provider.subprovider.a_2.a(target as com.mbridge.msdk.config.component.info.provider.subprovider.a_2)
            10 -> (target as com.zmaticoo.sdk.track.db.a_2).b()
            11 -> (target as com.applovin.impl.a_2).b()
            // commit writes synchronously on the thread running this Runnable, and its success
            // flag is discarded.
            12 -> (target as SharedPreferences.Editor).commit()
            13 -> yads.ah0.b(target as Ref.ObjectRef<*>)
            14 -> b_2.a(target as b_2)
            15 -> com.zmaticoo.sdk.flow.callback.b.a(target as ImageView)
            16 -> (target as com.zmaticoo.sdk.flow.components.banner.b).j()
            17 -> com.applovin.impl.sdk.b.a(target as com.applovin.impl.sdk.b)
            18 -> com.mbridge.msdk.config.component.status.b.a(target as com.mbridge.msdk.config.component.status.b)
            19 -> com.applovin.impl.sdk.network.b.d(target as com.applovin.impl.sdk.network.b)
            20 -> {
                val screen = target as com.five_corp.ad.internal.fullscreen.c
                // Callers see a NullPointerException with no message and no cause, in place of
                // whatever Exception the call threw.
                try {
                    screen.a.a()
                } catch (e: Exception) {
                    val errorCode = com.five_corp.ad.internal.n.ASSERTION_ERROR
                    throw NullPointerException()
                }
            }
            21 -> {
                val timer = target as com.five_corp.ad.internal.time.c
                // This value is compared with System.currentTimeMillis, so it must be a wall-clock
                // time in milliseconds.
                val scheduledTime = timer.c
                // Once the scheduled time has passed, fire the pending callback once; otherwise check again later
                if (scheduledTime < System.currentTimeMillis()) {
                    // Reading f, clearing it and setting g all happen under the lock on e. If two
                    // runs race, only one gets the callback, and the callback itself runs after
                    // the lock is released.
                    val pending = synchronized(timer.e) {
                        // synchronized is inline, so this return leaves run() entirely when there
                        // is no callback left.
                        val current = timer.f ?: return
                        timer.f = null
                        timer.g = true
                        current
                    }
                    pending.a()
                } else {
                    // If the callback was already taken or cleared, the loop stops and nothing is
                    // reposted.
                    synchronized(timer.e) {
                        if (timer.f == null) {
                            return
                        }
                    }
                    // A fresh Runnable for the same case is posted after d ms. For example, with c
                    // set 500 ms ahead and d set to 100, it reposts about five times before
                    // firing.
                    timer.a.postDelayed(ObjectActionRunnable(timer, 21), timer.d)
                }
            }
            22 -> (target as com.fsn.cauly.blackdragoncore.contents.c).setClickable(true)
            23 -> com.mbridge.msdk.config.component.common.network.connect.socket.c.a(target as com.mbridge.msdk.config.component.common.network.connect.socket.c)
            24 -> com.belnerex.sdk.cubid.ad.c.d.b(target as com.belnerex.sdk.cubid.ad.c.d)
            25 -> com.tappx.a.c1.b(target as com.tappx.a.c1)
            26 -> com.applovin.impl.c6.e(target as com.applovin.impl.c6)
            27 -> com.ogury.ad.internal.cf.a(target as com.ogury.ad.internal.jd)
            28 -> com.chartboost.sdk.impl.d.a(target as com.chartboost.sdk.impl.d)
            else -> (target as com.applovin.impl.d1).notifyDataSetChanged()
        }
    }
}
