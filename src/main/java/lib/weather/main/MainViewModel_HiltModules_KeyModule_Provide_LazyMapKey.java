package lib.weather.main;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class MainViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Fixed at 0, the same value as the binds module's key.
   */
  public static final int mapKeyId = 0;
}
