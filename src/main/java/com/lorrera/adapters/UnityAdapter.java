/*
 * Adapts the Unity Ads SDK to the mediation AdapterObject contract. A static initSDK starts the
 * SDK once for all instances, while each instance's load routes its ad type string either to
 * UnityAds.load for full-screen ads or to a new BannerView for banners. SDK results are relayed to
 * the MediationAdListener given through setAdListner. show only plays a full-screen ad after the
 * load callback has set interstitialLoaded, and the completion callback clears that flag again.
 * While initialization is still running, load reposts itself on the main thread every 100 ms and
 * gives up after ten tries.
 */
package com.lorrera.adapters;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.lorrera.manager.LogPrint;
import com.lorrera.manager.MediationAdListener;
import com.lorrera.sdk.api.MWRequestImpression;
import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.ads.UnityAdsShowOptions;
import com.unity3d.services.banners.BannerErrorInfo;
import com.unity3d.services.banners.BannerView;
import com.unity3d.services.banners.UnityBannerSize;

import java.util.concurrent.atomic.AtomicInteger;

import lib.page.core.ComposeDrawingUtils;
import lib.page.core.ComposeStringUtils;

public class UnityAdapter extends AdapterObject {

    /**
     * Counts consecutive load calls made while initialization is pending; it goes back to 0 once a
     * call gets past the wait or the limit is hit.
     */
    private final AtomicInteger RetryCount = new AtomicInteger(0);

    private BannerView mAdView = null;

    /**
     * Static, so every adapter instance sees the same initialization state; isInInitialize is set
     * before UnityAds.initialize and cleared by either callback.
     */
    private static boolean isInInitialize = false;
    /**
     * Becomes true only in the success callback, which is why load checks it before a full-screen
     * request.
     */
    private static boolean isInitialized = false;

    /**
     * Changed only by the full-screen load and show callbacks and by destroy; banner loads leave
     * it as it is, so isLoaded reflects full-screen ads alone.
     */
    private boolean interstitialLoaded = false;

    private final String mUnitId;
    private final Context mContext;
    private final String mScriptNo;
    private MediationAdListener mediationAdListener;

    /**
     * Returns early only when both the SDK and this class report success, so after a failed
     * attempt a later call with a non-empty gameId starts initialization again.
     */
    public static void initSDK(Context context, String gameId) {
        if (UnityAds.isInitialized() && isInitialized) return;

        if (gameId == null || gameId.isEmpty())
            return;

        isInInitialize = true;
        // The application context is passed so the SDK does not hold the caller's Activity; the
        // false argument is Unity's test-mode flag.
        UnityAds.initialize(context.getApplicationContext(), gameId, false, new IUnityAdsInitializationListener() {
            @Override
            public void onInitializationComplete() {
                LogPrint.d("UnityAds initialization complete");
                isInitialized = true;
                isInInitialize = false;
            }

            @Override
            public void onInitializationFailed(UnityAds.UnityAdsInitializationError error, String message) {
                LogPrint.e("UnityAds initialization failed: " + error + ", " + message);
                isInitialized = false;
                isInInitialize = false;
            }
        });
    }

    /**
     * Releases the banner view and clears the loaded flag; any exception is logged rather than
     * thrown, so teardown never fails for the caller.
     */
    @Override
    public void destroy() {
        super.destroy();
        try {
            if (mAdView != null)
                mAdView.destroy();
            mAdView = null;
            interstitialLoaded = false;
        } catch (Exception e) {
            ComposeDrawingUtils.logExceptionMessage(e, new StringBuilder("[UnityAdapter] "));
        }
    }

