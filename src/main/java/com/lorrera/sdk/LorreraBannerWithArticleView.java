/*
 * Shows a banner ad with a marquee article headline inside a RelativeLayout and reloads it on a
 * timer. loadAd first fetches the server reload interval if it is not yet known, then the frame
 * view type; that view is built into containerFrameLayout before the article and the ad sort list
 * are requested. The sort list's data goes to a MediationManager, whose events come back through
 * MediationCallback. Network results reach the main thread through MainThreadHandler. The shared
 * flags isInLoading, isInLoadArticle and isSendedCallback stop overlapping loads and duplicate
 * onLoadedAdInfo reports, and a main-looper Handler reposts runnableCode to reload after the
 * effective interval.
 */
package com.lorrera.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.PowerManager;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.lorrera.LorreraSDK;
import com.lorrera.adapters.AdapterObject;
import com.lorrera.manager.LogPrint;
import com.lorrera.manager.MediationManager;
import com.lorrera.manager.Utils;
import com.lorrera.sdk.api.MWRequestArticle;
import com.lorrera.sdk.api.MWRequestFrameClick;
import com.lorrera.sdk.api.MWRequestFrameImpression;
import com.lorrera.sdk.api.MWRequestGetViewType;
import com.lorrera.sdk.api.MWRequestReloadInterval;
import com.lorrera.sdk.api.MWRequestSortList;
import com.lorrera.sdk.api.callbacks.LorreRaApiCallback;
import com.lorrera.sdk.api.callbacks.LorreRaApiResponseCallback;
import com.lorrera.sdk.api.common.MWCommonRequestInterface;
import com.lorrera.sdk.callback.iBannerWithArticleCallback;
import com.lorrera.sdk.custom.witharticle.BannerWithArticleViewModel;
import com.lorrera.sdk.loader.MMAdData;
import com.lorrera.sdk.models.AdDataModel;
import com.lorrera.sdk.models.AdDataResponseDataModel;
import com.lorrera.sdk.models.AdDataResponseModel;
import com.lorrera.sdk.models.MWViewTypeResponseModel;
import com.lorrera.sdk.models.LorreraAdCategoryModel;
import com.lorrera.sdk.models.LorreraArticleModel;
import com.lorrera.sdk.models.LorreraConfigResponseModel;
import com.lorrera.sdk.utils.MainThreadHandler;

import java.io.IOException;

