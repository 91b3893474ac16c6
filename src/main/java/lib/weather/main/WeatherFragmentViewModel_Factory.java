package lib.weather.main;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory type registered for WeatherFragmentViewModel.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WeatherFragmentViewModel_Factory implements Factory<WeatherFragmentViewModel> {
  @Override
  public final WeatherFragmentViewModel get() {
    throw null;
  }
}
