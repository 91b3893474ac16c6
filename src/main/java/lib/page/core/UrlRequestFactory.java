/*
 * Builds UrlRequest builders on a platform HttpEngine, so that every request made through this
 * class delivers its callbacks on one shared background thread.
 */
package lib.page.core;

import android.net.http.HttpEngine;
import android.net.http.UrlRequest;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public abstract class UrlRequestFactory {
    /**
     * Shared by every builder this class creates. Its single thread runs callbacks for all
     * requests one after another, so a slow callback delays the rest.
     */
    private static final Executor CALLBACK_EXECUTOR = Executors.newSingleThreadExecutor();

    public static UrlRequest.Builder createUrlRequestBuilder(HttpEngine httpEngine, String url,
                                                             UrlRequest.Callback callback) {
        return httpEngine.newUrlRequestBuilder(url,
                CALLBACK_EXECUTOR, callback);
    }
}
