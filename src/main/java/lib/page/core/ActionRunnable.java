/*
 * Wraps one deferred call in a Runnable: the constructor stores a kind code and three untyped
 * references, and run() uses the kind to pick a single call. Each branch casts target, first and
 * second to the types that call expects and passes them on, so all type checking waits until run()
 * executes. Stored objects that do not match the chosen branch's casts cause a ClassCastException
 * at run time, not at construction. Any kind outside 0 to 28 falls through to the last branch. The
 * second constructor sets kind 13 itself, so its caller cannot choose a mismatched code.
 */
package lib.page.core;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import androidx.browser.customtabs.CustomTabsSession;

import com.applovin.impl.f1;
import com.applovin.sdk.AppLovinPostbackListener;
import com.five_corp.ad.internal.view.G;
import com.fyber.fairbid.common.concurrency.SettableFuture;
import com.inmobi.media.core.config.models.AdConfig;
import com.inmobi.media.ho;
import com.ironsource.O9;
import com.ironsource.Z8;
import com.ironsource.mediationsdk.ads.nativead.AdapterNativeAdData;
import com.ironsource.mediationsdk.adunit.adapter.internal.nativead.AdapterNativeAdViewBinder;
import com.ironsource.mediationsdk.impressionData.ImpressionDataListener;
import com.unity3d.mediation.LevelPlayAdError;
import com.unity3d.mediation.LevelPlayAdInfo;
import com.zmaticoo.sdk.base.network.AdResponse;
import com.zmaticoo.sdk.flow.model.ComponentError;

import io.appmetrica.analytics.AppMetricaLibraryAdapterConfig;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import yads.bl1;
import yads.f81;
import yads.gl1;
import yads.jl1;
import yads.jm1;
import yads.kl1;
import yads.pk1;
import yads.rd3;
import yads.ri3;
import yads.rp3;
import yads.vi3;

public final class ActionRunnable implements Runnable {
    /**
     * Chooses which branch run() takes. Values 0 to 28 each have their own case, and every other
     * value goes to the default case.
     */
    public final int kind;
    /**
     * The third argument of most calls. In case 13 it holds the ad object, and in case 27 it holds
     * the G that is always told to run at the end.
     */
    public final Object second;
    /**
     * Usually the receiver or first argument of the call. In case 13 it is an Activity, and in
     * case 21 it is a HashSet.
     */
    public final Object target;
    /**
     * The middle argument of most calls. In case 27 only its field c is read.
     */
    public final Object first;

