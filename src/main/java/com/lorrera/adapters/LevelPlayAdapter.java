/*
 * Wraps the LevelPlay mediation SDK as an AdapterObject, so the mediation layer can load and show
 * banner, interstitial and rewarded ads through one interface. The static initSDK starts SDK
 * initialization and records its progress in static flags that every instance reads. While those
 * flags say the SDK is not ready, load re-posts itself on a main-thread handler every 500 ms; once
 * ready, it picks the ad kind from adPos. Each SDK callback is forwarded to the
 * MediationAdListener given to setAdListner, so that listener should be set before load.
 * Fullscreen ads are shown through show, banners are exposed through getAdView and paused or
 * resumed with the lifecycle, and destroy cancels pending retries.
 */
package com.lorrera.adapters;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.lorrera.manager.LogPrint;
import com.lorrera.manager.MediationAdListener;
import com.lorrera.sdk.CommonUtils;
import com.unity3d.mediation.LevelPlay;
import com.unity3d.mediation.LevelPlayAdError;
import com.unity3d.mediation.LevelPlayAdInfo;
import com.unity3d.mediation.LevelPlayAdSize;
import com.unity3d.mediation.LevelPlayConfiguration;
import com.unity3d.mediation.LevelPlayInitError;
import com.unity3d.mediation.LevelPlayInitListener;
import com.unity3d.mediation.LevelPlayInitRequest;
import com.unity3d.mediation.banner.LevelPlayBannerAdView;
import com.unity3d.mediation.banner.LevelPlayBannerAdViewListener;
import com.unity3d.mediation.interstitial.LevelPlayInterstitialAd;
import com.unity3d.mediation.interstitial.LevelPlayInterstitialAdListener;
import com.unity3d.mediation.rewarded.LevelPlayReward;
import com.unity3d.mediation.rewarded.LevelPlayRewardedAd;
import com.unity3d.mediation.rewarded.LevelPlayRewardedAdListener;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import lib.page.core.ComposeDrawingUtils;

public class LevelPlayAdapter extends AdapterObject {

    private MediationAdListener mediationAdListener;
    private final String mUnitId;
    private final String mScriptNo;
    private final Context mContext;

    private LevelPlayBannerAdView mAdView = null;
    private LevelPlayInterstitialAd mInterstitialAd;
    private LevelPlayRewardedAd mRewardedAd;

    /**
     * Static, so initialization state is shared by every adapter instance in the process.
     * isInInitialize is true from the initSDK call until either init callback fires, and
     * isInitialized becomes true only on success.
     */
    private static boolean isInInitialize = false;
    private static boolean isInitialized = false;
    /**
     * Holds the key from the most recent initSDK call.
     */
    private static String appKey = "";

    /**
     * Counts consecutive load attempts made while the SDK is not ready. It is reset to 0 when a
     * load proceeds or when the retry limit is hit.
     */
    private final AtomicInteger RetryCount = new AtomicInteger(0);
    /**
     * Bound to the main looper, so deferred loads run on the UI thread. destroy clears it so that
     * no queued retry outlives the adapter.
     */
    private final Handler mRetryHandler = new Handler(Looper.getMainLooper());

    public static void initSDK(Context context, String app_key){
        appKey = app_key;
        LevelPlayInitRequest initRequest = new LevelPlayInitRequest
                .Builder(app_key).build();
        // Set before LevelPlay.init is called, so a load issued during initialization waits for it
        // instead of failing.
        isInInitialize = true;
        List<LevelPlay.AdFormat> legacyAdFormats = Arrays.asList(
                LevelPlay.AdFormat.BANNER,
                LevelPlay.AdFormat.INTERSTITIAL,
                LevelPlay.AdFormat.REWARDED
        );

        LevelPlay.init(context, initRequest, new LevelPlayInitListener() {
            @Override
            public void onInitSuccess(@NonNull LevelPlayConfiguration configuration) {
                isInitialized = true;
                isInInitialize = false;
                LogPrint.d("[LevelPlayAdapter] init success\n");
            }

            @Override
            public void onInitFailed(@NonNull LevelPlayInitError initError) {
                // Both outcomes clear isInInitialize. After a failed init, load keeps retrying on
                // the delayedLoad path until its attempt limit is reached.
                isInitialized = false;
                isInInitialize = false;
                LogPrint.d("[LevelPlayAdapter] init fail with -----\n" + initError.getErrorMessage());
            }

        });
    }

