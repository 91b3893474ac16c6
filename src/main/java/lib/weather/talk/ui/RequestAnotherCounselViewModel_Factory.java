/*
 * Builds RequestAnotherCounselViewModel from four providers: a database repository, a
 * SavedStateHandle, an InputMethodManager and a system repository. get() asks each provider in
 * turn on every call and passes the results to newInstance. newInstance forwards them to the view
 * model constructor in the same order. create() builds the factory from the same four providers.
 */
package lib.weather.talk.ui;

import android.view.inputmethod.InputMethodManager;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import lib.weather.talk.data.repositories.DatabaseRepository;
import lib.weather.talk.data.repositories.SystemRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RequestAnotherCounselViewModel_Factory implements Factory<RequestAnotherCounselViewModel> {
  private final Provider<DatabaseRepository> databaseRepositoryProvider;

  // Under Hilt the SavedStateHandle is bound in the view model component, so each view model
  // receives the handle belonging to its own store entry.
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<InputMethodManager> inputMethodManagerProvider;

  private final Provider<SystemRepository> systemRepositoryProvider;

  public RequestAnotherCounselViewModel_Factory(
      Provider<DatabaseRepository> databaseRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<InputMethodManager> inputMethodManagerProvider,
      Provider<SystemRepository> systemRepositoryProvider) {
    this.databaseRepositoryProvider = databaseRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.inputMethodManagerProvider = inputMethodManagerProvider;
    this.systemRepositoryProvider = systemRepositoryProvider;
  }

  @Override
  public RequestAnotherCounselViewModel get() {
    // No result is cached here, so whether repeated calls share a repository depends on how each
    // provider is scoped.
    return newInstance(databaseRepositoryProvider.get(), savedStateHandleProvider.get(), inputMethodManagerProvider.get(), systemRepositoryProvider.get());
  }

  public static RequestAnotherCounselViewModel_Factory create(
      Provider<DatabaseRepository> databaseRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<InputMethodManager> inputMethodManagerProvider,
      Provider<SystemRepository> systemRepositoryProvider) {
    return new RequestAnotherCounselViewModel_Factory(databaseRepositoryProvider, savedStateHandleProvider, inputMethodManagerProvider, systemRepositoryProvider);
  }

  // Parameter order mirrors the view model constructor; outside the graph this builds the view
  // model from instances the caller supplies, such as test doubles.
  public static RequestAnotherCounselViewModel newInstance(DatabaseRepository databaseRepository,
      SavedStateHandle savedStateHandle, InputMethodManager inputMethodManager,
      SystemRepository systemRepository) {
    return new RequestAnotherCounselViewModel(databaseRepository, savedStateHandle, inputMethodManager, systemRepository);
  }
}
