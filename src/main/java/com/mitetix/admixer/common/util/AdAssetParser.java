/*
 * Turns raw server text into SDK objects through three static entry points. parse wraps any JSON
 * body in a Response2 with its error status, parseNativeAd maps a native JSON object to a
 * NativeAdAsset, and parseVideoAd walks a VAST document with a pull parser and collects its URLs
 * into a VideoAdAsset. The two ad parsers return null on unreadable input, while parse lets JSON
 * errors reach the caller.
 */
package com.mitetix.admixer.common.util;

import android.text.TextUtils;
import android.util.Xml;

import com.mitetix.admixer.common.core.Response2;
import com.mitetix.admixer.common.nativeads.NativeAdAsset;
import com.mitetix.admixer.common.videoads.VideoAdAsset;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;

/** Parses the AdMixer server's answers: the response envelope, native ad assets and VAST video ads. */
public final class AdAssetParser {
  private AdAssetParser() {
  }

  /**
   * A JSON object or array body. The status is the body's "error_code" (0 when absent) and its message
   * "error_msg"; an array is kept under "data".
   */
  public static Response2 parse(String body) throws JSONException {
    Response2 r = new Response2();
    // nextValue accepts an object or an array at the top level; a top-level string or number
    // reaches the cast below and throws ClassCastException.
    Object value = new org.json.JSONTokener(body).nextValue();
    JSONObject json;
    if (value instanceof JSONArray) {
      // Example: the body "[1,2]" becomes {"data":[1,2]} with status 0 and an empty message.
      json = new JSONObject().put("data", value);
    } else {
      json = (JSONObject) value;
    }
    r.statusCode = json.optInt("error_code", 0);
    r.statusMessage = json.optString("error_msg", "");
    r.jsonData = json;
    return r;
  }

  /**
   * A native ad: {"title", "advertiser", "cta", "description", "main_image", "icon_image", "video_vast",
   * "link": {..}, "click_trackers": {..}, "event_trackers": {..}, "privacy": {..}}; null when the text is
   * not such an object or has no title.
   */
  public static NativeAdAsset parseNativeAd(String text) {
    try {
      JSONObject o = new JSONObject(text);
      // Accepts both a bare asset object and one wrapped as {"native": {...}}; if "native" is not
      // an object, getJSONObject throws and the method returns null.
      if (o.has("native")) o = o.getJSONObject("native");
      NativeAdAsset a = new NativeAdAsset();
      a.title = o.optString("title");
      // The title is the only required field; the other text fields default to empty strings.
      if (TextUtils.isEmpty(a.title)) return null;
      a.advertiser = o.optString("advertiser");
      a.cta = o.optString("cta");
      a.description = o.optString("description");
      a.mainImage = o.optString("main_image");
      a.iconImage = o.optString("icon_image");
      // Unlike the other texts, a missing video VAST stays null rather than empty.
      a.videoVAST = o.optString("video_vast", null);
      a.link = map(o.optJSONObject("link"));
      a.clickTrackers = map(o.optJSONObject("click_trackers"));
      a.eventTrackers = map(o.optJSONObject("event_trackers"));
      a.privacy = map(o.optJSONObject("privacy"));
      return a;
    } catch (JSONException e) {
      return null;
    }
  }

  /**
   * Copies each key as a string, in the iterator's order; a missing object gives an empty map,
   * never null.
   */
  private static LinkedHashMap<String, String> map(JSONObject o) {
    LinkedHashMap<String, String> m = new LinkedHashMap<>();
    if (o == null) return m;
    for (Iterator<String> it = o.keys(); it.hasNext(); ) {
      String k = it.next();
      m.put(k, o.optString(k));
    }
    return m;
  }

  /** A VAST document: its version, wrapper tag URI, impressions, media files, clicks, errors and tracking events; null when it cannot be read. */
  @SuppressWarnings("unchecked")
  public static VideoAdAsset parseVideoAd(String vast) {
    if (TextUtils.isEmpty(vast)) return null;
    VideoAdAsset a = new VideoAdAsset();
    // Every collection is created before parsing, so a returned asset never has null lists or a
    // null map.
    a.errors = new ArrayList<>();
    a.impressions = new ArrayList<>();
    a.mediaFiles = new ArrayList<>();
    a.clickThroughs = new ArrayList<>();
    a.clickTrackings = new ArrayList<>();
    a.trackingEvents = new HashMap<>();
    try {
      XmlPullParser p = Xml.newPullParser();
      p.setInput(new StringReader(vast));
      String event = null;
      boolean sawVast = false;
      // Only start tags are handled. Each case that reads text uses nextText, which also moves
      // past the element's end tag.
      for (int t = p.getEventType(); t != XmlPullParser.END_DOCUMENT; t = p.next()) {
        if (t != XmlPullParser.START_TAG) continue;
        String name = p.getName();
        switch (name) {
          case "VAST":
            sawVast = true;
            a.version = p.getAttributeValue(null, "version");
            break;
          case "Linear":
            a.skipOffset = p.getAttributeValue(null, "skipoffset");
            break;
          case "Tracking":
            event = p.getAttributeValue(null, "event");
            // The event attribute must be read before nextText moves the parser off the start tag.
            String url = p.nextText().trim();
            if (event != null) {
              ArrayList<String> list = (ArrayList<String>) a.trackingEvents.get(event);
              // Groups URLs by event name: two Tracking tags with event "start" give a two-URL
              // list under "start". A tag without an event is read and then dropped.
              if (list == null) a.trackingEvents.put(event, list = new ArrayList<>());
              list.add(url);
            }
            break;
          case "VASTAdTagURI": a.vastAdTagUri = p.nextText().trim(); break;
          case "Impression": a.impressions.add(p.nextText().trim()); break;
          case "Error": a.errors.add(p.nextText().trim()); break;
          case "MediaFile": a.mediaFiles.add(p.nextText().trim()); break;
          case "ClickThrough": a.clickThroughs.add(p.nextText().trim()); break;
          case "ClickTracking": a.clickTrackings.add(p.nextText().trim()); break;
          // A later Description replaces an earlier one.
          case "Description": a.description = p.nextText().trim(); break;
          default: break;
        }
      }
      // Well-formed XML that has no VAST element is rejected, as is any parse error caught below.
      return sawVast ? a : null;
    } catch (Exception e) {
      return null;
    }
  }
}
