/*
 * Static wrappers around the platform HttpEngine and UrlRequest builder APIs. They hold no state,
 * and each acts only on the builder or context passed in. Most helpers change the given builder in
 * place. The two that return a builder hand back whatever the builder setter returned, so their
 * calls can be chained.
 */
package lib.page.core;

import android.content.Context;
import android.net.http.HttpEngine;
import android.net.http.UploadDataProvider;
import android.net.http.UrlRequest;

import java.util.concurrent.Executor;
import java.util.concurrent.ForkJoinPool;

/** Helper for calling HttpEngine and UrlRequest builder methods */
public abstract class HttpRequestHelper {
    public static void doNothing() {}

    /**
     * The method string goes to the builder as given, and nothing here checks it.
     */
    public static void setMethod(UrlRequest.Builder requestBuilder, String method) {
        requestBuilder.setHttpMethod(method);
    }

    /**
     * Allows the request to run its callbacks on a direct executor, then returns the setter's
     * result so the call can be chained.
     */
    public static UrlRequest.Builder allowDirectExecutor(UrlRequest.Builder requestBuilder) {
        return requestBuilder.setDirectExecutorAllowed(true);
    }

    public static UrlRequest.Builder setIdlePriority(UrlRequest.Builder requestBuilder) {
        // Idle is the lowest request priority.
        return requestBuilder.setPriority(UrlRequest.REQUEST_PRIORITY_IDLE);
    }

    public static void setUploadProvider(UrlRequest.Builder requestBuilder, UploadDataProvider uploadDataProvider) {
        // Upload callbacks are dispatched to the shared ForkJoinPool common pool, so the
        // provider's methods may run on any common-pool worker thread.
        requestBuilder.setUploadDataProvider(uploadDataProvider, ForkJoinPool.commonPool());
    }

    public static void setUploadProviderWithExecutor(UrlRequest.Builder requestBuilder, UploadDataProvider uploadDataProvider, Executor executor) {
        // Variant in which the caller chooses the executor that runs the upload provider's
        // callbacks, instead of the common pool.
        requestBuilder.setUploadDataProvider(uploadDataProvider, executor);
    }

    public static HttpEngine.Builder createHttpEngineBuilder(Context netContext) {
        return new HttpEngine.Builder(netContext);
    }

    public static void addUserAgentHeader(UrlRequest.Builder requestBuilder, String userAgent) {
        requestBuilder.addHeader("User-Agent", userAgent);
    }

    public static void addHeader(UrlRequest.Builder requestBuilder, String entry, String value) {
        requestBuilder.addHeader(entry, value);
    }


    public static void addRangeHeader(UrlRequest.Builder requestBuilder, String bytesRange) {
        // bytesRange is the whole header value. For example, "bytes=0-1023" asks for the first
        // 1024 bytes, because both ends are inclusive.
        requestBuilder.addHeader("Range", bytesRange);
    }


}
