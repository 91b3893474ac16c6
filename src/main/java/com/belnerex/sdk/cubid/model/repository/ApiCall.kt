/*
 * Wraps a Retrofit call as a suspend function: it logs the request URL and body, enqueues the call
 * and resumes the coroutine with the response body or an exception.
 */
package com.belnerex.sdk.cubid.model.repository

import com.belnerex.sdk.cubid.CubidException
import com.belnerex.sdk.cubid.CubidLogger
import com.belnerex.sdk.cubid.CubidResponse2
import com.belnerex.sdk.cubid.util.CubidError
import okio.Buffer
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

internal class ApiCall<T : Any>(private val call: Call<T>) {

    suspend fun getBaseResponse(): T = suspendCoroutine { cont ->

        val buffer = Buffer()
        // The request body is copied into an okio buffer only to log it; readUtf8 below drains
        // that copy.
        call.request().body?.writeTo(buffer)

        CubidLogger.c_print("Api Request URL: " + call.request().url)
        CubidLogger.c_print("Api Request Body: " + buffer.readUtf8())

        call.enqueue(object : Callback<T> {
            override fun onResponse(call: Call<T>, response: Response<T>) {
                // Only a successful response with a CubidResponse2 body resumes normally; an error
                // status or an empty body becomes a CubidException with the server-initialization
                // error.
                if (response.isSuccessful && response.body() != null) {
                    response.body()?.let { body ->
                        if (body is CubidResponse2) {
                            CubidLogger.c_print("cubid response : $body")
                            cont.resume(body)
                        }
                    }
                } else {
                    cont.resumeWithException(CubidException(CubidError.INITIALIZE_FAILED_TO_SERVER_ERROR))
                }
            }

            override fun onFailure(call: Call<T>, t: Throwable) {
                // Transport failures are rethrown unchanged in the suspended caller.
                cont.resumeWithException(t)
            }
        })
    }
}
