/*
 * Groups two Dagger modules, BindsModule and KeyModule, that are tied to TestResultViewModel. Both
 * are installed in ActivityRetainedComponent, whose bindings survive activity recreation such as a
 * rotation.
 */
package lib.weather.personalitytest.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = TestResultViewModel.class
)
public final class TestResultViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static abstract class BindsModule {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
  }
}
