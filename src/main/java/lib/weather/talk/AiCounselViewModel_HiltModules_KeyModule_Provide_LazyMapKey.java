/*
 * Pairs with the BindsModule key holder by using the same class-name string, so the key-set entry
 * and the view-model entry name the same class. KeepFieldType keeps AiCounselViewModel present for
 * that name.
 */
package lib.weather.talk;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class AiCounselViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static AiCounselViewModel keepFieldType;

  public static String lazyClassKeyName = "lib.weather.talk.AiCounselViewModel";
}
