// Stand-in helper, not part of any SDK: the HTTP client the ad SDK stand-ins in stubs/ (ExelBid, Taboola,
// RenlaRix) use to reach the local ad stand-in server (sdkstub.AdStubServer). Each
// stand-in names the Java system property that holds its base URL; without it every request answers
// "no fill". Answers are delivered on the main thread.
package sdkstub;

import android.os.Handler;
import android.os.Looper;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;
import org.json.JSONObject;

public final class AdStubHttp {
    public interface Answer {
        /** json is null when the server has no fill (HTTP 204 or an empty body); error is set on failure. */
        void onAnswer(JSONObject json, Exception error);
    }

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private AdStubHttp() {}

    /** GET {base}{path}?k=v... where base is the value of the system property; answers on the main thread. */
    public static void get(String baseProperty, String path, Map<String, String> query, Answer answer) {
        String base = System.getProperty(baseProperty);
        if (base == null || base.isEmpty()) {
            MAIN.post(() -> answer.onAnswer(null, null));
            return;
        }
        new Thread(() -> {
            JSONObject json = null;
            Exception error = null;
            try {
                json = fetch(base + path + encode(query));
            } catch (Exception e) {
                error = e;
            }
            final JSONObject result = json;
            final Exception failure = error;
            MAIN.post(() -> answer.onAnswer(result, failure));
        }, "ad-stub-http").start();
    }

    static String encode(Map<String, String> query) throws IOException {
        if (query == null || query.isEmpty()) return "";
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> e : query.entrySet()) {
            sb.append(sb.length() == 0 ? '?' : '&')
                    .append(URLEncoder.encode(e.getKey(), "UTF-8")).append('=')
                    .append(URLEncoder.encode(e.getValue() == null ? "" : e.getValue(), "UTF-8"));
        }
        return sb.toString();
    }

    /** Blocking GET; null for no fill (204 or empty body). */
    public static JSONObject fetch(String url) throws Exception {
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        conn.setConnectTimeout(5000);
        conn.setReadTimeout(5000);
        try {
            int code = conn.getResponseCode();
            if (code == 204) return null;
            if (code != 200) throw new IOException("HTTP " + code);
            try (InputStream in = conn.getInputStream()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buf = new byte[4096];
                int n;
                while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
                String body = out.toString("UTF-8").trim();
                return body.isEmpty() ? null : new JSONObject(body);
            }
        } finally {
            conn.disconnect();
        }
    }
}
