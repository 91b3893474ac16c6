/*
 * Shows a rewarded ad in a full-screen dialog and reports its life cycle to an iRewardAdsCallback.
 * The expected order is: construct, setUnitId, build (which creates the ad container and native
 * view item), load, and then show once onLoadedAdInfo(true) has arrived. load fetches a placement
 * list for the next unit id and hands it to MediationManager. MediationLoadCallback then stores
 * the chosen adapter in mCurrentAdapter through checkJsonAd. show picks a presentation by adapter
 * type, and the countdown, click and mediation paths share isSendedRewardMessage, so onReward
 * fires at most once until load or destroy resets it.
 */
package com.lorrera.sdk;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorrera.LorreraSDK;
import com.lorrera.adapters.AdapterObject;
import com.lorrera.adapters.CoupangAdapter;
import com.lorrera.adapters.JsonAdapter;
import com.lorrera.adapters.VideoAdapter;
import com.lorrera.imgmodule.ImageModule;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.lorrera.manager.LogPrint;
import com.lorrera.manager.MediationManager;
import com.lorrera.manager.SpManager;
import com.lorrera.manager.Utils;
import com.lorrera.manager.nativeadview.NativeAdViewItem;
import com.lorrera.sdk.api.MWRequestSortList;
import com.lorrera.sdk.api.MWSendErrorLog;
import com.lorrera.sdk.api.callbacks.LorreRaApiCallback;
import com.lorrera.sdk.api.common.MWCommonRequestInterface;
import com.lorrera.sdk.callback.iRewardAdsCallback;
import com.lorrera.sdk.loader.MMAdData;
import com.lorrera.sdk.models.AdDataModel;
import com.lorrera.sdk.models.AdDataResponseDataModel;
import com.lorrera.sdk.models.AdDataResponseModel;
import com.lorrera.sdk.models.LorreraAdCategoryModel;
import com.lorrera.sdk.utils.MainThreadHandler;

