/*
 * A banner view that loads a free-pass ad in stages and reports the result to one listener. loadAd
 * rejects overlapping loads through isInLoading, then realLoadAd checks the network, fetches a
 * sort list, requires code "01", stores the session id and memo, sends a sort-list impression and
 * hands the response's data object to a MediationManager with a FreePassMediationCallback. That
 * callback drives the rest: checkJsonAd can replace the mediated adapter with a VideoAdapter and,
 * for VAST, attach it through setMixerVideoContainer once ready, while updateUIWith fills the view
 * model from a JSON response for a normal or product layout. Success and failure reach the
 * listener on the main thread at most once per load, guarded by isSendedCallback. destroyAd
 * releases the current adapter and children, and the activity lifecycle callbacks pause and resume
 * video for the host activity.
 */
package com.lorrera.sdk;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.lorrera.LorreraSDK;
import com.lorrera.adapters.AdapterObject;
import com.lorrera.adapters.VideoAdapter;
import com.lorrera.manager.LogPrint;
import com.lorrera.manager.MediationManager;
import com.lorrera.manager.SpManager;
import com.lorrera.manager.Utils;
import com.lorrera.manager.iMobonMediationCallback;
import com.lorrera.sdk.api.MWRequestSortList;
import com.lorrera.sdk.api.callbacks.LorreRaApiCallback;
import com.lorrera.sdk.api.common.MWCommonRequestInterface;
import com.lorrera.sdk.api.freepass.MWRequestFreepassFrameClick;
import com.lorrera.sdk.api.freepass.MWRequestFreepassFrameImp;
import com.lorrera.sdk.callback.iFreePassBannerCallback;
import com.lorrera.sdk.custom.freepass.LorreraFreePassViewModel;
import com.lorrera.sdk.loader.MMAdData;
import com.lorrera.sdk.models.AdDataImageModel;
import com.lorrera.sdk.models.AdDataModel;
import com.lorrera.sdk.models.AdDataResponseDataModel;
import com.lorrera.sdk.models.AdDataResponseModel;
import com.lorrera.sdk.models.LorreraAdCategoryModel;
import com.lorrera.sdk.models.freepass.MWFreePassFrameDataModel;
import com.lorrera.sdk.models.freepass.MWFreePassFrameModel;
import com.lorrera.sdk.utils.MainThreadHandler;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;

