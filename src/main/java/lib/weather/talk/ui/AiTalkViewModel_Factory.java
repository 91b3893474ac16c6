/*
 * Builds AiTalkViewModel instances for the dependency graph from a single RemoteRepository
 * provider. get() asks the provider for a repository on each call and passes it to newInstance, so
 * every call yields a new view model. create() builds the factory, and newInstance() builds the
 * view model from a repository the caller already holds.
 */
package lib.weather.talk.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import lib.weather.talk.data.repositories.RemoteRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AiTalkViewModel_Factory implements Factory<AiTalkViewModel> {
  private final Provider<RemoteRepository> aiTalkRepositoryProvider;

  public AiTalkViewModel_Factory(Provider<RemoteRepository> aiTalkRepositoryProvider) {
    this.aiTalkRepositoryProvider = aiTalkRepositoryProvider;
  }

  @Override
  public AiTalkViewModel get() {
    return newInstance(aiTalkRepositoryProvider.get());
  }

  public static AiTalkViewModel_Factory create(
      Provider<RemoteRepository> aiTalkRepositoryProvider) {
    return new AiTalkViewModel_Factory(aiTalkRepositoryProvider);
  }

  public static AiTalkViewModel newInstance(RemoteRepository aiTalkRepository) {
    return new AiTalkViewModel(aiTalkRepository);
  }
}
