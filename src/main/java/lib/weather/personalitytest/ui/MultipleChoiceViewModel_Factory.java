/*
 * Supplies MultipleChoiceViewModel instances to Dagger from four providers stored at construction:
 * TestRepository, UserDatabaseRepository, SavedStateHandle and SystemRepository. Each get call
 * resolves the last three at once, passes the repository through a Lazy, and hands all four to
 * newInstance, which calls the view model's constructor. The factory keeps no view model of its
 * own, so every call yields a new one; create is only a static route to the constructor.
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
public final class MultipleChoiceViewModel_Factory implements Factory<MultipleChoiceViewModel> {
  private final Provider<lib.weather.personalitytest.data.TestRepository> testRepositoryProvider;

  private final Provider<lib.weather.personalitytest.data.UserDatabaseRepository> userDatabaseRepositoryProvider;

  private final Provider<androidx.lifecycle.SavedStateHandle> savedStateHandleProvider;

  private final Provider<lib.weather.talk.data.repositories.SystemRepository> systemRepositoryProvider;

  public MultipleChoiceViewModel_Factory(Provider<lib.weather.personalitytest.data.TestRepository> testRepositoryProvider, Provider<lib.weather.personalitytest.data.UserDatabaseRepository> userDatabaseRepositoryProvider, Provider<androidx.lifecycle.SavedStateHandle> savedStateHandleProvider, Provider<lib.weather.talk.data.repositories.SystemRepository> systemRepositoryProvider) {
    this.testRepositoryProvider = testRepositoryProvider;
    this.userDatabaseRepositoryProvider = userDatabaseRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.systemRepositoryProvider = systemRepositoryProvider;
  }

  @Override
  public MultipleChoiceViewModel get() {
    // A new DoubleCheck wraps the TestRepository provider on each call, so each view model gets
    // its own Lazy that queries the provider once, on first use, and keeps that result; the other
    // three providers are queried here in constructor order.
    return newInstance(DoubleCheck.lazy(testRepositoryProvider), userDatabaseRepositoryProvider.get(), savedStateHandleProvider.get(), systemRepositoryProvider.get());
  }

  public static MultipleChoiceViewModel_Factory create(Provider<lib.weather.personalitytest.data.TestRepository> testRepositoryProvider, Provider<lib.weather.personalitytest.data.UserDatabaseRepository> userDatabaseRepositoryProvider, Provider<androidx.lifecycle.SavedStateHandle> savedStateHandleProvider, Provider<lib.weather.talk.data.repositories.SystemRepository> systemRepositoryProvider) {
    return new MultipleChoiceViewModel_Factory(testRepositoryProvider, userDatabaseRepositoryProvider, savedStateHandleProvider, systemRepositoryProvider);
  }

  // Parameter order is test repository, user database repository, saved state handle, then system
  // repository; OpenEndedViewModel_Factory passes the last two the other way round, so check the
  // order when copying code between them.
  public static MultipleChoiceViewModel newInstance(Lazy<lib.weather.personalitytest.data.TestRepository> testRepository, lib.weather.personalitytest.data.UserDatabaseRepository userDatabaseRepository, androidx.lifecycle.SavedStateHandle savedStateHandle, lib.weather.talk.data.repositories.SystemRepository systemRepository) {
    return new MultipleChoiceViewModel(testRepository, userDatabaseRepository, savedStateHandle, systemRepository);
  }
}
