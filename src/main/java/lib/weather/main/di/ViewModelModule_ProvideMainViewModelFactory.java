package lib.weather.main.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import lib.weather.main.MainViewModel;

/**
 * Dagger factory for MainViewModel; the empty metadata marks it unscoped and unqualified.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ViewModelModule_ProvideMainViewModelFactory implements Factory<MainViewModel> {
  @Override
  public MainViewModel get() {
    throw null;
  }
}
