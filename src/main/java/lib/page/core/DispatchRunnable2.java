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
 * The two fields' types and roles depend on the id. In nearly every case $imageProxy is the
 * receiver and $camera the argument, and a mismatched id throws ClassCastException only when run.
 */
public final class DispatchRunnable2 implements Runnable {
    public final Object $camera;
    public final Object $imageProxy;
    public final int $id;

    public DispatchRunnable2(int id, Object imageProxy, Object camera) {
        this.$id = id;
        this.$imageProxy = imageProxy;
        this.$camera = camera;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.$id) {
            // 19 (NativeAdmob's loaded ad) and 20 (NativeAdmob's instant-ad click) are lambdas in their callers.
            // 21 (NativeLevelPlayFull's load timeout) is a lambda in its caller.
        }
    }
}
