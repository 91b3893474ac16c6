/*
 * Holds the two Hilt modules tied to HanjaTypingGuideViewModel: BindsModule is installed in the
 * view model component and KeyModule in the activity-retained component. Both nested module
 * classes are empty, so neither contributes a binding through members of its own.
 */
package lib.weather.personalitytest.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = HanjaTypingGuideViewModel.class
)
public final class HanjaTypingGuideViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  @SuppressWarnings({
      "KotlinInternal",
      "KotlinInternalInJava"
  })
  public static abstract class BindsModule {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  @SuppressWarnings({
      "KotlinInternal",
      "KotlinInternalInJava"
  })
  public static final class KeyModule {
  }
}
