/*
 * Dagger factory for KeyModule's constant true. The create method returns one shared instance from
 * InstanceHolder, which the JVM builds on first access to that nested class. Both get and provide
 * forward to KeyModule.provide.
 */
package lib.weather.aichat;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChatViewmodel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ChatViewmodel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ChatViewmodel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final ChatViewmodel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChatViewmodel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
