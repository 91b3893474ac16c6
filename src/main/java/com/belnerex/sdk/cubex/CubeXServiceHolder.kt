package com.belnerex.sdk.cubex

import com.belnerex.sdk.cubex.model.axion.CubeXConsents
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

internal object CubeXServiceHolder {
    private lateinit var _service: ApiService

    /**
     * The config is built once, when this object is first touched, and the startup dev mode is
     * captured from it.
     */
    private val globalConfig = CubeXConsents.Builder.build()
    private val debugStatus = globalConfig.isDevMode
    val service: ApiService
        get() {
            // The first access picks the base URL from the current dev mode: the serving host in
            // dev mode, the exchange host otherwise.
            if(!::_service.isInitialized){
                _service = Retrofit.Builder()
                    .baseUrl(
                        // The "cubex.base.url" system property, when set, replaces the host below.
                        System.getProperty("cubex.base.url") ?: when (globalConfig.isDevMode) {
                            true -> "https://ade.adserving.example/serving/"
                            false -> "https://adx.adexchange.example/media/"
                        }
                    )
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()
                    .create(ApiService::class.java)
            }

            // Rebuild the service when the dev mode no longer matches the one seen at startup
            if(debugStatus != globalConfig.isDevMode){
                _service = Retrofit.Builder()
                    .baseUrl(
                        // The "cubex.base.url" system property, when set, replaces the host below.
                        System.getProperty("cubex.base.url") ?: when (globalConfig.isDevMode) {
                            true -> "https://ade.adserving.example/serving/"
                            false -> "https://adx.adexchange.example/media/"
                        }
                    )
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()
                    .create(ApiService::class.java)
            }

            return _service
        }
}
