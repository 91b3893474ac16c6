/*
 * Dagger factory that produces SelectWeatherCharacterViewModel from a WeatherTalkRepository
 * provider. Each get call fetches a repository and constructs a new view model through
 * newInstance, so the factory keeps no instance of its own and every call yields a distinct view
 * model.
 */
package lib.weather.talk.setting;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import lib.weather.talk.data.repositories.WeatherTalkRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SelectWeatherCharacterViewModel_Factory implements Factory<SelectWeatherCharacterViewModel> {
  private final Provider<WeatherTalkRepository> repositoryProvider;

  public SelectWeatherCharacterViewModel_Factory(
      Provider<WeatherTalkRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SelectWeatherCharacterViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static SelectWeatherCharacterViewModel_Factory create(
      Provider<WeatherTalkRepository> repositoryProvider) {
    return new SelectWeatherCharacterViewModel_Factory(repositoryProvider);
  }

  // Static constructor wrapper for callers that already hold a repository; create followed by get
  // reaches the same constructor.
  public static SelectWeatherCharacterViewModel newInstance(WeatherTalkRepository repository) {
    return new SelectWeatherCharacterViewModel(repository);
  }
}
