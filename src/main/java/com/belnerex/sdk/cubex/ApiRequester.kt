package com.belnerex.sdk.cubex

import kotlin.coroutines.suspendCoroutine

import okio.Buffer

import retrofit2.Call

class ApiRequester(
    private val call: Call<Any>
) {
    @Suppress("UNCHECKED_CAST")
    suspend fun getBaseResponse(): Any? = suspendCoroutine { continuation ->
        val buffer = Buffer()
        // The body is copied into a buffer only to log it. A request with no body logs an empty
        // string.
        call.request().body?.writeTo(buffer)
        val requestBody = buffer.readUtf8()
        CubeXLogger.cx_print("Api Request URL: ${call.request().url}")
        CubeXLogger.cx_print("Api Request Body: ${requestBody}")
        call.enqueue(ContinuationCallback(continuation))
    }
}
