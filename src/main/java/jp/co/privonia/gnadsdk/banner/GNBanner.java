/*
 * Describes one banner ad built from a server JSON response. parseBanners reads the ads array,
 * URL-decodes each js_tag into a fixed HTML page, and syncs the caller's list to it by
 * reconfiguring entries in place, appending new ones and trimming extras, so the list ends with
 * one entry per ad. configure turns the refresh cycle into milliseconds, maps the browser type id
 * to a GNBrowserType, and scans the HTML for tag-type markers, reading mediation class, parameter
 * and label from an encoded JSON segment. Parse and decode failures reach callers as GNSException.
 */
package jp.co.privonia.gnadsdk.banner;

import android.util.Log;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;

import jp.co.privonia.gnadsdk.common.GNSException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class GNBanner
{

    /**
     * Cycle seconds times 1000 after clamping; 0 means the cycle was zero or negative.
     */
    public int timeoutMillis;
    public GNBrowserType browserType;
    /**
     * Set by configure: 0 when no marker matches, 1 for the first marker checked, and 2 once the
     * mediation JSON parses.
     */
    public int tagType;
    public String mediationClass = "";
    public String tagHtml;
    public int adapterType;
    public boolean detectBlank;
    public String mediationParameter = "";
    public String mediationLabel = "";

    /**
     * New and reused entries follow the same rules, since both go through configure.
     */
    public GNBanner(int timeout, int browserType, String tagHtml, boolean detectBlank)
    {
        tagType = 0;
        adapterType = 0;
        configure(timeout, browserType, tagHtml, detectBlank);
    }

    /**
     * Unparseable JSON or a missing ads array becomes a GNSException with the JSON message, and an
     * empty array fails with code 30003; in those cases the list is untouched. A failure inside
     * the loop leaves the entries before the failing ad already updated.
     */
    public static void parseBanners(String announceStr, ArrayList<GNBanner> bannerArrayList)
            throws GNSException
    {
        JSONArray ads;
        int length;
        try
        {
            ads = (new JSONObject(announceStr)).getJSONArray("ads");
        }
        catch (JSONException jsonexception)
        {
            throw new GNSException(jsonexception.getMessage());
        }
        length = ads.length();
        if (length < 1)
        {
            throw new GNSException(
            		30003);
        }
        int oldsize = bannerArrayList.size();
        try
        {
            for (int i = 0; i < length; i++)
            {
                JSONObject json = ads.getJSONObject(i);
                // js_tag is decoded as UTF-8 URL encoding, so + becomes a space and %XX escapes
                // become bytes.
                String tagHtml = "<html><head><style type=\"text/css\">html, body{height: 100%;} body{padding: 0px; margin: 0px;}img{width:100%; height: auto;} </style></head><body>" + URLDecoder.decode(json.getString("js_tag"), "UTF-8") + "</body></html>";
                // cycle, browser_type and detectblank are all required; a missing or mistyped key
                // throws JSONException, which is rethrown below as GNSException.
                int cycle = json.getInt("cycle");
                int browserType = json.getInt("browser_type");
                boolean isdetectblank = json.getBoolean("detectblank");
                // reuse existing entries before appending new ones
                if (i < oldsize)
                {
                    bannerArrayList.get(i).configure(cycle, browserType, tagHtml, isdetectblank);
                } else {
                    bannerArrayList.add(new GNBanner(cycle, browserType, tagHtml, isdetectblank));
                }
            }

            // drop entries left over from a longer previous list
            for (int j = oldsize; j > length; j--)
            {
                // Example: 5 old entries and 3 ads remove index 4, then index 3. Removing from the
                // end keeps the earlier indexes valid.
                bannerArrayList.remove(j - 1);
            }
        }
        catch (JSONException jsonexception)
        {
            throw new GNSException(jsonexception.getMessage());
        }
        catch (UnsupportedEncodingException unsupportedencodingexception)
        {
            throw new GNSException(unsupportedencodingexception.getMessage());
        }
    }

    /**
     * Clears the mediation strings and both type codes on every call, so a reused entry carries
     * nothing over from its previous ad.
     */
    public final void configure(int cycle, int browserTypeId, String html, boolean isDetectBlank) {
        // a positive cycle is clamped to 15..120 seconds
        if (cycle < 0) {
            cycle = 0;
        } else if (cycle > 0 && cycle < 15) {
            cycle = 15;
        } else if (cycle > 120) {
            cycle = 120;
        }

        // Examples: cycle 7 becomes 15 and 15000 ms, 300 becomes 120 and 120000 ms, and -5 becomes
        // 0 and 0 ms.
        this.timeoutMillis = cycle > 0 ? cycle * 1000 : 0;
        GNBrowserType[] types = GNBrowserType.values();
        int typeCount = types.length;
        int index = 0;

        GNBrowserType type;
        // Takes the first value whose id equals browserTypeId. An unknown id falls back to
        // EXTERNAL.
        do {
            if (index >= typeCount) {
                type = jp.co.privonia.gnadsdk.banner.GNBrowserType.EXTERNAL;
                break;
            }

            type = types[index];
            ++index;
        } while(type.id != browserTypeId);

        this.browserType = type;
        this.tagHtml = html;
        this.detectBlank = isDetectBlank;
        this.mediationClass = "";
        this.mediationParameter = "";
        this.mediationLabel = "";
        this.tagType = 0;
        this.adapterType = 0;
        // Markers count only from the first generic tag-type prefix onward, and the first marker
        // checked wins over mediation.
        int tagTypeIndex = html.indexOf("privonia_sdk_tagtype_");
        if (tagTypeIndex != -1) {
            if (html.indexOf("privonia_sdk_tagtype_ydn", tagTypeIndex) != -1) {
                this.tagType = 1;
                this.adapterType = 0;
            } else if (html.indexOf("privonia_sdk_tagtype_mediation", tagTypeIndex) != -1) {
                // The encoded JSON must sit between the first two mediation markers: X, marker, J,
                // marker, Y splits into X, J and Y, and J is used. With one marker there are at
                // most two parts and tagType stays 0. A text that ends right after the second
                // marker also gives only two parts, because split drops trailing empty strings.
                String[] parts = html.split("privonia_sdk_tagtype_mediation");

                JSONObject mediationJson = null;
                if (parts.length > 2) {
                    String encodedJson = parts[1];
                    String decodedJson = null;

                    try {
                        decodedJson = URLDecoder.decode(encodedJson, "UTF-8");
                    } catch (UnsupportedEncodingException e) {
                        Log.w("GNBanner", "error: urldecode mediation json!");
                    }

                    try {
                        mediationJson = new JSONObject(decodedJson);
                    } catch (JSONException e) {
                        Log.w("GNBanner", "error: new mediation json object!");
                    }

                    // Each key is optional and keeps its cleared empty value when missing; tagType
                    // becomes 2 whenever the JSON itself parsed.
                    if (mediationJson != null) {
                        try {
                            this.mediationClass = mediationJson.getString("class");
                        } catch (JSONException e) {
                        }

                        try {
                            this.mediationParameter = mediationJson.getString("parameter");
                        } catch (JSONException e) {
                        }

                        try {
                            this.mediationLabel = mediationJson.getString("label");
                        } catch (JSONException e) {
                        }

                        this.tagType = 2;
                        // adapterType is 3 only for an exact match of this one class name; any
                        // other class keeps 0.
                        if (this.mediationClass.equals("jp.co.privonia.gnadsdk.mediation.GNAdMediationAdmobAdapter")) {
                            this.adapterType = 3;
                        } else {
                            this.adapterType = 0;
                        }
                    }
                }
            }

        }
    }
}
