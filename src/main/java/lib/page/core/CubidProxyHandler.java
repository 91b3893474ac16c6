/*
 * Serves as the InvocationHandler of a java.lang.reflect.Proxy. It passes each intercepted call
 * (proxy, method, arguments), together with the stored cubid.b target, to one of three static
 * handlers chosen by kind. Whatever the handler returns becomes the proxied method's return value.
 */
package lib.page.core;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

public final class CubidProxyHandler implements InvocationHandler {
    public final int kind;
    public final com.belnerex.sdk.cubid.b target;

    public CubidProxyHandler(com.belnerex.sdk.cubid.b target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // java.lang.reflect.InvocationHandler
    public final Object invoke(Object obj, Method method, Object[] objArr) {
        Object result;
        // Kinds 0 and 1 are exact matches; any other value goes to the k handler.
        switch (this.kind) {
            case 0:
                result = com.belnerex.sdk.cubid.ad.c.a(this.target, obj, method, objArr);
                break;
            case 1:
                result = com.belnerex.sdk.cubid.ad.j.a(this.target, obj, method, objArr);
                break;
            default:
                result = com.belnerex.sdk.cubid.ad.k.a(this.target, obj, method, objArr);
                break;
        }
        return result;
    }
}
