/*
 * Exposes thirty static accessors of d as no-argument Kotlin functions, each bound to one d
 * instance. The kind field fixes which accessor a given object calls, so many small callables can
 * share this one class instead of each needing its own type.
 */
package lib.page.core;

import com.fyber.fairbid.internal.d;

import kotlin.jvm.functions.Function0;

public final class FairBidInvoker implements Function0 {
    /**
     * The instance passed to every accessor. It is the only state besides kind.
     */
    public final d host;

    /**
     * Selectors 0 to 28 each map to a distinct static method. Any other value, such as 29 or a
     * negative number, falls through to d.q.
     */
    public final int kind;

    public FairBidInvoker(d instance, int i) {
        this.kind = i;
        this.host = instance;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return d.G(this.host);
            case 1:
                return d.D(this.host);
            case 2:
                return d.b0(this.host);
            case 3:
                return d.y(this.host);
            case 4:
                return d.b(this.host);
            case 5:
                return d.m(this.host);
            case 6:
                return d.B(this.host);
            case 7:
                return d.a0(this.host);
            case 8:
                return d.f(this.host);
            case 9:
                return d.o(this.host);
            case 10:
                return d.n(this.host);
            case 11:
                return d.i(this.host);
            case 12:
                return d.e(this.host);
            case 13:
                return d.h0(this.host);
            case 14:
                return d.l(this.host);
            case 15:
                return d.h(this.host);
            case 16:
                return d.J(this.host);
            case 17:
                return d.f0(this.host);
            case 18:
                return d.F(this.host);
            case 19:
                return d.i0(this.host);
            case 20:
                return d.j0(this.host);
            case 21:
                return d.d(this.host);
            case 22:
                return d.c(this.host);
            case 23:
                return d.k(this.host);
            case 24:
                return d.I(this.host);
            case 25:
                return d.e0(this.host);
            case 26:
                return d.Y(this.host);
            case 27:
                return d.u(this.host);
            case 28:
                return d.L(this.host);
            default:
                return d.q(this.host);
        }
    }
}
