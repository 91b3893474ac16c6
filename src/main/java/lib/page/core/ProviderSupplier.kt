package lib.page.core

import io.ktor.util.logging.KtorSimpleLogger
import java.util.concurrent.TimeUnit
import lib.page.core.connection.ConnectionUtil
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Produces a value chosen by `kind` on each call.
 */
class ProviderSupplier : Function0<Any?> {
    val kind: Int
    constructor(kind: Int) {
        this.kind = kind
    }

    override operator fun invoke(): Any? {
        when (kind) {
            3 -> {
                // Each call builds a new client with 60-second connect, read and write timeouts.
                return OkHttpClient.Builder().connectTimeout(60L, TimeUnit.SECONDS).readTimeout(60L, TimeUnit.SECONDS).writeTimeout(60L, TimeUnit.SECONDS).build()
            }
            // the API base URL depends on the app's package name
            4 -> return Retrofit.Builder().baseUrl(if (BaseApplication2.getAppContext().getPackageName().startsWith("net.wordbit")) "https://api.service.example/app2/api/" else "https://api.service.example/adCMS/api/").callFactory(ConnectionCallFactory()).addConverterFactory(GsonConverterFactory.create()).build()
            // Throws ClassCastException if the lazy retrofit value is not a Retrofit.
            5 -> return ConnectionUtil.retrofitLazy.value.create(ConnectionUtil.AdServerService::class.java)
            // A new logger is built on every call.
            18 -> return KtorSimpleLogger("io.ktor.client.plugins.SaveBody")
            // The other kinds are in ProviderSupplierSdk.kt, kept out of the build.
            else -> throw IllegalArgumentException("kind $kind")
        }
    }
}
