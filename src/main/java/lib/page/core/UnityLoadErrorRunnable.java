/*
 * Delivers a Unity Ads load result to a listener as a Runnable, forwarding the listener, message
 * and throwable to one of two UnityAds static methods.
 */
package lib.page.core;

import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.UnityAds;

public final class UnityLoadErrorRunnable implements Runnable {
    public final int kind;
    public final IUnityAdsLoadListener listener;
    public final String message;
    public final Throwable error;

    public UnityLoadErrorRunnable(IUnityAdsLoadListener iUnityAdsLoadListener, String str, Throwable th, int i) {
        this.kind = i;
        this.listener = iUnityAdsLoadListener;
        this.message = str;
        this.error = th;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Kind 0 calls UnityAds.b and any other value calls UnityAds.c, both with the same three
        // arguments.
        switch (this.kind) {
            case 0:
                UnityAds.b(this.listener, this.message, this.error);
                return;
            default:
                UnityAds.c(this.listener, this.message, this.error);
                return;
        }
    }
}
