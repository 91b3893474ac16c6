/*
 * Adapts the Pangle SDK to the AdapterObject contract so a mediation layer can load and show
 * banner, native, interstitial and rewarded ads. The constructor maps the parser's ad-type string
 * to mAdType and a banner size, then starts SDK init. load waits for init in 500 ms steps on the
 * main thread, giving up after 10 waits, and then calls one format-specific loader. The loaders'
 * callbacks store full-screen ads and the flags that isLoaded and show read, or build views for
 * banner and native ads. They report to the MediationAdListener given to setAdListner, which the
 * four Pangle*Listener classes also read from this adapter.
 */
package com.lorrera.adapters;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAd;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAdLoadListener;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerRequest;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerSize;
import com.bytedance.sdk.openadsdk.api.init.PAGConfig;
import com.bytedance.sdk.openadsdk.api.init.PAGSdk;
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAd;
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAdLoadCallback;
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialRequest;
import com.bytedance.sdk.openadsdk.api.model.PAGErrorModel;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAd;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAdLoadListener;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeRequest;
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAd;
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAdLoadListener;
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedRequest;
import com.lorrera.imgmodule.ImageModule;
import com.lorrera.manager.MediationAdListener;
import com.lorrera.sdk.CommonUtils;
import com.lorrera.sdk.loader.MMAdData;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import lib.page.core.ComposeStringUtils;

public class PangleAdapter extends AdapterObject {
    /**
     * Counts load calls made while SDK init is still pending. It is reset to 0 when a call finds
     * init done, and also when the eleventh pending call gives up.
     */
    private final AtomicInteger retryCount = new AtomicInteger(0);
    /**
     * Package-visible so the Pangle*Listener classes can read it at event time; null until
     * setAdListner is called.
     */
    MediationAdListener mediationAdListener;
    private Context mContext;
    private String mScriptNo;
    /**
     * Set only for the banner ad types in the constructor, so it stays null for interstitial and
     * rewarded adapters; loadAdBanner passes it straight to the request.
     */
    private PAGBannerSize pagBannerSize;
    /**
     * Becomes non-null on the first initialize call and is never cleared, which keeps PAGSdk.init
     * from being called more than once per adapter.
     */
    private PAGConfig pagConfig;

    /**
     * Written only by the SDK init callback; load checks it before any ad request.
     */
    private boolean isInitialized = false;

    /**
     * Readiness flags read by isLoaded. They are set in the load callbacks, and cleared both by
     * load before a new request and by show after the ad is shown.
     */
    private boolean isInterstitialAdLoaded = false;
    private boolean isRewardedVideoAdLoaded = false;

    /**
     * Loaded full-screen ads are held until show consumes them; show sets each back to null, so
     * one load gives at most one show.
     */
    private PAGInterstitialAd mPagInterstitialAd;
    private PAGRewardedAd mPagRewardedAd;



    /**
     * Banner wrapper returned by getAdView; rebuilt on each banner load and set to null when a
     * banner load fails.
     */
    private RelativeLayout pangleBannerView;
    /**
     * The request id from the constructor doubles as the Pangle placement id for every ad request.
     */
    private String mUnitId;



    public PangleAdapter(Context pContext, String pTag, String pApkVersion, String pRequestID, String pAdTypeFromParser, MMAdData pAdData, boolean pAdDebugOk, boolean pUseWebClosebtnYNFromParser,String pScriptNo) {
        super(pTag, pApkVersion, pRequestID, pAdTypeFromParser, null, pAdDebugOk, pUseWebClosebtnYNFromParser);
        this.mContext = pContext;
        this.mUnitId = pRequestID;
        this.mScriptNo = pScriptNo;

        // Maps the parser's ad-type string to the numeric mAdType that isLoaded and show branch
        // on: 300 interstitial, 200 or 202 banner, 400 rewarded. Both 320-wide banner strings use
        // the SDK's 320x50 size. Any other string, such as a native type, leaves mAdType untouched
        // here and pagBannerSize null.
        if (pAdTypeFromParser.equals("INTERSTITIAL")) {
            mAdType = 300;
        } else if(pAdTypeFromParser.equals("BANNER_320x50") || pAdTypeFromParser.equals("BANNER_320x100")) {
            mAdType = 200;
            pagBannerSize = PAGBannerSize.BANNER_W_320_H_50;
        } else if(pAdTypeFromParser.equals("BANNER_300x250")) {
            mAdType = 202;
            pagBannerSize = PAGBannerSize.BANNER_W_300_H_250;
        } else if(pAdTypeFromParser.equals("REWARD_VIDEO")) {
            mAdType = 400;
        }

        // Starting init here gives the SDK time to finish before the first load; it uses whatever
        // pangleAppId holds at this moment.
        initialize();
    }

