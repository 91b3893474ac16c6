/*
 * Supplies KeyModule's true flag as a Factory<Boolean>. Both get() and the static provide()
 * delegate to KeyModule.provide(). create() hands out one shared instance from InstanceHolder,
 * which the JVM initializes once, on first access. Sharing is possible because the factory holds
 * no fields.
 */
package lib.weather.talk.ui;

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
public final class AiTalkViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AiTalkViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AiTalkViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final AiTalkViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AiTalkViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
