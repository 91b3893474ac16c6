/*
 * Provides one shared OkHttp client for ad traffic, plus fire-and-forget URL requests. getInstance
 * lazily creates a single AdHttpClient from the application context. Its lazily built base client
 * has a 5 MB disk cache and a HeaderInterceptor that adds User-Agent and Cookie headers, reports
 * unexpected failures and stores Set-Cookie values. createClient derives a shorter-timeout,
 * retrying copy for ResourceLoader. createClientWithListener derives a copy whose HttpEventLogger
 * passes OkHttp event callbacks to a per-request listener. fetchUrl and fetchUrls build no-cache,
 * no-store requests, may rewrite URLs, and run each call on its own IO coroutine.
 */
package com.kakao.adfit.network

import android.content.Context
import android.os.SystemClock
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import com.kakao.adfit.common.matrix.ErrorEvent
import com.kakao.adfit.common.matrix.ErrorReporter
import com.kakao.adfit.common.matrix.MatrixLevel
import com.kakao.adfit.layout.CookieUtils
import com.kakao.adfit.layout.Logger2
import com.kakao.adfit.layout.UserAgentProvider2
import com.kakao.adfit.log.LogEntry
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import java.io.File
import java.io.IOException
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.Proxy
import java.util.concurrent.TimeUnit
import okhttp3.Cache
import okhttp3.Call
import okhttp3.CacheControl
import okhttp3.Connection
import okhttp3.EventListener
import okhttp3.Handshake
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response

class AdHttpClient private constructor(context: Context) {

    companion object {

        /**
         * Holds the single client; it is assigned only inside the synchronized block of
         * getInstance.
         */
        private var instance: AdHttpClient? = null

        /**
         * Double-checked creation: the unlocked read skips locking once the instance exists, and
         * the second read inside the lock stops two racing threads from each building one. Only
         * the application context is passed on, so the instance holds no shorter-lived context.
         */
        fun getInstance(context: Context): AdHttpClient = instance ?: synchronized(this) {
            instance ?: AdHttpClient(context.applicationContext).also { newInstance ->
                instance = newInstance
            }
        }

        /**
         * noCache makes the cache revalidate with the server before reuse, and noStore keeps these
         * responses out of the disk cache.
         */
        val cacheControl: CacheControl = CacheControl.Builder().noCache().noStore().build()
        /**
         * Matches any character outside space to tilde, so "Mozilla/5.0 (한국)" becomes "Mozilla/5.0
         * (??)" in sanitize.
         */
        val regex = "[^ -~]".toRegex()

        // Replaces every character outside printable ASCII with '?'
        fun CharSequence.sanitize() = regex.replace(this, "?")
    }

    /**
     * Passes createClient as a factory, so the base client is built only when ResourceLoader calls
     * it or httpClient is first read.
     */
    val resourceLoader: ResourceLoader = ResourceLoader(context) { createClient() }

    /**
     * Lazy with the default synchronized mode, so the cache directory and interceptor are set up
     * once, on first use.
     */
    private val client: OkHttpClient by lazy {
        buildClient(context)
    }

    val httpClient: OkHttpClient
        get() = client

    /**
     * Derives from the base client, so the connection pool, cache and HeaderInterceptor are
     * shared, while timeouts drop from 10 s to 5 s and retries on connection failure are turned
     * on.
     */
    private fun createClient(): OkHttpClient {
        return client.newBuilder()
            .connectTimeout(5000, TimeUnit.MILLISECONDS)
            .readTimeout(5000, TimeUnit.MILLISECONDS)
            .writeTimeout(5000, TimeUnit.MILLISECONDS)
            .callTimeout(5000, TimeUnit.MILLISECONDS)
            .retryOnConnectionFailure(true)
            .build()
    }

    /**
     * With no listener the shared client is returned as is; otherwise each call gets a new derived
     * client that differs only in its event listener.
     */
    fun createClientWithListener(listener: RequestListenerProvider.RequestListener?): OkHttpClient {
        if (listener == null) {
            return httpClient
        }
        return httpClient.newBuilder()
            .eventListener(HttpEventLogger(listener))
            .build()
    }

    /**
     * The outer catch covers request building: a malformed URL makes Request.Builder.url throw,
     * and that is reported instead of thrown to the caller.
     */
    fun fetchUrl(url: String) {
        try {
            val request = Request.Builder()
                .url(url)
                .cacheControl(cacheControl)
                .build()

            // Each request gets its own scope that nothing cancels or waits on, so the caller
            // returns at once and failures on other requests do not affect it.
            CoroutineScope(SupervisorJob() + Dispatchers.IO).launch {
                try {
                    // use closes the response without reading the body, which frees the
                    // connection; IOExceptions, including timeouts, are dropped silently.
                    FirebasePerfOkHttpClient.execute(httpClient.newCall(request)).use {
                        // do nothing
                    }
                } catch (e: IOException) {
                }
            }
        } catch (e: Exception) {
            ErrorReporter.instance.report(RuntimeException("Failed to request URL [url = $url]", e))
        }
    }

