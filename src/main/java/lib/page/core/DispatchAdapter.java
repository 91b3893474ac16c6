/*
 * One adapter object that implements many callback interfaces, with each method passing its
 * arguments to a static helper. Where a method has several targets, the variant fixed at
 * construction picks the helper, and unlisted values fall to the default branch. Methods with a
 * single target ignore the variant. Every switch reads the same variant: an instance with variant
 * 4 uses xa2.b for the Bundle method returning dq, but takes the default branch in every other
 * switch.
 */
package lib.page.core;

import ads_mobile_sdk.zp2;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.zmaticoo.sdk.video.guava.yk;

import java.util.List;

import org.json.JSONObject;

import yads.cd2;
import yads.cj1;
import yads.fe1;
import yads.ge1;
import yads.hj1;
import yads.kd;
import yads.xa2;
import yads.xq2;
import yads.yq2;
import yads.z43;
import yads.z63;
import yads.zi1;

public final class DispatchAdapter implements com.zmaticoo.sdk.video.exo.k, yads.v01, zp2, yads.cq, io.appmetrica.analytics.impl.zo, com.zmaticoo.sdk.video.guava.eb, yads.ny, ge1, zi1, fe1, OnApplyWindowInsetsListener {
    public final int variant;

    public DispatchAdapter(int variant) {
        this.variant = variant;
    }

    /**
     * Variants 0, 2 and 6 have their own Bundle factories. All others, including 4, 11, 12, 16 and
     * 17, use z0.a.
     */
    @Override
    public final com.zmaticoo.sdk.video.exo.l a_9(Bundle bundle) {
        switch (this.variant) {
            case 0:
                return com.zmaticoo.sdk.video.exo.x0.a(bundle);
            case 2:
                return com.zmaticoo.sdk.video.guava.x5.a(bundle);
            case 6:
                return com.zmaticoo.sdk.video.guava.xp.a(bundle);
            default:
                return com.zmaticoo.sdk.video.exo.z0.a(bundle);
        }
    }

    /**
     * Only variants 4, 11 and 12 differ here. Variants 0, 2 and 6, which pick special factories in
     * a_9, still get zy0.b.
     */
    @Override
    public final yads.dq a(Bundle bundle) {
        switch (this.variant) {
            case 4:
                return xa2.b(bundle);
            case 11:
                return z43.a(bundle);
            case 12:
                return z63.a(bundle);
            default:
                return yads.zy0.b(bundle);
        }
    }

    /**
     * Ignores the variant. The argument must be an xq2, or the cast throws ClassCastException.
     */
    @Override
    public final void accept(Object obj) {
        yq2.a((xq2) obj);
    }

    /**
     * Only variant 7 uses yb.a; every other instance returns yk.a's array.
     */
    @Override
    public final com.zmaticoo.sdk.video.guava.za[] b() {
        switch (this.variant) {
            case 7:
                return com.zmaticoo.sdk.video.guava.yb.a();
            default:
                return yk.a();
        }
    }

    @Override
    public final void invoke(Object obj) {
        yads.zm0.a((cd2) obj);
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        switch (this.variant) {
            case 16:
                return yads.zv0.c(view, windowInsetsCompat);
            case 17:
                return yads.zv0.a(view, windowInsetsCompat);
            default:
                return yads.zv0.b(view, windowInsetsCompat);
        }
    }

    @Override
    public final JSONObject a(JSONObject first, JSONObject second) {
        return io.appmetrica.analytics.impl.xo.a(first, second);
    }

    @Override
    public final List a(String str, boolean firstFlag, boolean secondFlag) throws cj1 {
        return hj1.a(str, firstFlag, secondFlag);
    }

    @Override
    public final void a(Object obj, yads.yt0 extra) {
        yads.za0.a((kd) obj, extra);
    }

    @Override
    public final boolean a(int first, int second, int third, int fourth, int fifth) {
        return yads.x01.b(first, second, third, fourth, fifth);
    }

    @Override
    public final ads_mobile_sdk.qx0 a(IBinder binder) {
        int ignored = ads_mobile_sdk.px0.i;
        ads_mobile_sdk.qx0 service;
        // A null binder yields null rather than a proxy, so callers must handle a missing service.
        if (binder == null) {
            service = null;
        } else {
            // Use the in-process implementation if there is one, otherwise wrap the binder in a proxy.
            IInterface local = binder.queryLocalInterface("com.google.android.play.core.prewarm.protocol.IPrewarmService");
            service = local instanceof ads_mobile_sdk.qx0 ? (ads_mobile_sdk.qx0) local
                    : new ads_mobile_sdk.ox0(binder, "com.google.android.play.core.prewarm.protocol.IPrewarmService");
        }
        return service;
    }
}
