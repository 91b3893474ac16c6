/*
 * Performs blocking HTTP GETs through MobonOkHttpClient. get returns the response body, and
 * sendRequest fires a request and logs the URL and result. Both block the calling thread, which is
 * why VastClient runs them on its executor. Errors never propagate.
 */
package com.lorrera.VastParser.adsplay.util;

import android.util.Log;

import com.lorrera.httpmodule.MobonOkHttpClient;
import com.lorrera.httpmodule.MobonRequest;
import com.lorrera.manager.LogPrint;

public class HttpGetUtil {

    public static String get(String url) {
        return new GetRequest(url).execute();
    }

    public static void sendRequest(String url) {
        String returnRequest = new GetRequest(url).execute();
        Log.d("VAST", "Send[Request]---------------------------------\n" + url + "\n----------------------------------\n");
        Log.d("VAST", "Send[Result]----------------------------------\n : " + returnRequest + "\n----------------------------------\n");
    }

    public static class GetRequest {

        public final String url;
        /**
         * A new client is created for every request object.
         */
        public final MobonOkHttpClient client = new MobonOkHttpClient();

        public GetRequest(String url) {
            this.url = url;
        }

        public final String execute() {
            try {
                MobonRequest request = new MobonRequest.Builder().url(url).build();
                // Any exception from building, executing or reading the body is logged, and the
                // method returns an empty string instead.
                return client.newCall(request).execute().body().string();
            } catch (Exception e) {
                LogPrint.e("VAST", "HttpGetUtil run() Exception : " + e.getMessage());
            }
            return "";
        }
    }
}
