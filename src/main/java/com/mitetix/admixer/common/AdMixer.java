/*
 * Keeps the SDK's ad-unit configuration and reloads it in a loop driven by command completions,
 * all delivered on the main looper. A schedule tick or an advertising-ID completion builds a
 * configuration request URL and starts an HttpCommand. If no advertising ID is cached yet, it
 * starts an AdvertisingIdCommand instead, whose completion re-enters the same branch. An HTTP
 * completion parses the "adunit" array into AdUnit objects keyed by id, refreshes every registered
 * Refreshable, and arms a DelayedCommand for the next cycle: 2 s after a no-fill, 5 min otherwise.
 * adUnits, refreshables, noFill, requesting and the current timer and lookup are shared across
 * these steps.
 */
package com.mitetix.admixer.common;

import android.annotation.TargetApi;
import android.os.Build;
import android.text.TextUtils;
import android.text.format.Time;

import androidx.annotation.RequiresApi;

import com.mitetix.admixer.common.command.AdvertisingIdCommand;
import com.mitetix.admixer.common.command.BaseCommand;
import com.mitetix.admixer.common.command.Command;
import com.mitetix.admixer.common.command.DelayedCommand;
import com.mitetix.admixer.common.command.HttpCommand;
import com.mitetix.admixer.common.core.AdRequest2;
import com.mitetix.admixer.common.core.Response2;
import com.mitetix.admixer.common.util.CommonSettings;
import com.mitetix.admixer.common.util.TimeStamp;

import java.util.ConcurrentModificationException;
import java.util.HashMap;
import java.util.Locale;
import java.util.Objects;
import java.util.Set;

import lib.page.core.MiscUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The single instance is the listener for every command it starts (HTTP, timer and ID lookup). Its
 * callback runs on the main looper because each BaseCommand completion is routed through the
 * main-thread handler.
 */
@TargetApi(21)
@RequiresApi(21)
public class AdMixer implements Command.OnCommandCompletedListener {
  private static final String mBaseUrl = "https://adn.adserver.example/sdk/v3/media_conf";

  /**
   * Lazy holder: the JVM creates the instance once, thread-safely, when InstanceHolder is first
   * initialized.
   */
  public static AdMixer getInstance() {
    return InstanceHolder.instance;
  }

  public abstract static class InstanceHolder {
    public static final AdMixer instance = new AdMixer();
  }

  /**
   * Raw map from ad-unit id to AdUnit. Entries are added or replaced on each successful response
   * and are not removed in this class. Its key set also supplies the ids sent in the next request.
   */
  public final HashMap adUnits = new HashMap<>();
  /**
   * Raw map from ad-unit id to Refreshable. Iteration holds this map's own monitor, and a
   * concurrent modification during the loop is caught, which ends that refresh pass early.
   */
  public final HashMap refreshables = new HashMap<>();

  public HttpCommand httpCommand;
  public boolean requesting;

  /**
   * The pending timer for the next cycle. It is cancelled before being replaced, so the older
   * timer's queued message cannot start a second cycle.
   */
  public DelayedCommand delayedCommand;
  /**
   * The advertising-ID lookup in progress. It is released when that same command reports back.
   */
  public AdvertisingIdCommand adIdCommand;

  /**
   * Set by a null or empty JSON body or status 3002, which shortens the next delay to 2 s. A
   * successful answer resets it.
   */
  public boolean noFill = false;

  /** Told by AdMixer when its configuration has changed (ad views implement it). */
  public interface Callback {
    void onCallback();
  }

  /**
   * Registered per ad-unit id in refreshables and called after each successful configuration load.
   */
  public interface Refreshable {
    void refresh();
  }