    /**
     * mUnitId (from adTag) is the placement id for both banner and full-screen requests, and
     * mScriptNo holds the gaid argument that sendImpression passes on.
     */
    public UnityAdapter(final Context context, final String scriptNo, String adGroup, String adTag, String adType, String options, boolean isVideo, boolean acceptRDO, String gaid) {
        super(scriptNo, adGroup, adTag, adType, null, isVideo, acceptRDO);

        mUnitId = adTag;
        mContext = context;
        mScriptNo = gaid;

        // Maps the type string to a numeric code: INTERSTITIAL 300, either small banner 200,
        // BANNER_300x250 202, REWARD_VIDEO 400; any other string leaves mAdType as the superclass
        // set it.
        if(adType.equals("INTERSTITIAL"))
            mAdType = 300;
        else if (adType.equals("BANNER_320x50") || adType.equals("BANNER_320x100"))
            mAdType = 200;
        else if (adType.equals("BANNER_300x250"))
            mAdType = 202;
        else if( adType.equals("REWARD_VIDEO") )
            mAdType = 400;
        else
            return;
    }

    /**
     * Reports the request under the "UNITY" tag with the context and mScriptNo.
     */
    private void sendImpression()
    {
        MWRequestImpression.requestWith(mContext, mScriptNo, "UNITY", null);
    }

    @Override
    public boolean canUseNativeAdView() {
        return false;
    }

    @Override
    public Object getAdView() {
        return mAdView;
    }

    @Override
    public boolean isLoaded() {
        return interstitialLoaded;
    }

