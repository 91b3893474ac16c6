/*
 * Receives ad callbacks for the web ad view and routes them to the WebBridge held by the shared
 * WebViewSetupTask. A success payload is parsed as JSON to set script values on the bridge's ad
 * data, store the session id, set the response timeout, start MRAID when flagged, collect
 * verification entries and start one measurement session. It then sizes and colours the web view
 * and hands the event to an AdEventTask on a new thread. Failure, error, permission and generic
 * events go to postEvent, EventDispatch, PermissionRequestTask or WebBridge.dispatchEvent. Each
 * callback reads the bridge from setupTask when it is called, so the task must already hold a
 * bridge.
 */
package com.fenravan.sdk.bridge;

import android.graphics.Color;
import android.util.Log;
import android.util.TypedValue;
import android.widget.RelativeLayout;

import com.fenravan.sdk.device.SessionStore;
import com.fenravan.sdk.omid.HtmlOmSession;
import com.fenravan.sdk.omid.OmSession;
import com.fenravan.sdk.omid.VideoOmSession;
import com.fenravan.sdk.util.DeviceInfo2;
import com.fenravan.sdk.util.ExceptionLogger;
import com.fenravan.sdk.verification.Verification;
import com.mmc.common.MzLog;
import com.mmc.man.AdListener;
import com.mmc.man.data.AdData;
import com.mmc.man.view.AdManView;

import java.util.ArrayList;

import lib.page.core.AdEventTask;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Holds no state besides the setup task, so the bridge can be looked up again on every callback.
 */
public final class AdEventListener implements AdListener {

    /**
     * The same task instance is also given to MzWebViewClient, so both see the same bridge and ad
     * view.
     */
    public final WebViewSetupTask setupTask;

    public AdEventListener(WebViewSetupTask webViewSetupTask) {
        setupTask = webViewSetupTask;
    }

