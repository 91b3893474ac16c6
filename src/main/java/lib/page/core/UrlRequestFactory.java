package lib.page.core;

import android.net.http.HttpEngine;
import android.net.http.UrlRequest;

/**
 * Only builds the request builder. The caller still has to build and start the request.
 */
public abstract class UrlRequestFactory {
    public static UrlRequest.Builder createUrlRequestBuilder(HttpEngine httpEngine, String url,
                                                             UrlRequest.Callback callback) {
        return httpEngine.newUrlRequestBuilder(url,
                null, callback);
    }
}
