package lib.weather.aichat;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class ChatViewmodel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * This must equal ChatViewmodel's fully qualified name, because the lazy class key is matched
   * by this string.
   */
  public static String lazyClassKeyName = "lib.weather.aichat.ChatViewmodel";

  @KeepFieldType
  static ChatViewmodel keepFieldType;
}
