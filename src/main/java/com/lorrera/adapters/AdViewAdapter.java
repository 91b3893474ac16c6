/*
 * Wraps the AdView SDK's banner, interstitial and rewarded-video managers behind AdapterObject.
 * initSDK stores one static app id, and load refuses to run while that id is empty. load picks a
 * manager from the unit type it is given, but isLoaded and show branch on the mAdType code set in
 * the constructor, so the two types must agree. The separate callback classes set the loaded flags
 * and forward results to mediationAdListener, so setAdListner must be called before load for
 * failures to be reported.
 */
package com.lorrera.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.advg.loader.AdViewBannerManager;
import com.advg.loader.AdViewInstlManager;
import com.advg.loader.AdViewVideoManager;
import com.lorrera.manager.LogPrint;
import com.lorrera.manager.MediationAdListener;
import com.lorrera.sdk.CommonUtils;
import com.lorrera.sdk.loader.MMAdData;

public class AdViewAdapter extends AdapterObject {
    /**
     * Static, so every adapter instance shares the id that initSDK stores last.
     */
    public static String adViewAppId = "";

    private String mUnitId;
    private String mScriptNo;
    private LinearLayout adViewContainer;
    private Context mContext;
    MediationAdListener mediationAdListener;
    /**
     * Boxed flags written by the interstitial and video callback classes and read only by
     * isLoaded.
     */
    Boolean isRewardedVideoAdLoaded = false;
    Boolean isInterstitialAdLoaded = false;

    // AdView
    private AdViewBannerManager adViewBIDView = null;
    private AdViewInstlManager adInstlBIDView = null;
    private AdViewVideoManager videoManager = null;

    public AdViewAdapter(Context context, String adNetworkName, String sdkVersion, String unitId, String adType, MMAdData adData, boolean isBanner, boolean isTargetPublish, String scriptNo) {
        super(adNetworkName, sdkVersion, unitId, adType, adData, isBanner, isTargetPublish);
        mContext = context;
        mUnitId = unitId;
        mScriptNo = scriptNo;

        // Maps the ad type string to a numeric code, for example "BANNER_320x100" becomes 201. An
        // unmatched string leaves mAdType unassigned by this constructor.
        if (adType.equals("INTERSTITIAL")) {
            mAdType = 300;
        } else if (adType.equals("BANNER_320x50")) {
            mAdType = 200;
        } else if (adType.equals("BANNER_320x100")) {
            mAdType = 201;
        } else if (adType.equals("BANNER_300x250")) {
            mAdType = 202;
        }  else if (adType.equals("REWARD_VIDEO")) {
            mAdType = 400;
        }
    }

    public static void initSDK(String initData) {
        adViewAppId = initData;
    }

    private void loadAdBanner() {
        try {
            // Only code 202 gets the MREC size; codes 200 and 201 both use auto fill.
            int bannersize = AdViewBannerManager.BANNER_AUTO_FILL;
            if (mAdType == 202)
                bannersize = AdViewBannerManager.BANNER_MREC;

            adViewBIDView = new AdViewBannerManager(mContext, adViewAppId, mUnitId, bannersize, false);
            adViewContainer = new LinearLayout(mContext);
            adViewBIDView.setOnAdViewListener(new AdViewBannerCallback(this));

            if (adViewContainer != null) {
                adViewContainer.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                adViewContainer.setGravity(Gravity.CENTER);
                // The SDK's banner layout goes inside this full-width, centred container, which is
                // what getAdView returns.
                adViewContainer.addView(adViewBIDView.getAdViewLayout());
            }
            else {
                LogPrint.d( "adViewContainer is null");
            }
        } catch (Exception e) {
            // After any exception the container is dropped, so getAdView returns null for this
            // load.
            adViewContainer = null;
            e.printStackTrace();
        }
    }

    private void loadAdInterstitial() {
        adInstlBIDView = new AdViewInstlManager(mContext, adViewAppId, mUnitId, true);
        adInstlBIDView.enableFullScreen(true);
        adInstlBIDView.setOnAdViewListener(new AdViewInterstitialCallback(this));
    }

    private void loadAdRewardedVideo() {
        // The video callback is passed to the constructor, while the banner and interstitial
        // managers get theirs through setOnAdViewListener.
        videoManager = new AdViewVideoManager(mContext, adViewAppId, mUnitId , new AdViewVideoCallback(this));
        videoManager.setVideoOrientation(1);
    }

    @Override
    public Object getAdView() {
        return adViewContainer;
    }

    @Override
    public boolean isLoaded() {
        // Banner codes always report false here, even after their callback has fired onAdLoaded.
        if (mAdType == 300) {
            return isInterstitialAdLoaded;
        } else if (mAdType == 400) {
            return isRewardedVideoAdLoaded;
        }
        return false;
    }

    @Override
    public void load(String adViewUnitType) {
        super.load(adViewUnitType);
        // An empty id means initSDK has not stored a usable id, so the load stops after reporting
        // a failure.
        if (adViewAppId.isEmpty()) {
            if (mediationAdListener != null) {
                mediationAdListener.onAdFailedToLoad("AdView SDK 초기화 실패(AppId 누락)");
            }
            return;
        }
        // Native ads are rejected, and any type not matched below falls through to a banner load.
        if (TextUtils.equals(adViewUnitType, "NATIVE_AD")) {
            if (mediationAdListener != null) {
                mediationAdListener.onAdFailedToLoad("현재 지원하지 않는 유형입니다.");
            }
        } else if (TextUtils.equals(adViewUnitType, "INTERSTITIAL")
                || TextUtils.equals(adViewUnitType, "INTERSTITIAL_POPUP")) {
            loadAdInterstitial();
        } else if (TextUtils.equals(adViewUnitType, "REWARD_VIDEO")) {
            loadAdRewardedVideo();
        } else {
            loadAdBanner();
        }
    }

    @Override
    public void setAdListner(MediationAdListener adListener) {
        mediationAdListener = adListener;
    }

    @Override
    public boolean show() {
        // Only interstitial (300) and rewarded video (400) can be shown; banners return false
        // because they are displayed through getAdView.
        if (mAdType == 300) {
            if (adInstlBIDView != null) {
                adInstlBIDView.showInstl(mContext);
            } else {
                return false;
            }
        } else if (mAdType == 400) {
            if(videoManager == null) {
                return false;
            } else {
                videoManager.showVideo(mContext);
            }
        } else {
            return false;
        }
        // The impression is sent right after the show call, without waiting for any display
        // callback.
        CommonUtils.sendAdSDKImpression(mContext, mScriptNo, "ADVIEW");
        return true;
    }

}
