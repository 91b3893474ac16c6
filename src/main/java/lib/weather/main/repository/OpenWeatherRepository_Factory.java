package lib.weather.main.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for OpenWeatherRepository, declared with no scope and no qualifier.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OpenWeatherRepository_Factory implements Factory<OpenWeatherRepository> {
  @Override
  public OpenWeatherRepository get() {
    throw null;
  }
}
