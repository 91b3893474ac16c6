/*
 * Carries a numeric event code and two untyped objects. When run, it casts the objects to the
 * types that code expects and either reports an ad load failure or tears down a banner. The roles
 * of receiver and payload change from code to code, so whoever creates an instance must pair each
 * code with matching object types, or the cast throws ClassCastException.
 */
package lib.page.core;

import android.view.View;


import com.amazon.device.ads.DTBAdView;
import com.google.android.libraries.ads.mobile.sdk.common.LoadAdError;


import lib.page.core.ad.banner.BannerAPS;
import lib.page.core.ad.banner.BannerAdmob2;
import lib.page.core.ad.banner.BannerAdmob_N;
import lib.page.core.ad.banner.BannerCoupang;
import lib.page.core.ad.dialog.interstitial.AdmobInterstitial;
import lib.page.core.util.CLog;
import lib.page.core.util.EventLogger;


public final class EventDispatchTask implements Runnable {
    public final int kind;
    public final Object receiver;
    public final Object payload;

    public EventDispatchTask(int kind, Object receiver, Object payload) {
        this.kind = kind;
        this.receiver = receiver;
        this.payload = payload;
    }

    @Override
    public final void run() {
        Object receiver = this.receiver;
        Object payload = this.payload;

        // Codes not listed, such as 0 or 2, match no case and do nothing. Code 23 destroys the
        // DTBAdView receiver first and then clears the BannerAPS payload's adView reference.
        switch (kind) {
            case 1:
                // For code 1, receiver is the LoadAdError and payload the AdmobInterstitial; the
                // error message is logged and then the interstitial's held ad is cleared.
                String msg = ((LoadAdError)receiver).getMessage();
                CLog.d(msg);
                ((AdmobInterstitial)payload).interstitialAd = null;
                break;
            // Case 3 (AiJobBottomFragment's posted view) calls a member its fragment no longer has: EventDispatchTaskSdk.
            case 23:
                ((DTBAdView)receiver).destroy();
                ((BannerAPS)payload).adView = null;
                break;
            case 24:
                // For code 24, receiver is the error and payload the BannerAdmob2; the same
                // toString() text is sent as the fail_admob2 event and passed to onLoadFailed.
                LoadAdError loadAdError = (LoadAdError)receiver;
                EventLogger.sendEventLog("fail_admob2", loadAdError.toString());
                ((BannerAdmob2)payload).onLoadFailed(loadAdError.toString());
                break;
            case 25:
                // Code 25 swaps the roles: payload is the LoadAdError and receiver the
                // BannerAdmob_N. For an error with code C and message M, onLoadFailed receives
                // "code: C, message: M".
                LoadAdError loadError = (LoadAdError)payload;
                LoadAdError.ErrorCode errorCode = loadError.getCode();
                String errorMessage = loadError.getMessage();
                BannerAdmob_N bannerAdmob = (BannerAdmob_N)receiver;
                StringBuilder sb = new StringBuilder();
                sb.append("code: ");
                sb.append(errorCode);
                sb.append(", message: ");
                sb.append(errorMessage);
                bannerAdmob.onLoadFailed(sb.toString());
                // String.valueOf turns a null message into the text "null" instead of passing null
                // to the logger.
                CLog.e("JDOE_ADMOB", String.valueOf(loadError.getMessage()));
                break;
            // For code 27, receiver is the BannerCoupang and payload the failure reason, which
            // must be a String or null.
            case 27:
                ((BannerCoupang)receiver).onLoadFailed((String)payload);
                break;
        }
    }
}
