/*
 * Adapts the InMobi SDK to the mediation layer's AdapterObject contract, so one placement id can
 * load and show a banner, interstitial, rewarded or native ad. The constructor maps the type
 * string to an mAdType code and a banner size, then starts SDK initialization with the app key
 * that the static initSDK stores, so initSDK should run before load. load rejects an empty key,
 * re-posts itself until initialization reports, and then dispatches on its own adType argument to
 * one of four loaders. Each loader builds an SDK object whose listener forwards load, click and
 * impression events to the MediationAdListener set through setAdListner. show picks the
 * interstitial or rewarded object by mAdType, not by the load argument, installs a display
 * listener and clears the loaded flag. Native loads are guarded by isActive and a 3-second timeout
 * on a main-thread handler, and they render into the base class's mAdViewItem layout.
 */
package com.lorrera.adapters;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.inmobi.ads.AdMetaInfo;
import com.inmobi.ads.InMobiAdRequestStatus;
import com.inmobi.ads.InMobiBanner;
import com.inmobi.ads.InMobiInterstitial;
import com.inmobi.ads.InMobiNative;
import com.inmobi.ads.listeners.BannerAdEventListener;
import com.inmobi.ads.listeners.InterstitialAdEventListener;
import com.inmobi.ads.listeners.NativeAdEventListener;
import com.inmobi.sdk.InMobiSdk;
import com.inmobi.sdk.SdkInitializationListener;
import com.lorrera.imgmodule.ImageModule;
import com.bumptech.glide.RequestBuilder;
import com.lorrera.manager.LogPrint;
import com.lorrera.manager.MediationAdListener;
import com.lorrera.sdk.CommonUtils;
import com.lorrera.sdk.loader.MMAdData;

import java.util.Map;

public class InMobiAdapter extends AdapterObject {
    /**
     * Main-thread handler that posts and removes checkLoadAd; removeCallbacks only cancels
     * runnables posted to this same instance, so the native timeout must always go through this
     * field.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    private Context mContext;
    private String mUnitId;
    /**
     * Passed unchanged to every CommonUtils.sendAdSDKImpression call made after a successful load.
     */
    private String mScriptNo;

    /**
     * Replaced on every banner load, and the previous instance is destroyed first.
     */
    private InMobiBanner bannerAd;

    /**
     * Wrapper layout returned by getAdView; it is rebuilt on each banner load and set to null when
     * a banner load fails.
     */
    private RelativeLayout inMobiBannerView;

    /**
     * Static, so one key is shared by every adapter instance; an empty value makes load fail at
     * once without contacting the SDK.
     */
    private static String appKey = "";

    /**
     * Written only inside the SDK init callback, and always together with isInitFailed, so after a
     * callback exactly one of the two is true.
     */
    private boolean isInitialized = false;
    private boolean isInitFailed = false;
    /**
     * These flags back isLoaded: they are set on load success, cleared on load failure, and
     * cleared again by show so that one load allows one show.
     */
    private boolean isInterstitialAdLoaded = false;
    private boolean isRewardedVideoAdLoaded = false;

    private InMobiInterstitial interstitialAd;
    private InMobiInterstitial rewardAd;
    private InMobiNative nativeAd;

    private MediationAdListener mediationAdListener;


    /**
     * Banner slot size in dp, converted to pixels by toPixelUnits; it stays 0 for non-banner
     * types.
     */
    private int bannerWidth = 0;
    private int bannerHeight = 0;

    /**
     * The type string sets mAdType and the banner size; any other string, such as NATIVE_AD,
     * leaves mAdType as the base class set it and the size at 0 by 0.
     */
    public InMobiAdapter(Context context, String version, String adapterVersion, String pid, String type, MMAdData mmAdData, boolean adSdkCallback, boolean test, String scriptNo) {
        super(version, adapterVersion, pid, type, null, adSdkCallback, test);
        mContext = context;
        mUnitId = pid;
        mScriptNo = scriptNo;
        if (type.equals("INTERSTITIAL")) {
            mAdType = 300;
        } else if (type.equals("BANNER_320x50") || type.equals("BANNER_320x100")) {
            // Both 320x50 and 320x100 use a 320 by 50 dp slot.
            mAdType = 200;
            bannerWidth = 320;
            bannerHeight = 50;
        } else if (type.equals("BANNER_300x250")) {
            mAdType = 202;
            bannerWidth = 300;
            bannerHeight = 250;
        } else if (type.equals("REWARD_VIDEO")) {
            mAdType = 400;
        }

        // Initialization starts here with whatever appKey holds now; if it is still empty, load
        // reports the failure later instead.
        initialize();
    }

