/*
 * Loader state for one ad zone, plus an AsyncTask that fetches banner data off the main thread.
 * buildRequestUrl writes requestUrl from the zone id and the custom-URL settings. APITask.fetchAds
 * runs in doInBackground: it checks the tag type, does the advertising-id lookup guarded by
 * idChecked, and reads requestUrl. onPostExecute runs on the main thread; it clears loading and,
 * on a null result, counts the failure on the view and notifies the view's load listener.
 */
package jp.co.privonia.gnadsdk.banner;

import android.os.AsyncTask;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;

import java.io.IOException;
import java.util.ArrayList;

import jp.co.privonia.gnadsdk.common.GNSException;

class GNAdLoader {
    public String zoneId;
    public boolean customUrlEnabled;
    public String customUrl;
    public boolean loading;
    public boolean blankAdRequested;
    /**
     * Shared by every APITask of this loader; only ever set, to true, after the advertising-id
     * step.
     */
    public boolean idChecked;
    public String adInfoId;
    public String cachedAdId;
    public String userAgent;
    /**
     * Written only by buildRequestUrl and read in fetchAds, so buildRequestUrl must run before a
     * task starts or the value read is null.
     */
    public String requestUrl;

    public class APITask extends AsyncTask<Void, Void, ArrayList<GNBanner>> {
        public final GNAdView adView;
        public final String tagData;

        public APITask(GNAdView gnAdView, String type) {
            this.adView = gnAdView;
            this.tagData = type;
        }

        @Override
        public final ArrayList<GNBanner> doInBackground(Void... voids) {
            try {
                return this.fetchAds(this.tagData);
            } catch (GNSException e) {
                return null;
            }
        }

        /**
         * A null or empty type fails with code 30001 before any advertising-id work.
         */
        public final ArrayList<GNBanner> fetchAds(String type) throws GNSException {
            if (type == null || "".equals(type)) {
                throw new GNSException(30001);
            }

            // the advertising id is looked up only once per loader
            if (!GNAdLoader.this.idChecked) {
                AdvertisingIdClient.Info advertisingIdInfo;
                try {
                    advertisingIdInfo = AdvertisingIdClient.getAdvertisingIdInfo(null);
                } catch (IOException e) {
                    e.toString();
                    throw null;
                } catch (GooglePlayServicesNotAvailableException e) {
                    e.toString();
                    throw null;
                } catch (IllegalStateException e) {
                    e.toString();
                    throw null;
                } catch (GooglePlayServicesRepairableException e) {
                    e.toString();
                    throw null;
                } catch (Exception e) {
                    e.toString();
                    throw null;
                }

                if (advertisingIdInfo != null) {
                    String id = advertisingIdInfo.getId();
                    boolean limitAdTrackingEnabled = advertisingIdInfo.isLimitAdTrackingEnabled();
                    if (id != null && id.length() > 0) {
                        if (id.length() > 0) {
                            throw null;
                        }
                        if (limitAdTrackingEnabled) {
                            throw null;
                        }
                        throw null;
                    }
                }
                GNAdLoader.this.idChecked = true;
            }

            new StringBuilder("willStartLoadURL : ").append(GNAdLoader.this.requestUrl);
            throw null;
        }

        @Override
        public final void onPostExecute(ArrayList<GNBanner> data) {
            if (this.adView != null) {
                GNAdLoader.this.loading = false;
                if (data != null) {
                    throw null;
                } else {
                    adView.failedLoads++;
                    if (this.adView.loadEventListener != null) {
                        this.adView.loadEventListener.onLoadFailed();
                    }
                    if (adView.failedLoads >= 5) {
                        throw null;
                    } else {
                        if (adView.failedLoads == 3) {
                            throw null;
                        }
                    }
                }
            }
        }
    }

    /**
     * customUrl replaces the default endpoint only when customUrlEnabled is set, and a null
     * customUrl then gives an empty base. zoneId fills both zoneid and app_id, and a null zoneId
     * is appended as the text null. Example: custom URL enabled with a null customUrl, zone 42 and
     * a blank ad requested gives a URL that begins with ?ver= and ends with
     * &zoneid=42&app_id=42&yield=1&ad_blank=1.
     */
    public final void buildRequestUrl(boolean isBlankAdRequested) {
        this.blankAdRequested = isBlankAdRequested;
        StringBuilder builder = new StringBuilder();
        String baseUrl = this.customUrlEnabled ? (this.customUrl != null ? this.customUrl : "") : "https://adserver.example/yie/ld/ms";
        this.requestUrl = builder.append(baseUrl).append("?ver=6.2.1&zoneid=").append(this.zoneId).append("&app_id=").append(this.zoneId).append("&yield=1").append(isBlankAdRequested ? "&ad_blank=1" : "").toString();
    }
}
