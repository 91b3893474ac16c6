/*
 * Declares the Retrofit calls to the CubeX ad server; each call is given its full URL, so no path
 * is fixed here.
 */
package com.belnerex.sdk.cubex

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.QueryMap
import retrofit2.http.Url

/**
 * CubeX ad server API: banner and native bid requests, and tracking pixels.
 */
internal interface ApiService {
    /**
     * Posts the bid request as the body, and each query map entry is added to the URL as a
     * parameter.
     */
    @POST
    fun getBanner(
        @Url path: String,
        @QueryMap query: Map<String, @JvmSuppressWildcards Any>,
        @Body body: BannerRequest
    ): Call<CubeXResponse>

    @POST
    fun getNative(
        @Url path: String,
        @QueryMap query: Map<String, @JvmSuppressWildcards Any>,
        @Body body: BannerRequest
    ): Call<CubeXResponse>

    /**
     * Fires a tracking URL with a GET and reads any body as Any.
     */
    @GET
    fun sendTrackInfo(@Url url: String): Call<Any>
}
