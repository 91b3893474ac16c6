/*
 * Runnable that sends one URL to one of three handlers chosen by kind. Kind 0 makes an HTTP GET
 * itself and only logs the response code. Kind 1 and every other kind pass the URL to a static
 * helper. run() returns nothing, so the caller learns nothing of success or failure.
 */
package lib.page.core;

import android.os.Handler;
import android.text.TextUtils;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import io.bidmachine.iab.utils.CommonLog;
import io.bidmachine.iab.utils.Logger;
import io.bidmachine.iab.utils.Utils;
import io.bidmachine.rendering.Rendering;
import io.bidmachine.rendering.utils.UserAgentProvider;
import io.bidmachine.util.network.NetworkUtilsKt;

import java.net.HttpURLConnection;
import java.net.URL;

public final class UrlPingTask implements Runnable {
    public final int kind;
    public final String url;

    public UrlPingTask(String url, int kind){
        this.kind = kind;
        this.url = url;
    }


    @Override
    public final void run() {
        String url = this.url;
        switch (this.kind) {
            case 0: {
                Handler handler = Utils.a;
                HttpURLConnection connection = null;
                String userAgent = null;
                // Sends a GET request to the URL and only logs the response code.
                try {
                    CommonLog.a("Connection to URL: %s", url);
                    // The connection is wrapped by Firebase Performance instrumentation. The cast
                    // to HttpURLConnection fails for non-HTTP schemes, and that failure lands in
                    // the catch below.
                    connection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(new URL(url).openConnection());
                    connection.setInstanceFollowRedirects(true);
                    // The connect timeout is 5000 ms, that is 5 seconds.
                    connection.setConnectTimeout(5000);
                    // Asks the server to close the connection after the response instead of
                    // keeping it alive.
                    connection.setRequestProperty("Connection", "close");
                    connection.setRequestMethod("GET");
                    UserAgentProvider provider = Rendering.b;
                    // Rendering.b may be null, and then userAgent stays null. TextUtils.isEmpty
                    // treats null and an empty string alike, so in both cases no User-Agent header
                    // is set.
                    if (provider != null) {
                        userAgent = provider.getUserAgent();
                    }
                    if (!TextUtils.isEmpty(userAgent)) {
                        connection.setRequestProperty("User-Agent", userAgent);
                    }
                    // getResponseCode is the call that actually sends the request. The response
                    // body is never read.
                    CommonLog.a("Response code: %d, for URL: %s", connection.getResponseCode(), url);
                } catch (Exception e) {
                    // Any failure, such as a malformed URL or a network error, is logged with the
                    // URL, the message and the exception text, and nothing is rethrown.
                    CommonLog.a.a(Logger.LogLevel.error, "Utils", "%s: %s: %s",
                            new Object[]{url, e.getMessage(), e.toString()});
                } finally {
                    // Runs after both success and failure. If opening failed, connection is still
                    // null and the helper receives null.
                    NetworkUtilsKt.a(connection);
                }
                break;
            }
            case 1: {
                com.tnkfactory.ad.pub.c.a_2.a(url);
                break;
            }
            default: {
                com.mbridge.msdk.config.component.common.file.a_2.l(url);
            }
        }
    }
}
