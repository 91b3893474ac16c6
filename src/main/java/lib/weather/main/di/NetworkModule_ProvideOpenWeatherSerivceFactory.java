package lib.weather.main.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import lib.weather.main.network.service.OpenWeatherAppService;

/**
 * Dagger factory for OpenWeatherAppService; the empty metadata marks the binding unscoped and
 * unqualified.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_ProvideOpenWeatherSerivceFactory implements Factory<OpenWeatherAppService> {
  @Override
  public OpenWeatherAppService get() {
    throw null;
  }
}
