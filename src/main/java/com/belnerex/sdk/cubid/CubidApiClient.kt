/*
 * Lazily builds one Retrofit ApiService the first time service is read, then returns that same
 * instance. Its OkHttp client limits each call to twelve seconds, and Gson converts request and
 * response bodies.
 */
package com.belnerex.sdk.cubid

import com.belnerex.sdk.cubid.model.CubidNetworkPoint
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * @property service Retrofit2 connection class
 */
internal object CubidApiClient {
    private lateinit var _service : ApiService
    private var isDebugMode = CuBidSettings.getDebugMode()
    val service: ApiService
        get() {
            // Only the first read builds the service; later reads return the stored instance.
            if (!::_service.isInitialized) {
                // callTimeout limits the whole call, from connecting through reading the response
                // body, rather than each phase.
                val httpClient = OkHttpClient.Builder()
                    .callTimeout(12L, TimeUnit.SECONDS)

                // The base URL is stored encrypted, keyed by the endpoint class name
                val retrofit = Retrofit.Builder()
                    .baseUrl(
                        // The "cubid.base.url" system property, when set, replaces the stored URL.
                        System.getProperty("cubid.base.url") ?: AesCrypto.decrypt(
                            "AQIDBAUGBwgJCgsM:d9ZaU7FUQlsy6ZlzsGcuH9Xnr3N/s/fYXDghyz5bPQY=",
                            AesCrypto.makeKey(CubidNetworkPoint.EndPoints::class.java.name)
                        )
                    )
                    .client(httpClient.build())
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()
                // Retrofit builds the ApiService implementation from the interface's annotated
                // methods.
                val service = retrofit.create(ApiService::class.java)
                _service = service
            }
            return _service
        }
}
