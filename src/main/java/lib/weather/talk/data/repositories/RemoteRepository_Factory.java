/*
 * Dagger factory that turns a RemoteDataSource provider into RemoteRepository instances. get pulls
 * a value from the provider on every call and hands it to newInstance, which only calls the
 * constructor; create is the static entry that wraps a provider.
 */
package lib.weather.talk.data.repositories;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import lib.weather.talk.data.network.RemoteDataSource;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RemoteRepository_Factory implements Factory<RemoteRepository> {
  private final Provider<RemoteDataSource> remoteDataSourceProvider;

  public RemoteRepository_Factory(Provider<RemoteDataSource> remoteDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public RemoteRepository get() {
    return newInstance(remoteDataSourceProvider.get());
  }

  public static RemoteRepository_Factory create(
      Provider<RemoteDataSource> remoteDataSourceProvider) {
    return new RemoteRepository_Factory(remoteDataSourceProvider);
  }

  // Usable directly when a RemoteDataSource is already at hand, without going through a provider.
  public static RemoteRepository newInstance(RemoteDataSource remoteDataSource) {
    return new RemoteRepository(remoteDataSource);
  }
}
