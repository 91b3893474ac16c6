/*
 * Fetches one page of products on a background thread and publishes the outcome through LiveData.
 * loadAdData builds a query from the request and the app-wide AdsContext, downloads and parses the
 * reply, and posts either success or an AdsException to the main thread. Hosts register with
 * observeJava and detach with removeObserver; page reads the latest successful page, or null.
 */
package com.telvilia.ads.viewmodels

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.telvilia.ads.AdsContext
import com.telvilia.ads.AdsException
import com.telvilia.ads.dto.AdsDto
import com.telvilia.ads.dto.AdsProductPage
import com.telvilia.ads.java.Result
import com.telvilia.ads.tools.AdsHttp
import org.json.JSONObject
import java.net.URLEncoder

/**
 * Loads one page of products for a request from the ads server
 * ({base}/coupang/ads?widgetId&size&mode&subId&subParam&anonId&affiliateId), converts it with
 * ProductPageListParser and publishes the result (success, or an AdsException: code 12 when the server
 * has no product) to its observers on the main thread.
 */
class AdsViewModel(val request: AdsRequest) {
    /**
     * Results are posted through the main looper because LiveData's setValue may only be called on
     * the main thread.
     */
    private val main = Handler(Looper.getMainLooper())
    /**
     * Holds only the latest outcome; each new load replaces it, and every active observer receives
     * the new one.
     */
    private val result = MutableLiveData<Result<AdsProductPage>>()

    val page: AdsProductPage?
        get() = result.value?.getOrNull()

    /**
     * A null owner means observeForever, which the caller must undo with removeObserver. With an
     * owner, LiveData drops the observer when that lifecycle is destroyed.
     */
    fun observeJava(owner: LifecycleOwner?, observer: Observer<Result<AdsProductPage>>) {
        if (owner == null) result.observeForever(observer) else result.observe(owner, observer)
    }

    fun removeObserver(observer: Observer<Result<AdsProductPage>>) {
        result.removeObserver(observer)
    }

    fun loadAdData() {
        val base = AdsHttp.baseUrl()
        // Without a base URL the code 8 failure is still posted, so observers hear about it
        // asynchronously like any other outcome.
        if (base == null) {
            publish(kotlin.Result.failure(AdsException("ads server not configured", null, 8)))
            return
        }
        val ctx = AdsContext.n
        // Each value falls back from the request, to the context, to an empty string, and is then
        // URL-encoded. The linked map keeps the parameters in this order. The size is the enum
        // name with leading underscores removed, so "_ABC" is sent as "ABC".
        val query = linkedMapOf(
            "widgetId" to request.widgetId,
            "size" to request.creativeSize.name.trimStart('_'),
            "mode" to request.mode.name,
            "subId" to (request.subId ?: ctx?.e ?: ""),
            "subParam" to (request.subParam ?: ""),
            "anonId" to (request.appAnonId ?: ctx?.appAnonId ?: ""),
            "affiliateId" to (ctx?.d ?: "")
        ).entries.joinToString("&") { (k, v) -> k + "=" + URLEncoder.encode(v, "UTF-8") }
        Thread({
            val outcome: kotlin.Result<AdsProductPage> = try {
                // trimEnd stops a base URL ending in a slash from producing a double slash. An
                // HTTP 204 reply has no body and becomes the code 12 failure.
                val body = AdsHttp.get(base.trimEnd('/') + "/coupang/ads?" + query)
                    ?: throw AdsException("Data is empty", null, 12)
                kotlin.Result.success(ProductPageListParser().parse(request, AdsDto.fromJson(JSONObject(body))))
            } catch (e: AdsException) {
                kotlin.Result.failure(e)
            } catch (e: Exception) {
                kotlin.Result.failure(AdsException("load failed: " + e.message, e, 8))
            }
            publish(outcome)
        }, "coupang-ads").start()
    }

    private fun publish(outcome: kotlin.Result<AdsProductPage>) {
        // The outcome is wrapped in the Java-facing Result class. Two overlapping loads publish in
        // the order they finish, not the order they started.
        main.post { result.value = Result(outcome) }
    }
}
