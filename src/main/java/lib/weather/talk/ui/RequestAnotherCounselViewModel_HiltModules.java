/*
 * Registers RequestAnotherCounselViewModel with Hilt's view model lookup through two modules keyed
 * by the same class. BindsModule, in the view model component, maps that key to the constructed
 * instance. KeyModule, in the activity-retained component, puts the key into the key set with the
 * value true, marking the class as one Hilt builds. The outer class exists only to hold the two
 * modules.
 */
package lib.weather.talk.ui;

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
    topLevelClass = RequestAnotherCounselViewModel.class
)
public final class RequestAnotherCounselViewModel_HiltModules {
  private RequestAnotherCounselViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(RequestAnotherCounselViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(RequestAnotherCounselViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(RequestAnotherCounselViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
