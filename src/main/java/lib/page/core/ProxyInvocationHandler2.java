/*
 * Serves as the handler behind a dynamic proxy. Each call on the proxy arrives in invoke and is
 * forwarded, with the captured target and handler, to one of four static methods chosen by
 * variant.
 */
package lib.page.core;

import android.content.Context;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

import net.pubnative.lite.sdk.utils.ProxyUtils;

public final class ProxyInvocationHandler2 implements InvocationHandler {
    // Selects which SDK proxy handler the call is forwarded to.
    public final int variant;
    public final Object target;
    /**
     * target and handler change type with variant: a Class and a ProxyUtils.ProxyMethodHandler for
     * 0, a Context for the default case, and SDK types for 1 and 2.
     */
    public final Object handler;

    public ProxyInvocationHandler2(int variant, Object target, Object handler) {
        this.variant = variant;
        this.target = target;
        this.handler = handler;
    }

    @Override
    public final Object invoke(Object p1, Method p2, Object[] p3) {
        switch (variant) {
            case 0:
                return ProxyUtils.a((Class) this.target, (ProxyUtils.ProxyMethodHandler) this.handler, p1, p2, p3);
            case 1:
                return com.belnerex.sdk.cubid.ad.c.a_2.a((com.belnerex.sdk.cubid.ad.c.a_2) this.target,
                        (com.belnerex.sdk.cubid.ad.a_2.a_3) this.handler, p1, p2, p3);
            case 2:
                return com.belnerex.sdk.cubid.ad.c.d.a((com.belnerex.sdk.cubid.ad.c.d) this.target,
                        (com.belnerex.sdk.cubid.ad.f.b) this.handler, p1, p2, p3);
            default:
                return com.belnerex.sdk.cubid.ad.j.d.a((Context) this.target,
                        (com.belnerex.sdk.cubid.ad.j.d) this.handler, p1, p2, p3);
        }
    }
}
