/*
 * Builds the WeatherTalkDB for Dagger: get() takes a Context from the injected provider, passes it
 * to DatabaseModule.INSTANCE and rejects a null result. Unlike the no-argument factories, each
 * create() call makes a new factory bound to its Context provider.
 */
package lib.weather.talk.data.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import lib.weather.talk.data.database.WeatherTalkDB;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DatabaseModule_ProvideWeatherTalkDatabaseFactory implements Factory<WeatherTalkDB> {
  private final Provider<Context> contextProvider;

  public DatabaseModule_ProvideWeatherTalkDatabaseFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public WeatherTalkDB get() {
    // The Context is fetched anew on each get() and the module is called each time; this class
    // caches no database itself.
    return provideWeatherTalkDatabase(contextProvider.get());
  }

  public static DatabaseModule_ProvideWeatherTalkDatabaseFactory create(
      Provider<Context> contextProvider) {
    return new DatabaseModule_ProvideWeatherTalkDatabaseFactory(contextProvider);
  }

  public static WeatherTalkDB provideWeatherTalkDatabase(Context context) {
    WeatherTalkDB db = DatabaseModule.INSTANCE.provideWeatherTalkDatabase(context);
    Preconditions.checkNotNullFromProvides(db);
    return db;
  }
}
