/*
 * Lets a token listener be handed later to one of three static methods: kind 0 calls UnityAds.g, 1
 * calls UnityAds.d, and any other value calls UnityAdsImplementation.b.
 */
package lib.page.core;

import com.unity3d.ads.IUnityAdsTokenListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.ads.UnityAdsImplementation;

public final class UnityAdsTokenRunnable implements Runnable {
    public final int kind;

    public final IUnityAdsTokenListener listener;

    public UnityAdsTokenRunnable(IUnityAdsTokenListener listener, int kind) {
        this.kind = kind;
        this.listener = listener;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                UnityAds.g(this.listener);
                return;
            case 1:
                UnityAds.d(this.listener);
                return;
            default:
                UnityAdsImplementation.b(this.listener);
                return;
        }
    }
}
