/*
 * Builds CollectInfoWorker objects from two per-run arguments plus a WeatherTalkRepository drawn
 * from a provider. It does not implement Factory, because a worker cannot be built without those
 * runtime arguments. CollectInfoWorker_AssistedFactory_Impl calls get with them, and newInstance
 * lets other callers build a worker directly.
 */
package lib.weather.analytics;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import lib.weather.talk.data.repositories.WeatherTalkRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CollectInfoWorker_Factory {
  private final Provider<WeatherTalkRepository> weatherTalkRepositoryProvider;

  public CollectInfoWorker_Factory(Provider<WeatherTalkRepository> weatherTalkRepositoryProvider) {
    this.weatherTalkRepositoryProvider = weatherTalkRepositoryProvider;
  }

  /**
   * Context and parameters come from WorkManager for each run; the repository from the component.
   */
  public CollectInfoWorker get(Context appContext, WorkerParameters workerParams) {
    // The repository provider is queried on every call, so each new worker gets whatever instance
    // that binding yields at that moment.
    return newInstance(appContext, workerParams, weatherTalkRepositoryProvider.get());
  }

  public static CollectInfoWorker_Factory create(
      Provider<WeatherTalkRepository> weatherTalkRepositoryProvider) {
    return new CollectInfoWorker_Factory(weatherTalkRepositoryProvider);
  }

  public static CollectInfoWorker newInstance(Context appContext, WorkerParameters workerParams,
      WeatherTalkRepository weatherTalkRepository) {
    return new CollectInfoWorker(appContext, workerParams, weatherTalkRepository);
  }
}
