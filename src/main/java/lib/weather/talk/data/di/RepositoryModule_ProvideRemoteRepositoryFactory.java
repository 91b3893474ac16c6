/*
 * Builds the RemoteRepository for Dagger: get() pulls a RemoteDataSource from its provider, passes
 * it to RepositoryModule.INSTANCE and rejects a null repository. Because it holds a provider,
 * create() returns a new factory each time instead of a shared instance.
 */
package lib.weather.talk.data.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import lib.weather.talk.data.network.RemoteDataSource;
import lib.weather.talk.data.repositories.RemoteRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RepositoryModule_ProvideRemoteRepositoryFactory implements Factory<RemoteRepository> {
  private final Provider<RemoteDataSource> remoteDataSourceProvider;

  public RepositoryModule_ProvideRemoteRepositoryFactory(
      Provider<RemoteDataSource> remoteDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public RemoteRepository get() {
    // The data source is resolved on each get() before the module runs, so a failure in building
    // it surfaces here and no repository is made.
    return provideRemoteRepository(remoteDataSourceProvider.get());
  }

  public static RepositoryModule_ProvideRemoteRepositoryFactory create(
      Provider<RemoteDataSource> remoteDataSourceProvider) {
    return new RepositoryModule_ProvideRemoteRepositoryFactory(remoteDataSourceProvider);
  }

  public static RemoteRepository provideRemoteRepository(RemoteDataSource remoteDataSource) {
    RemoteRepository repository = RepositoryModule.INSTANCE.provideRemoteRepository(remoteDataSource);
    Preconditions.checkNotNullFromProvides(repository);
    return repository;
  }
}
