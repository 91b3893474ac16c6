package lib.weather.personalitytest.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory behind the PrepareNewTestViewModel binding. get() runs each time Hilt creates
 * that ViewModel instance.
 */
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
  @Override
  public PrepareNewTestViewModel get() {
    DoubleCheck.a(null);
    throw null;
  }
}
