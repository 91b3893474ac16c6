/*
 * Holds the fully qualified name used as the lazy class key for the BindsModule map entry, plus a
 * typed field that keeps that class referenced under code shrinking.
 */
package lib.weather.talk.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class AiTalkViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "lib.weather.talk.ui.AiTalkViewModel";

  @KeepFieldType
  static AiTalkViewModel keepFieldType;
}
