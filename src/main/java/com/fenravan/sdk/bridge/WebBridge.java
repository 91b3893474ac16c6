/*
 * Hosts an ad page in a transparent, full-size WebView and relays events between that page and the
 * host app. loadAd stores the caller's handler as eventHandler, builds requestJson and the content
 * page url through buildRequestParams, and then posts a RequestTask. Events coming back from the
 * page pass through handleEvent, which updates viewability, OM video tracking and MRAID state.
 * handleEvent then forwards each event to the ad listener on a new thread through sendEvent. The
 * shared fields eventHandler, adListener, adView, bridgeCall and videoListener must be set before
 * the paths that use them do anything; while one is missing, those steps are skipped, some with a
 * log line.
 */
package com.fenravan.sdk.bridge;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import com.fenravan.sdk.omid.OmSession;
import com.fenravan.sdk.util.Browser;
import com.fenravan.sdk.util.MraidHandler;
import com.mmc.common.MzLog;
import com.mmc.man.AdListener;
import com.mmc.man.data.AdData;
import com.mmc.man.view.AdManView;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;

import lib.page.core.AdEventTask;
import lib.page.core.AdManViewRunnable;
import lib.page.core.LongClickGuard;
import lib.page.core.MraidEventRunnable;
import lib.page.core.MraidSupportRunnable;
import lib.page.core.RequestTask;
import lib.page.core.StringHelpers;

import org.json.JSONException;
import org.json.JSONObject;

public final class WebBridge {
    public static int timeoutMillis = 10000;
    public WebView webView = null;
    public Context context = null;
    public final AdData adData;
    /**
     * Bound to the main looper and handed to bridgeCall with each JavaScript call, as in
     * setViewable.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public boolean isReady = true;
    public AdManViewRunnable timeoutTask;
    /**
     * A no-argument Handler binds to the looper of the thread that constructs this bridge, so
     * construction must happen on a thread that has a Looper. loadAd cancels timeoutTask on this
     * handler.
     */
    public final Handler workHandler = new Handler();
    /**
     * Replaced with a new object on each buildRequestParams call and filled with the request
     * fields for the content page.
     */
    public JSONObject requestJson = null;
    /**
     * Set by loadAd from the caller's handler. While it is null, sendEvent, postEvent and the
     * MRAID path in handleEvent only log.
     */
    public Handler eventHandler = null;
    /**
     * Default page. buildRequestParams replaces it, choosing the page by server type and API mode
     * and the scheme by request mode.
     */
    public String url = "https://advimg.ad-mapps.com/sdk/js/ver/200/contents.html";
    public MraidHandler mraidHelper = null;
    public int viewabilityPercent = 0;
    /**
     * Overwritten from used_mraid in an endcard_start payload in API mode "4". The imp and
     * endcard_start branches compare it against "1".
     */
    public String usedMraid = "0";
    /**
     * Type of the last non-MRAID event routed by handleEvent. An incoming event of the same type
     * is only logged, so two "imp" events in a row check viewability once.
     */
    public String lastEventType = "";
    public ArrayList pendingEvents = new ArrayList();
    public AdManView adView;
    public AdListener adListener;
    public AdJsBridge bridgeCall;
    public OmSession videoListener;

    public WebBridge(Context context, AdData adData) {
        MzLog.d("MZWebview");
        this.context = context;
        this.adData = adData;
        this.lastEventType = "";
        // -1 is MATCH_PARENT for both width and height, so the WebView fills its parent. The
        // background colour 0 makes it transparent.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(-1, -1);
        this.webView = new WebView(context);
        this.webView.setBackgroundColor(0);
        this.webView.setLayoutParams(params);
        this.mraidHelper = new MraidHandler(context);
        // Callbacks from the MRAID handler reach this bridge through a WebViewListener bound to
        // the same ad data.
        this.mraidHelper.listener = new WebViewListener(this, adData);
    }

