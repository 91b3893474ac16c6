/*
 * Keeps the fully qualified name used as the lazy class key of the BindsModule map entry, with a
 * typed field that keeps RequestAnotherCounselViewModel referenced when code is shrunk.
 */
package lib.weather.talk.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class RequestAnotherCounselViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "lib.weather.talk.ui.RequestAnotherCounselViewModel";

  @KeepFieldType
  static RequestAnotherCounselViewModel keepFieldType;
}