    fun fetchUrls(
        urls: List<String>,
        rewriterProvider: UrlRewriter.Provider?,
        listenerProvider: RequestListenerProvider?,
    ) {
        // The rewriter is fetched once and reused for every URL in the batch.
        val rewriter = rewriterProvider?.invoke()
        // One builder is reused: each iteration replaces its URL and build takes a snapshot, so
        // requests already launched keep their own URL.
        val builder = Request.Builder().cacheControl(cacheControl)
        for (originalUrl in urls) {
            try {
                // Rewriting needs both a rewriter and a URL that UrlRewriter.matches accepts;
                // otherwise the URL is sent unchanged.
                val convertedUrl = if (rewriter != null && UrlRewriter.matches(originalUrl)) {
                    UrlRewriter.rewrite(originalUrl, rewriter)
                } else {
                    originalUrl
                }
                val request = builder.url(convertedUrl).build()
                // The listener is chosen by the rewritten URL, not the original.
                val listener = listenerProvider?.provide(convertedUrl)
                CoroutineScope(SupervisorJob() + Dispatchers.IO).launch {
                    try {
                        FirebasePerfOkHttpClient.execute(createClientWithListener(listener).newCall(request)).use { response ->
                            if (!response.isSuccessful) {
                                // A response outside 2xx goes to onFailure; transport errors,
                                // including wrapped ones from HeaderInterceptor, reach onError
                                // instead.
                                listener?.onFailure(response)
                            }
                        }
                    } catch (e: IOException) {
                        listener?.onError(e)
                    }
                }
            } catch (e: Exception) {
                // A failing URL is reported under its original text, and the loop goes on with the
                // rest.
                ErrorReporter.instance.report(RuntimeException("Failed to request URL [url = $originalUrl]", e))
            }
        }
    }

    /**
     * The cache holds at most 5 × 1024 × 1024 = 5,242,880 bytes. addInterceptor makes
     * HeaderInterceptor an application interceptor, so it runs once per call, ahead of the cache.
     */
    private fun buildClient(context: Context): OkHttpClient {
        return OkHttpClient.Builder()
            .connectTimeout(10000, TimeUnit.MILLISECONDS)
            .readTimeout(10000, TimeUnit.MILLISECONDS)
            .writeTimeout(10000, TimeUnit.MILLISECONDS)
            .callTimeout(10000, TimeUnit.MILLISECONDS)
            .retryOnConnectionFailure(false)
            .cache(Cache(File(context.cacheDir, "com.kakao.adfit.cache"), 5L * 1024 * 1024))
            .addInterceptor(HeaderInterceptor(context))
            .build()
    }

    class HeaderInterceptor(private val context: Context) : Interceptor {

        override fun intercept(chain: Interceptor.Chain): Response {
            val networkRequest = chain.request()
            val host = networkRequest.url.host
            val urlString = networkRequest.url.toString()
            networkRequest.newBuilder()
                .header("User-Agent", UserAgentProvider2.getUserAgent(context).sanitize())
                .apply {
                    // Cookies are looked up by the full URL string; a null or blank result adds no
                    // header.
                    val cookie = CookieUtils.getCookie(urlString)
                    if (!cookie.isNullOrBlank()) {
                        header("Cookie", cookie.sanitize())
                    }
                }
                .apply {
                    // Needs the leading dot, so subdomains match but the bare domain does not;
                    // every matching request is also reported as a log entry.
                    if (host.endsWith(".mediacategory.com")) {
                        ErrorReporter.instance.report(
                            LogEntry.create(
                                message = "Added 'Connection: close' for $host",
                                level = MatrixLevel.LOG
                            )
                        )
                        header("Connection", "close")
                    }
                }
                .build()
                .let { request ->
                    val startedOn = SystemClock.elapsedRealtime()
                    // IOExceptions pass through unchanged. Any other exception is reported with
                    // the URL and wrapped in an IOException, so callers that catch only
                    // IOException still handle it.
                    val networkResponse = try {
                        chain.proceed(request)
                    } catch (e: IOException) {
                        throw e
                    } catch (e: Exception) {
                        val event = ErrorEvent.create(throwable = e)
                        event.putExtras(mapOf("url" to urlString))
                        ErrorReporter.instance.report(event)
                        throw IOException("An unexpected error occurred while processing the HTTP request.", e)
                    }
                    // elapsedRealtime is monotonic, so the elapsed time stays correct if the wall
                    // clock changes mid-request.
                    val timeSince = SystemClock.elapsedRealtime() - startedOn
                    // contentLength is -1 when the length is unknown, and a missing body is logged
                    // as -1 too.
                    Logger2.debug(
                        "HTTP Request [code = ${networkResponse.code}][len = ${networkResponse.body?.contentLength() ?: -1L}][elapsed = ${timeSince}ms] $urlString"
                    )
                    try {
                        // Header names are compared ignoring case, and each Set-Cookie line is
                        // stored separately. A failure here is reported and logged, but the
                        // response is still returned.
                        networkResponse.headers.forEach { (name, value) ->
                            if (name.equals("Set-Cookie", true)) {
                                CookieUtils.setCookie(urlString, value)
                            }
                        }
                    } catch (e: Exception) {
                        val event = ErrorEvent.create(throwable = e)
                        event.putExtras(mapOf("url" to urlString))
                        ErrorReporter.instance.report(event)
                        Logger2.warn("Failed to set cookie.", e)
                    }
                    // Non-local return from intercept out of the let block.
                    return networkResponse
                }
        }
    }

