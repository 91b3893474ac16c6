/*
 * Wraps KeyModule.provide as a Dagger Factory<Boolean>. create returns one shared instance held in
 * InstanceHolder, and get boxes the result of the static provide. That provide only delegates to
 * AiCounselViewModel_HiltModules.KeyModule.provide, so every call yields true.
 */
package lib.weather.talk;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AiCounselViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxing the primitive true returns the cached Boolean.TRUE, so nothing is allocated on
    // each call.
    return provide();
  }

  public static AiCounselViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AiCounselViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final AiCounselViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AiCounselViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
