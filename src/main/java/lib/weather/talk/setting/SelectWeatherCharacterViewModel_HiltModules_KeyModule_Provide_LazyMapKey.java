/*
 * String map key for the KeyModule binding; the annotations let code shrinking rename it along
 * with SelectWeatherCharacterViewModel and keep that type referenced.
 */
package lib.weather.talk.setting;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class SelectWeatherCharacterViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "lib.weather.talk.setting.SelectWeatherCharacterViewModel";

  @KeepFieldType
  static SelectWeatherCharacterViewModel keepFieldType;
}