    @Override
    public final void run() {
        // The casts happen here, not when the object is built, so a wrong pairing of kind and
        // objects shows up only when the runnable is executed.
        switch (this.kind) {
            case 0:
                Object payload = this.second;
                // The arguments go in the order target, first, second; the local simply holds
                // second before the call.
                com.mbridge.msdk.config.dynamic.binddata.wrapper.a_2.a((com.mbridge.msdk.config.dynamic.binddata.wrapper.c) this.target, (String) this.first, payload);
                return;
            case 1:
                AtomicInteger atomicInteger = (AtomicInteger) this.first;
                SettableFuture settableFuture = (SettableFuture) this.second;
                // The list comes first, then the counter and the future, which is the reverse of
                // how first and second are used in most other cases.
                com.fyber.fairbid.common.concurrency.a_2.a((ArrayList) this.target, atomicInteger, settableFuture);
                return;
            case 2:
                com.applovin.impl.adview.a_2.o((com.applovin.impl.adview.a_2) this.target, (String) this.first, (String) this.second);
                return;
            case 3:
                yads.a61.a((yads.a61) this.target, (yads.b00) this.first, (rp3) this.second);
                return;
            case 4:
                ((com.zmaticoo.sdk.base.common.campaign.db.b) this.target).a((String) this.first, 10, (com.zmaticoo.sdk.base.common.campaign.db.a_2) this.second);
                return;
            case 5:
                com.applovin.impl.sdk.network.b.e((com.applovin.impl.sdk.network.b) this.target, (com.applovin.impl.sdk.network.d) this.first, (AppLovinPostbackListener) this.second);
                return;
            case 6:
                ((com.zmaticoo.sdk.base.common.campaign.db.b) this.target).b((AdResponse) this.first, (com.zmaticoo.sdk.base.common.campaign.db.a_2) this.second);
                return;
            case 7:
                io.appmetrica.analytics.impl.b0.a((io.appmetrica.analytics.impl.b0) this.target, (Context) this.first, (AppMetricaLibraryAdapterConfig) this.second);
                return;
            case 8:
                ((bl1) this.target).a((yads.g31) this.first, (gl1) this.second);
                return;
            case 9:
                ((com.zmaticoo.sdk.flow.callback.c) this.target).a((ImageView) this.first, (Bitmap) this.second);
                return;
            case 10:
                com.applovin.impl.sdk.c.a((com.applovin.impl.sdk.c) this.target, (com.applovin.impl.sdk.ad.b) this.first, (com.applovin.impl.sdk.c.b) this.second);
                return;
            case 11:
                com.ironsource.c3.b((com.ironsource.c3) this.target, (O9) this.first, (com.ironsource.k8) this.second);
                return;
            case 12:
                com.ironsource.cb.u((com.ironsource.cb) this.target, (LevelPlayAdError) this.first, (LevelPlayAdInfo) this.second);
                return;
            case 13:
                // Fits the dedicated constructor: the Activity comes first, then the ad object
                // from second, then the string from first.
                com.ironsource.cb.g((Activity) this.target, (com.ironsource.cb) this.second, (String) this.first);
                return;
            case 14:
                com.ironsource.dc.Q((com.ironsource.dc) this.target, (AdapterNativeAdData) this.first, (AdapterNativeAdViewBinder) this.second);
                return;
            case 15:
                com.ironsource.e2.b((com.ironsource.e2) this.target, (ImpressionDataListener) this.first, (Z8) this.second);
                return;
            case 16:
                com.applovin.impl.e2.a((com.applovin.impl.e2) this.target, (com.applovin.impl.d2) this.first, (List) this.second);
                return;
            case 17:
                f1.a((f1) this.target, (List) this.first, (CustomTabsSession) this.second);
                return;
            case 18:
                f1.b((f1) this.target, (com.applovin.impl.g1) this.first, (CustomTabsSession) this.second);
                return;
            case 19:
                com.applovin.impl.f4.d((com.applovin.impl.f4) this.target, (String) this.first, (Runnable) this.second);
                return;
            case 20:
                com.applovin.impl.f4.f((com.applovin.impl.f4) this.target, (View) this.first, (List) this.second);
                return;
            case 21:
                yads.f61.a((HashSet) this.target, (f81) this.first, (rd3) this.second);
                return;
            case 22:
                com.applovin.impl.mediation.h.p((com.applovin.impl.mediation.h) this.target, (String) this.first, (Runnable) this.second);
                return;
            case 23:
                com.applovin.impl.mediation.h.c((com.applovin.impl.mediation.h) this.target, (com.applovin.impl.y2) this.first, (Runnable) this.second);
                return;
            case 24:
                ((com.zmaticoo.sdk.video.guava.h2) this.target).b((com.zmaticoo.sdk.video.exo.m0) this.first, (com.zmaticoo.sdk.video.guava.n6) this.second);
                return;
            case 25:
                ho.a((AdConfig.WebAssetCacheConfig) this.target, (ho) this.first, (Context) this.second);
                return;
            case 26:
                ((com.zmaticoo.sdk.flow.i) this.target).a((String) this.first, (ComponentError) this.second);
                return;
            case 27:
                // Case 27 does its own work instead of calling one method: it reads a nullable
                // string from first and forwards it to holder.f only if it is present.
                com.five_corp.ad.internal.ad.j holder = (com.five_corp.ad.internal.ad.j) this.target;
                String str = ((com.five_corp.ad.internal.ad.g) this.first).c;
                // A null string skips the forward only; G.a() below still runs in both outcomes.
                if (str != null) {
                    holder.f.c(str);
                }
                ((G) this.second).a();
                return;
            case 28:
                ((jl1) this.target).a((kl1) this.first, (pk1) this.second);
                return;
            // Handles kind 29 and any unexpected value. Passing any other code still reaches the
            // jm1 call with the same casts.
            default:
                jm1.a((jm1) this.target, (vi3) this.first, (ri3) this.second);
                return;
        }
    }

    /**
     * The parameter order is target, kind, first, second. The constructor does no checks, so the
     * caller must pair the kind with objects of the matching types.
     */
    public ActionRunnable(Object runnable, int i, Object first, Object second) {
        this.kind = i;
        this.target = runnable;
        this.first = first;
        this.second = second;
    }

    /**
     * Fixes kind 13 and puts the string in first and the ad object in second, which is the order
     * that case 13 casts them back.
     */
    public ActionRunnable(Activity activity, com.ironsource.cb levelPlayAd, String str) {
        this.kind = 13;
        this.target = activity;
        this.second = levelPlayAd;
        this.first = str;
    }
}