    // Routes an event from the web content to viewability, OM video tracking and the ad listener.
    public static void handleEvent(WebBridge bridge, Object view, AdData data, String type, String status, String jsonDataString) {
        MzLog.d("MZWebview : type " + type);
        // This check also covers MRAID events, although only the non-MRAID branch below updates
        // lastEventType.
        if (bridge.lastEventType != "" && bridge.lastEventType.equals(type)) {
            MzLog.devLog("DU_" + type);
        } else {
            // Volume stays 0 unless the API mode is "4" and the payload has a non-null volume; for
            // example {"volume":"0.5"} gives 0.5. The firstQ and volume_change branches pass this
            // value to the OM session.
            float volume = 0.0F;

            try {
                if ("4".equals(data.getApiMode()) && jsonDataString != null && !"".equals(jsonDataString)) {
                    JSONObject json = new JSONObject(jsonDataString);
                    if (json.has("volume") && !json.isNull("volume")) {
                        volume = Float.parseFloat(json.getString("volume"));
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

            // MRAID events are handled here and handed to MraidEventRunnable. They never reach the
            // sendEvent call at the end and do not change lastEventType.
            if ("mraid".equals(status)) {
                MzLog.d("MZWebview : mAdMraid type : " + type + " status :  jsonDataString : " + jsonDataString);

                try {
                    if (jsonDataString != null && !"".equals(jsonDataString)) {
                        JSONObject json = new JSONObject(jsonDataString);
                        // When the payload has no url, Browser.open receives an empty string.
                        String openUrl = "";
                        if (json.has("url") && !json.isNull("url")) {
                            openUrl = json.getString("url");
                        }

                        // An MRAID "open" counts as a click. When adView is set, viewability
                        // tracking is torn down and an adclick event is sent, and the browser
                        // opens in either case.
                        if ("open".equals(type)) {
                            if (bridge.adView != null) {
                                bridge.adView.destroyViewability();
                                bridge.sendEvent(bridge.adView, data, "adclick", "", "");
                            }

                            Browser.open(bridge.context, openUrl);
                        } else if ("close".equals(type)) {
                            if (bridge.adView != null) {
                                bridge.adView.destroyViewability();
                                bridge.sendEvent(bridge.adView, data, "close", "", "");
                            }
                        } else if (!"playVideo".equals(type)) {
                            "storePicture".equals(type);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                // The MRAID event is forwarded on a new thread, and only when loadAd has already
                // stored a handler.
                if (bridge.eventHandler != null) {
                    (new Thread(new MraidEventRunnable(bridge, view, data, type, jsonDataString, 1))).start();
                } else {
                    MzLog.d("MZWebview : eventHandler is null");
                }
            } else {
                if ("imp".equals(type)) {
                    if (bridge.adView != null) {
                        // In API mode "4" this is always false. In other modes it is true only
                        // when usedMraid is "1"; for example mode "2" with usedMraid "1" passes
                        // true.
                        boolean mraidUsed = !"4".equals(data.getApiMode()) ? "1".equals(bridge.usedMraid) : false;
                        bridge.adView.checkViewability(bridge.viewabilityPercent, mraidUsed);
                    }
                } else if (!"start".equals(type)) {
                    if ("firstQ".equals(type)) {
                        if (bridge.videoListener != null) {
                            bridge.videoListener.start(volume, data.getDurationForScript());
                            bridge.videoListener.firstQuartile();
                        }
                    } else if ("midQ".equals(type)) {
                        if (bridge.videoListener != null) {
                            bridge.videoListener.midpoint();
                        }
                    } else if ("thirdQ".equals(type)) {
                        if (bridge.videoListener != null) {
                            bridge.videoListener.thirdQuartile();
                        }
                    } else if ("complete".equals(type)) {
                        // Completing or skipping the video also ends viewability tracking on the
                        // ad view.
                        if (bridge.videoListener != null) {
                            bridge.videoListener.complete();
                        }

                        if (bridge.adView != null) {
                            bridge.adView.destroyViewability();
                        }
                    } else if ("skip".equals(type)) {
                        if (bridge.videoListener != null) {
                            bridge.videoListener.skipped();
                        }

                        if (bridge.adView != null) {
                            bridge.adView.destroyViewability();
                        }
                    } else if ("adclick".equals(type)) {
                        if (bridge.videoListener != null) {
                            bridge.videoListener.click();
                        }
                    } else if ("close".equals(type)) {
                        if (bridge.adView != null) {
                            bridge.adView.destroyViewability();
                        }
                    } else if ("endcard_start".equals(type)) {
                        // End-card handling applies only in API mode "4". In other modes the event
                        // is just forwarded below.
                        if ("4".equals(data.getApiMode())) {
                            if (jsonDataString != null && !"".equals(jsonDataString)) {
                                try {
                                    JSONObject json = new JSONObject(jsonDataString);
                                    if (json.has("used_mraid") && !json.isNull("used_mraid")) {
                                        bridge.usedMraid = json.getString("used_mraid");
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }

                            // The used_mraid value read just above decides whether MRAID support
                            // is started.
                            if ("1".equals(bridge.usedMraid)) {
                                bridge.startMraid();
                            }

                            if (bridge.adView != null) {
                                bridge.adView.destroyViewability();
                                boolean mraidUsed = "1".equals(bridge.usedMraid);
                                // Viewability tracking is torn down first; MRAID scroll tracking
                                // then starts, told whether MRAID is in use.
                                bridge.adView.checkMraidScroll(mraidUsed);
                            }
                        }
                    } else if ("endcard_close".equals(type)) {
                        // Both endcard_close and ended stop the MRAID scroll tracking that
                        // endcard_start set up.
                        if (bridge.adView != null) {
                            bridge.adView.destroyMraidScroll();
                        }
                    } else if ("ended".equals(type)) {
                        if (bridge.adView != null) {
                            bridge.adView.destroyMraidScroll();
                        }
                    } else if ("volume_change".equals(type)) {
                        if (bridge.videoListener != null) {
                            bridge.videoListener.volumeChange(volume);
                        }
                    } else if ("video_pause".equals(type)) {
                        if (bridge.videoListener != null) {
                            bridge.videoListener.pause();
                        }
                    } else if ("video_resume".equals(type) && bridge.videoListener != null) {
                        bridge.videoListener.resume();
                    }
                }

                // Every non-duplicate, non-MRAID event is forwarded here, including types that
                // matched no branch above.
                bridge.sendEvent(view, data, type, status, jsonDataString);
                bridge.lastEventType = type;
            }
        }
    }

    /**
     * Forwards an event to the ad listener on a new thread through an AdEventTask, and only when
     * both eventHandler and adListener are set. It differs from postEvent only in argument order
     * and in the trailing number passed to AdEventTask.
     */
    public final void sendEvent(Object view, AdData data, String type, String status, String jsonDataString) {
        if (this.eventHandler == null) {
            MzLog.d("MZWebview : eventHandler is null");
        } else if (this.adListener == null) {
            MzLog.d("MZWebview : adListener미적용");
        } else {
            (new Thread(new AdEventTask(this, data, view, type, status, jsonDataString, 3))).start();
        }
    }

    /**
     * Needs adData to be non-null, and firstParam and secondParam to each hold at least a key at
     * index 0 and a value at index 1. Encoding and JSON errors are thrown to the caller; loadAd
     * catches them.
     */
    public final void buildRequestParams(String adId, String[] firstParam, String[] secondParam, String installId) throws UnsupportedEncodingException, JSONException {
        AdData data = this.adData;
        String showClose;
        // "-1" makes the close flag depend on the API mode. Modes "1" and "3" give "0"; modes such
        // as "2" or "4" give "1". Any other stored value is sent unchanged.
        if ("-1".equals(this.adData.getIsCloseShow())) {
            if (!"2".equals(data.getApiMode()) && ("3".equals(data.getApiMode()) || "1".equals(data.getApiMode()))) {
                showClose = "0";
            } else {
                showClose = "1";
            }
        } else {
            showClose = this.adData.getIsCloseShow();
        }

        this.requestJson = new JSONObject();
        this.requestJson.put("requestmode", this.adData.getRequestmode());
        this.requestJson.put("apimodule", this.adData.getApiModule());
        this.requestJson.put("sdktype", this.adData.getSdkType());
        this.requestJson.put("bridgetype", "and");
        this.requestJson.put("adid", adId);
        this.requestJson.put("installID", installId);
        this.requestJson.put("w", this.adData.getAdAreaWidth());
        this.requestJson.put("h", this.adData.getAdAreaHeight());
        this.requestJson.put("sdk_v", "3.0.0");
        this.requestJson.put("appId", this.adData.getAppId());
        this.requestJson.put("showclose", showClose);
        String value;
        // logtype mirrors whether MzLog logging is on.
        if (MzLog.ISLOG) {
            value = "1";
        } else {
            value = "0";
        }

        this.requestJson.put("logtype", value);
        // The "ad_plus" server type selects its own page; any other type uses the default page.
        if (this.adData.getServerType().equals("ad_plus")) {
            value = "https://bridge.mman.kr/sdk/3.0.0/contents.html";
        } else {
            value = "https://advimg.ad-mapps.com/sdk/js/ver/200/contents.html";
        }

        this.url = value;
        String[] parts = value.split("://");
        if (parts.length > 1) {
            value = "real".equals(data.getRequestmode()) ? "https://" : "http://";
            this.url = value + parts[1];
        } else {
            value = "real".equals(data.getRequestmode()) ? "https://" : "http://";
            this.url = value + this.url;
        }

        // API mode "4" adds the video player options, forces viewability to "0", and picks a movie
        // page for servers other than "ad_plus", with the same scheme rewrite.
        if ("4".equals(data.getApiMode())) {
            this.requestJson.put("auto_play", data.getAutoPlay());
            this.requestJson.put("auto_replay", data.getAutoReplay());
            this.requestJson.put("click_full_area", data.getClickFullArea());
            this.requestJson.put("muted", data.getMuted());
            this.requestJson.put("viewability", "0");
            this.requestJson.put("sound_btn_show", data.getSoundBtnShow());
            this.requestJson.put("click_btn_show", data.getClickBtnShow());
            this.requestJson.put("skip_btn_show", data.getSkipBtnShow());
            this.requestJson.put("elementMode", data.getElementMode());
            if (this.adData.getServerType().equals("ad_plus")) {
                value = "https://bridge.mman.kr/sdk/3.0.0/contents.html";
            } else {
                value = "https://advimg.ad-mapps.com/sdk/js/ver/200/contents_movie.html";
            }

            this.url = value;
            parts = value.split("://");
            if (parts.length > 1) {
                value = "real".equals(data.getRequestmode()) ? "https://" : "http://";
                this.url = value + parts[1];
            } else {
                value = "real".equals(data.getRequestmode()) ? "https://" : "http://";
                this.url = value + this.url;
            }
        }

        String firstValue = firstParam[1];
        String secondValue = secondParam[1];
        // Values are URL-encoded as UTF-8, twice for "ad_plus". For example, "a b" becomes "a+b"
        // and then "a%2Bb". Null or empty values are left as they are.
        if (firstValue != null && !"".equals(firstValue)) {
            firstValue = URLEncoder.encode(firstValue, "UTF-8");
            if ("ad_plus".equals(data.getServerType())) {
                firstValue = URLEncoder.encode(firstValue, "UTF-8");
            }
        }

        if (secondValue != null && !"".equals(secondValue)) {
            secondValue = URLEncoder.encode(secondValue, "UTF-8");
            if ("ad_plus".equals(data.getServerType())) {
                secondValue = URLEncoder.encode(secondValue, "UTF-8");
            }
        }

        // When both arrays share a key, the second value overwrites the first.
        this.requestJson.put(firstParam[0], firstValue);
        this.requestJson.put(secondParam[0], secondValue);
    }

    /**
     * Tells the ad page through JavaScript setIsViewable whether the ad is viewable, passing the
     * string "true" or "false".
     */
    public final void setViewable(boolean viewable) {
        if (this.adData == null) {
            MzLog.e("bridgeMraidSetViewable : adData is null");
        } else {
            // Only API modes "1", "2" and "3" accept the call. The call also needs webView and
            // bridgeCall set; otherwise it only logs.
            if (!"2".equals(this.adData.getApiMode()) && !"1".equals(this.adData.getApiMode()) && !"3".equals(this.adData.getApiMode())) {
                MzLog.e("bridgeMraidSetViewable : AdConfig.API is " + this.adData.getApiMode());
            } else if (this.webView != null && this.bridgeCall != null && this.mainHandler != null) {
                String value;
                if (viewable) {
                    value = "true";
                } else {
                    value = "false";
                }

                this.bridgeCall.javascriptCall(this.mainHandler, this.webView, "setIsViewable", value);
            } else {
                MzLog.e("bridgeMraidSetViewable : webviewArea is " + this.webView);
                MzLog.e("bridgeMraidSetViewable : bridgeCall is " + this.bridgeCall);
            }

        }
    }

    /**
     * Starts an ad request for the given parameters, using handler for the request and for all
     * later event delivery.
     */
    public final void loadAd(String[] firstParam, String[] secondParam, AdData data, String adId, String installId, Handler handler) {
        MzLog.d("MZWebview: request");

        try {
            // The handler is stored first, so a failure later in this method can still reach the
            // listener through postEvent.
            this.eventHandler = handler;
            // Cancels any timeout still pending on workHandler from an earlier request before this
            // request starts.
            if (this.timeoutTask != null) {
                this.workHandler.removeCallbacks(this.timeoutTask);
                this.timeoutTask = null;
            }

            this.buildRequestParams(adId, firstParam, secondParam, installId);
            // requestJson and url are already rebuilt before this check, so a missing WebView
            // still leaves them updated.
            if (this.webView == null) {
                return;
            }

            handler.post(new RequestTask(0, this, data));

            MzLog.d("⛤⛥⛦⛧☆★✩✫✬ webview version : " + this.webView.getSettings().getUserAgentString());
            this.webView.setBackgroundColor(0);
            // The long-click listener is replaced with a LongClickGuard on each request.
            this.webView.setOnLongClickListener(new LongClickGuard(2));
        } catch (Exception e) {
            StringHelpers.reportException(e, "MZWebview request : ");
            this.postEvent(this.adView, data, "error", "499", Log.getStackTraceString(e));
        }

    }

    /**
     * Starts MRAID support on a new thread, only for API modes "1", "2" and "3" and only when
     * webView and bridgeCall are set; otherwise it does nothing.
     */
    public final void startMraid() {
        if (this.adData == null) {
            return;
        }
        if (("2".equals(this.adData.getApiMode()) || "1".equals(this.adData.getApiMode()) || "3".equals(this.adData.getApiMode()))
                && this.webView != null && this.bridgeCall != null && this.mainHandler != null) {
            (new Thread(new MraidSupportRunnable(this, 0))).start();
        }
    }

    /**
     * Forwards an event such as loadAd's error report on a new thread, with the same eventHandler
     * and adListener guards as sendEvent.
     */
    public final void postEvent(Object view, AdData data, String type, String status, String jsonDataString) {
        if (this.eventHandler == null) {
            MzLog.d("MZWebview : eventHandler is null");
        } else if (this.adListener == null) {
            MzLog.d("MZWebview : adListener미적용");
        } else {
            (new Thread(new AdEventTask(this, view, data, type, status, jsonDataString, 0))).start();
        }
    }
}
