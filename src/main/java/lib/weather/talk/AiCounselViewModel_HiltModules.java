/*
 * Registers AiCounselViewModel with Hilt's view-model lookup in ActivityRetainedComponent through
 * two map entries that share the lazy class key AiCounselViewModel. BindsModule maps that key to
 * the view model itself, and KeyModule maps the same key to true in the key-set map. The private
 * constructors keep the outer class and both modules from being instantiated.
 */
package lib.weather.talk;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = AiCounselViewModel.class
)
public final class AiCounselViewModel_HiltModules {
  private AiCounselViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @LazyClassKey(AiCounselViewModel.class)
    @IntoMap
    @HiltViewModelMap
    public abstract ViewModel binds(AiCounselViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AiCounselViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The key's presence in the HiltViewModelMap.KeySet map is what the lookup checks; true is
      // simply the entry's value.
      return true;
    }
  }
}
