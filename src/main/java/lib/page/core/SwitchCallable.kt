/*
 * Callable that runs one of thirty operations on subject, chosen by mode, and returns the result.
 * subject is cast to the type each branch needs, so mode and subject must be paired correctly at
 * construction. Mode 0 fetches an ad token: it asks the requester, and on a miss it launches a
 * fixed external activity in a new task and asks once more, caching any token it gets in g. Most
 * other modes forward subject to a static helper or call one method on it, and mode 15 returns
 * subject itself.
 */
package lib.page.core

import ads_mobile_sdk.da3
import ads_mobile_sdk.iz2
import ads_mobile_sdk.je1
import ads_mobile_sdk.ri0

import android.content.Intent
import android.content.res.AssetFileDescriptor
import android.view.WindowManager

import androidx.webkit.internal.JavaScriptReplyProxyImpl
import androidx.webkit.internal.NavigationImpl
import androidx.webkit.internal.PageImpl
import androidx.webkit.internal.WebSettingsAdapter
import androidx.webkit.internal.WebViewRenderProcessImpl
import androidx.work.impl.utils.IdGenerator

import com.telvilia.ads.clog.CLog
import com.telvilia.ads.coupangapp.AdTokenRequester
import com.telvilia.ads.coupangapp.AdsTokenResponse
import com.fyber.fairbid.sdk.mediation.adapter.mytarget.MyTargetAdapter
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.common.util.concurrent.Callables
import com.google.firebase.crashlytics.internal.common.CrashlyticsCore
import com.google.firebase.firestore.remote.GrpcCallProvider
import com.google.firebase.firestore.util.AsyncQueue
import com.google.firebase.inappmessaging.internal.CampaignCacheClient
import com.google.firebase.inappmessaging.internal.DisplayCallbacksImpl
import com.google.firebase.installations.FirebaseInstallations
import com.google.firebase.remoteconfig.RemoteConfigComponent
import com.google.firebase.remoteconfig.internal.ConfigStorageClient
import com.kakao.adfit.bHCYJdnq.ZaKEH
import com.vungle.ads.internal.session.UnclosedAdDetector

import io.appmetrica.analytics.impl.U

import java.util.concurrent.Callable

import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface
import org.chromium.support_lib_boundary.WebViewBackForwardCacheSettingsBoundaryInterface
import org.chromium.support_lib_boundary.WebViewNavigationBoundaryInterface
import org.chromium.support_lib_boundary.WebViewPageBoundaryInterface
import org.chromium.support_lib_boundary.WebViewRendererBoundaryInterface

import yads.fr2

class SwitchCallable(private val subject: Any, private val mode: Int) : Callable<Any?> {
    override fun call(): Any?  = when (mode) {
        0 -> {
            val requester = subject as AdTokenRequester
            // b() is called at most twice: once here, and once right after the launch attempt.
            // Nothing waits between the two calls, so the second succeeds only if a token is
            // already available by then.
            var response: AdsTokenResponse? = requester.b()
            if (response == null) {
                // No token yet: wake up the Coupang app and ask again
                CLog.a("AdTokenRequester", "try wakeupCoupangApp")
                // runCatching swallows any failure of the launch, such as an
                // ActivityNotFoundException when the target is absent. The code then goes on to
                // the retry and, failing that, to the thrown Exception.
                runCatching {
                    val intent = Intent()
                    intent.setClassName("com.telvilia.mobile",
                        "com.telvilia.mobile.domain.advertising.offsite.AdActivity")
                    // Starting an activity from a non-Activity context requires this flag, so the
                    // launch works whatever kind of context requester.a holds.
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    requester.a.startActivity(intent)
                }
                response = requester.b()
            }
            if (response != null) {
                // Only a non-null token overwrites g, so a failed fetch keeps whatever value was
                // cached before.
                requester.g = response
            }
            // Returns the token, or throws a plain Exception when both attempts came back null. A
            // caller running this Callable receives that as the failure.
            response ?: throw Exception("get Token from Coupang App failed")
        }
        // Modes 1 to 28 hold no logic of their own. Each result is whatever the called method
        // returns, as Any?.
        1 -> AsyncQueue.d(subject as Runnable)
        2 -> Callables.d(subject)
        3 -> CampaignCacheClient.a(subject as CampaignCacheClient)
        4 -> (subject as ConfigStorageClient).read()
        5 -> CrashlyticsCore.b(subject as CrashlyticsCore)
        6 -> DisplayCallbacksImpl.e(subject as TaskCompletionSource<*>)
        7 -> FirebaseInstallations.a(subject as FirebaseInstallations)
        8 -> GrpcCallProvider.g(subject as GrpcCallProvider)
        9 -> IdGenerator.b(subject as IdGenerator)
        10 -> JavaScriptReplyProxyImpl.a(subject as JsReplyProxyBoundaryInterface)
        11 -> MyTargetAdapter.a(subject as MyTargetAdapter)
        12 -> NavigationImpl.a(subject as WebViewNavigationBoundaryInterface)
        13 -> PageImpl.a(subject as WebViewPageBoundaryInterface)
        14 -> (subject as RemoteConfigComponent).getDefault()
        // Mode 15 does no work beyond the cast. It returns the descriptor as given, or throws
        // ClassCastException if subject is another type.
        15 -> subject as AssetFileDescriptor
        16 -> U.e(subject as U)
        17 -> UnclosedAdDetector.b(subject as UnclosedAdDetector)
        18 -> WebSettingsAdapter.a(subject as WebViewBackForwardCacheSettingsBoundaryInterface)
        19 -> WebViewRenderProcessImpl.a(subject as WebViewRendererBoundaryInterface)
        20 -> ZaKEH.a(subject as ZaKEH)
        21 -> (subject as ads_mobile_sdk.cj0).b()
        22 -> (subject as da3).b()
        23 -> (subject as ads_mobile_sdk.dp0).c()
        24 -> fr2.a(subject as WindowManager)
        25 -> (subject as iz2).d()
        // The result of get() is cast to fi here, so a value of another type fails inside call
        // rather than at the caller.
        26 -> (subject as je1).get() as ads_mobile_sdk.fi
        27 -> (subject as ads_mobile_sdk.re).b()
        // Modes above 28 and negative modes all fall to the final branch, which casts subject to
        // y0 and calls p().
        28 -> (subject as ri0).c()
        else -> (subject as io.appmetrica.analytics.impl.y0).p()
    }
}