    /**
     * Stores the key used by every later initialize call; adapters already waiting in load pick it
     * up on their next retry pass.
     */
    public static void initSDK(String applicationId) {
        appKey = applicationId;
    }

    private void initialize() {
        // Only a reported success stops further init calls, so calls made while an init is still
        // pending each start a new one.
        if (isInitialized)
            return;

        // Cleared before each attempt because the retry runnable in load stops retrying as soon as
        // this flag is true.
        isInitFailed = false;
        InMobiSdk.setLogLevel(InMobiSdk.LogLevel.DEBUG);

        InMobiSdk.init(mContext, appKey, null, new SdkInitializationListener() {
            @Override
            public void onInitializationComplete(@androidx.annotation.Nullable Error error) {
                boolean result = false;
                if (error != null) {
                    LogPrint.d("InMobi Init failed -" + error.getMessage());
                } else {
                    LogPrint.d("InMobi Init Successful");
                    result = true;
                }
                // The callback can arrive after load has posted its retry; the next 500 ms pass
                // reads these two flags.
                isInitialized = result;
                isInitFailed = !result;
            }
        });
    }

    private void loadAdBanner() {
        LogPrint.d("loadAdBanner");
        if (bannerAd != null)
            bannerAd.destroy();
        // The placement id must be a decimal number; Long.parseLong throws NumberFormatException
        // otherwise, and this method does not catch it.
        bannerAd = new InMobiBanner(mContext, Long.parseLong(mUnitId));
        inMobiBannerView = new RelativeLayout(mContext);

        bannerAd.setListener(new BannerAdEventListener() {

            /**
             * Notifies the publisher when the banner has been loaded
             */
            @Override
            public void onAdLoadSucceeded(@androidx.annotation.NonNull InMobiBanner ad, @androidx.annotation.NonNull AdMetaInfo info) {
                super.onAdLoadSucceeded(ad, info);
                LogPrint.d("onAdLoadSucceeded");
                if (mediationAdListener != null)
                    mediationAdListener.onAdLoaded();

                // The impression report is sent when the load succeeds, separately from the SDK's
                // own onAdImpression callback below.
                CommonUtils.sendAdSDKImpression(mContext, mScriptNo, "InMobi");
            }

            /**
             * Notifies the publisher when the banner load fails with an error
             */
            @Override
            public void onAdLoadFailed(@androidx.annotation.NonNull InMobiBanner ad, @androidx.annotation.NonNull InMobiAdRequestStatus status) {
                super.onAdLoadFailed(ad, status);
                LogPrint.d("onAdLoadFailed : " + status.getMessage() + "(" + status.getStatusCode() + ")");
                // On failure the banner is destroyed and the wrapper dropped, so getAdView returns
                // null until a later banner load succeeds.
                bannerAd.destroy();
                inMobiBannerView = null;
                if (mediationAdListener != null)
                    mediationAdListener.onAdFailedToLoad("InMobi 배너 광고 로드 실패");
            }

            /**
             * Notifies the publisher on an Ad click
             */
            @Override
            public void onAdClicked(@androidx.annotation.NonNull InMobiBanner ad, @androidx.annotation.Nullable Map<Object, Object> params) {
                super.onAdClicked(ad, params);
                LogPrint.d("onAdClicked");
                if (mediationAdListener != null)
                    mediationAdListener.onAdClicked();
            }

            /**
             * Notifies the publisher when the banner markup has been fetched
             */
            @Override
            public void onAdFetchSuccessful(@androidx.annotation.NonNull InMobiBanner ad, @androidx.annotation.NonNull AdMetaInfo info) {
                super.onAdFetchSuccessful(ad, info);
                LogPrint.d("onAdFetchSuccessful");
            }

            /**
             * Notifies the publisher when the banner impression has occurred
             */
            @Override
            public void onAdImpression(@androidx.annotation.NonNull InMobiBanner ad) {
                super.onAdImpression(ad);
                LogPrint.d("onAdImpression");
                if (mediationAdListener != null)
                    mediationAdListener.onAdImpression();
            }

            /**
             * Notifies the publisher of the request payload
             */
            @Override
            public void onRequestPayloadCreated(byte[] payload) {
                super.onRequestPayloadCreated(payload);
                LogPrint.d("onRequestPayloadCreated");
            }

            /**
             * Notifies the publisher of request payload creation failures
             */
            @Override
            public void onRequestPayloadCreationFailed(@androidx.annotation.NonNull InMobiAdRequestStatus status) {
                super.onRequestPayloadCreationFailed(status);
                LogPrint.d("onRequestPayloadCreationFailed");
            }
        });

        // Sizes are in dp and converted to pixels; for example, at density 2.0 a 300 by 250 slot
        // becomes 600 by 500 px, and at density 2.625 a height of 50 dp gives round(131.25) = 131
        // px.
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(toPixelUnits(bannerWidth), toPixelUnits(bannerHeight));
        // The banner is placed in the wrapper with its final size before load is called, so the
        // wrapper from getAdView already holds the ad view when onAdLoaded fires.
        inMobiBannerView.addView(bannerAd, layoutParams);

        bannerAd.load();

    }

