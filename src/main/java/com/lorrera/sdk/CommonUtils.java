/*
 * Static helpers the SDK's views and requests share: header maps for API calls, the app version,
 * the stored advertising id, price formatting, a check on the hosting activity, and impression,
 * click and interstitial reports sent through the request classes. The tracker methods take a
 * model or a list and send one request per non-empty URL, in list order. No state is kept here;
 * the advertising id is read from SpManager on every call.
 */
package com.lorrera.sdk;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.PackageInfo;
import android.os.Build;

import com.lorrera.manager.SpManager;
import com.lorrera.sdk.api.MWRequestCustomURL;
import com.lorrera.sdk.api.MWRequestImpression;
import com.lorrera.sdk.api.MWRequestSendInterstitialData;
import com.lorrera.sdk.models.AdDataModel;

import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Shared helpers of the SDK: request headers, trackers, impressions of wrapped networks. */
public final class CommonUtils {
    private CommonUtils() {
    }

    /** Headers of every API call: app package and version, OS and device. */
    public static Map<String, String> setAGHeaders(Context context) {
        // A new map is made on each call, so callers may add to it. A null context leaves out the
        // package header, and getAppVersion then catches its own failure and returns "".
        Map<String, String> headers = new HashMap<>();
        if (context != null) headers.put("X-App-Package", context.getPackageName());
        headers.put("X-App-Version", getAppVersion(context));
        headers.put("X-Os-Type", "Android");
        headers.put("X-Os-Version", String.valueOf(Build.VERSION.RELEASE));
        headers.put("X-Device-Model", String.valueOf(Build.MODEL));
        return headers;
    }

    public static String getAppVersion(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionName == null ? "" : info.versionName;
        } catch (Exception e) {
            return "";
        }
    }

    /** The advertising id kept by LorreraSDK.initSDK ("" before it is known). */
    public static String getAdid(Context context) {
        return SpManager.getString(context, "Key.ADID");
    }

    /** "12900" -> "12,900"; text that is not a number comes back as given. */
    public static String getCommaNumeric(String number) {
        // Whole numbers are tried first so that large values keep every digit. Text with a
        // fraction falls through to double, where the pattern drops the fraction by rounding half
        // to even, so "1234.5" comes out as 1234 with grouping.
        if (number == null || number.isEmpty()) return "";
        try {
            return new DecimalFormat("#,###").format(Long.parseLong(number.trim()));
        } catch (NumberFormatException e) {
            try {
                return new DecimalFormat("#,###").format(Double.parseDouble(number.trim()));
            } catch (NumberFormatException notNumeric) {
                return number;
            }
        }
    }

    /** False when the context is an activity that is finishing or destroyed. */
    public static boolean isActivityVisible(Context context) {
        Context c = context;
        // Unwraps context wrappers until it reaches an activity or a context that is not a
        // wrapper, so a themed wrapper around an activity still checks that activity.
        while (c instanceof ContextWrapper && !(c instanceof Activity)) {
            c = ((ContextWrapper) c).getBaseContext();
        }
        if (c instanceof Activity) {
            Activity a = (Activity) c;
            return !a.isFinishing() && !a.isDestroyed();
        }
        // A context that is not an activity counts as visible; only null gives false here.
        return c != null;
    }

    public static void sendImpressTrackersEvent(Context context, AdDataModel model) {
        if (model != null) sendImpressTrackersEvent(context, model.getImpTrackers());
    }

    public static void sendImpressTrackersEvent(Context context, List<String> urls) {
        // A null list sends nothing, and null or empty entries are skipped one by one.
        if (urls == null) return;
        for (String url : urls) {
            if (url != null && !url.isEmpty()) MWRequestCustomURL.requestWith(context, url, "Impression Tracker");
        }
    }

    public static void sendClickTrackersEvent(Context context, AdDataModel model) {
        if (model != null) sendClickTrackersEvent(context, model.getClickTrackers());
    }

    public static void sendClickTrackersEvent(Context context, List<String> urls) {
        // Same rules as the impression trackers, with the "Click Tracker" label.
        if (urls == null) return;
        for (String url : urls) {
            if (url != null && !url.isEmpty()) MWRequestCustomURL.requestWith(context, url, "Click Tracker");
        }
    }

    /** Reports that a wrapped network's ad (e.g. "PANGLE", "COUPANGSDK") was shown for the unit. */
    public static void sendAdSDKImpression(Context context, String unitId, String network) {
        MWRequestImpression.requestWith(context, unitId, network, null);
    }

    /** Reports an interstitial event ("imp", "click", ...) of the reward/interstitial video. */
    public static void sendInterstitialData(Context context, String sessionId, String type, String unitId, boolean result,
                                            String value, String advrtsPrdtCode) {
        // The flag goes out as "Y" or "N" and a null value as an empty string. type and unitId
        // change places between this method's parameters and the request call.
        MWRequestSendInterstitialData.requestWith(context, sessionId, unitId, type, result ? "Y" : "N",
                value == null ? "" : value, advrtsPrdtCode);
    }
}
