/*
 * Dagger factory for OpenWeatherAppService. get() reads the Retrofit provider on every call, and
 * provideOpenWeatherSerivce uses that Retrofit instance to generate the service implementation.
 */
package lib.weather.main.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import lib.weather.main.network.service.OpenWeatherAppService;

import retrofit2.Retrofit;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_ProvideOpenWeatherSerivceFactory implements Factory<OpenWeatherAppService> {
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideOpenWeatherSerivceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public OpenWeatherAppService get() {
    // Nothing is stored, so each call reads the Retrofit provider again and creates a fresh
    // service object.
    return provideOpenWeatherSerivce(retrofitProvider.get());
  }

  public static NetworkModule_ProvideOpenWeatherSerivceFactory create(Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideOpenWeatherSerivceFactory(retrofitProvider);
  }

  public static OpenWeatherAppService provideOpenWeatherSerivce(Retrofit retrofit) {
    // Retrofit.create builds the interface implementation, and checkNotNullFromProvides makes a
    // null result fail here rather than later at a use site.
    return Preconditions.checkNotNullFromProvides(retrofit.create(OpenWeatherAppService.class));
  }
}
