package lib.weather.personalitytest.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory behind the ChooseTestViewModel binding. get() runs each time Hilt creates that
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
public final class ChooseTestViewModel_Factory implements Factory<ChooseTestViewModel> {
  @Override
  public ChooseTestViewModel get() {
    DoubleCheck.a(null);
    throw null;
  }
}