    /**
     * Works in a fixed order: clear lastEventType, parse and apply a non-empty payload, then
     * always pick the payload to forward, release viewability and start the background event task.
     */
    @Override // com.mmc.man.AdListener
    public final void onAdSuccessCode(Object HTMLView, String key_id, String event_id, String errorCode, String payLoad) {
        WebBridge webInterface = setupTask.webBridge;
        AdManView adView = setupTask.adView;
        String resultPayload = "";
        webInterface.lastEventType = "";
        // A null or empty payload skips all parsing and view changes, but the forwarding step
        // below still runs.
        if (!(payLoad == null || "".equals(payLoad))) {
            try {
                // Reset before parsing so that a payload without viewability_time leaves 0 rather
                // than a value from an earlier ad.
                webInterface.viewabilityPercent = 0;
                String bgColor = "";
                // Defaults to "1" when the payload has no mobileweb_type, which selects the first
                // alignment rule further down.
                String mobile_type = "1";
                // Parse errors are only logged; layout and background are applied afterwards anyway
                try {
                    JSONObject jsonObject = new JSONObject(payLoad);
                    // Each key is read only when it is present and not null; a value of the wrong
                    // type throws and stops the reading of every later key, since they share one
                    // try.
                    if (jsonObject.has("bg_color") && !jsonObject.isNull("bg_color")) {
                        bgColor = jsonObject.getString("bg_color");
                    }
                    if (jsonObject.has("duration") && !jsonObject.isNull("duration")) {
                        webInterface.adData.setDurationForScript(jsonObject.getInt("duration"));
                    }
                    if (jsonObject.has("isSkip") && !jsonObject.isNull("isSkip")) {
                        webInterface.adData.setIsSkipForScript(jsonObject.getString("isSkip"));
                    }
                    if (jsonObject.has("skipOffset") && !jsonObject.isNull("skipOffset")) {
                        webInterface.adData.setSkipOffsetForScript(jsonObject.getInt("skipOffset"));
                    }
                    if (jsonObject.has("click_url") && !jsonObject.isNull("click_url")) {
                        jsonObject.getString("click_url");
                    }
                    if (jsonObject.has("volume") && !jsonObject.isNull("volume")) {
                        Float.parseFloat(jsonObject.getString("volume"));
                    }
                    if (jsonObject.has("click_tracking_api") && !jsonObject.isNull("click_tracking_api")) {
                        jsonObject.getString("click_tracking_api");
                    }
                    if (jsonObject.has("sid") && !jsonObject.isNull("sid")) {
                        String sid = jsonObject.getString("sid");
                        // An empty sid is not stored, so the earlier DeviceInfo2.sid and its saved
                        // copy stay in place; the raw value is still logged.
                        if (!sid.equals("")) {
                            DeviceInfo2.sid = sid;
                            // Saves the sid under DeviceInfo2.adId, so a later session can read it
                            // back for the same id.
                            SessionStore.save(webInterface.context, DeviceInfo2.adId, sid);
                        }
                        MzLog.d("MzConfig.js.jsonObject.sid " + jsonObject.getString("sid"));
                    }
                    MzLog.d("MzConfigjs.device.js.sid " + DeviceInfo2.sid);
                    MzLog.d("MzConfig.device.js.adid " + DeviceInfo2.adId);
                    if (jsonObject.has("mobileweb_type") && !jsonObject.isNull("mobileweb_type")) {
                        mobile_type = jsonObject.getString("mobileweb_type");
                    }
                    if (jsonObject.has("click_action_type") && !jsonObject.isNull("click_action_type")) {
                        jsonObject.getString("click_action_type");
                    }
                    if (jsonObject.has("response_time") && !jsonObject.isNull("response_time")) {
                        // timeoutMillis is static, so this value applies to every WebBridge;
                        // MzWebViewClient.onPageStarted uses it as the delay of its timeout task.
                        WebBridge.timeoutMillis = jsonObject.getInt("response_time");
                    }
                    if (jsonObject.has("used_mraid") && !jsonObject.isNull("used_mraid")) {
                        webInterface.usedMraid = jsonObject.getString("used_mraid");
                    }
                    // Checked even when this payload lacks used_mraid, so a "1" left on the bridge
                    // from before also starts MRAID.
                    if ("1".equals(webInterface.usedMraid)) {
                        webInterface.startMraid();
                    }
                    if (jsonObject.has("viewability_time") && !jsonObject.isNull("viewability_time")) {
                        String viewabilityPercent = jsonObject.getString("viewability_time");
                        // Example: "" or "0" gives 0 and "50" gives 50; a non-numeric string
                        // throws NumberFormatException and ends the parsing.
                        if (viewabilityPercent == null || "".equals(viewabilityPercent) || "0".equals(viewabilityPercent)) {
                            webInterface.viewabilityPercent = 0;
                        } else {
                            webInterface.viewabilityPercent = Integer.parseInt(viewabilityPercent);
                        }
                    }
                    // A new list on each success, so verification entries from an earlier ad are
                    // dropped.
                    webInterface.pendingEvents = new ArrayList<>();
                    MzLog.d("__verificationListverificationListverificationList : " + webInterface.pendingEvents.size());
                    if (jsonObject.has("verification")) {
                        MzLog.d("verification : " + jsonObject.getString("verification"));
                        if (!jsonObject.isNull("verification")) {
                            // The value is taken as a string and parsed again, so it may arrive
                            // either as a JSON array or as a string that holds one.
                            JSONArray verificationList = new JSONArray(jsonObject.getString("verification"));
                            for (int i = 0; i < verificationList.length(); i++) {
                                // Try per entry: a bad entry is logged and skipped, and the
                                // following entries are still read.
                                try {
                                    Verification verifChe = new Verification();
                                    verifChe.apiFramework = "";
                                    verifChe.vendorKey = "";
                                    verifChe.vendorParams = "";
                                    verifChe.vendorUrl = "";
                                    // getJSONObject throws instead of returning null when a key is
                                    // missing, so an entry without javascriptresource ends in the
                                    // catch below.
                                    if (!(verificationList.getJSONObject(i) == null || verificationList.getJSONObject(i).getJSONObject("javascriptresource") == null || verificationList.getJSONObject(i).getJSONObject("javascriptresource") == null)) {
                                        JSONObject jsonJS = verificationList.getJSONObject(i);
                                        JSONObject jsonITem = jsonJS.getJSONObject("javascriptresource");
                                        verifChe.vendorKey = jsonJS.getString("vendor");
                                        verifChe.vendorParams = jsonJS.getString("verificationparameters");
                                        verifChe.apiFramework = jsonITem.getString("apiframework");
                                        verifChe.vendorUrl = jsonITem.getString("url");
                                        // Added only after all four fields have been read; a
                                        // missing field throws first and the entry is left out.
                                        webInterface.pendingEvents.add(verifChe);
                                    }
                                    // Runs once per entry, but the null check on videoListener
                                    // means only the first entry that makes the list non-empty
                                    // starts a session.
                                    if (webInterface.pendingEvents != null && webInterface.pendingEvents.size() > 0) {
                                        MzLog.e("omsdk used");
                                        if (webInterface.videoListener == null) {
                                            // Api mode "4" gets a video session that is not
                                            // skippable and does not autoplay, with skip offset 0;
                                            // any other mode gets an HTML session.
                                            if ("4".equals(webInterface.adData.getApiMode())) {
                                                VideoOmSession omVideo = new VideoOmSession(webInterface.context);
                                                omVideo.skippable = false;
                                                omVideo.autoPlay = false;
                                                omVideo.skipOffset = 0.0f;
                                                omVideo.videoPosition = null;
                                                omVideo.tag = "OMVideo_native";
                                                webInterface.videoListener = omVideo;
                                            } else {
                                                OmSession omAd = new HtmlOmSession(webInterface.context);
                                                omAd.tag = "MZ_OMBanner_Webview";
                                                webInterface.videoListener = omAd;
                                            }
                                            // The session gets an AdSessionStarter bound to this
                                            // listener before request() is called.
                                            webInterface.videoListener.mediaConfig = new AdSessionStarter(this);
                                            webInterface.videoListener.request();
                                        }
                                    }
                                } catch (Exception exception1) {
                                    if (MzLog.ISLOG) {
                                        MzLog.e("DataVerification exception");
                                        exception1.printStackTrace();
                                    }
                                    MzLog.e(Log.getStackTraceString(exception1));
                                }
                            }
                            MzLog.d("__verificationListverificationListverificationList2222 : " + webInterface.pendingEvents.size());
                        }
                    }
                } catch (Exception exception) {
                    MzLog.e("setting JSONObject jsonObject = new JSONObject " + Log.getStackTraceString(exception));
                }
                // Only api mode "1" together with a floating banner is resized; the height is the
                // ad area height converted by applyDimension with the screen's display metrics.
                if ("1".equals(webInterface.adData.getApiMode()) && "1".equals(webInterface.adData.getIsFloatingBanner())) {
                    int height = (int) TypedValue.applyDimension(1, webInterface.adData.getAdAreaHeight(),
                            webInterface.context.getResources().getDisplayMetrics());
                    // The cast requires a RelativeLayout parent; any other parent throws, and the
                    // outer catch posts error 499.
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) webInterface.webView.getLayoutParams();
                    layoutParams.height = height;
                    // mobileweb_type "1" and "2" add different parent alignment rules; any other
                    // value changes only the height.
                    if ("1".equals(mobile_type)) {
                        layoutParams.addRule(10);
                    } else if ("2".equals(mobile_type)) {
                        layoutParams.addRule(12);
                    }
                    try {
                        webInterface.webView.setLayoutParams(layoutParams);
                    } catch (Exception exception) {
                        MzLog.e("setting onAdSuccessCode : bgcolor " + Log.getStackTraceString(exception));
                        webInterface.postEvent(adView, webInterface.adData, "error", "499", Log.getStackTraceString(exception));
                    }
                }
                // A bg_color that Color.parseColor rejects posts error 499; an empty one sets
                // colour 0, which is fully transparent.
                if (bgColor != null && !"".equals(bgColor)) {
                    try {
                        webInterface.webView.setBackgroundColor(Color.parseColor(bgColor));
                    } catch (Exception exception) {
                        MzLog.e("setting onAdSuccessCode : bgcolor " + Log.getStackTraceString(exception));
                        webInterface.postEvent(adView, webInterface.adData, "error", "499", Log.getStackTraceString(exception));
                    }
                } else {
                    try {
                        webInterface.webView.setBackgroundColor(0);
                    } catch (Exception exception) {
                        MzLog.e("setting onAdSuccessCode : TRANSPARENT " + Log.getStackTraceString(exception));
                        webInterface.postEvent(adView, webInterface.adData, "error", "499", Log.getStackTraceString(exception));
                    }
                }
            } catch (Exception exception3) {
                // Any failure not caught by the inner handlers is logged and posted as error 499,
                // and the forwarding step still runs.
                ExceptionLogger.log(exception3, new StringBuilder("setting JSONException"));
                webInterface.postEvent(adView, webInterface.adData, "error", "499", Log.getStackTraceString(exception3));
            }
        }
        // Only a null adData or api module "1" forwards the raw payload; for other modules the
        // task gets an empty string.
        if (webInterface.adData == null || "1".equals(webInterface.adData.getApiModule())) {
            resultPayload = payLoad;
        }
        try {
            if (webInterface.adView != null) {
                // Viewability tracking on the ad view is released before the event is handed on.
                webInterface.adView.destroyViewability();
            }
            AdData adData = webInterface.adData;
            if (webInterface.webView != null) {
                // Sets layer type 0, in place of the type chosen in WebViewSetupTask.run.
                webInterface.webView.setLayerType(0, null);
                if (webInterface.eventHandler != null) {
                    // The event is delivered on a new thread, so this callback returns without
                    // waiting for it.
                    new Thread(new AdEventTask(webInterface, HTMLView, adData, event_id, errorCode, resultPayload, 2)).start();
                } else {
                    MzLog.d("MZWebview : eventHandler is null");
                }
            } else {
                MzLog.d("MZWebview is null");
                // With no web view, error 499 is posted, but only when both eventHandler and
                // adListener exist; otherwise it is only logged.
                if (webInterface.eventHandler != null && webInterface.adListener != null) {
                    webInterface.postEvent(webInterface.adView, adData, "error", "499", "webview is null");
                }
            }
        } catch (Exception exception2) {
            MzLog.d("MZWebview : mAdSuccessCode " + exception2.getMessage());
        }
    }

    /**
     * Passes the failure to postEvent directly on the calling thread, keeping the original event
     * id, code and payload.
     */
    @Override // com.mmc.man.AdListener
    public final void onAdFailCode(Object HTMLView, String key_id, String event_id, String errorCode, String payLoad) {
        WebBridge webInterface = setupTask.webBridge;
        webInterface.lastEventType = "";
        webInterface.postEvent(HTMLView, webInterface.adData, event_id, errorCode, payLoad);
    }

    /**
     * Dispatches on a new thread through EventDispatch only when both eventHandler and adListener
     * are set; otherwise it just logs which one is missing.
     */
    @Override // com.mmc.man.AdListener
    public final void onAdErrorCode(Object HTMLView, String key_id, String event_id, String errorCode, String payLoad) {
        WebBridge webInterface = setupTask.webBridge;
        webInterface.lastEventType = "";
        if (webInterface.eventHandler == null) {
            MzLog.d("MZWebview : eventHandler is null");
        } else if (webInterface.adListener == null) {
            MzLog.d("MZWebview : adListener미적용");
        } else {
            new Thread(new EventDispatch(webInterface, HTMLView, webInterface.adData, event_id, errorCode, payLoad)).start();
        }
    }

    /**
     * Same checks as onAdErrorCode; the PermissionRequestTask gets the bridge, its ad data and the
     * view.
     */
    @Override // com.mmc.man.AdListener
    public final void onPermissionSetting(Object HTMLView, String key_id) {
        WebBridge webInterface = setupTask.webBridge;
        webInterface.lastEventType = "";
        if (webInterface.eventHandler == null) {
            MzLog.d("MZWebview : eventHandler is null");
        } else if (webInterface.adListener == null) {
            MzLog.d("MZWebview : adListener미적용");
        } else {
            new Thread(new PermissionRequestTask(webInterface, webInterface.adData, HTMLView)).start();
        }
    }

    /**
     * Unlike the other callbacks it leaves lastEventType as it is and hands the event straight to
     * the static dispatchEvent.
     */
    @Override // com.mmc.man.AdListener
    public final void onAdEvent(Object HTMLView, String key_id, String event_id, String errorCode, String payLoad) {
        WebBridge webInterface = setupTask.webBridge;
        WebBridge.dispatchEvent(webInterface, HTMLView, webInterface.adData, event_id, errorCode, payLoad);
    }
}