  /**
   * Routes by command.type: TYPE_HTTP handles the configuration answer and re-arms the timer;
   * TYPE_SCHEDULE and TYPE_ADVERTISING_ID start the next request; other types are ignored.
   */
  @Override
  public final void onCommandCompleted(final BaseCommand command) {
    switch (command.type) {
      case BaseCommand.TYPE_HTTP:
        requesting = false;
        Response2 response = command.response;
        JSONObject json = response.jsonData;
        // Only a JSON body with status 0 counts as success. Other results, such as an HTTP error
        // code, -1 from an exception or 3000 with no connection, skip parsing and keep the current
        // ad units.
        if (json != null && response.statusCode == 0) {
          noFill = false;
          try {
            throw new NullPointerException();
          } catch (Exception ex) {
            ex.printStackTrace();
          }

          try {
            JSONArray adUnitArray = json.getJSONArray("adunit");

            // Each entry needs adunit_id, adformat, size, width, height, fullscreen and interval.
            // A missing or mistyped key throws and ends the whole loop: e.g. with three entries
            // where the second lacks size, only the first is stored.
            for (int i = 0, l = adUnitArray.length(); i < l; i++) {
              JSONObject adUnitObj = adUnitArray.getJSONObject(i);

              String adUnitId = adUnitObj.getString("adunit_id");
              String adFormat = adUnitObj.getString("adformat");
              String size = adUnitObj.getString("size");
              int width = adUnitObj.getInt("width");
              int height = adUnitObj.getInt("height");
              int interstitial = adUnitObj.getInt("fullscreen");
              long interval = adUnitObj.getLong("interval");

              AdUnit.Builder builder = new AdUnit.Builder(adUnitId, adFormat);
              builder.size = size;
              builder.width = width;
              builder.height = height;
              builder.interstitial = interstitial;
              builder.interval = interval;

              // Only video units must carry a nested video object with type and placement.
              if (adFormat.equals("video")) {
                builder.videoType = adUnitObj.getJSONObject("video").getString("type");
                builder.videoPlacement = adUnitObj.getJSONObject("video").getString("placement");
              }

              adUnits.put(adUnitId, new AdUnit(builder));
            }
          } catch (JSONException ex) {
            //just eat it
          }

          try {
            synchronized (refreshables) {
              refreshables.size();
              // Refreshes run synchronously on this thread, in the map's unspecified key order,
              // and null entries are skipped.
              for (String adUnitId : (Set<String>) refreshables.keySet()) {
                Refreshable refreshable = (Refreshable) refreshables.get(adUnitId);
                if (refreshable == null) continue;
                refreshable.refresh();
              }
            }
          } catch (ConcurrentModificationException ex) {
            //just eat it
          }

          TimeStamp timeStamp = new TimeStamp();
          timeStamp.time = new Time();
          timeStamp.time.setToNow();
        }

        // Runs for every HTTP result, not only successes. Otherwise noFill keeps its earlier
        // value, so a failure with a non-empty body reuses the previous delay choice.
        if (json == null || json.length() == 0 || response.statusCode == 3002) {
          noFill = true;
        }

        //request timer
        if (delayedCommand != null) {
          delayedCommand.cancel();
          delayedCommand = null;
        }

        // E.g. after status 3002 the next tick comes in 2000 ms; after a normal load, in 300000 ms
        // (5 minutes). The tick returns here as TYPE_SCHEDULE.
        int delay = noFill ? 2000 : 300000;

        delayedCommand = new DelayedCommand(delay, this);
        delayedCommand.type = BaseCommand.TYPE_SCHEDULE;
        delayedCommand.schedule();
        break;
      case BaseCommand.TYPE_SCHEDULE:
        // Falls through to issue the configuration request.
      case BaseCommand.TYPE_ADVERTISING_ID:
        requesting = false;

        // An ID completion passes its runLevel on as the HTTP priority; a schedule tick uses 5.
        int priority = command instanceof AdvertisingIdCommand ? ((AdvertisingIdCommand) command).runLevel : 5;

        if (!requesting) {
          requesting = true;

          String advertisingId;
          synchronized (CommonSettings.class) {
            advertisingId = CommonSettings.advertisingId;
          }

          // With no cached ID the request waits. The lookup stores its result in CommonSettings,
          // then completes as TYPE_ADVERTISING_ID and re-enters this branch to send the request.
          if (advertisingId == null) {
            AdvertisingIdCommand idCommand = new AdvertisingIdCommand();
            try {
              idCommand.fetchAdId = true;
            } catch (Exception e) {
              e.printStackTrace();
              idCommand.fetchAdId = false;
            }
            idCommand.listener = this;
            adIdCommand = idCommand;
            idCommand.runLevel = 5;
            idCommand.type = BaseCommand.TYPE_ADVERTISING_ID;
            // The completion message carries messageId as its what value, and
            // BaseCommand.handleMessage delivers it only when they match.
            idCommand.messageId = BaseCommand.generateId();
            // The lookup blocks, so it runs on its own thread; its completion is posted back to
            // the main looper.
            idCommand.thread = new Thread(idCommand::execute);
            idCommand.thread.start();
          } else {
            // The builder gets the base URL and the adUnits keys joined by commas in map order,
            // e.g. ids a and b become "a,b".
            AdRequest2.Builder requestBuilder = new AdRequest2.Builder(mBaseUrl, TextUtils.join(",", adUnits.keySet()));
            AdRequest2 adRequest2 = new AdRequest2(requestBuilder);
            httpCommand = new HttpCommand(null, this);
            httpCommand.priority = priority;
            httpCommand.type = BaseCommand.TYPE_HTTP;

            // build the request url from the request parameters
            String requestUrl = adRequest2.url;
            // Values are appended as they are, without URL encoding. Only spaces in the device
            // model are changed, to underscores, e.g. "A B 1" becomes "A_B_1".
            StringBuilder urlBuilder = new StringBuilder(requestUrl);
            urlBuilder.append("?media_key=null&adunit_id=");
            urlBuilder.append(adRequest2.adUnitId);
            urlBuilder.append("&platform=android&os=android&os_ver=");
            urlBuilder.append(Build.VERSION.RELEASE);
            urlBuilder.append("&sdk_ver=3.0.11&model=");
            urlBuilder.append(Build.MODEL.replace(" ", "_"));
            urlBuilder.append("&lang=");
            urlBuilder.append(Locale.getDefault().getLanguage());
            urlBuilder.append("&network=");
            urlBuilder.append(adRequest2.network);

            String adId;
            synchronized (CommonSettings.class) {
              adId = CommonSettings.advertisingId;
            }
            // adid is sent only when an ID is cached at this moment.
            if (adId != null) {
              urlBuilder.append("&adid=");
              urlBuilder.append(adId);
            }

            String adFormat = adRequest2.adFormat;
            if (!TextUtils.isEmpty(adFormat)) {
              MiscUtils.appendThree(urlBuilder, "&adformat=", adFormat, "&fullscreen=0");
            }

            // Extra parameters depend on the path in the request URL, checked in the order
            // /ad_req, /log, /ga; a URL with none of them gets no extras.
            if (requestUrl.contains("/ad_req")) {
              Objects.equals(adFormat, "banner");
              urlBuilder.append("&width=0&height=0&adid_use=");
              String adIdUse;
              synchronized (CommonSettings.class) {
                // adid_use is "0" when limit-ad-tracking is on and "1" otherwise.
                adIdUse = CommonSettings.limitAdTracking ? "0" : "1";
              }
              urlBuilder.append(adIdUse);
              urlBuilder.append("&carrier=null&pkg_name=null&coppa=");
              if (!TextUtils.isEmpty(null)) {
                urlBuilder.append("&video_type=null");
              }
              if (!TextUtils.isEmpty(null)) {
                urlBuilder.append("&video_position=null");
              }
            } else if (requestUrl.contains("/log")) {
              urlBuilder.append("&action_type=");
              String actionType = adRequest2.actionType;
              urlBuilder.append(actionType);
              if (actionType.equals("imp")) {
                urlBuilder.append("&imp_result=");
                urlBuilder.append(adRequest2.impResult);
              }
              String dspName = adRequest2.dspName;
              if (!TextUtils.isEmpty(dspName)) {
                urlBuilder.append("&dsp_name=");
                urlBuilder.append(dspName);
              }
            } else if (requestUrl.contains("/ga")) {
              urlBuilder.append("&flag=");
              urlBuilder.append(adRequest2.flag);
              urlBuilder.append("&package=");
              urlBuilder.append(adRequest2.packageName);
            }

            httpCommand.url = String.valueOf(urlBuilder);
            // start() checks connectivity and either runs the request on a new thread or reports
            // status 3000 about 10 ms later.
            httpCommand.start();
          }
        }

        // If the tracked lookup is the one completing, it is marked cancelled under its own lock,
        // so handleMessage drops any later message from it. The reference is then released.
        if (adIdCommand == command) {
          if (adIdCommand.thread != null && !adIdCommand.cancelled) {
            synchronized (adIdCommand) {
              adIdCommand.cancelled = true;
            }
            adIdCommand.thread = null;
          }
          adIdCommand = null;
        }
        break;
      default:
        break;
    }
  }
}
