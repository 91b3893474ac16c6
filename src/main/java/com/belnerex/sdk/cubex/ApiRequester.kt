/*
 * Suspends until a Retrofit call finishes, first logging its URL and request body, then returns
 * the result cast to CubeXResponse.
 */
package com.belnerex.sdk.cubex

import kotlin.coroutines.suspendCoroutine

import okio.Buffer

import retrofit2.Call

internal class ApiRequester(
    private val call: Call<out Any>
) {
    @Suppress("UNCHECKED_CAST")
    suspend fun getBaseResponse(): CubeXResponse? = suspendCoroutine<Any?> { continuation ->
        val buffer = Buffer()
        // The body is copied into a buffer only for logging; a null body logs as empty.
        call.request().body?.writeTo(buffer)
        val requestBody = buffer.readUtf8()
        cx_print("Api Request URL: ${call.request().url}")
        cx_print("Api Request Body: ${requestBody}")
        (call as Call<Any>).enqueue(ContinuationCallback(continuation))
    } as CubeXResponse?
}
