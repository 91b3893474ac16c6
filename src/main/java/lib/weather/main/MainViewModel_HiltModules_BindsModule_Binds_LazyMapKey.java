package lib.weather.main;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class MainViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Fixed at 0, the same value as the key module's provide key.
   */
  public static final int mapKeyId = 0;
}
