/*
 * One Runnable type that stores a target and an argument as plain Objects. When run, it dispatches
 * to one of 30 fixed calls chosen by kind and casts both fields to the types that call needs.
 * Kinds 0 through 28 each have their own case, and any other kind reaches the final call. Nothing
 * checks the types at construction, so a mismatch between kind and the stored objects only shows
 * up as a ClassCastException inside run. Most cases pass both fields to a static method, while a
 * few call an instance method on the target.
 */
package lib.page.core;

import android.app.Activity;
import android.graphics.Bitmap;
import android.webkit.WebView;

import com.applovin.impl.mediation.MaxErrorImpl;
import com.applovin.sdk.AppLovinBidTokenCollectionListener;
import com.applovin.sdk.AppLovinSdkInitializationConfiguration;
import com.five_corp.ad.internal.view.G;
import com.inmobi.media.U2;

import io.appmetrica.analytics.billinginterface.internal.ProductInfo;

import java.lang.ref.WeakReference;

import kotlin.jvm.functions.Function1;

import yads.fa1;
import yads.fj2;
import yads.h72;
import yads.j72;
import yads.k4;
import yads.lp2;
import yads.o4;
import yads.od2;
import yads.wo2;

public final class DeferredCallbackRunnable2 implements Runnable {
    public final int kind;
    /**
     * The receiver or first operand of the chosen call. Its required type depends on kind; for
     * example, kind 23 needs a k4.
     */
    public final Object target;
    /**
     * The second operand. Kinds 6, 8, 10, 21 and 28 expect a String, kind 16 a Bitmap and kind 27
     * a WebView.
     */
    public final Object argument;


    public DeferredCallbackRunnable2(int kind, Object target, Object argument){
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        // Each case returns right after its call, so exactly one call runs per run().
        switch (this.kind) {
            case 0: {
                com.applovin.impl.f6.e(((com.applovin.impl.f6)this.target), ((MaxErrorImpl)this.argument));
                return;
            }
            case 1: {
                fa1.b(((fa1)this.target), ((yads.b8)this.argument));
                return;
            }
            case 2: {
                yads.fd.a(((yads.fd)this.target), ((yads.le)this.argument));
                return;
            }
            case 3: {
                fj2.a(((fj2)this.target), ((wo2)this.argument));
                return;
            }
            case 4: {
                // Kinds 3, 4 and 5 all reach overloads of fj2.a. In kind 4 the fj2 is the argument
                // and a k6 is the target, so the roles are swapped compared with kinds 3 and 5.
                fj2.a(((yads.k6)this.target), ((fj2)this.argument));
                return;
            }
            case 5: {
                fj2.a(((fj2)this.target), ((yads.w4)this.argument));
                return;
            }
            case 6: {
                ((com.zmaticoo.sdk.base.common.g)this.target).a(((String)this.argument), "recovery_init");
                return;
            }
            case 7: {
                // The argument is a WeakReference, and what it refers to is set by whoever builds
                // this runnable.
                com.applovin.impl.g8.a(((com.applovin.impl.g8)this.target), ((WeakReference)this.argument));
                return;
            }
            case 8: {
                com.inmobi.media.gi.d(((com.inmobi.media.gi)this.target), ((String)this.argument));
                return;
            }
            case 9: {
                // Kind 9 carries another Runnable as its argument and hands it to the static
                // helper.
                com.applovin.impl.mediation.h.h(((com.applovin.impl.mediation.h)this.target), ((Runnable)this.argument));
                return;
            }
            case 10: {
                ((com.zmaticoo.sdk.video.guava.h2)this.target).b(((String)this.argument));
                return;
            }
            case 11: {
                io.appmetrica.analytics.impl.hg.a(((io.appmetrica.analytics.impl.ig)this.target),
                        ((io.appmetrica.analytics.impl.sg_2)this.argument));
                return;
            }
            case 12: {
                ((yads.hn0)this.target).b(((od2)this.argument));
                return;
            }
            case 13: {
                ((com.zmaticoo.sdk.video.exo.i0)this.target).b(((com.zmaticoo.sdk.video.exo.e2)this.argument));
                return;
            }
            case 14: {
                // Here the sg_2 is the target and a Throwable is the argument. In kind 11 the sg_2
                // was the argument instead.
                io.appmetrica.analytics.impl.ig.b(((io.appmetrica.analytics.impl.sg_2)this.target), ((Throwable)this.argument));
                return;
            }
            case 15: {
                // The target is a Function1, which is passed along with the hh argument to the
                // static helper.
                com.inmobi.media.ih.a(((Function1)this.target), ((com.inmobi.media.hh)this.argument));
                return;
            }
            case 16: {
                yads.ip.a(((yads.ip)this.target), ((Bitmap)this.argument));
                return;
            }
            case 17: {
                io.appmetrica.analytics.billing.impl.j.a(((io.appmetrica.analytics.billing.impl.j)this.target),
                        ((ProductInfo)this.argument));
                return;
            }
            case 18: {
                // Kind 18 does two steps. If the ad's d field is non-null, it is passed to f.c.
                // Then a() is called on the G view held as the argument. A null d skips only the
                // first step, not view.a().
                com.five_corp.ad.internal.ad.j ad = (com.five_corp.ad.internal.ad.j)this.target;
                String value = ad.d;
                if(value != null) {
                    ad.f.c(value);
                }
                G view = (G)this.argument;
                view.a();
                return;
            }
            case 19: {
                ((j72)this.target).a(((h72)this.argument));
                return;
            }
            case 20: {
                com.applovin.impl.sdk.k.n(((com.applovin.impl.sdk.k)this.target),
                        ((AppLovinSdkInitializationConfiguration)this.argument));
                return;
            }
            case 21: {
                com.applovin.impl.sdk.k.b(((com.applovin.impl.sdk.k)this.target), ((String)this.argument));
                return;
            }
            case 22: {
                // The target is a U2 and the k3 is the argument, even though the static method
                // belongs to k3.
                com.inmobi.media.k3.a(((U2)this.target), ((com.inmobi.media.k3)this.argument));
                return;
            }
            case 23: {
                k4.a(((k4)this.target), ((o4)this.argument));
                return;
            }
            case 24: {
                com.applovin.impl.k5.e(((com.applovin.impl.k5)this.target), ((com.applovin.impl.k3)this.argument));
                return;
            }
            case 25: {
                com.applovin.impl.sdk.l.c(((com.applovin.impl.sdk.l)this.target),
                        ((AppLovinBidTokenCollectionListener)this.argument));
                return;
            }
            case 26: {
                com.inmobi.media.l1.a(((com.inmobi.media.l1)this.target), ((com.inmobi.media.lk)this.argument));
                return;
            }
            case 27: {
                com.applovin.impl.l8.e(((com.applovin.impl.l8)this.target), ((WebView)this.argument));
                return;
            }
            case 28: {
                com.applovin.impl.l8.b(((com.applovin.impl.l8)this.target), ((String)this.argument));
                return;
            }
        }
        // Any kind outside 0 to 28, including negative values, ends here with the target cast to
        // lp2 and the argument to Activity.
        lp2.a(((lp2)this.target), ((Activity)this.argument));
    }
}
