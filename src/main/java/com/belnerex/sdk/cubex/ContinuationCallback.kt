/*
 * Adapts a Retrofit callback to a coroutine continuation. It maps failures and error responses to
 * exceptions and resumes with bodies that implement CubeXResponseInterface.
 */
package com.belnerex.sdk.cubex

import java.io.EOFException

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

internal class ContinuationCallback(
    private val continuation: Continuation<Any?>
) : Callback<Any> {
    override fun onFailure(call: Call<Any>, t: Throwable) {
        // An EOFException becomes ApiException with SERVER_DUMP; any other failure is rethrown as
        // is.
        if (t is EOFException) {
            continuation.resumeWithException(ApiException(AdErrorCode.SERVER_DUMP))
            return
        }
        continuation.resumeWithException(t)
    }

    override fun onResponse(call: Call<Any>, response: Response<Any>) {
        // HTTP codes that AdErrorCode does not know fall back to UNKNOWN_SERVER_CODE.
        if (!response.isSuccessful || response.body() == null) {
            val code =
                AdErrorCode.fromCode(response.code()) ?: AdErrorCode.UNKNOWN_SERVER_CODE
            continuation.resumeWithException(ApiException(code))
            return
        }

        response.body()?.let {
            // A body that is not a CubeXResponseInterface resumes nothing, so the caller stays
            // suspended.
            if (it is CubeXResponseInterface) {
                cx_print("cubex response : $it")
                continuation.resume(it)
            }
        }
    }
}
