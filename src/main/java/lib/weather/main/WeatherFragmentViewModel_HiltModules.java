package lib.weather.main;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Groups the binds and key modules for WeatherFragmentViewModel. Both nested classes are empty.
 */
@OriginatingElement
public final class WeatherFragmentViewModel_HiltModules {
  @Module
  @InstallIn
  public abstract static class BindsModule {}

  @Module
  @InstallIn
  public static final class KeyModule {}
}
