package lib.weather.talk.data.di

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import dagger.Lazy
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit
import javax.inject.Named
import javax.inject.Singleton
import lib.weather.talk.data.network.GptApi
import lib.weather.talk.data.network.GptEndpointConfig
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
@InstallIn(SingletonComponent::class)
object NetworkModule {

    /** Answers stream for a long time, so the read timeout is generous. */
    @Provides
    @Singleton
    fun provideOkHttpClient(): OkHttpClient = OkHttpClient.Builder()
        .connectTimeout(15, TimeUnit.SECONDS)
        .readTimeout(120, TimeUnit.SECONDS)
        .writeTimeout(30, TimeUnit.SECONDS)
        .build()

    @Provides
    @Singleton
    fun provideGson(): Gson = GsonBuilder().create()

    /**
     * Every call names its full URL (@Url), so the base URL only anchors Retrofit. The client is
     * built on the first call.
     */
    @Provides
    @Singleton
    fun provideGptApi(
        okHttpClient: Lazy<OkHttpClient>,
        gson: Gson,
        @Named("io") executor: Executor
    ): GptApi =
        Retrofit.Builder()
            .baseUrl(GptEndpointConfig.baseUrlFor(GptEndpointConfig.Mode.PRIMARY))
            .callFactory { request -> okHttpClient.get().newCall(request) }
            .callbackExecutor(executor)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
            .create(GptApi::class.java)
}
