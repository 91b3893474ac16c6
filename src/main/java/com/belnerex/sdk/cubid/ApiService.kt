/*
 * Retrofit call to the CuBid config server: posts a parameter map as the body to a URL given per
 * call.
 */
package com.belnerex.sdk.cubid

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

/**
 * CuBid config API.
 */
internal interface ApiService {
    @POST
    fun getData(@Url url: String, @Body param: Map<String, @JvmSuppressWildcards Any>): Call<CubidResponse2>
}
