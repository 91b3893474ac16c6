/*
 * Wraps the Google Mobile Ads SDK behind the AdapterObject interface so that mediation code can
 * load and show banner, interstitial, rewarded and native ads through one object. load() picks the
 * ad format from a type string and defers the request until the class-wide SDK initialization flag
 * is set. After dispatching, most paths send an impression request. Each SDK callback is turned
 * into a MediationAdListener call, so the listener must be set before loading for results to be
 * seen. Loaded interstitial and rewarded ads are held in fields that show() uses and the shared
 * full-screen callback clears on dismissal, while the banner view is kept for pause, resume and
 * destroy.
 */
package com.lorrera.adapters;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.lorrera.manager.LogPrint;
import com.lorrera.manager.MediationAdListener;
import com.lorrera.manager.nativeadview.NativeAdViewItem;
import com.lorrera.sdk.api.MWRequestImpression;

import java.util.Map;

import lib.page.core.CallbackRunnable;
import lib.page.core.ComposeDrawingUtils;

public class LorreRaAdMobAdapter extends AdapterObject {

    private String mUnitId;
    private String mScriptNo;
    private AdView mAdView;
    private InterstitialAd mInterstitial = null;
    private RewardedAd mRewardedAd;
    private MediationAdListener mediationAdListener;
    private Context mContext;
    public NativeAdViewItem mAdViewItem;
    private boolean needLoadAd = false;
    /**
     * Holds the type from the most recent load() call, so that a request made before
     * initialization can be replayed with the same type.
     */
    private String loadAdType = "";
    /**
     * Shared by interstitial and rewarded ads. It forwards impressions and clicks, reports a show
     * failure through the load-failure path, and on dismissal drops the held ad, so isLoaded()
     * turns false until another load succeeds.
     */
    private FullScreenContentCallback fullScreenCallback = new FullScreenContentCallback() {

        @Override
        public void onAdImpression() {
            if(mediationAdListener != null) {
                mediationAdListener.onAdImpression();
            }
        }

        @Override
        public void onAdClicked() {
            if(mediationAdListener != null) {
                mediationAdListener.onAdClicked();
            }
        }

        @Override
        public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
            if(mediationAdListener != null) {
                String error_msg = "";
                if (adError != null) {
                    error_msg = adError.getCode() + " / " + adError.getMessage();
                }
                // A show failure reaches the listener as a load failure. With code 2 and message
                // "m" the text is "2 / m", and a null error gives an empty string.
                mediationAdListener.onAdFailedToLoad(error_msg);
            }
        }

