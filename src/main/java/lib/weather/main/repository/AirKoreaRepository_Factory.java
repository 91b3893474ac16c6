/*
 * Dagger factory for AirKoreaRepository. get() takes an AirKoreaService from the stored provider
 * and passes it to newInstance, which calls the AirKoreaRepository constructor directly. Unlike
 * the module factories, it has no null check, since a constructor result cannot be null.
 */
package lib.weather.main.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import lib.weather.main.network.service.AirKoreaService;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AirKoreaRepository_Factory implements Factory<AirKoreaRepository> {
  private final Provider<AirKoreaService> serviceProvider;

  public AirKoreaRepository_Factory(Provider<AirKoreaService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public AirKoreaRepository get() {
    // Each call resolves the service again and creates a separate repository.
    return newInstance(serviceProvider.get());
  }

  public static AirKoreaRepository_Factory create(Provider<AirKoreaService> serviceProvider) {
    return new AirKoreaRepository_Factory(serviceProvider);
  }

  public static AirKoreaRepository newInstance(AirKoreaService service) {
    return new AirKoreaRepository(service);
  }
}