    /**
     * Maps adCategory to the numeric type that isLoaded and show check: 300 for interstitial, 400
     * for rewarded video, 200 for both 320-wide banners and 202 for the 300x250 banner. Any other
     * category leaves mAdType unchanged.
     */
    public LevelPlayAdapter(Context context, String name, String adGroupName, String adUnit, String adCategory, String adId, boolean skip, boolean preBid, String scriptNo) {
        super(name, adGroupName, adUnit, adCategory, null, skip, preBid);
        mUnitId = adUnit;
        mContext = context;
        mScriptNo = scriptNo;
        switch (adCategory){
            case "INTERSTITIAL":
                mAdType = 300;
                break;
            case "REWARD_VIDEO":
                mAdType = 400;
                break;
            case "BANNER_320x50":
            case "BANNER_320x100":
                mAdType = 200;
                break;
            case "BANNER_300x250":
                mAdType = 202;
                break;
        }
    }

    /**
     * Builds a new rewarded ad object on every call, replacing any earlier one, and forwards its
     * callbacks; onAdRewarded is reported to the listener as onAdComplete.
     */
    private void loadRewardAd() {
        LogPrint.d("loadRewardAd : "+mUnitId);
        mRewardedAd = new LevelPlayRewardedAd(mUnitId);
        mRewardedAd.setListener(new LevelPlayRewardedAdListener() {
            @Override
            public void onAdRewarded(@NonNull LevelPlayReward levelPlayReward, @NonNull LevelPlayAdInfo levelPlayAdInfo) {
                if(mediationAdListener!=null)
                    mediationAdListener.onAdComplete();
            }

            @Override
            public void onAdClicked(@NonNull LevelPlayAdInfo levelPlayAdInfo) {
                if(mediationAdListener!=null)
                    mediationAdListener.onAdClicked();
            }

            @Override
            public void onAdDisplayed(@NonNull LevelPlayAdInfo levelPlayAdInfo) {
                if(mediationAdListener!=null)
                    mediationAdListener.onAdDisplayed();
            }

            @Override
            public void onAdDisplayFailed(@NonNull LevelPlayAdError levelPlayAdError, @NonNull LevelPlayAdInfo levelPlayAdInfo) {
                // The failure carries getName(), so the listener can tell which network failed to
                // open.
                if(mediationAdListener!=null)
                    mediationAdListener.onAdFailedToOpen(levelPlayAdError.getErrorMessage(),getName());
            }

            @Override
            public void onAdClosed(@NonNull LevelPlayAdInfo levelPlayAdInfo) {
                if(mediationAdListener!=null)
                    mediationAdListener.onAdClosed();
            }

            @Override
            public void onAdLoaded(@NonNull LevelPlayAdInfo levelPlayAdInfo) {
                LogPrint.d("onAdLoaded");
                if(mediationAdListener!=null)
                    mediationAdListener.onAdLoaded();
            }

            @Override
            public void onAdLoadFailed(@NonNull LevelPlayAdError levelPlayAdError) {
                LogPrint.d("onAdLoadFailed");
                if(mediationAdListener!=null)
                    mediationAdListener.onAdFailedToLoad(levelPlayAdError.getErrorMessage());
            }
        });
        // loadAd runs only after setListener, so no load callback can arrive before the listener
        // is attached.
        mRewardedAd.loadAd();
    }

    @Override
    public Object getAdView() {
        return mAdView;
    }

