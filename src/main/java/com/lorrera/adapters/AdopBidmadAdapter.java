/*
 * Wraps the BidMAD SDK for banner, interstitial, rewarded and native ads. The constructor starts
 * SDK initialization, and a load that arrives before BidmadInitCallback sets isInitialized is only
 * recorded; the callback then replays it with the stored type. Once initialized, load builds the
 * SDK object for the requested unit type. isLoaded and show check the interstitial first and the
 * rewarded ad second. The anonymous listeners forward only clicks to mediationAdListener.
 */
package com.lorrera.adapters;

import ad.helper.openbidding.BidmadCommon;
import ad.helper.openbidding.adview.BidmadBannerAd;
import ad.helper.openbidding.interstitial.BidmadInterstitialAd;
import ad.helper.openbidding.nativead.BidmadNativeAd;
import ad.helper.openbidding.reward.BidmadRewardAd;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.adop.sdk.BMAdInfo;
import com.adop.sdk.adview.AdViewListener;
import com.adop.sdk.nativead.NativeListener;
import com.adop.sdk.reward.RewardListener;
import com.lorrera.manager.MediationAdListener;
import com.lorrera.manager.nativeadview.NativeAdViewItem;
import com.lorrera.sdk.CommonUtils;

/**
 * BidMAD(DSP)
 */

public class AdopBidmadAdapter extends AdapterObject {

    private String mUnitId;
    private String mScriptNo;

    private Context mContext;
    private MediationAdListener mediationAdListener;

    /**
     * Must be set before a native load, because loadNativeAd reads every view id from it.
     */
    public NativeAdViewItem mAdViewItem;
    boolean isInitialized = false;
    /**
     * needLoadAd and loadAdType are written by load and read by BidmadInitCallback. When several
     * loads arrive early, only the last type is replayed.
     */
    boolean needLoadAd = false;
    String loadAdType = "";

    BidmadBannerAd mAdView;
    BidmadRewardAd mRewardAd;
    BidmadInterstitialAd mInterstitial;
    BidmadNativeAd nativeAd;

    public AdopBidmadAdapter(Context context, String adNetworkName, String sdkVersion, String unitId, String adType, String adData, boolean isBanner, boolean isTargetPublish, String scriptNo) {
        // The adData argument is not forwarded; the superclass always receives null.
        super(adNetworkName, sdkVersion, unitId, adType, null, isBanner, isTargetPublish);
        mUnitId = unitId;
        mContext = context;
        mScriptNo = scriptNo;

        if (adType.equals("INTERSTITIAL")) {
            mAdType = 300;
        } else if (adType.equals("BANNER_320x50")) {
            mAdType = 200;
        } else if (adType.equals("BANNER_320x100")) {
            mAdType = 201;
        } else if (adType.equals("BANNER_300x250")) {
            mAdType = 202;
        } else if (adType.equals("REWARD_VIDEO")) {
            mAdType = 400;
        }

        // Initialization starts here, so a load made right after construction is normally
        // deferred.
        BidmadCommon.initializeSdk(mContext, new BidmadInitCallback(this));
    }

    private void loadRewardAd() {
        // The rewarded ad needs an Activity; any other Context fails at once with a message.
        if (!(mContext instanceof Activity)) {
            if (mediationAdListener != null) {
                mediationAdListener.onAdFailedToLoad("Need Activity Context");
            }
            return;
        }
        mRewardAd = new BidmadRewardAd((Activity)mContext, mUnitId);
        // Only onClickAd is overridden; load and reward events use RewardListener's own behaviour.
        mRewardAd.setRewardListener(new RewardListener() {
            @Override
            public void onClickAd(BMAdInfo bmaddata) {
                super.onClickAd(bmaddata);
                if (mediationAdListener != null){
                    mediationAdListener.onAdClicked();
                }
            }
        });
        mRewardAd.load();
    }


    @Override
    public boolean canUseNativeAdView() {
        return true;
    }