import lib.page.core.ComposeDrawingUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LorreraFreePassAdView extends RelativeLayout implements MWCommonRequestInterface {
    /**
     * Package-private because FreePassMediationCallback passes it to its impression requests.
     */
    final Context mContext;
    /**
     * Set only when the construction context is an Activity; lifecycle callbacks are registered on
     * its Application and filtered against it.
     */
    private Activity mActivity = null;
    FrameLayout containerFrameLayout; // 프리패스뷰의 컨테이너 레이아웃
    /**
     * When non-null, paused and resumed by onWindowVisibilityChanged.
     */
    private AdapterObject mBannerAdapter;
    private iFreePassBannerCallback mIBannerAdCallback = null;
    String mSessionId; // 요청에 대한 세션아이디
    String mScriptNo; // 스크립트번호

    /**
     * Limits the listener to one onLoadedAdInfo per load; realLoadAd resets it before each
     * request.
     */
    private boolean isSendedCallback;
    /**
     * While true, loadAd returns without starting a request; responses, failures and the mediation
     * callback clear it.
     */
    boolean isInLoading = false;

    /**
     * 프리패스뷰모델
     */
    LorreraFreePassViewModel freePassViewModel = new LorreraFreePassViewModel();

    // 업체명
    String mMcName = "샘플";
    // 업체 로고
    Drawable mMcLogoImage;
    /**
     * Read from the sort-list data and passed into each VideoAdapter that checkJsonAd builds.
     */
    private String exlItlMemo;

    /**
     * Both types are reset to their unknown values on every loadAd and handed to the view model
     * before mediation starts.
     */
    private LorreraFreePassViewModel.ViewType normalViewType = LorreraFreePassViewModel.ViewType.unknownLayout;
    private LorreraFreePassViewModel.ViewType productViewType = LorreraFreePassViewModel.ViewType.unknownPrductLayout;
    LorreraFreePassViewModel.ViewType testNormalViewType;
    LorreraFreePassViewModel.ViewType testProductViewType;

    /**
     * Frame impression and click requests are sent only when both the shown frame model and this
     * frame data are non-null.
     */
    MWFreePassFrameDataModel frameDataModel = null;
    MWFreePassFrameModel normalFrameModel = null;
    MWFreePassFrameModel productFrameModel = null;
    /**
     * 실제로 노출된 프레임모델
     */
    MWFreePassFrameModel showedFrameModel = null;
    /**
     * The adapter that destroyAd and the lifecycle callbacks act on; FreePassMediationCallback
     * sets it, and checkJsonAd may replace it with a VideoAdapter.
     */
    AdapterObject mCurrentAdapter;
    private MediationManager mediationManager;
    private boolean viewVisible;
    LorreraAdCategoryModel lorreraAdCategoryModel;

    /**
     * Reads the last click time, which sendClickedCallback writes before it notifies the listener.
     */
    public static Date getLastAdClickedTime(Context mContext) {
        return SpManager.getFreePassViewClickedTime(mContext);
    }

    /**
     * Every constructor sets mContext before onInit, which reads it for resources, the SDK setup
     * and the Activity check.
     */
    public LorreraFreePassAdView(Context context) {
        super(context);
        mContext = context;
        isInLoading = false;
        onInit();
    }

    public LorreraFreePassAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        isInLoading = false;
        onInit();
    }

    public LorreraFreePassAdView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        isInLoading = false;
        onInit();
    }

    /**
     * Parses the adapter's JSON, reads the first entry of data.data and picks how to show it: a
     * non-empty videoAd URL builds a VideoAdapter started with that URL and the entry's pUrl;
     * otherwise a non-empty custom10 builds one that loads VAST and, once ready, reports success
     * and attaches the video; otherwise the mediated adapter is kept. It returns true whenever
     * that list has an entry and false for a missing or empty list or any exception, and every
     * path sets mCurrentAdapter.
     */
    final boolean checkJsonAd(AdapterObject adapter, final iMobonMediationCallback callback) {

        // 동영상 정상여부
        try {
            JSONObject adJsonResult = new JSONObject(adapter.getAdData().jsonData);
            JSONObject data1 = adJsonResult.optJSONObject("data");

            JSONArray jsonList = data1.optJSONArray("data");
            if (jsonList != null && jsonList.length() > 0) {
                // optString returns an empty string for an absent key, so the isEmpty checks below
                // also cover missing fields.
                final String videoUrl = jsonList.getJSONObject(0).optString("videoAd");
                final String vastUrl = jsonList.getJSONObject(0).optString("custom10");
                if (!videoUrl.isEmpty()) {
                    final VideoAdapter vastAdapter = new VideoAdapter(mContext, adapter.getName(), "", adapter.getUnitId(), exlItlMemo, "", adapter.getAdData(), false, false, mScriptNo);
                    vastAdapter.initVideoAd(videoUrl, jsonList.getJSONObject(0).optString("pUrl"), null);
                    mCurrentAdapter = vastAdapter;
                    return true;
                } else if (!vastUrl.isEmpty()) {
                    final VideoAdapter vastAdapter = new VideoAdapter(mContext, adapter.getName(), "", adapter.getUnitId(), exlItlMemo, "", adapter.getAdData(), false, false, mScriptNo);
                    vastAdapter.initVastVideo(vastUrl, new VideoAdapter.OnVideoListener() {
                        @Override
                        public void onReady(boolean isReady) {
                            // Only a ready video reports success and replaces this view's children
                            // with the video container.
                            if (isReady) {
                                responseSuccessMessage();
                                // Removing the children first detaches containerFrameLayout from
                                // any earlier load, because addView throws if the child already
                                // has a parent.
                                removeAllViews();
                                setMixerVideoContainer(vastAdapter, callback);
                            }
                        }
                    });
                    mCurrentAdapter = vastAdapter;
                    return true;
                } else {
                    mCurrentAdapter = adapter;
                    return true;
                }
            }
            // A data object without entries keeps the mediated adapter and returns false, so the
            // mediation callback posts the raw result.
            mCurrentAdapter = adapter;
            return false;
        } catch (Exception ignore) {
            // Any exception, including one raised because the outer "data" object is missing, ends
            // here with the mediated adapter kept.
            mCurrentAdapter = adapter;
            return false;
        }
    }

    /**
     * 광고클릭
     */
    public void sendClickedCallback() {
        // The click time is stored before the listener is called, so the listener gets the value
        // just saved. The time is stored whether or not a listener is set.
        SpManager.setFreePassViewClickedTime(mContext, System.currentTimeMillis());
        if (mIBannerAdCallback != null) {
            mIBannerAdCallback.onAdClicked(SpManager.getFreePassViewClickedTime(mContext));
        }

        // 프레임뷰 클릭리퀘스트
        // 광고 프레임 정보가 있고 프리패스 광고 정보가 있는 경우
        if (showedFrameModel != null && frameDataModel != null) {
            MWRequestFreepassFrameClick.requestWith(
                    mContext,
                    mScriptNo,
                    showedFrameModel.adFrameCode,
                    frameDataModel.advrtsPrdtCode);
        }
    }

    /**
     * 광고요청 실패
     */
    final void responseFailMessage(final String errorMsg) {
        // Only the listener call is posted; the loading flag is cleared at once on the calling
        // thread, without waiting for the posted call.
        MainThreadHandler.post(() -> doResponseFailMessage(errorMsg));
        isInLoading = false;
    }

    private void doResponseFailMessage(String errMsg) {
        // With no listener the flag stays unset, so a later success or failure in the same load
        // can still claim it.
        if (mIBannerAdCallback != null && !isSendedCallback) {
            isSendedCallback = true;
            mIBannerAdCallback.onLoadedAdInfo(false, errMsg);
        }
    }

    /**
     * 광고요청 성공
     */
    final void responseSuccessMessage() {
        MainThreadHandler.post(() -> doResponseSuccessMessage());
        isInLoading = false;
    }

    private void doResponseSuccessMessage() {
        // Unlike the failure path, the flag is set even when no listener is attached, so a
        // listener added later gets no result for this load.
        if (!isSendedCallback) {
            isSendedCallback = true;

            if (mIBannerAdCallback != null) {
                mIBannerAdCallback.onLoadedAdInfo(true, "");
            }
        }
    }

    /**
     * Sets up the SDK, the default logo and containerFrameLayout at full width and the free-pass
     * banner height; the container is attached to this view only by setMixerVideoContainer.
     */
    private void onInit() {
        if (mContext instanceof Activity) {
            mActivity = (Activity) mContext;
        }

        this.setGravity(Gravity.CENTER);

        LorreraSDK.initSDK(mContext);

        mMcLogoImage = mContext.getResources().getDrawable(R.drawable.logo_whowho);
        containerFrameLayout = new FrameLayout(mContext);

        FrameLayout.LayoutParams fParam = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                (int) mContext.getResources().getDimension(R.dimen.freepass_banner_height));

        containerFrameLayout.setLayoutParams(fParam);

        LayoutParams lParam = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);

        // This view asks its parent to fill it in both directions.
        setLayoutParams(lParam);
    }

    /**
     * 광고 실제 로딩.
     */
    private void realLoadAd() {
        // Cleared first so that a request which fails before a response carries no session from
        // the previous load.
        mSessionId = "";

        // Re-arms the once-per-load result for the listener.
        isSendedCallback = false;

        if (!Utils.isConnectNetwork(mContext)) {
            LogPrint.d("banner loadAd noConnectNetwork");
            responseFailMessage("noConnectNetwork");
            isInLoading = false;
            return;
        }

        // 전문을 얻어온다.
        MWRequestSortList netProcessor = new MWRequestSortList(mContext, mScriptNo);

        /**
         * Has ref: {@link FreePassMediationCallback}
         */
        netProcessor.execute(new LorreRaApiCallback() {

            @Override
            public void onSuccess(String result) {
                try {
                    // 광고에 대한 json을 파싱한다.
                    JSONObject adResponseJson = new JSONObject(result);
                    // Any code other than "01", including a missing code that defaults to an empty
                    // string, ends the load as no fill.
                    String code = adResponseJson.optString("code", "");
                    if (!TextUtils.equals(code, "01")) {
                        LorreraFreePassAdView.this.responseFailMessage("No fill");
                        return;
                    }

                    // 세션아이디 추출
                    LorreraFreePassAdView.this.mSessionId = adResponseJson.optString("sessionId", "");
                    // getJSONObject throws when "data" is absent, and the catch below reports that
                    // exception's message as the failure.
                    JSONObject data = adResponseJson.getJSONObject("data");
                    LorreraFreePassAdView.this.exlItlMemo = data.optString("exlItlMemo", "");
                    String productCode = data.optString("advrtsPrdtCode", "");

                    // 정렬 리퀘스트 리퀘스트 됬다고 보낸다
                    LorreraFreePassAdView.this.sendSortListImpression(
                            LorreraFreePassAdView.this.mContext,
                            LorreraFreePassAdView.this.mScriptNo,
                            productCode,
                            LorreraFreePassAdView.this.mSessionId);

                    // The view types and container must reach the view model before
                    // toNativeAdViewItem builds the two item variants, false and true, that
                    // MediationManager receives.
                    LorreraFreePassAdView.this.freePassViewModel.setViewTypes(normalViewType, productViewType);
                    LorreraFreePassAdView.this.freePassViewModel.setContainerView(containerFrameLayout);

                    LorreraFreePassAdView.this.mediationManager = new MediationManager(
                            LorreraFreePassAdView.this.mContext,
                            data,
                            "NATIVE_AD",
                            lorreraAdCategoryModel,
                            LorreraFreePassAdView.this.freePassViewModel.toNativeAdViewItem(mContext, false),
                            LorreraFreePassAdView.this.freePassViewModel.toNativeAdViewItem(mContext, true));

                    // The callback gets the same data object so it can read advrtsPrdtCode for its
                    // request and pass-back impressions.
                    LorreraFreePassAdView.this.mediationManager.LoadMediation(
                            new FreePassMediationCallback(LorreraFreePassAdView.this, data));

                } catch (Exception e) {
                    e.printStackTrace();
                    // The listener receives the exception's localized message, which Java allows
                    // to be null.
                    LorreraFreePassAdView.this.responseFailMessage(e.getLocalizedMessage());
                }
            }

            @Override
            public void onFailure(IOException e) {
                LogPrint.d("sendCallTime api error : " + e.getLocalizedMessage());
                LorreraFreePassAdView.this.responseFailMessage(e.getLocalizedMessage());
            }
        });
    }

    /**
     * Passes the click URL to Utils.getBrowserPackageName, then records the click and sends the
     * ad's click trackers, in that order.
     */
    private void onAdClick(String clickUrl, AdDataModel adData, View clickedView) {
        Utils.getBrowserPackageName(mContext, clickUrl, false);
        sendClickedCallback();
        CommonUtils.sendClickTrackersEvent(mContext, adData);
    }

    /**
     * An info-mark click only passes the logo URL on; it sends no click callback and no trackers.
     */
    private void onInfoMarkClick(String clickUrl, View clickedView) {
        Utils.getBrowserPackageName(mContext, clickUrl, false);
    }

    /**
     * Registers the lifecycle callbacks so the video follows the host activity, starts looped,
     * muted playback, wraps the video view through the view model into containerFrameLayout with a
     * click listener that forwards to the mediation callback, and then attaches the container. Any
     * exception, including a failed cast when the adapter is not a VideoAdapter, is reported
     * through callback.onAdFailedToLoad.
     */
    private void setMixerVideoContainer(AdapterObject adapter, final iMobonMediationCallback callback) {
        try {
            if (mActivity != null) {
                mActivity.getApplication().registerActivityLifecycleCallbacks(lifecycleCallbacks);
            }

            VideoAdapter vastAdapter = (VideoAdapter) adapter;
            vastAdapter.setLoop(true);
            vastAdapter.setMuteMode(true);

            View vastView = (View) vastAdapter.getAdView();

            vastAdapter.playVideo();

            containerFrameLayout.addView(freePassViewModel.setVideoLayout(mContext, vastView));
            containerFrameLayout.setOnClickListener(new VideoClickListener(vastAdapter, callback));

            this.addView(containerFrameLayout);

        } catch (Exception exception) {
            callback.onAdFailedToLoad(adapter, exception.getMessage());
        }
    }

    /**
     * 배너 로딩
     */
    public void loadAd() {
        // A call made while a load is running is ignored and does not queue another load.
        if (isInLoading) {
            return;
        }
        isInLoading = true;

        // Resetting the types means each load starts from unknown layouts, whatever the previous
        // load chose.
        productViewType = LorreraFreePassViewModel.ViewType.unknownPrductLayout;
        normalViewType = LorreraFreePassViewModel.ViewType.unknownLayout;

        realLoadAd();
    }

    /**
     * Returns this so calls can be chained; the value becomes mScriptNo, which is sent with every
     * request and impression.
     */
    public LorreraFreePassAdView setBannerUnitId(String sid) {
        try {
            mScriptNo = sid;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return this;
    }

    public void setMcName(String mMcName) {
        this.mMcName = mMcName;
    }

    public void setMcLogoImage(Drawable mMcLogoImage) {
        this.mMcLogoImage = mMcLogoImage;
    }

    /**
     * Builds the shown ad from a JSON response. A parse failure or a missing first ad fails as "NO
     * FILL"; otherwise impressions are sent, the product or normal layout is chosen by the first
     * ad's product code, images, texts, info mark and click listeners are set, and a frame
     * impression goes out when frame data exists.
     */
    final void updateUIWith(MMAdData adData) {
        AdDataResponseModel adResponse;
        try {
            JSONObject adResponseJson = new JSONObject(adData.jsonData);
            adResponse = new AdDataResponseModel(adResponseJson);
        } catch (JSONException e) {
            responseFailMessage("NO FILL");
            return;
        }

        AdDataResponseDataModel resData = adResponse.getData();
        String logoUrl = resData.getLogoUrl();
        String logoDefault = resData.getLogoDefault();
        String impUrl = resData.getImpUrl();
        // 첫번째껍데기 데이터
        AdDataModel broadAdModel = resData.getFirstAd();

        if (broadAdModel == null) {
            responseFailMessage("NO FILL");
            return;
        }

        AdDataImageModel imageModel = broadAdModel.getAdImageModel();
        // Impressions go out as soon as a first ad exists, ahead of any layout work.
        sendImpressionWith(
                this.mContext,
                broadAdModel.getCustom08(),
                impUrl
        );
        CommonUtils.sendImpressTrackersEvent(mContext, broadAdModel);

        String productCode = broadAdModel.getpCode();
        String imageUrl = "";
        String clickUrl = broadAdModel.getpUrl();

        // A null or empty pCode selects the normal layout and anything else the product layout, so
        // the two flags are always opposites; for example, pCode "" gives isNormalLayout true and
        // isProductLayout false.
        boolean isNormalLayout = TextUtils.isEmpty(productCode);
        boolean isProductLayout = !TextUtils.isEmpty(productCode);

        // 보여줄 뷰를 로딩 한다.
        freePassViewModel.loadView(
                mContext,
                isProductLayout
        );

        LorreraFreePassViewModel.setTxtInfoShow(freePassViewModel.getAdView(), isProductLayout);
        LorreraFreePassViewModel.updateMcName(freePassViewModel.getAdView(), mMcName);
        LorreraFreePassViewModel.setMcLogoImage(freePassViewModel.getAdView(), mMcLogoImage);

        if (isNormalLayout) {
            showedFrameModel = normalFrameModel;
            // The first non-empty BANNER_300x250 URL is used; if every entry is empty or the list
            // has none, the ad's default logo image is used instead.
            ArrayList<String> bannerImages = imageModel.getImageArray("BANNER_300x250");
            for (String imageA : bannerImages) {
                if (!imageA.isEmpty()) {
                    imageUrl = imageA;
                    break;
                }
            }

            if (TextUtils.isEmpty(imageUrl)) {
                // 없을 경우
                imageUrl = broadAdModel.getaLogoDefault();
            }
        } else {
            // The product layout uses the product image and shows the product name and the
            // formatted price as title and description.
            showedFrameModel = productFrameModel;
            imageUrl = broadAdModel.getpImg();

            String productTitle = broadAdModel.getpNm();
            String productPrice = CommonUtils.getCommaNumeric(broadAdModel.getpPrice());
            freePassViewModel.setTitle(productTitle);
            freePassViewModel.setDesc(productPrice);
        }

        freePassViewModel.setThumbnailImage(
                mContext,
                imageUrl,
                isProductLayout);

        // The info mark is shown only for a non-null, non-empty logo URL; its image comes from
        // logoDefault and its click opens logoUrl.
        boolean imOriMarkShow = logoUrl != null && !logoUrl.isEmpty();
        freePassViewModel.setInfoMarkShow(imOriMarkShow);
        if (imOriMarkShow) {
            freePassViewModel.setInfoMarkImage(
                    mContext,
                    logoDefault);

            freePassViewModel.setInfoMarkClickListener(
                    clickedView -> onInfoMarkClick(logoUrl, clickedView));
        }

        // The listener captures clickUrl and broadAdModel, so a later click reports this ad even
        // if a newer response has been shown.
        freePassViewModel.setAdClickListener(
                clickedView -> onAdClick(clickUrl, broadAdModel, clickedView));

        // 배너모델이 있고, 광고 프레임 정보가 있는 경우
        if (showedFrameModel != null && frameDataModel != null) {
            // 프레임뷰 임프레션 리퀘스트
            MWRequestFreepassFrameImp.requestWith(
                    mContext,
                    mScriptNo,
                    showedFrameModel.adFrameCode,
                    frameDataModel.advrtsPrdtCode);
        }
    }

    public void setLorreraAdCategoryModel(LorreraAdCategoryModel categoryModel) {
        this.lorreraAdCategoryModel = categoryModel;
    }

    @Override
    public int getDescendantFocusability() {
        return super.getDescendantFocusability();
    }

    public void setAdListener(iFreePassBannerCallback adListener) {
        mIBannerAdCallback = adListener;
    }

    /**
     * Teardown is posted to the main thread; errors inside it are logged, not thrown.
     */
    public void destroyAd() {
        MainThreadHandler.post(() -> doDestroyAd());
    }

    private void doDestroyAd() {
        try {
            if (mActivity != null) {
                // Unregistering stops the lifecycle callbacks from reaching an adapter that is
                // about to be destroyed.
                mActivity.getApplication().unregisterActivityLifecycleCallbacks(lifecycleCallbacks);
            }

            if (mCurrentAdapter != null) {
                // A video adapter is closed and reset before the generic pause and destroy that
                // every adapter gets.
                if (mCurrentAdapter instanceof VideoAdapter) {
                    VideoAdapter vpasidAdapter = (VideoAdapter) mCurrentAdapter;
                    vpasidAdapter.close();
                    vpasidAdapter.reset();
                }

                mCurrentAdapter.onPause();
                mCurrentAdapter.destroy();
                // Clearing the reference makes a second destroy, or a later lifecycle event, skip
                // the adapter.
                mCurrentAdapter = null;
            }

            removeAllViews();

        } catch (Exception exception) {
            ComposeDrawingUtils.logExceptionMessage(exception, new StringBuilder("DestroyAd() Error : "));
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        LogPrint.d("hasWindowFocus = " + hasWindowFocus);
        super.onWindowFocusChanged(hasWindowFocus);
    }

    @Override
    public void onWindowVisibilityChanged(int visibility) {
        LogPrint.d("onWindowVisibilityChanged = " + visibility);

        if (mBannerAdapter != null) {
            // Only GONE and VISIBLE are acted on; INVISIBLE leaves the adapter and viewVisible
            // unchanged.
            if (visibility == View.GONE) {
                viewVisible = false;
                mBannerAdapter.onPause();
            } else if (visibility == View.VISIBLE) {
                viewVisible = true;
                mBannerAdapter.onResume();
            }
        }

        super.onWindowVisibilityChanged(visibility);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Registered on the whole Application, so events arrive for every activity; resume, pause and
     * destroy act only when the activity is mActivity.
     */
    Application.ActivityLifecycleCallbacks lifecycleCallbacks =

            new Application.ActivityLifecycleCallbacks() {
                @Override
                public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                    LogPrint.d("[LorreraFreePassAdView] onActivityCreated");
                }

                @Override
                public void onActivityStarted(Activity activity) {
                    LogPrint.d("[LorreraFreePassAdView] onActivityStarted");
                }

                @Override
                public void onActivityResumed(Activity activity) {
                    LogPrint.d("[LorreraFreePassAdView] onActivityResumed: " + activity.getLocalClassName());
                    if (activity != mActivity) return;

                    if (mCurrentAdapter != null && mCurrentAdapter instanceof VideoAdapter) {
                        VideoAdapter vpasidAdapter = (VideoAdapter) mCurrentAdapter;
                        // A paused video continues from where it stopped; otherwise playback
                        // starts with playVideo.
                        if (vpasidAdapter.isPaused() == true) {
                            vpasidAdapter.resumeVideo();
                        } else {
                            vpasidAdapter.playVideo();
                        }
                    }
                }

                @Override
                public void onActivityPaused(Activity activity) {
                    LogPrint.d("[LorreraFreePassAdView] onActivityPaused: " + activity.getLocalClassName());
                    if (activity != mActivity) return;

                    if (mCurrentAdapter != null && mCurrentAdapter instanceof VideoAdapter) {
                        VideoAdapter vpasidAdapter = (VideoAdapter) mCurrentAdapter;
                        vpasidAdapter.pauseVideo();
                    }
                }

                @Override
                public void onActivityStopped(Activity activity) {
                    LogPrint.d("[LorreraFreePassAdView] onActivityStopped");
                }

                @Override
                public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
                    LogPrint.d("[LorreraFreePassAdView] onActivitySaveInstanceState");
                }

                @Override
                public void onActivityDestroyed(Activity activity) {
                    LogPrint.d("[LorreraFreePassAdView] onActivityDestroyed");
                    // Like resume and pause, events from other activities are ignored.
                    if (activity != mActivity) return;
                    // destroyAd also unregisters these callbacks, so no later events reach this
                    // view.
                    destroyAd();
                }
            };
}
