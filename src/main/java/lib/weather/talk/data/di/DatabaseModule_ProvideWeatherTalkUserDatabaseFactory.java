/*
 * Builds the WeatherTalkUserDB for Dagger from a Context supplied by the injected provider,
 * delegating to DatabaseModule.INSTANCE and throwing if the module returns null.
 */
package lib.weather.talk.data.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import lib.weather.talk.data.database.WeatherTalkUserDB;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DatabaseModule_ProvideWeatherTalkUserDatabaseFactory implements Factory<WeatherTalkUserDB> {
  /**
   * Source of the Context, read only when get() runs, not at construction.
   */
  private final Provider<Context> contextProvider;

  public DatabaseModule_ProvideWeatherTalkUserDatabaseFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public WeatherTalkUserDB get() {
    return provideWeatherTalkUserDatabase(contextProvider.get());
  }

  public static DatabaseModule_ProvideWeatherTalkUserDatabaseFactory create(
      Provider<Context> contextProvider) {
    return new DatabaseModule_ProvideWeatherTalkUserDatabaseFactory(contextProvider);
  }

  /**
   * Static entry point usable without a factory instance by callers that already hold a Context;
   * get() routes through it, so both paths share the null check.
   */
  public static WeatherTalkUserDB provideWeatherTalkUserDatabase(Context context) {
    WeatherTalkUserDB db = DatabaseModule.INSTANCE.provideWeatherTalkUserDatabase(context);
    Preconditions.checkNotNullFromProvides(db);
    return db;
  }
}
