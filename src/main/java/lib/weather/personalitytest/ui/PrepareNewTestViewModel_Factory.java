/*
 * Builds PrepareNewTestViewModel instances for Dagger from two providers stored at construction,
 * one for TestRepository and one for SavedStateHandle. The constructor and create only keep the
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
public final class PrepareNewTestViewModel_Factory implements Factory<PrepareNewTestViewModel> {
  private final Provider<lib.weather.personalitytest.data.TestRepository> testRepositoryProvider;

  private final Provider<androidx.lifecycle.SavedStateHandle> savedStateHandleProvider;

  public PrepareNewTestViewModel_Factory(Provider<lib.weather.personalitytest.data.TestRepository> testRepositoryProvider, Provider<androidx.lifecycle.SavedStateHandle> savedStateHandleProvider) {
    this.testRepositoryProvider = testRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public PrepareNewTestViewModel get() {
    // A new DoubleCheck wraps the TestRepository provider per call, so this view model's Lazy asks
    // the provider once, on first use, and keeps that result; the SavedStateHandle is fetched here
    // at once.
    return newInstance(DoubleCheck.lazy(testRepositoryProvider), savedStateHandleProvider.get());
  }

  public static PrepareNewTestViewModel_Factory create(Provider<lib.weather.personalitytest.data.TestRepository> testRepositoryProvider, Provider<androidx.lifecycle.SavedStateHandle> savedStateHandleProvider) {
    return new PrepareNewTestViewModel_Factory(testRepositoryProvider, savedStateHandleProvider);
  }

  // Takes already resolved dependencies in the constructor's order, so a caller can build the view
  // model without providers.
  public static PrepareNewTestViewModel newInstance(Lazy<lib.weather.personalitytest.data.TestRepository> testRepository, androidx.lifecycle.SavedStateHandle savedStateHandle) {
    return new PrepareNewTestViewModel(testRepository, savedStateHandle);
  }
}
