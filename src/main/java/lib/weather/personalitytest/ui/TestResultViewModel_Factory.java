/*
 * Implements Dagger's Factory contract for TestResultViewModel, so a component that holds this
 * factory calls get each time it needs a TestResultViewModel.
 */
package lib.weather.personalitytest.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TestResultViewModel_Factory implements Factory<TestResultViewModel> {
  @Override
  public TestResultViewModel get() {
    throw null;
  }
}
