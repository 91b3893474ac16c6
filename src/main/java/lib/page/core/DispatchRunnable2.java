package lib.page.core;

import android.view.View;
import android.widget.RelativeLayout;


import com.google.android.libraries.ads.mobile.sdk.nativead.MediaContent;
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAd;


import lib.page.core.ad.dialog.nativefull.NativeLevelPlayFull;
import lib.page.core.ad.interstitial.nativefull.NativeAdmob;
import lib.page.core.ad.interstitial.nativefull.NativeAdmob$initialize$1$1$onNativeAdLoaded$1$1;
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
            case 19:
                // The ad is stored and loading cleared before the event callback is set and the
                // dialog is notified, so the dialog sees a finished load.
                NativeAd nativeAd = (NativeAd) this.$camera;
                NativeAdmob nativeAdmob = (NativeAdmob) this.$imageProxy;
                nativeAdmob.loadedAd = nativeAd;
                MediaContent mediaContent = nativeAd.getMediaContent();
                // The logged flag prints "null" when the ad has no media content.
                CLog.d("DEVLOG", "HAS VIDEO CONTENT :: " + String.valueOf(mediaContent != null ? Boolean.valueOf(mediaContent.getHasVideoContent()) : null));
                nativeAdmob.loading = false;
                nativeAd.setAdEventCallback(new NativeAdmob$initialize$1$1$onNativeAdLoaded$1$1(nativeAdmob, nativeAd));
                nativeAdmob.getDialog().onLoaded();
                CLog.d("DEVLOG_NT_AD", "AD LOADED!! : " + nativeAdmob.placement);
                return;
            case 20:
                CLog.d("DEVLOG_NT_AD", "AD ONCLICK!!");
                // Both views are disabled before the click is forwarded. Either view may be absent
                // from the layout, in which case it is skipped.
                View findViewById = ((RelativeLayout) this.$imageProxy).findViewById(R.id.cta);
                if (findViewById != null) {
                    findViewById.setEnabled(false);
                }
                View findViewById2 = ((RelativeLayout) this.$imageProxy).findViewById(R.id.info_field);
                if (findViewById2 != null) {
                    findViewById2.setEnabled(false);
                }
                ((NativeAdmob) this.$camera).getDialog().onClick();
                return;
            // 21 (NativeLevelPlayFull's load timeout) is a lambda in its caller.
        }
    }
}