    @Override
    public void load(final String adType) {
        super.load(adType);

        // Example: with the SDK still initializing, calls one to ten each repost a retry, and the
        // eleventh call sees 11 > 10, resets the counter and reports failure.
        int nRetry = RetryCount.incrementAndGet();
        if( nRetry > 10){
            LogPrint.d("RetryCount limit");
            RetryCount.set(0);
            if (mediationAdListener != null) {
                mediationAdListener.onAdFailedToLoad("Unity Ad SDK 초기화 실패");
            }
            return;
        }

        // SDK is still initializing: retry shortly on the main thread
        if( isInInitialize == true ) {
            // The retry calls load again with the same adType, so it passes through this counter
            // again before any request is made.
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    load(adType);
                }
            }, 100);
            return;
        }

        // Initialization is no longer in progress, so the wait count starts over for the next
        // load.
        RetryCount.set(0);

        // Native and ENDING types are not supported here, and full-screen types fail at once
        // unless the success callback has run.
        if (TextUtils.equals(adType, "NATIVE_AD")) {
            // 네이티브 미지원
            if (mediationAdListener != null) {
                mediationAdListener.onAdFailedToLoad("해당 DSP에서는 지원하지 않는 기능 입니다.");
            }
        }
        else if (TextUtils.equals(adType, "INTERSTITIAL") ||
                TextUtils.equals(adType, "INTERSTITIAL_POPUP") ||
                TextUtils.equals(adType, "REWARD_VIDEO")) {

            if( isInitialized == true )
            {
                loadInterstitialAd(adType);
            }
            else
            {
                if (mediationAdListener != null)
                {
                    mediationAdListener.onAdFailedToLoad("UnityAds 초기화 실패");
                }
            }
        }
        else if (TextUtils.equals(adType, "ENDING")) {
            if (mediationAdListener != null)
                mediationAdListener.onAdFailedToLoad("해당 DSP에서는 지원하지 않는 기능 입니다.");
        }
        else {

            // Any type not matched above becomes a banner; 320x50 is the default, so BANNER_320x50
            // and unknown strings both get this size.
            UnityBannerSize size = new UnityBannerSize(320, 50);
            if (TextUtils.equals(adType, "BANNER_320x100"))
                size = new UnityBannerSize(320, 100);
            else if (TextUtils.equals(adType, "BANNER_300x250"))
                size = new UnityBannerSize(300, 250);

            // The cast requires mContext to be an Activity, or a ClassCastException is thrown;
            // each load replaces the previous mAdView without destroying it.
            mAdView = new BannerView((Activity) mContext ,mUnitId, size);
            mAdView.setListener(new BannerView.IListener() {
                @Override
                public void onBannerLoaded(BannerView bannerView) {
                    if (mediationAdListener != null) {
                        mediationAdListener.onAdLoaded();
                    }
                }

                @Override
                public void onBannerClick(BannerView bannerView) {
                    if (mediationAdListener != null) {
                        mediationAdListener.onAdClicked();
                    }
                }

                @Override
                public void onBannerFailedToLoad(BannerView bannerView, BannerErrorInfo bannerErrorInfo) {
                    if (mediationAdListener != null) {
                        mediationAdListener.onAdFailedToLoad(bannerErrorInfo.errorMessage);
                    }
                }

                @Override
                public void onBannerLeftApplication(BannerView bannerView) {

                }
            });
            mAdView.load();
        }

        // Runs on every path past the retry checks, including unsupported types, and before any
        // load callback arrives.
        sendImpression();
    }

    /**
     * Interstitial, popup and rewarded types all load the same mUnitId placement; the outcome
     * reaches the listener only through these callbacks.
     */
    private void loadInterstitialAd(final String adType)
    {
        UnityAds.load(mUnitId, new IUnityAdsLoadListener() {
            @Override
            public void onUnityAdsAdLoaded(String s) {
                ComposeStringUtils.logDebugMessage("UnityAds interstitial loaded : ", s);
                interstitialLoaded = true;

                if (mediationAdListener != null) {
                    mediationAdListener.onAdLoaded();
                }
            }

            @Override
            public void onUnityAdsFailedToLoad(String s, UnityAds.UnityAdsLoadError unityAdsLoadError, String s1) {
                ComposeStringUtils.logDebugMessage("UnityAds interstitial failed to load : ", s1);
                interstitialLoaded = false;

                if (mediationAdListener != null) {
                    mediationAdListener.onAdFailedToLoad(s1);
                }
            }
        });
    }

    @Override
    public void loadNativeAd() {

    }

    @Override
    public void onPause() {
        super.onPause();

    }

    @Override
    public void onResume() {
        super.onResume();

    }

    /**
     * May be null; every callback checks it before use.
     */
    @Override
    public void setAdListner(MediationAdListener adListener) {
        this.mediationAdListener = adListener;
    }

    /**
     * Returns true when a show was requested, not when it displayed; it returns false if no
     * full-screen ad is loaded or the context is not an Activity.
     */
    @Override
    public boolean show() {

        if( interstitialLoaded && mContext instanceof Activity) {
            UnityAds.show((Activity)mContext, mUnitId, new UnityAdsShowOptions(), new IUnityAdsShowListener() {
                @Override
                public void onUnityAdsShowFailure(String s, UnityAds.UnityAdsShowError unityAdsShowError, String s1) {
                    if (mediationAdListener != null) {
                        mediationAdListener.onAdFailedToOpen(unityAdsShowError.toString(), getName());
                    }
                }

                @Override
                public void onUnityAdsShowStart(String s) {
                    if(mediationAdListener != null)
                        mediationAdListener.onAdDisplayed();
                }

                @Override
                public void onUnityAdsShowClick(String s) {
                    if(mediationAdListener != null)
                        mediationAdListener.onAdClicked();
                }

                @Override
                public void onUnityAdsShowComplete(String s, UnityAds.UnityAdsShowCompletionState unityAdsShowCompletionState) {
                    // Cleared first so the finished ad cannot be shown again; a new load is needed
                    // before show succeeds.
                    interstitialLoaded = false;
                    if(mediationAdListener != null){
                        // Only a COMPLETED state counts as completion; any other state is reported
                        // as a skip, and onAdClosed follows in both cases.
                        if(unityAdsShowCompletionState.equals(UnityAds.UnityAdsShowCompletionState.COMPLETED)){
                            mediationAdListener.onAdComplete();
                        } else{
                            mediationAdListener.onAdSkip();
                        }
                        mediationAdListener.onAdClosed();
                    }
                }
            });
            return true;
        }
        return false;
    }
}
