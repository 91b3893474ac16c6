/*
 * Queues one of two static calls on class k as a Runnable, each given the same sdkImpl and
 * listener: variant 0 calls a and any other variant calls m.
 */
package lib.page.core;

import com.applovin.sdk.AppLovinSdk;

public final class SdkInitRunnable implements Runnable {
    /**
     * Only 0 is special; every other value, including negative ones, selects m.
     */
    public final int variant;
    public final com.applovin.impl.sdk.k sdkImpl;
    public final AppLovinSdk.SdkInitializationListener listener;

    public SdkInitRunnable(com.applovin.impl.sdk.k sdkImpl, AppLovinSdk.SdkInitializationListener listener, int variant) {
        this.variant = variant;
        this.sdkImpl = sdkImpl;
        this.listener = listener;
    }

    @Override
    public final void run() {
        switch (this.variant) {
            case 0:
                com.applovin.impl.sdk.k.a(this.sdkImpl, this.listener);
                return;
            default:
                com.applovin.impl.sdk.k.m(this.sdkImpl, this.listener);
                return;
        }
    }
}
