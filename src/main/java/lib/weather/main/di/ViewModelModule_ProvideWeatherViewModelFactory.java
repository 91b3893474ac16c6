package lib.weather.main.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import lib.weather.main.WeatherFragmentViewModel;

/**
 * Dagger factory for WeatherFragmentViewModel; the empty metadata marks the binding unscoped and
 * unqualified.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ViewModelModule_ProvideWeatherViewModelFactory implements Factory<WeatherFragmentViewModel> {
  @Override
  public WeatherFragmentViewModel get() {
    throw null;
  }
}
