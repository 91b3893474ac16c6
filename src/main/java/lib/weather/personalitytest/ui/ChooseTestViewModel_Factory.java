/*
 * Builds ChooseTestViewModel instances for Dagger from two providers stored at construction, one
 * for TestRepository and one for SystemRepository. The constructor and create only keep the
 * providers; each get call builds a fresh view model through newInstance, so nothing is cached at
 * this level.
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
public final class ChooseTestViewModel_Factory implements Factory<ChooseTestViewModel> {
  private final Provider<lib.weather.personalitytest.data.TestRepository> testRepositoryProvider;

  private final Provider<lib.weather.talk.data.repositories.SystemRepository> systemRepositoryProvider;

  public ChooseTestViewModel_Factory(Provider<lib.weather.personalitytest.data.TestRepository> testRepositoryProvider, Provider<lib.weather.talk.data.repositories.SystemRepository> systemRepositoryProvider) {
    this.testRepositoryProvider = testRepositoryProvider;
    this.systemRepositoryProvider = systemRepositoryProvider;
  }

  @Override
  public ChooseTestViewModel get() {
    // A new DoubleCheck wraps the TestRepository provider on each call, so each view model gets
    // its own Lazy that asks the provider once, on first use, and reuses that result;
    // SystemRepository is fetched here right away.
    return newInstance(DoubleCheck.lazy(testRepositoryProvider), systemRepositoryProvider.get());
  }

  public static ChooseTestViewModel_Factory create(Provider<lib.weather.personalitytest.data.TestRepository> testRepositoryProvider, Provider<lib.weather.talk.data.repositories.SystemRepository> systemRepositoryProvider) {
    return new ChooseTestViewModel_Factory(testRepositoryProvider, systemRepositoryProvider);
  }

  // Takes already resolved dependencies in the constructor's order, so a caller can build the view
  // model without providers.
  public static ChooseTestViewModel newInstance(Lazy<lib.weather.personalitytest.data.TestRepository> testRepository, lib.weather.talk.data.repositories.SystemRepository systemRepository) {
    return new ChooseTestViewModel(testRepository, systemRepository);
  }
}
