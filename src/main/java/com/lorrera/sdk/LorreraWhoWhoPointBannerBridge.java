/*
 * Connects a WebView page to reward banners. It exposes itself to JavaScript under Name, injects
 * an iframe into a page element, and records slot details when the page reports a click. When the
 * host activity resumes after a click, it asks the server to grant the reward; otherwise it checks
 * whether a periodic refresh is due. Either path pushes slot states into the iframe with
 * postMessage on the main thread. The lifecycle callback is registered in setUp and removed in
 * destroy, which also runs when the host activity is destroyed.
 */
package com.lorrera.sdk;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.annotation.NonNull;

import com.lorrera.LorreraSDK;
import com.lorrera.manager.DateManager;
import com.lorrera.manager.LogPrint;
import com.lorrera.manager.SpManager;
import com.lorrera.manager.Utils;
import com.lorrera.sdk.api.MWRequestGetCurrentTime;
import com.lorrera.sdk.api.callbacks.LorreRaApiResponseCallback;
import com.lorrera.sdk.api.reward.MWRequestReward;
import com.lorrera.sdk.api.reward.MWRequestRewardHistory;
import com.lorrera.sdk.models.MWCurrentTimeResponseModel;
import com.lorrera.sdk.models.reward.MWRewardHistoryResponseModel;
import com.lorrera.sdk.models.reward.MWRewardModel;
import com.lorrera.sdk.models.reward.MWRewardResponseModel;
import com.lorrera.sdk.utils.MainThreadHandler;

@SuppressLint({"JavascriptInterface"})
public class LorreraWhoWhoPointBannerBridge {
    // Sent with both the reward request and the reward-history request.
    private final String mediaCode = "whowho";
    final Context mContext;
    private Activity mActivity;
    // Set by lorreraAdClicked when the landing page was opened, then consumed and cleared on the
    // next resume of mActivity.
    private boolean isClicked = false;
    private String userId = "";
    private WebView webView;
    // Id of the page element whose contents are replaced by the iframe. It stays empty until
    // setFrameElementId is called.
    private String elementId = "";

    // These fields describe the most recently clicked slot and are overwritten by each click.
    // rewardIndex is -1 until the first click.
    private String rewardUnitId = "";
    private String rewardUUID = "";
    private int rewardPoint = 0;
    int rewardIndex = -1;
    private String rewardUnitName = "";


    // Global name the page uses to call lorreraAdLoaded and lorreraAdClicked. destroy uses it to
    // remove the interface.
    public static String Name = "lorreraPointBannerBridge";

