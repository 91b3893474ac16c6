/*
 * Zero-argument function whose invoke returns the result of one static no-argument call chosen by
 * the type code. For code 28 it returns the current wall-clock time in milliseconds as a Long
 * instead. The code is the only state held, so a given instance always draws from the same source
 * and can be invoked repeatedly.
 */
package lib.page.core;

import androidx.compose.foundation.layout.WindowInsetsPaddingKt;
import androidx.compose.material3.WideNavigationRail_androidKt;

import com.inmobi.media.Yg;
import com.inmobi.media.l4;
import com.kakao.adfit.ads.ba.dZzTA;

import kotlin.jvm.functions.Function0;

public final class SdkValueProvider implements Function0 {
    /**
     * Codes 0 to 28 have explicit branches, and any other value, negatives included, reaches the
     * default branch.
     */
    public final int type;

    public SdkValueProvider(int i) {
        this.type = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Codes 4 to 13 all call methods on one internal class, and codes 22 to 27 all call
        // methods on another. Their order in the switch does not follow the methods' letter order.
        switch (this.type) {
            case 0:
                return WideNavigationRail_androidKt.c();
            case 1:
                return WindowInsetsPaddingKt.a();
            case 2:
                return Yg.c();
            case 3:
                return com.inmobi.media.bk.c();
            case 4:
                return com.fyber.fairbid.internal.d.b();
            case 5:
                return com.fyber.fairbid.internal.d.i();
            case 6:
                return com.fyber.fairbid.internal.d.d();
            case 7:
                return com.fyber.fairbid.internal.d.k();
            case 8:
                return com.fyber.fairbid.internal.d.a();
            case 9:
                return com.fyber.fairbid.internal.d.j();
            case 10:
                return com.fyber.fairbid.internal.d.l();
            case 11:
                return com.fyber.fairbid.internal.d.h();
            case 12:
                return com.fyber.fairbid.internal.d.c();
            case 13:
                return com.fyber.fairbid.internal.d.g();
            case 14:
                return dZzTA.c();
            case 15:
                return com.inmobi.media.e.a();
            case 16:
                return com.inmobi.media.gi.A();
            case 17:
                return com.inmobi.media.gi.y();
            case 18:
                return com.inmobi.media.gi.f();
            case 19:
                return com.inmobi.media.j9.a();
            case 20:
                return l4.a();
            case 21:
                return com.inmobi.media.p6.a();
            case 22:
                return com.inmobi.media.q6.a();
            case 23:
                return com.inmobi.media.q6.c();
            case 24:
                return com.inmobi.media.q6.e();
            case 25:
                return com.inmobi.media.q6.b();
            case 26:
                return com.inmobi.media.q6.d();
            case 27:
                return com.inmobi.media.q6.f();
            case 28:
                // The time is boxed so it fits the Object return. Each invoke reads the clock
                // again, so two calls made one second apart differ by about 1000.
                return Long.valueOf(System.currentTimeMillis());
            default:
                // Fallback for codes 29 and above and for negative codes.
                return com.inmobi.media.x9.b();
        }
    }
}
