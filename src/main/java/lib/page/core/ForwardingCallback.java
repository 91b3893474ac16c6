/*
 * Implements many unrelated callback interfaces in one class, each holding a single target object.
 * Each callback is forwarded to that target, usually by casting target to the type the method
 * expects. Which methods can run for an instance depends on the target's runtime type, because
 * each cast throws ClassCastException when the target is something else. The kind field is read
 * only by the no-argument a(). The tap handler a(float, float) holds the only real logic, mapping
 * a tapped layout element to playback, sound or navigation actions.
 */
package lib.page.core;

import ads_mobile_sdk.dp1;
import ads_mobile_sdk.hp1;
import ads_mobile_sdk.kg1;

import android.view.MotionEvent;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.webkit.WebViewCompat;
import androidx.webkit.WebViewStartUpResult;

import com.applovin.mediation.adapter.MaxAdapter;
import com.five_corp.ad.internal.view.G;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.libraries.ads.mobile.sdk.rewarded.OnUserEarnedRewardListener;
import com.google.android.libraries.ads.mobile.sdk.rewarded.RewardItem;
import com.ironsource.A;
import com.ironsource.B;
import com.ironsource.D;
import com.ironsource.H;
import com.ironsource.ec;
import com.unity3d.services.core.webview.WebView;
import com.zmaticoo.sdk.video.guava.h4;

import java.util.ArrayList;
import java.util.Iterator;

import lib.weather.main.WeatherFragment;
import lib.weather.setting.background.WeatherBGActivity;

import yads.a12;
import yads.e71;
import yads.ee3;
import yads.gj1;
import yads.gu2;
import yads.hj1;
import yads.ii2;
import yads.pm1;
import yads.ry1;
import yads.ti1;
import yads.va2;
import yads.vn2;
import yads.xn2;

public final class ForwardingCallback implements ActivityResultCallback, SwipeRefreshLayout.OnRefreshListener, OnSuccessListener, OnApplyWindowInsetsListener, WebViewCompat.WebViewStartUpCallback, SynchronizationGuard.CriticalSection, com.zmaticoo.sdk.video.guava.we, pm1, vn2, com.applovin.impl.s4.b, com.zmaticoo.sdk.video.guava.b2, com.zmaticoo.sdk.video.guava.gc, com.applovin.impl.sdk.c.b, com.five_corp.ad.internal.view.f, va2, D, MaxAdapter.OnCompletionListener, com.five_corp.ad.internal.context.l, yads.py, com.zmaticoo.sdk.video.guava.m6, gj1, kg1, OnUserEarnedRewardListener, com.zmaticoo.sdk.video.guava.zo, yads.dr, com.five_corp.ad.internal.ad_report.b, com.five_corp.ad.internal.view.a_2, com.five_corp.ad.internal.view.b, com.five_corp.ad.internal.time.b {
    /**
     * Receiver of every forwarded call. Its runtime type must match the cast in whichever method
     * is invoked.
     */
    public final Object target;

    /**
     * Read only by a(), where 14, 16, 26 and 28 choose specific target types. Every other value
     * treats target as another ForwardingCallback.
     */
    public final int kind;