    /**
     * Shared by all adapters. initialize builds the config once with the value it sees, so initSDK
     * has to run before adapters are constructed; an empty value makes load fail at once.
     */
    public static String pangleAppId ="";
    public static void initSDK(String pPangleAppId) {
        pangleAppId = pPangleAppId;
    }

    @Override
    public boolean canUseNativeAdView() {
        return true;
    }

    @Override
    public void destroy() {
        super.destroy();
    }

    @Override
    public Object getAdView() {
        return pangleBannerView;
    }

    @Override
    public boolean isLoaded() {
        if (this.mAdType == 300) {
            return isInterstitialAdLoaded;
        }else if (this.mAdType == 400) {
            return isRewardedVideoAdLoaded;
        } else {
            return false;
        }
    }

    @Override
    public void load(final String adType) {
        super.load(adType);

        // A missing app id fails at once without entering the retry loop.
        if (pangleAppId.isEmpty()) {
            if (mediationAdListener != null) {
                mediationAdListener.onAdFailedToLoad("Pangle SDK 초기화 실패(AppId 누락)");
            }
            return;
        }

        if (retryCount.incrementAndGet() > 10) {
            retryCount.set(0);
            if (mediationAdListener != null) {
                mediationAdListener.onAdFailedToLoad("Pangle SDK 초기화 실패");
            }
            return;
        }


        if (!isInitialized) {
            // initialize is a no-op once the config exists, so this only matters if nothing has
            // started init yet.
            initialize();
            // Each retry runs on the main looper, so the SDK load calls below run on the main
            // thread whenever a call was retried.
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    load(adType);
                }
            }, 500);
            return;
        }else{
            // Init is done, so the counter is cleared and a later load starts with a fresh budget
            // of 10 waits.
            retryCount.set(0);
        }

        //재확인
        if(!isInitialized){
            if (mediationAdListener != null) {
                mediationAdListener.onAdFailedToLoad("Pangle SDK 초기화 실패");
            }
            return;
        }

        // NATIVE_AD goes to the native loader and both interstitial strings share one loader; any
        // other string, including unknown ones, is treated as a banner. Full-screen ads are
        // cleared first so isLoaded reports false until the new load succeeds.
        if (TextUtils.equals(adType, "NATIVE_AD")) {
            loadNativeAd();
        } else if (TextUtils.equals(adType, "INTERSTITIAL") || TextUtils.equals(adType, "INTERSTITIAL_POPUP")) {
            isInterstitialAdLoaded = false;
            mPagInterstitialAd = null;
            loadAdInterstitial();
        } else if (TextUtils.equals(adType, "REWARD_VIDEO")) {
            isRewardedVideoAdLoaded = false;
            mPagRewardedAd = null;
            loadAdRewardedVideo();
        } else {
            loadAdBanner();
        }
    }


    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void setAdListner(MediationAdListener pAdListener) {
        this.mediationAdListener = pAdListener;
    }

    @Override
    public boolean show() {
        if (this.mAdType == 300) {
            if(mPagInterstitialAd == null) return false;
            mPagInterstitialAd.show((Activity) mContext);
            // Clearing the ad right after showing means a second show returns false until another
            // load completes.
            isInterstitialAdLoaded = false;
            mPagInterstitialAd = null;
        }else {
            if(this.mAdType != 400) return false;
            if(mPagRewardedAd == null) return false;
            mPagRewardedAd.show((Activity) mContext);
            isRewardedVideoAdLoaded = false;
            mPagRewardedAd = null;
        }

        // The impression is sent when show is called, not when the SDK later reports the ad as
        // displayed.
        CommonUtils.sendAdSDKImpression(mContext, mScriptNo, "PANGLE");

        return true;
    }

    /**
     * initialize
     * SDK initialize 호출
     */
    public void initialize() {
        if (isInitialized) {
            return;
        }

        if (pagConfig == null) {
            pagConfig = new PAGConfig
                    .Builder()
                    .appId(pangleAppId)
                    .debugLog(true)
                    .supportMultiProcess(false)
                    .build();

            PAGSdk.init(mContext, pagConfig, new PAGSdk.PAGInitCallback() {
                @Override
                public void success() {
                    isInitialized = true;
                }

                @Override
                public void fail(int code, String msg) {
                    ComposeStringUtils.logDebugMessage("pangle SDK 초기화 실패 : ", msg);
                    isInitialized = false;
                }
            });
        }
    }



    @Override
    public void loadNativeAd() {
        final PAGNativeRequest pagNativeRequest = new PAGNativeRequest();
        PAGNativeAd.loadAd(this.mUnitId, pagNativeRequest, new PAGNativeAdLoadListener() {
            @Override
            public void onAdLoaded(PAGNativeAd pagNativeAd) {
                if (mAdViewItem != null && pagNativeAd != null && pagNativeAd.getNativeAdData() != null) {
                    try {
                        View nativeADView;

                        nativeADView = LayoutInflater.from(mContext)
                                .inflate(mAdViewItem.mViewLayoutID, null);

                        // Both containers are cast to FrameLayout; a view of another type throws,
                        // and the catch below reports it as a load failure.
                        ViewGroup adLogoContainerView = (FrameLayout) nativeADView.findViewById(mAdViewItem.mInfoLogoImageViewContainerID);
                        ImageView iconImageView = (ImageView) nativeADView.findViewById(mAdViewItem.mADLogoImageViewID);
                        TextView titleView = (TextView) nativeADView.findViewById(mAdViewItem.mTitleViewID);
                        TextView descriptionView = (TextView) nativeADView.findViewById(mAdViewItem.mDescViewID);
                        ViewGroup mediaContainerView = (FrameLayout) nativeADView.findViewById(mAdViewItem.mMediaViewContainerID);
                        View callToActionView = nativeADView.findViewById(mAdViewItem.mGotoSiteViewID);

                        // bind view
                        if (titleView != null && pagNativeAd.getNativeAdData().getTitle() != null) {
                            titleView.setText(pagNativeAd.getNativeAdData().getTitle());
                        }
                        if (descriptionView != null && pagNativeAd.getNativeAdData().getDescription() != null) {
                            descriptionView.setText(pagNativeAd.getNativeAdData().getDescription());
                        }
                        // The icon is fetched by URL through ImageModule and center-cropped into
                        // the view.
                        if (iconImageView != null && pagNativeAd.getNativeAdData().getIcon() != null) {
                            ImageModule.with(mContext)
                                    .load(pagNativeAd.getNativeAdData().getIcon().getImageUrl())
                                    .centerCrop()
                                    .into(iconImageView);
                        }
                        if (callToActionView != null&& pagNativeAd.getNativeAdData().getButtonText() != null) {
                            if(callToActionView instanceof Button) {
                                ((Button)callToActionView).setText(pagNativeAd.getNativeAdData().getButtonText());
                            } else if (callToActionView instanceof TextView) {
                                ((TextView)callToActionView).setText(pagNativeAd.getNativeAdData().getButtonText());
                            }

                        }
                        if (mediaContainerView != null && pagNativeAd.getNativeAdData().getMediaView() != null) {
                            mediaContainerView.addView(pagNativeAd.getNativeAdData().getMediaView());

                        }
                        if (adLogoContainerView != null && pagNativeAd.getNativeAdData().getAdLogoView() != null) {
                            adLogoContainerView.addView(pagNativeAd.getNativeAdData().getAdLogoView());
                        }

                        // The root view and the call-to-action view are registered as click
                        // targets; the creative list is left empty.
                        List<View> clickViewList = new ArrayList<>();
                        clickViewList.add(nativeADView);
                        List<View> creativeViewList = new ArrayList<>();
                        clickViewList.add(callToActionView);
                        pagNativeAd.registerViewForInteraction((ViewGroup) nativeADView, clickViewList, creativeViewList, null, new PangleNativeAdListener(PangleAdapter.this));

                        // Clearing the container first makes a reload replace the previous native
                        // ad instead of stacking on it.
                        mAdViewItem.mContainerView.removeAllViews();
                        mAdViewItem.mContainerView.addView(nativeADView);

                        if (mediationAdListener != null) {
                            mediationAdListener.onAdLoaded();
                        }

                        // For native ads the impression is sent as soon as the view is built and
                        // attached.
                        CommonUtils.sendAdSDKImpression(mContext, mScriptNo, "PANGLE");



                    }catch (Exception e){
                        mediationAdListener.onAdFailedToLoad("광고를 불러오는데 실패하였습니다 - 광고뷰가 설정되지 않았습니다. - " + e.getMessage());
                    }

                } else {
                    if (mediationAdListener != null) {
                        mediationAdListener.onAdFailedToLoad("광고를 불러오는데 실패하였습니다 - 광고뷰가 설정되지 않았습니다.");
                    }
                }

            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                if (mediationAdListener != null) {
                    mediationAdListener.onAdFailedToLoad("광고를 불러오는데 실패하였습니다 - 광고뷰가 설정되지 않았습니다 - code : " + errorCode + " Message : " + errorMessage);
                }
            }


        });
    }



    /**
     * Requests a banner of the size picked in the constructor and wraps the SDK's view in a new
     * RelativeLayout, which getAdView returns. The impression is sent on load rather than on
     * display.
     */
    private void loadAdBanner() {
        PAGBannerRequest bannerRequest = new PAGBannerRequest(pagBannerSize);

        PAGBannerAd.loadAd(this.mUnitId, bannerRequest, new PAGBannerAdLoadListener() {
            @Override
            public void onAdLoaded(PAGBannerAd pagBannerAd) {
                if (pagBannerAd != null) {
                    pangleBannerView = new RelativeLayout(mContext);
                    // Interaction callbacks go to PangleBannerAdListener2, which reads this
                    // adapter's listener at event time.
                    pagBannerAd.setAdInteractionCallback(new PangleBannerAdListener2(PangleAdapter.this));
                    pangleBannerView.addView(pagBannerAd.getBannerView());

                    if (mediationAdListener != null) {
                        mediationAdListener.onAdLoaded();
                    }

                    CommonUtils.sendAdSDKImpression(mContext, mScriptNo, "PANGLE");

                }
            }

            @Override
            public void onError(int code, String message) {
                // Dropping the old wrapper makes getAdView return null after a failed load.
                pangleBannerView = null;
                if (mediationAdListener != null) {
                    mediationAdListener.onAdFailedToLoad("Pangle 배너 광고 로드 실패 - Code : " + code + " Message : " + message);
                }
            }
        });
    }


    /**
     * On success, stores the ad and its readiness flag for isLoaded and show and attaches the
     * interaction listener; errors are forwarded with the SDK's code and message.
     */
    private void loadAdInterstitial() {
        PAGInterstitialRequest pagInterstitialRequest = new PAGInterstitialRequest();
        PAGInterstitialAd.loadAd(this.mUnitId, pagInterstitialRequest, new PAGInterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(PAGInterstitialAd pagInterstitialAd) {
                if (pagInterstitialAd != null) {

                    if (mediationAdListener != null) {
                        mediationAdListener.onAdLoaded();
                    }

                    isInterstitialAdLoaded = true;
                    mPagInterstitialAd = pagInterstitialAd;
                    mPagInterstitialAd.setAdInteractionListener(new PangleInterstitialAdListener2(PangleAdapter.this));
                }
            }

            @Override
            public void onError(PAGErrorModel pagErrorModel) {
                if (mediationAdListener != null) {
                    mediationAdListener.onAdFailedToLoad("Pangle 전면 광고 로드 실패 Code : " + pagErrorModel.getErrorCode() + " Message : " + pagErrorModel.getErrorMessage());
                }
            }
        });
    }

    /**
     * Follows the interstitial loader's flow for a rewarded ad; PangleRewardedAdListener turns the
     * earned reward into onAdComplete.
     */
    private void loadAdRewardedVideo() {

        PAGRewardedRequest pagRewardedRequest = new PAGRewardedRequest();
        PAGRewardedAd.loadAd(this.mUnitId, pagRewardedRequest, new PAGRewardedAdLoadListener() {
            @Override
            public void onAdLoaded(PAGRewardedAd pagRewardedAd) {
                if (pagRewardedAd == null) {
                    mediationAdListener.onAdFailedToLoad("리워드 광고 로드 실패 : pagRewardedAd is null");
                } else {
                    if (mediationAdListener != null) {
                        mediationAdListener.onAdLoaded();
                    }
                    isRewardedVideoAdLoaded = true;
                    mPagRewardedAd = pagRewardedAd;
                    mPagRewardedAd.setAdInteractionListener(new PangleRewardedAdListener(PangleAdapter.this));
                }
            }

            @Override
            public void onError(int code, String message) {

                mediationAdListener.onAdFailedToLoad("리워드 광고 로드 실패 - Code : " + code + " Message : " + message);
            }
        });
    }
}
