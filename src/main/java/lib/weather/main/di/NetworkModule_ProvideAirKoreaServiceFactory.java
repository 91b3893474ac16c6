package lib.weather.main.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import lib.weather.main.network.service.AirKoreaService;

/**
 * Dagger factory for AirKoreaService; the empty metadata marks the binding unscoped and
 * unqualified.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_ProvideAirKoreaServiceFactory implements Factory<AirKoreaService> {
  @Override
  public AirKoreaService get() {
    throw null;
  }
}
