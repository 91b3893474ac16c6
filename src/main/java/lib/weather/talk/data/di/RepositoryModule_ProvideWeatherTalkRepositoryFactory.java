/*
 * Builds the WeatherTalkRepository for Dagger from both databases: get() resolves a WeatherTalkDB
 * and a WeatherTalkUserDB from their providers, hands them to RepositoryModule.INSTANCE and
 * rejects a null result. create() makes a new factory tied to the two providers given.
 */
package lib.weather.talk.data.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import lib.weather.talk.data.database.WeatherTalkDB;
import lib.weather.talk.data.database.WeatherTalkUserDB;
import lib.weather.talk.data.repositories.WeatherTalkRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RepositoryModule_ProvideWeatherTalkRepositoryFactory implements Factory<WeatherTalkRepository> {
  private final Provider<WeatherTalkDB> weatherTalkDBProvider;

  private final Provider<WeatherTalkUserDB> weatherTalkUserDBProvider;

  public RepositoryModule_ProvideWeatherTalkRepositoryFactory(
      Provider<WeatherTalkDB> weatherTalkDBProvider,
      Provider<WeatherTalkUserDB> weatherTalkUserDBProvider) {
    this.weatherTalkDBProvider = weatherTalkDBProvider;
    this.weatherTalkUserDBProvider = weatherTalkUserDBProvider;
  }

  @Override
  public WeatherTalkRepository get() {
    // Java evaluates the arguments left to right, so WeatherTalkDB is obtained before
    // WeatherTalkUserDB; if the first provider throws, the second is never called.
    return provideWeatherTalkRepository(weatherTalkDBProvider.get(), weatherTalkUserDBProvider.get());
  }

  public static RepositoryModule_ProvideWeatherTalkRepositoryFactory create(
      Provider<WeatherTalkDB> weatherTalkDBProvider,
      Provider<WeatherTalkUserDB> weatherTalkUserDBProvider) {
    return new RepositoryModule_ProvideWeatherTalkRepositoryFactory(weatherTalkDBProvider, weatherTalkUserDBProvider);
  }

  public static WeatherTalkRepository provideWeatherTalkRepository(WeatherTalkDB weatherTalkDB,
      WeatherTalkUserDB weatherTalkUserDB) {
    WeatherTalkRepository repository = RepositoryModule.INSTANCE.provideWeatherTalkRepository(weatherTalkDB, weatherTalkUserDB);
    // A null repository from the module throws here instead of being injected.
    Preconditions.checkNotNullFromProvides(repository);
    return repository;
  }
}
