/*
 * Wraps an IUnityAdsInitializationListener in a Runnable so the notification can be posted and run
 * later. The listener reference is stored as given, and each run makes exactly one branch call, so
 * the runnable can be run more than once.
 */
package lib.page.core;

import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.services.ads.UnityAdsImplementation;

public final class InitializationNotifier
        implements Runnable {

    public final int kind;
    public final IUnityAdsInitializationListener listener;

    // kind == 0: onInitializationComplete, kind != 0: UnityAdsImplementation.c
    public InitializationNotifier(IUnityAdsInitializationListener listener, int kind) {
        this.kind = kind;
        this.listener = listener;
    }


    @Override
    public final void run() {
        switch (kind) {
            case 0:
                listener.onInitializationComplete();
                return;
        }
        UnityAdsImplementation.c(listener);
    }
}
