/*
 * Builds ChatViewmodel instances for Dagger from a RemoteRepository provider and a
 * SavedStateHandle provider. Each get call reads both providers and constructs a new view model
 * through newInstance, so this factory caches nothing. The create method only wraps the two
 * providers.
 */
package lib.weather.aichat;

import androidx.lifecycle.SavedStateHandle;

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
public final class ChatViewmodel_Factory implements Factory<ChatViewmodel> {
  private final Provider<RemoteRepository> remoteRepositoryProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public ChatViewmodel_Factory(Provider<RemoteRepository> remoteRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.remoteRepositoryProvider = remoteRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public ChatViewmodel get() {
    // Arguments are read in constructor order, repository first.
    return newInstance(remoteRepositoryProvider.get(), savedStateHandleProvider.get());
  }

  public static ChatViewmodel_Factory create(Provider<RemoteRepository> remoteRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new ChatViewmodel_Factory(remoteRepositoryProvider, savedStateHandleProvider);
  }

  // Static so that code already holding both dependencies can construct the view model without
  // providers.
  public static ChatViewmodel newInstance(RemoteRepository remoteRepository,
      SavedStateHandle savedStateHandle) {
    return new ChatViewmodel(remoteRepository, savedStateHandle);
  }
}
