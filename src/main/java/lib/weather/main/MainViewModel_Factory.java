/*
 * Builds MainViewModel instances for Dagger from two providers. Each get call takes a
 * WeatherTalkRepository and an OpenWeatherRepository from their providers and passes them to the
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

import lib.weather.main.repository.OpenWeatherRepository;
import lib.weather.talk.data.repositories.WeatherTalkRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MainViewModel_Factory implements Factory<MainViewModel> {
  private final Provider<WeatherTalkRepository> talkRepositoryProvider;

  private final Provider<OpenWeatherRepository> repositoryProvider;

  public MainViewModel_Factory(Provider<WeatherTalkRepository> talkRepositoryProvider, Provider<OpenWeatherRepository> repositoryProvider) {
    this.talkRepositoryProvider = talkRepositoryProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public final MainViewModel get() {
    // The talk repository is resolved first, matching the order of MainViewModel's constructor
    // parameters.
    return newInstance(talkRepositoryProvider.get(), repositoryProvider.get());
  }

  public static MainViewModel_Factory create(Provider<WeatherTalkRepository> talkRepositoryProvider, Provider<OpenWeatherRepository> repositoryProvider) {
    return new MainViewModel_Factory(talkRepositoryProvider, repositoryProvider);
  }

  public static MainViewModel newInstance(WeatherTalkRepository talkRepository, OpenWeatherRepository repository) {
    return new MainViewModel(talkRepository, repository);
  }
}