import java.io.IOException;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LorreraRewardVideoDialog extends Dialog implements View.OnClickListener, MWCommonRequestInterface {
    private LorreraAdCategoryModel lorreraAdCategoryModel;
    private RequestManager mRequestManager;
    /**
     * Receives every outcome reported to the app. It is set by the two-argument constructor or
     * setAdListener and cleared by destroy, which is why most uses check it for null first.
     */
    iRewardAdsCallback mRewardAdCallback = null;
    /**
     * Adapter picked by mediation, possibly replaced by a VideoAdapter wrapper in checkJsonAd.
     * close() destroys it and sets it to null, after which isLoaded returns false and show reports
     * onFailOpened.
     */
    AdapterObject mCurrentAdapter;
    MediationManager mediationManager;
    /**
     * Set when load reports no network or no unit id; it stops a second such report, and
     * setFail(true) also closes the dialog.
     */
    private boolean isFail = false;
    private NativeAdViewItem nativeAdViewItem;
    /**
     * Unit ids that load rotates through. setUnitId resets the index to -1, so the first load
     * after it uses entry 0.
     */
    private String[] mScriptNos = new String[0];
    private int mScriptNoIndex = 0;
    String mCurrentScriptNo = "";
    /**
     * Session id from the placement response; it is cleared at the start of each load and passed
     * with the tracking calls.
     */
    String mSessionId;
    private String advrtsPrdtCode;
    private String exlItlMemo;
    private FrameLayout frameLayoutAdContainer;
    private ImageButton buttonClose;
    private TextView textViewCountDown;
    /**
     * Drawable for imageview_title, chosen from willCountDown by the layout methods and applied by
     * updateCommonUI; -1 means no layout has chosen one yet.
     */
    private int titleImageResId = -1;
    private CountDownTimer countDownTimer = null;
    /**
     * True while a CountDownTimer is running; a pause or close clears it so a new timer can be
     * built.
     */
    private boolean isCountDown = false;
    /**
     * True once the countdown ended or was skipped; startCountDown and onFinish do nothing while
     * it is set, and close resets it.
     */
    private boolean isCountDownFinish = false;
    /**
     * Decides whether the close button is held back by a countdown; updateCommonUI and
     * startCountDown both branch on it.
     */
    private boolean willCountDown = false;
    /**
     * Countdown lengths in seconds; startCountDown multiplies the remaining value by 1000 for the
     * timer.
     */
    private final int COUNT_DOWN_TIME_FOR_VIDEO = 15;
    private final int COUNT_DOWN_TIME_FOR_DEFAULT = 30;
    /**
     * Seconds still to count. onTick keeps it current, so a timer cancelled on pause restarts from
     * the stored second on resume.
     */
    private int remainCountDownTime = 0;
    /**
     * True between onStart and close; the resume callback restarts the countdown only while it is
     * set.
     */
    private boolean isOpend = false;
    /**
     * When true, show only reports onFailOpened; set through setTestForShowError.
     */
    private boolean enableTestModeForShowError = false;
    /**
     * Layout style passed to ScreenAdDialog, VideoScreen and VideoAdapter; load updates it from
     * the response via setScreenType.
     */
    private Key.INTERSTITIAL_TYPE screenType = Key.INTERSTITIAL_TYPE.RANDOM;
    private String interstitialFormatCode = "";
    /**
     * Raw string from the placement response, passed unchanged to ScreenAdDialog and VideoScreen.
     */
    private String closeBtnDisplaySeconds = "";
    Context mContext;
    private Activity mActivity;
    /**
     * Registered on the host Application by setVideoUI and removed by destroy. Each handler
     * compares the activity with mActivity, so events from other activities are ignored.
     */
    Application.ActivityLifecycleCallbacks lifecycleCallbacks = new Application.ActivityLifecycleCallbacks() {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            LogPrint.d("[LorreraRewardVideoDialog] onActivityCreated");
        }

        @Override
        public void onActivityStarted(Activity activity) {
            LogPrint.d("[LorreraRewardVideoDialog] onActivityStarted");
        }

        @Override
        public void onActivityResumed(Activity activity) {
            LogPrint.d("[LorreraRewardVideoDialog] onActivityResumed: " + activity.getLocalClassName());
            if (activity != mActivity)
                return;

            // On resume, a paused video continues where it stopped and any other video starts
            // playing. The countdown is restarted only if the dialog is still open, so a closed
            // dialog does not start a timer.
            if (mCurrentAdapter != null) {
                if (mCurrentAdapter instanceof VideoAdapter) {
                    VideoAdapter videoAdapter = (VideoAdapter) mCurrentAdapter;
                    if (videoAdapter.isPaused()){
                        videoAdapter.resumeVideo();
                    } else {
                        videoAdapter.playVideo();
                    }
                }

                if (isOpend)
                    startCountDown();
            }

        }

        @Override
        public void onActivityPaused(Activity activity) {
            LogPrint.d("[LorreraRewardVideoDialog] onActivityPaused: " + activity.getLocalClassName());
            if (activity != mActivity)
                return;

            // Only a video ad pauses here. The timer is cancelled and isCountDown cleared, so
            // startCountDown can build a fresh timer from remainCountDownTime on resume;
            // isCountDownFinish stays false, which allows that restart.
            if (mCurrentAdapter != null && mCurrentAdapter instanceof VideoAdapter) {
                ((VideoAdapter) mCurrentAdapter).pauseVideo();
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                    countDownTimer = null;
                    isCountDown = false;
                }
            }
        }

        @Override
        public void onActivityStopped(Activity activity) {
            LogPrint.d("[LorreraRewardVideoDialog] onActivityStopped");
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            LogPrint.d("[LorreraRewardVideoDialog] onActivitySaveInstanceState");
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            LogPrint.d("[LorreraRewardVideoDialog] onActivityDestroyed");
        }
    };
    /**
     * One-shot guards: each load reports success and failure to onLoadedAdInfo at most once each,
     * and load resets both.
     */
    private boolean sendSuccessCallback;
    private boolean sendFailCallback;
    /**
     * Guards onReward across every reward path in both files; load and destroy reset it.
     */
    boolean isSendedRewardMessage = false;

    public LorreraRewardVideoDialog(Context context) {
        super(context, R.style.ThemeDim);
        this.mContext = context;

        // mActivity stays null for a non-Activity context, and then the lifecycle handlers return
        // early for every activity.
        if (context instanceof Activity) {
            this.mActivity = (Activity) context;
        }

        // The no-title feature has to be requested before any setContentView call on this dialog.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        Utils.setEdgeToEdgeLayout(getWindow());

        sendSuccessCallback = false;
        sendFailCallback = false;
        isCountDownFinish = false;
        isSendedRewardMessage = false;
    }

    public LorreraRewardVideoDialog(Context context, iRewardAdsCallback iCallback) {
        super(context, R.style.ThemeDim);
        this.mRewardAdCallback = iCallback;
        this.mContext = context;

        if (context instanceof Activity) {
            this.mActivity = (Activity) context;
        }

        Utils.setEdgeToEdgeLayout(getWindow());
    }

    /**
     * Replaces the unit list with one id; the -1 index makes the next load start at entry 0.
     */
    public LorreraRewardVideoDialog setUnitId(String scriptNo) {
        mScriptNos = new String[]{scriptNo};
        mScriptNoIndex = -1;
        return this;
    }

    /**
     * Stores the caller's array itself. With three ids, successive loads use entries 0, 1, 2 and
     * then 0 again.
     */
    public LorreraRewardVideoDialog setUnitId(String[] scriptNos) {
        mScriptNos = scriptNos;
        mScriptNoIndex = -1;
        return this;
    }

    /**
     * Presents the loaded ad. An adapter whose own show() returns true displays itself. Otherwise
     * the adapter type selects a screen built inside this dialog. Any unsupported or failing case
     * is logged through MWSendErrorLog and reported as onFailOpened via showNextMediation.
     */
    @Override
    public void show() {
        if (enableTestModeForShowError) {
            if (mRewardAdCallback != null)
                mRewardAdCallback.onFailOpened();
            return;
        }

        if (mCurrentAdapter != null) {
            // A true result means the adapter handled display itself, so only onOpened is
            // reported.
            if (mCurrentAdapter.show()) {
                if (mRewardAdCallback == null)
                    return;

                mRewardAdCallback.onOpened();
            } else {
                // JSON ads are drawn by a ScreenAdDialog hosted in this dialog. The isShowing
                // check stops a second screen being built on a repeated call.
                if (mCurrentAdapter instanceof JsonAdapter) {
                    if (this.isShowing())
                        return;

                    new ScreenAdDialog(this, mCurrentAdapter.getAdData().jsonData, screenType, closeBtnDisplaySeconds, ScreenAdDialog.AdFormat.REWARD, new ScreenAdDialog.ScreenEventListener() {
                        @Override
                        public void onCloseRequested() {
                            // onClosed has to come before close(). close dismisses the dialog, and
                            // dismiss runs destroy, which clears mRewardAdCallback.
                            if (mRewardAdCallback != null)
                                mRewardAdCallback.onClosed();

                            close();
                        }

                        @Override
                        public void onFailOpened() {
                            if (mRewardAdCallback != null) {
                                mRewardAdCallback.onFailOpened();
                            }
                        }

                        @Override
                        public void onLandingClicked(String url) {
                            try {
                                // A landing click counts as completion: the click and reward
                                // (once) are reported, click trackers are sent, and then the
                                // dialog closes. With no callback set, only the URL step runs.
                                Utils.getBrowserPackageName(mContext, url, false);

                                if (mRewardAdCallback != null) {
                                    mRewardAdCallback.onAdClicked();
                                    if (!isSendedRewardMessage) {
                                        isSendedRewardMessage = true;
                                        mRewardAdCallback.onReward();
                                    }

                                    try {
                                        JSONObject jsonObject = new JSONObject(mCurrentAdapter.getAdData().jsonData);
                                        // If data, data[0] or clickTrackers is missing, the tracker
                                        // step throws. The inner catch only logs, so onClosed and
                                        // close() below are still reached.
                                        JSONArray clickArray = jsonObject.optJSONObject("data").optJSONArray("data").optJSONObject(0).optJSONArray("clickTrackers");
                                        ArrayList<String> clickArrayList = new ArrayList<>();
                                        for (int i = 0; i < clickArray.length(); i++) {
                                            clickArrayList.add(clickArray.optString(i));
                                        }
                                        CommonUtils.sendClickTrackersEvent(mContext, clickArrayList);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }

                                    mRewardAdCallback.onClosed();
                                    close();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onInterstitialEvent(String type, boolean bResult, String value) {
                            try {
                                // Every interstitial event is forwarded. Only type "imp" also
                                // fires the impression trackers from data.data[0].impTrackers, and
                                // any parse failure there is only logged.
                                CommonUtils.sendInterstitialData(getContext(), mSessionId, type, mCurrentScriptNo, bResult, value, advrtsPrdtCode);
                                if (type.equals("imp")){
                                    JSONObject jsonObject = new JSONObject(mCurrentAdapter.getAdData().jsonData);
                                    JSONArray impArray = jsonObject.optJSONObject("data").optJSONArray("data").optJSONObject(0).optJSONArray("impTrackers");
                                    ArrayList<String> impressArrayList = new ArrayList<>();
                                    for (int i = 0; i < impArray.length(); i++) {
                                        impressArrayList.add(impArray.optString(i));
                                    }
                                    CommonUtils.sendImpressTrackersEvent(mContext, impressArrayList);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });

                    // super.show is used because this class overrides show; calling show() here
                    // would run the whole selection again.
                    super.show();

                    if (mRewardAdCallback == null)
                        return;

                    mRewardAdCallback.onOpened();
                    return;
                } else if (mCurrentAdapter instanceof VideoAdapter) {
                    LogPrint.d("MixerVideoAdapter !!!!");
                    View videoView = (View) mCurrentAdapter.getAdView();
                    // A video adapter without a view is logged and reported as a failed open
                    // instead of being shown.
                    if (videoView == null) {
                        MWSendErrorLog.requestWith(mContext, mCurrentScriptNo, mCurrentAdapter.getName(), advrtsPrdtCode, "Mixer Video View is null");
                        showNextMediation();
                        return;
                    }

                    // Video ads count down from 15 seconds. The dialog itself is shown from a task
                    // posted to the main thread.
                    remainCountDownTime = COUNT_DOWN_TIME_FOR_VIDEO;
                    MainThreadHandler.post(() -> showVideoDialog());
                    return;
                } else if (mCurrentAdapter.canUseNativeAdView() && mCurrentAdapter instanceof CoupangAdapter) {
                    if (this.isShowing())
                        return;

                    try {
                        setContentView(frameLayoutAdContainer);

                        buttonClose = findViewById(R.id.closeButton);
                        buttonClose.setOnClickListener(this);
                        textViewCountDown = findViewById(R.id.textViewCountDown);

                        View viewTouchArea = findViewById(R.id.viewForAdTouchArea);
                        if (viewTouchArea != null)
                            viewTouchArea.setVisibility(View.GONE);

                        // Set to 30 seconds, but updateCommonUI, posted next, zeroes it whenever
                        // willCountDown is false.
                        remainCountDownTime = COUNT_DOWN_TIME_FOR_DEFAULT;
                        MainThreadHandler.post(this::updateCommonUI);

                        super.show();

                        if (mRewardAdCallback != null)
                            mRewardAdCallback.onOpened();

                        return;
                    } catch (Exception e) {
                        LogPrint.w("show error : " + e.getLocalizedMessage());
                        MWSendErrorLog.requestWith(mContext, mCurrentScriptNo, mCurrentAdapter.getName(), advrtsPrdtCode, e.getLocalizedMessage());
                    }
                } else {
                    MWSendErrorLog.requestWith(mContext, mCurrentScriptNo, mCurrentAdapter.getName(), advrtsPrdtCode, "Wrong AD Adapter");
                }

                // Reached when the native path throws or the adapter type matches no branch.
                showNextMediation();
            }
        } else {
            MWSendErrorLog.requestWith(mContext, mCurrentScriptNo, "", advrtsPrdtCode, "Adapter is null");
            showNextMediation();
        }
    }

    /**
     * Picks the adapter to keep after mediation. For a JsonAdapter whose first data entry has a
     * non-empty videoAd URL, it builds a VideoAdapter with initVideoAd and that entry's pUrl.
     * Failing that, a non-empty custom10 value goes to initVastVideo. Any other adapter, or a JSON
     * ad with neither field, is stored as is. The method returns false only when parsing or setup
     * throws, for example when the JSON has no data object, and then mCurrentAdapter is left
     * unchanged.
     */
    final boolean checkJsonAd(AdapterObject adapter) {
        try {
            if (adapter instanceof JsonAdapter) {
                JSONObject jsonObject = new JSONObject(adapter.getAdData().jsonData);

                JSONArray dataArr = jsonObject.optJSONObject("data").optJSONArray("data");
                if (dataArr != null && dataArr.length() > 0) {
                    String videoUrl = dataArr.getJSONObject(0).optString("videoAd");
                    String vastUrl = dataArr.getJSONObject(0).optString("custom10");

                    if (!videoUrl.isEmpty()) {
                        VideoAdapter videoAdapter = new VideoAdapter(mContext, adapter.getName(), "", adapter.getUnitId(), exlItlMemo, screenType.toString(), adapter.getAdData(), false, false, mCurrentScriptNo);
                        videoAdapter.initVideoAd(videoUrl, dataArr.getJSONObject(0).optString("pUrl"), null);
                        mCurrentAdapter = videoAdapter;
                        return true;
                    } else if (!vastUrl.isEmpty()) {
                        VideoAdapter vastAdapter = new VideoAdapter(mContext, adapter.getName(), "", adapter.getUnitId(), exlItlMemo, screenType.toString(), adapter.getAdData(), false, false, mCurrentScriptNo);
                        vastAdapter.initVastVideo(vastUrl, null);
                        mCurrentAdapter = vastAdapter;
                        return true;
                    }
                }
            }

            mCurrentAdapter = adapter;
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Ends the countdown early after an ad click. Cancelling stops further ticks, and onFinish is
     * then called directly to reveal the close button and grant the reward. It does nothing when
     * no timer exists or the countdown already finished.
     */
    private void finishCountDownByAdClick() {
        if (countDownTimer != null && !isCountDownFinish) {
            countDownTimer.cancel();
            remainCountDownTime = 0;
            countDownTimer.onFinish();
        }
    }

    /**
     * Called by build. It clears the cached reward ad entry in SpManager and creates the full-size
     * container and the NativeAdViewItem that load passes to MediationManager.
     */
    private void init() {
        LorreraSDK.initSDK(mContext);

        SpManager.setString(mContext, "Key.REWARDAD_CACHE_DATA", "");

        frameLayoutAdContainer = new FrameLayout(mContext);
        frameLayoutAdContainer.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));

        // custom ad
        nativeAdViewItem = new NativeAdViewItem(mContext, frameLayoutAdContainer, R.layout.lorrera_reward_ad_basic_layout, R.id.framelayout_mediaview_container, R.id.imageview_thumbnail, R.id.imageview_sitelogo, R.id.textview_title, R.id.textview_desc, -1, -1, R.id.infoBtn);
    }

    private void openClickUrl(String url, View view) {
        Utils.getBrowserPackageName(mContext, url, false);
    }

    /**
     * Handles a click on the touch area of the layout built by layoutWithJSONAdapter. It hands the
     * link to Utils.getBrowserPackageName, sends the ad's click trackers, ends any countdown and
     * grants the reward if not yet given; the dialog stays open.
     */
    private void handleAdClick(String url, AdDataModel adDataModel, View view) {
        Utils.getBrowserPackageName(mContext, url, false);

        CommonUtils.sendClickTrackersEvent(mContext, adDataModel);
        finishCountDownByAdClick();

        if (mRewardAdCallback != null) {
            mRewardAdCallback.onAdClicked();
            if (!isSendedRewardMessage) {
                isSendedRewardMessage = true;
                mRewardAdCallback.onReward();
            }
        }

    }

    /**
     * Runs from the main-thread task posted by sendFailCallback, which checked the callback for
     * null when posting.
     */
    private void notifyLoadFailed(String message) {
        mRewardAdCallback.onLoadedAdInfo(false, message);
    }

    private void notifyLoadSucceeded() {
        mRewardAdCallback.onLoadedAdInfo(true, "");
    }

    /**
     * Runs on the main thread from show. It builds the VideoScreen first so the dialog has content
     * when it appears.
     */
    private void showVideoDialog() {
        setVideoUI((VideoAdapter) mCurrentAdapter);
        super.show();
        if (mRewardAdCallback != null)
            mRewardAdCallback.onOpened();
    }

    /**
     * Builds an in-dialog layout from JSON ad data. A JSON parse failure returns silently. A
     * missing first ad, or any later exception, is logged and reported as a failed open.
     * Impressions are sent before the views are filled.
     */
    private void layoutWithJSONAdapter(MMAdData adData) {
        AdDataResponseModel jsonModel;
        try {
            JSONObject jsonObject = new JSONObject(adData.jsonData);
            jsonModel = new AdDataResponseModel(jsonObject);
        } catch (JSONException e) {
            return;
        }

        try {
            AdDataResponseDataModel adDataModelList = jsonModel.getData();
            String logoUrl = adDataModelList.getLogoUrl();
            String logoDefaultUrl = adDataModelList.getLogoDefault();
            String impUrl = adDataModelList.getImpUrl();

            AdDataModel adDataModel = adDataModelList.getFirstAd();

            if (adDataModel == null) {
                MWSendErrorLog.requestWith(mContext, mCurrentScriptNo, mCurrentAdapter.getName(), advrtsPrdtCode, "adDataModel is null");
                showNextMediation();
                return;
            }

            sendImpressionWith(mContext, adDataModel.getCustom08(), impUrl);
            CommonUtils.sendImpressTrackersEvent(mContext, adDataModel);

            String pCode = adDataModel.getpCode();

            String linkUrl = adDataModel.getpUrl();
            // A non-empty pCode selects the product layout, which shows pNm and the price
            // formatted by getCommaNumeric. An empty pCode selects the basic layout, where aTitle
            // falls back to pNm and aDesc3 falls back to desc.
            boolean isProduct = !TextUtils.isEmpty(pCode);
            if (isProduct) {
                setContentView(R.layout.lorrera_reward_ad_product_layout);
                titleImageResId = willCountDown ? R.drawable.lorrera_reward_ad_title1 : R.drawable.lorrera_reward_ad_title1_1;
            } else {
                setContentView(R.layout.lorrera_reward_ad_basic_layout);
                titleImageResId = willCountDown ? R.drawable.lorrera_reward_ad_title2 : R.drawable.lorrera_reward_ad_title2_1;
            }

            ImageView imageViewThumbnail = findViewById(R.id.imageview_thumbnail);
            TextView textViewTitle = findViewById(R.id.textview_title);
            TextView textViewDesc = findViewById(R.id.textview_desc);
            View touchArea = findViewById(R.id.viewForAdTouchArea);
            ImageView imageViewSiteLogo = null;
            ImageView infoBtn = findViewById(R.id.infoBtn);

            String title = "";
            String desc = "";
            String imageUrl = "";
            String aLogoUrl = "";

            if (isProduct) {
                imageUrl = adDataModel.getpImg();
                title = adDataModel.getpNm();
                desc = CommonUtils.getCommaNumeric(adDataModel.getpPrice());
            } else {
                imageViewSiteLogo = findViewById(R.id.imageview_sitelogo);

                imageUrl = adDataModel.getpImg();
                title = adDataModel.getaTitle();
                if (title.isEmpty())
                    title = adDataModel.getpNm();
                desc = adDataModel.getaDesc3();
                if (desc.isEmpty())
                    desc = adDataModel.getDesc();
                aLogoUrl = adDataModel.getaLogoDefault();
            }

            // The close button and countdown text live in both layouts, so they are looked up
            // after setContentView.
            buttonClose = findViewById(R.id.closeButton);
            buttonClose.setOnClickListener(this);
            textViewCountDown = findViewById(R.id.textViewCountDown);

            textViewTitle.setText(title);
            textViewDesc.setText(desc);

            if (mRequestManager == null)
                mRequestManager = ImageModule.with(mContext.getApplicationContext());

            imageViewThumbnail.setScaleType(ImageView.ScaleType.FIT_CENTER);
            mRequestManager.load(imageUrl).transition(DrawableTransitionOptions.withCrossFade()).placeholder(new ColorDrawable(Color.WHITE)).fitCenter().into(imageViewThumbnail);

            if (!aLogoUrl.isEmpty() && imageViewSiteLogo != null) {
                imageViewSiteLogo.setScaleType(ImageView.ScaleType.FIT_CENTER);
                mRequestManager.load(aLogoUrl).transition(DrawableTransitionOptions.withCrossFade()).placeholder(new ColorDrawable(Color.WHITE)).fitCenter().into(imageViewSiteLogo);
            }

            // The info button is shown only when logoUrl is set. It displays logoDefaultUrl but
            // opens logoUrl when clicked.
            boolean isExistInfoImageFile = logoUrl != null && !logoUrl.isEmpty();

            // Cleared first so no earlier image stays on the button when there is no info logo.
            infoBtn.setBackground(null);
            infoBtn.setImageBitmap(null);

            if (isExistInfoImageFile) {
                infoBtn.setScaleType(ImageView.ScaleType.FIT_CENTER);
                mRequestManager.load(logoDefaultUrl).transition(DrawableTransitionOptions.withCrossFade()).placeholder(new ColorDrawable(Color.WHITE)).fitCenter().into(infoBtn);

                infoBtn.setOnClickListener(v -> openClickUrl(logoUrl, v));
            }

            touchArea.setOnClickListener(v -> handleAdClick(linkUrl, adDataModel, v));

            // The views are filled either way, but the dialog is shown only when the host activity
            // is visible and the dialog is not already showing.
            if (!CommonUtils.isActivityVisible(mContext)) {
                return;
            }

            if (this.isShowing())
                return;

            super.show();

            if (mRewardAdCallback != null)
                mRewardAdCallback.onOpened();
        } catch (Exception e) {
            LogPrint.w("layoutWithMixerVideo error : " + e.getLocalizedMessage());
            MWSendErrorLog.requestWith(mContext, mCurrentScriptNo, mCurrentAdapter.getName(), advrtsPrdtCode, e.getLocalizedMessage());
            showNextMediation();
        }
    }

    /**
     * Puts the given video view into the video layout, shows the countdown text and hides the
     * close button. It then shows the dialog under the same visibility checks as
     * layoutWithJSONAdapter. Touches on the ad area are routed to onClick.
     */
    private void layoutWithMixerVideo(View videoView) {
        setContentView(R.layout.lorrera_reward_ad_video_layout);
        titleImageResId = willCountDown ? R.drawable.lorrera_reward_ad_title3 : R.drawable.lorrera_reward_ad_title3_1;
        buttonClose = findViewById(R.id.closeButton);
        buttonClose.setOnClickListener(this);
        textViewCountDown = findViewById(R.id.textViewCountDown);
        View viewForAdTouchArea = findViewById(R.id.viewForAdTouchArea);
        viewForAdTouchArea.setOnClickListener(this);
        try {
            FrameLayout frameLayoutVideoRoot = findViewById(R.id.framelayout_video_root);
            frameLayoutVideoRoot.addView(videoView);

            textViewCountDown.setVisibility(View.VISIBLE);
            buttonClose.setVisibility(View.GONE);

            if (!CommonUtils.isActivityVisible(mContext)) {
                return;
            }

            if (this.isShowing())
                return;

            super.show();

            if (mRewardAdCallback != null)
                mRewardAdCallback.onOpened();
        } catch (Exception e) {
            LogPrint.w("layoutWithMixerVideo error : " + e.getLocalizedMessage());
            MWSendErrorLog.requestWith(mContext, mCurrentScriptNo, mCurrentAdapter.getName(), advrtsPrdtCode, e.getLocalizedMessage());
            showNextMediation();
        }
    }

    /**
     * Reports a load failure at most once per load. The report is posted to the main looper, so
     * the app's callback runs on the main thread.
     */
    final void sendFailCallback(String msg) {
        if (mRewardAdCallback != null && !sendFailCallback) {
            sendFailCallback = true;
            new Handler(Looper.getMainLooper()).post(() -> notifyLoadFailed(msg));
        }
    }

    /**
     * Success counterpart of sendFailCallback, with its own one-shot flag and a post to the main
     * looper.
     */
    final void sendSuccessCallback() {
        if (mRewardAdCallback != null && !sendSuccessCallback) {
            sendSuccessCallback = true;
            new Handler(Looper.getMainLooper()).post(() -> notifyLoadSucceeded());
        }
    }

    /**
     * Only a true value has an effect: it closes the dialog.
     */
    private void setFail(boolean bFail) {
        isFail = bFail;

        if (isFail) {
            this.close();
        }
    }

    /**
     * Maps the response's interstitialFormatCode: "01" to RANDOM, "02" to MODAL, "03" to FULL, and
     * an empty string to RANDOM.
     */
    private void setScreenType(String screenType) {

        Key.INTERSTITIAL_TYPE interstitialType;

        if (!screenType.isEmpty()) {
            switch (screenType) {
                case "01":
                    interstitialType = Key.INTERSTITIAL_TYPE.RANDOM;
                    break;
                case "02":
                    interstitialType = Key.INTERSTITIAL_TYPE.MODAL;
                    break;
                case "03":
                    interstitialType = Key.INTERSTITIAL_TYPE.FULL;
                    break;
                // An unknown code returns without assigning, so the previous screenType stays.
                default:
                    return;
            }
        } else {
            interstitialType = Key.INTERSTITIAL_TYPE.RANDOM;
        }

        this.screenType = interstitialType;
    }

    /**
     * Registers lifecycleCallbacks so the video follows the host activity's pause and resume, then
     * builds a VideoScreen inside this dialog. A failure during setup is reported as
     * onLoadedAdInfo(false) with the exception message.
     */
    private void setVideoUI(VideoAdapter videoAdapter) {
        try {
            if (mContext instanceof Activity) {
                ((Activity) mContext).getApplication().registerActivityLifecycleCallbacks(lifecycleCallbacks);
            }
            new VideoScreen(this, videoAdapter, screenType, closeBtnDisplaySeconds, ScreenAdDialog.AdFormat.REWARD, new VideoScreen.VideoScreenListener() {
                @Override
                public void onCloseRequested() {
                    if (mRewardAdCallback != null)
                        mRewardAdCallback.onClosed();

                    close();
                }

                @Override
                public void onAdClicked() {
                    if (mRewardAdCallback != null) {
                        mRewardAdCallback.onAdClicked();
                        if (!isSendedRewardMessage) {
                            isSendedRewardMessage = true;
                            mRewardAdCallback.onReward();
                        }

                        mRewardAdCallback.onClosed();
                        close();
                    }
                }

                @Override
                public void onInterstitialEvent(String type, boolean bResult, String value) {
                    CommonUtils.sendInterstitialData(getContext(), mSessionId, type, mCurrentScriptNo, bResult, value, advrtsPrdtCode);
                }
            });

        } catch (Exception e) {
            if (mRewardAdCallback != null) {
                mRewardAdCallback.onLoadedAdInfo(false, e.getLocalizedMessage());
            }
        }
    }

    private LorreraRewardVideoDialog setWillCountdown(boolean bWillCountdown) {
        willCountDown = false;
        return this;
    }

    /**
     * Reports onFailOpened to the app; no further adapter is tried here.
     */
    private void showNextMediation() {
        if (mRewardAdCallback != null) {
            mRewardAdCallback.onFailOpened();
        }
    }

    /**
     * Starts the close-button countdown from remainCountDownTime, ticking every 500 ms. With
     * willCountDown off, it marks the countdown finished at once. It does nothing while a timer
     * runs, after it finished, or with no seconds left.
     */
    private void startCountDown() {
        if (!willCountDown) {
            isCountDown = false;
            isCountDownFinish = true;
            return;
        }

        if (isCountDown || isCountDownFinish || remainCountDownTime <= 0)
            return;

        isCountDown = true;

        countDownTimer = new CountDownTimer(remainCountDownTime * 1000L, 500) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Example: with 15 s left, the first tick sees about 14999 ms, stores 14 and shows
                // 15. Below 1000 ms it stores 0 and shows 1, so the display never reads 0.
                long remainSeconds = millisUntilFinished / 1000;
                remainCountDownTime = (int) remainSeconds;

                textViewCountDown.setText(String.valueOf(remainSeconds >= 1 ? remainSeconds + 1 : 1));
            }

            @Override
            public void onFinish() {
                try {
                    // Guards against a second run, since finishCountDownByAdClick can also call
                    // onFinish directly.
                    if (isCountDownFinish)
                        return;
                    
                    isCountDown = false;
                    isCountDownFinish = true;
                    textViewCountDown.setVisibility(View.GONE);
                    // When the countdown ends, the close button fades in over 500 ms and the
                    // reward is granted if not yet given.
                    Animation animation = new AlphaAnimation(0f, 1f);
                    animation.setDuration(500);
                    animation.setFillAfter(true);
                    buttonClose.startAnimation(animation);
                    buttonClose.setVisibility(View.VISIBLE);

                    if (mRewardAdCallback != null && !isSendedRewardMessage) {
                        isSendedRewardMessage = true;
                        mRewardAdCallback.onReward();
                    }
                } catch (Exception e){
                    LogPrint.d(e.getMessage());
                }
            }
        }.start();
    }

    /**
     * Has to be called before load or show so the container and native view item exist; returns
     * this for chaining.
     */
    public LorreraRewardVideoDialog build() {
        init();
        return this;
    }

    /**
     * When the dialog is showing, dismiss also runs destroy, so the callback and context are gone
     * after this call. The adapter is then destroyed, the timer cancelled and the countdown flags
     * reset. isOpend is cleared so a later resume does not restart the countdown.
     */
    public void close() {
        if (this.isShowing())
            this.dismiss();

        isOpend = false;

        try {
            if (this.mCurrentAdapter != null)
                this.mCurrentAdapter.destroy();

            if (countDownTimer != null)
                countDownTimer.cancel();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // A video adapter is also closed and reset before the field is cleared, because
        // mCurrentAdapter is read here.
        if(mCurrentAdapter instanceof VideoAdapter) {
            VideoAdapter videoAdapter = (VideoAdapter) this.mCurrentAdapter;
            videoAdapter.close();
            videoAdapter.reset();
        }

        mCurrentAdapter = null;
        this.isCountDown = false;
        this.isCountDownFinish = false;
    }

    /**
     * Unregisters lifecycleCallbacks and clears the callback, the reward and result flags, and
     * both context references. After this, load returns at once because mContext is null.
     */
    public void destroy() {

        try {
            if (mContext instanceof Activity) {
                ((Activity) mContext).getApplication().unregisterActivityLifecycleCallbacks(lifecycleCallbacks);
            }
            this.sendSuccessCallback = false;
            this.sendFailCallback = false;
            this.isSendedRewardMessage = false;
            this.mRewardAdCallback = null;
            this.mContext = null;
            this.mActivity = null;
        } catch (Exception ex) {
            LogPrint.d("Context dose not cast to activity");
        }
    }

    /**
     * destroy runs before the window goes away, so any callback has to be sent before dismiss or
     * close is called.
     */
    @Override
    public void dismiss() {
        destroy();
        super.dismiss();
    }

    /**
     * False when no adapter is held, for example after close.
     */
    public boolean isLoaded() {
        if (mCurrentAdapter != null)
            return mCurrentAdapter.isLoaded();

        return false;
    }

    /**
     * Fetches the placement list for the next unit id. Without a network or any unit ids, it
     * reports the failure once and closes. Otherwise it resets the per-load state, advances the
     * rotation and, on response code "01", stores the session and placement fields and starts
     * mediation, whose results arrive in MediationLoadCallback. Any other code, an I/O failure or
     * a parse error is reported once through sendFailCallback.
     */
    public void load() {
        if (mContext == null)
            return;

        boolean isConnectNetwork = Utils.isConnectNetwork(mContext);
        if (!isConnectNetwork) {
            if (mRewardAdCallback != null && !isFail) {
                LogPrint.d("RewardADs loadAd noConnectNetwork");
                mRewardAdCallback.onLoadedAdInfo(false, "noConnectNetwork");
                setFail(true);
            }

            return;
        }

        if (mScriptNos.length == 0) {
            if (mRewardAdCallback != null && !isFail) {
                LogPrint.d("RewardADs loadAd noUnitId");
                mRewardAdCallback.onLoadedAdInfo(false, "noUnitId");
                setFail(true);
            }

            return;
        }

        // Per-load state is cleared before the request, so flags from a previous ad do not block
        // this load's callbacks or reward.
        mSessionId = "";
        sendSuccessCallback = false;
        sendFailCallback = false;
        isSendedRewardMessage = false;

        // Example with two ids: the index goes from -1 to 0, then 1, then 0 again.
        mScriptNoIndex = (mScriptNoIndex + 1) % mScriptNos.length;
        mCurrentScriptNo = mScriptNos[mScriptNoIndex];

        MWRequestSortList sortListObj = new MWRequestSortList(mContext, mCurrentScriptNo);
        sortListObj.execute(new LorreRaApiCallback() {
            @Override
            public void onFailure(IOException e) {
                sendFailCallback(e.getLocalizedMessage());
            }

            @Override
            public void onSuccess(String body) {
                try {
                    JSONObject jsonModel = new JSONObject(body);

                    String code = jsonModel.optString("code");
                    if (!TextUtils.equals(code, "01")) {
                        sendFailCallback(jsonModel.optString("message"));
                        return;
                    }

                    mSessionId = jsonModel.optString("sessionId");


                    // From here jsonModel is the data object; the session id was already taken
                    // from the top level.
                    jsonModel = jsonModel.getJSONObject("data");
                    advrtsPrdtCode = jsonModel.optString("advrtsPrdtCode");
                    exlItlMemo = jsonModel.optString("exlItlMemo");
                    interstitialFormatCode = jsonModel.optString("interstitialFormatCode");
                    closeBtnDisplaySeconds = jsonModel.optString("closeBtnDisplaySeconds");
                    setScreenType(interstitialFormatCode);

                    sendSortListImpression(mContext, mCurrentScriptNo, jsonModel.optString("advrtsPrdtCode"), mSessionId);

                    // Kept in a field so MediationLoadCallback can call next() on it when an
                    // adapter is skipped.
                    mediationManager = new MediationManager(mContext, jsonModel, "REWARD_VIDEO", lorreraAdCategoryModel, nativeAdViewItem, false);
                    mediationManager.LoadMediation(new MediationLoadCallback(LorreraRewardVideoDialog.this, jsonModel));
                } catch (Exception e) {
                    LogPrint.d("load api error : " + e.getLocalizedMessage());
                    sendFailCallback(e.getLocalizedMessage());
                }
            }
        });
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    public void onBackPressed() {
        // Back navigation is ignored while the ad is shown
    }

    @Override
    public void onClick(View v) {
        // The close button stops any video, reports onClosed while the callback still exists, and
        // then closes.
        if (v.getId() == R.id.closeButton) {
            if (mCurrentAdapter != null) {
                if(mCurrentAdapter instanceof VideoAdapter){
                    ((VideoAdapter) mCurrentAdapter).stopVideo();
                }
            }

            if(mRewardAdCallback != null){
                mRewardAdCallback.onClosed();
            }

            close();
        } else if (v.getId() == R.id.viewForAdTouchArea) {
            if (mCurrentAdapter == null)
                return;

            // Only video ads handle the touch area here; for other adapters the touch is ignored.
            if(mCurrentAdapter instanceof VideoAdapter){
                ((VideoAdapter) mCurrentAdapter).performAdClick();
                finishCountDownByAdClick();

                if (mRewardAdCallback != null) {
                    mRewardAdCallback.onAdClicked();
                    if (!isSendedRewardMessage) {
                        isSendedRewardMessage = true;
                        mRewardAdCallback.onReward();
                    }
                }
            }
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    /**
     * Runs when the dialog starts: it marks the dialog open, starts or resumes any video and
     * begins the countdown.
     */
    @Override
    public void onStart() {
        super.onStart();
        this.isOpend = true;

        if (mCurrentAdapter != null) {
            if (mCurrentAdapter instanceof VideoAdapter) {
                VideoAdapter videoAdapter = (VideoAdapter) mCurrentAdapter;
                if (videoAdapter.isPaused()){
                    videoAdapter.resumeVideo();
                } else {
                    videoAdapter.playVideo();
                }
            }
        }

        startCountDown();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Can replace the callback given to the constructor; destroy clears it again.
     */
    public void setAdListener(iRewardAdsCallback iCallback) {
        this.mRewardAdCallback = iCallback;
    }

    public void setLorreraAdCategoryModel(LorreraAdCategoryModel lorreraAdCategoryModel) {
        this.lorreraAdCategoryModel = lorreraAdCategoryModel;
    }

    // TEST
    public void setTestForShowError(boolean enabled) {
        enableTestModeForShowError = enabled;
    }

    /**
     * Sets the shared reward UI from willCountDown. With it off, remainCountDownTime becomes 0,
     * the countdown text and reward bubble are hidden and the close button shows at once. A
     * missing view in the current layout is caught and logged.
     */
    public void updateCommonUI() {
        try {
            if (!this.willCountDown) {
                this.remainCountDownTime = 0;
            }

            textViewCountDown.setVisibility(this.willCountDown ? View.VISIBLE : View.GONE);
            buttonClose.setVisibility(this.willCountDown ? View.GONE : View.VISIBLE);
            findViewById(R.id.imageview_reward_bubble).setVisibility(this.willCountDown ? View.VISIBLE : View.GONE);
            ((TextView) findViewById(R.id.textViewInfoDesc)).setText(this.willCountDown ? R.string.mobwithsdk_reward_info_video : R.string.mobwithsdk_reward_info_banner);
            ((ImageView) findViewById(R.id.imageview_title)).setImageResource(titleImageResId);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