    @Override
    public void loadNativeAd() {
        nativeAd = new BidmadNativeAd(mContext, mUnitId);
        // Binds the native layout and its image, logo, description, title and link view ids from
        // mAdViewItem.
        nativeAd.setViewForInteraction(mAdViewItem.mViewLayoutID,
                mAdViewItem.mADImageViewID,
                mAdViewItem.mADLogoImageViewID,
                mAdViewItem.mDescViewID,
                mAdViewItem.mTitleViewID,
                mAdViewItem.mGotoSiteViewID
        );

        nativeAd.setNativeListener(new NativeListener() {
            @Override
            public void onClickAd(BMAdInfo bmaddata) {
                super.onClickAd(bmaddata);
                if (mediationAdListener != null){
                    mediationAdListener.onAdClicked();
                }
            }
        });
        nativeAd.load();
    }

    @Override
    public void destroy() {
        super.destroy();
        // Clearing the references makes isLoaded and show return false until the next load.
        mAdView = null;
        mInterstitial = null;
        nativeAd = null;
        mRewardAd = null;
    }

    @Override
    public Object getAdView() {
        // Relies on a banner load having created mAdView.
        return mAdView.getView();
    }

    @Override
    public boolean isLoaded() {
        // When both ads are loaded, the interstitial wins, matching the order in show.
        if (mInterstitial != null && mInterstitial.isLoaded()) return true;
        if (mRewardAd != null && mRewardAd.isLoaded()) return true;
        return false;
    }

    @Override
    public void load(String adUnitType) {
        super.load(adUnitType);
        loadAdType = adUnitType;
        // loadAdType is saved before this check, so the replay uses the latest requested type.
        if (!isInitialized) {
            needLoadAd = true;
            return;
        }
        if (TextUtils.equals(adUnitType, "NATIVE_AD")) {
            loadNativeAd();
        } else if (TextUtils.equals(adUnitType, "INTERSTITIAL") || TextUtils.equals(adUnitType, "INTERSTITIAL_POPUP")) {
            if (!(mContext instanceof Activity)) {
                if (mediationAdListener != null) {
                    mediationAdListener.onAdFailedToLoad("Need Activity Context");
                }
                return;
            }

            mInterstitial = new BidmadInterstitialAd((Activity) mContext, mUnitId);
            // This listener class adds no overrides, so interstitial results reach
            // mediationAdListener through no path here.
            BidmadInterstitialCallback adListener = new BidmadInterstitialCallback();
            mInterstitial.setInterstitialListener(adListener);
            mInterstitial.load();
        } else if (TextUtils.equals(adUnitType, "ENDING")) {
            if (mediationAdListener != null) {
                mediationAdListener.onAdFailedToLoad("해당 DSP에서는 지원하지 않는 기능 입니다.");
            }
        } else if (TextUtils.equals(adUnitType, "REWARD_VIDEO")) {
            loadRewardAd();
        } else {
            // Every other unit type, including all banner sizes, builds a banner.
            mAdView = new BidmadBannerAd(mContext, mUnitId);
            mAdView.setAdViewListener(new AdViewListener() {
                @Override
                public void onClickAd(BMAdInfo bmaddata) {
                    super.onClickAd(bmaddata);
                    if (mediationAdListener != null) {
                        mediationAdListener.onAdClicked();
                    }
                }
            });
            mAdView.onceload();
        }
    }

    @Override
    public void setAdListner(MediationAdListener adListener) {
        mediationAdListener = adListener;
    }

    @Override
    public boolean show() {
        // Shows at most one ad per call: the loaded interstitial if there is one, otherwise the
        // loaded rewarded ad.
        if (mInterstitial != null && mInterstitial.isLoaded()) mInterstitial.show();
        else if (mRewardAd != null && mRewardAd.isLoaded()) mRewardAd.show();
        else {
            return false;
        }
        // The impression is reported right after the show call returns.
        CommonUtils.sendAdSDKImpression(mContext, mScriptNo, "NEW_ADOPSDK");
        return true;
    }

}