    private void loadAdInterstitial() {
        // Each call replaces interstitialAd with a new object and does not destroy the previous
        // one; this listener handles only the load phase until show swaps in another.
        interstitialAd = new InMobiInterstitial(mContext, Long.parseLong(mUnitId), new InterstitialAdEventListener() {

            @Override
            public void onAdLoadSucceeded(@androidx.annotation.NonNull InMobiInterstitial inMobiInterstitial, @androidx.annotation.NonNull AdMetaInfo info) {
                super.onAdLoadSucceeded(inMobiInterstitial, info);
                LogPrint.d("onAdLoadSucceeded");
                // isLoaded reads this flag for mAdType 300.
                isInterstitialAdLoaded = true;
                if (mediationAdListener != null)
                    mediationAdListener.onAdLoaded();

                CommonUtils.sendAdSDKImpression(mContext, mScriptNo, "InMobi");
            }

            @Override
            public void onAdLoadFailed(@androidx.annotation.NonNull InMobiInterstitial inMobiInterstitial, @androidx.annotation.NonNull InMobiAdRequestStatus status) {
                super.onAdLoadFailed(inMobiInterstitial, status);
                LogPrint.d("onAdLoadFailed : " + status.getMessage() + "(" + status.getStatusCode() + ")");
                // Setting the field to null makes show return false until another load succeeds.
                interstitialAd = null;
                isInterstitialAdLoaded = false;
                if (mediationAdListener != null)
                    mediationAdListener.onAdFailedToLoad("InMobi 전면 광고 로드 실패 : " + status.getMessage() + "(" + status.getStatusCode());
            }

            @Override
            public void onAdFetchSuccessful(@androidx.annotation.NonNull InMobiInterstitial inMobiInterstitial, @androidx.annotation.NonNull AdMetaInfo info) {
                super.onAdFetchSuccessful(inMobiInterstitial, info);
                LogPrint.d("onAdFetchSuccessful");
            }

            @Override
            public void onAdImpression(@androidx.annotation.NonNull InMobiInterstitial inMobiInterstitial) {
                super.onAdImpression(inMobiInterstitial);
                LogPrint.d("onAdImpression");
                if (mediationAdListener != null)
                    mediationAdListener.onAdImpression();
            }

            @Override
            public void onAdClicked(@androidx.annotation.NonNull InMobiInterstitial inMobiInterstitial, @androidx.annotation.Nullable Map<Object, Object> map) {
                super.onAdClicked(inMobiInterstitial, map);
                LogPrint.d("onAdClicked");
                if (mediationAdListener != null)
                    mediationAdListener.onAdClicked();
            }

            @Override
            public void onRequestPayloadCreated(byte[] payload) {
                super.onRequestPayloadCreated(payload);
                LogPrint.d("onRequestPayloadCreated");
            }

            @Override
            public void onRequestPayloadCreationFailed(@androidx.annotation.NonNull InMobiAdRequestStatus status) {
                super.onRequestPayloadCreationFailed(status);
                LogPrint.d("onRequestPayloadCreationFailed");
            }
        });

        interstitialAd.load();
    }


