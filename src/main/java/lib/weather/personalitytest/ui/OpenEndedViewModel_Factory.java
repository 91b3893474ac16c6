/*
 * Supplies OpenEndedViewModel instances to Dagger from four providers stored at construction:
 * TestRepository, UserDatabaseRepository, SystemRepository and SavedStateHandle. Each get call
 * resolves the last three at once, passes the repository through a Lazy, and hands all four to
 * newInstance, which calls the view model's constructor. The factory caches no view model, so
 * every call yields a new one; create is only a static route to the constructor.
 */
package lib.weather.personalitytest.ui;

import dagger.internal.DaggerGenerated;
import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class OpenEndedViewModel_Factory implements Factory<OpenEndedViewModel> {
  private final Provider<lib.weather.personalitytest.data.TestRepository> testRepositoryProvider;

  private final Provider<lib.weather.personalitytest.data.UserDatabaseRepository> userDatabaseRepositoryProvider;

  private final Provider<lib.weather.talk.data.repositories.SystemRepository> systemRepositoryProvider;

  private final Provider<androidx.lifecycle.SavedStateHandle> savedStateHandleProvider;

  public OpenEndedViewModel_Factory(Provider<lib.weather.personalitytest.data.TestRepository> testRepositoryProvider, Provider<lib.weather.personalitytest.data.UserDatabaseRepository> userDatabaseRepositoryProvider, Provider<lib.weather.talk.data.repositories.SystemRepository> systemRepositoryProvider, Provider<androidx.lifecycle.SavedStateHandle> savedStateHandleProvider) {
    this.testRepositoryProvider = testRepositoryProvider;
    this.userDatabaseRepositoryProvider = userDatabaseRepositoryProvider;
    this.systemRepositoryProvider = systemRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public OpenEndedViewModel get() {
    // Each call wraps the TestRepository provider in a fresh DoubleCheck, so this view model's
    // Lazy asks the provider once, on first use, and reuses the result; the other three providers
    // are queried immediately, in constructor order.
    return newInstance(DoubleCheck.lazy(testRepositoryProvider), userDatabaseRepositoryProvider.get(), systemRepositoryProvider.get(), savedStateHandleProvider.get());
  }

  public static OpenEndedViewModel_Factory create(Provider<lib.weather.personalitytest.data.TestRepository> testRepositoryProvider, Provider<lib.weather.personalitytest.data.UserDatabaseRepository> userDatabaseRepositoryProvider, Provider<lib.weather.talk.data.repositories.SystemRepository> systemRepositoryProvider, Provider<androidx.lifecycle.SavedStateHandle> savedStateHandleProvider) {
    return new OpenEndedViewModel_Factory(testRepositoryProvider, userDatabaseRepositoryProvider, systemRepositoryProvider, savedStateHandleProvider);
  }

  // Here the system repository comes before the saved state handle, the reverse of
  // MultipleChoiceViewModel_Factory, so keep argument order matched to this constructor when
  // editing.
  public static OpenEndedViewModel newInstance(Lazy<lib.weather.personalitytest.data.TestRepository> testRepository, lib.weather.personalitytest.data.UserDatabaseRepository userDatabaseRepository, lib.weather.talk.data.repositories.SystemRepository systemRepository, androidx.lifecycle.SavedStateHandle savedStateHandle) {
    return new OpenEndedViewModel(testRepository, userDatabaseRepository, systemRepository, savedStateHandle);
  }
}
