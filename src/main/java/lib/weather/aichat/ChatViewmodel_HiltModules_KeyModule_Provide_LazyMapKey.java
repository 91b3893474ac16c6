package lib.weather.aichat;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class ChatViewmodel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * KEY is a compile-time int constant, so code that uses it inlines the value.
   */
  public static final int KEY = 0;
}
