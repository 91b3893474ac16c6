/*
 * Dagger factory that creates a WeatherFragmentViewModel from an OpenWeatherRepository and an
 * AirKoreaRepository. get() resolves both providers at call time, OpenWeather first, then hands
 * them to provideWeatherViewModel, which passes them to the constructor. No instance is kept, so
 * every call builds a new view model.
 */
package lib.weather.main.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import lib.weather.main.WeatherFragmentViewModel;
import lib.weather.main.repository.AirKoreaRepository;
import lib.weather.main.repository.OpenWeatherRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ViewModelModule_ProvideWeatherViewModelFactory implements Factory<WeatherFragmentViewModel> {
  private final Provider<OpenWeatherRepository> repositoryProvider;

  private final Provider<AirKoreaRepository> airKoreaRepositoryProvider;

  /**
   * Both this constructor and create() expect the OpenWeather provider first and the AirKorea
   * provider second, matching the view model's constructor.
   */
  public ViewModelModule_ProvideWeatherViewModelFactory(Provider<OpenWeatherRepository> repositoryProvider, Provider<AirKoreaRepository> airKoreaRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.airKoreaRepositoryProvider = airKoreaRepositoryProvider;
  }

  @Override
  public WeatherFragmentViewModel get() {
    return provideWeatherViewModel(repositoryProvider.get(), airKoreaRepositoryProvider.get());
  }

  public static ViewModelModule_ProvideWeatherViewModelFactory create(Provider<OpenWeatherRepository> repositoryProvider, Provider<AirKoreaRepository> airKoreaRepositoryProvider) {
    return new ViewModelModule_ProvideWeatherViewModelFactory(repositoryProvider, airKoreaRepositoryProvider);
  }

  /**
   * The static form lets a caller that already holds both repositories build the view model
   * without going through providers.
   */
  public static WeatherFragmentViewModel provideWeatherViewModel(OpenWeatherRepository repository, AirKoreaRepository airKoreaRepository) {
    return Preconditions.checkNotNullFromProvides(new WeatherFragmentViewModel(repository, airKoreaRepository));
  }
}
