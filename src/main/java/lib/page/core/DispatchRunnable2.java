package lib.page.core;

import android.view.View;
import android.widget.RelativeLayout;


import com.google.android.libraries.ads.mobile.sdk.nativead.MediaContent;
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAd;


import lib.page.core.ad.dialog.nativefull.NativeLevelPlayFull;
import lib.page.core.ad.interstitial.nativefull.NativeAdmob;
import lib.page.core.util.CLog;
import lib.page.core.util.FirebaseOpenAdConfig;


/**
 * The two fields' types and roles depend on the kind. In nearly every case target is the
 * receiver and argument the value passed, and a mismatched kind throws ClassCastException only when run.
 */
public final class DispatchRunnable2 implements Runnable {
    public final Object argument;
    public final Object target;
    public final int kind;

    public DispatchRunnable2(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            // 19 (NativeAdmob's loaded ad) and 20 (NativeAdmob's instant-ad click) are lambdas in their callers.
            // 21 (NativeLevelPlayFull's load timeout) is a lambda in its caller.
        }
    }
}
