package lib.weather.personalitytest.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory behind the OpenEndedViewModel binding. get() runs each time Hilt creates that
 * ViewModel.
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
public final class OpenEndedViewModel_Factory implements Factory<OpenEndedViewModel> {
  @Override
  public OpenEndedViewModel get() {
    DoubleCheck.a(null);
    throw null;
  }
}
