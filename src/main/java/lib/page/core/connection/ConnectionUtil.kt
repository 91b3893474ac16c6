package lib.page.core.connection

import okhttp3.OkHttpClient
import lib.page.core.ProviderSupplier
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.http.GET
import retrofit2.http.Url

/**
 * 네트워크 통신 클래스
 */
class ConnectionUtil {

    /**
     * Retrofit Service
     */
    interface AdServerService {

        /**
         * 광고 정보 제공 서버 요청
         */
        @GET
        fun requestAdData(@Url url: String): Call<AdData?>?
    }

    /**
     * Each value is created on first access and then reused. lazy's default mode synchronizes that
     * first creation across threads.
     */
    companion object {

        /**
         * 광고 정보 제공 서버 오브젝트
         */
        val adServiceLazy: Lazy<OkHttpClient> = lazy(ProviderSupplier(3)) as Lazy<OkHttpClient>

        val retrofitLazy: Lazy<Retrofit> = lazy(ProviderSupplier(4)) as Lazy<Retrofit>

        val gsonLazy: Lazy<AdServerService> = lazy(ProviderSupplier(5)) as Lazy<AdServerService>
    }
}
