package lib.weather.aichat.ui.fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class ProfileViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * This must equal ProfileViewModel's fully qualified name, because the lazy class key is matched
   * by this string.
   */
  public static String lazyClassKeyName = "lib.weather.aichat.ui.fragment.ProfileViewModel";

  @KeepFieldType
  static ProfileViewModel keepFieldType;
}