    /**
     * Each OkHttp event callback passes a fixed label to listener.onLog; only failures, connects,
     * handshakes and response headers add details such as the exception, protocol, address or
     * status code.
     */
    private class HttpEventLogger(private val listener: RequestListenerProvider.RequestListener) : EventListener() {

        override fun cacheConditionalHit(call: Call, cachedResponse: Response) {
            listener.onLog("cacheConditionalHit()")
        }

        override fun cacheHit(call: Call, response: Response) {
            listener.onLog("cacheHit()")
        }

        override fun cacheMiss(call: Call) {
            listener.onLog("cacheMiss()")
        }

        override fun callEnd(call: Call) {
            listener.onLog("callEnd()")
        }

        override fun callFailed(call: Call, ioe: IOException) {
            listener.onLog("callFailed(): e = $ioe")
        }

        override fun callStart(call: Call) {
            listener.onLog("callStart()")
        }

        override fun canceled(call: Call) {
            listener.onLog("canceled()")
        }

        override fun connectEnd(call: Call, inetSocketAddress: InetSocketAddress, proxy: Proxy, protocol: Protocol?) {
            listener.onLog("connectEnd(): protocol = $protocol")
        }

        override fun connectFailed(call: Call, inetSocketAddress: InetSocketAddress, proxy: Proxy, protocol: Protocol?, ioe: IOException) {
            listener.onLog("connectFailed(): protocol = $protocol, e = $ioe")
        }

        override fun connectStart(call: Call, inetSocketAddress: InetSocketAddress, proxy: Proxy) {
            listener.onLog("connectStart(): address = $inetSocketAddress, proxy = $proxy")
        }

        override fun connectionAcquired(call: Call, connection: Connection) {
            listener.onLog("connectionAcquired()")
        }

        override fun connectionReleased(call: Call, connection: Connection) {
            listener.onLog("connectionReleased()")
        }

        override fun dnsEnd(call: Call, domainName: String, inetAddressList: List<InetAddress>) {
            listener.onLog("dnsEnd()")
        }

        override fun dnsStart(call: Call, domainName: String) {
            listener.onLog("dnsStart()")
        }

        override fun proxySelectEnd(call: Call, url: HttpUrl, proxies: List<Proxy>) {
            listener.onLog("proxySelectEnd()")
        }

        override fun proxySelectStart(call: Call, url: HttpUrl) {
            listener.onLog("proxySelectStart()")
        }

        override fun requestBodyEnd(call: Call, byteCount: Long) {
            listener.onLog("requestBodyEnd()")
        }

        override fun requestBodyStart(call: Call) {
            listener.onLog("requestBodyStart()")
        }

        override fun requestFailed(call: Call, ioe: IOException) {
            listener.onLog("requestFailed(): e = $ioe")
        }

        override fun requestHeadersEnd(call: Call, request: Request) {
            listener.onLog("requestHeadersEnd()")
        }

        override fun requestHeadersStart(call: Call) {
            listener.onLog("requestHeadersStart()")
        }

        override fun responseBodyEnd(call: Call, byteCount: Long) {
            listener.onLog("responseBodyEnd()")
        }

        override fun responseBodyStart(call: Call) {
            listener.onLog("responseBodyStart()")
        }

        override fun responseFailed(call: Call, ioe: IOException) {
            listener.onLog("responseFailed(): e = $ioe")
        }

        override fun responseHeadersEnd(call: Call, response: Response) {
            listener.onLog("responseHeadersEnd(): code = ${response.code}")
        }

        override fun responseHeadersStart(call: Call) {
            listener.onLog("responseHeadersStart()")
        }

        override fun satisfactionFailure(call: Call, response: Response) {
            listener.onLog("satisfactionFailure()")
        }

        override fun secureConnectEnd(call: Call, handshake: Handshake?) {
            listener.onLog("secureConnectEnd(): handshake = $handshake")
        }

        override fun secureConnectStart(call: Call) {
            listener.onLog("secureConnectStart()")
        }
    }
}
