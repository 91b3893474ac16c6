/*
 * Native ad view holding a NativeAdViewBinder and an AdListener. Its canShow reports a binder
 * error through onAdError and returns false. BaseAdView.loadAd therefore always stops right after
 * that check, before the background and network checks. The rolling interval follows the same rule
 * as AdView's.
 */
package com.mitetix.admixer.ads;

import android.os.Looper;

import com.mitetix.admixer.common.AdMixer;
import com.mitetix.admixer.common.AdMixerLog;
import com.mitetix.admixer.common.BannerAdUnit;
import com.mitetix.admixer.common.nativeads.NativeAdViewBinder;

import org.json.JSONObject;

public class NativeAdView extends BaseAdView {
    public AdListener listener;
    public NativeAdViewBinder viewBinder;

    public void setAdViewListener(Object listener) {
        this.listener = (AdListener) listener;
    }

    public void setViewBinder(NativeAdViewBinder nativeAdViewBinder) {
        this.viewBinder = nativeAdViewBinder;
    }

    /**
     * Unit interval times 1000, or 20000 ms without adInfo or a unit; for example, an interval of
     * 15 gives 15000.
     */
    private long getRollingInterval() {
        if (this.adInfo != null) {
            BannerAdUnit bannerAdUnit = (BannerAdUnit) AdMixer.getInstance().adUnits.get(null);
            if (bannerAdUnit != null) {
                return bannerAdUnit.interval * 1000;
            }
        }
        return 20000;
    }

    @Override
    public final void release() {
        Looper.getMainLooper().getThread();
        Thread.currentThread();
        throw null;
    }

    @Override
    public final void onCallback() {
    }

    @Override
    public final void onAdError(int errorCode, String message) {
        if (this.listener != null) {
            this.listener.onAdFailed();
        }
    }

    public JSONObject getData() {
        throw null;
    }

    @Override
    public final boolean canShow() {
        // A null binder is reported as missing, and a set binder as having no layout id. Either
        // way the message is logged and sent to the listener, and loading is refused.
        String message = "NativeAdViewBinder not set.";
        if (this.viewBinder != null) {
            message = "NativeAdViewBinder layout id not set.";
        }
        AdMixerLog.logError(message);
        onAdError(-2147483647, message);
        return false;
    }
}