import lib.page.core.ComposeDrawingUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class LorreraBannerWithArticleView extends RelativeLayout implements MWCommonRequestInterface {
    /**
     * Listener for load results, ad clicks and article clicks; each use here checks it for null,
     * so it may stay unset.
     */
    iBannerWithArticleCallback mIBannerAdCallback;
    /**
     * Lowest nonzero refresh period in seconds; setInterval raises any value below it other than 0
     * to 60, and getRealInterval does the same for server values from 1 to 59.
     */
    private final int MIN_INTERVAL = 60;
    /**
     * Client-set refresh period in seconds, used only while mServerInterval is negative.
     */
    private int mInterval = 0;
    /**
     * Set by stop and cleared by restart, so restart reposts the timer only after a prior stop.
     */
    private boolean isPaused;
    final Context mContext;
    FrameLayout containerFrameLayout;

    /**
     * Created lazily on the main looper by bannerSchedule; until then stop leaves the timer alone.
     */
    private Handler mScheduleHandler;

    /**
     * Server refresh period in seconds; -999 marks it as not yet fetched, so excuteLoadAd asks the
     * server first, and any negative value defers to mInterval.
     */
    int mServerInterval = -999;
    /**
     * Wall-clock ms of the last timer-driven reload; it starts at 0, so the first elapsed-time
     * check in runnableCode passes.
     */
    private long prev_scheduleTime;
    /**
     * Consecutive timer ticks that waited on the screen or on a report; past 100, runnableCode
     * stops reposting itself.
     */
    private int waitCount;
    /**
     * Whether a result has been reported for the current load; reset in realLoadAd, it limits
     * onLoadedAdInfo to once per load and gates timer reloads.
     */
    boolean isSendedCallback;
    MediationManager mediationManager;
    /**
     * Adapter whose onPause and onResume follow window visibility, stop and restart; released in
     * handleDestroyAd.
     */
    AdapterObject mBannerAdapter;

    /**
     * Guards loadAd against overlapping loads; cleared by responseFailMessage,
     * responseSuccessMessage, the no-network branch and MediationCallback.
     */
    boolean isInLoading = false;
    /**
     * Guards loadArticle; this class clears it when the article request fails.
     */
    boolean isInLoadArticle = false;
    private boolean viewVisible;

    private String mArticleUnitID;
    /**
     * Article shown in the headline, read by updateArticleUI and handleArticleUIClick.
     */
    LorreraArticleModel articleModel;
    /**
     * Holds the built frame view with its text, images and click listeners; created with the view,
     * so it is not null.
     */
    BannerWithArticleViewModel bannerWithArticleViewModel = new BannerWithArticleViewModel();
    private LorreraAdCategoryModel lorreraAdCategoryModel;
    /**
     * Unit number sent with the interval, view-type, sort-list and frame report requests.
     */
    String mScriptNo;
    /**
     * Session id from the latest sort-list response, attached to frame impression and click
     * reports; emptied at the start of each realLoadAd.
     */
    String mSessionId;

    /**
     * Each of the three constructors runs onInit, which builds the container.
     */
    public LorreraBannerWithArticleView(Context context) {
        super(context);
        this.mContext = context;
        isInLoading = false;
        onInit();
    }

    public LorreraBannerWithArticleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        isInLoading = false;
        onInit();
    }

    public LorreraBannerWithArticleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        isInLoading = false;
        onInit();
    }

    /**
     * Sets up layout only: the container takes the fixed size of the rectangle banner dimension
     * resources and this view fills its parent; nothing loads until loadAd.
     */
    private void onInit() {
        setGravity(Gravity.CENTER);
        // Initializes the SDK with this view's context before any request is made.
        LorreraSDK.initSDK(mContext);

        containerFrameLayout = new FrameLayout(mContext);
        containerFrameLayout.setLayoutParams(new FrameLayout.LayoutParams(
                (int) mContext.getResources().getDimension(R.dimen.rect_banner_width_360),
                (int) mContext.getResources().getDimension(R.dimen.rect_banner_height_100)
        ));
        this.setLayoutParams(new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT));
    }

    /**
     * Requests the article for mArticleUnitID one request at a time; success is posted to the main
     * thread through ApiResultRunnable with index 5, and failure logs the message and clears
     * isInLoadArticle so a later call can retry.
     */
    public void loadArticle() {
        if (isInLoadArticle) {
            return;
        }

        isInLoadArticle = true;

        MWRequestArticle mwRequestArticle = new MWRequestArticle(mContext, mArticleUnitID);
        mwRequestArticle.execute(new LorreRaApiCallback() {
            @Override
            public void onSuccess(String result) {
                MainThreadHandler.post(new ApiResultRunnable(5, LorreraBannerWithArticleView.this, result));
            }

            @Override
            public void onFailure(IOException error) {
                MainThreadHandler.post(() -> LogPrint.e(error.getLocalizedMessage()));
                isInLoadArticle = false;
            }
        });
    }

    /**
     * Copies the title into the view model, wires its tap to handleArticleUIClick and gives the
     * headline focus for the marquee; does nothing while articleModel is null.
     */
    final void updateArticleUI() {
        LorreraArticleModel model = articleModel;
        if (model == null) {
            return;
        }
        bannerWithArticleViewModel.setArticle(model.title);

        bannerWithArticleViewModel.setArticleClickListener(view -> handleArticleUIClick(view));

        bannerWithArticleViewModel.requestFocusForMarquee();
    }

    /**
     * Stores the unit number, which takes effect on the next loadAd; returns this for chaining.
     */
    public LorreraBannerWithArticleView setBannerUnitId(String scriptNo) {
        try {
            mScriptNo = scriptNo;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return this;
    }

    /**
     * Clamps the client refresh period: 0 and values of 60 or more are kept, anything else becomes
     * 60, so 30 and -5 both give 60 and 90 stays 90; returns this for chaining.
     */
    public LorreraBannerWithArticleView setInterval(int interval) {


        try {
            if (interval == 0 || interval >= MIN_INTERVAL) {
                mInterval = interval;
            } else {
                mInterval = MIN_INTERVAL;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return this;
    }

    // 광고 요청
    public void loadAd() {
        // Drops the call while a load is already running.
        if (isInLoading) {
            return;
        }
        isInLoading = true;

        // Cancels any pending tick so it cannot start a second load; realLoadAd posts a fresh one
        // when the interval is positive.
        stopScheduler();
        excuteLoadAd();
    }

    private void excuteLoadAd() {
        // Fetches the server interval when it was never fetched, or when the client wants reloads
        // but the server value is negative; -999 always fetches, while a server value of 120 goes
        // straight to the view-type request. The result is passed on through ApiResultRunnable or
        // CallbackIndexRunnable with index 3.
        if (mServerInterval == -999 || (mInterval > 0 && mServerInterval < 0)) {
            MWRequestReloadInterval.requestWith(mContext, mScriptNo, new LorreRaApiResponseCallback() {
                @Override
                public void onSuccess(Object model) {
                    MainThreadHandler.post(new ApiResultRunnable(3, LorreraBannerWithArticleView.this, (LorreraConfigResponseModel) model));
                }

                @Override
                public void onFailure(Exception error) {
                    MainThreadHandler.post(new CallbackIndexRunnable(LorreraBannerWithArticleView.this, 3));
                }
            });
        } else {
            requestFrameCodeAnLoadAd();
        }
    }

    /**
     * Chooses the period in seconds: a server value of 0 or more wins, with 1 to 59 raised to
     * MIN_INTERVAL, and a negative server value falls back to mInterval. Server 30 gives 60,
     * server 0 gives 0, and server -1 with client 90 gives 90.
     */
    private int getRealInterval() {
        int realInterval = 0;
        if (mServerInterval >= 0) {
            if (mServerInterval == 0 || mServerInterval >= 60)
                realInterval = mServerInterval;
            else
                realInterval = MIN_INTERVAL;
        } else {
            realInterval = mInterval;
        }
        return realInterval;
    }

    public void setAdListener(iBannerWithArticleCallback listener) {
        this.mIBannerAdCallback = listener;
    }

    public void setLorreraAdCategoryModel(LorreraAdCategoryModel model) {
        lorreraAdCategoryModel = model;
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

    /**
     * Pauses the adapter when the window becomes GONE and resumes it when VISIBLE; INVISIBLE
     * changes nothing, and with no adapter viewVisible is not updated either.
     */
    @Override
    public void onWindowVisibilityChanged(int visibility) {
        LogPrint.d("onWindowVisibilityChanged = " + visibility);
        if (mBannerAdapter != null) {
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

    @Override
    public int getDescendantFocusability() {
        return super.getDescendantFocusability();
    }

    /**
     * Asks the mediation manager for its next ad; does nothing before the first sort-list response
     * creates the manager.
     */
    public void showNextAd() {
        if (mediationManager != null) {
            mediationManager.next();
        }
    }

    /**
     * Leaves one pending tick: the handler is created on first use, otherwise the old post is
     * removed, then runnableCode is reposted after getRealInterval seconds, multiplied as a long
     * for the ms delay.
     */
    private void bannerSchedule() {
        if (mScheduleHandler == null) {
            LogPrint.d("RefreshHnadler - Create New Scheduler");

            mScheduleHandler = new Handler(Looper.getMainLooper());
        } else {
            LogPrint.d("RefreshHnadler - Remove Old Schedule");
            stopScheduler();
        }

        int delay = getRealInterval();
        LogPrint.d("RefreshHnadler - New Schedule Add : " + delay);
        mScheduleHandler.postDelayed(runnableCode, delay * 1000L);
    }

    private void stopScheduler() {
        if (mScheduleHandler != null) {
            mScheduleHandler.removeCallbacks(runnableCode);
        }
    }

    /**
     * Refresh tick: reloads only when the screen is on, the current load has reported, and at
     * least the interval has passed since the last timer reload; otherwise it reposts itself.
     */
    private final Runnable runnableCode = new Runnable() {
        @Override
        public void run() {
            LogPrint.d("RefreshHnadler - Runnable start");

            if (mScheduleHandler != null) {

                PowerManager powerManager = (PowerManager) mContext.getSystemService(Context.POWER_SERVICE);

                LogPrint.d("RefreshHnadler - Refresh Start");
                // A tick while the screen is off or the previous load has not reported counts
                // toward the 100-tick limit instead of reloading.
                if (powerManager.isScreenOn() && isSendedCallback) {
                    waitCount = 0;
                    // With a 60 s interval and the last reload 61000 ms ago, 61000 >= 60000 and it
                    // reloads; at 59000 ms it reposts and checks again on the next tick.
                    if (System.currentTimeMillis() - prev_scheduleTime >= ((long) getRealInterval()) * ((long) 1000)) {

                        prev_scheduleTime = System.currentTimeMillis();

                        LogPrint.d("RefreshHnadler - Refresh");
                        loadAd();
                        // Returns without reposting because the load path reaches realLoadAd,
                        // which schedules the next tick.
                        return;

                    } else {
                        LogPrint.d("RefreshHnadler - Retry " + System.currentTimeMillis() + "," + prev_scheduleTime + "," + (System.currentTimeMillis() - prev_scheduleTime) + "," + (getRealInterval() * 1000));
                    }

                } else {
                    waitCount++;
                    // Stops reposting; a later loadAd starts the timer again through realLoadAd.
                    if (waitCount > 100) {
                        LogPrint.d("RefreshHnadler - Not Refresh, Count is " + waitCount);
                        return;
                    }
                }
            } else {
                waitCount++;
                if (waitCount > 100) {
                    LogPrint.d("RefreshHnadler - Stop Refresh Handler " + waitCount);
                    return;
                }
                LogPrint.d("RefreshHnadler - Not Refresh, Count is " + waitCount);
            }

            // Each path that did not return reposts the tick for another interval.
            bannerSchedule();
        }
    };

    /**
     * The timer is reposted only if a positive interval is set and stop had marked the view
     * paused, while the adapter is resumed either way.
     */
    public void restart() {
        if (getRealInterval() > 0 && isPaused) {
            LogPrint.d("RefreshHnadler - Restart");
            isPaused = false;
            bannerSchedule();
        }

        if (mBannerAdapter != null) {
            mBannerAdapter.onResume();
        }
    }

    /**
     * Removes the pending tick and marks the view paused only when a handler exists, then pauses
     * the adapter; restart undoes both.
     */
    public void stop() {
        if (mScheduleHandler != null) {
            LogPrint.d("RefreshHnadler - Pause");
            isPaused = true;
            mScheduleHandler.removeCallbacks(runnableCode);
        }

        if (mBannerAdapter != null) {
            mBannerAdapter.onPause();
        }
    }

    /**
     * The timer is cancelled at once on the calling thread, while adapter teardown and view
     * removal are posted to the main thread.
     */
    public void destroyAd() {
        stopScheduler();
        MainThreadHandler.post(() -> handleDestroyAd());
    }

    /**
     * Pauses, then destroys the adapter and drops the reference so later visibility changes skip
     * it; exceptions are logged rather than thrown.
     */
    private void handleDestroyAd() {
        try {
            if (mBannerAdapter != null) {
                mBannerAdapter.onPause();
                mBannerAdapter.destroy();
                mBannerAdapter = null;
            }
            removeAllViews();
        } catch (Exception e) {
            ComposeDrawingUtils.logExceptionMessage(e, new StringBuilder("DestroyAd() Error : "));
        }
    }

    /**
     * Posts the failure report, cancels the refresh timer and clears isInLoading so loadAd can run
     * again; the listener hears it only if nothing was reported yet for this load.
     */
    final void responseFailMessage(String errorMessage) {
        MainThreadHandler.post(() -> handleResponseFailure(errorMessage));
        stopScheduler();
        isInLoading = false;
    }

    /**
     * Posts the success report and clears isInLoading; unlike failure, the refresh timer keeps
     * running.
     */
    void responseSuccessMessage() {
        MainThreadHandler.post(() -> handleResponseSuccess());
        isInLoading = false;
    }

    /**
     * Asks the server which frame type to show, builds that view, then starts the article and ad
     * requests; a parse or build error, or a failed request, is reported as No fill.
     */
    final void requestFrameCodeAnLoadAd() {
        MWRequestGetViewType mwRequestGetViewType = new MWRequestGetViewType(mContext, mScriptNo);
        mwRequestGetViewType.execute(new LorreRaApiCallback() {
            @Override
            public void onSuccess(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    MWViewTypeResponseModel model = new MWViewTypeResponseModel(jsonObject);
                    BannerWithArticleViewModel.ViewType viewType = model.getViewType();

                    // Must run before realLoadAd, which hands the item from toNativeAdViewItem to
                    // the mediation manager and whose reports read getCurrentViewType.
                    bannerWithArticleViewModel.loadView(mContext, viewType, containerFrameLayout);

                    loadArticle();
                    realLoadAd();

                } catch (Exception e) {
                    responseFailMessage("No fill");
                }
            }

            @Override
            public void onFailure(IOException error) {
                responseFailMessage("No fill");
            }
        });
    }

    /**
     * Starts one ad load: resets the session and report flag, arms the refresh timer when the
     * interval is positive, then requests the sort list if a network connection exists.
     */
    private void realLoadAd() {
        mSessionId = "";
        isSendedCallback = false;
        if (getRealInterval() > 0) {
            bannerSchedule();
        }
        if (Utils.isConnectNetwork(mContext)) {
            MWRequestSortList mwRequestSortList = new MWRequestSortList(mContext, mScriptNo);
            mwRequestSortList.execute(new LorreRaApiCallback() {
                @Override
                public void onSuccess(String result) {
                    try {
                        JSONObject resultObj = new JSONObject(result);
                        String code = resultObj.optString("code");
                        // Any code other than 01, including a missing one, is reported as No fill.
                        if (!TextUtils.equals(code, "01")) {
                            responseFailMessage("No fill");
                            return;
                        }

                        mSessionId = resultObj.optString("sessionId");
                        JSONObject dataObject = resultObj.getJSONObject("data");

                        // Reports the sort-list impression with the product code and the session
                        // id just received.
                        sendSortListImpression(
                                mContext,
                                mScriptNo,
                                dataObject.optString("advrtsPrdtCode"),
                                mSessionId
                        );

                        // A new manager per load replaces the previous one, so showNextAd acts on
                        // the latest sort list.
                        mediationManager = new MediationManager(
                                mContext,
                                dataObject,
                                "NATIVE_AD",
                                lorreraAdCategoryModel, bannerWithArticleViewModel.toNativeAdViewItem(mContext), false);
                        mediationManager.LoadMediation(new MediationCallback(LorreraBannerWithArticleView.this, resultObj, dataObject));
                    } catch (Exception e) {
                        e.printStackTrace();
                        responseFailMessage(e.getLocalizedMessage());
                    }
                }

                @Override
                public void onFailure(IOException e) {
                    LogPrint.d("sendCallTime api error : " + e.getLocalizedMessage());
                    responseFailMessage(e.getLocalizedMessage());
                }
            });
        } else {
            // Without a network, noConnectNetwork is posted and isInLoading is cleared here
            // directly.
            MainThreadHandler.post(() -> handleRealLoadAd());
            isInLoading = false;
        }

    }

    /**
     * Renders mediation ad data on the main thread through handleAdData.
     */
    final void updateUIWith(final MMAdData ad) {
        MainThreadHandler.post(() -> handleAdData(ad));
    }

    private void handleAdData(final MMAdData ad) {
        // 광고 데이터 파싱 여기서 하기
        // JSON 객체로 파싱
        AdDataResponseModel responseModel;
        final String logo;
        final String infoImg;
        AdDataModel adDataModel;

        try {
            // Takes the first ad of the response; a JSON error or an empty ad list reports NO FILL
            // before any view field is changed.
            JSONObject jsonObject = new JSONObject(ad.jsonData);
            responseModel = new AdDataResponseModel(jsonObject);

            AdDataResponseDataModel data = responseModel.getData();
            logo = data.getLogoUrl();
            infoImg = data.getLogoDefault();
            final String impReportUrl = data.getImpUrl();
            adDataModel = data.getFirstAd();
            if(adDataModel == null) {
                responseFailMessage("NO FILL");
                return;
            }
            adDataModel.getAdImageModel();

            // 이미지 노출 요청
            sendImpressionWith(mContext, adDataModel.getCustom08(), impReportUrl);
        } catch (JSONException e) {
            responseFailMessage("NO FILL");
            return;
        }

        String pCodeExtracted = adDataModel.getpCode();
        String clickUrl = adDataModel.getpUrl();
        String title;
        String desc;
        String imageUrl;

        // Without a product code each field falls back: image aLogoDefault else pImg, title pNm
        // else aTitle, description aDesc3 else getDesc. With one, pImg, pNm and the price
        // formatted by getCommaNumeric are used.
        if (TextUtils.isEmpty(pCodeExtracted)) {
            imageUrl = TextUtils.isEmpty(adDataModel.getaLogoDefault()) ? adDataModel.getpImg() : adDataModel.getaLogoDefault();
            title = TextUtils.isEmpty(adDataModel.getpNm()) ? adDataModel.getaTitle() : adDataModel.getpNm();
            desc = TextUtils.isEmpty(adDataModel.getaDesc3()) ? adDataModel.getDesc() : adDataModel.getaDesc3();
        } else {
            imageUrl = adDataModel.getpImg();
            title = adDataModel.getpNm();
            desc = CommonUtils.getCommaNumeric(adDataModel.getpPrice());
        }

        bannerWithArticleViewModel.setTitle(title);
        bannerWithArticleViewModel.setDesc(desc);
        bannerWithArticleViewModel.setThumbnailImage(mContext, imageUrl);

        // The info mark is shown only for a non-empty logo URL; its image is the default logo and
        // a tap opens the logo URL.
        boolean isInfoVisible = logo != null && !logo.isEmpty();
        bannerWithArticleViewModel.setInfoMarkShow(isInfoVisible);
        if (isInfoVisible) {
            bannerWithArticleViewModel.setInfoMarkImage(mContext, infoImg);
            bannerWithArticleViewModel.setInfoMarkClickListener(view -> handleLogoClick(logo, view));
        }
        bannerWithArticleViewModel.setAdClickListener(
                view -> handleAdClick(
                        clickUrl,
                        adDataModel,
                        view
                )
        );

        // Reports the frame impression with the current view type, the ad's replacement code and
        // the session id.
        MWRequestFrameImpression.requestWith(
                mContext,
                mScriptNo,
                bannerWithArticleViewModel.getCurrentViewType().toString(),
                adDataModel.getAdvrtsReplcCode(),
                mSessionId
        );

        // 직링, MaaS 임프레션 트래커 날리기
        CommonUtils.sendImpressTrackersEvent(mContext, adDataModel);
    }

    /**
     * Opens the click URL, notifies the listener, then reports the frame click keyed like the
     * impression in handleAdData.
     */
    private void handleAdClick(String clickUrl, AdDataModel adDataModel, View view) {
        Utils.getBrowserPackageName(mContext, clickUrl, false);

        if (mIBannerAdCallback != null) {
            mIBannerAdCallback.onAdClicked();
        }

        MWRequestFrameClick.requestWith(
                mContext,
                mScriptNo,
                bannerWithArticleViewModel.getCurrentViewType().toString(),
                adDataModel.getAdvrtsReplcCode(),
                mSessionId
        );

        // 클릭 트래커 날리기
        CommonUtils.sendClickTrackersEvent(mContext, adDataModel);
    }

    /**
     * A logo tap only opens its URL; no listener call or click report is made.
     */
    private void handleLogoClick(String clickUrl, View view) {
        Utils.getBrowserPackageName(mContext, clickUrl, false);
    }

    /**
     * Opens the article link and notifies the listener; it is wired only from updateArticleUI,
     * which runs only with a non-null articleModel.
     */
    private void handleArticleUIClick(View view) {
        Utils.getBrowserPackageName(mContext, articleModel.linkUrl, false);
        if (mIBannerAdCallback != null) {
            mIBannerAdCallback.onArticleClicked();
        }
    }


    /**
     * Reports success once per load and sets the flag even with no listener, so timer reloads can
     * proceed.
     */
    private void handleResponseSuccess() {
        if (!isSendedCallback) {
            isSendedCallback = true;
            if (mIBannerAdCallback != null) {
                mIBannerAdCallback.onLoadedAdInfo(true, "");
            }
        }
    }

    /**
     * Reports failure once per load, but sets the flag only when a listener exists.
     */
    private void handleResponseFailure(String message) {
        if (mIBannerAdCallback != null) {
            if (!isSendedCallback) {
                isSendedCallback = true;
                mIBannerAdCallback.onLoadedAdInfo(false, message);
            }
        }
    }

    /**
     * Reports noConnectNetwork once per load and stops the timer, both only when a listener is
     * set.
     */
    private void handleRealLoadAd() {
        if (mIBannerAdCallback != null) {
            String noConnectNetwork = "noConnectNetwork";
            LogPrint.d("banner loadAd " + noConnectNetwork);
            if (!isSendedCallback) {
                isSendedCallback = true;
                mIBannerAdCallback.onLoadedAdInfo(false, noConnectNetwork);
            }
            stopScheduler();
        }

    }

}
