/*
 * Wraps one show event for the Unity callback in a Runnable that can be posted elsewhere. kind 0
 * reports show success, 1 a click, and every other value a hide. Each goes through
 * UnityShowListenerAdapter.Callbacks with the stored callback and ad.
 */
package com.moloco.sdk.internal.unity_bridge.internal;

import com.moloco.sdk.internal.unity_bridge.MolocoUnityShowCallback;
import com.moloco.sdk.publisher.MolocoAd;

// Delivers the show event chosen by kind to the Unity callback.
public final class ShowCallbackRunnable implements Runnable {
    public final int kind;
    public final MolocoUnityShowCallback callback;
    public final MolocoAd ad;

    public ShowCallbackRunnable(MolocoUnityShowCallback unityShowListener, MolocoAd molocoAd, int kind) {
        this.kind = kind;
        this.callback = unityShowListener;
        this.ad = molocoAd;
    }

    @Override
    public final void run() {
        // Each case makes exactly one notification per run, and running the same instance twice
        // notifies twice.
        switch (kind) {
            case 0:
                UnityShowListenerAdapter.Callbacks.notifyShowSuccess(callback, ad);
                return;
            case 1:
                UnityShowListenerAdapter.Callbacks.notifyClicked(callback, ad);
                return;
            default:
                UnityShowListenerAdapter.Callbacks.notifyHidden(callback, ad);
        }
    }
}
