/*
 * Two Hilt modules for SelectWeatherCharacterViewModel. BindsModule, in the ViewModelComponent,
 * puts the view model into the HiltViewModelMap keyed by its class so it can be looked up by
 * class; KeyModule, in the ActivityRetainedComponent, adds the same class key with the value true
 * to the HiltViewModelMap key set.
 */
package lib.weather.talk.setting;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = SelectWeatherCharacterViewModel.class
)
public final class SelectWeatherCharacterViewModel_HiltModules {
  /**
   * Private constructor; only the nested modules are used.
   */
  private SelectWeatherCharacterViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(
      ViewModelComponent.class
  )
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SelectWeatherCharacterViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SelectWeatherCharacterViewModel vm);
  }

  @dagger.Module
  @InstallIn(
      ActivityRetainedComponent.class
  )
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SelectWeatherCharacterViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