    public LorreraWhoWhoPointBannerBridge(@NonNull Activity activity, @NonNull WebView webView) {
        this.mActivity = activity;

        mContext = activity;
        this.webView = webView;

        setUp();
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void setUp() {
        if (webView != null) {
            WebSettings webSettings = webView.getSettings();
            // JavaScript and DOM storage are enabled before the interface is added. The page can
            // call the methods marked @JavascriptInterface.
            webSettings.setJavaScriptEnabled(true);
            webSettings.setDomStorageEnabled(true);
            webView.addJavascriptInterface(this, Name);
        }

        if (mActivity != null) {
            // The callback is registered on the Application, so it fires for every activity; each
            // handler filters on mActivity.
            mActivity.getApplication().registerActivityLifecycleCallbacks(lifecycleCallbacks);
        }

        // The SDK is initialized here only when no advertising id is stored under "Key.ADID".
        // onPageLoaded reads the same key.
        String advertId = SpManager.getString(mContext,"Key.ADID");
        if (advertId == null || advertId.isEmpty()) {
            LorreraSDK.initSDK(mContext);
        }
    }

    Application.ActivityLifecycleCallbacks lifecycleCallbacks = new Application.ActivityLifecycleCallbacks() {
        @Override
        public void onActivityCreated(Activity activity, Bundle bundle) {

        }

        @Override
        public void onActivityStarted(Activity activity) {

        }

        @Override
        public void onActivityResumed(Activity activity) {
            LogPrint.d("[LorreraPointBannerBridge] onActivityResumed: " + activity.getLocalClassName());
            if (activity != mActivity)
                return;

            LogPrint.d("[LorreraPointBannerBridge] onActivityResumed: bridge execute");

            // A resume after a click is treated as returning from the landing page. It sends a
            // reward request carrying the click time saved in lorreraAdClicked, formatted by
            // DateManager. A resume without a click instead checks whether a refresh is due.
            if (isClicked) {
                long inBackgroundTime = SpManager.getPointBridgeInBackgroundTime(mContext);
                String rewardTime = DateManager.getDateForPointBanner(inBackgroundTime);

                MWRequestReward.requestWith(mContext, mediaCode, rewardUnitId, userId, String.valueOf(rewardPoint), rewardTime, rewardUUID, rewardUnitName, new LorreRaApiResponseCallback() {
                    @Override
                    public void onSuccess(Object response) {
                        MWRewardResponseModel responseModel = (MWRewardResponseModel) response;
                        LogPrint.d("onSuccess: " + responseModel.toString());
                        MWRewardModel data = responseModel.data;
                        if (data != null && data.isSuccess()) {
                            // rewardIndex is read when the response arrives, not when the request
                            // was sent.
                            updatePointInfo(rewardIndex, true);
                        }
                    }

                    @Override
                    public void onFailure(Exception e) {
                        LogPrint.e("onFailure: " + e.getMessage());
                    }
                });
            } else {
                requestChcekResetPointInfo();
            }

            // Cleared on both paths, so one click leads to at most one reward request.
            isClicked = false;
        }

        @Override
        public void onActivityPaused(Activity activity) {
            LogPrint.d("[LorreraPointBannerBridge] onActivityPaused: " + activity.getLocalClassName());
            if (activity != mActivity)
                return;

            LogPrint.d("[LorreraPointBannerBridge] onActivityPaused: birdge excute");
        }

        @Override
        public void onActivityStopped(Activity activity) {

        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            LogPrint.d("[LorreraPointBannerBridge] onActivityDestroyed: " + activity.getLocalClassName());
            if (activity != mActivity)
                return;

            LogPrint.d("[LorreraPointBannerBridge] onActivityDestroyed: call destroy()");
            // destroy also unregisters this callback.
            destroy();
        }
    };


    // After the first call, mActivity and webView are null, so later calls only log.
    public void destroy() {
        LogPrint.d("[LorreraPointBannerBridge] destroy: " + ((mActivity != null) ? mActivity.getLocalClassName() : "Activity is already null"));
        if (webView != null) {
            webView.removeJavascriptInterface(Name);
        }

        if (mActivity != null) {
            LogPrint.d("[LorreraPointBannerBridge] destroy: remove ActivityLifeCycleCallback");
            mActivity.getApplication().unregisterActivityLifecycleCallbacks(lifecycleCallbacks);
        }

        mActivity = null;
        webView = null;
    }

    @JavascriptInterface
    public void lorreraAdLoaded() {
        // The page's load signal triggers a full history fetch that pushes every slot's state.
        updatePointInfoAll();
    }

    @JavascriptInterface
    public void lorreraAdClicked(int index, String unitId, String unitName, int point, String landingUrl) {
        LogPrint.d("lorreraAdClicked: " + index + ", Unit ID : " + unitId + ", Point : " + point + ", LandingUrl : " + landingUrl);

        rewardUnitId = unitId;
        rewardIndex = index;
        rewardPoint = point;
        rewardUUID = SpManager.getPointBridgeBannerUUID(mContext, index);
        rewardUnitName = unitName;

        isClicked = Utils.getBrowserPackageName(mContext, landingUrl, false);

        if (isClicked) {
            SpManager.setPointBridgeInBackgroundTime(mContext, System.currentTimeMillis());
        }
    }



    public void setFrameElementId(String elementId) {
        this.elementId = elementId;
    }

    public void onPageLoaded() {
        // pick one of the five stored slot UUIDs for logging
        int index = (int) (System.currentTimeMillis() % 5);
        // For example, a timestamp ending in 7 gives index 7 % 5 = 2.
        LogPrint.d("fetched uuid at " + index + " : " + SpManager.getPointBridgeBannerUUID(mContext, index));

        String advertId = SpManager.getString(mContext, "Key.ADID");
        String url = "https://www.ad-server.example/api/banner/app/vp/v1/whowho/simpleRewardFrame?advertId=" + advertId;

        // setFrameElementId must be called first. If the page has no element with that id, the
        // injected script only logs a console error.
        addIframeToElement(elementId, url);
    }

    private static void logJavascriptExecutionResult(String result) {
        LogPrint.d("JavaScript Execution Result: " + result);
    }

    private void requestChcekResetPointInfo() {
        // The no-argument form forces the full-history fallback when reading the times fails.
        requestChcekResetPointInfo(true);
    }

    private void requestChcekResetPointInfo(boolean isForce) {
        MWRequestGetCurrentTime.request(mContext, new LorreRaApiResponseCallback() {
            @Override
            public void onSuccess(Object response) {
                MWCurrentTimeResponseModel currentTimeDatas = (MWCurrentTimeResponseModel)response;
                try {
                    long lastTime = SpManager.getPointBannerRefreshedTime(mContext);
                    long currentTime = currentTimeDatas.timeModel.getDateTimeMillis();
                    // check interval is given in minutes
                    long checkTime = 60L * 1000 * currentTimeDatas.timeModel.getPointCheckTime();
                    // A refresh is due once the interval has passed. For example, lastTime
                    // 1,000,000, a 10-minute check (600,000 ms) and currentTime 1,700,000 give
                    // 1,600,000 <= 1,700,000, so it is due. The times and isForce are then handed
                    // to PointRefreshRunnable on the main thread.
                    if (lastTime + checkTime <= currentTime) {
                        MainThreadHandler.post(new PointRefreshRunnable(this, currentTime, checkTime, isForce));
                    }
                } catch (Exception e) {
                    // Any exception while reading the times, such as a null timeModel, falls back
                    // to a full refresh only when isForce is set.
                    LogPrint.e("onSuccess: " + e.getMessage());
                    if (isForce) {
                        updatePointInfoAll();
                    }
                }
            }

            @Override
            public void onFailure(Exception e) {
                LogPrint.e("onFailure: " + e.getMessage());
                // A failed time request refreshes all slots whatever isForce is.
                updatePointInfoAll();
            }
        });
    }

    final void updatePointInfoAll() {
        // Each returned entry's slot and rewarded flag are pushed into the iframe.
        MWRequestRewardHistory.requestWith(mContext, mediaCode, userId, -1, new LorreRaApiResponseCallback() {
            @Override
            public void onSuccess(Object response) {
                MWRewardHistoryResponseModel responseModel = (MWRewardHistoryResponseModel) response;
                LogPrint.d("onSuccess: " + responseModel.toString());
                // List.forEach needs API 24 (N). Because the check is > N, API 24 itself takes the
                // index loop; both branches have the same effect.
                if (android.os.Build.VERSION.SDK_INT > android.os.Build.VERSION_CODES.N) {
                    responseModel.datas.forEach(data -> updatePointInfo(data.slot, data.isRewarded()));
                } else {
                    int i = 0;
                    while (i < responseModel.datas.size()) {
                        int slotIndex = responseModel.datas.get(i).slot;
                        boolean isRewarded = responseModel.datas.get(i).isRewarded();
                        updatePointInfo(slotIndex, isRewarded);
                        ++i;
                    }
                }
            }

            @Override
            public void onFailure(Exception e) {
                LogPrint.e("onFailure: " + e.getMessage());
            }
        });
    }

    final void updatePointInfo(int definedSlotNo, boolean isPointed) {
        // WebView methods must be called on the UI thread, so the script call is posted there.
        MainThreadHandler.post(() -> updatePointInfoScript(definedSlotNo, isPointed));
    }

    private void updatePointInfoScript(int slotNo, boolean isPointed){
        // The message goes to the iframe whose id addIframeToElement assigns. The slot number and
        // boolean are written in as JavaScript literals.
        String javascriptCode = "document.getElementById('lorrera_whowho_iframe').contentWindow.postMessage( { index : "+slotNo + ", isOn: "+isPointed+" }, \"https:/www.ad-server.example\" );";
        LogPrint.d("updatePointInfo: " + javascriptCode);

        // Exceptions here, such as a null webView after destroy, are only logged.
        try {
            webView.evaluateJavascript(javascriptCode, null);
        }catch (Exception e)
        {
            LogPrint.e("포인트 정보 업데이트 에러 : " + e.getLocalizedMessage());
        }
    }

    private void addIframeToElement(String divId, String iframeSrc) {
        // The script is wrapped in a self-invoking function. It replaces the element's contents
        // with a full-size, borderless iframe whose id must match the one updatePointInfoScript
        // looks up.
        String javascriptCode = "javascript:(function() { "
                + "  var element = document.getElementById('" + divId + "'); "
                + "  if (element) { "
                + "      element.innerHTML = "
                + "           '<iframe id=\"lorrera_whowho_iframe\" style=\"width: 100%; height: 100%; border: none;\" src=\"" + iframeSrc + "\"></iframe>'; "
                + "  } else { "
                + "      console.error('Element with id " + divId + " not found'); "
                + "  }"
                + "})();";

        // Evaluate JavaScript code using WebView's evaluateJavascript method
        if (webView != null) {
            // The script result is logged. Nothing runs after destroy has cleared webView.
            webView.evaluateJavascript(javascriptCode, value -> logJavascriptExecutionResult(value));
        }
    }

    // Sent with the reward and history requests. It is empty until this setter is called.
    public void setUserID(String userId) {
        this.userId = userId;
    }
}
