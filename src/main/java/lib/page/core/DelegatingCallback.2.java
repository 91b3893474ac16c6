/*
 * One class implements many single-method callback interfaces from several bundled libraries, and
 * each method forwards to a static function or constructor. Methods that switch on mode choose
 * among fixed targets by exact value, while the rest ignore mode, so one instance answers every
 * interface it implements whatever its mode. Every switch has a default branch, so any mode value
 * not listed in a given method falls back to that method's default target.
 */
package lib.page.core;

import android.app.ActivityManager;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;

import com.applovin.impl.s3;
import com.zmaticoo.sdk.video.guava.rl;

import io.appmetrica.analytics.coreapi.internal.backport.FunctionWithThrowable;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

import org.json.JSONObject;

import yads.cd2;
import yads.fe1;
import yads.fv;
import yads.rk1;
import yads.rw;
import yads.s73;
import yads.t13;
import yads.t53;
import yads.u53;
import yads.uz;
import yads.vc0;
import yads.vu2;

public final class DelegatingCallback
        implements yads.cq, com.zmaticoo.sdk.video.guava.n5, yads.xw0, com.zmaticoo.sdk.video.exo.k, yads.ap0,
        io.appmetrica.analytics.impl.jn, FunctionWithThrowable, s3.b,
        com.zmaticoo.sdk.video.guava.zo, com.zmaticoo.sdk.video.guava.gc,
        yads.tc0, com.zmaticoo.sdk.video.guava.eb, com.zmaticoo.sdk.video.guava.ug, yads.py, uz, fe1,
        io.appmetrica.analytics.impl.zo, com.zmaticoo.sdk.video.guava.we {
    /** Selects the delegate that the mode-dependent callbacks forward to. */
    public final int mode;

    /**
     * The mode is not checked. A value that no method lists, such as 5, makes every switching
     * method take its default branch.
     */
    public DelegatingCallback(int mode) {
        this.mode = mode;
    }

    /**
     * Mode 2 casts the input to fv and wraps it in a new za0. Every other mode treats the input as
     * an ActivityManager and passes it to u2.b.
     */
    @Override
    public Object apply(Object obj) {
        switch (mode) {
            case 2:
                return new yads.za0((fv) obj);
            default:
                return io.appmetrica.analytics.impl.u2.b((ActivityManager) obj);
        }
    }

    @Override
    public void onInitializationCompleted() {
        vu2.a();
    }

    @Override
    public void invoke(Object obj) {
        ((cd2) obj).onRenderedFirstFrame();
    }

    /**
     * Mode 1 passes the input to rl.a. Any other mode casts it to z1 and calls
     * onRenderedFirstFrame, so an input of the wrong type throws ClassCastException.
     */
    @Override
    public void a(Object obj) {
        switch (mode) {
            case 1:
                rl.a((com.zmaticoo.sdk.video.guava.ql) obj);
                return;
            default:
                ((com.zmaticoo.sdk.video.exo.z1) obj).onRenderedFirstFrame();
                return;
        }
    }

    @Override
    public void e() {
        yads.vq0.a();
    }

    @Override
    public int a_12(Object obj) {
        switch (mode) {
            case 20:
                return com.zmaticoo.sdk.video.guava.vg.a((com.zmaticoo.sdk.video.guava.ig) obj);
            default:
                return com.zmaticoo.sdk.video.guava.vg.b((com.zmaticoo.sdk.video.guava.ig) obj);
        }
    }

    @Override
    public com.zmaticoo.sdk.video.guava.za[] b() {
        switch (mode) {
            case 19:
                return com.zmaticoo.sdk.video.guava.vf.a();
            default:
                return com.zmaticoo.sdk.video.guava.x.a();
        }
    }

    @Override
    public Object a_7() {
        return new com.zmaticoo.sdk.video.exo.o();
    }

    @Override
    public Constructor a_11() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        switch (mode) {
            case 17:
                return vc0.b();
            default:
                return vc0.c();
        }
    }

    /**
     * Builds the result from the Bundle. Modes 4, 6, 9 and 11 each select their own static
     * function, and all other modes use wp.a.
     */
    @Override
    public com.zmaticoo.sdk.video.exo.l a_9(Bundle bd) {
        switch (mode) {
            case 4:
                return com.zmaticoo.sdk.video.exo.s1.b(bd);
            case 6:
                return com.zmaticoo.sdk.video.guava.s8.a(bd);
            case 9:
                return com.zmaticoo.sdk.video.exo.t2.a(bd);
            case 11:
                return com.zmaticoo.sdk.video.exo.u0.a(bd);
            default:
                return com.zmaticoo.sdk.video.guava.wp.a(bd);
        }
    }

    @Override
    public JSONObject a(JSONObject l, JSONObject r) {
        return io.appmetrica.analytics.impl.wo.a(l, r);
    }

    /**
     * For example, mode 8 reads the Bundle through t13.b, while mode 5 falls through to w10.a. The
     * modes listed here (0, 3, 8, 10 and 14) do not overlap those of a_9.
     */
    @Override
    public yads.dq a(Bundle b) {
        switch (mode) {
            case 0:
                return rk1.a(b);
            case 3:
                return rw.a(b);
            case 8:
                return t13.b(b);
            case 10:
                return t53.a(b);
            case 14:
                return u53.a(b);
            default:
                return yads.w10.a(b);
        }
    }

    @Override
    public yads.vo0[] a() {
        return s73.a();
    }

    /**
     * Mode 13 treats the input as a Long and calls u3.b. Every other mode casts the input to x4
     * and builds a new q6 from it.
     */
    @Override
    public Object a_10(Object obj) {
        switch (mode) {
            case 13:
                return com.applovin.impl.u3.b((Long) obj);
            default:
                return new com.zmaticoo.sdk.video.guava.q6((com.zmaticoo.sdk.video.guava.x4) obj);
        }
    }

    @Override
    public boolean a(SQLiteDatabase db) {
        return io.appmetrica.analytics.impl.sk.a(db);
    }
}
