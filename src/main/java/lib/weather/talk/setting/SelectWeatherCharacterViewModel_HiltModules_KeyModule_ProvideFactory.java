/*
 * Dagger factory for the KeyModule entry: get and provide both return KeyModule.provide(), which
 * is true. Because it needs no inputs, create hands out one shared instance held in
 * InstanceHolder, which the JVM initialises the first time create touches that class.
 */
package lib.weather.talk.setting;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class SelectWeatherCharacterViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the primitive result to Boolean.
    return provide();
  }

  public static SelectWeatherCharacterViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SelectWeatherCharacterViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final SelectWeatherCharacterViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SelectWeatherCharacterViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