    private void loadAdReward() {
        // Rewarded ads use the same InMobiInterstitial class with a separate field and flag; the
        // reward itself arrives through onRewardsUnlocked in the listener that show installs.
        rewardAd = new InMobiInterstitial(mContext, Long.parseLong(mUnitId), new InterstitialAdEventListener() {

            @Override
            public void onAdLoadSucceeded(@androidx.annotation.NonNull InMobiInterstitial inMobiInterstitial, @androidx.annotation.NonNull AdMetaInfo info) {
                super.onAdLoadSucceeded(inMobiInterstitial, info);
                LogPrint.d("onAdLoadSucceeded");
                isRewardedVideoAdLoaded = true;
                if (mediationAdListener != null)
                    mediationAdListener.onAdLoaded();

                CommonUtils.sendAdSDKImpression(mContext, mScriptNo, "InMobi");
            }

            @Override
            public void onAdLoadFailed(@androidx.annotation.NonNull InMobiInterstitial inMobiInterstitial, @androidx.annotation.NonNull InMobiAdRequestStatus status) {
                super.onAdLoadFailed(inMobiInterstitial, status);
                LogPrint.d("onAdLoadFailed : " + status.getMessage() + "(" + status.getStatusCode() + ")");
                rewardAd = null;
                // isLoaded reads this flag for mAdType 400.
                isRewardedVideoAdLoaded = false;
                if (mediationAdListener != null)
                    mediationAdListener.onAdFailedToLoad("InMobi 리워드 광고 로드 실패 : " + status.getMessage() + "(" + status.getStatusCode());
            }

            @Override
            public void onAdFetchSuccessful(@androidx.annotation.NonNull InMobiInterstitial inMobiInterstitial, @androidx.annotation.NonNull AdMetaInfo info) {
                super.onAdFetchSuccessful(inMobiInterstitial, info);
                LogPrint.d("onAdFetchSuccessful");
            }

            @Override
            public void onAdImpression(@androidx.annotation.NonNull InMobiInterstitial inMobiInterstitial) {
                super.onAdImpression(inMobiInterstitial);
                LogPrint.d("onAdImpression");
                if (mediationAdListener != null)
                    mediationAdListener.onAdImpression();
            }

            @Override
            public void onAdClicked(@androidx.annotation.NonNull InMobiInterstitial inMobiInterstitial, @androidx.annotation.Nullable Map<Object, Object> map) {
                super.onAdClicked(inMobiInterstitial, map);
                LogPrint.d("onAdClicked");
                if (mediationAdListener != null)
                    mediationAdListener.onAdClicked();
            }

            @Override
            public void onRequestPayloadCreated(byte[] payload) {
                super.onRequestPayloadCreated(payload);
                LogPrint.d("onRequestPayloadCreated");
            }

            @Override
            public void onRequestPayloadCreationFailed(@androidx.annotation.NonNull InMobiAdRequestStatus status) {
                super.onRequestPayloadCreationFailed(status);
                LogPrint.d("onRequestPayloadCreationFailed");
            }
        });

        rewardAd.load();
    }

    /**
     * Multiplies dp by the screen density and rounds to the nearest pixel; for example, density
     * 3.0 and 320 dp give 960 px, and 0 dp always gives 0.
     */
    private int toPixelUnits(int dipUnit) {
        float density = mContext.getResources().getDisplayMetrics().density;
        return Math.round(density * dipUnit);
    }

    @Override
    public Object getAdView() {
        return inMobiBannerView;
    }

    @Override
    public boolean canUseNativeAdView() {
        return true;
    }

    @Override
    public boolean isLoaded() {
        // Banner and native types always report false here, because only interstitial and rewarded
        // loads keep a loaded flag.
        if (mAdType == 300) {
            return isInterstitialAdLoaded;
        }


        if (mAdType == 400) {
            return isRewardedVideoAdLoaded;
        }

        return false;
    }

