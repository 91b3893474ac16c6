/*
 * Wraps one deferred call in a Runnable. The constructor stores an integer kind, a target and one
 * argument, and run() uses the kind to pick which method receives them, casting both to the types
 * that branch needs. Kinds 0 through 28 each have their own branch, and any other value goes to
 * the default branch. Only kind 0 does more than forward: it passes the target's field m to
 * loadUrl on the WebView in its field a, and calls the target's g with code "499" when that view
 * is null or the load throws. All fields are final, so each run() repeats the same dispatch.
 */
package lib.page.core;

import android.app.Activity;
import android.util.Log;
import android.webkit.WebView;

import com.applovin.impl.sdk.AppLovinError;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAd;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdEventListener;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdLoadListener;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdClickListener;
import com.applovin.sdk.AppLovinAdVideoPlaybackListener;
import com.applovin.sdk.AppLovinPostbackListener;
import com.ironsource.ab;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.mmc.common.MzLog;
import com.mmc.man.data.AdData;
import com.unity3d.mediation.LevelPlayInitListener;

import java.util.ArrayList;
import java.util.Map;

import yads.fh3;
import yads.sg1;
import yads.t12;
import yads.ty1;
import yads.ug3;
import yads.uz1;
import yads.vz1;
import yads.wk;
import yads.xa1;

public final class CallbackRunnable3 implements Runnable {
    /**
     * Selects the branch in run(). The concrete classes of target and argument must match the
     * casts in that branch, or run() throws ClassCastException.
     */
    public final int kind;
    public final Object argument;
    public final Object target;

    /**
     * Parameters come as kind, target, argument, so the receiver is the second constructor
     * argument even though the fields are declared in a different order.
     */
    public CallbackRunnable3(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    public final void run() {
        switch (this.kind) {
            case 0:
                com.fenravan.sdk.h.s webBridge = (com.fenravan.sdk.h.s) this.target;
                AdData adData = (AdData) this.argument;
                // Dereferences the target before the try block, so a null target throws
                // NullPointerException here instead of being reported through g.
                webBridge.getClass();
                try {
                    WebView webView = webBridge.a;
                    // A null view is not loaded. It is reported with status "error", code "499"
                    // and a fixed message, and the branch ends.
                    if (webView == null) {
                        MzLog.e("MZWebview request : webview is null");
                        webBridge.g(webBridge.f, adData, "error", "499", "webview is null");
                        break;
                    } else {
                        webView.loadUrl(webBridge.m);
                        break;
                    }
                } catch (Exception e) {
                    // The exception is logged first, then sent through g with the same 499 code
                    // and its full stack trace as the message text.
                    StringHelpers.reportException(e, "MZWebview request : ");
                    webBridge.g(webBridge.f, adData, "error", "499", Log.getStackTraceString(e));
                    break;
                }
            case 1:
                // Cases 1 to 28 only forward. Each cast is the agreement between the code that
                // builds the runnable with that kind and the method it calls.
                com.applovin.impl.s4.d((com.applovin.impl.s4) this.target, (com.applovin.impl.s4.b) this.argument);
                break;
            case 2:
                ((com.zmaticoo.sdk.video.guava.s7) this.target).b((com.zmaticoo.sdk.video.exo.m0) this.argument);
                break;
            case 3:
                sg1.a((sg1) this.target, (String) this.argument);
                break;
            case 4:
                ((yads.sj) this.target).b((String) this.argument);
                break;
            case 5:
                com.applovin.impl.t2.A((AppLovinPostbackListener) this.target, (String) this.argument);
                break;
            case 6:
                com.applovin.impl.t2.c((AppLovinNativeAdLoadListener) this.target, (AppLovinError) this.argument);
                break;
            case 7:
                com.applovin.impl.t2.i((AppLovinNativeAdEventListener) this.target, (AppLovinNativeAd) this.argument);
                break;
            case 8:
                com.applovin.impl.t2.K((com.applovin.impl.l2) this.target, (String) this.argument);
                break;
            case 9:
                com.applovin.impl.t2.D((AppLovinAdClickListener) this.target, (AppLovinAd) this.argument);
                break;
            case 10:
                com.applovin.impl.t2.w((AppLovinAdVideoPlaybackListener) this.target, (AppLovinAd) this.argument);
                break;
            case 11:
                ty1.a((ty1) this.target, (yads.w4) this.argument);
                break;
            case 12:
                com.applovin.impl.u0.g((com.applovin.impl.u0) this.target, (Activity) this.argument);
                break;
            case 13:
                ((ug3) this.target).a((Exception) this.argument);
                break;
            case 14:
                ((ug3) this.target).a((fh3) this.argument);
                break;
            case 15:
                ((ug3) this.target).b((String) this.argument);
                break;
            case 16:
                // Kinds 16 to 19 call the overloaded uz1.a. The static cast on the argument picks
                // the overload, so changing a cast changes which method runs.
                uz1.a((uz1) this.target, (yads.b4) this.argument);
                break;
            case 17:
                uz1.a((uz1) this.target, (ArrayList) this.argument);
                break;
            case 18:
                uz1.a((uz1) this.target, (vz1) this.argument);
                break;
            case 19:
                uz1.a((uz1) this.target, (t12) this.argument);
                break;
            case 20:
                com.ironsource.sdk.controller.v.e((com.ironsource.sdk.controller.v) this.target, (String) this.argument);
                break;
            case 21:
                com.ironsource.sdk.controller.v.s.b((com.ironsource.sdk.controller.v.s) this.target, (String) this.argument);
                break;
            case 22:
                ab value = (ab) this.argument;
                com.ironsource.vb.c((LevelPlayInitListener) this.target, value);
                break;
            case 23:
                com.ironsource.w9.g((com.ironsource.w9) this.target, (IronSourceError) this.argument);
                break;
            case 24:
                wk.a((wk) this.target, (yads.b4) this.argument);
                break;
            case 25:
                wk.a((wk) this.target, (yads.w4) this.argument);
                break;
            case 26:
                com.ironsource.x2.O((com.ironsource.x2) this.target, (com.ironsource.ng) this.argument);
                break;
            case 27:
                com.ironsource.x2.J((com.ironsource.x2) this.target, (Map) this.argument);
                break;
            case 28:
                xa1.a((xa1) this.target, (Activity) this.argument);
                break;
            default:
                // Every kind outside 0–28, negatives included, reaches this branch, which expects
                // a y9 target and an IronSourceError argument.
                com.ironsource.y9.c((com.ironsource.y9) this.target, (IronSourceError) this.argument);
                break;
        }
    }
}
