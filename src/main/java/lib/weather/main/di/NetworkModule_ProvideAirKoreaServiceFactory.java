/*
 * Dagger factory that yields an AirKoreaService built by Retrofit from the AirKoreaService
 * interface. The work is split between get() and a static provide method, so a component can call
 * either one. Nothing is kept between calls, so each get() builds a new service object.
 */
package lib.weather.main.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import lib.weather.main.network.service.AirKoreaService;

import retrofit2.Retrofit;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_ProvideAirKoreaServiceFactory implements Factory<AirKoreaService> {
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideAirKoreaServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AirKoreaService get() {
    return provideAirKoreaService(retrofitProvider.get());
  }

  public static NetworkModule_ProvideAirKoreaServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideAirKoreaServiceFactory(retrofitProvider);
  }

  public static AirKoreaService provideAirKoreaService(Retrofit retrofit) {
    // Retrofit.create returns a generated implementation of the annotated interface, and the
    // Dagger check turns a null result from this provides method into an immediate failure.
    return Preconditions.checkNotNullFromProvides(retrofit.create(AirKoreaService.class));
  }
}