    @Override
    public void load(final String adType) {
        super.load(adType);
        // appKey is checked on every pass, including retries, so a key that is still empty ends
        // the retry loop with a failure callback.
        if (appKey.isEmpty()) {
            if (mediationAdListener != null)
                mediationAdListener.onAdFailedToLoad("InMobi SDK 초기화 실패(AppId 누락)");
            return;
        }

        // isInitialized is set only in the SDK callback, so every pass through here starts another
        // init call. The pass then re-posts load every 500 ms until an init has reported success.
        // Retries stop once an init reports failure.
        if (!isInitialized) {
            initialize();
            // retry once the SDK has had time to initialize
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    // A failed init stops the loop with one failure callback; while the SDK has
                    // not reported yet, both flags are false and the loop continues.
                    if (isInitFailed) {
                        if (mediationAdListener != null)
                            mediationAdListener.onAdFailedToLoad("InMobi SDK 초기화 실패");
                        return;
                    }
                    // The retry re-enters load through the handler rather than recursing on the
                    // stack, and each pass calls initialize again before it posts the next retry.
                    load(adType);
                }
            }, 500);
        } else {
            LogPrint.d("AdType : " + adType);

            // Any adType that is not native, interstitial, interstitial popup or reward video,
            // including null, falls through to the banner loader.
            if (TextUtils.equals(adType, "NATIVE_AD")) {
                loadNativeAd();
            } else if (TextUtils.equals(adType, "INTERSTITIAL") || TextUtils.equals(adType, "INTERSTITIAL_POPUP")) {
                loadAdInterstitial();
            } else if (TextUtils.equals(adType, "REWARD_VIDEO")) {
                loadAdReward();
            } else {
                loadAdBanner();
            }
        }
    }

    /**
     * True only while a native request is pending; it makes loadNativeAd ignore overlapping calls
     * and tells checkLoadAd whether the request is still outstanding.
     */
    private boolean isActive = false;
    // fails the native load if it is still pending after the timeout
    private final Runnable checkLoadAd = new Runnable() {
        @Override
        public void run() {
            // Every load callback clears isActive first, so this branch fires only when neither
            // success nor failure arrived within 3000 ms.
            if (isActive) {
                isActive = false;
                if (mediationAdListener != null)
                    mediationAdListener.onAdFailedToLoad("AD \uc694\uccad \uc2dc\uac04 \ucd08\uacfc");
                // The timed-out request is destroyed so that a late SDK callback cannot render
                // into the container after the failure has been reported.
                nativeAd.destroy();
            }
        }
    };


    @Override
    public void destroy() {
        // Cancels the pending native timeout and destroys the banner and native ad objects.
        handler.removeCallbacks(checkLoadAd);
        // Interstitial and rewarded objects are left as they are; only the banner and native
        // objects are destroyed here.
        if (bannerAd != null)
            bannerAd.destroy();
        if (nativeAd != null)
            nativeAd.destroy();
    }

    @Override
    public void loadNativeAd() {
        LogPrint.d("loadNativeAd");
        // A second call while a request is pending returns without any listener callback; the
        // caller only hears about the first request.
        if (isActive) return;
        isActive = true;
        // The timeout is posted before the request. Any timeout left from an earlier load is
        // removed first, so only the current load can time out.
        handler.removeCallbacks(checkLoadAd);
        handler.postDelayed(checkLoadAd, 3000);
        // Any earlier native object is destroyed before the new one replaces it, so only the
        // newest request's listener remains tied to nativeAd.
        if (nativeAd != null)
            nativeAd.destroy();
        // The placement id is parsed as a long here as well; a non-numeric id throws before load
        // is ever called.
        nativeAd = new InMobiNative(mContext, Long.parseLong(mUnitId), new NativeAdEventListener() {

            @Override
            public void onAdLoadSucceeded(@androidx.annotation.NonNull InMobiNative inMobiNative, @androidx.annotation.NonNull AdMetaInfo info) {
                super.onAdLoadSucceeded(inMobiNative, info);
                LogPrint.d("onAdLoadSucceeded");
                isActive = false;
                // mAdViewItem comes from the base class and must be set before the load completes;
                // without it, an SDK success is reported to the listener as a load failure.
                if (mAdViewItem == null) {
                    if (mediationAdListener != null)
                        mediationAdListener.onAdFailedToLoad("광고를 불러오는데 실패하였습니다 - 광고뷰가 설정되지 않았습니다.");
                } else {
                    if (mediationAdListener != null)
                        mediationAdListener.onAdLoaded();

                    CommonUtils.sendAdSDKImpression(mContext, mScriptNo, "InMobi");
                    try {
                        LayoutInflater inflater = LayoutInflater.from(mContext);
                        // Every view is looked up by an ID taken from mAdViewItem, and each lookup
                        // may return null; a missing title, description, logo or CTA view is
                        // skipped instead of failing.
                        View nativeAdLayout = inflater.inflate(mAdViewItem.mViewLayoutID, null);

                        ImageView nativeAdLogo = nativeAdLayout.findViewById(mAdViewItem.mADLogoImageViewID);
                        TextView nativeAdTitle = nativeAdLayout.findViewById(mAdViewItem.mTitleViewID);
                        TextView nativeAdDesc = nativeAdLayout.findViewById(mAdViewItem.mDescViewID);
                        FrameLayout nativeAdMedia = nativeAdLayout.findViewById(mAdViewItem.mMediaViewContainerID);
                        View nativeAdCTA = nativeAdLayout.findViewById(mAdViewItem.mGotoSiteViewID);

                        if (nativeAdTitle != null && inMobiNative.getAdTitle() != null) {
                            nativeAdTitle.setText(inMobiNative.getAdTitle());
                        }

                        if (nativeAdDesc != null && inMobiNative.getAdDescription() != null) {
                            nativeAdDesc.setText(inMobiNative.getAdDescription());
                        }

                        // The icon is loaded asynchronously through ImageModule as a
                        // center-cropped Glide request, so the logo can appear after the layout is
                        // already attached.
                        if (nativeAdLogo != null && inMobiNative.getAdIconUrl() != null) {
                            ((RequestBuilder) ImageModule.with(mContext)
                                    .load(inMobiNative.getAdIconUrl())
                                    .centerCrop())
                                    .into(nativeAdLogo);
                        }

                        if (nativeAdCTA != null && inMobiNative.getAdCtaText() != null) {
                            // Button is a subclass of TextView, so both branches set the same CTA
                            // text; any other view type keeps its own content.
                            if (nativeAdCTA instanceof Button) {
                                ((Button) nativeAdCTA).setText(inMobiNative.getAdCtaText());
                            } else if (nativeAdCTA instanceof TextView) {
                                ((TextView) nativeAdCTA).setText(inMobiNative.getAdCtaText());
                            }
                        }

                        // mContext is cast to Activity to read the screen width; a non-Activity
                        // context throws ClassCastException here, which the catch below turns into
                        // a load failure.
                        DisplayMetrics displayMetrics = new DisplayMetrics();
                        ((Activity) mContext).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

                        // The SDK builds its media view for the full screen width in pixels; for
                        // example, a 1080 px wide display requests a 1080 px primary view, which
                        // is added only when both the media container and the view exist.
                        View primaryView = inMobiNative.getPrimaryViewOfWidth(mContext, nativeAdMedia, mAdViewItem.mContainerView, displayMetrics.widthPixels);
                        if (nativeAdMedia != null && primaryView != null)
                            nativeAdMedia.addView(primaryView);

                        LogPrint.d("inMobiNative.getCustomAdContent() : " + inMobiNative.getCustomAdContent());

                        // The container is cleared before the new layout goes in, so repeated
                        // native loads show one ad rather than stacking them.
                        mAdViewItem.mContainerView.removeAllViews();
                        mAdViewItem.mContainerView.addView(nativeAdLayout);

                        // onAdDisplayed is sent only after the layout is attached, and it follows
                        // the onAdLoaded sent before rendering began.
                        if (mediationAdListener != null)
                            mediationAdListener.onAdDisplayed();

                    } catch (Exception e) {
                        // onAdLoaded has already been sent at this point, so after a rendering
                        // exception the listener receives onAdLoaded followed by onAdFailedToLoad.
                        isActive = false;
                        if (mediationAdListener != null)
                            mediationAdListener.onAdFailedToLoad("광고를 불러오는데 실패하였습니다 - 광고뷰가 설정되지 않았습니다. - " + e.getLocalizedMessage());
                    }
                }
            }

            @Override
            public void onAdLoadFailed(@androidx.annotation.NonNull InMobiNative inMobiNative, @androidx.annotation.NonNull InMobiAdRequestStatus status) {
                super.onAdLoadFailed(inMobiNative, status);
                LogPrint.d("onAdLoadFailed : " + status.getMessage() + "(" + status.getStatusCode() + ")");
                // Clearing isActive turns the pending timeout into a no-op and allows the next
                // loadNativeAd call to proceed.
                isActive = false;
                if (mediationAdListener != null)
                    mediationAdListener.onAdFailedToLoad("광고를 불러오는데 실패하였습니다 - 광고뷰가 설정되지 않았습니다.");
            }

            @Override
            public void onAdFetchSuccessful(@androidx.annotation.NonNull InMobiNative inMobiNative, @androidx.annotation.NonNull AdMetaInfo info) {
                super.onAdFetchSuccessful(inMobiNative, info);
                LogPrint.d("onAdFetchSuccessful");
            }

            @Override
            public void onAdImpression(@androidx.annotation.NonNull InMobiNative inMobiNative) {
                super.onAdImpression(inMobiNative);
                LogPrint.d("onAdImpression");
                if (mediationAdListener != null)
                    mediationAdListener.onAdImpression();
            }

            @Override
            public void onAdClicked(@androidx.annotation.NonNull InMobiNative inMobiNative, @androidx.annotation.Nullable Map<Object, Object> map) {
                LogPrint.d("onAdClicked");
                if (mediationAdListener != null)
                    mediationAdListener.onAdClicked();
            }

            @Override
            public void onRequestPayloadCreated(byte[] payload) {
                super.onRequestPayloadCreated(payload);
                LogPrint.d("onRequestPayloadCreated");
            }

            @Override
            public void onRequestPayloadCreationFailed(@androidx.annotation.NonNull InMobiAdRequestStatus status) {
                super.onRequestPayloadCreationFailed(status);
                LogPrint.d("onRequestPayloadCreationFailed");
            }
        });
        nativeAd.load();
    }

    @Override
    public void setAdListner(MediationAdListener adListener) {
        // Every callback in this class checks this field for null, so events that arrive before a
        // listener is set are dropped.
        mediationAdListener = adListener;
    }

    @Override
    public boolean show() {
        // mAdType comes from the constructor, so show ignores the adType that was passed to load.
        if (mAdType == 300) {
            if (interstitialAd == null)
                return false;

            // An object that exists but is not yet ready returns false and leaves the loaded flag
            // unchanged, so the caller can try again.
            if (!interstitialAd.isReady()) {
                return false;
            }

            // setListener replaces the load-phase listener; from this point this listener forwards
            // display, display-failure and dismissal events to the mediation listener.
            interstitialAd.setListener(new InterstitialAdEventListener() {

                @Override
                public void onAdWillDisplay(@androidx.annotation.NonNull InMobiInterstitial inMobiInterstitial) {
                    super.onAdWillDisplay(inMobiInterstitial);
                    LogPrint.d("onAdWillDisplay");
                }

                @Override
                public void onAdDisplayed(@androidx.annotation.NonNull InMobiInterstitial inMobiInterstitial, @androidx.annotation.NonNull AdMetaInfo info) {
                    super.onAdDisplayed(inMobiInterstitial, info);
                    LogPrint.d("onAdDisplayed");
                    if (mediationAdListener != null)
                        mediationAdListener.onAdDisplayed();
                }

                @Override
                public void onAdDisplayFailed(@androidx.annotation.NonNull InMobiInterstitial inMobiInterstitial) {
                    super.onAdDisplayFailed(inMobiInterstitial);
                    LogPrint.d("onAdDisplayFailed");
                    if (mediationAdListener != null)
                        mediationAdListener.onAdFailedToOpen("InMobi Ad Display Failed", "InMobiAdapter");
                }

                @Override
                public void onAdDismissed(@androidx.annotation.NonNull InMobiInterstitial inMobiInterstitial) {
                    super.onAdDismissed(inMobiInterstitial);
                    LogPrint.d("onAdDismissed");
                    if (mediationAdListener != null)
                        mediationAdListener.onAdClosed();
                }

                @Override
                public void onAdFetchFailed(@androidx.annotation.NonNull InMobiInterstitial inMobiInterstitial, @androidx.annotation.NonNull InMobiAdRequestStatus status) {
                    super.onAdFetchFailed(inMobiInterstitial, status);
                    LogPrint.d("onAdFetchFailed");
                }

                @Override
                public void onUserLeftApplication(@androidx.annotation.NonNull InMobiInterstitial inMobiInterstitial) {
                    super.onUserLeftApplication(inMobiInterstitial);
                    LogPrint.d("onUserLeftApplication");
                }
            });

            // The flag is cleared before show, so isLoaded reports false as soon as the ad starts
            // showing, and a fresh load is needed to show again.
            isInterstitialAdLoaded = false;
            interstitialAd.show();
            return true;
        }
        if (mAdType == 400) {
            if (rewardAd == null)
                return false;

            if (!rewardAd.isReady()) {
                return false;
            }

            // Same display handling as the interstitial branch, with onRewardsUnlocked added as
            // the reward signal.
            rewardAd.setListener(new InterstitialAdEventListener() {

                @Override
                public void onAdWillDisplay(@androidx.annotation.NonNull InMobiInterstitial inMobiInterstitial) {
                    super.onAdWillDisplay(inMobiInterstitial);
                    LogPrint.d("onAdWillDisplay");
                }

                @Override
                public void onAdDisplayed(@androidx.annotation.NonNull InMobiInterstitial inMobiInterstitial, @androidx.annotation.NonNull AdMetaInfo info) {
                    super.onAdDisplayed(inMobiInterstitial, info);
                    LogPrint.d("onAdDisplayed");
                    if (mediationAdListener != null)
                        mediationAdListener.onAdDisplayed();
                }

                @Override
                public void onAdDisplayFailed(@androidx.annotation.NonNull InMobiInterstitial inMobiInterstitial) {
                    super.onAdDisplayFailed(inMobiInterstitial);
                    LogPrint.d("onAdDisplayFailed");
                    if (mediationAdListener != null)
                        mediationAdListener.onAdFailedToOpen("InMobi Ad Display Failed", "InMobiAdapter");
                }

                @Override
                public void onAdDismissed(@androidx.annotation.NonNull InMobiInterstitial inMobiInterstitial) {
                    super.onAdDismissed(inMobiInterstitial);
                    LogPrint.d("onAdDismissed");
                    if (mediationAdListener != null)
                        mediationAdListener.onAdClosed();
                }

                @Override
                public void onAdFetchFailed(@androidx.annotation.NonNull InMobiInterstitial inMobiInterstitial, @androidx.annotation.NonNull InMobiAdRequestStatus status) {
                    super.onAdFetchFailed(inMobiInterstitial, status);
                    LogPrint.d("onAdFetchFailed");
                }

                @Override
                public void onUserLeftApplication(@androidx.annotation.NonNull InMobiInterstitial inMobiInterstitial) {
                    super.onUserLeftApplication(inMobiInterstitial);
                    LogPrint.d("onUserLeftApplication");
                }

                // Reward unlocking is reported to the mediation layer as onAdComplete; the reward
                // map is only logged and is not passed on.
                @Override
                public void onRewardsUnlocked(@androidx.annotation.NonNull InMobiInterstitial inMobiInterstitial, @androidx.annotation.NonNull Map<Object, Object> map) {
                    super.onRewardsUnlocked(inMobiInterstitial, map);
                    LogPrint.d("onRewardsUnlocked : " + map);
                    if (mediationAdListener != null)
                        mediationAdListener.onAdComplete();
                }
            });

            // Cleared before show for the same reason as the interstitial flag: one load allows
            // one show.
            isRewardedVideoAdLoaded = false;
            rewardAd.show();
            return true;
        } else {
            // Banner types and any other mAdType have nothing to show here, so the call always
            // returns false.
            return false;
        }
    }

}