    public ForwardingCallback(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public int a_8(Object obj) {
        return hj1.a((yads.iv0) this.target, (ti1) obj);
    }

    @Override
    public void e() {
        gu2.a((yads.xk) this.target);
    }

    /**
     * Runs as the body of SynchronizationGuard's critical section. The value returned to the guard
     * is whatever WorkInitializer.a produces for the target.
     */
    @Override
    public Object execute() {
        return WorkInitializer.a((WorkInitializer) this.target);
    }

    @Override
    public void onActivityResult(Object obj) {
        // Passes the activity result, together with the WeatherBGActivity held as target, to that
        // activity's static handler.
        WeatherBGActivity.handleActivityResult((WeatherBGActivity) this.target, (ActivityResult) obj);
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        // The insets returned here come from WebView.a, so that method's result is what the view
        // system keeps dispatching.
        return WebView.a((WebView) this.target, view, windowInsetsCompat);
    }

    @Override
    public void onCompletion(MaxAdapter.InitializationStatus status, String str) {
        // Reports the adapter's initialization status and message to f.b along with the s4 held as
        // target.
        com.applovin.impl.mediation.f.b((com.applovin.impl.s4) this.target, status, str);
    }

    @Override
    public void onRefresh() {
        // A pull-to-refresh on the SwipeRefreshLayout is routed to the WeatherFragment held as
        // target.
        WeatherFragment.handleRefresh((WeatherFragment) this.target);
    }

    @Override
    public void onSuccess(WebViewStartUpResult webViewStartUpResult) {
        // This instance acts as the OnSuccessListener, and the target is a separate
        // WebViewStartUpCallback that receives the result through WebViewCompat.c.
        WebViewCompat.c((WebViewCompat.WebViewStartUpCallback) this.target, webViewStartUpResult);
    }

    @Override
    public void onUserEarnedReward(RewardItem rewardItem) {
        ads_mobile_sdk.hv0.a((ads_mobile_sdk.hv0) this.target, rewardItem);
    }

    @Override
    public A a(B b, H h) {
        return ec.l((ec) this.target, b, h);
    }

    /**
     * Generic OnSuccessListener form. The result reaches SuccessCallback.invoke untouched, so the
     * target decides how to read its type.
     */
    @Override
    public void onSuccess(Object obj) {
        ((SuccessCallback) this.target).invoke(obj);
    }

    @Override
    public Object a_7() {
        return ((com.zmaticoo.sdk.video.exo.i0) this.target).c();
    }

    @Override
    public Object a_10(Object obj) {
        return ((com.zmaticoo.sdk.video.guava.cc) this.target).a((com.zmaticoo.sdk.video.guava.tp) obj);
    }

    /**
     * Handles a tap at the given coordinates. layouter.a finds the element there, and a null
     * result means nothing was hit, so the tap is ignored. The element's a field is mapped through
     * com.five_corp.ad.e.a to an action code from 1 to 8, and any other code does nothing.
     */
    @Override
    public void a(float f, float f2) {
        com.five_corp.ad.internal.layouter.e layouter = (com.five_corp.ad.internal.layouter.e) this.target;
        com.five_corp.ad.internal.ad.custom_layout.a_2 element = layouter.a(f, f2);
        if (element == null) {
            return;
        }
        // Codes 2, 3, 5 and 8 call methods on layouter.h, and 6 and 7 call layouter.d. Codes 1 and
        // 4 walk lists of ad instances.
        switch (com.five_corp.ad.e.a(element.a)) {
            case 1:
                // Code 1 calls g on h_3 of every instance listed by layouter.d.c, and it returns
                // once the iterator is exhausted.
                Iterator it = ((ArrayList) layouter.d.c.a()).iterator();
                while (true) {
                    if (!it.hasNext()) {
                        return;
                    }
                    ((com.five_corp.ad.f) ((com.five_corp.ad.internal.hub.ad_instance.g) it.next())).h_3.g();
                }
            case 2:
                layouter.h.a();
                return;
            case 3:
                layouter.h.e();
                return;
            case 4:
                // Code 4 rebuilds the sound state of every instance listed by layouter.d.d.
                Iterator it2 = ((ArrayList) layouter.d.d.a()).iterator();
                while (it2.hasNext()) {
                    com.five_corp.ad.internal.soundstate.c soundState = ((com.five_corp.ad.f) ((com.five_corp.ad.internal.hub.ad_instance.h) it2.next())).n_3;
                    boolean active = soundState.a().a();
                    com.five_corp.ad.internal.soundstate.a_2 newState;
                    ArrayList listeners;
                    // The state swap and the listener snapshot both happen while the monitor of
                    // soundState.a is held, so no concurrent update can interleave between them.
                    // Notification happens after the lock is released, using the list gathered
                    // inside it.
                    synchronized (soundState.a) {
                        com.five_corp.ad.internal.soundstate.a_2 oldState = soundState.b;
                        int i2 = active ? 3 : 2;
                        // For example, when the check is true the new state begins with 3,
                        // otherwise with 2. Fields b, c and d are copied from the old state.
                        newState = soundState.b = new com.five_corp.ad.internal.soundstate.a_2(i2, oldState.b, oldState.c, oldState.d);
                        listeners = new ArrayList<>();
                        soundState.c.a(listeners);
                    }
                    // Notify each listener of the new sound state on its own handler
                    for (Object listener : listeners) {
                        com.five_corp.ad.f ad = (com.five_corp.ad.f) listener;
                        DispatchRunnable runnable = new DispatchRunnable(25, ad, newState);
                        ad.d_3.post(runnable);
                    }
                }
                return;
            case 5:
                layouter.h.d();
                return;
            case 6:
                layouter.d.a();
                return;
            case 7:
                // Code 7 acts only when the element carries a non-null h, which is passed to
                // layouter.d.c.
                if (element.h != null) {
                    layouter.d.c(element.h);
                    return;
                }
                return;
            case 8:
                layouter.h.c();
                return;
            default:
                return;
        }
    }

    @Override
    public void a(long j, long j2, long j3) {
        ((ii2) this.target).a(j, j2, j3);
    }

    @Override
    public void a(MotionEvent motionEvent) {
        hp1.a((dp1) this.target, motionEvent);
    }

    @Override
    public void a(com.applovin.impl.sdk.c.a_2 event) {
        com.applovin.impl.sdk.d.b((com.applovin.impl.sdk.d) this.target, event);
    }

    @Override
    public void a() {
        // Targets for the selected kinds: 14 goes to e71.a, 16 to ee3.a and 28 to G.a. Kind 26
        // passes the ad's d string to f.c only when it is non-null.
        int i = this.kind;
        if (i == 14) {
            e71.a((e71) this.target);
            return;
        }
        if (i == 16) {
            ee3.a((ee3) this.target);
            return;
        }
        if (i == 26) {
            com.five_corp.ad.internal.ad.j adInfo = (com.five_corp.ad.internal.ad.j) this.target;
            String str = adInfo.d;
            if (str != null) {
                adInfo.f.c(str);
                return;
            }
            return;
        }
        if (i == 28) {
            ((G) this.target).a();
            return;
        }
        // Any other kind builds an error with the LOAD_AD_ERROR_RESOURCE_LOAD_TIMEOUT_ERROR code
        // and two null arguments. It hands the error to a(error) on a target that is itself a
        // ForwardingCallback, which casts its own target to AdLoadTask.
        com.five_corp.ad.internal.m error = new com.five_corp.ad.internal.m(com.five_corp.ad.internal.n.LOAD_AD_ERROR_RESOURCE_LOAD_TIMEOUT_ERROR, null, null);
        ((ForwardingCallback) this.target).a(error);
    }

    @Override
    public void a(com.zmaticoo.sdk.video.guava.yo item) {
        ((h4) this.target).a((com.zmaticoo.sdk.video.guava.g4) item);
    }

    @Override
    public void a(ry1 value) {
        a12.a((a12) this.target, value);
    }

    @Override
    public void a(Object obj) {
        com.zmaticoo.sdk.video.exo.a0.a((com.zmaticoo.sdk.video.exo.i1) this.target, (com.zmaticoo.sdk.video.exo.z1) obj);
    }

    @Override
    public void a(xn2 item, int i) {
        ((yads.bj0) this.target).a(item, i);
    }

    @Override
    public void a(boolean z, Object obj, Object obj2) {
        // The two Object parameters are cast to p2 and Exception. A null second value passes the
        // cast unchanged.
        com.applovin.impl.c6.f((com.applovin.impl.c6) this.target, z, (com.applovin.impl.p2) obj, (Exception) obj2);
    }

    @Override
    public int a(int i) {
        // Returns PathUtils2.clamp of the target's a field with 1 and i as the other arguments,
        // cast to int.
        return (int) PathUtils2.clamp(((com.five_corp.ad.internal.A) this.target).a, 1, i);
    }

    @Override
    public void a(com.zmaticoo.sdk.video.guava.w1 value) {
        ((com.zmaticoo.sdk.video.guava.c7) this.target).a(value);
    }

    @Override
    public void a(com.five_corp.ad.internal.m error) {
        ((AdLoadTask) this.target).a(error);
    }
}
