/*
 * Dagger factory that builds a MainViewModel from a WeatherTalkRepository and an
 * OpenWeatherRepository. get() reads both providers, talk repository first, and passes them to the
 * static provideMainViewModel, which calls the constructor in that same argument order. Because
 * nothing is stored, every get() produces a new MainViewModel.
 */
package lib.weather.main.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import lib.weather.main.MainViewModel;
import lib.weather.main.repository.OpenWeatherRepository;
import lib.weather.talk.data.repositories.WeatherTalkRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ViewModelModule_ProvideMainViewModelFactory implements Factory<MainViewModel> {
  /**
   * Supplies the first constructor argument. The constructor and create() take their providers in
   * the same order as MainViewModel's constructor.
   */
  private final Provider<WeatherTalkRepository> talkRepositoryProvider;

  private final Provider<OpenWeatherRepository> repositoryProvider;

  public ViewModelModule_ProvideMainViewModelFactory(Provider<WeatherTalkRepository> talkRepositoryProvider, Provider<OpenWeatherRepository> repositoryProvider) {
    this.talkRepositoryProvider = talkRepositoryProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MainViewModel get() {
    return provideMainViewModel(talkRepositoryProvider.get(), repositoryProvider.get());
  }

  public static ViewModelModule_ProvideMainViewModelFactory create(Provider<WeatherTalkRepository> talkRepositoryProvider, Provider<OpenWeatherRepository> repositoryProvider) {
    return new ViewModelModule_ProvideMainViewModelFactory(talkRepositoryProvider, repositoryProvider);
  }

  public static MainViewModel provideMainViewModel(WeatherTalkRepository talkRepository, OpenWeatherRepository repository) {
    // The non-null check can never trip here, because a constructor call always yields an object.
    return Preconditions.checkNotNullFromProvides(new MainViewModel(talkRepository, repository));
  }
}
