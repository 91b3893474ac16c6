package lib.weather.aichat.ui.fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class ProfileViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Its value is fixed at zero and is read as a name identifier.
   */
  public static final int identifier = 0;
}
