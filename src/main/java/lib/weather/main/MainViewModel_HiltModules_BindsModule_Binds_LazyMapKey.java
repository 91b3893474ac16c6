package lib.weather.main;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class MainViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Must equal MainViewModel's fully qualified name, because the lazy class key is matched by this
   * string.
   */
  public static String lazyClassKeyName = "lib.weather.main.MainViewModel";
}