        @Override
        public void onAdDismissedFullScreenContent() {
            // Each dismissal clears one held ad: the interstitial if it is present, otherwise the
            // rewarded ad.
            if(mInterstitial != null) {
                mInterstitial = null;
            } else {
                mRewardedAd = null;
            }
            if(mediationAdListener != null) {
                mediationAdListener.onAdClosed();
            }
        }
    };

    public LorreRaAdMobAdapter(Context context, String adapterName, String className, String unitId, String adType, String bidInforJson, boolean isResponsive, boolean isMediationInterstitialAdLoader, String scriptNo) {
        super(adapterName, className, unitId, adType, null, isResponsive, isMediationInterstitialAdLoader);

        mUnitId = unitId;
        mContext = context;
        mScriptNo = scriptNo;
        // Maps the type string to the numeric mAdType. Any other string, such as NATIVE_AD, leaves
        // mAdType unchanged here.
        if(adType.equals("INTERSTITIAL")) {
            mAdType = 300;
        } else if(adType.equals("REWARD_VIDEO")) {
            mAdType = 400;
        } else if(adType.equals("BANNER_320x50") || adType.equals("BANNER_320x100")) {
            mAdType = 200;
        } else if(adType.equals("BANNER_300x250")) {
            mAdType = 202;
        }

        // The flag is static, so every adapter constructed before any initialization callback has
        // run calls MobileAds.initialize. Each one passes its own listener, and that listener
        // resumes a deferred load only for the instance that created it.
        if(!isInitialized) {
            MobileAds.initialize(mContext, new InitializationListener());
        } else {
            if(needLoadAd) {
                load(loadAdType);
            }
        }
    }

    /**
     * Class-wide flag, set by the first completion callback that fires. load() checks it to decide
     * whether to defer.
     */
    private static boolean isInitialized = false;
    private class InitializationListener implements OnInitializationCompleteListener {
        @Override
        public void onInitializationComplete(InitializationStatus initializationStatus) {
            isInitialized = true;
            // Replays the last load() call that was deferred because initialization had not
            // finished, using the type that call stored.
            if(needLoadAd) {
                load(loadAdType);
            }
        }
    }

    @Override
    public boolean canUseNativeAdView() {
        return true;
    }

    /**
     * Builds a native ad loader on the given adapter's context and unit id. A loaded ad goes to
     * NativeAdLoadedListener and a failure goes to NativeAdListener, and the request uses only
     * default options.
     */
    public static void callLoadNativeAd(LorreRaAdMobAdapter adapter) {
        AdLoader adLoader = new AdLoader.Builder(adapter.mContext, adapter.mUnitId)
                .forNativeAd(adapter.new NativeAdLoadedListener())
                .withAdListener(adapter.new NativeAdListener())
                .withNativeAdOptions(new NativeAdOptions.Builder().build())
                .build();
        AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
        AdRequest adRequest = adRequestBuilder.build();
        adLoader.loadAd(adRequest);
    }

    /**
     * Logs one line for each mediation adapter listed in the initialization status, with its
     * description and latency.
     */
    public void logAdapterStatus(InitializationStatus initializationStatus) {
        Map<String, AdapterStatus> statusMap = initializationStatus.getAdapterStatusMap();
        for(Map.Entry<String, AdapterStatus> entry : statusMap.entrySet()) {
            String adapterClass = entry.getKey();
            AdapterStatus status = entry.getValue();
            LogPrint.e(String.format("Adapter name: %s, Description: %s, Latency: %d", adapterClass, status.getDescription(), status.getLatency()));
        }
    }

    @Override
    public void destroy() {
        super.destroy();
        // Destroys the banner view and drops any held full-screen ads, so isLoaded() becomes
        // false. Exceptions are logged, not rethrown.
        try {
            if(mAdView != null)
                mAdView.destroy();
            mAdView = null;
            mInterstitial = null;
            mRewardedAd = null;
        } catch(Exception e) {
            ComposeDrawingUtils.logExceptionMessage(e, new StringBuilder("[LorreRaAdmobAdapter] "));
        }
    }

    @Override
    public Object getAdView() {
        return mAdView;
    }

    /**
     * True while an interstitial or rewarded ad is held and not yet dismissed. Banner and native
     * loads never change this.
     */
    @Override
    public boolean isLoaded() {
        return mInterstitial != null || mRewardedAd != null;
    }

    @Override
    public void load(final String adType) {
        super.load(adType);

        // Stored before the initialization check so that the deferred replay uses this type.
        loadAdType = adType;
        if(!isInitialized) {
            needLoadAd = true;
            return;
        }
        if(TextUtils.equals(adType, "NATIVE_AD")) {
            loadNativeAd();
        } else if(TextUtils.equals(adType, "INTERSTITIAL") ||
            TextUtils.equals(adType, "INTERSTITIAL_POPUP")) {

            // Interstitials need an Activity context. Without one, the listener gets "Need
            // Activity Context" and the method returns before the impression request is sent.
            if(mContext instanceof Activity) {
                final AdRequest adRequest = new AdRequest.Builder().build();
                InterstitialAd.load(mContext,
                        mUnitId,
                        adRequest,
                        new InterstitialLoadCallback());
            } else {
                if(mediationAdListener != null) {
                    mediationAdListener.onAdFailedToLoad("Need Activity Context");
                }
                return;
            }
        } else if(TextUtils.equals(adType, "ENDING")) {
            // This network does not support ENDING, so the listener receives a fixed failure
            // message. The impression request below is still sent.
            if(mediationAdListener != null) {
                mediationAdListener.onAdFailedToLoad("해당 DSP에서는 지원하지 않는 기능 입니다.");
            }
        } else if(TextUtils.equals(adType, "REWARD_VIDEO")) {
            // loadRewardAd checks the Activity context itself but does not return from load(), so
            // the impression request is sent even when that check fails.
            loadRewardAd();
        } else {
            // Any other type is treated as a banner. The previous view is destroyed and replaced,
            // so getAdView() returns a new object after each banner load.
            if(mAdView != null) mAdView.destroy();
            mAdView = new AdView(mContext);
            mAdView.setAdUnitId(mUnitId);
            // BANNER_320x100 gets LARGE_BANNER and BANNER_300x250 gets MEDIUM_RECTANGLE. Every
            // other string, including BANNER_320x50, gets the standard BANNER size.
            if(TextUtils.equals(adType, "BANNER_320x100")) {
                mAdView.setAdSize(AdSize.LARGE_BANNER);
            } else if(TextUtils.equals(adType, "BANNER_300x250")) {
                mAdView.setAdSize(AdSize.MEDIUM_RECTANGLE);
            } else {
                mAdView.setAdSize(AdSize.BANNER);
            }
            mAdView.setAdListener(new BannerAdListener());
            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.loadAd(adRequest);
        }

        // Sent once the request is dispatched, not when the ad loads. The request is tagged with
        // this adapter's script number.
        sendImpression();
    }

    private void sendImpression() {
        MWRequestImpression.requestWith(mContext, mScriptNo, "ADMOB", null);
    }

    @Override
    public void loadNativeAd() {
        // Starts a new thread running a CallbackRunnable bound to this adapter and returns at
        // once, so the caller is not blocked.
        Thread thread = new Thread(new CallbackRunnable(this, 27));
        thread.start();
    }

    @Override
    public void onPause() {
        super.onPause();
        try {
            // Only the banner view receives pause and resume calls. An exception here is logged so
            // that the host's pause still completes.
            if(mAdView != null) mAdView.pause();
        } catch(Exception e) {
            ComposeDrawingUtils.logExceptionMessage(e, new StringBuilder("[LorreRaAdmobAdapter] "));
        }
    }

    private void checkLoadedAdapter() {
        // Called only right after a rewarded ad is assigned, so mRewardedAd is non-null here. Logs
        // the mediation adapter class that served the ad, or null when no response info exists.
        ResponseInfo responseInfo = mRewardedAd.getResponseInfo();
        String adapterClassName = null;
        if (responseInfo != null) {
            adapterClassName = responseInfo.getMediationAdapterClassName();
        }

        LogPrint.e("adapterClassName : " + adapterClassName);
    }

    private void loadRewardAd() {
        if(mContext instanceof Activity) {
            AdRequest adRequest = new AdRequest.Builder().build();
            RewardedAd.load(mContext, mUnitId,
                    adRequest, new RewardedLoadCallback());
        } else {
            if(mediationAdListener != null) {
                mediationAdListener.onAdFailedToLoad("Need Activity Context");
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if(mAdView != null) mAdView.resume();
    }

    @Override
    public void setAdListner(MediationAdListener listener) {
        // Replaces any earlier listener. Every callback reads this field when it fires, so results
        // of loads already in flight go to the new listener.
        mediationAdListener = listener;
    }

    @Override
    public boolean show() {
        // When both ads are held, the interstitial is shown first. Either one needs an Activity
        // context, otherwise nothing is shown and false is returned. The shown ad stays held until
        // the dismissal callback clears it.
        if(mInterstitial != null && (mContext instanceof Activity)) {
            mInterstitial.show((Activity)mContext);
            return true;
        } else if(mRewardedAd != null && (mContext instanceof Activity)) {
            mRewardedAd.show((Activity) mContext, new UserEarnedRewardListener());
            return true;
        }
        return false;
    }

    // Media Call back
    // *****************************************************

    private class InterstitialLoadCallback extends InterstitialAdLoadCallback {

        @Override
        public void onAdLoaded(InterstitialAd ad) {
            // Holding the ad makes isLoaded() true. The shared callback is attached before
            // notifying, so events from a later show() are routed to the listener.
            mInterstitial = ad;
            mInterstitial.setFullScreenContentCallback(fullScreenCallback);
            if(mediationAdListener != null) {
                mediationAdListener.onAdLoaded();
            }
        }

        @Override
        public void onAdFailedToLoad(LoadAdError adError) {
            if(mediationAdListener != null) {
                String error_msg = "";
                if(adError != null) {
                    // Failure text has the form "code / message", for example "3 / m". A null
                    // error gives an empty string.
                    error_msg = adError.getCode() + " / " + adError.getMessage();
                }
                mediationAdListener.onAdFailedToLoad(error_msg);
            }
        }
    }

    private class NativeAdLoadedListener implements NativeAd.OnNativeAdLoadedListener {

        @Override
        public void onNativeAdLoaded(NativeAd nativeAd) {

            // The native ad is passed to the listener with the NATIVE_AD tag and is not stored, so
            // isLoaded() is unaffected.
            if(mediationAdListener != null)
                mediationAdListener.onNativeCustomEvent(nativeAd, "NATIVE_AD");
        }
    }

    private class RewardedLoadCallback extends RewardedAdLoadCallback {

        @Override
        public void onAdLoaded(RewardedAd ad) {
            super.onAdLoaded(ad);
            // Stored like an interstitial, so isLoaded() and show() can use it. The adapter class
            // is logged after the listener has been told.
            mRewardedAd = ad;
            mRewardedAd.setFullScreenContentCallback(fullScreenCallback);
            if(mediationAdListener != null) {
                mediationAdListener.onAdLoaded();
            }
            checkLoadedAdapter();
        }

        @Override
        public void onAdFailedToLoad(LoadAdError adError) {
            super.onAdFailedToLoad(adError);
            if(mediationAdListener != null) {
                String error_msg = "";
                if(adError != null) {
                    error_msg = adError.getCode() + " / " + adError.getMessage();
                }
                mediationAdListener.onAdFailedToLoad(error_msg);
            }
        }
    }

    private class UserEarnedRewardListener implements OnUserEarnedRewardListener {

        @Override
        public void onUserEarnedReward(RewardItem rewardItem) {
            if(mediationAdListener != null) {
                // Passes the reward type and amount through unchanged, and only once the SDK
                // reports that the user earned the reward.
                mediationAdListener.onUserEarnedReward(rewardItem.getType(), rewardItem.getAmount());
            }
        }
    }

    /**
     * Forwards every banner event to the mediation listener, using the same "code / message"
     * failure text as the full-screen callbacks.
     */
    private class BannerAdListener extends AdListener {

        @Override
        public void onAdClicked() {
            if(mediationAdListener != null) {
                mediationAdListener.onAdClicked();
            }
        }

        @Override
        public void onAdClosed() {
            if(mediationAdListener != null) {
                mediationAdListener.onAdClosed();
            }
        }

        @Override
        public void onAdFailedToLoad(LoadAdError adError) {
            if(mediationAdListener != null) {
                String error_msg = "";
                if(adError != null) {
                    error_msg = adError.getCode() + " / " + adError.getMessage();
                }
                mediationAdListener.onAdFailedToLoad(error_msg);
            }
        }

        @Override
        public void onAdImpression() {
            if(mediationAdListener != null) {
                mediationAdListener.onAdImpression();
            }
        }

        @Override
        public void onAdLoaded() {
            if(mediationAdListener != null) {
                mediationAdListener.onAdLoaded();
            }
        }

        @Override
        public void onAdOpened() {
            if(mediationAdListener != null) {
                mediationAdListener.onAdOpened();
            }
        }
    }

    private class NativeAdListener extends AdListener {

        /**
         * Called when an ad is clicked.
         */
        @Override
        public void onAdClicked() {
        }

        /**
         * Called when an ad failed to load.
         * @param error the load error
         */
        @Override
        public void onAdFailedToLoad(LoadAdError error) {
            if(mediationAdListener != null) {
                // Native load failures reach the listener with a null message, not the "code /
                // message" text used by the other callbacks.
                mediationAdListener.onAdFailedToLoad(null);
            }
        }
    }
}