    @Override
    public boolean isLoaded() {
        // Banner types fall through to false; their load result is reported only through
        // onAdLoaded on the listener.
        if (mAdType == 300) {
            return mInterstitialAd != null && mInterstitialAd.isAdReady();
        } else if (mAdType == 400) {
            return mRewardedAd != null && mRewardedAd.isAdReady();
        }

        return false;
    }

    @Override
    public void load(String adPos) {
        super.load(adPos);

        // Every call made while the SDK is not ready schedules another one 500 ms later. The first
        // call counts 1 and the retries count 2 to 11. The eleventh call, about 5 seconds after
        // the first, exceeds 10, resets the counter and reports failure.
        if (RetryCount.incrementAndGet() > 10) // 실패시 재시도
        {
            RetryCount.set(0);
            if (mediationAdListener != null)
                mediationAdListener.onAdFailedToLoad("LevelPlay SDK 초기화 실패");
            return;
        }
        // Covers both an init still in progress and one that failed or never started; in either
        // case the load is deferred by 500 ms rather than failed at once.
        if (isInInitialize || !isInitialized) {
            if (!isInInitialize) {
                mRetryHandler.postDelayed(() -> delayedLoad(adPos), 500);
            } else {
                mRetryHandler.postDelayed(() -> delayedLoadRetry(adPos), 500);
            }
            return;
        } else {
            // Resetting here gives the next load a full retry budget.
            RetryCount.set(0);
        }

        if (!isInitialized) {
            if (mediationAdListener != null)
                mediationAdListener.onAdFailedToLoad("LevelPlay SDK 초기화 실패");
            return;
        }

        // Dispatch uses adPos, not the constructor's category, so adPos must agree with mAdType
        // for isLoaded and show to find the loaded ad.
        if (TextUtils.equals(adPos, "NATIVE_AD")) {
            if (mediationAdListener != null)
                mediationAdListener.onAdFailedToLoad("해당 DSP에서는 지원하지 않는 기능 입니다.");
        } else if (TextUtils.equals(adPos, "INTERSTITIAL") || TextUtils.equals(adPos, "INTERSTITIAL_POPUP")){
            // Each interstitial load creates a fresh ad object, and its listener is attached
            // before loadAd.
            mInterstitialAd = new LevelPlayInterstitialAd(mUnitId);
            mInterstitialAd.setListener(new LevelPlayInterstitialAdListener() {
                @Override
                public void onAdLoaded(@NonNull LevelPlayAdInfo levelPlayAdInfo) {
                    if(mediationAdListener!=null)
                        mediationAdListener.onAdLoaded();
                }

                @Override
                public void onAdLoadFailed(@NonNull LevelPlayAdError levelPlayAdError) {
                    if(mediationAdListener!=null)
                        mediationAdListener.onAdFailedToLoad(levelPlayAdError.getErrorMessage());
                }

                @Override
                public void onAdDisplayed(@NonNull LevelPlayAdInfo levelPlayAdInfo) {
                    if(mediationAdListener!=null)
                        mediationAdListener.onAdDisplayed();
                }

                @Override
                public void onAdDisplayFailed(@NonNull LevelPlayAdError levelPlayAdError, @NonNull LevelPlayAdInfo levelPlayAdInfo) {
                    if(mediationAdListener!=null)
                        mediationAdListener.onAdFailedToOpen(levelPlayAdError.getErrorMessage(),getName());
                }

                @Override
                public void onAdInfoChanged(@NonNull LevelPlayAdInfo levelPlayAdInfo) {

                }

                @Override
                public void onAdClicked(@NonNull LevelPlayAdInfo levelPlayAdInfo) {
                    if(mediationAdListener!=null)
                        mediationAdListener.onAdClicked();
                }

                @Override
                public void onAdClosed(@NonNull LevelPlayAdInfo levelPlayAdInfo) {
                    if(mediationAdListener!=null)
                        mediationAdListener.onAdClosed();
                }
            });

            mInterstitialAd.loadAd();
        } else if (TextUtils.equals(adPos, "REWARD_VIDEO")){
            loadRewardAd();
        } else if (TextUtils.equals(adPos, "ENDING")){
            if (mediationAdListener != null)
                mediationAdListener.onAdFailedToLoad("해당 DSP에서는 지원하지 않는 기능 입니다.");
        } else {
            // Any adPos not matched above is treated as a banner. BANNER_300x250 maps to
            // MEDIUM_RECTANGLE, BANNER_320x100 maps to LARGE and anything else maps to the
            // standard BANNER size.
            LevelPlayBannerAdView.Config.Builder configBuilder = new LevelPlayBannerAdView.Config.Builder();

            if(TextUtils.equals(adPos, "BANNER_300x250"))
                configBuilder.setAdSize(LevelPlayAdSize.MEDIUM_RECTANGLE);
            else if(TextUtils.equals(adPos, "BANNER_320x100"))
                configBuilder.setAdSize(LevelPlayAdSize.LARGE);
            else
                configBuilder.setAdSize(LevelPlayAdSize.BANNER);

            LevelPlayBannerAdView.Config config = configBuilder.build();

            mAdView = new LevelPlayBannerAdView(mContext, mUnitId, config);

            mAdView.setBannerListener(new LevelPlayBannerAdViewListener() {
                @Override
                public void onAdLoaded(@NonNull LevelPlayAdInfo levelPlayAdInfo) {
                    if(mediationAdListener!=null)
                        mediationAdListener.onAdLoaded();
                    // Banners have no show step, so their impression is sent on load; fullscreen
                    // ads send it in show.
                    CommonUtils.sendAdSDKImpression(mContext, mScriptNo, "UNITYLPL");
                }

                @Override
                public void onAdLoadFailed(@NonNull LevelPlayAdError levelPlayAdError) {
                    if(mediationAdListener!=null)
                        mediationAdListener.onAdFailedToLoad(levelPlayAdError.getErrorMessage());
                }

                @Override
                public void onAdClicked(@NonNull LevelPlayAdInfo levelPlayAdInfo) {
                    if(mediationAdListener!=null)
                        mediationAdListener.onAdClicked();
                }
            });

            mAdView.loadAd();
        }
    }

