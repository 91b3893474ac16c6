package lib.weather.main;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class WeatherFragmentViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Must equal WeatherFragmentViewModel's fully qualified name, because the lazy class key is matched by this
   * string.
   */
  public static String lazyClassKeyName = "lib.weather.main.WeatherFragmentViewModel";
}
