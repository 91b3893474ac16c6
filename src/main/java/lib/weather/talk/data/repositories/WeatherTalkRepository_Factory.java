/*
 * Dagger factory that assembles a WeatherTalkRepository from two database providers. get asks the
 * WeatherTalkDB provider and then the WeatherTalkUserDB provider, and passes both to newInstance;
 * nothing is stored between calls, so whether the same database objects come back depends entirely
 * on the providers.
 */
package lib.weather.talk.data.repositories;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import lib.weather.talk.data.database.WeatherTalkDB;
import lib.weather.talk.data.database.WeatherTalkUserDB;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class WeatherTalkRepository_Factory implements Factory<WeatherTalkRepository> {
  private final Provider<WeatherTalkDB> weatherTalkDBProvider;

  private final Provider<WeatherTalkUserDB> weatherTalkUserDBProvider;

  public WeatherTalkRepository_Factory(Provider<WeatherTalkDB> weatherTalkDBProvider,
      Provider<WeatherTalkUserDB> weatherTalkUserDBProvider) {
    this.weatherTalkDBProvider = weatherTalkDBProvider;
    this.weatherTalkUserDBProvider = weatherTalkUserDBProvider;
  }

  @Override
  public WeatherTalkRepository get() {
    // Both providers are queried on each call, left to right, before the constructor runs; if
    // either throws, no repository is built.
    return newInstance(weatherTalkDBProvider.get(), weatherTalkUserDBProvider.get());
  }

  public static WeatherTalkRepository_Factory create(
      Provider<WeatherTalkDB> weatherTalkDBProvider,
      Provider<WeatherTalkUserDB> weatherTalkUserDBProvider) {
    return new WeatherTalkRepository_Factory(weatherTalkDBProvider, weatherTalkUserDBProvider);
  }

  // Static route for callers that already hold both databases.
  public static WeatherTalkRepository newInstance(WeatherTalkDB weatherTalkDB,
      WeatherTalkUserDB weatherTalkUserDB) {
    return new WeatherTalkRepository(weatherTalkDB, weatherTalkUserDB);
  }
}
