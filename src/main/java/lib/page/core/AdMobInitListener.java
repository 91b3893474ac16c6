/*
 * Listener for the mobile ads SDK's adapter-initialization callback that reacts only by writing
 * one info log entry.
 */
package lib.page.core;

import com.google.android.libraries.ads.mobile.sdk.initialization.InitializationStatus;
import com.google.android.libraries.ads.mobile.sdk.initialization.OnAdapterInitializationCompleteListener;

import lib.page.core.util.CLog;

public final class AdMobInitListener implements OnAdapterInitializationCompleteListener {
    @Override
    public final void onAdapterInitializationComplete(final InitializationStatus initializationStatus) {
        CLog.i("JDI", "AdMob Next-Gen Init Success");
    }
}
