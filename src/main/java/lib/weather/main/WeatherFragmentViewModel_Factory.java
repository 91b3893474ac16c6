/*
 * Builds WeatherFragmentViewModel instances for Dagger from two providers. Each get call takes an
 * OpenWeatherRepository and an AirKoreaRepository from their providers and passes them to the
 * constructor through newInstance. Whether repeated calls share repositories therefore depends on
 * how those providers are scoped. create wraps providers it is given, and newInstance builds the
 * ViewModel from repositories that are already resolved.
 */
package lib.weather.main;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import lib.weather.main.repository.AirKoreaRepository;
import lib.weather.main.repository.OpenWeatherRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WeatherFragmentViewModel_Factory implements Factory<WeatherFragmentViewModel> {
  private final Provider<OpenWeatherRepository> repositoryProvider;

  private final Provider<AirKoreaRepository> airKoreaRepositoryProvider;

  public WeatherFragmentViewModel_Factory(Provider<OpenWeatherRepository> repositoryProvider, Provider<AirKoreaRepository> airKoreaRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.airKoreaRepositoryProvider = airKoreaRepositoryProvider;
  }

  @Override
  public final WeatherFragmentViewModel get() {
    // The OpenWeather repository is resolved before the AirKorea one, matching the order of the
    // constructor parameters.
    return newInstance(repositoryProvider.get(), airKoreaRepositoryProvider.get());
  }

  public static WeatherFragmentViewModel_Factory create(Provider<OpenWeatherRepository> repositoryProvider, Provider<AirKoreaRepository> airKoreaRepositoryProvider) {
    return new WeatherFragmentViewModel_Factory(repositoryProvider, airKoreaRepositoryProvider);
  }

  public static WeatherFragmentViewModel newInstance(OpenWeatherRepository repository, AirKoreaRepository airKoreaRepository) {
    return new WeatherFragmentViewModel(repository, airKoreaRepository);
  }
}
