/*
 * Assembles the GptApi for Dagger from an OkHttpClient, a Gson and an Executor, each supplied by
 * an injected provider. get() reads all three providers, hands the values to
 * NetworkModule.INSTANCE and rejects a null result; create() makes a new factory for each set of
 * providers.
 */
package lib.weather.talk.data.di;

import com.google.gson.Gson;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.concurrent.Executor;

import lib.weather.talk.data.network.GptApi;

import okhttp3.OkHttpClient;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_ProvideGptApiFactory implements Factory<GptApi> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Gson> gsonProvider;

  /**
   * Each get() call asks this provider for an Executor again; which executor arrives is decided by
   * the binding wired in.
   */
  private final Provider<Executor> executorProvider;

  public NetworkModule_ProvideGptApiFactory(Provider<OkHttpClient> okHttpClientProvider,
      Provider<Gson> gsonProvider, Provider<Executor> executorProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.gsonProvider = gsonProvider;
    this.executorProvider = executorProvider;
  }

  @Override
  public GptApi get() {
    // provideGptApi takes a Lazy<OkHttpClient>, so the client provider goes through DoubleCheck.lazy,
    // while Gson and the Executor are fetched at once with get().
    return provideGptApi(DoubleCheck.lazy(okHttpClientProvider), gsonProvider.get(), executorProvider.get());
  }

  public static NetworkModule_ProvideGptApiFactory create(
      Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider,
      Provider<Executor> executorProvider) {
    return new NetworkModule_ProvideGptApiFactory(okHttpClientProvider, gsonProvider, executorProvider);
  }

  /**
   * The Lazy from DoubleCheck.lazy calls the client provider at most once, on its first get(), and
   * returns that same client afterwards, so the module can defer building the client until it
   * needs it.
   */
  public static GptApi provideGptApi(Lazy<OkHttpClient> okHttpClientLazy, Gson gson,
      Executor executor) {
    GptApi api = NetworkModule.INSTANCE.provideGptApi(okHttpClientLazy, gson, executor);
    Preconditions.checkNotNullFromProvides(api);
    return api;
  }
}
