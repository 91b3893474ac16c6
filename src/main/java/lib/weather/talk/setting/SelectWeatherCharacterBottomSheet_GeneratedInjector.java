/*
 * Hilt entry point installed in the FragmentComponent; the component implements it so that
 * SelectWeatherCharacterBottomSheet gets its injected members filled when
 * injectSelectWeatherCharacterBottomSheet is called with that fragment.
 */
package lib.weather.talk.setting;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SelectWeatherCharacterBottomSheet.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SelectWeatherCharacterBottomSheet_GeneratedInjector {
  void injectSelectWeatherCharacterBottomSheet(
      SelectWeatherCharacterBottomSheet selectWeatherCharacterBottomSheet);
}