    @Override
    public void destroy() {
        super.destroy();
        // Removing pending callbacks stops a scheduled retry from calling load on a destroyed
        // adapter.
        mRetryHandler.removeCallbacksAndMessages(null);
        try {
            if (mAdView != null) {
                mAdView.destroy();
                mAdView = null;
            }

            mInterstitialAd = null;
        } catch (Exception e) {
            // Exceptions thrown during banner teardown are logged here instead of propagating to
            // the caller.
            ComposeDrawingUtils.logExceptionMessage(e, new StringBuilder("[UnityAdapter] "));
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        if (mAdView != null) {
            // Stops banner auto-refresh while the host is paused; onResume restarts it.
            mAdView.pauseAutoRefresh();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mAdView != null) {
            mAdView.resumeAutoRefresh();
        }
    }

    @Override
    public void setAdListner(MediationAdListener listener) { mediationAdListener = listener; }

    @Override
    public boolean show() {
        if (mAdType == 300 && mInterstitialAd != null && mInterstitialAd.isAdReady()) {
            if (mInterstitialAd == null) {
                return false;
            }
            // mContext must be an Activity here; a plain Context passed to the constructor makes
            // this cast throw.
            mInterstitialAd.showAd((Activity) mContext);
        } else if (mAdType == 400 && mRewardedAd != null && mRewardedAd.isAdReady()){
            mRewardedAd.showAd((Activity) mContext);
        } else {
            return false;
        }

        // Reached only after a showAd call, so one impression is sent for each successful show
        // request.
        CommonUtils.sendAdSDKImpression(mContext, mScriptNo, "UNITYLPL");
        return true;
    }

    /**
     * Both helpers re-enter load, so the attempt counter and readiness checks run again on every
     * deferred attempt.
     */
    private void delayedLoad(String adPos)
    {
        load(adPos);
    }
    private void delayedLoadRetry(String adPos)
    {
        load(adPos);
    }
}
