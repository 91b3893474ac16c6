/*
 * Dagger factory for OpenWeatherRepository, built by constructor injection from an
 * OpenWeatherAppService. get() resolves the service provider and forwards the result to
 * newInstance, which runs the constructor. create() only wraps a provider without resolving it.
 */
package lib.weather.main.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import lib.weather.main.network.service.OpenWeatherAppService;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OpenWeatherRepository_Factory implements Factory<OpenWeatherRepository> {
  private final Provider<OpenWeatherAppService> appServiceProvider;

  public OpenWeatherRepository_Factory(Provider<OpenWeatherAppService> appServiceProvider) {
    this.appServiceProvider = appServiceProvider;
  }

  @Override
  public OpenWeatherRepository get() {
    return newInstance(appServiceProvider.get());
  }

  public static OpenWeatherRepository_Factory create(Provider<OpenWeatherAppService> appServiceProvider) {
    return new OpenWeatherRepository_Factory(appServiceProvider);
  }

  /**
   * Calls the constructor without a null check, because new always yields an object. The service
   * argument is passed through as given.
   */
  public static OpenWeatherRepository newInstance(OpenWeatherAppService appService) {
    return new OpenWeatherRepository(appService);
  }
}
