/*
 * Serves as the InvocationHandler behind dynamic proxies and sends each proxied method call to a
 * handler chosen by kind. Nine of the ten paths forward the proxy, the Method and the arguments to
 * a static a or b method on the target's own class, and return that result to the proxy caller.
 * Kind 1 handles the call inline. For onImageAvailable it takes the Bitmap from the second
 * argument and posts an IndexedPostRunnable through the view's p field. It returns null for every
 * method.
 */
package lib.page.core;

import android.graphics.Bitmap;

import com.unity3d.services.ads.offerwall.OfferwallAdapterBridge;

import io.bidmachine.media3.ui.PlayerView;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ProxyInvocationHandler implements InvocationHandler {
    // Selects which target handles the proxied call
    public final int kind;
    /**
     * Typed Object so one handler class can hold any of the ten target types; its real type must
     * match kind.
     */
    public final Object target;

    public ProxyInvocationHandler(Object target, int kind) {
        this.kind = (kind);
        this.target = (target);
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws IllegalAccessException,
            NoSuchFieldException, NoSuchMethodException, InvocationTargetException {
        // A local copy shared by all branches. Each branch casts it to the class its kind expects,
        // so a target that does not fit its kind throws ClassCastException.
        Object target = this.target;
        switch (kind) {
            case 0:
                return OfferwallAdapterBridge.a((OfferwallAdapterBridge) target, proxy, method, args);
            case 1:
                {
                    int ignored = PlayerView.K;
                    PlayerView view = (PlayerView) target;
                    // Only image callbacks are forwarded; the bitmap is the second argument
                    if (method.getName().equals("onImageAvailable")) {
                        // Assumes onImageAvailable receives at least two arguments, with a Bitmap
                        // in the second slot.
                        Bitmap bitmap = (Bitmap) args[1];
                        view.p.post(new IndexedPostRunnable(3, view, bitmap));
                    }
                    // Every other method reaching kind 1 also returns null. Under
                    // java.lang.reflect.Proxy rules, a method with a primitive return type would
                    // then throw NullPointerException, so the proxied methods served here need
                    // void or object return types.
                    return null;
                }
            case 2:
                // Uses the androidx media3 PlayerView, a different class from the PlayerView
                // imported for kind 1.
                return androidx.media3.ui.PlayerView.b((androidx.media3.ui.PlayerView) target, proxy, method, args);
            case 3:
                return com.belnerex.sdk.cubid.ad.j.a_2.a((com.belnerex.sdk.cubid.ad.j.a_2) target, proxy, method, args);
            case 4:
                return com.belnerex.sdk.cubid.ad.j.c.a((com.belnerex.sdk.cubid.ad.j.c) target, proxy, method, args);
            case 5:
                return com.belnerex.sdk.cubid.ad.j.e.a((com.belnerex.sdk.cubid.ad.j.e) target, proxy, method, args);
            case 6:
                return com.belnerex.sdk.cubid.ad.k.a_2.a((com.belnerex.sdk.cubid.ad.k.a_2) target, proxy, method, args);
            case 7:
                return com.belnerex.sdk.cubid.ad.k.c.a((com.belnerex.sdk.cubid.ad.k.c) target, proxy, method, args);
            case 8:
                return com.belnerex.sdk.cubid.ad.k.d.a((com.belnerex.sdk.cubid.ad.k.d) target, proxy, method, args);
            // Any kind above 8, or a negative one, reaches this branch.
            default:
                return com.belnerex.sdk.cubid.ad.k.e.a((com.belnerex.sdk.cubid.ad.k.e) target, proxy, method, args);
        }
    }
}
