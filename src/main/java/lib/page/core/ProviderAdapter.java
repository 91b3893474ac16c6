/*
 * Implements many SDK callback and factory interfaces in one class, each method forwarding to a
 * static call in a third-party library. The int given to the constructor is the only state. The
 * methods that switch on it use it to pick a target, and the rest ignore it. The same number means
 * different things in different methods, and any value a method does not name falls to its default
 * branch. So an instance is only meaningful for the interface its selector was chosen for.
 */
package lib.page.core;

import android.content.ContentResolver;
import android.os.Bundle;
import android.provider.Settings;
import android.telephony.SubscriptionManager;

import com.zmaticoo.sdk.video.exo.o0;
import com.zmaticoo.sdk.video.exo.r0;

import io.appmetrica.analytics.coreapi.internal.backport.FunctionWithThrowable;

import java.util.List;

import yads.le0;
import yads.mj2;
import yads.nk1;
import yads.o43;

public final class ProviderAdapter implements com.applovin.impl.sdk.l.d, yads.cq, com.zmaticoo.sdk.okhttp3.m, com.zmaticoo.sdk.video.exo.k, com.zmaticoo.sdk.video.guava.eb, com.zmaticoo.sdk.video.guava.zo, yads.ap0, com.zmaticoo.sdk.video.guava.n9, com.zmaticoo.sdk.video.guava.ng, com.zmaticoo.sdk.video.guava.n5, com.zmaticoo.sdk.video.guava.md, FunctionWithThrowable, com.zmaticoo.sdk.video.guava.xe, com.chartboost.sdk.impl.ng {
    public final int classId;

    /**
     * This method and the next two ignore the selector and forward to fixed static calls.
     */
    @Override
    public final Object a_7() {
        return com.zmaticoo.sdk.video.guava.m8.a();
    }

    @Override
    public final boolean a_8() {
        return com.chartboost.sdk.impl.rg.h();
    }

    @Override
    public final boolean a(int first, int second, int third, int fourth, int fifth) {
        return com.zmaticoo.sdk.video.guava.od.b(first, second, third, fourth, fifth);
    }

    /**
     * Reads a named system setting as a string. Selector 0 reads the secure table, and every other
     * selector reads the global table.
     */
    @Override
    public final String a(ContentResolver resolver, String name) {
        switch (this.classId) {
            case 0:
                return Settings.Secure.getString(resolver, name);
            default:
                return Settings.Global.getString(resolver, name);
        }
    }

    @Override
    public final void a(Object target) {
        // Selectors 18 and 19 have their own cases, and all others call b. The target must be a k9
        // in each case, or the cast throws.
        switch (this.classId) {
            case 18:
                ((com.zmaticoo.sdk.video.guava.k9) target).a();
                return;
            case 19:
                com.zmaticoo.sdk.video.guava.o7.a(3, (com.zmaticoo.sdk.video.guava.k9) target);
                return;
            default:
                ((com.zmaticoo.sdk.video.guava.k9) target).b();
                return;
        }
    }

    @Override
    public final void a(Object target, com.zmaticoo.sdk.video.guava.xb value) {
        com.zmaticoo.sdk.video.guava.q6.a((com.zmaticoo.sdk.video.guava.p0) target, value);
    }

    @Override
    public final List b(String value) {
        return com.zmaticoo.sdk.okhttp3.m.a(value);
    }

    @Override
    public final void release() {
        com.zmaticoo.sdk.video.guava.n9.a();
    }

    @Override
    public final List a(String value, boolean first, boolean second) throws com.zmaticoo.sdk.video.guava.qg {
        return com.zmaticoo.sdk.video.guava.vg.a(value, first, second);
    }

    /**
     * Ignores the selector. The argument must be a SubscriptionManager, or the cast throws a
     * ClassCastException.
     */
    @Override
    public final Object apply(Object value) {
        return io.appmetrica.analytics.impl.ol.b((SubscriptionManager) value);
    }

    @Override
    public final com.zmaticoo.sdk.video.guava.za[] b() {
        // Selectors 5 and 13 have their own factories, and any other value, including ones meant
        // for other methods, goes to oq.
        switch (this.classId) {
            case 5:
                return com.zmaticoo.sdk.video.guava.m0.a();
            case 13:
                return com.zmaticoo.sdk.video.guava.nb.a();
            default:
                return com.zmaticoo.sdk.video.guava.oq.a();
        }
    }

    @Override
    public final com.zmaticoo.sdk.video.exo.l a_9(Bundle bundle) {
        // Rebuilds an object from a Bundle, with seven possible targets by selector; selectors not
        // named fall to r2.
        switch (this.classId) {
            case 4:
                return com.zmaticoo.sdk.video.exo.m0.a(bundle);
            case 6:
                return com.zmaticoo.sdk.video.exo.m2.b(bundle);
            case 10:
                return com.zmaticoo.sdk.video.exo.n2.b(bundle);
            case 16:
                return o0.b(bundle);
            case 25:
                return com.zmaticoo.sdk.video.exo.p2.a(bundle);
            case 27:
                return r0.a(bundle);
            default:
                return com.zmaticoo.sdk.video.exo.r2.a(bundle);
        }
    }

    @Override
    public final yads.vo0[] a() {
        // Only selector 9 uses mj2, and all other selectors use ot0.
        switch (this.classId) {
            case 9:
                return mj2.a();
            default:
                return yads.ot0.a();
        }
    }

    @Override
    public final yads.dq a(Bundle bundle) {
        // Restores from a Bundle for the yads interface. Selectors 2, 7, 11 and 15 are named, and
        // the rest use o43.
        switch (this.classId) {
            case 2:
                return le0.a(bundle);
            case 7:
                return yads.m5.a(bundle);
            case 11:
                return yads.n5.a(bundle);
            case 15:
                return nk1.a(bundle);
            default:
                return o43.b(bundle);
        }
    }

    /**
     * Nothing ties the selector to one interface, so the caller must pass the value the consuming
     * method expects.
     */
    public ProviderAdapter(int classId) {
        this.classId = classId;
    }
}
