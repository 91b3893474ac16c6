package lib.weather.main.di

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import lib.page.core.weather.AirKoreaGson
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class NetworkModule_ProvideAirClientFactory : Factory<Retrofit> {
  /**
   * No scope is applied, so each get() builds a new Retrofit and OkHttpClient.
   */
  override fun get(): Retrofit = provideAirClient()

  class InstanceHolder

  companion object {
    @JvmStatic
    fun provideAirClient(): Retrofit {
      // Retrofit requires the base URL to end with a slash. Responses are parsed with the
      // AirKoreaGson instance. The system property weather.server.url points it at a local server.
      return Retrofit.Builder().baseUrl(System.getProperty("weather.server.url")?.let { "$it/dust/" } ?: "https://dust-data.example/dust/").addConverterFactory(GsonConverterFactory.create(AirKoreaGson.getInstance())).client(OkHttpClient().newBuilder().build()).build()
    }
  }
}
